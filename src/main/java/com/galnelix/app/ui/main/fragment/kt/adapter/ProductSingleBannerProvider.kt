/*
 * Binds a banner item by loading its image and setting the image view's height from the banner's
 * aspect ratio across the screen width minus a dimension resource, falling back to the view's
 * original layout height.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.ScreenUtils

class ProductSingleBannerProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) :
    BaseItemProvider<BaseMoreAdapterData>() {

    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val ib = helper.getView(R.id.iv_r) as ImageView
        item.data?.run {
            val bannerBean = this as MainDataBannerBean
            ImageLoader2.loadUrlFit(ib, bannerBean.imgUrl)
            val p = ib.layoutParams as RelativeLayout.LayoutParams
            // The first bind stores the layout height in the view's tag, so a recycled view gets
            // back its default height instead of one set for an earlier banner.
            val defaultHeight = ib.getTag(R.id.iv_r) as? Int ?: p.height.also { ib.setTag(R.id.iv_r, it) }
            if (bannerBean.imgWidth != 0 && bannerBean.imgHeight != 0) {
                // For example, a 750 x 300 image where screen width minus the dimension is 1000 px
                // gets height 400.
                val l: Float =
                    bannerBean.imgHeight.toFloat() / bannerBean.imgWidth.toFloat() * (ScreenUtils.getScreenWidth() - ib.context.resources.getDimension(
                        R.dimen.qb_px_68
                    ))
                p.height = l.toInt()
            } else {
                p.height = defaultHeight
            }
        }
    }
}
