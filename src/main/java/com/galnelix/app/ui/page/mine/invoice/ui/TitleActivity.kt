/*
 * Shows a form for creating or editing an invoice title and sends it to the view model. initialize
 * reads the id from the intent, wires the click handlers and subscribes to the view model before
 * asking for the detail, and each detail it receives fills the form through initValue. headerType
 * and isDefault are fields changed by taps or by the loaded bean, and checkInput and save read
 * them to build a TitleAddRequestKtBean for addTitle or editTitle. A successful save toasts, posts
 * an event and closes. A detail failure toasts and closes, while a save failure only toasts. start
 * opens the screen with a slide animation, and finish plays the reverse slide.
 */
package com.galnelix.app.ui.page.mine.invoice.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.invoice.TitleAddRequestKtBean
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean
import com.galnelix.app.databinding.ActivityMineTitleKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.mine.invoice.model.InvoiceViewModel
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.dialog.CommonPickerPopupNew
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import kotlinx.coroutines.launch

/**
 * 发票抬头
 */
class TitleActivity : BaseMvvmActivity<ActivityMineTitleKtBinding, InvoiceViewModel>() {
    /**
     * 1 selects the personal layout and any other value the company layout; it stays 1 until a tap
     * or a loaded bean changes it.
     */
    private var headerType = 1
    /**
     * Toggled by the default icon and sent unchanged in every add or edit request.
     */
    private var isDefault = true
    /**
     * Time of the last accepted save tap, used to drop repeated taps within 500 ms.
     */
    private var intervalTime: Long = 0
    /**
     * Read from "intent_title_id" in initView, and 0 when the extra is absent.
     */
    var titleId = 0L
    /**
     * Set only by the detail stream, and save edits when it is non-null and adds when it is null.
     */
    private var mTitleBean: TitleKtBean? = null
    /**
     * Index 0 is the ordinary type and index 1 the special type, and the picker filtering and the
     * initial selection both rely on this order.
     */
    var typeList: MutableList<String> = ArrayList()

