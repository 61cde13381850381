/*
 * Hosts ShopCartFragment in R.id.fm_yuncai_shop_cart, created with the favorite entry and subsidy
 * detail hidden and with the YUN_CAI cart entrance. The activity's own view model is
 * EmptyViewModel, so all cart logic lives in the fragment. start opens it from a Context.
 */
package com.galnelix.app.ui.shop.cart.yuncai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.databinding.ActivityYuncaiShopCartKtBinding
import com.galnelix.app.ui.shop.cart.ShopCartFragment
import com.live.module.core.base.BaseMvvmActivity

/**
 * 云采购物车页：以云采入口承载购物车页面
 */
class YunCaiShopCartActivity :
    BaseMvvmActivity<ActivityYuncaiShopCartKtBinding, EmptyViewModel>() {

    override fun getCommonTitleName(): String = "云采购物车"

    override fun initialize(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fm_yuncai_shop_cart,
                    ShopCartFragment.newInstance(
                        showFavoriteEntry = false,
                        showSubsidyDetail = false,
                        entrance = CartEntrance.YUN_CAI
                    )
                ).commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, YunCaiShopCartActivity::class.java))
        }
    }
}
