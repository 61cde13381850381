/*
 * Displays key-frame results in a list, with one row per item inflated from item_frames_layout.
 */
package com.galnelix.app.ui.live.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.KeyFrameResult

class FramesAdapter : BaseQuickAdapter<KeyFrameResult, BaseViewHolder>(R.layout.item_frames_layout) {

    override fun convert(holder: BaseViewHolder, item: KeyFrameResult) {
        // Rows are recycled, so each bind has to overwrite the image left by the previous item.
        holder.setImageBitmap(R.id.image, item.bitmap)
    }
}