    /**
     * initView must run before titleDetail because it sets titleId from the intent, and the
     * observers are registered before the request is made.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.root.setPadding(0, getStatusBarHeight(), 0, 0)
        initView()
        initListener()
        doObserve()
        viewModel.titleDetail(titleId)
    }

    private fun initView() {
        titleId = intent.getLongExtra("intent_title_id", 0L)
        // Only a positive id changes the button label; the form still starts empty until a detail
        // arrives.
        if (titleId > 0L) {
            viewBinding.tvSave.text = "提交发票抬头"
        }
        viewBinding.titleBar.setTitle("发票抬头")
        typeList.add("普通发票")
        typeList.add("专用发票")
    }

    private fun initListener() {
        viewBinding.titleBar.setBackListener { finish() }
        viewBinding.llType1.setCheckLoginClickListener { changeType(1) }
        viewBinding.llType2.setCheckLoginClickListener { changeType(2) }
        viewBinding.ivDefalt.setCheckLoginClickListener { setDefalt() }
        viewBinding.linChange.setCheckLoginClickListener { showInvoiceType() }
        viewBinding.tvSave.setCheckLoginClickListener { save() }
    }

    private fun doObserve() {
        lifecycleScope.launch {
            // Each emitted detail replaces mTitleBean and refills every field, so a later emission
            // overwrites anything the user typed.
            viewModel.titleDetailData.collect {
                mTitleBean = it
                initValue()
            }
        }
        viewModel.titleDetailCallFail.observe(this){
            ToastUtils2.showBottomToastOnce(it.message)
            finish()
        }
        viewModel.titleOperateCall.observe(this){
            // A value of 1 shows the add message and any other value shows the edit message.
            ToastUtils2.showBottomToastOnce(if (it == 1) "添加成功" else "修改成功")
            EventBusUtils.post("", 82)
            finish()
        }
        // Unlike a detail failure, a save failure keeps the screen open so the user can correct
        // the input and tap save again.
        viewModel.titleOperateCallFail.observe(this){
            ToastUtils2.showBottomToastOnce(it.message)
        }
        viewModel.editTitleCallFail.observe(this){
            ToastUtils2.showBottomToastOnce(it.message)
        }
    }

    internal fun initValue() {
        // With no bean the form keeps its empty defaults.
        if (mTitleBean == null) {
            return
        }
        viewBinding.apply {
            edtTitle.setText(mTitleBean?.headerName)
            edtEmail.setText(mTitleBean?.mailbox)
            edtShuihao.setText(mTitleBean?.taxId)
            edtBank.setText(mTitleBean?.openingBank)
            edtBankCode.setText(mTitleBean?.bankAccount)
            edtAddress.setText(mTitleBean?.enterpriseAddress)
            edtMobile.setText(mTitleBean?.enterpriseMobile)
            // A missing headerType falls back to 1 and a missing isDefault to true, for example a
            // bean with both null gives the personal layout with default on.
            headerType = mTitleBean?.headerType ?: 1
            isDefault = mTitleBean?.isDefault ?: true
            // A billType other than 1 or 2 leaves the type label as it was.
            when (mTitleBean?.billType) {
                1 -> tvType.text = "普通发票"
                2 -> tvType.text = "专用发票"
                else -> {}
            }
            // Calling changeType and refreshDefaultIcon brings the icons and row visibility in
            // line with the fields just loaded.
            changeType(headerType)
            refreshDefaultIcon()
        }
    }

    /**
     * 更改发票抬头类型
     */
    private fun changeType(headerType: Int) {
        this.headerType = headerType
        viewBinding.apply {
            // Only 1 selects the personal layout. Every other value gets the company layout as well,
            // the email row staying.
            if (headerType == 1) {
                ImageLoader2.loadCompatResource(ivPerson, R.mipmap.ic_shop_cart_select)
                ImageLoader2.loadCompatResource(ivCompany, R.mipmap.ic_shop_cart_unselect)
                rlEmail.visibility = View.VISIBLE
                rlForCompamy.visibility = View.GONE
            } else {
                ImageLoader2.loadCompatResource(ivPerson, R.mipmap.ic_shop_cart_unselect)
                ImageLoader2.loadCompatResource(ivCompany, R.mipmap.ic_shop_cart_select)
                rlEmail.visibility = View.VISIBLE
                rlForCompamy.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 检查输入
     */
    private fun checkInput(): Boolean {
        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one message.
        if (TextUtils.isEmpty(viewBinding.edtTitle.text.toString())) {
            ToastUtils2.showBottomToastOnce("请输入发票抬头")
            return false
        }
        if (TextUtils.isEmpty(viewBinding.edtEmail.text.toString())) {
            ToastUtils2.showBottomToastOnce("请输入邮箱")
            return false
        }
        // The tax id is required only for headerType 2. The email is required for both types.
        if (headerType == 2
            && TextUtils.isEmpty(viewBinding.edtShuihao.text.toString())
        ) {
            ToastUtils2.showBottomToastOnce("请输入税号")
            return false
        }
        return true
    }

    private fun save() {
        // Taps at 1000 ms and 1300 ms differ by 300, so the second is ignored; the time is stored
        // before validation, so a tap that fails validation also starts the 500 ms window.
        if (System.currentTimeMillis() - intervalTime > 500) {
            intervalTime = System.currentTimeMillis()
            if (checkInput()) {
                // billType comes from the label text: "普通发票" gives 1 and any other text, an empty
                // label included, gives 2.
                val textType = viewBinding.tvType.text.toString()

                val mTitleAddRequestKtBean = TitleAddRequestKtBean(
                    headerName = viewBinding.edtTitle.text.toString(),
                    headerType = headerType,
                    billType = if (TextUtils.equals(textType, "普通发票")) {
                        1
                    } else {
                        2
                    },
                    mailbox = viewBinding.edtEmail.text.toString(),
                    isDefault = isDefault
                )

                //添加企业专用字段
                if (headerType == 2) {
                    // These fields are copied only when headerType is 2, so with type 1 they are
                    // not set here even if the text boxes hold loaded values.
                    mTitleAddRequestKtBean.apply {
                        taxId = viewBinding.edtShuihao.text.toString()
                        openingBank = viewBinding.edtBank.text.toString()
                        bankAccount = viewBinding.edtBankCode.text.toString()
                        enterpriseAddress = viewBinding.edtAddress.text.toString()
                        enterpriseMobile = viewBinding.edtMobile.text.toString()
                    }
                }
                //判断是修改还是添加
                if (mTitleBean != null) {
                    // An edit sends the loaded bean's id, or 0 when that id is null.
                    mTitleAddRequestKtBean.id = mTitleBean?.id ?: 0L
                    viewModel.editTitle(mTitleAddRequestKtBean)
                } else {
                    viewModel.addTitle(mTitleAddRequestKtBean)
                }
            }
        }
    }

    /**
     * 设置是否默认
     */
    private fun setDefalt() {
        // Only the field and the icon change here; the value is sent on the next save.
        isDefault = !isDefault
        refreshDefaultIcon()
    }

    /**
     * 刷新状态
     */
    private fun refreshDefaultIcon() {
        ImageLoader2.loadCompatResource(viewBinding.ivDefalt, if (isDefault) R.mipmap.ic_shop_cart_select else R.mipmap.ic_shop_cart_unselect)
    }

    /**
     * 底部弹出选择发票类型
     */
    private fun showInvoiceType() {
        // A new picker is built on each tap, so its list always reflects the current headerType.
        val dialog: CommonPickerPopup = CommonPickerPopupNew(this)
        val typeListTemp: MutableList<String> = ArrayList()
        var currentIndex = 0
        // With headerType 1 the copy stops at "专用发票", so personal titles are offered only "普通发票",
        // while every other type gets both entries.
        for (index in typeList.indices) {
            if (headerType == 1 &&
                TextUtils.equals(typeList.get(index), "专用发票"))
            {
                break
            } else {
                typeListTemp.add(typeList.get(index))
            }
        }

        //确定初始选中的项
        val oldSelected = viewBinding.tvType.text.toString()
        // The initial index is searched in the full typeList, not in the filtered list given to
        // the picker.
        for (index in typeList.indices) {
            if (TextUtils.equals(oldSelected, typeList.get(index))) {
                currentIndex = index
                break
            }
        }
        dialog.setCurrentItem(currentIndex)
        dialog.setPickerData(typeListTemp)
        dialog.textColorCenter = Color.parseColor("#FF1D29")
        dialog.setCommonPickerListener(object : CommonPickerListener {
            override fun onItemSelected(position: Int, text: String) {
                // An empty selection leaves the label unchanged, and headerType itself is never
                // changed by this picker.
                if (!TextUtils.isEmpty(text)) {
                    viewBinding.tvType.text = text
                }
                // 专用发票隐藏个人抬头选项
                if (TextUtils.equals(text, "专用发票")) {
                    viewBinding.llType1.visibility = View.GONE
                } else {
                    viewBinding.llType1.visibility = View.VISIBLE
                }
            }

            override fun onCancel() {}
        })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Every close, including those triggered by the observers, plays the reverse slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent? = null) {
            // The extras of the given intent are copied into a new explicit intent, which is how
            // callers pass "intent_title_id".
            val mIntent = Intent()
            mIntent.setClass(context, TitleActivity::class.java)
            if (null != intent) {
                mIntent.putExtras(intent)
            }
            context.startActivity(mIntent)
            // The enter animation applies only when the context is an Activity; other contexts
            // start the screen without it.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
