package com.galnelix.app.ui.main.utils

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 全局下拉刷新头（AppInitManager 中设置文字颜色、箭头与进度图标）。
 */
class CustomHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsHeader(context, attrs)
