/*
 * Turns a decoded scan result into app actions. It records an analytics click, may open a product
 * page and may post a live registration event, then routes by jumpType to either a binding event
 * or a JumpUtils jump.
 */
package com.galnelix.app.ui.scan

import android.content.Context
import eventbus.EventBus2
import analytics.event.EventRecord
import analytics.event.ScanEvent
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.utils.JumpUtils
import com.live.module.core.event.EventBusUtils
import kotlin.jvm.JvmStatic

object ScanResultHandler {
    @JvmStatic
    fun handleScanResult(context: Context?, bean: ScanBean?, type: String, content: String?) {
        // A null context or bean stops everything, including the analytics record.
        if (context == null || bean == null) {
            return
        }
        EventBus2.getInstance().post(EventRecord("click", "home_scan_click", JsonUtils.toJson(ScanEvent(bean.type.toString(), content))))
        if (bean.type == 3) {
            // Type 3 opens product details, with a missing pid passed as 0.
            ProductDetailsActivity.startActivity(context, (bean.pid ?: 0).toLong(), null)
        }

        bean.activNo?.let {
            // An empty activNo is treated like a null one and posts nothing.
            val no = it.takeIf { it.length > 0 } ?: return@let
            EventBusUtils.postEvent(AppEvent.LiveScanRegistration(no))
        }

        handleJumpLogic(context, bean)
    }

    /**
     * 根据后台返回的跳转类型，唤起对应的页面回调到UI层处理二维码绑定
     */
    private fun handleJumpLogic(context: Context, bean: ScanBean) {
        // The values -1 and 38 both lead to binding; any other non-null value is handed to
        // JumpUtils, and a null jumpType does nothing.
        when (bean.jumpType) {
            -1 -> {
                handleBinding(context, bean.promoterInfo)
            }
            38 -> {
                handleBinding(context, bean.promoterInfo)
            }
            else -> {
                if (bean.jumpType != null) {
                    JumpUtils.jumpByTypeFromContext(context, bean.jumpType, bean.commonFields, bean.title)
                }
            }
        }
    }

    /**
     * 处理商家/导购绑定，丢给UI层处理
     */
    private fun handleBinding(context: Context, promoterInfo: QrcodePromoterInfoDto?) {
        promoterInfo?.let {
            EventBusUtils.postEvent(AppEvent.ScanCouponBind(it))
        }
    }
}
