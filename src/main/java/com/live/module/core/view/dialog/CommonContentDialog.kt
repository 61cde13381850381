/*
 * Shows a centered popup with an optional title, a scrollable content text and left and right
 * buttons, all styled from an optional CommonContentDialogData. The popup framework calls
 * addInnerContent, which inflates the binding into centerPopupContainer and only then applies the
 * data and click handlers. Each button runs its callback and then dismisses, and onDismiss
 * forwards to the data's dismiss listener. The companion create builds and shows the popup,
 * turning data flags into back-press and outside-touch dismissal settings.
 */
package com.live.module.core.view.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.live.module.core.R
import com.live.module.core.databinding.DialogCommonContentBinding
import com.live.module.core.view.dialog.data.CommonContentDialogData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CommonContentDialog(
    context: Context,
    val data: CommonContentDialogData? = null,
    val onRightClick: (content: String?) -> Unit = {},
    val onLeftClick: () -> Unit = {},
) : CenterPopupView(context) {

    // With no data, initView skips all styling, so the layout's defaults show and both buttons
    // only dismiss.
    constructor(context: Context) : this(context, null, {}, {})

    // Assigned in addInnerContent; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogCommonContentBinding

    private fun initClickView() {
        binding.btnLeft.setOnClickListener {
            onLeftClick.invoke()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            // The right callback gets the data's content string, or null when data is null.
            onRightClick.invoke(data?.content)
            dismiss()
        }
    }

    private fun initView() {
        // A null data skips this whole block, but initClickView still runs afterwards.
        data?.let {
            it.bgShape?.let { bgShape ->
                binding.rootDialogView.setBackgroundResource(bgShape)
            }
            binding.tvTitle.apply {
                (!it.title.isNullOrEmpty()).let { show ->
                    isVisible = show
                    if (show) {
                        text = it.title
                        it.titleSize?.let { size -> textSize = size.toFloat() }
                        it.titleColor?.let { color -> setTextColor(ContextCompat.getColor(context, color)) }
                    }
                }
            }
            binding.tvContent.apply {
                (!it.content.isNullOrEmpty()).let { show ->
                    isVisible = show
                    // The scroll container is shown or hidden together with the content text.
                    binding.nvContent.isVisible = show
                    if (show) {
                        // A proportion outside (0, 1] falls back to 0.5. For example, 0.3 on a
                        // 2000px-tall screen caps the height at 600px, while 1.5 or 0 gives
                        // 1000px.
                        val heightProportion =
                            it.contentHeightProportion?.let { proportion ->
                                if (proportion > 1F || proportion <= 0F) {
                                    0.5F
                                } else {
                                    proportion
                                }
                            } ?: 0.5F
                        binding.nvContent.apply {
                            // The cast assumes nvContent sits in a ConstraintLayout, and otherwise
                            // throws ClassCastException.
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                matchConstraintMaxHeight = (heightProportion * XPopupUtils.getScreenHeight(context)).toInt()
                            }
                            // Needed so the changed max height is applied on the next layout pass.
                            requestLayout()
                        }
                        text = it.content
                        it.contentSize?.let { size -> textSize = size.toFloat() }
                        it.contentColor?.let { color -> setTextColor(ContextCompat.getColor(context, color)) }
                    }
                }
            }
            binding.btnLeft.apply {
                // A null flag leaves the button visible, so callers must pass false to hide it.
                isVisible = it.leftBtnShow ?: true
                it.leftBtnShape?.let { shape -> binding.btnLeft.setBackgroundResource(shape) }
                it.leftContent?.let { leftContent -> binding.btnLeft.text = leftContent }
                it.leftContentSize?.let { size -> binding.btnLeft.textSize = size.toFloat() }
                it.leftContentColor?.let { color -> binding.btnLeft.setTextColor(ContextCompat.getColor(context, color)) }
            }
            binding.btnRight.apply {
                isVisible = it.rightBtnShow ?: true
                it.rightBtnShape?.let { shape -> binding.btnRight.setBackgroundResource(shape) }
                it.rightContent?.let { rightContent -> binding.btnRight.text = rightContent }
                it.rightContentSize?.let { size -> binding.btnRight.textSize = size.toFloat() }
                it.rightContentColor?.let { color -> binding.btnRight.setTextColor(ContextCompat.getColor(context, color)) }
            }
        }
        initClickView()
    }

    override fun addInnerContent() {
        // Inflated without attaching, then added explicitly to the container on the next line.
        binding = DialogCommonContentBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)
        // Must come after binding is assigned, because initView reads it.
        initView()
    }

    override fun getImplLayoutId() = R.layout.dialog_common_content

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press so the popup stays open. A null data or a null or
        // true flag falls through to the default handling.
        if (data?.onBackByKeydown == false) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Invoked after the superclass finishes its dismissal work.
        data?.onDismissListener?.invoke()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Same rule as onBackPressed, applied to raw back-key events.
        if (data?.onBackByKeydown == false && keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            context: Context,
            data: CommonContentDialogData? = null,
            onRightClick: (content: String?) -> Unit = {},
            onLeftClick: () -> Unit = {},
        ) {
            // Without data, back press dismisses the popup and an outside touch does not.
            XPopup.Builder(context)
                .dismissOnBackPressed(data?.dismissOnBackPressed ?: true)
                .dismissOnTouchOutside(data?.dismissOnTouchOutside ?: false)
                .asCustom(CommonContentDialog(context, data, onRightClick, onLeftClick))
                .show()
        }
    }

}
