/*
 * Shows products of a normal category in a RecyclerView. submitList diffs the new list against the
 * current items, first by id and then by whole-item equality, stores the new list and dispatches
 * the changes. onBindViewHolder hands each item to ProductVH.bind and wires a click that passes
 * the product id to onProductClick. bind fills the image, corner badge, name, price and subsidy
 * row, and clearImages empties the two image views when a row is recycled. The items field is the
 * single list read by the count, bind and diff code, and it is only assigned in submitList.
 */
package com.galnelix.app.ui.category.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.databinding.ItemClassificationProductBinding
import com.galnelix.app.getDp
import com.galnelix.app.setCheckLoginClickListener
import imageloader.loadImageUrl
import imageloader.loadResId
import app.image.GlideImageLoader
import java.math.BigDecimal

/**
 * 普通分类的商品适配器
 */
class ClassificationCategoryProductAdapter(private val onProductClick: (productId: Long) -> Unit) :
    CategoryProductAdapter() {
    /**
     * Replaced as a whole by submitList; getItemCount, onBindViewHolder and the diff callbacks all
     * index into it.
     */
    private var items: List<ProductItemBean> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = ItemClassificationProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder as ProductVH).bind(data)
        // The listener is set again on every bind, so a reused row view always reports the id of
        // the item it currently shows.
        holder.itemView.setCheckLoginClickListener {
            onProductClick(data.id)
        }
    }

    /**
     * Clearing the images stops a reused row from briefly showing the previous product's pictures
     * while the new ones load.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ProductVH).clearImages()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<ProductItemBean>) {
        // The diff is computed while items still holds the old list: the callbacks read old rows
        // from items and new rows from list. DiffUtil.calculateDiff runs synchronously on the
        // calling thread.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = list.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition].id == list[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == list[newItemPosition]
        })
        // This assignment must come before dispatchUpdatesTo, so that the count and bind calls
        // triggered by the dispatch read the new list.
        items = list
        diffResult.dispatchUpdatesTo(this)
    }

    class ProductVH(private val binding: ItemClassificationProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: ProductItemBean) {
            // A null or empty URL falls back to the local white drawable instead of a remote load.
            if (!data.image.isNullOrEmpty()) {
                GlideImageLoader.loadUrlWithLogging(binding.rivIcon, data.image, R.drawable.bg_ffffff)
            } else {
                binding.rivIcon.loadResId(R.drawable.bg_ffffff)
            }
            if (!data.cornerImg.isNullOrEmpty()) {
                GlideImageLoader.loadUrl(binding.rivCover, data.cornerImg)
                binding.rivCover.visibility = View.VISIBLE
            } else {
                binding.rivCover.visibility = View.GONE
            }
            if (data.isSelf) {
                // selfType 2 picks the official tag; any other value picks the self-operated tag.
                val resId = if (data.selfType == 2) {
                    R.mipmap.ic_official_tag
                } else {
                    R.mipmap.ic_self_operat
                }
                binding.tv.setTagImageStart(
                    resId, data.name ?: "",
                    binding.root.resources.getDimension(R.dimen.qb_px_48).toInt(),
                    binding.root.resources.getDimension(R.dimen.qb_px_24).toInt()
                )
            } else {
                binding.tv.text = data.name
            }

            val discountPrice = data.discountPrice
            // compareTo ignores scale, so a discount of 0.00 counts as zero. For example, discount
            // 0.00 with price 59.90 shows 59.90, while a discount of 49.90 shows 49.90.
            var price =
                if (discountPrice == null || BigDecimal.ZERO.compareTo(discountPrice) == 0) data.price else discountPrice
            // Type 8 always shows the presale deposit, whatever the discount or normal price.
            if (data.type == 8) {
                price = BigDecimal(data.presaleDeposit)
            }
            binding.priceView.setPrice(price)
            val wide = data.wide
            // wide must be non-zero because it is the divisor of the width calculation below.
            if (!data.subsidyImage.isNullOrEmpty() && wide != null && wide != 0) { //不为空再显示
                binding.rlSubsidy.visibility = View.VISIBLE
                val layoutParams = binding.ivSubsidy.layoutParams
                // Scales the image to the qb_px_56 dimension. With length 120, a dimension of 56
                // px and wide 60, the width is 120*56/60 = 112 px, using integer division. A null
                // length falls back to getDp(72f).
                layoutParams.width = data.length?.let {
                    it * binding.root.resources.getDimension(R.dimen.qb_px_56).toInt() / wide
                } ?: getDp(72f)
                binding.ivSubsidy.layoutParams = layoutParams
                //非空再加载图片
                binding.ivSubsidy.loadImageUrl(data.subsidyImage)
                binding.tvSubsidy.visibility = View.GONE
                // Returning here skips the subsidy text and the INVISIBLE at the end, so rlSubsidy
                // stays visible.
                return
            }
            //展示补贴价
            if (data.subsidyStatus == 1 && !data.subsidyPrice.isNullOrEmpty()) {
                binding.tvSubsidy.text = "补¥" + data.subsidyPrice
                binding.tvSubsidy.visibility = View.VISIBLE
            } else {
                binding.tvSubsidy.visibility = View.GONE
            }

            // JI_CAI items overwrite any subsidy price text set just above.
            if (data.productCategory == "JI_CAI") {
                binding.tvSubsidy.text = "云采价"
                binding.tvSubsidy.visibility = View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the row's space, so cards without a subsidy image
            // keep the same height.
            binding.rlSubsidy.visibility = View.INVISIBLE
        }

        fun clearImages() {
            binding.rivIcon.setImageDrawable(null)
            binding.rivCover.setImageDrawable(null)
        }
    }
}
