/*
 * Renders comment rows (avatar, nickname, score, time, SKU and text), each with its own nested
 * three-column picture grid. Null and blank picture URLs are removed before they reach the grid.
 */
package com.galnelix.app.ui.product.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.CommentInfo
import com.galnelix.app.databinding.ItemProductCommentBinding
import com.galnelix.app.utils.ImageLoader2

class CommentListAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(
    R.layout.item_product_comment
) {

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        val binding = ItemProductCommentBinding.bind(holder.itemView)

        ImageLoader2.loadRoundUrl(binding.ivAvatar, item.avatar)
        binding.tvNickname.text = item.nickname.orEmpty()
        binding.ratingBar.setRating(item.productScore)
        binding.tvCreateTime.text = item.createTime.orEmpty()
        binding.tvSku.text = item.sku.orEmpty()
        binding.tvComment.text = item.comment.orEmpty()

        // A null pics list becomes empty, so the grid is hidden.
        bindPics(binding, item.pics.orEmpty().mapNotNull { pic -> pic?.takeIf { it.isNotBlank() } })
    }

    private fun bindPics(binding: ItemProductCommentBinding, list: List<String>) {
        if (list.isEmpty()) {
            binding.rvPics.visibility = View.GONE
            // Clearing the adapter drops any picture grid left over from a recycled row.
            binding.rvPics.adapter = null
            return
        }

        binding.rvPics.visibility = View.VISIBLE

        // The grid manager is created once per row view and kept across rebinds.
        if (binding.rvPics.layoutManager !is GridLayoutManager) {
            binding.rvPics.layoutManager =
                GridLayoutManager(binding.root.context, 3)
        }

        // A new CommentImageAdapter gets the full list while only the first six are displayed. For
        // example, 8 pictures show 6 cells, the last one masked with a total of 8, and the preview
        // pages through all 8.
        val adapter = CommentImageAdapter(list)
        binding.rvPics.adapter = adapter
        adapter.setNewInstance(list.take(6).toMutableList()) 
    }
}
