/*
 * Shows a mixed RecyclerView list of commodity cards plus no-data, loading and end-of-list rows,
 * picking each row's layout from the holderType of its BaseMoreAdapterData entry.
 * onCreateViewHolder maps that type to a holder, and onBindViewHolder fills the holder from the
 * entry's data, falling back to fixed text when a status row carries no String. Taps on a
 * commodity card go to the OnCommodityClickListener, and update swaps the whole list and redraws
 * every row.
 */
package com.galnelix.app.ui.dstribution.adapter

import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemRetailStoreDataBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.RetailStoreData
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.databinding.BaseAdapterBottomBinding
import com.live.module.core.databinding.BaseAdapterLoadingBinding
import com.live.module.core.databinding.BaseAdapterNoDataBinding

class RetailStoreCommodityAdapter(private var list: List<BaseMoreAdapterData>,
                                  private val listener: OnCommodityClickListener) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * The holderType is used directly as the view type, so it must be one of the codes
     * onCreateViewHolder handles: 0, 1, -3 or -2.
     */
    override fun getItemViewType(position: Int) = list[position].holderType

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The holder class, not the position, picks the branch; a commodity row whose data is not
        // RetailStoreData is left unbound, and the blank fallback holder matches no branch at all.
        when (holder) {
            is CommodityViewHolder -> (data.data as? RetailStoreData)?.let(holder::bind)
            is NoDataViewHolder ->  holder.binding.tvNoData.text = data.data as? String ?: "暂无数据"
            is LoadingViewHolder -> holder.binding.tvLoadingText.text = data.data as? String ?: "加载中..."
            is BottomViewHolder -> holder.binding.tvBottomText.text = data.data as? String ?: "已经加载全部数据啦!"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> NoDataViewHolder(BaseAdapterNoDataBinding.inflate(inflater, parent, false))
            1 -> CommodityViewHolder(ItemRetailStoreDataBinding.inflate(inflater, parent, false))
            -3 -> LoadingViewHolder(BaseAdapterLoadingBinding.inflate(inflater, parent, false))
            -2 -> BottomViewHolder(BaseAdapterBottomBinding.inflate(inflater, parent, false))
            else -> object : ViewHolder(View(parent.context)) {}
        }
    }

    fun update(newList: List<BaseMoreAdapterData>) {
        this.list = newList
        // No item-level change is reported, so every visible row is rebound.
        this@RetailStoreCommodityAdapter.notifyDataSetChanged()
    }

    inner class CommodityViewHolder(val binding: ItemRetailStoreDataBinding) : ViewHolder(binding.root) {
        fun bind(data: RetailStoreData) {
            val m = itemView.context.resources
            // Own-brand items get an image tag before the name: selfType 2 selects ic_official_tag
            // and any other value ic_self_operat. The two dimensions are truncated to whole
            // pixels.
            if (data.isSelf) {
                val type = if (data.selfType == 2) R.mipmap.ic_official_tag else R.mipmap.ic_self_operat
                binding.tvTag.setTagImageStart(itemView.context, type, data.name, m.getDimension(R.dimen.qb_px_20).toInt(), m.getDimension(R.dimen.qb_px_11).toInt())
            } else binding.tvTag.text = data.name
            val maxMoneyStr = data.promoterMaxMoney ?: ""
            // Longer amounts get smaller text sizes
            val (max1, max2) = when {
                maxMoneyStr.length <= 2 -> 14f to 20f
                maxMoneyStr.length <= 4 -> 12f to 18f
                maxMoneyStr.length <= 6 -> 10f to 16f
                else -> 8f to 14f
            }
            binding.tvYongJin.setTextSize(COMPLEX_UNIT_SP, max1)
            binding.tvYongJinMoney.setTextSize(COMPLEX_UNIT_SP, max2)
            binding.tvYongJinMoney.text = maxMoneyStr

            val subsidyPrice = data.subsidyPrice
            // A subsidy of 1500 falls in the middle band and is drawn at 12sp; 10000 or more uses
            // 10sp, and anything below 1000 uses 13sp.
            val subsidyTextSize = if (subsidyPrice >= 10000) 10f else if (subsidyPrice >= 1000) 12f else 13f
            binding.tvXiao.setTextSize(COMPLEX_UNIT_SP, subsidyTextSize)
            binding.tvXiao.text = data.subsidyPriceString
            // The subsidy block is hidden only for exactly 0.0; any other value, negative ones
            // included, keeps it visible.
            binding.llSubsidy.visibility = if (subsidyPrice == 0.0) View.GONE else View.VISIBLE

            binding.tvNumberInt.text = data.priceInteger

            binding.tvNumbXS.text = data.priceMin

            binding.tvOtPrice.text = data.priceYuanString

            binding.tvSalesPlus.text = data.salesPlus
            binding.llSales.visibility = if (data.isShowSales) View.VISIBLE else View.GONE

            ImageLoader2.loadUrl(binding.ivImage, data.image)

            ImageLoader2.loadUrl(binding.ivActivityStyle, data.activityStyle)
            // The listener is set again on each bind, so a recycled card reports the item it now
            // shows.
            binding.llContainer.setCheckLoginClickListener {
                listener.onCommodityClick(data)
            }
        }

    }

    interface OnCommodityClickListener {
        fun onCommodityClick(data: RetailStoreData)
    }

    class NoDataViewHolder(val binding: BaseAdapterNoDataBinding) : ViewHolder(binding.root)
    class LoadingViewHolder(val binding: BaseAdapterLoadingBinding) : ViewHolder(binding.root)
    class BottomViewHolder(val binding: BaseAdapterBottomBinding) : ViewHolder(binding.root)
}
