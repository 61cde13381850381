/*
 * Shows a balance bill list with a header row followed by bill entries. getItemViewType maps each
 * BalanceBillRow to one of two holders, onBindViewHolder fills only entry rows, and onViewRecycled
 * resets an entry's avatar before reuse. RowDiff lets ListAdapter work out changes by matching the
 * header by identity and entries by key, then comparing them with equals.
 */
package com.galnelix.app.ui.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemBalanceBinding
import com.galnelix.app.databinding.ItemBalanceTopBinding
import com.galnelix.app.ui.balance.model.BalanceAmountKind
import com.galnelix.app.ui.balance.model.BalanceBillItemUiModel
import com.galnelix.app.ui.balance.model.BalanceBillRow
import app.image.GlideImageLoader

class BalanceBillAdapter : ListAdapter<BalanceBillRow, RecyclerView.ViewHolder>(RowDiff) {

    override fun getItemViewType(position: Int): Int {
        // Header is matched as a single object by equality, and Item by its type.
        return when (getItem(position)) {
            BalanceBillRow.Header -> TYPE_HEADER
            is BalanceBillRow.Item -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_HEADER gets an ItemHolder.
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(ItemBalanceTopBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(ItemBalanceBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Header rows need no binding, and checking both holder and row skips a pairing that does
        // not match.
        if (holder is ItemHolder && item is BalanceBillRow.Item) {
            holder.bind(item.value)
        }
    }

    /**
     * Puts the launcher icon back into ivIcon before the holder is reused, so an earlier entry's
     * avatar is not left in place.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ItemHolder -> holder.clearImage()
        }
        super.onViewRecycled(holder)
    }

    class HeaderHolder(binding: ItemBalanceTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemHolder(
        private val binding: ItemBalanceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalanceBillItemUiModel) {
            binding.tvPhone.text = item.phoneText
            binding.tvName.text = item.nickname
            binding.tvInfo.text = item.description
            binding.tvTime.text = item.timeText
            binding.tvAmount.text = item.amountText
            // tvTag is shown only on the current user's entries.
            binding.tvTag.isVisible = item.isCurrentUser

            // INCOME and EXPENSE each get their own color resource, and OTHER falls back to black.
            val colorRes = when (item.amountKind) {
                BalanceAmountKind.INCOME -> R.color.color_00C051
                BalanceAmountKind.EXPENSE -> R.color.color_E20113
                BalanceAmountKind.OTHER -> R.color.black
            }
            binding.tvAmount.setTextColor(
                ContextCompat.getColor(binding.root.context, colorRes),
            )
            // The launcher icon passed here is the same drawable that clearImage restores.
            GlideImageLoader.loadUrlWithLogging(
                binding.ivIcon,
                item.avatar,
                R.mipmap.ic_launcher,
            )
        }

        fun clearImage() {
            GlideImageLoader.loadResId(binding.ivIcon, R.mipmap.ic_launcher)
        }
    }

    object RowDiff : DiffUtil.ItemCallback<BalanceBillRow>() {
        override fun areItemsTheSame(
            oldItem: BalanceBillRow,
            newItem: BalanceBillRow,
        ): Boolean {
            // Two Items are the same row when their keys match, so an entry whose text changes is
            // rebound in place instead of being removed and inserted. A Header and an Item never
            // match.
            return when {
                oldItem === BalanceBillRow.Header && newItem === BalanceBillRow.Header -> true
                oldItem is BalanceBillRow.Item && newItem is BalanceBillRow.Item ->
                    oldItem.value.key == newItem.value.key
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: BalanceBillRow,
            newItem: BalanceBillRow,
        ): Boolean {
            // Content counts as unchanged only when the rows compare equal; otherwise the matched
            // row is rebound.
            return oldItem == newItem
        }
    }

    private companion object {
        /**
         * These ids only need to differ from each other.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
