/*
 * Bottom sheet that shows a product's image, name and price, a QR code, and three share buttons
 * whose handlers the caller supplies. Callers set the product, the code text or code image, and
 * the handlers on one instance, then call showDialog. addInnerContent draws all of these when the
 * popup builds its content. The two code setters also redraw the code view when a binding already
 * exists, so they can be called after the dialog is shown.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.king.zxing.util.CodeUtils
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.databinding.DialogProductDetailShareBinding
import com.galnelix.app.getDp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ProductDetailShareDialog(context: Context) :
    BaseBottomPopupDialog<DialogProductDetailShareBinding>(context) {

    /**
     * Handlers are read when a button is clicked, not when it is bound, so calling action after
     * showDialog still takes effect. A null handler makes its button do nothing.
     */
    private var wechatShare: (() -> Unit)? = null
    private var savePic: (() -> Unit)? = null
    private var copyLink: (() -> Unit)? = null

    private var productDetails: ProductDetails? = null
    private var qrCode: String = ""
    private var qrCodeImg: String = ""

    fun setProductDetails(productDetails: ProductDetails) {
        this.productDetails = productDetails
    }

    fun setQrCode(qrCode: String) {
        this.qrCode = qrCode
        // Before the first show there is no binding yet, and addInnerContent draws the code. Its
        // size comes from the view's height, known only once the view is laid out.
        binding?.ivQrcode?.doOnLayout {
            // doOnLayout runs this at once if the view is already laid out, or else at its next
            // layout. The code's side is the view height less 8 dp: a 200 px view at density 3
            // gives 200 - 24 = 176 px.
            binding.ivQrcode.setImageBitmap(
                CodeUtils.createQRCode(
                    qrCode,
                    binding.ivQrcode.height - getDp(8f)
                )
            )
        }
    }

    fun setQrCodeImg(qrCodeImg: String) {
        this.qrCodeImg = qrCodeImg
        binding?.ivQrcode?.apply {
            Glide.with(this)
                .load(qrCodeImg)
                .placeholder(R.drawable.bg_loading_16px)
                .into(this)
        }
    }


    fun action(
        wechatShare: (() -> Unit)? = null,
        savePic: (() -> Unit)? = null,
        copyLink: (() -> Unit)? = null
    ) {
        this.wechatShare = wechatShare
        this.savePic = savePic
        this.copyLink = copyLink
    }

    override fun addInnerContent() {
        // Every binding access below comes after this base class setup.
        super.addInnerContent()
        if (productDetails != null) {
            // Uses the product's own image first, then the first image in the value list, then an
            // empty string.
            val image = productDetails?.productInfo?.image ?: productDetails?.productValueList?.firstOrNull()?.image ?: ""
            binding.ivProduct.apply {
                Glide.with(this)
                    .load(image)
                    .placeholder(R.drawable.bg_loading_16px)
                    .into(this)
            }
            binding.tvProduct.text = productDetails?.productInfo?.name
            // A missing price is shown as "0".
            val price = productDetails?.productInfo?.price ?: "0"
            binding.tvProductPrice.setPrice(price)
        }

        // The image URL takes priority: if both are set, the code text is not drawn here.
        if (qrCodeImg.isNotEmpty()) {
            binding.ivQrcode.apply {
                Glide.with(this)
                    .load(qrCodeImg)
                    .placeholder(R.drawable.bg_loading_16px)
                    .into(this)
            }
        } else if (qrCode.isNotEmpty()) {
            // The code is drawn once the view is laid out: before that its height is 0.
            binding.ivQrcode.doOnLayout {
                binding.ivQrcode.setImageBitmap(
                    CodeUtils.createQRCode(
                        qrCode,
                        binding.ivQrcode.height - getDp(8f)
                    )
                )
            }
        }

        binding.ivWechat.setOnClickListener {
            wechatShare?.invoke()
        }
        binding.ivSavePic.setOnClickListener {
            savePic?.invoke()
        }
        binding.ivCopyLink.setOnClickListener {
            copyLink?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_product_detail_share

    /**
     * Lets the sheet grow to the full screen height.
     */
    override fun getMaxHeight(): Int = XPopupUtils.getScreenHeight(context)

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog() {
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }
}
