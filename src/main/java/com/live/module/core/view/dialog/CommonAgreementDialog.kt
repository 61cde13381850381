/*
 * Shows a centred confirmation popup whose title, scrollable body text and buttons all come from
 * one configuration object. The popup first inflates its view binding, then sets up click
 * handlers, title, body, buttons and background, in that order. One of two button pairs is filled
 * from the configuration: left/right for a horizontal layout, or first/second for any other
 * direction. Each button runs its callback and then dismisses the popup, and dismissal triggers
 * the configured listener. The back key can be blocked by a flag, and the companion `create`
 * builds and shows the popup with XPopup's dismissal options.
 */
package com.live.module.core.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.live.module.core.R
import com.live.module.core.databinding.DialogCommonAgreementBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The right and first buttons share one callback, which receives the body text or "" when it is
 * null. The left and second buttons share the other callback, which takes no arguments.
 */
class CommonAgreementDialog(
    context: Context,
    val data: CommonAgreementDialogData,
    val onRightOrFirstClick: (String)->Unit = {},
    val onLeftOrSecondClick: () -> Unit = {},
    val onSpecialContentShow: (AppCompatTextView, String) -> Unit = { _, _ ->  }
) : CenterPopupView(context) {

    // Uses a default-built configuration, so the popup shows whatever that configuration's
    // defaults produce.
    constructor(context: Context) : this(context, CommonAgreementDialogData())

    // Assigned only in addInnerContent, so any access before that throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: DialogCommonAgreementBinding;

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added by hand, so the root is placed exactly
        // once in the popup container.
        binding = DialogCommonAgreementBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
        centerPopupContainer.addView(binding.root)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_agreement
    }

    override fun onBackPressed(): Boolean {
        // Only an explicit false blocks back; null or true fall through to the default handling.
        if (data.baseConfig.onBackByKeydown != null) {
            if (!data.baseConfig.onBackByKeydown!!) {
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (data.baseConfig.onBackByKeydown != null) {
            // Only KEYCODE_BACK is consumed, and other keys still reach the superclass even when
            // back is blocked.
            if (!data.baseConfig.onBackByKeydown!! && (keyCode == KeyEvent.KEYCODE_BACK)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the superclass has finished its own dismissal work.
        data.baseConfig.onDismissListener.invoke()
    }


    private fun initBtnView() {
        // Only the chosen pair is configured, and the other pair's buttons keep whatever
        // visibility and text the layout gives them.
        if (data.direction == CommonAgreementBtnDirection.HORIZONTAL) {
            setBtnView(
                binding.btnLeft,
                data.baseConfig.leftBtnShape,
                data.baseConfig.leftContent,
                data.baseConfig.leftContentColor,
                data.baseConfig.leftContentSize
            )
            setBtnView(
                binding.btnRight,
                data.baseConfig.rightBtnShape,
                data.baseConfig.rightContent,
                data.baseConfig.rightContentColor,
                data.baseConfig.rightContentSize
            )
        } else {
            setBtnView(
                binding.btnFirst,
                data.firstBtnShape,
                data.firstContent,
                data.firstContentColor,
                data.firstContentSize
            )
            setBtnView(
                binding.btnSecond,
                data.secondBtnShape,
                data.secondContent,
                data.secondContentColor,
                data.secondContentSize
            )
        }
    }

    private fun setBtnView(btnView: AppCompatTextView, @DrawableRes bgShape: Int?
                           , content: String?, @ColorRes contentColor: Int?, contentSize: Float?) {
        // A null label hides the button, but an empty string still shows a blank visible button.
        if (content != null) {
            btnView.visibility = View.VISIBLE
            if (bgShape != null) {
                btnView.setBackgroundResource(bgShape)
            }
            btnView.text = content
            if (contentColor != null) {
                btnView.setTextColor(ContextCompat.getColor(btnView.context, contentColor))
            }
            if (contentSize != null) {
                // TextView.setTextSize(float) reads the value as sp, so 16f means 16sp.
                btnView.setTextSize(contentSize)
            }
        } else {
            btnView.visibility = View.GONE
        }
    }

    private fun initClickView() {
        // Listeners are attached to all four buttons, including hidden ones, and each one
        // dismisses after its callback returns.
        binding.btnLeft.setOnClickListener {
            onLeftOrSecondClick()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            onRightOrFirstClick(data.baseConfig.content ?: "")
            dismiss()
        }
        binding.btnFirst.setOnClickListener {
            onRightOrFirstClick(data.baseConfig.content ?: "")
            dismiss()
        }
        binding.btnSecond.setOnClickListener {
            onLeftOrSecondClick()
            dismiss()
        }
    }

    private fun initContentView() {
        // Null and "" both count as empty, which hides the text and its scrolling container.
        val isContentEmpty = data.baseConfig.content?.isEmpty() ?: true
        binding.tvContent.visibility = if (isContentEmpty) View.GONE else View.VISIBLE
        binding.nvContent.visibility = if (isContentEmpty) View.GONE else View.VISIBLE

        val horizontalMargin = data.horizontalMargin
        if (horizontalMargin != null) {
            // Sets left and right padding in dp converted to px and resets top and bottom padding
            // to 0. This runs even when the content is hidden.
            binding.nvContent.setPadding(
                XPopupUtils.dp2px(
                    binding.nvContent.context,
                    horizontalMargin.toFloat()
                ),
                0,
                XPopupUtils.dp2px(
                    binding.nvContent.context,
                    horizontalMargin.toFloat()
                ), 0
            )
        }

        if (!isContentEmpty) {
            var contentHeightProportion = data.baseConfig.contentHeightProportion
            // Out-of-range proportions fall back to half the screen. For example, 1.5 and 0 both
            // become 0.5.
            if (contentHeightProportion == null || contentHeightProportion <= 0f || contentHeightProportion > 1f) {
                contentHeightProportion = 0.5f
            }
            val params = binding.nvContent.layoutParams as ConstraintLayout.LayoutParams
            // With a screen height of 2000px and a proportion of 0.3, the body is capped at 600px.
            // With the 0.5 fallback, it is capped at 1000px.
            params.matchConstraintMaxHeight =
                (XPopupUtils.getScreenHeight(binding.nvContent.context) * contentHeightProportion).toInt()
            binding.nvContent.layoutParams = params
            // Re-layout is requested so the new maximum height takes effect on a view that may
            // already be measured.
            binding.nvContent.requestLayout()
            if (data.baseConfig.contentSize != null) {
                binding.tvContent.setTextSize(data.baseConfig.contentSize!!)
            }
            if (data.baseConfig.contentColor != null) {
                binding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        binding.tvContent.context,
                        data.baseConfig.contentColor!!
                    )
                )
            }
            // Centres the text when contentTextCenter is set, and otherwise aligns it to the
            // top-start corner.
            binding.tvContent.gravity =
                if (data.contentTextCenter) Gravity.CENTER else Gravity.TOP or Gravity.START

            binding.tvContent.text = data.baseConfig.content

            // Called after the text, size, colour and gravity are applied, so the callback can
            // override any of them on the same view.
            onSpecialContentShow(binding.tvContent, data.baseConfig.content ?: "")
        }
    }

    private fun initTitleView() {
        // Null and "" both hide the title, and size and colour are then skipped.
        val isTitleEmpty = data.baseConfig.title?.isEmpty() ?: true
        binding.tvTitle.visibility = if (isTitleEmpty) View.GONE else View.VISIBLE

        if (!isTitleEmpty) {
            binding.tvTitle.text = data.baseConfig.title
            if (data.baseConfig.titleSize != null) {
                binding.tvTitle.setTextSize(data.baseConfig.titleSize!!)
            }
            if (data.baseConfig.titleColor != null) {
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.tvTitle.context,
                        data.baseConfig.titleColor!!
                    )
                )
            }
        }
    }

    private fun initView() {
        // Each init step only reads configuration and writes to its own views, and the background
        // is applied last.
        initClickView()
        initTitleView()
        initContentView()
        initBtnView()
        if (data.baseConfig.bgShape != null) {
            binding.rootDialogView.setBackgroundResource(data.baseConfig.bgShape!!)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            context: Context,
            data: CommonAgreementDialogData,
            onRightOrFirstClick: (String) -> Unit = {},
            onLeftOrSecondClick: () -> Unit = {},
            onSpecialContentShow: (AppCompatTextView, String) -> Unit = {_, _ ->  }) {
            // Unset flags default to dismissing on back press and not dismissing on outside
            // touches.
            XPopup.Builder(context)
                .dismissOnBackPressed(data.baseConfig.dismissOnBackPressed ?: true)
                .dismissOnTouchOutside(data.baseConfig.dismissOnTouchOutside ?: false)
                .asCustom(
                    CommonAgreementDialog(
                        context,
                        data,
                        onRightOrFirstClick,
                        onLeftOrSecondClick,
                        onSpecialContentShow
                    )
                ).show()
        }
    }
}
