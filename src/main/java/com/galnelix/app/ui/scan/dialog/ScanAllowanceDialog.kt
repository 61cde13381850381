/*
 * Shows a centered XPopup dialog whose image comes from imgUrl, closing when either the close view
 * or the image is tapped. Since the constructor is private, create is the only entry point, and it
 * builds and shows the popup at once. addInnerContent inflates the binding into
 * centerPopupContainer itself, so the view tree comes from this binding.
 */
package com.galnelix.app.ui.scan.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogScanAllowanceKtBinding
import com.galnelix.app.utils.ImageLoader2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class ScanAllowanceDialog private constructor(
    context: Context,
    private val imgUrl: String?,
) : CenterPopupView(context) {

    companion object {

        @JvmStatic
        fun create(context: Context, imgUrl: String?) {
            XPopup.Builder(context)
                .asCustom(ScanAllowanceDialog(context, imgUrl))
                .show()
        }
    }

    private lateinit var binding: DialogScanAllowanceKtBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_allowance_kt
    }

    override fun addInnerContent() {
        binding = DialogScanAllowanceKtBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false,
        )
        centerPopupContainer.addView(binding.root)

        // A null or empty URL skips loading and leaves ivAccept with whatever the layout defines.
        if (!imgUrl.isNullOrEmpty()) {
            ImageLoader2.loadUrl(binding.ivAccept, imgUrl)
        }

        binding.vClose.setOnClickListener {
            dismiss()
        }
        binding.ivAccept.setOnClickListener {
            dismiss()
        }
    }
}
