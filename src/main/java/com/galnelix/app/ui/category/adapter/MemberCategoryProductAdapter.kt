/*
 * Shows member-category products in a RecyclerView. submitList diffs by id and by whole-item
 * equality, stores the new list, then dispatches the changes, and each bound row forwards its
 * product id to onProductClick. MemberVH.bind chooses between a government-subsidy layout and the
 * regular self-operated or plain name layout. It then picks a deposit or normal price, normalizes
 * it with normalizeDecimal, and hides the price label when the number gets long. clearImages
 * empties both image views on recycle.
 */
package com.galnelix.app.ui.category.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.databinding.ItemMemberCategoryProductKtBinding
import com.galnelix.app.setCheckLoginClickListener
import imageloader.loadUrlWithLogging
import java.math.BigDecimal

/**
 * 会员分类的商品适配器
 */
class MemberCategoryProductAdapter(private val onProductClick: (productId: Long) -> Unit) :
    CategoryProductAdapter() {
    /**
     * The only list read by the count, bind and diff code; it is assigned only in submitList.
     */
    private var items: List<ProductItemBean> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVH {
        val binding = ItemMemberCategoryProductKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder as MemberVH).bind(data)
        // Rebound on every bind so a recycled view reports the id of its current item.
        holder.itemView.setCheckLoginClickListener { onProductClick(data.id) }
    }

    /**
     * Clears both images so a reused row does not show the previous product's pictures before the
     * new loads finish.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as MemberVH).clearImages()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<ProductItemBean>) {
        // Calculated while items still holds the old list, synchronously on the calling thread.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = list.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int,
            ): Boolean {
                return items[oldItemPosition].id == list[newItemPosition].id
            }  //两个数据项是否相同

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int,
            ): Boolean {
                return items[oldItemPosition] == list[newItemPosition]
            }  //数据的内容是否相同
        })
        // Assigned before dispatching so that the bind and count calls caused by the dispatch see
        // the new list.
        items = list
        diffResult.dispatchUpdatesTo(this)//同时更新多个Item
    }

    class MemberVH(private val binding: ItemMemberCategoryProductKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null or empty input gives "". Valid numbers lose trailing zeros in plain notation, for
         * example "12.50" becomes "12.5" and "100.00" becomes "100" rather than "1E+2".
         * Unparseable text such as "abc" is returned unchanged, and a "-0" result becomes "0".
         */
        private fun normalizeDecimal(value: String?): String {
            val raw = value.orEmpty()
            if (raw.isEmpty()) return ""

            return runCatching {
                BigDecimal(raw).stripTrailingZeros().toPlainString()
            }.map {
                if (it == "-0") "0" else it
            }.getOrDefault(raw)
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: ProductItemBean) {
            with(binding) {
                // 图片加载
                rivIcon.loadUrlWithLogging(
                    data.image?.takeIf { it.isNotEmpty() },
                    R.drawable.shape_ffffff_top_r16
                )
                ivProductTag.loadUrlWithLogging(data.yunCaiMemberImage, R.drawable.shape_default_placeholder)

                val tagWidth = root.context.resources.getDimension(R.dimen.qb_px_48).toInt()
                val tagHeight = root.context.resources.getDimension(R.dimen.qb_px_24).toInt()
                // hasGovSubsidy is nullable; comparing with true treats null as false.
                val hasGovSubsidy = data.hasGovSubsidy == true

                if (hasGovSubsidy) {
                    tagNameN.setTagImageStart(R.mipmap.ic_government_tag_red, data.name, tagWidth, tagHeight)
                    tvPreSale.visibility = View.GONE
                    ivProductTag.visibility = View.GONE
                    tvGovernReduce.run {
                        visibility = View.VISIBLE
                        text = data.govSubDesc
                    }
                    tvMemberType.text = "补贴后"
                } else {
                    // Visibilities are set explicitly in both branches because a reused view may
                    // still hold the other layout's state.
                    tvGovernReduce.visibility = View.GONE
                    ivProductTag.visibility = View.VISIBLE
                    tvPreSale.visibility = View.VISIBLE
                    if (data.isSelf) {
                        val resId = if (data.selfType == 2) {
                            R.mipmap.ic_official_tag_new
                        } else {
                            R.mipmap.ic_self_operat_new
                        }
                        tagNameN.setTagImageStart(resId, data.name, tagWidth, tagHeight)
                    } else {
                        tagNameN.text = data.name
                    }
                    tvMemberType.text = "专享价"
                }

                // Set after both branches so tag-prefixed and plain names align the same way.
                tagNameN.gravity = Gravity.START or Gravity.TOP

                // 计算价格显示
                val displayPrice = when {
                    data.type == 8 -> {
                        tvPreSale.visibility = View.VISIBLE
                        data.presaleDeposit.toString()
                    }

                    else -> {
                        tvPreSale.visibility = View.GONE
                        // A null price is shown as "0".
                        data.price?.toPlainString() ?: "0" // 处理可能的null价格
                    }
                }
                val normalizedPrice = normalizeDecimal(displayPrice)

                // The label shows only for short numbers. "99.9" (4 characters) keeps it, while
                // "128.5" (5 characters) hides it.
                tvMemberType.isVisible = normalizedPrice.length < 5
                tvApvPrice.setAmountText(normalizedPrice)
            }
        }

        /**
         * Only the two image views loaded in bind need clearing; the text views are overwritten on
         * the next bind.
         */
        fun clearImages() {
            binding.rivIcon.setImageDrawable(null)
            binding.ivProductTag.setImageDrawable(null)
        }
    }
}
