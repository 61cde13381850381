/*
 * Sizes and loads the cover image for grid cells whose data is either a ModuleItemBean or a
 * MainCitySubsidyBean. Each image keeps its aspect ratio within half the screen width minus a
 * fixed dimension. Rows with null data are left untouched, so a recycled view keeps its previous
 * image and height.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kunminx.architecture.ui.page.ModuleItemBean
import com.galnelix.app.R
import com.galnelix.app.data.bean.MainCitySubsidyBean
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.ScreenUtils

class ProductCategoryProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<BaseMoreAdapterData>() {
    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val iv = helper.getView<ImageView>(R.id.ivImageView)
        val data = item.data
        data?.let {
            // For example, a 1080 px screen and a 68 px dimension give (1080 - 68) / 2 = 506 px.
            val width = (ScreenUtils.getScreenWidth() -
                    iv.context.resources.getDimension(R.dimen.qb_px_68)) / 2
            if (it is ModuleItemBean) {
                val params = iv.layoutParams as RelativeLayout.LayoutParams
                val imgWidth = it.imgWidth
                // A zero width would divide by zero, so the ratio 0.667 is used instead: a 506 px
                // width gives a 337 px height.
                if (imgWidth == 0f) {
                    params.height = (width * 0.667).toInt();
                } else {
                    val rate = it.imgHeight / imgWidth
                    params.height = (width * rate).toInt()
                }
                ImageLoader2.loadUrlFit(iv, it.iconUrl)
            } else {
                // Data that is not a ModuleItemBean is cast here, and the cast throws
                // ClassCastException if it is not a MainCitySubsidyBean either.
                val bean = it as MainCitySubsidyBean
                val params = iv.layoutParams as RelativeLayout.LayoutParams
                if (bean.cityCoverImgWidth == 0f) {
                    params.height = (width * 0.667).toInt();
                } else {
                    val rate = bean.cityCoverImgHeight / bean.cityCoverImgWidth
                    params.height = (width * rate).toInt()
                }
                ImageLoader2.loadUrlFit(iv, bean.cityCoverImg)

            }
        }
    }
}
