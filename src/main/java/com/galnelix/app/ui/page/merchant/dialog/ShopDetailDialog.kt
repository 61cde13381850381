/*
 * Shows a centered, non-draggable popup with a shop's avatar and name, and its confirm button
 * opens that shop's merchant page. create builds and shows the popup, and onCreate binds the
 * inflated layout, wires the close and confirm buttons, then fills in the avatar and name.
 */
package com.galnelix.app.ui.page.merchant.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.databinding.DialogShopDetailBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.image.GlideImageLoader

/**
 * 店铺详情dialog，确认后跳转商家页
 */
class ShopDetailDialog(context: Context, private val merchantIndex: MerchantIndex?) : CenterPopupView(context) {
    private lateinit var binding:DialogShopDetailBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shop_detail
    }

    /**
     * Caps popup width at three quarters of the screen width, for example 810 px on a 1080 px wide
     * screen.
     */
    override fun getMaxWidth(): Int {
        return (0.75f * XPopupUtils.getScreenWidth(context)).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShopDetailBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener { dismiss() }
        // Confirm goes through setCheckLoginClickListener. With a null merchantIndex it only
        // dismisses, otherwise it starts MerchantActivity with the id converted to Long and then
        // dismisses.
        binding.tvConfirm.setCheckLoginClickListener {
            merchantIndex?.let {
                MerchantActivity.startActivity(context, it.id.toLong())
            }
            dismiss()
        }
        // merchantIndex may be null, so the avatar URL and shop name passed on here may be null
        // too.
        GlideImageLoader.loadUrl(binding.ivAvatar, merchantIndex?.avatar)
        binding.tvShopName.text = merchantIndex?.name
    }

    companion object {

        @JvmStatic
        fun create(context: Context, merchantIndex: MerchantIndex?) {
            XPopup.Builder(context).enableDrag(false).asCustom(
                ShopDetailDialog(context, merchantIndex)
            ).show()
        }
    }

}
