/*
 * Renders the comment section of the product detail list: a header with the review count and
 * favorable rate, a nested list of comments, and up to five picture thumbnails per comment.
 * convert fills the header, then builds a fresh CommentListAdapter for the nested RecyclerView.
 * Each comment row hands its pictures to a CommentPicAdapter that stays attached to that row's
 * picture grid. All events go through the one eventListener held by the provider, which the inner
 * comment adapter reads directly, so nothing is reported until setEventListener has been given a
 * non-null listener.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.CommentInfo
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.databinding.ItemProductDetailCommentListViewBinding
import com.galnelix.app.databinding.ItemProductDetailCommentPicViewBinding
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.utils.ImageLoader2

class ProductCommentItemProvider : BaseItemProvider<ProductDetailListData>() {

    override val itemViewType = ItemViewType.PRODUCT_COMMENT.value
    override val layoutId = R.layout.item_product_detail_comment_view
    private var eventListener: OnProductDetailEventListener? = null



    /**
     * Taps on the whole item do nothing; only the favorable-rate text and the picture thumbnails
     * raise events.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProductDetailListData, position: Int) = Unit

    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }

    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // A missing comment summary shows as "(0)", and a missing rate shows as 0 inside the
        // favorable-rate text.
        val evaluateCount = item.productComment?.sumCount ?: 0
        helper.setText(
            R.id.tv_evaluate_count,
            "($evaluateCount)"
        )

        val favorableRate = item.productComment?.replyChance ?: "0"
        helper.setText(R.id.tv_favorable_rate, "好评率" + favorableRate + "%")

        setCommentList(helper, item.productCommentList)

        // The listener is read when the view is tapped, so one set after binding still receives
        // COMMENT_CLICK with the product details.
        helper.getView<View>(R.id.tv_favorable_rate).setOnClickListener {
            eventListener?.onEvent(ProductDetailEventType.COMMENT_CLICK, item.productDetails)
        }
    }

    /**
     * Declared inner so that picture clicks can reach the provider's eventListener.
     */
    inner class CommentListAdapter :
        BaseQuickAdapter<CommentInfo, BaseDataBindingHolder<ItemProductDetailCommentListViewBinding>>(
            R.layout.item_product_detail_comment_list_view
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemProductDetailCommentListViewBinding>,
            item: CommentInfo
        ) {
            // Rows without a data binding are left unbound.
            val binding = holder.dataBinding ?: return
            ImageLoader2.loadAvatar(binding.ivAvatar, item.avatar)
            binding.tvUsername.text = item.nickname
            binding.tvContent.text = item.comment

            binding.tvSkuName.text = item.sku
            setupCommentPics(binding.rvPics, item.pics)
        }

        private fun setupCommentPics(view: RecyclerView, list: List<String>?) {
            val picList = (list ?: emptyList())
                .filter { it.isNotBlank() }
            // Clearing a reused picture adapter stops a recycled row from keeping another
            // comment's thumbnails while the grid is hidden.
            if (picList.isEmpty()) {
                view.visibility = View.GONE
                (view.adapter as? CommentPicAdapter)?.setList(emptyList())
                return
            }
            view.visibility = View.VISIBLE
            // Keeps the grid from taking part in nested scrolling with the lists around it.
            view.isNestedScrollingEnabled = false
            // The five-column layout manager and the picture adapter are created once per grid and
            // reused on later binds.
            if (view.layoutManager == null) {
                view.layoutManager = GridLayoutManager(context, 5)
            }
            val adapter = (view.adapter as? CommentPicAdapter) ?: run {
                CommentPicAdapter().also { view.adapter = it }
            }
            // totalCount holds the full count while only the first five are shown; for example, 8
            // pictures show 5 thumbnails, and the fifth carries an overlay with 8.
            adapter.totalCount = picList.size
            adapter.setList(picList.take(5))
            // The click sends a copy of the whole filtered list, not just the five shown, so
            // tapped positions 0 to 4 index straight into it.
            adapter.setOnItemClickListener { _, _, position ->
                eventListener?.onEvent(ProductDetailEventType.COMMENT_IMAGE_CLICK, ArrayList(picList), position)
            }
        }
    }

    class CommentPicAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductDetailCommentPicViewBinding>>(
            R.layout.item_product_detail_comment_pic_view
        ) {

        /**
         * The comment row sets this before setList, because convert reads it while binding each
         * thumbnail.
         */
        var totalCount = 0

        override fun convert(
            holder: BaseDataBindingHolder<ItemProductDetailCommentPicViewBinding>,
            item: String
        ) {
            val binding = holder.dataBinding ?: return
            ImageLoader2.loadImage(binding.ivPic, item)
            // The fifth thumbnail carries the overlay with the total picture count
            val showTotal = totalCount >= 5 && holder.bindingAdapterPosition == 4
            binding.flTotal.visibility = if (showTotal) View.VISIBLE else View.GONE
            binding.tvTotal.text = "共 $totalCount 张"
        }
    }

    /**
     * A new adapter is built on every bind of this item, so no comment adapter carries state from
     * one bind to the next.
     */
    private fun setCommentList(helper: BaseViewHolder, list: List<CommentInfo>?) {
        val view = helper.getView<RecyclerView>(R.id.rvComment)
        val itemAdapter = CommentListAdapter()
        itemAdapter.setList(list ?: emptyList())
        view.adapter = itemAdapter
    }
}
