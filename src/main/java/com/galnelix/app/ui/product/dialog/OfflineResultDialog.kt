/*
 * Shows a centered popup with two caller-supplied lines of text and a close icon. The companion
 * create builds a new instance and shows it through XPopup in one call.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogCenterOfflineBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class OfflineResultDialog(
    context: Context,
    private val offlinePayWaitTime: String?,
    private val customerRay: String?
) : CenterPopupView(context) {

    private lateinit var binding: DialogCenterOfflineBinding

    override fun addInnerContent() {
        // The view is inflated without being attached to the container and is then added by hand
        // on the next line, so the root joins the popup content exactly once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            centerPopupContainer,
            false
        )
        centerPopupContainer.addView(binding.root)
        with(binding) {
            // If either argument is null, its TextView is left empty.
            tvDesc.text = offlinePayWaitTime
            tvTips.text = customerRay
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_offline

    companion object{
        @JvmStatic
        fun create(context: Context, offlinePayWaitTime: String?,customerRay: String?) {
            XPopup.Builder(context)
                .asCustom(OfflineResultDialog(context,offlinePayWaitTime,customerRay))
                .show()
        }
    }
}
