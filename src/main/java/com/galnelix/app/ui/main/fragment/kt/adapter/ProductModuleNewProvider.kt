/*
 * Binds a row of module shortcuts from a list of ModuleItemBean. convert picks one of two
 * containers by list size and inflates one child view per bean, each with an icon, a title and a
 * click callback; beans with an animated icon go on to setIconHandoff. onCreateViewHolder attaches
 * a scroll listener that slides an indicator as the horizontal scroll view moves. The isLoading
 * map comes from the caller and is kept across binds, so an animation already started for a key is
 * not started again.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kunminx.architecture.ui.page.ModuleItemBean
import com.galnelix.app.iconDedupKey
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemMainMenuNewBinding
import com.galnelix.app.databinding.ItemMainMenuNewChildBinding
import com.galnelix.app.databinding.ItemMainModuleNewBinding
import com.galnelix.app.ui.main.utils.LoadingSvgUtils
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.opensource.svgaplayer.SVGAImageView

/**
 * isLoading is held by the caller, and this provider only reads it and sets keys to true. When
 * onItemClick is null, taps on a module do nothing.
 */
class ProductModuleNewProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val isLoading: HashMap<String, Boolean>,
    var onItemClick: ((bean: ModuleItemBean) -> Unit)? = null,
) : BaseItemProvider<BaseMoreAdapterData>() {
    /**
     * Keeps the view binding so convert can reach the module containers directly; convert skips
     * any holder that is not of this type.
     */
    class ProductModuleNewViewHolder(
        parent: ViewGroup,
        val binding: ItemMainModuleNewBinding = ItemMainModuleNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : BaseViewHolder(binding.root)



    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        if (helper is ProductModuleNewViewHolder && item.data != null) {
            val list = item.data as MutableList<ModuleItemBean>
            val binding = helper.binding
            // More than five beans go into rvModule with hgvIndicator1 shown, and five or fewer
            // fill rvModule1 evenly. For example, 6 beans take this branch and 5 take the else
            // branch.
            if (list.size > 5) {
                binding.rvModule.visibility = View.VISIBLE
                binding.rvModule1.visibility = View.GONE
                binding.hgvIndicator1.visibility = View.VISIBLE

                // Holders are recycled, so the old children are cleared first; without this each
                // rebind would add a second set of module views.
                binding.rvModule.removeAllViews()
                setRvModule(binding.rvModule, list, item)
            } else {
                binding.rvModule.visibility = View.GONE
                binding.rvModule1.visibility = View.VISIBLE
                binding.hgvIndicator1.visibility = View.GONE

                binding.rvModule1.removeAllViews()
                setRvModuleChild(binding.rvModule1, list, item)
            }
        }
    }

    private fun setRvModule(
        parentView: ViewGroup,
        list: MutableList<ModuleItemBean>,
        item: BaseMoreAdapterData,
    ) {
        list.forEach {
            val bean = it
            ItemMainMenuNewBinding.inflate(LayoutInflater.from(parentView.context)).apply {
                ImageLoader2.loadUrlWithError(ivImage, bean.iconUrl, R.mipmap.ic_main_tab_main_select_new)

                tvTitle.text = bean.title

                parentView.addView(this.root)
                // An animation starts only when a dynamic URL exists and the cycle count is at
                // least 1; a null or zero count keeps the static icon loaded above.
                if (!TextUtils.isEmpty(bean.iconDynamicUrl) && bean.iconCycleTimes != null && bean.iconCycleTimes!! > 0) {
                    setIconHandoff(ivImage, bean)
                }
                root.setOnClickListener {
                    onItemClick?.invoke(bean)
                }
            }
        }
    }

    private fun setRvModuleChild(
        parentView: ViewGroup,
        list: MutableList<ModuleItemBean>,
        item: BaseMoreAdapterData,
    ) {
        list.forEach {
            val bean = it
            ItemMainMenuNewChildBinding.inflate(LayoutInflater.from(parentView.context)).apply {
                ImageLoader2.loadUrlWithError(ivImage, bean.iconUrl, R.mipmap.ic_main_tab_main_select_new)
                tvTitle.text = bean.title

                // Weight 1 on every child splits the row width equally, so four beans each take a
                // quarter.
                val params1 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1F
                    gravity = Gravity.CENTER
                }
                root.layoutParams = params1
                parentView.addView(root)
                if (!TextUtils.isEmpty(bean.iconDynamicUrl) && bean.iconCycleTimes != null && bean.iconCycleTimes!! > 0) {
                    setIconHandoff(ivImage, bean)
                }
                root.setOnClickListener {
                    onItemClick?.invoke(bean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductModuleNewViewHolder {
        val holder = ProductModuleNewViewHolder(
            parent,
            ItemMainModuleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        val binding = holder.binding

        // The full display width in pixels is used as the visible width of the scroll area.
        val width = binding.hgvIndicator.context.resources.displayMetrics.widthPixels
        // Moves the indicator in proportion to the horizontal scroll position
        binding.hsvType.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.hgvIndicator.layoutParams is RelativeLayout.LayoutParams) {
                val params = binding.hgvIndicator.layoutParams as RelativeLayout.LayoutParams
                // total is how far the content can scroll. Zero or below means it fits on screen,
                // so the indicator stays put and the division below never divides by zero.
                val total = binding.rvModule.width - width
                if (total <= 0) {
                    return@setOnScrollChangeListener
                }
                // percent runs from 0 at the left edge to 1 at the right and maps onto a 14 px
                // margin. Content 1800 px wide on a 1080 px screen gives total 720, and scrollX
                // 360 then gives 0.5 and leftMargin 7.
                val percent = binding.hsvType.scrollX.toFloat() / total.toFloat()
                val distance = 14
                params.leftMargin = (percent * distance).toInt()
                // Setting layoutParams again makes the view lay out anew, so the changed margin
                // takes effect.
                binding.hgvIndicator.layoutParams = params
            }
        }
        return holder
    }

    private fun setIconHandoff(
        svgaImageView: SVGAImageView,
        bean: ModuleItemBean,
    ) {
        if (TextUtils.isEmpty(bean.iconDynamicUrl)) {
            ImageLoader2.loadUrlFit(svgaImageView, bean.iconUrl)
        } else {
            // 防止重复加载
            val seed = bean.iconDynamicUrl
            // The key built from the dynamic URL and the title names this animation in the shared
            // map.
            val key = iconDedupKey(seed, bean.title)
            // A key already marked true means an earlier bind started the animation, so startSvg
            // is skipped. The key is marked before startSvg runs.
            if (isLoading.containsKey(key) && isLoading[key]!!) {
                return
            }
            isLoading[key] = true
            LoadingSvgUtils(svgaImageView.context).startSvg(svgaImageView, bean)
        }
    }
}
