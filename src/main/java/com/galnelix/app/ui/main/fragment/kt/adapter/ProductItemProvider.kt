/*
 * Binds one product card in a multi-type list. `convert` casts the item's data to
 * `ProductItemBeanNew` and fills the card's parts on the binding held by `ProductItemViewHolder`:
 * cover, label images, name, subsidy strip, price and reduce block, and service tags. `convert`
 * binds only when the holder is that type, which `onCreateViewHolder` creates. Service tags go
 * through `productViewHolder`, which posts `tagListWithWidthLimit` so the flexbox width is
 * measured first. Rows are recycled, so most branches set both visibility and content to stop an
 * earlier item's state from showing.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.galnelix.app.R
import com.galnelix.app.toColorIntOrNull
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.kt.product.ProductTagsModel
import com.galnelix.app.data.bean.kt.product.ServiceTagModel
import com.galnelix.app.databinding.ItemMainProductNewBinding
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.DensityUtils

/**
 * The view type and layout id are supplied by whoever registers this provider with the multi-type
 * adapter.
 */
class ProductItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BaseMoreAdapterData>(){
    /**
     * Keeps the generated binding so `convert` can reach views without `findViewById`;
     * `onCreateViewHolder` always passes its own binding instead of using the default.
     */
    class ProductItemViewHolder(parent: ViewGroup,val binding: ItemMainProductNewBinding = ItemMainProductNewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) :
        BaseViewHolder(binding.root)



    /**
     * Only `serviceTags` is used from the model. The tag fill waits for a posted callback, because
     * the flexbox has no measured width until after layout.
     */
    fun productViewHolder(tvAllowanceAboutSavePrice: TextView, fbLayoutAllowance: FlexboxLayout, data: ProductTagsModel) {
        val serviceTags = data.serviceTags

        /**
         * Cleared at once so a recycled row does not show the previous item's tags while the
         * posted fill is pending.
         */
        fbLayoutAllowance.removeAllViews()

        // 等待布局完成后再按可用宽度添加标签
        tvAllowanceAboutSavePrice.post {
            // The usable width excludes padding; for example, a 300px flexbox with 10px padding on
            // each side leaves 280px for tags.
            val width =
                fbLayoutAllowance.measuredWidth - fbLayoutAllowance.paddingLeft - fbLayoutAllowance.paddingRight

            // A width of 0 or less, as before layout or while hidden, skips the fill and leaves
            // the flexbox empty.
            if (width > 0) {

                tagListWithWidthLimit(fbLayoutAllowance, serviceTags, width)
            }
        }
    }

    /**
     * Works in two passes: it measures inflated tags to decide which fit, then inflates fresh
     * views for those and adds them. With `maxWidth` 200 and tag widths 80, 70 and 60, the running
     * sums 80, 150 and 210 keep the first two tags.
     */
    fun tagListWithWidthLimit(
        root: FlexboxLayout,
        list: List<ServiceTagModel>?,
        maxWidth: Int
    ) {
        // Clears again so repeated calls on the same row never stack tags.
        root.removeAllViews()
        if (list.isNullOrEmpty()) return
        // 先测量，只保留总宽度不超过可用宽度的标签
        val applyList = mutableListOf<ServiceTagModel>()
        var currentWidth = 0
        for (it in list) {
            val tagView = View.inflate(root.context, R.layout.item_tag_new, null)
            tagView.findViewById<TextView>(R.id.tv_tag).text = it.tagName ?: ""
            // Passing 0 for both specs is `MeasureSpec.UNSPECIFIED`, so each tag reports its
            // natural size; layout margins are not part of `measuredWidth`.
            tagView.measure(0, 0)
            currentWidth += tagView.measuredWidth
            // Stops at the first overflow instead of skipping it, so later, shorter tags are never
            // tried and the order is kept.
            if (currentWidth > maxWidth) break
            applyList.add(it)
        }
        for (it in applyList) {
            val tagView = View.inflate(root.context, R.layout.item_tag_new, null)
            tagView.findViewById<TextView>(R.id.tv_tag).text = it.tagName ?: ""
            root.addView(tagView)
        }
    }

