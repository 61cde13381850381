/*
 * Binds a home-page region image and sizes its height to the image's own aspect ratio at half the
 * usable screen width. When the data gives no size, the height falls back to the layout's height,
 * and the image is then loaded.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.MainDataModelBean
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.ScreenUtils

/**
 * 首页地域馆Provider
 */
class ProductHomeLocationProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<BaseMoreAdapterData>() {

    // Height from the layout, read from the first freshly inflated row.
    private var defaultHeight: Int? = null

    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val ivImge = helper.getView<ImageView>(R.id.ivImge)
        if (item.data == null) return
        val data = item.data as MainDataModelBean
        // This is read before any row is resized, so it keeps the layout's own height for later
        // rows to return to.
        val layoutHeight = defaultHeight ?: ivImge.layoutParams.height.also { defaultHeight = it }

        // Skipping a zero size avoids dividing by zero. The height then goes back to what the
        // layout set.
        if (data.imgWidth != 0 && data.imgHeight != 0) {
            // The cast requires the image's parent to be a RelativeLayout.
            val ivImgeParam = ivImge.layoutParams as RelativeLayout.LayoutParams
            // For example, a 1080 px screen and a 68 px dimension give a width of 506. An image
            // 400 wide and 600 high gives a ratio of 1.5 and a height of 759.
            val imageWidth =
                (ScreenUtils.getScreenWidth() - ivImge.context.resources.getDimension(R.dimen.qb_px_68)) / 2
            val h = (data.imgHeight.toFloat() / data.imgWidth).toFloat()
            ivImgeParam.height = (imageWidth * h).toInt()
        } else {
            // A recycled view may still carry the scaled height of another image, so it is reset
            // here.
            ivImge.layoutParams.height = layoutHeight
        }
        ImageLoader2.loadUrlFit(
            ivImge,
            data.imageUrl
        )
    }

}
