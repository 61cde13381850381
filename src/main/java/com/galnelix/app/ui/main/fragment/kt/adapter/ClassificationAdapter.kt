/*
 * Binds category entries into a list where the first row is styled differently from the rest. It
 * colours each row's name text by whether the name matches one of two titles from
 * AppSettings.startConfig. The config is read again on every bind, so a changed config shows on
 * the next rebind.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.ClassificationBean
import com.live.module.core.mmkv.AppSettings

class ClassificationAdapter : BaseQuickAdapter<ClassificationBean, BaseViewHolder>(
    R.layout.item_recomm_class
) {
    companion object {
        private const val COLOR_NORMAL_TITLE = "#4C4F54"
        private const val COLOR_SUBSIDY_TITLE = "#04AF00"
    }

    override fun convert(holder: BaseViewHolder, item: ClassificationBean) {
        val title: TextView = holder.getView(R.id.tv_title)
        val tvName: TextView = holder.getView(R.id.tvName)
        val indicator: View = holder.getView(R.id.ivIndicator)
        // Position 0 shows the title and indicator. Other rows hide the title with INVISIBLE,
        // which keeps its space, and show tvName instead.
        if (holder.layoutPosition == 0) {
            title.visibility = View.VISIBLE
            tvName.visibility = View.GONE
            indicator.visibility = View.VISIBLE
        } else {
            title.visibility = View.INVISIBLE
            tvName.visibility = View.VISIBLE
            indicator.visibility = View.GONE
        }
        title.text = item.name
        tvName.text = item.name
        // When startConfig is null, both safe calls give null, so a non-null name falls back to
        // the normal colour.
        val startConfigBean = AppSettings.startConfig
        tvName.setTextColor(
            Color.parseColor(
                if (item.name == startConfigBean?.categoryTitle || item.name == startConfigBean?.govSubsidyTitle) {
                    COLOR_SUBSIDY_TITLE
                } else {
                    COLOR_NORMAL_TITLE
                }
            )
        )
    }
}
