/*
 * Routes a parsed share link to a screen by its path value. "webview" opens a web page with the
 * link's url, "qrcode" hands the scan result and url to ScanResultHandler, and "shop" and "goods"
 * open the merchant or product screen with the link's id. "login", "active", "home" and any other
 * path do nothing. Paths are matched exactly, so a different case or extra spaces fall into the
 * no-op branch.
 */
package com.galnelix.app.utils

import android.app.Activity
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.data.bean.ShareJumpParamsBean
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.scan.ScanResultHandler
import com.live.module.core.utils.LogUtil

/**
 * 分享页面直接跳转
 */
object DeepLinkJumpUtils {
    private const val DEBUG: String = ""

    /**
     * 跳转目标页面
     * @param activity Activity 实例
     * @param shareJumpParamsBean Code 跳转参数
     * @param bean 扫码结果
     */
    @JvmStatic
    fun navigateToTargetPage(activity: Activity, shareJumpParamsBean: ShareJumpParamsBean,
                             bean: ScanBean?
    ) {
        // 根据 path 进行条件判断，实现多种跳转场景
        when (shareJumpParamsBean.path) {
            "login" -> {
            }

            "webview" -> {
                // The url is passed through unchanged, with a single space as the second argument.
                PageRouter.toCommonWebViewPage(shareJumpParamsBean.url," ",context = activity)
                LogUtil.d(DEBUG, "")
            }

            "active" -> {
            }

            "home" -> {
            }

            "qrcode" -> {
                // 交给扫码结果处理
                ScanResultHandler.handleScanResult(activity,bean,"1",shareJumpParamsBean.url)
            }

            "shop" -> {
                // 商铺详情页面跳转
                MerchantActivity.startActivity(activity,shareJumpParamsBean.id.toLong())
                // The id is converted with toLong() before the merchant screen starts, so the id
                // must hold a whole number that fits in a Long.
                LogUtil.d(DEBUG,"跳转商铺详情界面")
            }


            "goods" -> {
                // 商品详情页面跳转
                ProductDetailsActivity.startActivity(activity,shareJumpParamsBean.id.toLong())
                LogUtil.d(DEBUG,"跳转商品详情界面")
            }

            else -> {
            }
        }
    }
}
