/*
 * Lets the map claim touches from a scrolling parent by asking it to stop intercepting on a press
 * in the middle 80% of the width or on a sideways drag beyond the touch slop; every event still
 * goes to the map.
 */
package com.galnelix.app.ui.mine.address

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.amap.api.maps.MapView

/**
 * 自定义MapView，用于处理地图区域的滑动事件
 * 在地图中间区域按下或水平滑动超过阈值时，请求父容器不要拦截触摸事件
 */
class CustomMapView : MapView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * X of the latest press; drags are measured from it.
     */
    private var startX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                // 只有在地图中间区域（不是边缘）才请求禁止父容器拦截
                // 边缘区域（左右各10%）留给父容器处理
                val isInMiddleArea = ev.x > width * 0.1 && ev.x < width * 0.9
                // With width 1000, presses at x=50 or x=950 stay with the parent, while a press at
                // x=500 is claimed.
                if (isInMiddleArea) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果X轴移动超过阈值，说明是水平滑动，请求禁止父容器拦截
                if (kotlin.math.abs(ev.x - startX) > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
