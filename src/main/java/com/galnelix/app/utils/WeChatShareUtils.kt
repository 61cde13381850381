/*
 * Shares a web link to a WeChat chat through the WeChat open SDK. Each instance creates and
 * registers its own IWXAPI. shareContent stops if WeChat is not installed; otherwise
 * doSetShareContent builds the request and the chat scene is set before sending.
 */
package com.galnelix.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.galnelix.app.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatShareUtils(private val context: Context) {

    private val defaultLogo = R.mipmap.ic_launcher
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").apply {
        registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 生成请求的 transaction 标识
     */
    private fun buildTransaction(type: String?): String {
        val time = System.currentTimeMillis()
        // The type is prefixed to the current millis, e.g. "webpage1700000000000"; a null type
        // gives the digits alone.
        return if (type == null) time.toString() else type + time
    }

    /**
     * 构建设置分享对象
     */
    private fun doSetShareContent(
        shareUrl: String?,
        title: String?,
        desc: String?,
        thumbnail: Bitmap?
    ): SendMessageToWX.Req {
        val webpage = WXWebpageObject().apply { webpageUrl = shareUrl }
        val mediaMessage = WXMediaMessage(webpage).apply {
            this.title = title
            description = desc
            // If the caller passes no bitmap, the launcher icon is decoded from resources and used
            // as the thumbnail.
            setThumbImage(thumbnail ?: BitmapFactory.decodeResource(context.resources, defaultLogo))
        }

        return SendMessageToWX.Req().apply {
            transaction = buildTransaction("webpage")
            message = mediaMessage
        }
    }

    /**
     * 检查微信是否安装
     */
    private fun isWeChatInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    /**
     * 执行分享
     */
    fun shareContent(shareUrl: String, shareTitle: String, shareDesc: String, bitmap: Bitmap?) {
        // When WeChat is missing, no request is built and the caller gets no signal.
        if (!isWeChatInstalled()) return

        val req = doSetShareContent(shareUrl, shareTitle, shareDesc, bitmap)
        // The scene is set here rather than in doSetShareContent, so the builder can serve other
        // scenes.
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享给微信好友
        api.sendReq(req)
    }

}
