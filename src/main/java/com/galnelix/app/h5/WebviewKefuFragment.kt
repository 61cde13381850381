/*
 * A customer-service WebView that carries an optional goods/order bean and an optional
 * forward-data JSON string from its arguments into the loaded page. handleArguments derives a
 * merchant id from the bean, and onInitFinished uses it to decide whether the top bar and shop
 * shortcut appear. On each page finish, the forward data is pushed to JavaScript through
 * H5CallHelper at most once successfully. Until sendProduct reports the info as sent, the goods or
 * order details are also passed to page functions.
 */
package com.galnelix.app.h5

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.utils.LogUtil

/**
 * 客服webview
 */
class WebviewKefuFragment : BaseWebviewFragment() {


    private var goodsBean: KefuGoodsBean? = null
    private var merchantId: Long = 0
    /**
     * This is set only through sendProduct. While it is false, every page finish resends the goods
     * or order message.
     */
    private var isInfoSent = false
    private var forwardData: String? = null
    /**
     * This ensures forward data is delivered only once per fragment instance.
     */
    private var forwardDataSent = false

    override fun handleArguments(args: Bundle) {
        forwardData = args.getString("customer_service_forward_data")
        goodsBean = args.getSerializable("intent_source") as? KefuGoodsBean

        val bean = goodsBean
        if (bean != null) {
            // A merchant id is derived only when chatUserType is 3 or chatId is neither null nor
            // "0". A non-numeric chatId gives 0: "123" becomes 123, "abc" becomes 0, and 0 keeps
            // the shop button hidden.
            if (bean.chatUserType == 3 || (bean.chatId != null && bean.chatId != "0")) {
                if (!bean.chatId.isNullOrEmpty()) {
                    merchantId = bean.chatId!!.toLongOrNull() ?: 0
                }
            }
        }
        viewBinding.refreshLayout.setEnableRefresh(false)

        LogUtil.d("WebviewKefuFragment", "goodsBean: $goodsBean, merchantId: $merchantId")
    }

    override fun onInitFinished() {
        viewBinding.ivShop.setOnClickListener {
            if (merchantId != 0L) {
                MerchantActivity.startActivity(requireContext(), merchantId)
            }
        }
        // When a merchant is present, the top bar and shop icon are shown and the refresh layout's
        // padding is cleared.
        if (merchantId != 0L) {
            viewBinding.rlTop.visibility = View.VISIBLE
            viewBinding.ivShop.visibility = View.VISIBLE
            viewBinding.refreshLayout.setPadding(0, 0, 0, 0)
        } else {
            viewBinding.ivShop.visibility = View.GONE
        }
        mUrl?.let {
            viewBinding.webView.loadUrl(it)
        }
    }

    override fun sendProduct(isInfoSent: Boolean) {
        this.isInfoSent = isInfoSent
    }

    override fun onWebViewPageFinished(view: WebView?, url: String?) {
        forwardData?.let { json ->
            if (!forwardDataSent) {
                // If the view is null, the flag stays false, so delivery is retried on the next
                // page finish.
                view?.let {
                    val message = JsonObject()
                    message.addProperty("callbackMethod", "service_forward_data")
                    // The forward JSON is embedded as a parsed element, not a string. Gson's
                    // parseString throws on malformed input.
                    message.add("forwardData", JsonParser.parseString(json))
                    H5CallHelper.callJs(
                        it,
                        "onNativeCall",
                        message
                    )
                    forwardDataSent = true
                }
            }
        }
        if (!isInfoSent) {
            val bean = goodsBean
            if (bean != null) {
                // A non-empty goodsId takes precedence, so orderDetail is sent only when goodsId
                // is empty or null.
                if (!bean.goodsId.isNullOrEmpty()) {
                    val messageJson = JsonUtils.toJson(bean)
                    // The serialized bean is inlined directly as the JavaScript call's argument,
                    // so the page receives an object literal.
                    view?.evaluateJavascript("javascript:getGoodsMessage($messageJson)", null)
                } else if (bean.orderDetail != null) {
                    val messageJson = JsonUtils.toJson(bean.orderDetail)
                    view?.evaluateJavascript("javascript:getOrderMessage($messageJson)", null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            url: String,
            title: String?,
            bean: KefuGoodsBean?,
            forwardDataJson: String? = null,
        ): WebviewKefuFragment {
            // The argument keys must match those read in handleArguments.
            return WebviewKefuFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_url", url)
                    putString("intent_url_title", title)
                    putSerializable("intent_source", bean)
                    putString("customer_service_forward_data", forwardDataJson)
                }
            }
        }
    }
}
