/*
 * Runs a promoter sign-up form: the view model's PopularizeData rows fill a single-column
 * RecyclerView, row taps open pickers or request a verification code, and submission is allowed
 * once the adapter reports every row filled. The adapter's input-check callback sets
 * isAllInPutData and the submit button background. Each picker writes into the tapped row,
 * notifies the adapter, then calls checkAllInput so that flag stays current. Intent extras fill
 * the view model's data or id before isIdData runs. The list and countdown flows drive adapter
 * refreshes, and the companion flag isGotoOutCome is cleared on creation and set only after a
 * successful post.
 */
package com.galnelix.app.ui.dstribution.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.databinding.ActivityPopularizeBinding
import com.galnelix.app.ui.dstribution.adapter.PopularizeAdapter
import com.galnelix.app.ui.dstribution.data.PopularizeData
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import com.galnelix.app.ui.dstribution.dialog.InPutToastDialog
import com.galnelix.app.ui.dstribution.dialog.RewardDialog
import com.galnelix.app.ui.dstribution.model.PopularizeModel
import com.galnelix.app.ui.page.city.dialog.CityPickerDialog
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 推广员资料填写
 */
class PopularizeActivity :
    BaseMvvmActivity<ActivityPopularizeBinding, PopularizeModel>() {
    /**
     * Changed only by the adapter's setIsInPutAll callback; while it is false, tapping submit does
     * nothing.
     */
    private var isAllInPutData = false
    /**
     * Created once in initDialogs and reused; its setItemCall callback is replaced each time the
     * row is tapped.
     */
    private var rewardTypeDialog: RewardDialog? = null
    private var townTypeDialog: RewardDialog? = null
    /**
     * Starts empty; rows arrive through setNewData when dataListFlow emits.
     */
    val mPopularizeAdapter = PopularizeAdapter(emptyList())

    // 初始化点击监听器
    private fun initClickListeners() {
        //左上角退出
        viewBinding.ivBreak.setCheckLoginClickListener {
            // Goes through handleBackAction so that entered content triggers a confirmation first.
            handleBackAction()
        }

        //提交资料
        viewBinding.tvPostData.setCheckLoginClickListener {
            if (isAllInPutData) {
                submitData()
            }
        }

        // The chained setItemCall sends every row tap to upDialogChooseData.
        mPopularizeAdapter.setIsInPutAll { isAllInput ->
            isAllInPutData = isAllInput
            // Switches between the two button backgrounds so the button shows whether submission
            // is possible.
            viewBinding.tvPostData.setBackgroundResource(
                if (isAllInput) R.drawable.shape_e20113_r8 else R.drawable.shape_application_no
            )
        }
            .setItemCall { data, position ->
                upDialogChooseData(data, position)
            }
    }

    private fun initDialogs() {
        // 创建推广员类别选择弹窗
        rewardTypeDialog = RewardDialog(this).apply {
            setTitle("推广员类别")
            // upDialogChooseData compares the chosen text with "街道推广", so these strings must match
            // that check.
            setTypeList(listOf<String>("街道推广", "校园推广"))
        }
        // 创建城区选择弹窗
        townTypeDialog = RewardDialog(this).apply {
            setTitle("城区/乡镇/郊区选择")
            setTypeList(listOf<String>("城区", "乡镇", "郊区"))
        }
    }

    private fun handleBackAction() {
        // 已有填写内容时先弹窗确认再退出
        val hasContent = viewModel.dataList.any { it.inPutContent.isNullOrEmpty().not() }
        if (hasContent) {
            // Only isBack is used here; the post argument is ignored, and when isBack is false the
            // screen stays open.
            InPutToastDialog(this).setItemCall { isBack, post ->
                if (isBack) {
                    finish()
                }
            }.show()
        } else {
            finish()
        }
    }

    //提交数据
    private fun submitData() {
        // Validation depends on fixed positions: index 1 is the name and index 2 is the phone.
        // Reordering the view model's rows would break these checks. For example, a name "A" has
        // length 1 and is rejected, while "AB" passes.
        if (viewModel.dataList.size > 1) {
            val filledName = viewModel.dataList[1].inPutContent.orEmpty()
            if (filledName.length <= 1) {
                ToastUtils2.showBottomToastOnce("输入的名字不能少于2位")
                return
            }
            //验证手机号码
            if (viewModel.dataList.size > 2) {
                val filledPhone = viewModel.dataList[2].inPutContent.orEmpty()
                // Submission checks the phone with isMobileNumber, but the code request checks it
                // with isValidMobile.
                if (!CommonUtils.isMobileNumber(filledPhone)) {
                    ToastUtils2.showBottomToastOnce("请输入正确的电话号码")
                    return
                }
                showLoadingDialog("提交数据中")
                // The loading dialog is dismissed on every callback. Only non-null data moves on
                // to the result screen, and message is not shown here.
                viewModel.postData { data, message ->
                    dismissLoadingDialog()
                    if (data != null) {
                        // Set before finishing, so code that reads the shared flag sees that the
                        // submission succeeded.
                        isGotoOutCome = true
                        PopularizeOutComeActivity.start(this@PopularizeActivity)
                        finish()
                    }
                }
            }
        }
    }

    //刷新点击数据
    private fun upDialogChooseData(data: PopularizeData, position: Int) {
        // Taps on rows marked isLeadershipData are ignored, except on the verification code row.
        if (data.isLeadershipData && data.title != "验证码") return
        when (data.title) {
            "验证码" -> {
                if (viewModel.dataList.size > 2) {
                    val filledPhone = viewModel.dataList[2].inPutContent.orEmpty()
                    if (!CommonUtils.isValidMobile(filledPhone)) {
                        ToastUtils2.showBottomToastOnce("请输入正确的手机号码")
                        return
                    }
                    //获取验证码
                    showLoadingDialog("")
                    // Both callback values are unused; the countdown display comes from the
                    // countDownTime flow.
                    viewModel.getIMiCode(filledPhone) { code, message ->
                        dismissLoadingDialog()
                    }
                }
            }

            "推广员类别" -> {
                rewardTypeDialog?.setItemCall { inPutStr, post ->
                    data.inPutContent = inPutStr
                    // The title at index 5 follows the category. Picking "街道推广" sets "社区(村)", and
                    // any other choice, such as "校园推广", sets "学校名称". Both index 5 and the tapped
                    // position are then notified.
                    if (viewModel.dataList.size > 5) {
                        viewModel.dataList[5].title =
                            if (inPutStr == "街道推广") "社区(村)" else "学校名称"
                        viewBinding.recyclerView.adapter?.notifyItemChanged(5)
                    }
                    viewBinding.recyclerView.adapter?.notifyItemChanged(position)
                    // Rechecks the inputs so the submit button reflects the new content.
                    mPopularizeAdapter.checkAllInput()
                }?.show()
            }

            "城区/乡镇/郊区" -> {
                townTypeDialog?.setItemCall { inPutStr, post ->
                    data.inPutContent = inPutStr
                    viewBinding.recyclerView.adapter?.notifyItemChanged(position)
                    mPopularizeAdapter.checkAllInput()
                }?.show()
            }

            "所在地区" -> {
                CityPickerDialog.show(this) { data2 ->
                    // 按层级依次填入省、市、区、街道
                    val newAddress = AddressBean().apply {
                        // The picker's list index maps to the address level: 0 is province, 1
                        // city, 2 district, 3 street. Entries beyond index 3 are ignored, and a
                        // shorter list leaves the deeper fields unset.
                        data2.forEachIndexed { index, cityBean ->
                            when (index) {
                                0 -> {
                                    province = cityBean.regionName
                                    provinceId = cityBean.regionId
                                }

                                1 -> {
                                    city = cityBean.regionName
                                    cityId = cityBean.regionId
                                }

                                2 -> {
                                    district = cityBean.regionName
                                    districtId = cityBean.regionId
                                }

                                3 -> {
                                    street = cityBean.regionName
                                    intStreetId = cityBean.regionId
                                }
                            }
                        }
                    }.also { addressBean ->
                        addressBean?.let {
                            // The whole bean is kept in the view model for submission, while the
                            // row shows only its area text.
                            viewModel.addressBean = it
                            data.inPutContent = it.area
                            viewBinding.recyclerView.adapter?.notifyItemChanged(position)
                            mPopularizeAdapter.checkAllInput()
                        }
                    }
                }
            }
        }
    }

    override fun setStatusBarDarkFont(isFit: Boolean) {
        // Ignores isFit and always asks for a dark status bar font.
        super.setStatusBarDarkFont(true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()
        // Cleared on each creation so that an earlier success does not carry over.
        isGotoOutCome = false // 重置标志
        // 初始化对话框
        initDialogs()
        // 配置RecyclerView
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        viewBinding.recyclerView.adapter = mPopularizeAdapter
        // 初始化点击监听器
        initClickListeners()
        //传递进来的唯一参照数据
        intent.getSerializableExtra("postSubmitData")?.let {
            // The cast assumes the extra was stored as a PostSubmitData, as the second start
            // overload does.
            viewModel.data = it as PostSubmitData
        }
        viewModel.id = intent.getStringExtra("id")
        // Runs only after both extras have been copied into the view model.
        viewModel.isIdData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 监听 StateFlow
        lifecycleScope.launch {
            // Empty emissions are skipped, so the adapter keeps its previous rows.
            viewModel.dataListFlow.collectLatest { dataList ->
                if (dataList.isNotEmpty()) {
                    mPopularizeAdapter.setNewData(dataList)
                }
            }
        }
        //倒计时
        lifecycleScope.launch {
            viewModel.countDownTime.collectLatest {
                // Each tick refreshes only position 3, with a payload, so the adapter can update
                // the code countdown without a full rebind. This assumes the code row sits at
                // index 3.
                mPopularizeAdapter.notifyItemChanged(3, "payload_code_tick")
            }
        }
    }

    companion object {
        /**
         * A static flag shared by all instances and readable from Java as a plain field.
         */
        @JvmField
        var isGotoOutCome //是否已成功提交资料
                : Boolean = false

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PopularizeActivity::class.java)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, data: PostSubmitData?) {
            val starter = Intent(context, PopularizeActivity::class.java)
            // Stored as a Serializable extra under "postSubmitData" and read back in initialize.
            starter.putExtra("postSubmitData", data)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, id: String?) {
            val starter = Intent(context, PopularizeActivity::class.java)
            // Read back with getStringExtra and handed to the view model before isIdData runs.
            starter.putExtra("id", id)
            context.startActivity(starter)
        }
    }
}
