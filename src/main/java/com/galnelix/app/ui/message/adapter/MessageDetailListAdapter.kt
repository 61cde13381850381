/*
 * Shows message detail rows from a list of BaseMoreAdapterData, each expected to wrap a
 * MessageDetailListItemData. onCreateViewHolder picks the holder by view type: NO_DATA gets the
 * empty-state holder, while HAS_DATA and any other value get the detail holder. convert fills only
 * detail holders with title, time, optional content, image and jump text. It also wires the
 * customer-service and jump buttons to the two callbacks given at construction.
 */
package com.galnelix.app.ui.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.message.MessageDetailListItemData
import com.galnelix.app.databinding.ItemMessageDetailTwoBinding
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.databinding.BaseAdapterNoData1Binding

/**
 * 消息界面的数据适配器
 */
class MessageDetailListAdapter(val kefuClickListener: (item: MessageDetailListItemData) -> Unit,val jumpClickListener: (item: MessageDetailListItemData) -> Unit) : BaseQuickAdapter<BaseMoreAdapterData, BaseViewHolder>(R.layout.item_message_detail_two) {

    /**
     * These view type values are read by onCreateViewHolder, and an item's view type must equal
     * NO_DATA for the empty-state layout to be used.
     */
    companion object {
        const val NO_DATA = 1
        const val HAS_DATA = 2
    }

    override fun convert(holder: BaseViewHolder, item: BaseMoreAdapterData) {
        if (holder is MessageDetailListViewHolder) {
            // The cast throws if an item that reaches a detail holder wraps anything other than
            // MessageDetailListItemData.
            val data = item.data as MessageDetailListItemData
            holder.binding.apply {
                tvTitle.text = data.title
                tvTime.text = data.createTime
                // Holders are reused, so when msgData is missing the content and image left by a
                // previously bound row are cleared here.
                if (data.msgData == null) {
                    tvContent.text = ""
                    ivImg.visibility = View.GONE
                }
                data.msgData?.run {
                    tvContent.text = this.content ?: ""
                    if (this.image.isNullOrEmpty()) {
                        ivImg.visibility = View.GONE
                    } else {
                        ivImg.visibility = View.VISIBLE
                        ImageLoader2.loadUrl(ivImg, this.image)
                    }
                }
                tvJumpText.text = data.jumpText
                // Only null hides the jump text, so an empty string keeps the view visible with no
                // text.
                if (data.jumpText != null) {
                    tvJumpText.visibility = View.VISIBLE
                } else {
                    tvJumpText.visibility = View.GONE
                }
                // Listeners are replaced on every bind, so each click reports the data of the row
                // currently shown.
                tvCallKefu.setOnClickListener {
                    kefuClickListener(data)
                }

                tvJumpText.setOnClickListener {
                    jumpClickListener(data)
                }
            }
        }

    }

    /**
     * 没有数据
     */
    class MessageDetailEmptyViewHolder(parent: ViewGroup, val binding: BaseAdapterNoData1Binding = BaseAdapterNoData1Binding.inflate(LayoutInflater.from(parent.context), parent, false)) : BaseViewHolder(binding.root)

    /**
     * 消息详情条目
     */
    class MessageDetailListViewHolder(parent: ViewGroup, val binding: ItemMessageDetailTwoBinding = ItemMessageDetailTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            NO_DATA -> MessageDetailEmptyViewHolder(parent)
            HAS_DATA -> MessageDetailListViewHolder(parent)
            else -> MessageDetailListViewHolder(parent)
        }
    }
}
