/*
 * Chooses a layout for each item from a per-type registry. The subclass maps an item to a type in
 * getItemLayoutType, and addItemType supplies the layout for that type. Every type must be
 * registered before any view holder is created.
 */
package com.galnelix.app.ui.member.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 支持多种 item 布局的 adapter 封装
 * </pre>
 */
abstract class BaseMultiLayoutAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    private val itemLayouts = SparseIntArray()

    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        itemLayouts.put(type, layoutResId)
    }

    abstract fun getItemLayoutType(item: T): Int

    override fun getDefItemViewType(position: Int): Int {
        val item = data.getOrNull(position) ?: return super.getDefItemViewType(position)
        return getItemLayoutType(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseIntArray.get returns 0 for a missing key, so 0 means the type was never registered
        // and the require fails.
        val layoutResId = itemLayouts.get(viewType)
        require(layoutResId != 0) { "未注册的 item 类型，请先调用 addItemType：$viewType" }
        return createBaseViewHolder(parent, layoutResId)
    }
}
