/*
 * Supplies banner rows for a multi-type list by inflating a view-bound holder. On the first bind
 * it attaches a MainBannerAdapter to the holder's banner, and on later binds it only swaps the
 * data. A click on a banner page looks up that page's bean through the holder's adapter and passes
 * it to onBannerItemClick.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import banner.BannerClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.databinding.ItemMainBannerNewBinding
import com.galnelix.app.ui.page.main.adapter.MainBannerAdapter
import com.live.module.core.base.data.BaseMoreAdapterData
import com.youth.banner.indicator.RectangleIndicator

class ProductBannerProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    var onBannerItemClick: ((MainDataBannerBean) -> Unit)? = null
) : BaseItemProvider<BaseMoreAdapterData>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductBannerViewHolder {
        // Passes its own binding, so the holder's default inflate argument is not used here.
        val holder = ProductBannerViewHolder(
            parent,
            ItemMainBannerNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        return holder
    }

    class ProductBannerViewHolder(
        parent: ViewGroup,
        val binding: ItemMainBannerNewBinding = ItemMainBannerNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : BaseViewHolder(binding.root) {
        // 轮播图adapter
        var bannerAdapter: MainBannerAdapter<MainDataBannerBean>? = null
    }

    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        if (helper is ProductBannerViewHolder && item.data != null) {
            val banner = helper.binding.banner
            // The adapter and indicator are set up once per holder. The cast requires item.data to
            // be a List, but it does not check the element type.
            if (helper.bannerAdapter == null) {
                // Copies the data into a new ArrayList, so the banner holds its own list.
                val adapter = MainBannerAdapter(ArrayList(item.data as List<MainDataBannerBean>),
                    object : BannerClickListener {
                        override fun clickBanner(view: View?, position: Int) {
                            // If the lookup returns null, the callback is skipped.
                            super.clickBanner(view, position)
                            (helper.bannerAdapter?.getData(position))?.let { bannerBean ->
                                onBannerItemClick?.invoke(bannerBean)
                            }
                        }
                    }
                )
                helper.bannerAdapter = adapter
                banner.setIndicator(RectangleIndicator(banner.context))
                banner.setAdapter(adapter)
            } else {
                // Later binds of the same holder reuse the existing adapter and only replace its
                // data; the indicator is not attached again.
                banner.setDatas(item.data as List<MainDataBannerBean>)
            }
        }

    }

}
