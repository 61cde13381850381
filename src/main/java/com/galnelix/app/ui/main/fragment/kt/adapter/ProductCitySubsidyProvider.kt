/*
 * Binds a city subsidy cover image, sized the same way as in ProductCategoryProvider but accepting
 * only MainCitySubsidyBean data. Tapping the image opens SpecialSubsidiesActivity.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.MainCitySubsidyBean
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.ScreenUtils

class ProductCitySubsidyProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<BaseMoreAdapterData>() {
    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val iv = helper.getView<ImageView>(R.id.ivImageView)
        val data = item.data
        // With null data nothing is set, so a recycled view keeps its earlier size, image and
        // click listener.
        data?.let {
            val width = (ScreenUtils.getScreenWidth() -
                    iv.context.resources.getDimension(R.dimen.qb_px_68)) / 2

            val bean = it as MainCitySubsidyBean
            val params = iv.layoutParams as RelativeLayout.LayoutParams
            // Height is width times cover height divided by cover width, e.g. 506 px × 400 / 600
            // gives 337 px. A zero cover width falls back to 0.667.
            if (bean.cityCoverImgWidth == 0f) {
                params.height = (width * 0.667).toInt();
            } else {
                val rate = bean.cityCoverImgHeight / bean.cityCoverImgWidth
                params.height = (width * rate).toInt()
            }
            ImageLoader2.loadUrlFit(iv, bean.cityCoverImg)

            // The listener is replaced on each bind and does not use the bean, so every cell opens
            // the same screen.
            iv.setOnClickListener { view ->
                // 跳转特殊补贴
                SpecialSubsidiesActivity.start(view.context, null)
            }
        }
    }
}
