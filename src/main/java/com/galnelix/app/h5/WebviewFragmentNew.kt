/*
 * A WebView fragment configured entirely through its arguments bundle: newInstance writes the keys
 * that the overrides and onInitFinished read back. During init it decides whether to show a
 * red-themed share button, then loads either inline HTML or the URL, reports the page, and wires
 * up the share icon. Sharing takes the page's current URL, appends a URL-safe Base64 JSON payload
 * as a code query parameter, and hands a title, content and link to a share dialog.
 */
package com.galnelix.app.h5

import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.view.dialog.ActivityShareDialog
import report.PageReporter

/**
 * [WebviewFragmentNew] class description: WebView Fragment 新版
 */
class WebviewFragmentNew : BaseWebviewFragment() {

    // 由参数控制位置变化时是否重新加载
    override fun reloadOnLocationChanged(): Boolean =
        arguments?.getBoolean("intent_url_reload_on_location", false) ?: false

    // 由参数控制是否显示返回按钮
    override fun isShowBack(): Boolean =
        arguments?.getBoolean("intent_url_show_back", true) ?: true

    // 由参数控制是否启用下拉刷新
    override fun isPullRefreshEnabled(): Boolean =
        arguments?.getBoolean("enable_pull_refresh", false) ?: false

    override fun onInitFinished() {
        // 是否需要显示分享按钮
        setupShareButton()

        // 判断用户是否是加载 url 还是 html
        val urlContent = arguments?.getString("intent_url_content")
        // Inline HTML takes priority over the URL whenever it is non-empty. It is loaded with no
        // base URL and no history URL, so mUrl is ignored in that case.
        if (!urlContent.isNullOrEmpty()) {
            viewBinding.webView.loadDataWithBaseURL(null, urlContent, "text/html", "UTF-8", null)
        } else {
            mUrl?.let { viewBinding.webView.loadUrl(it) }
        }

        PageReporter.report(requireActivity(), 0, "")

        // requireLogin is false, so tapping share works for users who are not logged in.
        viewBinding.ivShare.setCheckLoginClickListener(requireLogin = false) {
            shareCurrentPage()
        }
    }

    private fun setupShareButton() {
        val urlContentBlank = arguments?.getString("intent_url_content")
            .isNullOrEmpty()
        val hasTitle = !arguments?.getString("intent_url_title")
            .isNullOrEmpty()
        val showBackEnabled = isShowBack()
        // Arguments allow sharing only for a URL page (no inline HTML) that has a back button and
        // a non-empty title. For example, any fragment built with contentHtml never qualifies.
        val canShareByArguments = urlContentBlank &&
                showBackEnabled &&
                hasTitle

        // WebViewShareButtonPolicy makes the final decision from this flag and mUrl. When it
        // refuses, the header keeps its default style and the share icon its default visibility.
        if (!WebViewShareButtonPolicy.shouldShowShareButton(
                enableHeaderShare = canShareByArguments,
                currentUrl = mUrl
            )
        ) {
            return
        }

        applyShareStyle()
        viewBinding.ivShare.visibility = View.VISIBLE
    }

    /**
     * This runs only when the share button is shown. It turns the header red, makes the title and
     * back icon white, and matches the status bar with light icons.
     */
    private fun applyShareStyle() {
        viewBinding.rlTop.setBackgroundColor(Color.parseColor(SHARE_RED))
        viewBinding.tvTitle.setTextColor(Color.WHITE)
        viewBinding.ivBack.setImageResource(R.mipmap.icon_back_white_new)
        ImmersionBar.with(requireActivity())
            .statusBarColor(R.color.color_FF2020)
            .statusBarDarkFont(false)
            .init()
    }

    private fun shareCurrentPage() {
        // The WebView's live URL is preferred, so sharing reflects navigation after the first
        // load. mUrl is the fallback, and nothing happens if both are null.
        val currentUrl = viewBinding.webView.url ?: mUrl ?: return
        val params = mapOf(
            "url" to currentUrl,
            "path" to "webview"
        )
        val paramsJson = JsonUtils.toJson(params).orEmpty()
        // The URL-safe, unpadded, unwrapped encoding lets the value sit in a query string without
        // further escaping.
        val paramsBase64 = Base64.encodeToString(
            paramsJson.toByteArray(Charsets.UTF_8),
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
        )
        val separator = if (currentUrl.contains("?")) "&" else "?"
        val shareUrl = "$currentUrl${separator}code=$paramsBase64"
        // A null or blank header title falls back to the share_title string.
        val title = viewBinding.tvTitle.text?.takeIf { !it.isNullOrBlank() }?.toString()
            ?: getString(R.string.share_title)

        ActivityShareDialog(requireActivity(), "YOUR_WECHAT_APP_ID").setShareInfo(
            title,
            getString(R.string.share_content),
            shareUrl,
            R.mipmap.ic_launcher
        )
    }

    companion object {
        private const val SHARE_RED = "#FF2020"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            url: String,
            contentHtml: String? = null,
            title: String?,
            showBack: Boolean = true,
            reloadOnLocation: Boolean = false,
            enablePullRefresh: Boolean = false,
        ): WebviewFragmentNew =
            WebviewFragmentNew().apply {
                // Each key here must match the one its reader uses.
                arguments = Bundle().apply {
                    putString("intent_url", url)
                    putString("intent_url_content", contentHtml)
                    putString("intent_url_title", title)
                    putBoolean("intent_url_show_back", showBack)
                    putBoolean("intent_url_reload_on_location", reloadOnLocation)
                    putBoolean("enable_pull_refresh", enablePullRefresh)
                }
            }
    }
}
