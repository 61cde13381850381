/*
 * Binds each recommended-keyword row of a search list. convert pulls three views from the holder
 * and passes the item to three helpers. They fill a row of clickable label chips, size and load an
 * optional image, and color the matched part of the title. Clicking a chip posts a search click
 * record to the event bus, carrying the item's text and the chip's label. The helpers share only
 * the item and its views, and they run in a fixed order.
 */
package com.galnelix.app.ui.member.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.utils.DensityUtils
import analytics.event.EventRecord
import analytics.event.SearchEvent
import eventbus.EventBus2

class MemberSearchRecomKeywordAdapter : BaseQuickAdapter<RecomKeyWordsBean, BaseViewHolder>(R.layout.item_keyword_recom) {

    private companion object {
        const val MERCHANT_ICON_URL = "https://cdn-static.shop.example/crmebimage/public/product/2024/08/21/c3de58736bfd4fe19b7cf40874b15b9ca2qy734e30.png"
    }

    public override fun convert(holder: BaseViewHolder, item: RecomKeyWordsBean) {
        val context = holder.itemView.context
        val tvKey = holder.getView<TextView>(R.id.tv_key)
        val linTag = holder.getView<LinearLayout>(R.id.lin_tag)
        val ivRecomImg = holder.getView<ImageView>(R.id.iv_recom_img)
        
        bindLabelTags(context, linTag, item)
        bindRecomImage(ivRecomImg, item)
        bindTitle(tvKey, item)
    }

    private fun bindLabelTags(context: Context, container: LinearLayout, item: RecomKeyWordsBean) {
        // Rows are recycled, so old chips are cleared before new ones are added; without this,
        // chips from an earlier item would pile up. Null labels leave the container empty.
        if (container.childCount != 0) {
            container.removeAllViews()
        }
        item.labels?.forEach { tag ->
            val labelView = LayoutInflater.from(context).inflate(R.layout.view_search_key_1, container, false)
            labelView.findViewById<TextView?>(R.id.tv_key)?.apply {
                text = tag
                setTextColor(Color.parseColor("#E20113"))
            }
            // The label is stored on the view's tag and read back in the click handler, so the
            // posted value is whatever the tag holds at click time, or empty if null.
            labelView.tag = tag
            labelView.setOnClickListener { v ->
                val tagText = v.tag?.toString().orEmpty()
                EventBus2.getInstance().post(
                    EventRecord(
                        "click", "search",
                        JsonUtils.toJson(
                            SearchEvent("自定义搜索", item.text, item.text, tagText)
                        )
                    )
                )
            }
            container.addView(labelView)
        }
    }

    private fun bindRecomImage(imageView: ImageView, item: RecomKeyWordsBean) {
        if (item.content.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            (imageView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                // Scales the image to 14dp high while keeping its aspect ratio. For example, width
                // 60, height 30 and dp14 of 42 px gives a width of 84. A zero height skips
                // resizing, which avoids dividing by zero and keeps the earlier params. Integer
                // division truncates.
                item.imageHeight.takeIf { it != 0 }?.let { h ->
                    val dp14 = DensityUtils.dpToPx(14f)
                    width = item.imageWidth * dp14 / h
                    height = dp14
                }
            }
            ImageLoader2.loadUrl(imageView, item.content)
            imageView.visibility = View.VISIBLE
        }
        // Merchant entries always show the merchant icon
        if (!item.merId.isNullOrEmpty()) {
            imageView.visibility = View.VISIBLE
            ImageLoader2.loadUrl(imageView, MERCHANT_ICON_URL)
        }
    }

    private fun bindTitle(textView: TextView, item: RecomKeyWordsBean) {
        val text = item.text.orEmpty()
        val spannable = SpannableStringBuilder(text)
        val highlight = item.highlight.orEmpty()
        if (highlight.isNotEmpty()) {
            // Only the first occurrence is colored; a highlight missing from the text leaves the
            // title plain.
            val start = text.indexOf(highlight)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF1D29")),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        textView.text = spannable
    }
}
