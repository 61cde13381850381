/*
 * Collects the app's navigation entry points as static calls. Most routes open a web view in
 * CommonFragmentActivity, turning null URLs into empty strings. Two routes build their URL from
 * h5DomainUrl in AppSettings.startConfig. Platform customer service goes through
 * PlatformKefuHelper, which calls back into toKeFuWebView once a chat URL is known.
 */
package com.galnelix.app.router

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.galnelix.app.MainActivity
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.main.MainTab
import com.live.module.core.event.EventBusUtils
import com.live.module.core.mmkv.AppSettings

/**
 * 页面路由器
 **/
object PageRouter {

    /**
     * 跳转至平台客服
     */
    @JvmOverloads
    fun toService(owner: LifecycleOwner, context: Context, kefuGood: KefuGoodsBean? = null, channel: String? = null) {
        // The title is fixed to "平台客服", and channel lands in startChat's extraData slot.
        PlatformKefuHelper.startChat(owner, context, "平台客服", kefuGood, channel)
    }

    @JvmStatic
    fun toCommonWebViewPage(
        url: String?, title: String? = "", context: Context
    ) {
        // A null url or title becomes an empty string before launch.
        CommonFragmentActivity.launchWebview(context, url ?: "", title = title ?: "")
    }

    fun toCommonFragmentWebViewPage(
        url: String?, extraData: String? = "", title: String? = "", context: Context
    ) {
        // Only url and extraData are defaulted; title may still reach launchWebview as null.
        CommonFragmentActivity.launchWebview(context, url ?: "", extraData ?: "", title)

    }

    @JvmOverloads
    fun toKeFuWebView(
        context: Context,
        url: String?,
        title: String? = "",
        kefuEnter: KefuGoodsBean? = null,
        extraData: String? = null
    ) {
        CommonFragmentActivity.launchKefuWebview(context, url ?: "", title, kefuEnter, extraData)
    }

    fun toLiveCommercePage(context: Context) {
        val kitUrl = AppSettings.startConfig?.h5DomainUrl ?: ""
        // Without a configured domain nothing opens; with domain D the page is D/h5/live-commerce.
        if (kitUrl.isNotEmpty()) {
            CommonFragmentActivity.launchWebview(context, "$kitUrl/h5/live-commerce",  title = "电商带货")
        }
    }

    fun toProtocolPage(context: Context, pageUrl: String?, pageTitle: String?) {
        // There is no empty check here, so with no start config a pageUrl of "/agree" is launched
        // as just "/agree".
        val h5Url = AppSettings.startConfig?.h5DomainUrl ?: ""
        CommonFragmentActivity.launchWebview(context, "$h5Url${pageUrl ?: ""}", title = pageTitle)
    }

    fun toProdDetailEvent(productId: Int) {
        // No screen is opened directly; the product id is posted on the event bus under the key
        // show_live_full_dialog.
        EventBusUtils.postData(productId, "show_live_full_dialog")
    }

    @JvmStatic
    fun toMainActivity(context: Context, intent: Intent?) {
        MainActivity.start(context, intent)
    }

    @JvmStatic
    fun toMainActivity(context: Context, tab: MainTab) {
        // The tab travels as its enum name in the extra "extra_main_tab", so renaming a MainTab
        // constant changes the value receivers see.
        toMainActivity(
            context,
            Intent().putExtra("extra_main_tab", tab.name)
        )
    }
}
