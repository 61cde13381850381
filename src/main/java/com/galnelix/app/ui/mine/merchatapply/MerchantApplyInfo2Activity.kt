/*
 * Runs the business-license step of the merchant application. The user uploads a license photo,
 * and recognition results, upload results and messages arrive as view-model effects that fill or
 * annotate the form. The user can also edit the fields and pick dates. initialize reads the apply
 * type, loads the shared draft from the view model, wires the listeners, starts collecting effects
 * and finally prefills the form from the draft. The form is written back into the draft on pause
 * and when moving to the next step, which first requires validateForm to return null.
 */
package com.galnelix.app.ui.mine.merchatapply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.databinding.ActivityMerchantApplyInfo2Binding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyEffect
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyImageSlot
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyViewModel
import com.galnelix.app.utils.SearchLayoutUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup

import app.image.GlideImageLoader

import kotlinx.coroutines.launch

import java.util.Calendar
import java.util.Date

/**
 * 商家入驻-上传营业执照页面
 */
class MerchantApplyInfo2Activity: BaseMvvmActivity<ActivityMerchantApplyInfo2Binding, MerchantApplyViewModel>() {
    /**
     * URL of the uploaded license image; empty until an ImageUploaded effect for the license slot
     * or a draft prefill sets it, and written into the draft as taxRegisterCertImg.
     */
    private var businessLicenseImg: String = ""
    /**
     * Set together with businessLicenseImg; validateForm rejects the form unless both this flag is
     * true and the URL is non-blank.
     */
    private var isUploadPhoto = false
    /**
     * Read from the "intent_type" extra: 1 and 2 choose the individual or enterprise title, and
     * the value is forwarded unchanged to the next step.
     */
    private var applyType = 0
    /**
     * Shared with the view model via draft() and saveDraft; onPause checks isInitialized before
     * writing to it.
     */
    private lateinit var draft: MerchantSettledApplyRequestBean

