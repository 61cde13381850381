/*
 * Shows a centered XPopup dialog with an optional title, one styled text field, an optional remark
 * line and up to two buttons, all driven by a CommonEditViewDialogData. When the popup adds its
 * content, addInnerContent inflates the binding. initView then applies each section's settings
 * from the data and hands the configured EditText to onEditView. The right button closes the
 * dialog only when the trimmed input is non-empty, passing the text to onRightClick. The left
 * button calls onLeftClick and closes. On dismiss the soft keyboard is hidden and the config's
 * dismiss listener runs.
 */
package com.live.module.core.view.dialog

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.live.module.core.R
import com.live.module.core.databinding.DialogCommonEditViewBinding
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @Description: 通用编辑View dialog，在【onEditView】中可拿到创建的 EditText
 */
class CommonEditViewDialog constructor(
    context: Context,
    val data: CommonEditViewDialogData,
    val onEditView: (editText: AppCompatEditText) -> Unit = {},
    val onRightClick: (editText: String) -> Unit = {},
    val onLeftClick: () -> Unit = {}
) :
    CenterPopupView(context) {
    // Builds the dialog with a default data object and no-op callbacks.
    constructor(context: Context) : this(
        context,
        CommonEditViewDialogData()
    )

    // Assigned in addInnerContent; reading it before the popup adds its content throws.
    private lateinit var binding: DialogCommonEditViewBinding

    companion object {
        /**
         * onEditView 用来拿到创建的 EditText
         */
        @JvmOverloads
        @JvmStatic
        fun create(
            context: Context,
            data: CommonEditViewDialogData,
            onEditView: (editText: AppCompatEditText) -> Unit = { },
            onRightClick: (editText: String) -> Unit = { },
            onLeftClick: () -> Unit = { }
        ) {
            // When the config leaves these null, the back press dismisses and a touch outside does
            // not.
            XPopup.Builder(context)
                .dismissOnBackPressed(data.baseConfig.dismissOnBackPressed ?: true)
                .dismissOnTouchOutside(data.baseConfig.dismissOnTouchOutside ?: false)
                .asCustom(
                    CommonEditViewDialog(
                        context,
                        data,
                        onEditView,
                        onRightClick,
                        onLeftClick

                    )
                )
                .show()
        }
    }

    // Each button is shown only when its content text is non-null, otherwise it is hidden.
    private fun initBtnView() {
        data.baseConfig.apply {
            setBtnView(binding.btnLeft, leftBtnShape, leftContent, leftContentColor, leftContentSize)
            setBtnView(binding.btnRight, rightBtnShape, rightContent, rightContentColor, rightContentSize)
        }
    }

    private fun initClickView() {
        binding.btnLeft.setOnClickListener {
            onLeftClick()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            // Whitespace-only input counts as empty, so "  " shows the toast and the dialog stays
            // open. Valid input is passed on untrimmed, e.g. " ab " arrives as " ab ".
            if (TextUtils.isEmpty(binding.etContent.text.toString().trim())) {
                ToastUtils2.showBottomToastOnce("请输入内容！")
                return@setOnClickListener
            }
            onRightClick(binding.etContent.text.toString())
            dismiss()
        }

    }

    private fun initContentView() {
        val editText = binding.etContent
        //设置背景
        data.bgEditShape?.let {
            editText.setBackgroundResource(it)
        }
        //设置左右外边距
        data.horizontalMargin?.let {
            // The dp value is converted to pixels and used for both start and end margins. The
            // layoutParams are reassigned so the change takes effect.
            val margin = XPopupUtils.dp2px(editText.context, it.toFloat())
            val lp = editText.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = margin
            lp.marginEnd = margin
            editText.layoutParams = lp

        }
        //设置padding
        val paddingHorizontal =
            XPopupUtils.dp2px(editText.context, data.editTextPaddingHorizontal ?: 0f)
        val paddingVertical =
            XPopupUtils.dp2px(editText.context, data.editTextPaddingVertica ?: 0f)
        // If horizontal padding is set, this branch wins, and a vertical value of 0 px keeps the
        // current top and bottom. Only when horizontal is null does the vertical branch run,
        // keeping start and end. Example: horizontal 12 and vertical null give 12dp left and right
        // with the original top and bottom. An explicit vertical 0f is treated like unset here.
        data.editTextPaddingHorizontal?.let {
            editText.setPadding(
                paddingHorizontal,
                if (paddingVertical == 0) editText.paddingTop else paddingVertical,
                paddingHorizontal,
                if (paddingVertical == 0) editText.paddingBottom else paddingVertical
            )
        } ?: data.editTextPaddingVertica?.let {
            editText.setPadding(
                editText.paddingStart,
                paddingVertical,
                editText.paddingEnd,
                paddingVertical
            )
        }
        data.inputType?.let { editText.inputType = it }
        data.editTextSize?.let { editText.textSize = it }
        data.editTextColor?.let {
            editText.setTextColor(
                ContextCompat.getColor(
                    editText.context,
                    it
                )
            )
        }
        data.editTextHint?.let { editText.hint = it }
        data.editTextHintColor?.let {
            editText.setHintTextColor(
                ContextCompat.getColor(
                    editText.context,
                    it
                )
            )
        }
        data.editTextLines?.let {
            // Values of zero or below become 1, and exactly one line switches the field to
            // single-line mode.
            val lines = if (it <= 0) 1 else it
            editText.setSingleLine(lines == 1)
            editText.maxLines = lines
        }
        data.editTextMaxLength?.let {
            val filters = editText.filters
            // Appends the length filter to any existing filters instead of replacing them.
            editText.filters = filters + InputFilter.LengthFilter(it)
        }
        // A null ratio, or one outside (0, 1], falls back to 0.15. Example: with a 2000 px screen
        // and no ratio, the max height is 300 px.
        val maxHeightRatio =
            if (data.baseConfig.contentHeightProportion == null || data.baseConfig.contentHeightProportion!! <= 0.0f || data.baseConfig.contentHeightProportion!! > 1.0f) 0.15f else data.baseConfig.contentHeightProportion!!
        //设置最大高度
        val lp = editText.layoutParams as ConstraintLayout.LayoutParams
        lp.matchConstraintMaxHeight = (maxHeightRatio * XPopupUtils.getScreenHeight(editText.context)).toInt()
        editText.layoutParams = lp

        // Extra spacing stays 0; only the multiplier is applied.
        data.lineSpacingMultiplier?.let { editText.setLineSpacing(0.0f, it) }
        editText.requestLayout()

        // Called last, so the callback gets the fully configured field and can override any of the
        // styling above.
        onEditView(editText)
    }

    private fun initRemarkContent() {
        // The remark is shown whenever it is non-null, even when it is an empty string.
        if (data.remarkContent != null) {
            binding.tvRemarkContent.visibility = VISIBLE
            binding.tvRemarkContent.text = data.remarkContent
            data.remarkContentSize?.let { binding.tvRemarkContent.textSize = it }
            if (data.remarkContentColor != null) {
                binding.tvRemarkContent.setTextColor(ContextCompat.getColor(context, data.remarkContentColor!!))
            }
        } else {
            binding.tvRemarkContent.visibility = GONE
        }
    }

    private fun initTitleView() {
        val tvTitle = binding.tvTitle
        //设置标题
        tvTitle.visibility = if (data.baseConfig.title.isNullOrEmpty()) GONE else VISIBLE
        if (!data.baseConfig.title.isNullOrEmpty()) {
            tvTitle.text = data.baseConfig.title
            data.baseConfig.titleSize?.let { tvTitle.textSize = it }
            data.baseConfig.titleColor?.let {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        tvTitle.context,
                        it
                    )
                )
            }

        }
    }

    private fun initView() {
        // Click listeners are set first, then each section. The root background is applied last so
        // it covers the whole dialog view.
        initClickView()
        initTitleView()
        initContentView()
        initRemarkContent()
        initBtnView()
        //设置背景
        data.baseConfig.bgShape?.let {
            binding.rootDialogView.setBackgroundResource(it)
        }
    }

    private fun setBtnView(
        view: AppCompatTextView,
        @DrawableRes shape: Int?,
        content: String?,
        @ColorRes color: Int?,
        size: Float?
    ) {

        if (content != null) {
            view.visibility = VISIBLE
            shape?.let {
                view.setBackgroundResource(it)
            }
            view.text = content
            color?.let {
                view.setTextColor(ContextCompat.getColor(view.context, it))
            }
            size?.let {
                view.textSize = it
            }
        } else {
            view.visibility = GONE
        }

    }

    // Inflates the content into the popup's center container and configures it. This is where
    // binding becomes initialized, so initView must run after the inflate.
    override fun addInnerContent() {
        binding = DialogCommonEditViewBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)
        initView()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_edit_view
    }

    override fun onBackPressed(): Boolean {
        // If onBackByKeydown is explicitly false, the back press is consumed and the dialog stays
        // open. Null or true falls through to the default handling.
        if (data.baseConfig.onBackByKeydown != null && !data.baseConfig.onBackByKeydown!!) {
            //不隐藏
            return true
        }
        return super.onBackPressed()
    }


    override fun onDismiss() {
        super.onDismiss()
        try {
            // The keyboard is hidden only while the field is still attached to a window.
            // Exceptions are printed and swallowed so the dismiss listener below still runs.
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                if (binding.etContent.windowToken != null) {
                    imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every dismiss, whether a button, the back key or an outside touch closed the
        // dialog.
        data.baseConfig.onDismissListener.invoke()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Applies the same rule as onBackPressed to the back key event, while all other keys pass
        // through to the default handling.
        if (data.baseConfig.onBackByKeydown != null && !data.baseConfig.onBackByKeydown!! && keyCode == KeyEvent.KEYCODE_BACK) {
            //不隐藏
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
