/*
 * Base class for bottom popups built on BottomPopupView. A subclass supplies its ViewBinding,
 * which is inflated into the bottom container when content is added. The popup's height is capped
 * at 85% of the screen.
 */
package com.galnelix.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 适用于底部弹窗的dialog基类
 **/
abstract class BaseVbBottomPopupDialog<VB : ViewBinding>(context: Context) :
    BottomPopupView(context) {
    lateinit var binding: VB

    override fun addInnerContent() {
        val inflater = LayoutInflater.from(context)
        binding = inflateBinding(inflater, bottomPopupContainer)
        bottomPopupContainer.addView(binding.root)
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen caps the popup at 1700 px.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB
}
