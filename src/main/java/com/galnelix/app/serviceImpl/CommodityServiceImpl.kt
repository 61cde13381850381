/*
 * Supplies the app's ICommodityService implementation for live-room product UI. It covers a
 * floating CommodityPopupView, an XPopup product list dialog and a product-detail bottom sheet.
 * The caller creates the popup view, fills it through updatePopupViewData, and shows or hides it
 * with runAttachAnimation and runDetachAnimation. The view's visibility and removal stay under the
 * caller's control.
 */
package com.galnelix.app.serviceImpl

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.sydedex.livecommon.bean.HxProductItemBean
import com.sydedex.livecommon.service.ICommodityService
import com.galnelix.app.R
import com.galnelix.app.ui.live.dialog.CommodityListDialog
import com.galnelix.app.ui.live.dialog.CommodityPopupView
import com.galnelix.app.ui.product.LiveProductDetailBottomSheetDialogFragment
import com.lxj.xpopup.XPopup

class CommodityServiceImpl : ICommodityService {

    override fun createCommodityPopupView(context: Context): View? {
        return CommodityPopupView(context)
    }

    /**
     * Any view that is not a CommodityPopupView is ignored without error.
     */
    override fun updatePopupViewData(popupView: View, product: HxProductItemBean) {
        (popupView as? CommodityPopupView)?.updateData(product)
    }

    override fun runAttachAnimation(popupView: View) {
        val animIn = AnimationUtils.loadAnimation(popupView.context, R.anim.live_pop_in)
        popupView.startAnimation(animIn)
        // The view is made visible right after the in-animation starts, so it appears while
        // animating in.
        popupView.visibility = View.VISIBLE
    }

    /**
     * Visibility is not changed here; onAnimationEnd is the caller's hook to hide or remove the
     * view once live_pop_out finishes.
     */
    override fun runDetachAnimation(popupView: View, onAnimationEnd: () -> Unit) {
        val animOut = AnimationUtils.loadAnimation(popupView.context, R.anim.live_pop_out)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) { onAnimationEnd.invoke() }
        })
        popupView.startAnimation(animOut)
    }

    override fun showCommodityListDialog(context: Context, channelId: String) {
        // A non-Activity context, such as an application context, returns without showing the
        // list.
        if (context !is Activity) return
        val dialog = CommodityListDialog(context, channelId)
        // The popup neither shifts up for the keyboard nor opens it.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(false)
            .asCustom(dialog)
            .show()
    }
        override fun showCommodityFullDialog(activity: AppCompatActivity, productId: Int, extraData: String?,extraData2: String?) {
            val fragmentManager = activity.supportFragmentManager
            // The Int product id is widened to Long, and both extras pass through unchanged.
            LiveProductDetailBottomSheetDialogFragment.show(fragmentManager, productId.toLong(),extraData, extraData2 )
        }


}
