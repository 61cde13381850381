/*
 * Binds one comment's picture grid, loading each URL and opening a full-screen preview gallery on
 * tap. The adapter receives the complete picture list, while its displayed data may be only a
 * prefix of it. That full list drives both the overflow mask and the preview gallery.
 */
package com.galnelix.app.ui.product.adapter

import android.view.View
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemProductCommentImageBinding
import com.galnelix.app.utils.ImageLoader2

class CommentImageAdapter(
    private val fullList: List<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_product_comment_image
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemProductCommentImageBinding.bind(holder.itemView)
        val position = holder.bindingAdapterPosition

        ImageLoader2.loadUrl(binding.ivImage, item)

        // 是否显示总数遮罩
        val showMask = position == MAX_VISIBLE_COUNT - 1 && fullList.size > MAX_VISIBLE_COUNT
        binding.vMask.visibility = if (showMask) View.VISIBLE else View.GONE
        binding.tvTotal.visibility = if (showMask) View.VISIBLE else View.GONE
        if (showMask) {
            binding.tvTotal.text = "共 ${fullList.size} 张"
        }

        binding.root.setOnClickListener {
            ImagePreview.instance
                .setContext(it.context)
                .setIndex(position)
                .setImageList(fullList.toMutableList())
                .start()
        }
    }

    companion object {
        const val MAX_VISIBLE_COUNT = 6
    }
}
