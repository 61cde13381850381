/*
 * Binds the empty search result item from a SearchFilterBean. With no brand and no price filter it
 * shows the plain empty group; otherwise it shows the active brands as removable chips plus a
 * reset control. Both the chips and the reset change the same filter bean in place and pass it to
 * searchNoDataListener for the caller to act on.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.BrandItemBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.databinding.ViewSearchEmptyNewBinding
import com.galnelix.app.utils.DensityUtils
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * If searchNoDataListener is null, the filter bean is still edited but nothing is notified.
 */
class ProductSearchNoDataProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val searchNoDataListener: ((SearchFilterBean) -> Unit)? = null,
) : BaseItemProvider<BaseMoreAdapterData>() {
    class ProductSearchNoDataItemViewHolder(
        parent: ViewGroup,
        val binding: ViewSearchEmptyNewBinding = ViewSearchEmptyNewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : BaseViewHolder(binding.root)



    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        if (helper is ProductSearchNoDataItemViewHolder) {
            val filterBean = item.data as SearchFilterBean
            // A price counts as set only when it is non-null and non-empty, so an empty minPrice
            // with a null maxPrice and no brands still shows the plain empty state.
            if (filterBean.brandItemBeans.isNullOrEmpty()
                && (filterBean.minPrice==null||filterBean.minPrice!!.isEmpty())
                && (filterBean.maxPrice==null||filterBean.maxPrice!!.isEmpty())
            ) {
                helper.binding.groupFilterNull.visibility = View.VISIBLE
                helper.binding.groupFilterNoNull.visibility = View.GONE
            } else {
                helper.binding.groupFilterNull.visibility = View.GONE
                helper.binding.groupFilterNoNull.visibility = View.VISIBLE

                // Holders are recycled, so chips from the previous bind are removed before the
                // current brands are added.
                helper.binding.flexBrand.removeAllViews()

                // Reset clears every filter field on the bound bean itself, then reports that
                // bean.
                helper.binding.viewReset.setOnClickListener {
                    filterBean.minPrice = null
                    filterBean.maxPrice = null
                    filterBean.brandId = null
                    filterBean.brandItemBeans.clear()

                    searchNoDataListener?.invoke(filterBean)
                }

                for (brandItemBean in filterBean.brandItemBeans) {
                    // The chip is inflated without a parent, so its root layout attributes are
                    // dropped and addView gives it the container's default params.
                    val view = LayoutInflater.from(context).inflate(R.layout.view_search_key, null, false)
                    val textView = view?.findViewById<TextView>(R.id.tv_key)
                    textView?.let {
                        // Line breaks in the brand name are stripped so each chip keeps its text
                        // on one line.
                        it.text = brandItemBean.name.replace("\n", "")
                        it.isSelected = true

                        // The close icon sits after the text with a 4 dp gap.
                        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_key_close_grey)
                        textView.compoundDrawablePadding = DensityUtils.dpToPx(4)
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

                        it.setOnClickListener {
                            // Removing a chip drops its view and its brand from the list, then
                            // rebuilds brandId. The price fields are left unchanged.
                            helper.binding.flexBrand.removeView(view)

                            filterBean.brandItemBeans.remove(brandItemBean)
                            // brandId is rebuilt as the remaining ids joined by commas, so
                            // removing id 5 from 3, 5 and 7 leaves "3,7".
                            filterBean.brandId = filterBean.brandItemBeans.joinToString(",") { bean -> bean.id.toString() }

                            searchNoDataListener?.invoke(filterBean)
                        }
                    }


                    helper.binding.flexBrand.addView(view)
                }
            }
        }
    }

    /**
     * The holder is built with its binding so that the type check in convert passes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchNoDataItemViewHolder {
        val holder = ProductSearchNoDataItemViewHolder(
            parent,
            ViewSearchEmptyNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        return holder
    }
}
