/*
 * Binds a vertical product card from a ProductItemBeanNew: cover image, optional main and sub tag
 * images, name, a subsidy block with colored text, a price row with military or subsidy variants,
 * and one width-limited row of service tags. onCreateViewHolder builds a view-binding holder, and
 * convert binds only holders of that type. Because item views are recycled, most branches set
 * visibility, text or background for both outcomes. The service tags are filled in two steps:
 * productViewHolder clears the row and posts a task that reads its measured width after layout,
 * then tagListWithWidthLimit adds only the leading tags that fit.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.kt.product.ProductTagsModel
import com.galnelix.app.data.bean.kt.product.ServiceTagModel
import com.galnelix.app.databinding.ItemMainProductNewVerticalBinding
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.DensityUtils

/** 竖向商品卡片 */
class ProductVerticalItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<BaseMoreAdapterData>() {

    /**
     * Inflates the card layout through view binding without attaching it to the parent, so convert
     * can reach views as binding fields.
     */
    class ProductVerticalItemViewHolder(
        parent: ViewGroup,
        val binding: ItemMainProductNewVerticalBinding = ItemMainProductNewVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : BaseViewHolder(binding.root)

    /**
     * The tag row is cleared at once, so old tags disappear right away even though the new ones
     * are only added after layout.
     */
    fun productViewHolder(
        tvAllowanceAboutSavePrice: TextView,
        fbLayoutAllowance: FlexboxLayout,
        data: ProductTagsModel
    ) {
        val tagList = data.serviceTags
        fbLayoutAllowance.removeAllViews()
        tvAllowanceAboutSavePrice.post {
            // 布局完成后才能拿到可用宽度
            val width =
                fbLayoutAllowance.measuredWidth - fbLayoutAllowance.paddingLeft - fbLayoutAllowance.paddingRight
            // If the row has not been measured yet or has no room, it stays empty.
            if (width > 0) {
                tagListWithWidthLimit(fbLayoutAllowance, tagList, width)
            }
        }
    }

    /**
     * Tags are measured in list order and the first one that overflows ends the loop, so later
     * tags are dropped even when they are narrower. Example: maxWidth 300 and tag widths 120, 100,
     * 90 give running totals 120, 220, 310, so only the first two are shown.
     */
    fun tagListWithWidthLimit(
        root: FlexboxLayout,
        list: List<ServiceTagModel>?,
        maxWidth: Int
    ) {
        // Cleared again because this runs later in a posted task, and other views may have been
        // added since productViewHolder cleared the row.
        root.removeAllViews()
        if (list.isNullOrEmpty()) {
            return
        }
        var totalWidth = 0
        val showList = mutableListOf<ServiceTagModel>()
        for (tag in list) {
            val view = View.inflate(root.context, R.layout.item_tag_new, null)
            view.findViewById<TextView>(R.id.tv_tag).text = tag.tagName ?: ""
            // Passing 0 for both specs means unspecified with no limit, so each tag reports its
            // natural width; the sum ignores the row's own spacing and any margins.
            view.measure(0, 0)
            totalWidth += view.measuredWidth
            if (totalWidth > maxWidth) {
                break
            }
            showList.add(tag)
        }
        // New views are inflated for the kept tags; the views used for measuring are only used to
        // find the cutoff.
        for (tag in showList) {
            val view = View.inflate(root.context, R.layout.item_tag_new, null)
            view.findViewById<TextView>(R.id.tv_tag).text = tag.tagName ?: ""
            root.addView(view)
        }
    }

    override fun convert(helper: BaseViewHolder, itemProduct: BaseMoreAdapterData) {
        // Only holders made by onCreateViewHolder carry the binding; any other holder is left
        // unchanged.
        if (helper is ProductVerticalItemViewHolder) {
            // An unchecked cast: data of any other type throws ClassCastException.
            val productInfo = itemProduct.data as ProductItemBeanNew
            ImageLoader2.loadCompatUrlWithListener(
                helper.binding.ivCover,
                productInfo.image,
                R.mipmap.bg_default
            )
            productInfo?.run {
                // When productTags is null, both tag images are hidden so a recycled card does not
                // keep the previous item's labels.
                if (this.productTags != null) {
                    if (this.productTags!!.mainTags.isNullOrEmpty()) {
                        helper.binding.ivLabel.visibility = View.GONE
                    } else {
                        helper.binding.ivLabel.visibility = View.VISIBLE
                        ImageLoader2.loadUrlFit(
                            helper.binding.ivLabel, this.productTags!!.mainTags
                        )
                    }
                    if (this.productTags!!.subTags.isNullOrEmpty()) {
                        helper.binding.ivAllowanceLabel.visibility = View.GONE;
                    } else {
                        helper.binding.ivAllowanceLabel.visibility = View.VISIBLE
                        ImageLoader2.loadUrlFit(
                            helper.binding.ivAllowanceLabel,
                            this.productTags!!.subTags
                        )
                    }
                } else {
                    helper.binding.ivLabel.visibility = View.GONE;
                    helper.binding.ivAllowanceLabel.visibility = View.GONE
                }
                helper.binding.tvName.maxLines = 2
                // The space padding depends on the label visibility set just above, so this must
                // stay after the tag block.
                if (helper.binding.ivLabel.visibility == View.VISIBLE) {
                    helper.binding.tvName.text = "        ${this.productName ?: ""}"
                } else {
                    helper.binding.tvName.text = this.productName
                }
                //补贴信息
                this.subsidy?.apply {
                    // Any non-null subsidy text or subTags shows the block, even an empty string.
                    // Otherwise only non-empty serviceTags show it. A null subsidy clears the
                    // text below and applies the same rule to the tags alone.
                    helper.binding.linAllowance.visibility = if (this.subsidyWords != null
                        || this.aboutSaveDesc != null
                        || productInfo.productTags?.subTags != null
                    ) View.VISIBLE else {
                        // Reached only when there is no subsidy text and subTags is null; then a
                        // non-empty serviceTags list alone keeps the block visible.
                        if (productInfo.productTags?.serviceTags != null) {
                            if (productInfo.productTags?.serviceTags?.isEmpty() == true) View.GONE else View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    helper.binding.tvAllowanceTitle.text = this.subsidyWords
                    helper.binding.tvAllowanceAboutSavePrice.text = this.aboutSaveDesc
                    // The server color wins when it is non-empty; otherwise green for national or
                    // government subsidy, else red. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    val color: String =
                        if (this.subsidyWordsColor.isNullOrEmpty().not()) this.subsidyWordsColor
                            ?: "" else if (productInfo.hasNationalSubsidy == true || productInfo.hasGovernmentSubsidy == true) {
                            "#04AF00"
                        } else {
                            "#FF0000"
                        }
                    helper.binding.tvAllowanceTitle.setTextColor(Color.parseColor(color))
                    helper.binding.tvAllowanceAboutSavePrice.setTextColor(Color.parseColor(color))
                }
                // Clears texts left from a recycled card. Here subTags shows the block even when
                // it is empty, but serviceTags must be non-empty.
                if (this.subsidy == null) {
                    helper.binding.tvAllowanceTitle.text = null
                    helper.binding.tvAllowanceAboutSavePrice.text = null
                    helper.binding.linAllowance.visibility = if (productInfo.productTags?.subTags != null
                        || productInfo.productTags?.serviceTags?.isNotEmpty() == true
                    ) View.VISIBLE else View.GONE
                }
                this.price?.apply {
                    // The sales text is set here, but its visibility is chosen by the branches
                    // below.
                    helper.binding.priceView.setPrice(this.finalPrice)
                    helper.binding.tvSubsidy.text = this.finalPriceDesc
                    helper.binding.tvTvSale.text = productInfo.salesDesc
                    //有军补
                    if (this.militaryExclusivePrice ?: 0.0 > 0) {
                        //军人专属价
                        helper.binding.linPrice.background = ContextCompat.getDrawable(
                            helper.binding.linPrice.context, R.drawable.bg_fff3f3_r6
                        )
                        // Military exclusive price variant: shows the reduce strip, the price
                        // type, the military title and the second price, and hides sales.
                        helper.binding.linReduce.visibility = View.VISIBLE
                        helper.binding.tvPriceType.visibility = View.VISIBLE
                        helper.binding.tvReduceMilitaryTitle.visibility = View.VISIBLE
                        helper.binding.priceViewReduce.visibility = View.VISIBLE
                        helper.binding.tvTvSale.visibility = View.GONE
                        ImageLoader2.loadUrlWithError(
                            helper.binding.ivReduceBg,
                            productInfo.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian
                        )
                        helper.binding.tvReduceMilitaryTitle.text = this.militaryExclusivePriceDesc
                        helper.binding.priceViewReduce.setPrice(
                            this.militaryExclusivePrice ?: 0.0
                        )
                        // The listener removes itself first, so it runs once after the next layout
                        // pass and then fixes the strip's width at 50 dp.
                        helper.binding.linPrice.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                helper.binding.linPrice.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                val layoutParams = helper.binding.linReduce.layoutParams
                                layoutParams.width = DensityUtils.dpToPx(50f)
                                helper.binding.linReduce.layoutParams = layoutParams
                            }
                        }
                        )
                        // Example: description "AB" and price 12.5 ("12.5", 4 chars) give 9 dp;
                        // price 1299.0 ("1299.0", 6 chars) gives 3 dp. Double.toString adds ".0"
                        // to whole numbers, which counts toward the 5-character limit.
                        var textRight = 0
                        // 军补描述大于两个字符，或者拼补价超过5位
                        if ((this.militaryExclusivePriceDesc
                                ?: "").length <= 2 && (this.militaryExclusivePrice
                                ?: 0.0).toString().length <= 5
                        ) {
                            textRight = DensityUtils.dpToPx(9f)
                        } else {
                            textRight = DensityUtils.dpToPx(3f)
                        }
                        var layoutParams =
                            helper.binding.linReduceText.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.setMargins(0, 0, textRight, 0)
                        helper.binding.linReduceText.layoutParams = layoutParams
                    } else {
                        // No military price: the military views are hidden, and the subsidy flags
                        // decide between the reduce strip and the plain sales text.
                        helper.binding.tvPriceType.visibility = View.GONE
                        helper.binding.tvReduceMilitaryTitle.visibility = View.GONE
                        helper.binding.priceViewReduce.visibility = View.GONE
                        if (productInfo.hasNationalSubsidy == true || productInfo.hasGovernmentSubsidy == true) {
                            helper.binding.tvTvSale.visibility = View.GONE
                            // The subsidy variant uses the same background and image as the
                            // military one, but no second price.
                            helper.binding.linReduce.visibility = View.VISIBLE
                            helper.binding.linPrice.background = ContextCompat.getDrawable(
                                helper.binding.linPrice.context, R.drawable.bg_fff3f3_r6
                            )
                            ImageLoader2.loadUrlWithError(
                                helper.binding.ivReduceBg,
                                productInfo.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian
                            )
                            // Same one-shot pattern as the military branch, but the strip is made
                            // 43 dp wide.
                            helper.binding.linPrice.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    helper.binding.linPrice.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    val layoutParams = helper.binding.linReduce.layoutParams
                                    layoutParams.width = DensityUtils.dpToPx(48f - 5f)
                                    helper.binding.linReduce.layoutParams = layoutParams
                                }
                            }
                            )
                        } else {
                            // Clearing the background keeps a recycled card from keeping the
                            // tinted background of a subsidy or military item.
                            helper.binding.linPrice.background = null
                            helper.binding.tvTvSale.visibility = View.VISIBLE
                            helper.binding.linReduce.visibility = View.GONE
                        }
                    }
                }
                //副标签
                if (productInfo.productTags != null) {
                    // The flexbox is filled asynchronously through the posted task, so its tags
                    // show up after layout, not during convert.
                    productViewHolder(
                        helper.binding.tvAllowanceAboutSavePrice,
                        helper.binding.fbLayoutAllowance,
                        productInfo.productTags!!
                    )
                } else {
                    // Without productTags no task is posted, so the row is cleared here directly.
                    helper.binding.fbLayoutAllowance.removeAllViews()
                }
            }
        }

    }

    /**
     * Returning the binding holder here is what lets the type check in convert pass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVerticalItemViewHolder {
        return ProductVerticalItemViewHolder(parent)
    }
}
