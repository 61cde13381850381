/*
 * Finds the ZoomableImageView inside ViewPager2 pages to read or reset its zoom. Each public
 * method gets the pager's inner RecyclerView from its first child. It then locates a ViewHolder by
 * adapter position, or walks all attached children, and searches that item view depth-first. A
 * missing RecyclerView, holder or image makes the check return false or the reset do nothing.
 */
package com.galnelix.app.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.app.ui.picpreview.view.ZoomableImageView

/**
 * 图片缩放管理器
 * 用于在 ViewPager2 中检查缩放状态和重置缩放
 */
object ImageZoomManager {

    /**
     * 递归查找 ZoomableImageView
     */
    private fun findZoomableImageView(view: View): ZoomableImageView? {
        // The search is depth-first in child order, so only the first ZoomableImageView in a page
        // is ever checked or reset.
        if (view is ZoomableImageView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = findZoomableImageView(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * 重置指定 ViewHolder 中图片的缩放
     */
    private fun resetViewHolderImageScale(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val imageView = findZoomableImageView(itemView)
        imageView?.resetMatrix()
    }

    /**
     * 检查当前 ViewPager2 中的图片是否处于缩放状态
     * @param viewPager ViewPager2 实例
     * @return true 表示图片被放大，false 表示处于最小缩放
     */
    fun isCurrentImageScaled(viewPager: ViewPager2): Boolean {
        val currentPosition = viewPager.currentItem
        return isImageScaledAtPosition(viewPager, currentPosition)
    }
    
    /**
     * 检查指定位置的图片是否处于缩放状态
     * @param viewPager ViewPager2 实例
     * @param position 要检查的位置
     * @return true 表示图片被放大，false 表示处于最小缩放
     */
    fun isImageScaledAtPosition(viewPager: ViewPager2, position: Int): Boolean {
        // ViewPager2 lays out its pages in an internal RecyclerView held as its first child. If
        // that child is anything else, the method reports not scaled.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return false
        
        // Positions not currently laid out, such as pages far from the current one, have no holder
        // and count as not scaled.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return false
        
        val itemView = viewHolder.itemView
        val imageView = findZoomableImageView(itemView)
        
        // The 0.01 margin absorbs float drift. With minScale 1.0, a currentScale of 1.005 counts
        // as not scaled, while 1.02 counts as scaled.
        return imageView != null && imageView.currentScale > imageView.minScale + 0.01f
    }
    
    /**
     * 重置所有可见图片的缩放
     * @param viewPager ViewPager2 实例
     */
    fun resetAllVisibleImagesScale(viewPager: ViewPager2) {
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        
        // 遍历所有可见的 ViewHolder
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val viewHolder = recyclerView.getChildViewHolder(child)
            resetViewHolderImageScale(viewHolder)
        }
    }
    
    /**
     * 重置当前页图片的缩放
     * @param viewPager ViewPager2 实例
     */
    fun resetCurrentImageScale(viewPager: ViewPager2) {
        val currentPosition = viewPager.currentItem
        resetImageScaleAtPosition(viewPager, currentPosition)
    }
    
    /**
     * 重置指定位置图片的缩放
     * @param viewPager ViewPager2 实例
     * @param position 要重置的位置
     */
    fun resetImageScaleAtPosition(viewPager: ViewPager2, position: Int) {
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        
        // A position with no laid-out holder is skipped silently, so resetting an off-screen page
        // has no effect.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        
        resetViewHolderImageScale(viewHolder)
    }
}
