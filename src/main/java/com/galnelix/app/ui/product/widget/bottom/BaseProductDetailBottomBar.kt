/*
 * Serves as the base for bottom purchase bars. Subclasses draw themselves in render from a
 * ProductDetailBottomUiState and report user actions through emit, which forwards each one to the
 * single listener given to setEventListener.
 */
package com.galnelix.app.ui.product.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType

/**
 * 底部购买栏基类
 * 
 * 所有底部购买栏必须继承此类
 */
abstract class BaseProductDetailBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private var eventListener: OnProductDetailEventListener? = null
    
    /**
     * 设置事件监听器
     */
    fun setEventListener(listener: OnProductDetailEventListener?) {
        this.eventListener = listener
    }
    
    /**
     * 触发事件
     */
    fun emit(eventType: ProductDetailEventType, payload: Any? = null, traceId: Int = -1) {
        // With no listener set, or after setEventListener(null), the event is dropped without
        // error.
        eventListener?.onEvent(eventType, payload, traceId)
    }
    
    /**
     * 渲染UI状态
     */
    abstract fun render(state: ProductDetailBottomUiState)
}