    companion object {
        /**
         * Key for MainApplication.registerAct: this activity is registered under it when moving
         * on, and null is registered when going back.
         */
        private const val ACT_NAME = "MerchantApplyInfo2Activity"
        /**
         * The hint texts are compared against TextView contents to tell a placeholder from a
         * chosen value; HINT_LONG_TERM is also stored as the end of validity.
         */
        private const val HINT_START_DATE = "开始日期"
        private const val HINT_END_DATE = "结束日期"
        private const val HINT_LONG_TERM = "长期"
        /**
         * Picker type codes; only DATE_END allows years after the current one.
         */
        private const val DATE_START = 0
        private const val DATE_END = 1
        private const val DATE_RECORD = 2
        private const val COLOR_SELECTED = "#111111"
        /** 经营范围最大长度 */
        private const val MAX_SCOPE_LENGTH = 1000

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val startIntent = Intent(context, MerchantApplyInfo2Activity::class.java)
            intent?.let { startIntent.putExtras(it) }
            context.startActivity(startIntent)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * prefillForm runs last so the scope watcher is already attached and the character counter
     * reflects prefilled text.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        applyType = intent.getIntExtra("intent_type", 0)
        draft = viewModel.draft()
        initView()
        initClicks()
        initScopeWatcher()
        initFocusScroll()
        observeApplyEffects()
        prefillForm()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Saving on every pause keeps entries in the draft when the screen is left or backgrounded,
     * not only on Next.
     */
    override fun onPause() {
        super.onPause()
        if (!::draft.isInitialized) {
            return
        }
        applyFormToDraft()
        viewModel.saveDraft(draft)
    }

    private fun initClicks() {
        viewBinding.ivCardPhotoFront.setCheckLoginClickListener {
            pickBusinessLicense()
        }
        viewBinding.tvStartDate.setCheckLoginClickListener {
            showDatePicker(DATE_START)
        }
        viewBinding.tvEndDate.setCheckLoginClickListener {
            showDatePicker(DATE_END)
        }
        viewBinding.tvRegistrationDate.setCheckLoginClickListener {
            showDatePicker(DATE_RECORD)
        }
        // Checking sets the end text to the long-term hint; unchecking leaves the text as is, and
        // applyFormToDraft then reads that text.
        viewBinding.ivCheck.setOnClickListener {
            viewBinding.ivCheck.isSelected = !viewBinding.ivCheck.isSelected
            if (viewBinding.ivCheck.isSelected) {
                viewBinding.tvEndDate.text = HINT_LONG_TERM
            }
        }
        viewBinding.tvNext.setCheckLoginClickListener {
            onNextClick()
        }
        viewBinding.tvBack.setCheckLoginClickListener {
            backToPrevious()
        }
    }

    /**
     * Clears the registered activity before closing; the title-bar back action does the same.
     */
    private fun backToPrevious() {
        MainApplication.getApp().registerAct(ACT_NAME, null)
        finish()
    }

    private fun initScopeWatcher() {
        viewBinding.edtBusinessScope.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over the maximum, e.g. 25 characters gives "25/1000".
                viewBinding.tvScopeTotal.text = "${s?.length ?: 0}/$MAX_SCOPE_LENGTH"
            }
        })
        // 使多行滚动生效：按下时禁止父级拦截触摸，抬起后恢复
        viewBinding.edtBusinessScope.setOnTouchListener { v, event ->
            if (v != null && v.id == R.id.edt_business_scope) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still process the touch itself for cursor
            // placement and scrolling.
            false
        }
    }

    /**
     * 输入框获焦时滚动外层 ScrollView。
     */
    private fun initFocusScroll() {
        viewBinding.edtBusinessLicenseCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scrolls the outer ScrollView by the field's on-screen Y position; see
                // scrollToView.
                scrollToView(viewBinding.edtBusinessLicenseCode)
            }
        }
        viewBinding.edtBusinessScope.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // After a 500 ms delay, scrolls to the value SearchLayoutUtils.measureHeight
                // returns for the ScrollView.
                viewBinding.svParent.postDelayed({
                    viewBinding.svParent.scrollTo(0, SearchLayoutUtils.measureHeight(viewBinding.svParent))
                }, 500)
            }
        }
    }

    private fun initView() {
        viewBinding.titleBar.setBackListener {
            MainApplication.getApp().registerAct(ACT_NAME, null)
            finish()
        }
        // Types 1 and 2 both label the button as step 3 of 4; any other value keeps the layout's
        // button text.
        when (applyType) {
            1 -> {
                viewBinding.titleBar.setTitle("个体商家入驻")
                viewBinding.tvNext.text = "下一步3/4"
            }
            2 -> {
                viewBinding.titleBar.setTitle("企业商家入驻")
                viewBinding.tvNext.text = "下一步3/4"
            }
            else -> {
                viewBinding.titleBar.setTitle("商家入驻")
            }
        }
    }

    private fun observeApplyEffects() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { handleEffect(it) }
            }
        }
    }

    private fun handleEffect(effect: MerchantApplyEffect) {
        when (effect) {
            is MerchantApplyEffect.ImageUploaded -> {
                // Only the license slot is handled here; uploads for other slots are ignored on
                // this screen.
                if (effect.slot == MerchantApplyImageSlot.BUSINESS_LICENSE) {
                    businessLicenseImg = effect.url
                    isUploadPhoto = true
                    GlideImageLoader.loadUrl(viewBinding.ivCardPhotoFront, effect.url)
                }
            }
            is MerchantApplyEffect.BusinessLicenseRecognized -> {
                applyRecognizedLicense(effect.data)
            }
            is MerchantApplyEffect.RecognizeFailed -> {
                if (effect.slot == MerchantApplyImageSlot.BUSINESS_LICENSE) {
                    showRecognizeFailed(effect.message)
                }
            }
            is MerchantApplyEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
            // The other effects belong to the other steps of the application.
            else -> Unit
        }
    }

    private fun prefillForm() {
        // Each draft field is applied only when non-blank, so empty values keep the layout
        // defaults; a saved image also reveals clOther, which otherwise appears only after a
        // recognition result or failure.
        draft.taxRegisterCertImg?.takeIf { it.isNotBlank() }?.let { url ->
            businessLicenseImg = url
            isUploadPhoto = true
            viewBinding.clOther.visibility = View.VISIBLE
            GlideImageLoader.loadUrl(viewBinding.ivCardPhotoFront, url)
        }
        draft.companyName?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtStoreName.setText(it)
        }
        draft.taxNumber?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtBusinessLicenseCode.setText(it)
        }
        draft.companyAddress?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtAddress.setText(it)
        }
        draft.businessScope?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtBusinessScope.setText(it)
        }
        draft.recordDate?.takeIf { it.isNotBlank() }?.let {
            setDateText(viewBinding.tvRegistrationDate, it)
        }
        draft.validity?.takeIf { it.isNotBlank() }?.let { validity ->
            val dates = validity.split(",")
            val start = dates.getOrElse(0) { "" }
            val end = dates.getOrElse(1) { "" }
            if (start.isNotBlank()) {
                setDateText(viewBinding.tvStartDate, start)
            }
            if (end.isNotBlank()) {
                setDateText(viewBinding.tvEndDate, end)
                if (end == HINT_LONG_TERM) {
                    viewBinding.ivCheck.isSelected = true
                }
            } else {
                viewBinding.ivCheck.isSelected = true
            }
        }
    }

    private fun onNextClick() {
        // Shows the first validation message and stops; otherwise the draft is saved before step 3
        // opens with the same apply type.
        validateForm()?.let {
            ToastUtils2.showBottomToastOnce(it)
            return
        }
        applyFormToDraft()
        viewModel.saveDraft(draft)
        MerchantApplyInfo3Activity.start(this, Intent().apply {
            putExtra("intent_type", applyType)
        })
        MainApplication.getApp().registerAct(ACT_NAME, this)
    }

    private fun pickBusinessLicense() {
        // Hands the uploaded URL to the view model under the license slot; this screen records it
        // only when an ImageUploaded effect for that slot is handled.
        pickAndUploadSingleImage { url ->
            viewModel.onImageUploaded(MerchantApplyImageSlot.BUSINESS_LICENSE, url)
        }
    }

    private fun showDatePicker(type: Int) {
        val popup = TimePickerPopup(this)
        popup.setMode(TimePickerPopup.Mode.YMD)
        // The end date may lie up to 2200; start and registration dates stop at the current year.
        when (type) {
            DATE_END -> {
                popup.setYearRange(1900, 2200)
            }
            else -> {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                popup.setYearRange(1900, currentYear)
            }
        }
        popup.setTimePickerListener(object : TimePickerListener {
            override fun onTimeConfirm(date: Date?, view: View?) {
                val selectedDate = date ?: return
                val calendar = Calendar.getInstance().apply { time = selectedDate }
                // Calendar.MONTH is zero-based, hence +1; the month is zero-padded but the day is
                // not, so month 3 day 5 gives "YYYY.03.5".
                val month = calendar.get(Calendar.MONTH) + 1
                val monthText = if (month < 10) "0$month" else month.toString()
                val dateString = "${calendar.get(Calendar.YEAR)}.$monthText.${calendar.get(Calendar.DAY_OF_MONTH)}"
                when (type) {
                    DATE_START -> setDateText(viewBinding.tvStartDate, dateString)
                    DATE_END -> {
                        setDateText(viewBinding.tvEndDate, dateString)
                        // Choosing an explicit end date cancels long term.
                        viewBinding.ivCheck.isSelected = false
                    }
                    DATE_RECORD -> setDateText(viewBinding.tvRegistrationDate, dateString)
                }
            }

            override fun onTimeChanged(date: Date?) {}
            override fun onCancel() {}
        })
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * 记录 View 在屏幕上的 Y 坐标，并将 ScrollView 滚动到该位置。
     */
    private fun scrollToView(v: View) {
        // The position is captured now and the scroll is posted, so it applies after pending
        // layout; the raw screen Y is used directly as the scroll offset.
        val tempPos = IntArray(2)
        v.getLocationOnScreen(tempPos)
        viewBinding.svParent.post {
            viewBinding.svParent.scrollTo(0, tempPos[1])
        }
    }

    /** 设置日期文本并使用选中颜色 */
    private fun setDateText(view: TextView, value: String) {
        view.setTextColor(Color.parseColor(COLOR_SELECTED))
        view.text = value
    }

    private fun applyRecognizedLicense(data: BusinessLicenseRecognizeBean) {
        // Reveals the detail section and hides any earlier error; each field is overwritten only
        // when the result is non-blank, so blank results keep what the user typed.
        viewBinding.clOther.visibility = View.VISIBLE
        viewBinding.tvErrorTips.visibility = View.GONE
        data.companyName?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtStoreName.setText(it)
        }
        data.companyAddress?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtAddress.setText(it)
        }
        data.businessScope?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtBusinessScope.setText(it)
        }
        data.taxNumber?.takeIf { it.isNotBlank() }?.let {
            viewBinding.edtBusinessLicenseCode.setText(it)
        }
        data.validFromDate?.takeIf { it.isNotBlank() }?.let {
            setDateText(viewBinding.tvStartDate, it)
        }
        // The run branch executes only when validToDate is null or blank, because the let block
        // otherwise yields Unit, which is non-null.
        data.validToDate?.takeIf { it.isNotBlank() }?.let {
            setDateText(viewBinding.tvEndDate, it)
        } ?: run {
            // 仅有开始日期时视为长期
            if (!data.validFromDate.isNullOrBlank()) {
                viewBinding.ivCheck.isSelected = true
            }
        }
        data.recordDate?.takeIf { it.isNotBlank() }?.let {
            setDateText(viewBinding.tvRegistrationDate, it)
        }
    }

    private fun showRecognizeFailed(message: String) {
        // The message appears both inline and as a toast, and the detail fields are still revealed
        // so they can be filled by hand.
        viewBinding.tvErrorTips.text = message
        viewBinding.tvErrorTips.visibility = View.VISIBLE
        viewBinding.clOther.visibility = View.VISIBLE
        ToastUtils2.showBottomToastOnce(message)
    }

    private fun applyFormToDraft() {
        // The end is long term when the box is checked or the end text is still the placeholder;
        // with start S, an unchecked box and the placeholder end, validity becomes "S,长期".
        val validTo = if (viewBinding.ivCheck.isSelected) {
            HINT_LONG_TERM
        } else {
            val endDate = viewBinding.tvEndDate.text()
            if (endDate != HINT_END_DATE) endDate else HINT_LONG_TERM
        }
        draft.apply {
            companyName = viewBinding.edtStoreName.text()
            taxRegisterCertImg = businessLicenseImg
            taxNumber = viewBinding.edtBusinessLicenseCode.text()
            companyAddress = viewBinding.edtAddress.text()
            // The start text is written as shown, even if it is still the placeholder.
            validity = "${viewBinding.tvStartDate.text()},$validTo"
            businessScope = viewBinding.edtBusinessScope.text()
            recordDate = viewBinding.tvRegistrationDate.text()
        }
    }

    /**
     * Checks run in order and the first failing message is returned; null means the form can
     * proceed. The end date is not checked because a missing end is saved as long term.
     */
    private fun validateForm(): String? {
        if (!isUploadPhoto || businessLicenseImg.isBlank()) {
            return "请上传营业执照"
        }
        val storeName = viewBinding.edtStoreName.text()
        if (storeName.isBlank()) {
            return "请填写企业名称"
        }
        val licenseCode = viewBinding.edtBusinessLicenseCode.text()
        if (licenseCode.isBlank()) {
            return "请填写营业执照号(统一社会信用代码)"
        }
        val address = viewBinding.edtAddress.text()
        if (address.isBlank()) {
            return "请填写执照登记地址"
        }
        val startDate = viewBinding.tvStartDate.text()
        if (startDate.isBlank() || startDate == HINT_START_DATE) {
            return "请选择营业执照开始时间"
        }
        val businessScope = viewBinding.edtBusinessScope.text()
        if (businessScope.isBlank()) {
            return "请输入营业执照登记的经验范围"
        }
        val recordDate = viewBinding.tvRegistrationDate.text()
        if (recordDate.isBlank()) {
            return "请输入营业执照登记日期(执照右下角)"
        }
        return null
    }

    /**
     * Trimmed text of the view, or an empty string when it has none.
     */
    private fun TextView.text(): String = text?.toString()?.trim().orEmpty()
}
