/*
 * Runs the first form step of a merchant settlement application. On start it takes the apply type
 * from the intent, or from the ViewModel's draft if the intent has none, fills the fields from
 * that draft and asks the ViewModel for categories. The ViewModel answers through an effects flow,
 * collected while the screen is STARTED. Next runs local checks and then asks the ViewModel to
 * validate the SMS code; the CodeValidated effect triggers the full field checks, the draft save
 * and navigation. Sending a code works the same way: the SettledCodeSent effect starts a 60-second
 * countdown that blocks resending, and every pause writes the form into the draft.
 */
package com.galnelix.app.ui.mine.merchatapply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.databinding.ActivityMerchantApplyInfo1Binding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyEffect
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.SearchLayoutUtils
import com.galnelix.app.widget.dialog.CommonPickerPopupNew
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import kotlinx.coroutines.launch

/**
 * 商家入驻信息填写页
 * 表单收集 → 校验 → 保存草稿（ViewModel）→ 跳下一步
 */
class MerchantApplyInfo1Activity :
    BaseMvvmActivity<ActivityMerchantApplyInfo1Binding, MerchantApplyViewModel>() {

    /** 0 个人 1个体 2公司 */
    private var applyType = -1

    /**
     * Built once in initTimer, restarted on every confirmed send and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from a confirmed send until the countdown ends; while true, taps on the get-code label
     * send nothing and show no message.
     */
    private var isCountingDown = false

    /**
     * Taken from the ViewModel in initialize and changed in place, so onPause and saveDraftAndNext
     * save the same object.
     */
    private lateinit var draft: MerchantSettledApplyRequestBean

    override fun initialize(savedInstanceState: Bundle?) {
        // -1 means the extra is absent; the draft's saved agentClass is then used, for example
        // when a saved application is reopened.
        applyType = intent.getIntExtra("intent_type", -1)
        draft = viewModel.draft()
        if (applyType == -1) applyType = draft.agentClass

        // The draft must already be set because initView writes applyType into it. The timer must
        // exist before effects are collected, since startCountDown only restarts it.
        initView()
        initTimer()
        initClicks()
        initFocusScroll()
        observeApplyEffects()

        prefillForm()
        viewModel.loadCategories()
    }

    override fun onPause() {
        super.onPause()
        // The guard skips saving when initialize never assigned the draft.
        if (::draft.isInitialized) {
            applyFormToDraft(currentForm())
            viewModel.saveDraft(draft)
        }
    }

    override fun finish() {
        // Plays the reverse of the slide that start uses to open this screen.
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        // Cancelling stops onTick from writing to the binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        viewBinding.titleBar.setBackListener {
            // Clears this screen's entry under ACT_NAME, which toNext sets before moving on.
            MainApplication.app.registerAct(ACT_NAME, null)
            finish()
        }
        when (applyType) {
            0 -> {
                viewBinding.titleBar.setTitle("个人入驻")
                // The personal flow skips the second info screen, so it shows three steps where
                // the other types show four.
                viewBinding.tvNext.setText("下一步2/3")
            }

            1 -> {
                viewBinding.titleBar.setTitle("个体商家入驻")
                viewBinding.tvNext.setText("下一步2/4")
            }

            2 -> {
                viewBinding.titleBar.setTitle("企业商家入驻")
                viewBinding.tvNext.setText("下一步2/4")
            }

            else -> viewBinding.titleBar.setTitle("商家入驻")
        }
        // Keeps the draft's agentClass in line with the type shown, even when that type came from
        // the intent.
        draft.agentClass = applyType
    }

    private fun initTimer() {
        // With a 60,000 ms total and 1,000 ms ticks, the first tick sees about 59,999 ms, so the
        // label starts at 59s.
        countDownTimer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isCountingDown = true
                val seconds = millisUntilFinished / 1000
                // A last tick with under 1,000 ms left gives 0 seconds, so the label resets and
                // resending unlocks before onFinish.
                if (seconds > 0) {
                    viewBinding.tvGetCode.setText("${seconds}s重新获取")
                } else {
                    viewBinding.tvGetCode.setText("重新获取")
                    isCountingDown = false
                }
            }

            override fun onFinish() {
                viewBinding.tvGetCode.setText("重新获取")
                isCountingDown = false
            }
        }
    }

    private fun initClicks() {
        viewBinding.tvNext.setCheckLoginClickListener { onNextClick() }
        viewBinding.tvBack.setCheckLoginClickListener { backToPrevious() }
        viewBinding.tvGetCode.setCheckLoginClickListener { onGetCodeClick() }
        viewBinding.relCategory.setCheckLoginClickListener { showCategoryPicker() }
    }

    private fun backToPrevious() {
        MainApplication.app.registerAct(ACT_NAME, null)
        finish()
    }

    private fun initFocusScroll() {
        viewBinding.edtLegal.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scrollToView(viewBinding.edtLegal)
        }
        viewBinding.edtCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The 500 ms delay lets layout settle before scrolling to the measured height of
                // the scroll view, which brings the code field into view.
                viewBinding.svParent.postDelayed({
                    viewBinding.svParent.scrollTo(
                        0,
                        SearchLayoutUtils.measureHeight(viewBinding.svParent)
                    )
                }, 500)
            }
        }
    }

    private fun scrollToView(view: View) {
        val location = IntArray(2)
        val parentLocation = IntArray(2)
        // Screen coordinates are read after the post; the view's offset from the scroll view's top
        // is the distance to scroll by.
        viewBinding.svParent.post {
            view.getLocationOnScreen(location)
            viewBinding.svParent.getLocationOnScreen(parentLocation)
            viewBinding.svParent.scrollBy(0, location[1] - parentLocation[1])
        }
    }

    private fun observeApplyEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the screen drops below STARTED and resumes when it
                // returns.
                viewModel.effects.collect { handleEffect(it) }
            }
        }
    }

    private fun handleEffect(effect: MerchantApplyEffect) {
        when (effect) {
            is MerchantApplyEffect.ShowMessage ->
                ToastUtils2.showBottomToastOnce(effect.message)

            MerchantApplyEffect.SettledCodeSent ->
                startCountDown()

            MerchantApplyEffect.CodeValidated ->
                onCodeValidated()

            else -> {}
        }
    }

    /** 校验通过后收集表单并存草稿 */
    private fun onCodeValidated() {
        // Runs only after the server accepts the code. The checks go in order, and only the first
        // failure shows a message.
        val form = currentForm()
        when {
            form.storeName.isBlank() ->
                ToastUtils2.showBottomToastOnce("请填写店铺名称")

            // A label that still reads CATEGORY_HINT counts as no category picked.
            form.categoryName == CATEGORY_HINT ->
                ToastUtils2.showBottomToastOnce(CATEGORY_HINT)

            form.account.isBlank() ->
                ToastUtils2.showBottomToastOnce("请输入登录账号名")

            form.legalName.isBlank() ->
                ToastUtils2.showBottomToastOnce("请输入负责人姓名")

            form.phone.isBlank() ->
                ToastUtils2.showBottomToastOnce("请输入负责人电话号码")

            form.captcha.isBlank() ->
                ToastUtils2.showBottomToastOnce("请输入验证码")

            // A picked name with no matching id in the loaded categories gives a blank id and the
            // same hint.
            viewModel.categoryIdOf(form.categoryName).isBlank() ->
                ToastUtils2.showBottomToastOnce(CATEGORY_HINT)

            else -> saveDraftAndNext(form)
        }
    }

    private fun saveDraftAndNext(form: FormSnapshot) {
        applyFormToDraft(form)
        viewModel.saveDraft(draft)
        toNext()
    }

    private fun applyFormToDraft(form: FormSnapshot) {
        draft.apply {
            name = form.storeName
            // A blank or non-numeric id is stored as 0.
            proCategoryId = viewModel.categoryIdOf(form.categoryName).toIntOrNull() ?: 0
            proCategoryName = form.categoryName
            merAccount = form.account
            userName = form.legalName
            phone = form.phone
            agentClass = applyType
        }
    }

    private fun onGetCodeClick() {
        val phone = currentForm().phone
        when {
            phone.isBlank() -> ToastUtils2.showBottomToastOnce("请输入手机号")
            !CommonUtils.isValidMobile(phone) ->
                ToastUtils2.showBottomToastOnce("请输入正确手机号")

            // During the countdown a valid phone does nothing, so repeated taps cannot send twice.
            !isCountingDown -> viewModel.sendSettledCode(phone)
        }
    }

    private fun onNextClick() {
        val form = currentForm()
        when {
            form.phone.isBlank() -> ToastUtils2.showBottomToastOnce("请输入手机号")
            !CommonUtils.isValidMobile(form.phone) ->
                ToastUtils2.showBottomToastOnce("请输入正确手机号")

            // These checks are a subset of the later ones; the validation result comes back later
            // as a CodeValidated or ShowMessage effect.
            form.captcha.isBlank() -> ToastUtils2.showBottomToastOnce("请输入验证码")
            form.categoryName == CATEGORY_HINT ->
                ToastUtils2.showBottomToastOnce("选择主营类目")

            // A 3-character name stops here, and a 4-character name passes.
            form.storeName.length < 4 ->
                ToastUtils2.showBottomToastOnce("商户名称 限制 4 ~ 30 字符")

            else -> viewModel.validateCode(form.phone, form.captcha)
        }
    }

    private fun toNext() {
        // The new intent carries only the apply type; all other data travels through the
        // ViewModel's draft.
        val intent = Intent().putExtra("intent_type", applyType)
        if (applyType == 0) {
            MerchantApplyInfo3Activity.start(this, intent)
        } else {
            MerchantApplyInfo2Activity.start(this, intent)
        }
        // Registers this screen under ACT_NAME once the next screen is launched; backing out
        // clears the entry with null.
        MainApplication.app.registerAct(ACT_NAME, this)
    }

    private fun prefillForm() {
        // Null draft fields become empty text.
        viewBinding.edtStoreName.setText(draft.name ?: "")
        viewBinding.edtAccountName.setText(draft.merAccount ?: "")
        viewBinding.edtLegal.setText(draft.userName ?: "")
        viewBinding.edtPhone.setText(draft.phone ?: "")
        val categoryName = draft.proCategoryName
        // With no saved category, the label keeps its layout text and colour.
        if (!categoryName.isNullOrBlank()) {
            viewBinding.tvStoreCategoryValue.setTextColor(Color.parseColor(COLOR_SELECTED))
            viewBinding.tvStoreCategoryValue.setText(categoryName)
        }
    }

    /**
     * Null text becomes an empty string and all values are trimmed, so a field of spaces counts as
     * blank.
     */
    private fun currentForm() = FormSnapshot(
        storeName = viewBinding.edtStoreName.text?.toString().orEmpty().trim(),
        categoryName = viewBinding.tvStoreCategoryValue.text?.toString().orEmpty().trim(),
        account = viewBinding.edtAccountName.text?.toString().orEmpty().trim(),
        legalName = viewBinding.edtLegal.text?.toString().orEmpty().trim(),
        phone = viewBinding.edtPhone.text?.toString().orEmpty().trim(),
        captcha = viewBinding.edtCode.text?.toString().orEmpty().trim(),
    )

    private fun showCategoryPicker() {
        val state = viewModel.uiState.value
        val items = state.categories
            .mapNotNull { it.name?.takeIf { n -> n.isNotBlank() } }
        // An empty list starts a new load, so a later tap can succeed.
        if (items.isEmpty()) {
            ToastUtils2.showBottomToastOnce("类目加载中，请稍后重试")
            viewModel.loadCategories()
            return
        }
        val popup = CommonPickerPopupNew(this).apply {
            setCurrentItem(0)
            setPickerData(items)
            textColorCenter = Color.parseColor("#FF1D29")
            setCommonPickerListener(object : CommonPickerListener {
                override fun onItemSelected(index: Int, text: String?) {
                    // A blank selection leaves the current label unchanged.
                    if (!text.isNullOrBlank()) {
                        viewBinding.tvStoreCategoryValue.setTextColor(Color.parseColor(COLOR_SELECTED))
                        viewBinding.tvStoreCategoryValue.setText(text)
                    }
                }

                override fun onCancel() {}
            })
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun startCountDown() {
        // The flag is set at once so a second tap is blocked before the first tick. Cancelling and
        // then starting restarts the full 60 seconds.
        isCountingDown = true
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    /**
     * Read once per action, so the checks and the draft write see the same values.
     */
    data class FormSnapshot(
        val storeName: String,
        val categoryName: String,
        val account: String,
        val legalName: String,
        val phone: String,
        val captcha: String,
    )

    companion object {
        private const val CATEGORY_HINT = "请选择主营类目"
        private const val COLOR_SELECTED = "#111111"
        private const val COUNT_DOWN_MILLIS = 60_000L
        private const val ACT_NAME = "MerchantApplyInfo1Activity"

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // The caller's extras are copied onto an explicit intent for this screen; a null
            // intent adds none.
            val i = Intent(context, MerchantApplyInfo1Activity::class.java)
            intent?.let { i.putExtras(it) }
            context.startActivity(i)
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
        }
    }
}
