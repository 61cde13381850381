/*
 * Shows a centered popup with a store name and a QR image decoded from a Base64 string in the
 * activation result. The static create builds the popup and shows it, after which XPopup inflates
 * the layout from getImplLayoutId and calls onCreate to bind the views and fill them.
 */
package com.galnelix.app.ui.page.merchant.dialog

import android.content.Context
import android.os.Build
import com.galnelix.app.R
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.databinding.DialogStoreQrcodeBinding
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 商家二维码
 */
class MerchantQRcodeDialog(context: Context, private val data: QrCodeActivateResultBean?, private val name: String?) :
    CenterPopupView(context) {
    private lateinit var binding: DialogStoreQrcodeBinding

    companion object {
        @JvmStatic
        fun create(context: Context, data: QrCodeActivateResultBean?, name: String?) {
            XPopup.Builder(context).asCustom(
                MerchantQRcodeDialog(context, data, name)
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_qrcode
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogStoreQrcodeBinding.bind(popupImplView).apply {
            tvStoreName.text = name
            // Below API 26 (O) decoding is skipped entirely, so only the name is set and the image
            // view keeps whatever the layout gives it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // A null result, a null code or a blank string loads nothing, while any
                    // exception from decoding or loading is logged and the image is cleared.
                    data?.code?.takeIf { it.isNotBlank() }?.let {
                        val bitmap = ImageUtils.base64ToBitmap(it)
                        ImageLoader2.loadBitmap(ivQrcode, bitmap)
                    }
                } catch (e: Exception) {
                    LogUtil.e("店铺二维码解析失败", e)
                    ivQrcode.setImageDrawable(null)
                }
            }
        }
    }


}
