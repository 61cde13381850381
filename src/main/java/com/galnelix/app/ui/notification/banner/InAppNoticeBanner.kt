/*
 * Builds and wires the notice card view. inflate creates a detached card from view_inapp_notice,
 * and bind fills it from an InAppMessage and installs its gestures. A blank title or content falls
 * back to default text, and the icon loads with the launcher icon as placeholder. The look button
 * shows only for the customer-service category. An upward fling calls onClose, while taps reach
 * onClickCard through the login-checked click listener. Taps still get through because the touch
 * listener feeds the gesture detector without consuming events.
 */
package com.galnelix.app.ui.notification.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.message.MessageCenterCategory
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.notification.model.InAppMessage
import app.image.GlideImageLoader
import kotlin.math.abs

/**
 * 站内信卡片视图。
 *
 * 交互：
 * - 点击卡片：[onClickCard]（经登录校验）；
 * - 上滑：[onClose]。
 */
@SuppressLint("ClickableViewAccessibility")
object InAppNoticeBanner {

    /** 绑定卡片数据与交互 */
    fun bind(
        view: View,
        msg: InAppMessage,
        onClose: () -> Unit,
        onClickCard: () -> Unit,
    ) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_notice_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_notice_content)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_notice_icon)
        val tvView = view.findViewById<TextView>(R.id.tv_notice_look)
        // 仅客服消息显示按钮
        tvView.visibility =
            if (msg.categoryCode == MessageCenterCategory.CUSTOMER_SERVICE.code) View.VISIBLE else View.GONE
        // ifBlank also replaces whitespace-only titles and content, not just empty ones.
        tvTitle.text = msg.title.ifBlank { "新消息" }
        tvContent.text = msg.content.ifBlank { "查看详情" }
        GlideImageLoader.loadUrlWithPlaceholder(ivIcon, msg.icon, R.mipmap.ic_launcher)

        // 交互手势：上滑 → 关闭
        val detector =
            GestureDetector(
                view.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float,
                    ): Boolean {
                        // When e1 is null the fling has no known start point, so it is never
                        // treated as a close.
                        if (e1 != null) {
                            // 上滑（手指上移）且水平偏移较小 → 关闭
                            if (e1.rawY - e2.rawY > 80 && abs(velocityY) > 200 &&
                                abs(e2.rawX - e1.rawX) < 200
                            ) {
                                // Thresholds are in raw screen pixels. Take a press at y=500
                                // released at y=400, with x drift 30 and velocityY −900. That
                                // gives 100 > 80, 900 > 200 and 30 < 200, so the card closes. A
                                // 60-pixel lift does not close it.
                                onClose()
                                return true
                            }
                        }
                        return false
                    }
                },
            )
        // The detector sees every touch event, but returning false leaves the event unconsumed, so
        // the login-checked click listener set below still fires.
        view.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false // 不拦截 click
        }

        // 点击卡片：交由 onClickCard 处理
        view.setCheckLoginClickListener { onClickCard() }
    }

    /** 创建卡片视图 */
    fun inflate(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.view_inapp_notice, null, false)
}
