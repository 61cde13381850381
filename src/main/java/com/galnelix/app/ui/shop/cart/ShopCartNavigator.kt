/*
 * Routes to a cart screen: the isYunCai flag picks the YunCai cart activity, otherwise the main
 * activity's cart tab plus a cart sub-tab event.
 */
package com.galnelix.app.ui.shop.cart

import android.content.Context
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.shop.CartSubTab
import com.galnelix.app.ui.shop.cart.yuncai.YunCaiShopCartActivity
import com.live.module.core.event.EventBusUtils

object ShopCartNavigator {

    /**
     * 云采时跳云采购物车页；否则跳主页购物车 Tab。
     * @param onLeaveDetail 非云采时在跳转后调用
     */
    fun open(context: Context, isYunCai: Boolean, onLeaveDetail: () -> Unit = {}) {
        if (isYunCai) {
            YunCaiShopCartActivity.start(context)
        } else {
            PageRouter.toMainActivity(context, MainTab.CART)
            // The sub-tab switch is posted after routing to the main activity, and onLeaveDetail
            // runs last, only on this branch.
            EventBusUtils.postEvent(AppEvent.SwitchToCartSubTab(CartSubTab.CART))
            onLeaveDetail()
        }
    }
}
