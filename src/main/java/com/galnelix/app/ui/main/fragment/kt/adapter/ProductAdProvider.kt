/*
 * Provides ad rows, picking a bundled image from the row's extraData string.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData

class ProductAdProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BaseMoreAdapterData>() {
    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val iv = helper.getView<ImageView>(R.id.iv)
        // Only the two matched extraData values load an image. Any other value clears the
        // drawable, so a recycled view does not keep the previous row's picture.
        when (item.extraData) {
            "美的" -> {
                ImageLoader2.loadResource(iv, R.mipmap.img_main_ad_1)
            }
            "华为" -> {
                ImageLoader2.loadResource(iv, R.mipmap.img_main_ad_2)
            }
            else -> {
                iv.setImageDrawable(null)
            }
        }
    }
}
