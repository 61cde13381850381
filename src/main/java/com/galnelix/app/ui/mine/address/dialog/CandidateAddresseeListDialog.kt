/*
 * Shows a popup attached below an anchor view that lists candidate addressees, and hands the
 * AddressBean whose content view was tapped to confirmCallback before closing. The companion
 * create builds the XPopup positioning and returns it unshown, so the caller must call show().
 * addInnerContent binds the layout, fills the adapter, wires the clicks and then installs a
 * PopupShadowDrawable as the root background. A listener on the root recomputes the arrow-and-card
 * outline from the arrow and list positions on every layout pass, so the shadow follows the list
 * as it resizes.
 */
package com.galnelix.app.ui.mine.address.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.databinding.DialogAddresseeBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemChildClickSingle
import com.galnelix.app.ui.mine.address.adapter.AddresseeAdapter
import com.galnelix.app.utils.DensityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/**
 * 待选收件人列表
 */
@SuppressLint("ViewConstructor")
class CandidateAddresseeListDialog(context: Context, val anchorView: View, val list: List<AddressBean>?, val confirmCallback: (AddressBean?) -> Unit) :
    AttachPopupView(context) {
    /**
     * Assigned in addInnerContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAddresseeBinding

    /**
     * 为根布局绘制带箭头的弹窗阴影：环境阴影、点光源阴影和白色填充，布局变化时按箭头和列表位置重建形状
     */
    private fun applyPopupShadow() {
        val density = resources.displayMetrics.density
        // With CARD_CORNER_DP 6 at density 3, each rounded corner has an 18px radius.
        val radius = CARD_CORNER_DP * density
        // The listener is registered once and closes over this same drawable, so each layout pass
        // redraws that instance rather than replacing the background.
        binding.groupRoot.background = PopupShadowDrawable(density).also { shadowDrawable ->
            binding.groupRoot.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val arrow = binding.vArrow
                val content = binding.listContent
                // The list's left and top are relative to its parent. Adding the parent's offsets
                // turns them into groupRoot coordinates, which holds when that parent is a direct
                // child of groupRoot.
                val contentHost = content.parent as View
                val left = (contentHost.left + content.left).toFloat()
                val top = (contentHost.top + content.top).toFloat()
                val right = (contentHost.left + content.right).toFloat()
                val bottom = (contentHost.top + content.bottom).toFloat()
                // The outline starts at the arrow's top-left corner and runs to the arrow's right
                // edge at the list's top. It then follows the card, rounding the top-right,
                // bottom-right and bottom-left corners with quadratic curves, keeping the top-left
                // corner square, and closes back to the arrow tip.
                val shape = Path().apply {
                    moveTo(arrow.left.toFloat(), arrow.top.toFloat())
                    lineTo(arrow.right.toFloat(), top)
                    lineTo(right - radius, top)
                    quadTo(right, top, right, top + radius)
                    lineTo(right, bottom - radius)
                    quadTo(right, bottom, right - radius, bottom)
                    lineTo(left + radius, bottom)
                    quadTo(left, bottom, left, bottom - radius)
                    lineTo(left, top)
                    close()
                }
                // The drawable skips this while the root still has zero width or height.
                shadowDrawable.updateShape(shape, binding.groupRoot.width, binding.groupRoot.height)
            }
        }
    }

    override fun addInnerContent() {
        super.addInnerContent()

        // super.addInnerContent() runs first so the layout from getImplLayoutId is already inside
        // attachPopupContainer when group_root is looked up.
        binding = DialogAddresseeBinding.bind(attachPopupContainer.findViewById(R.id.group_root))

        binding.listContent.layoutManager = LinearLayoutManager(context)
        val adapter = AddresseeAdapter()
        binding.listContent.adapter = adapter
        // toMutableList copies the caller's list, so changes made through the adapter do not reach
        // it. A null list is passed on as null.
        adapter.setNewInstance(list?.toMutableList())

        // A click on the root itself closes the popup without calling confirmCallback.
        binding.groupRoot.setCheckLoginClickListener { dismiss() }
        adapter.setOnItemChildClickSingle { _, view, position ->
            val element = adapter.data[position] as AddressBean
            // Only tv_content selects an address; clicks on other child ids do nothing.
            when (view.id) {
                R.id.tv_content -> {
                    confirmCallback(element)
                    dismiss()
                }
            }
        }

        // This must run after binding is assigned, since it reads groupRoot, vArrow and
        // listContent.
        applyPopupShadow()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_addressee

    override fun getPopupAnimator(): PopupAnimator = ScrollScaleAnimator(popupContentView, animationDuration, PopupAnimation.ScrollAlphaFromTop)

    companion object {
        fun create(context: Context, anchorView: View, list: List<AddressBean>?, confirmCallback: (AddressBean?) -> Unit): BasePopupView {
            return XPopup.Builder(context).apply {
                // Opens below the anchor without horizontal centering, status-bar shadow or dimmed
                // background, shifted 14dp left and 25dp up.
                atView(anchorView).popupPosition(PopupPosition.Bottom).isCenterHorizontal(false).hasStatusBarShadow(false).hasShadowBg(false).offsetX(-DensityUtils.dpToPx(14))
                    .offsetY(-DensityUtils.dpToPx(25))
            }.asCustom(CandidateAddresseeListDialog(context, anchorView, list, confirmCallback))
        }

        private const val CARD_CORNER_DP = 6f
    }
}