    override fun convert(helper: BaseViewHolder, itemProduct: BaseMoreAdapterData) {
        // 判断视图持有者是否为ProductItemViewHolder类型
        if (helper is ProductItemViewHolder) {
            // 获取数据并转换为ProductItemBeanNew类型
            val pibn = itemProduct.data as ProductItemBeanNew

            // 加载产品图片
            ImageLoader2.loadCompatUrlWithListener(
                helper.binding.ivCover,
                pibn.image,
                R.mipmap.bg_default
            )
            // `apply` returns the non-null receiver, so the elvis branch runs only when
            // `productTags` is null and then hides both label images.
            pibn.productTags?.apply {
                // 设置主标签图片
                if (mainTags.isNullOrEmpty()) {
                    helper.binding.ivLabel.visibility = View.GONE
                } else {
                    helper.binding.ivLabel.visibility = View.VISIBLE
                    ImageLoader2.loadUrlFit(helper.binding.ivLabel, mainTags)
                }
                if (subTags.isNullOrEmpty()) {
                    helper.binding.ivAllowanceLabel.visibility = View.GONE
                } else {
                    helper.binding.ivAllowanceLabel.visibility = View.VISIBLE
                    ImageLoader2.loadUrlFit(helper.binding.ivAllowanceLabel, subTags)
                }
            } ?: apply {
                helper.binding.ivLabel.visibility = View.GONE
                helper.binding.ivAllowanceLabel.visibility = View.GONE
            }

            // 设置产品名称
            helper.binding.tvName.maxLines = 1
            // Depends on the label visibility set just above; the leading spaces leave room for
            // the label image at the start of the name.
            if (helper.binding.ivLabel.visibility == View.VISIBLE) {
                helper.binding.tvName.text = "        " + (pibn.productName ?: "")
            } else {
                helper.binding.tvName.text = pibn.productName
            }

            // 处理补贴相关信息
            when {
                // 当补贴信息不为空时
                pibn.subsidy != null -> {
                    // 根据补贴描述和标签确定是否显示补贴区域
                    helper.binding.linAllowance.visibility = if (
                        pibn.subsidy!!.subsidyWords != null || pibn.subsidy!!.aboutSaveDesc != null || pibn.productTags?.subTags != null
                            ||(pibn.productTags?.serviceTags!=null&&pibn.productTags?.serviceTags?.isNotEmpty()==true)
                    ) View.VISIBLE else View.GONE
                    // When a subsidy exists, the title and save text are shown even if their
                    // strings are null.
                    helper.binding.tvAllowanceTitle.visibility = View.VISIBLE
                    helper.binding.tvAllowanceAboutSavePrice.visibility = View.VISIBLE
                    helper.binding.tvAllowanceTitle.text = pibn.subsidy!!.subsidyWords
                    helper.binding.tvAllowanceAboutSavePrice.text = pibn.subsidy!!.aboutSaveDesc

                    // 根据补贴来源确定默认颜色
                    val defaultColor = if (pibn.hasNationalSubsidy == true || pibn.hasGovernmentSubsidy == true) {
                        "#04AF00"
                    } else {
                        "#FF0000"
                    }
                    // 将颜色字符串转换为整数，如果转换失败则使用默认颜色
                    val subsidyWordsColor = pibn.subsidy!!.subsidyWordsColor.toColorIntOrNull() ?: Color.parseColor(defaultColor)

                    // 设置补贴相关文本的颜色
                    helper.binding.tvAllowanceTitle.setTextColor(subsidyWordsColor)
                    // Both texts share one color: the server color string if it parses, otherwise
                    // green for a national or government subsidy and red for anything else.
                    helper.binding.tvAllowanceAboutSavePrice.setTextColor(subsidyWordsColor)
                }

                // 当补贴信息为空时
                else -> {
                    // 仅根据产品标签中是否有服务标签来确定是否显示补贴区域
                    helper.binding.linAllowance.visibility = if (pibn.productTags?.serviceTags?.isNullOrEmpty() == false) View.VISIBLE else View.GONE
                    // 隐藏补贴标题和优惠价格说明
                    helper.binding.tvAllowanceTitle.visibility = View.GONE
                    // Without a subsidy, the strip stays visible only when there are service tags
                    // to put in the flexbox.
                    helper.binding.tvAllowanceAboutSavePrice.visibility = View.GONE
                    // 清空补贴标题和优惠价格说明的文本
                    helper.binding.tvAllowanceTitle.text = null
                    helper.binding.tvAllowanceAboutSavePrice.text = null
                }
            }

            // 处理价格相关信息
            pibn.price?.let { price ->
                helper.binding.priceView.setPrice(price.finalPrice)
                // This whole price block runs only when `price` is non-null.
                helper.binding.tvSubsidy.text = price.finalPriceDesc
                helper.binding.tvTvSale.text = pibn.salesDesc

                // 当优惠价格大于0时
                if ((pibn.price?.militaryExclusivePrice ?: 0.0) > 0.0) {
                    // A null exclusive price counts as 0.0, so the exclusive layout needs a
                    // strictly positive price.
                    helper.binding.linPrice.background = ContextCompat.getDrawable(helper.binding.linPrice.context, R.drawable.bg_fff3f3_r6)

                    // 显示优惠价格相关视图
                    helper.binding.linReduce.visibility = View.VISIBLE
                    helper.binding.tvPriceType.visibility = View.VISIBLE
                    helper.binding.tvReduceMilitaryTitle.visibility = View.VISIBLE
                    helper.binding.priceViewReduce.visibility = View.VISIBLE

                    // 隐藏销量文本
                    helper.binding.tvTvSale.visibility = View.GONE

                    // 加载优惠背景图片
                    ImageLoader2.loadUrlWithError(helper.binding.ivReduceBg, pibn.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian)

                    // 设置优惠价格描述
                    helper.binding.tvReduceMilitaryTitle.text = price.militaryExclusivePriceDesc

                    // 设置优惠价格
                    helper.binding.priceViewReduce.setPrice(pibn.price?.militaryExclusivePrice ?: 0.0)

                    // 设置优惠区域宽度
                    helper.binding.linReduce.layoutParams.apply {
                        // The reduce block is 50dp wide here and 43dp in the subsidy-only case
                        // below.
                        width = DensityUtils.dpToPx(50f)
                    }.also { helper.binding.linReduce.layoutParams = it }

                    // 设置优惠区域右侧间距
                    val marginEnd = if ((price.militaryExclusivePriceDesc ?: "").length <= 2 && (pibn.price?.militaryExclusivePrice ?: 0.0).toString().length <= 5) {
                        // 9dp needs a description of at most 2 characters and a price string of at
                        // most 5. For example, 99.0 gives "99.0" (4 characters) and gets 9dp,
                        // while 1299.0 gives "1299.0" (6 characters) and gets 3dp.
                        DensityUtils.dpToPx(9f)
                    } else {
                        DensityUtils.dpToPx(3f)
                    }
                    (helper.binding.linReduceText.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                        // The margin is changed only if the params are
                        // `RelativeLayout.LayoutParams`; otherwise the safe cast skips it.
                        setMargins(0, 0, marginEnd, 0)
                    }?.also {
                        helper.binding.linReduceText.layoutParams = it
                    }
                } else {
                    // 隐藏优惠价格类型描述
                    helper.binding.tvPriceType.visibility = View.GONE
                    helper.binding.tvReduceMilitaryTitle.visibility = View.GONE
                    // 隐藏价格视图
                    helper.binding.priceViewReduce.visibility = View.GONE

                    // 当有国家补贴或政府补贴时
                    if (pibn.hasNationalSubsidy == true || pibn.hasGovernmentSubsidy == true) {
                        // A subsidy without an exclusive price still shows the reduce block and
                        // background, but hides the sales text.
                        helper.binding.tvTvSale.visibility = View.GONE
                        helper.binding.linReduce.visibility = View.VISIBLE
                        helper.binding.linPrice.background = ContextCompat.getDrawable(helper.binding.linPrice.context, R.drawable.bg_fff3f3_r6)
                        ImageLoader2.loadUrlWithError(helper.binding.ivReduceBg, pibn.subsidy?.againSaveUrl, R.mipmap.item_home_sahndian)
                        helper.binding.linReduce.layoutParams.apply {
                            width = DensityUtils.dpToPx(43f)
                        }.also { helper.binding.linReduce.layoutParams = it }
                    } else {
                        // With neither an exclusive price nor a subsidy, the card goes back to the
                        // plain layout showing sales.
                        helper.binding.linPrice.background = null
                        helper.binding.tvTvSale.visibility = View.VISIBLE
                        helper.binding.linReduce.visibility = View.GONE
                    }
                }
            }

            // 处理补贴标签的显示情况
            pibn.productTags?.let {
                // Tags are filled asynchronously; see `productViewHolder`.
                productViewHolder(helper.binding.tvAllowanceAboutSavePrice,helper.binding.fbLayoutAllowance,it)
            } ?: helper.binding.fbLayoutAllowance.let { fb ->
                fb.removeAllViews()
                // The second clear is posted on the same view as the tag fill, so it runs after
                // any fill still queued from this row's earlier binding.
                helper.binding.tvAllowanceAboutSavePrice.post { fb.removeAllViews() }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductItemViewHolder {
        // Inflated with attachToParent false, because `RecyclerView` attaches the item view
        // itself.
        val binding = ItemMainProductNewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProductItemViewHolder(parent, binding)
    }
}
