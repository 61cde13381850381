/*
 * Fills one row of a recommended-product list from a `ProductItemBeanNew`, in four passes: cover
 * and name, tag images, the subsidy and service-tag block, and the price area. Rows are recycled,
 * so each branch sets the visibility of every view it touches, which overwrites whatever the
 * previous item left behind. Service tags are laid out in a posted task, once the `FlexboxLayout`
 * has a measured width. A joined tag-name string stored in the view's tag lets a stale task notice
 * that the row was rebound. The width of the reduce area is applied by a one-shot global-layout
 * listener after the next layout pass.
 */
package com.galnelix.app.ui.product.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayout
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.kt.product.ProductTagsModel
import com.galnelix.app.data.bean.kt.product.ServiceTagModel
import com.galnelix.app.databinding.ItemProductDetailRecomm02ProductBinding
import com.galnelix.app.getDp
import com.galnelix.app.toColorIntOrNull
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * Uses a single item layout and starts with a null data list, so items must be supplied later
 * through the base adapter's data methods.
 */
class Recommend02ProductListAdapter : BaseQuickAdapter<BaseMoreAdapterData, BaseDataBindingHolder<ItemProductDetailRecomm02ProductBinding>>(
    R.layout.item_product_detail_recomm02_product, null
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProductDetailRecomm02ProductBinding>,
        item: BaseMoreAdapterData
    ) {
        // If the item's data is not a `ProductItemBeanNew`, or the holder has no binding, the row
        // is not touched and keeps whatever content it showed before.
        val productBean = item.data as? ProductItemBeanNew ?: return
        val binding = holder.dataBinding ?: return
        
        bindBasicInfo(binding, productBean)
        bindProductTags(binding, productBean)
        bindAllowanceInfo(binding, productBean)
        bindPrice(binding, productBean)
    }
    
    /**
     * 绑定基本信息
     */
    private fun bindBasicInfo(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew) {
        // `bg_default` is the placeholder image passed to the loader.
        ImageLoader2.loadCompatUrlWithListener(binding.ivCover, productBean.image, R.mipmap.bg_default)
        binding.tvName.text = productBean.productName
        
        // Forced to one line on every bind, whatever the layout file declares.
        binding.tvName.maxLines = 1
    }
    
    /**
     * 绑定产品标签
     */
    private fun bindProductTags(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew) {
        val productTags = productBean.productTags
        
        // 设置主标签
        if (!productTags?.mainTags.isNullOrEmpty()) {
            binding.ivLabel.visibility = View.VISIBLE
            ImageLoader2.loadUrl(binding.ivLabel, productTags?.mainTags)
        } else {
            binding.ivLabel.visibility = View.GONE
        }
        
        // 设置副标签
        if (!productTags?.subTags.isNullOrEmpty()) {
            binding.ivAllowanceLabel.visibility = View.VISIBLE
            ImageLoader2.loadUrl(binding.ivAllowanceLabel, productTags?.subTags)
        } else {
            binding.ivAllowanceLabel.visibility = View.GONE
        }
    }
    
    /**
     * 绑定补贴信息
     */
    private fun bindAllowanceInfo(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew) {
        val subsidyModel = productBean.subsidy
        val productTags = productBean.productTags
        val serviceTags = productTags?.serviceTags
        
        // 检查是否有补贴或服务标签
        val hasSubsidy = subsidyModel != null
        val hasServiceTags = !serviceTags.isNullOrEmpty()
        
        // The block is shown when there is a subsidy, service tags, or both. The steps below
        // decide which parts of it appear.
        binding.linAllowance.visibility = if (hasSubsidy || hasServiceTags) View.VISIBLE else View.GONE
        
        if (!hasSubsidy && !hasServiceTags) {
            // 隐藏所有补贴相关UI
            binding.tvAllowanceTitle.visibility = View.GONE
            binding.tvAllowanceAboutSavePrice.visibility = View.GONE
            // Clearing the tag makes any task already posted by `bindServiceTags` for an earlier
            // item fail its tag check and do nothing.
            binding.fbLayoutAllowance.tag = null
            binding.fbLayoutAllowance.removeAllViews()
            return
        }
        
        // 处理补贴标题和省钱信息
        if (subsidyModel == null) {
            binding.tvAllowanceTitle.visibility = View.GONE
            binding.tvAllowanceAboutSavePrice.visibility = View.GONE
        } else {
            binding.tvAllowanceTitle.visibility = View.VISIBLE
            binding.tvAllowanceAboutSavePrice.visibility = View.VISIBLE
            binding.tvAllowanceTitle.text = subsidyModel.subsidyWords
            binding.tvAllowanceAboutSavePrice.text = subsidyModel.aboutSaveDesc
            
            // 设置标题颜色
            val defaultColor = if (productBean.hasNationalSubsidy == true || productBean.hasGovernmentSubsidy == true) {
                "#04AF00"
            } else {
                "#FF0000"
            }
            val titleColor = subsidyModel.subsidyWordsColor.toColorIntOrNull() ?: Color.parseColor(defaultColor)
            binding.tvAllowanceTitle.setTextColor(titleColor)
            binding.tvAllowanceAboutSavePrice.setTextColor(titleColor)
        }
        
        // 处理服务标签
        bindServiceTags(binding, productTags)
    }
    
    /**
     * 绑定服务标签
     */
    private fun bindServiceTags(binding: ItemProductDetailRecomm02ProductBinding, productTags: ProductTagsModel?) {
        val serviceTags = productTags?.serviceTags
        // Old views are removed at once, so a recycled row does not show the previous item's tags
        // while the posted layout is pending.
        binding.fbLayoutAllowance.removeAllViews()
        
        if (serviceTags.isNullOrEmpty()) {
            binding.fbLayoutAllowance.tag = null
            return
        }
        
        // The key is the tag names joined by "|"; for example, tags "A" and "B" give "A|B". A null
        // name contributes an empty segment.
        val tagStr = serviceTags.joinToString("|") { it.tagName ?: "" }
        binding.fbLayoutAllowance.tag = tagStr
        
        // The task runs after the current layout pass, when `measuredWidth` is available. The
        // comparison skips the work if the row has since been bound to a different set of names.
        binding.fbLayoutAllowance.post {
            if (binding.fbLayoutAllowance.tag == tagStr) {
                val maxWidth = binding.fbLayoutAllowance.measuredWidth - 
                    binding.fbLayoutAllowance.paddingLeft - 
                    binding.fbLayoutAllowance.paddingRight
                // A width of zero or less means the view has not been laid out, and the tag area
                // is then left empty.
                if (maxWidth > 0) {
                    tagListWithWidthLimit(binding.fbLayoutAllowance, serviceTags, maxWidth)
                }
            }
        }
    }
    
    /**
     * 绑定价格信息
     */
    private fun bindPrice(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew) {
        val priceModel = productBean.price
        
        // With no price model, the price row is hidden and the reduce views are still reset to the
        // normal state, so none of them carry over.
        if (priceModel == null) {
            binding.linPrice.visibility = View.GONE
            bindNormalPrice(binding)
            return
        }
        
        binding.linPrice.visibility = View.VISIBLE
        binding.priceView.setPrice(priceModel.finalPrice)
        binding.tvSubsidy.text = priceModel.finalPriceDesc
        binding.tvTvSale.text = productBean.salesDesc
        
        // A missing exclusive price counts as 0.0, which falls through to the subsidy-flag and
        // normal branches.
        val militaryExclusivePrice = priceModel.militaryExclusivePrice ?: 0.0
        
        // Priority is a positive military price first, then either subsidy flag, then the normal
        // layout.
        when {
            militaryExclusivePrice > 0.0 -> bindMilitaryPrice(binding, productBean, militaryExclusivePrice)
            productBean.hasNationalSubsidy == true || productBean.hasGovernmentSubsidy == true -> bindSubsidyPrice(binding, productBean)
            else -> bindNormalPrice(binding)
        }
    }
    
    /**
     * 绑定军队专属价格
     */
    private fun bindMilitaryPrice(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew, militaryExclusivePrice: Double) {
        binding.linPrice.background = ContextCompat.getDrawable(binding.linPrice.context, R.drawable.bg_fff3f3_r6)
        binding.linReduce.visibility = View.VISIBLE
        binding.tvPriceType.visibility = View.VISIBLE
        binding.tvReduceMilitaryTitle.visibility = View.VISIBLE
        binding.priceViewReduce.visibility = View.VISIBLE
        binding.tvTvSale.visibility = View.GONE
        
        // `item_home_sahndian` is the error image shown when `againSaveUrl` is null or fails to
        // load.
        ImageLoader2.loadUrlWithError(binding.ivReduceBg, productBean.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian)
        binding.tvReduceMilitaryTitle.text = productBean.price?.militaryExclusivePriceDesc
        binding.priceViewReduce.setPrice(militaryExclusivePrice)
        
        // The reduce area is 50dp wide here, against 43dp in the subsidy layout.
        updateReduceWidth(binding, 50f)
        
        // 动态调整间距
        val militaryExclusivePriceDesc = productBean.price?.militaryExclusivePriceDesc ?: ""
        // `Double.toString` always includes a decimal part. For example, a 2-character description
        // with price 99.0 ("99.0", length 4) gets a 9dp margin, while 1299.0 ("1299.0", length 6)
        // gets 3dp.
        val marginEnd = if (militaryExclusivePriceDesc.length <= 2 && militaryExclusivePrice.toString().length <= 5) {
            9f.getDp()
        } else {
            3f.getDp()
        }
        // The cast requires the parent of `linReduceText` to be a `RelativeLayout`; any other
        // parent throws `ClassCastException`.
        val layoutParams = binding.linReduceText.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, marginEnd, 0)
        binding.linReduceText.layoutParams = layoutParams
    }
    
    /**
     * 绑定补贴价格
     */
    private fun bindSubsidyPrice(binding: ItemProductDetailRecomm02ProductBinding, productBean: ProductItemBeanNew) {
        binding.tvTvSale.visibility = View.GONE
        binding.linReduce.visibility = View.VISIBLE
        binding.tvPriceType.visibility = View.GONE
        binding.tvReduceMilitaryTitle.visibility = View.GONE
        binding.priceViewReduce.visibility = View.GONE
        binding.linPrice.background = ContextCompat.getDrawable(binding.linPrice.context, R.drawable.bg_fff3f3_r6)
        
        ImageLoader2.loadUrlWithError(binding.ivReduceBg, productBean.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian)
        
        updateReduceWidth(binding, 43f)
    }
    
    /**
     * 绑定普通价格
     */
    private fun bindNormalPrice(binding: ItemProductDetailRecomm02ProductBinding) {
        // Clearing the background removes the highlight drawable set by the military and subsidy
        // branches.
        binding.linPrice.background = null
        binding.tvTvSale.visibility = View.VISIBLE
        binding.linReduce.visibility = View.GONE
        binding.tvPriceType.visibility = View.GONE
        binding.tvReduceMilitaryTitle.visibility = View.GONE
        binding.priceViewReduce.visibility = View.GONE
    }
    
    /**
     * 更新减免区域宽度
     */
    private fun updateReduceWidth(binding: ItemProductDetailRecomm02ProductBinding, widthDp: Float) {
        // Every bind that reaches here adds a new listener on `linPrice`. Each listener removes
        // itself on its first callback, so the width is written once, after the next layout.
        binding.linPrice.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.linPrice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.linReduce.layoutParams
                layoutParams.width = widthDp.getDp()
                binding.linReduce.layoutParams = layoutParams
            }
        })
    }
    
    /**
     * 添加服务标签视图（带宽度限制）
     */
    private fun tagListWithWidthLimit(
        flexbox: FlexboxLayout, 
        tags: List<ServiceTagModel>, 
        maxTotalWidth: Int
    ) {
        // The method works in two passes: first it measures throwaway views to decide how many
        // tags fit, then it inflates fresh views for those tags only.
        flexbox.removeAllViews()
        
        var currentTotalWidth = 0
        val visibleTags = mutableListOf<ServiceTagModel>()
        
        for (tag in tags) {
            val tagView = createServiceTagView(flexbox, tag)
            // Passing 0 for both specs means UNSPECIFIED, so each width is the tag's natural
            // content width, and layout margins are not included in the total.
            tagView.measure(0, 0)
            val tagWidth = tagView.measuredWidth
            
            // The loop stops at the first tag that overflows, and later, shorter tags are not
            // tried. With a limit of 200 and widths 80, 90 and 50, the running totals are 80 and
            // 170, then 220 exceeds the limit, so two tags are shown.
            if (currentTotalWidth + tagWidth > maxTotalWidth) {
                break
            }
            
            currentTotalWidth += tagWidth
            visibleTags.add(tag)
        }
        
        for (tag in visibleTags) {
            // New views are inflated here instead of reusing the measured ones, so the measured
            // instances are discarded.
            val tagView = createServiceTagView(flexbox, tag)
            flexbox.addView(tagView)
        }
    }
    
    /**
     * 创建服务标签视图
     */
    private fun createServiceTagView(flexbox: FlexboxLayout, tag: ServiceTagModel): View {
        // Inflating with a null root means the layout params of `item_tag_new`'s root are not
        // kept; `addView` supplies defaults instead.
        val inflate = View.inflate(flexbox.context, R.layout.item_tag_new, null)
        val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
        tvTag.text = tag.tagName ?: ""
        return inflate
    }
}
