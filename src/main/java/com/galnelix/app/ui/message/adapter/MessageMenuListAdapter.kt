/*
 * Renders each MessageListItemData as a conversation row with icon, name, last message time and
 * text, and an unread badge. Rows with no convId show lastMessageTitle and an extra more button,
 * while rows with one show title and hide it. Taps on the row and on the more button go to the two
 * constructor callbacks along with the item's position.
 */
package com.galnelix.app.ui.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.message.MessageListItemData
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.CountBadgeView

/**
 * 消息界面的数据适配器
 */
class MessageMenuListAdapter(val itemClickListener: (position: Int, item: MessageListItemData) -> Unit,val ivMoreClickListener: (position: Int, item: MessageListItemData) -> Unit) : BaseQuickAdapter<MessageListItemData, BaseViewHolder>(R.layout.item_message_new) {

    override fun convert(holder: BaseViewHolder, item: MessageListItemData) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvUnreadCount = holder.getView<CountBadgeView>(R.id.tv_unread_count)
        val ivMore = holder.getView<ImageView>(R.id.ivMore)
        val rlItem = holder.getView<RelativeLayout>(R.id.rl_item)

        // 加载图片
        ImageLoader2.loadUrl(ivImg, item.icon)

        // convId 为空时显示 lastMessageTitle 作为用户名，并显示更多按钮
        if (item.convId.isNullOrEmpty()) {
            tvUserName.text = item.lastMessageTitle
            ivMore.visibility = View.VISIBLE
        } else {
            tvUserName.text = item.title
            // The button must be hidden here because holders are recycled, and a row with a convId
            // could otherwise keep the visible button of an earlier row.
            ivMore.visibility = View.GONE
        }

        tvTime.text = item.lastMessageTime
        tvContent.text = item.lastMessageContent
        tvUnreadCount.setCount(item.unreadCount)

        // 设置监听器
        rlItem.setOnClickListener {
            // The position is looked up when the click happens rather than captured at bind time,
            // so it follows later inserts or removals in the list.
            itemClickListener.invoke(getItemPosition(item), item)
        }
        ivMore.setOnClickListener {
            ivMoreClickListener.invoke(getItemPosition(item), item)
        }
    }

}
