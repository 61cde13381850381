/*
 * Binds keyword suggestions: a row of label tags, an optional small image, and the keyword text
 * with its emphasised parts recoloured. convert stores the row's views and the Activity in
 * adapter-level fields, and bindViewHolder then works on those fields. bindViewHolder therefore
 * needs a convert for the same row to run first. The adapter's context must be an Activity, or the
 * cast throws.
 */
package com.galnelix.app.ui.search.kt.adapter

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.utils.DensityUtils

class SearchSuggestionsAdapter : BaseQuickAdapter<RecomKeyWordsBean, BaseViewHolder>(R.layout.item_keyword_recom) {

    lateinit var tvKey: TextView
    lateinit var linTag: LinearLayout
    lateinit var ivRecomImg: ImageView
    lateinit var rlItemView: RelativeLayout
    lateinit var mContext: Activity

    fun bindViewHolder(item: RecomKeyWordsBean) {
        // Rows are recycled, so tags from a previous item are cleared before this item's labels
        // are added.
        if (linTag.childCount != 0) {
            linTag.removeAllViews()
        }
        item.labels?.let {
            for (labelVal in it) {
                val view = mContext.layoutInflater.inflate(R.layout.view_search_key_1, null, false)
                val tvKey = view.findViewById<TextView>(R.id.tv_key)
                tvKey.text = labelVal
                tvKey.setTextColor(0xFFE20113.toInt())
                view.tag = labelVal
                linTag.addView(view)
            }
        }
        if (!item.content.isNullOrEmpty()) {
            val layoutParams = ivRecomImg.layoutParams as RelativeLayout.LayoutParams
            // Scales the image to a height of 14dp while keeping its aspect ratio, with integer
            // division after the multiplication. For example, a 60×20 image at 42px for 14dp gets
            // a width of 60 * 42 / 20 = 126. A height of 0 leaves the layout params unchanged,
            // which avoids dividing by zero.
            if (item.imageHeight != 0) {
                layoutParams.width = item.imageWidth * DensityUtils.dpToPx(14f) / item.imageHeight
                layoutParams.height = DensityUtils.dpToPx(14f)
            }
            ImageLoader2.loadUrl(ivRecomImg, item.content)
            ivRecomImg.visibility = View.VISIBLE
        } else {
            ivRecomImg.visibility = View.GONE
        }
        // Runs after the content branch, so a non-empty merId shows the image and replaces
        // whatever content loaded.
        if (!item.merId.isNullOrEmpty()) {
            ivRecomImg.visibility = View.VISIBLE
            ImageLoader2.loadUrl(
                ivRecomImg,
                "https://cdn-static.example/crmebimage/public/product/2024/08/21/c3de58736bfd4fe19b7cf40874b15b9ca2qy734e30.png"
            )
        }
        if (!item.highlight.isNullOrEmpty()) {
            tvKey.text = colorEmphasizedText(item.highlight, 0xFFFF1D29.toInt())
        } else {
            tvKey.text = item.text
        }
    }

    /**
     * Turns <em> tags into font-colour tags and newlines into <br/>, then parses the result as
     * HTML. A null or empty text gives an empty span.
     */
    fun colorEmphasizedText(text: String?, color: Int): Spanned {
        if (text.isNullOrEmpty()) {
            return SpannableStringBuilder("")
        }
        // Masking drops the alpha byte, so a colour of 0xFF12AB34 becomes "#12AB34".
        val hexColor = String.format("#%06X", 0xFFFFFF and color)
        return Html.fromHtml(
            text.replace("<em>", "<font color='$hexColor'>")
                .replace("</em>", "</font>")
                .replace("\n", "<br/>"),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    override fun convert(holder: BaseViewHolder, item: RecomKeyWordsBean) {
        tvKey = holder.getView<TextView>(R.id.tv_key)
        linTag = holder.getView<LinearLayout>(R.id.lin_tag)
        ivRecomImg = holder.getView<ImageView>(R.id.iv_recom_img)
        mContext = context as Activity
        bindViewHolder(item)
    }
}
