/*
 * Shows a centered XPopup dialog with an optional title, close icon, info text and up to two
 * buttons around a height-capped RecyclerView that the caller fills. The companion `create` sets
 * the back-press and outside-touch flags and shows the popup. XPopup then calls `addInnerContent`,
 * which inflates the binding into `centerPopupContainer` and runs `initView`. `initView`
 * configures each section from `data` and `data.baseConfig`. The init methods read the lateinit
 * `binding`, so they work only after that inflation. Every dismissal ends in
 * `baseConfig.onDismissListener`.
 */
package com.live.module.core.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.module.core.R
import com.live.module.core.databinding.DialogCommonRecyclerviewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@SuppressLint("ViewConstructor")
class CommonRecyclerViewDialog(
    context: Context,
    val data: CommonRecyclerViewDialogData,
    val onSetRecyclerViewData: (rvContent: RecyclerView) -> Unit,
    val onRightClick: () -> Unit = {},
    val onLeftClick: () -> Unit = {}
) : CenterPopupView(context) {

    // Assigned only in addInnerContent; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: DialogCommonRecyclerviewBinding


    // Uses default data and no-op callbacks, so the RecyclerView is left unpopulated.
    constructor(context: Context) : this(
        context,
        CommonRecyclerViewDialogData(),
        onSetRecyclerViewData = { _ -> },
        onRightClick = {},
        onLeftClick = {}
    )


    private fun initTitleView() = binding.run {
        // The title is shown only when it is non-null and non-empty; size and color override the
        // layout only when set.
        val isShow = null != data.baseConfig.title && data.baseConfig.title!!.isNotEmpty()
        tvTitle.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            tvTitle.text = data.baseConfig.title
            data.baseConfig.titleSize?.let {
                tvTitle.setTextSize(it)
            }
            data.baseConfig.titleColor?.let {
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, it))
            }
        }
    }

    private fun initCloseView() = binding.run {
        ivClose.visibility =
            if ((data.hasClose == true) && !data.baseConfig.title.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The image is still set while the icon is hidden.
        data.closeSrc?.let {
            ivClose.setImageResource(it)
        }
    }

    private fun initInfoView() = binding.run {
        val isShow = null != data.infoText && data.infoText!!.isNotEmpty()
        tvInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            tvInfo.text = data.infoText
            data.infoTextSize?.let {
                tvInfo.setTextSize(it)
            }
            data.infoTextColor?.let {
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, it))
            }
        }
    }

    private fun initContentView() = binding.run {
        rvContent.apply {
            // The margin is applied as left and right padding converted from dp to px, and the
            // vertical padding is reset to 0.
            data.horizontalMargin?.let {
                val margin = it.toFloat()
                setPadding(
                    XPopupUtils.dp2px(context, margin), 0,
                    XPopupUtils.dp2px(context, margin), 0
                )
            }
            // Falls back to half the screen height when the proportion is missing or outside (0, 1]
            var heightProportion = data.baseConfig.contentHeightProportion ?: 0.5f
            if (heightProportion <= 0F || heightProportion > 1F) {
                heightProportion = 0.5f
            }
            // This cast requires rvContent's parent to be a ConstraintLayout.
            val contentParams = layoutParams as ConstraintLayout.LayoutParams
            // For example, a 2000px screen with proportion 0.6 caps at 1200px, while 1.5 falls
            // back to 0.5 and caps at 1000px.
            contentParams.matchConstraintMaxHeight =
                (XPopupUtils.getScreenHeight(context) * heightProportion).toInt()
            layoutParams = contentParams
            requestLayout()
        }
        // Runs after sizing, so the caller's adapter and layout manager are attached to the
        // already-capped list.
        onSetRecyclerViewData.invoke(rvContent)
    }


    private fun initView() {
        initClickView()
        initTitleView()
        initCloseView()
        initInfoView()
        initContentView()
        initBtnView()
        // Applied after all sections, replacing the root's background only when bgShape is set.
        data.baseConfig.bgShape?.let {
            binding.rootDialogView.setBackgroundResource(it)
        }
    }

    private fun initClickView() = binding.run {
        ivClose.setOnClickListener {
            // Closes without running either button callback, though onDismiss still fires the
            // dismiss listener.
            dismiss()
        }
        btnLeft.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onLeftClick.invoke()
            dismiss()
        }
        btnRight.setOnClickListener {
            onRightClick.invoke()
            dismiss()
        }
    }

    private fun initBtnView() {
        data.baseConfig.run {
            setBtnView(binding.btnLeft, leftBtnShape, leftContent, leftContentColor, leftContentSize)
            setBtnView(
                binding.btnRight, rightBtnShape, rightContent, rightContentColor, rightContentSize
            )
        }
    }

    private fun setBtnView(
        btn: AppCompatTextView,
        @DrawableRes bgShape: Int?,
        content: String?,
        @ColorRes color: Int?,
        size: Float?
    ) {
        // Only a null label hides the button, so an empty string still shows an empty button.
        if (content != null) {
            btn.visibility = View.VISIBLE
            bgShape?.let {
                btn.setBackgroundResource(it)
            }
            btn.text = content
            color?.let {
                btn.setTextColor(ContextCompat.getColor(btn.context, it))
            }
            size?.let {
                btn.setTextSize(it)
            }
        } else {
            btn.visibility = View.GONE
        }
    }

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added explicitly, so the container receives
        // the view exactly once.
        binding =
            DialogCommonRecyclerviewBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_recyclerview
    }

    override fun onBackPressed(): Boolean {
        // When onBackByKeydown is false, back is consumed and the dialog stays; when it is null or
        // true, handling falls through to XPopup.
        data.baseConfig.onBackByKeydown?.let {
            if (!it) {
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base teardown on every dismissal path: close icon, buttons, back or
        // outside touch.
        data.baseConfig.onDismissListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        data.baseConfig.onBackByKeydown?.let {
            // Applies the same back rule to key events; other keys always reach the superclass.
            if (!it && keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            context: Context,
            data: CommonRecyclerViewDialogData,
            onSetRecyclerViewData: (rvContent: RecyclerView) -> Unit,
            onRightClick: () -> Unit = {},
            onLeftClick: () -> Unit = {}
        ) {
            // Null config values mean back dismisses (only an explicit false disables it) and an
            // outside touch does not (only an explicit true enables it).
            XPopup.Builder(context)
                .dismissOnBackPressed(data.baseConfig.dismissOnBackPressed != false)
                .dismissOnTouchOutside(data.baseConfig.dismissOnTouchOutside == true)
                .asCustom(CommonRecyclerViewDialog(context, data, onSetRecyclerViewData, onRightClick, onLeftClick))
                .show()
        }

    }
}
