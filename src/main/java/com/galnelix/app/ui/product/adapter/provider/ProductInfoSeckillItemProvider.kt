/*
 * Binds the flash-sale header card of the product detail list: background image, price block,
 * product image, name with optional tag image, style count, sales label, up to three tags and a
 * horizontal SKU picker. A full bind through the two-argument convert draws everything, while a
 * bind carrying PAYLOAD_SKU_CHANGED only redraws the price block and the picker's selection. The
 * selected SKU is read from productDetails.skuField, and both SKU rows and the product image write
 * it back through setSkuKey. The nested SkuAdapter keeps its own copy of the selected SKU so that
 * it only rebinds the rows whose highlight changes.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.bean.product.ProductValueBean
import com.galnelix.app.databinding.ItemProductDetailConfigSkuViewBinding
import com.galnelix.app.dp
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.ui.product.widget.bottom.SpannableStringUtils
import com.galnelix.app.ui.product.widget.bottom.TextSegment
import com.galnelix.app.widget.ExpandableTagTextView
import com.galnelix.app.widget.price.AppCompatPriceView
import com.galnelix.app.widget.recyclerview.decoration.HorizontalSpaceItemDecoration
import com.live.module.core.view.roundimg.RoundImageView
import com.smallmarker.tagflowlayout.TagFlowAdapter
import com.smallmarker.tagflowlayout.TagFlowLayout
import imageloader.loadUrl

class ProductInfoSeckillItemProvider : BaseItemProvider<ProductDetailListData>() {

    /**
     * Only the style-count click uses this listener, and a null listener makes that click do
     * nothing.
     */
    private var eventListener: OnProductDetailEventListener? = null

    /**
     * Each tag becomes a plain red TextView on the procurement background, built anew on every
     * call instead of being inflated from a layout.
     */
    private fun buildProcurementAdapter(
        dataList: List<ProductTagItemBean>
    ) = TagFlowAdapter.create(dataList.toMutableList()) {
        setView { parent, _, item ->
            TextView(parent.context).apply {
                text = item.tagName
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(context.getColor(R.color.color_E20113))
                setBackgroundResource(R.drawable.bg_procurement)
                setPadding(4f.dp, 0, 4f.dp, 1f.dp)
            }
        }
    }

    /**
     * The flash-sale price always comes from resolveSeckillPrice, whether or not a SKU is
     * selected. Only the struck-out original price depends on the selection.
     */
    private fun BaseViewHolder.refreshPriceViews(productDetails: ProductDetails?) {
        setGone(R.id.lin_normal_info, false)
        val selectedSku = productDetails?.skuField?.get()
        // Stays null when no SKU is selected or the key has no entry, which sends the code to the
        // product-level branch below.
        val selectedProductValue = selectedSku?.let { productDetails?.productValue?.get(it) }
        val seckillPricePair =
            productDetails?.resolveSeckillPrice("") ?: ("" to "")
        val (seckillPrice, seckillPriceSuffix) = seckillPricePair
        var priceDesc = "秒杀到手价"
        var showPrice = ""
        var showPriceDesc = "优惠前"

        if (selectedSku != null && selectedProductValue != null) {
            productDetails?.productInfo?.priceDesc?.let { priceDesc = it }
            // The selected SKU's own original price wins, then the product's, then empty.
            showPrice = selectedProductValue.otPrice ?: productDetails?.productInfo?.otPrice ?: ""
            productDetails?.productInfo?.otPriceDesc?.let { showPriceDesc = it }
        } else {
            productDetails?.productInfo?.priceDesc?.let { priceDesc = it }
            showPrice = productDetails?.productInfo?.otPrice ?: ""
            productDetails?.productInfo?.otPriceDesc?.let { showPriceDesc = it }
        }

        // For example, "129.90" splits into main "129" shown at 22sp and ".90" at 14sp, while
        // "129" has no second part and drops the decimal segment.
        val pricePairList = seckillPrice.split(".")
        val mainPrice = pricePairList.getOrNull(0).orEmpty()
        val subPrice = pricePairList.getOrNull(1).orEmpty()

        val priceView = getView<TextView>(R.id.tvSeckillPrice)
        priceView.text = SpannableStringUtils.buildSpannable(
            TextSegment("¥", 11f, priceView.currentTextColor),
            TextSegment(mainPrice, 22f, priceView.currentTextColor),
            if (subPrice.isNotEmpty()) TextSegment(".$subPrice", 14f, priceView.currentTextColor) else null,
            if (seckillPriceSuffix.isNotEmpty()) TextSegment("起", 12f, priceView.currentTextColor) else null
        )


        setText(R.id.tv_apv_price_desc, priceDesc)
        getView<AppCompatPriceView>(R.id.apv_ot_price).setPrice(showPrice)
        setText(R.id.tv_ot_price_desc, showPriceDesc)
    }

    /**
     * This is the whole payload path, so any view that depends on the SKU must be refreshed here,
     * or it goes stale until the next full bind.
     */
    private fun BaseViewHolder.refreshSkuChangedViews(productDetails: ProductDetails?) {
        refreshPriceViews(productDetails)
        refreshSkuSelectorCheckedState(productDetails)
    }

    private fun BaseViewHolder.refreshSkuSelectorCheckedState(productDetails: ProductDetails?) {
        // If no SkuAdapter is attached yet, for example when a payload bind reaches a holder that
        // never had a full bind, the picker is built from scratch instead.
        val skuAdapter = getView<RecyclerView>(R.id.rv_product).adapter as? SkuAdapter
        if (skuAdapter == null) {
            setupSkuSelector(productDetails)
            return
        }
        skuAdapter.updateSelectedSku(productDetails?.skuField?.get())
    }

    private fun BaseViewHolder.setProcurement(productDetails: ProductDetails?) {
        val flLayout = getView<TagFlowLayout>(R.id.fl_procurement)
        // At most the first three tags are shown, and a null list counts as empty.
        val tags = (productDetails?.locationUnderTitle ?: emptyList()).take(3)
        if (tags.isEmpty()) {
            // The adapter is still reset before hiding, so a recycled holder does not keep the
            // previous product's tags.
            flLayout.adapter = buildProcurementAdapter(emptyList())
            flLayout.visibility = View.GONE
            return
        } else {
            flLayout.visibility = View.VISIBLE
        }
        flLayout.adapter = buildProcurementAdapter(tags)
    }

    /**
     * The highlight is drawn only through ivImage.isSelected, compared against the selectedSku
     * held here.
     */
    class SkuAdapter :
        BaseQuickAdapter<ProductValueBean, BaseDataBindingHolder<ItemProductDetailConfigSkuViewBinding>>(
            R.layout.item_product_detail_config_sku_view
        ) {
        private var onSkuClick: ((ProductValueBean) -> Unit)? = null
        private var selectedSku: String? = null

        fun submitList(
            newItems: List<ProductValueBean>,
            selectedSku: String?,
            onSkuClick: (ProductValueBean) -> Unit
        ) {
            // Selection and callback are stored before setList so the rows bound by setList
            // already see them.
            this.selectedSku = selectedSku
            this.onSkuClick = onSkuClick
            setList(newItems)
        }

        /**
         * Equal values return early. Otherwise only two rows rebind: changing from A to B
         * refreshes A's row to clear it and B's row to mark it.
         */
        fun updateSelectedSku(selectedSku: String?) {
            val previous = this.selectedSku
            if (previous == selectedSku) {
                return
            }
            this.selectedSku = selectedSku
            notifySkuChanged(previous)
            notifySkuChanged(selectedSku)
        }

        private fun notifySkuChanged(sku: String?) {
            // A null SKU, meaning no selection, has no row to refresh.
            if (sku == null) {
                return
            }
            // If SKU names repeat, only the first matching row is refreshed.
            val position = data.indexOfFirst { it.sku == sku }
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemProductDetailConfigSkuViewBinding>,
            item: ProductValueBean
        ) {
            val binding = holder.dataBinding ?: return
            binding.ivImage.loadUrl(item.image)
            binding.tvSkuName.text = item.sku
            binding.ivImage.isSelected = item.sku == selectedSku
            binding.root.setOnClickListener {
                // The local highlight changes at once, before the callback, so the row shows as
                // selected even if the outer state updates later.
                updateSelectedSku(item.sku)
                onSkuClick?.invoke(item)
            }
        }
    }

    /**
     * Safe to run on every full bind of a recycled holder: the layout manager is set only once,
     * spacing is added only when no decoration exists so gaps do not stack, and an existing
     * adapter is reused.
     */
    private fun BaseViewHolder.setupSkuSelector(productDetails: ProductDetails?) {
        val skuRecyclerView = getView<RecyclerView>(R.id.rv_product)
        val itemDecorationCount = skuRecyclerView.itemDecorationCount
        if (skuRecyclerView.layoutManager == null) {
            skuRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (itemDecorationCount == 0) {
            skuRecyclerView.addItemDecoration(
                HorizontalSpaceItemDecoration(6f.dp)
            )
        }

        val skuList = productDetails?.productValueList ?: emptyList()
        val skuAdapter = skuRecyclerView.adapter as? SkuAdapter
            ?: SkuAdapter().also { skuRecyclerView.adapter = it }
        skuAdapter.submitList(
            newItems = skuList,
            selectedSku = productDetails?.skuField?.get(),
            onSkuClick = { skuValue ->
                if (skuValue.sku != productDetails?.skuField?.get()) {
                    productDetails?.setSkuKey(skuValue.sku)
                }
            }
        )
    }

    override val itemViewType: Int = ItemViewType.PRODUCT_SECKILL_INFO.value

    override val layoutId: Int = R.layout.item_product_detail_info_seckill_view

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int
    ) {
    }

    fun setEventListener(listener: OnProductDetailEventListener?) {
        eventListener = listener
    }

    /**
     * Payloads are matched by equality with the constant. An empty payload list or any other
     * payload falls through to a full bind.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ProductDetailListData,
        payloads: List<Any>
    ) {
        if (payloads.contains(PAYLOAD_SKU_CHANGED)) {
            helper.refreshSkuChangedViews(item.productDetails)
            return
        }
        convert(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // 秒杀区域：背景图
        val bgImageUrl = item.productDetails?.productSubsidyImageResponse?.bgImageUrl.orEmpty()
        val bgView = helper.getView<ImageView>(R.id.riv_bg)
        Glide.with(bgView)
            .load(bgImageUrl)
            .placeholder(R.drawable.bg_loading_16px)
            .error(R.drawable.bg_ff3838_r16)
            .into(bgView)

        helper.refreshPriceViews(item.productDetails)

        // 产品图片
        helper.getView<RoundImageView>(R.id.iv_product_pic)
            .loadUrl(item.productDetails?.productInfo?.image)

        // 款式数量
        helper.setText(
            R.id.tv_total_type,
            "共${item.productDetails?.productValueList?.size ?: 0}个款式"
        )

        val tvName = helper.getView<ExpandableTagTextView>(R.id.tv_name)
        // With a tag, the name is drawn after a 24x12 dp network image. Without a tag, the name is
        // set as plain text.
        item.productDetails?.productTag?.let { tag ->
            tvName.setTagImageFromNetwork(
                context = context,
                imageUrl = tag.mainTags,
                tagText = item.productDetails?.productInfo?.name,
                imageWidthDp = 24,
                imageHeightDp = 12
            )
        } ?: run {
            tvName.text = item.productDetails?.productInfo?.name
        }
        // 销量标签
        if(item.productDetails?.isShowSales == true){
            helper.setText(R.id.tv_sale_num, item.productDetails?.productInfo?.getSaleString())
            helper.setGone(R.id.tv_sale_num, false)
        }else{
            helper.setGone(R.id.tv_sale_num, true)
        }


        helper.getView<View>(R.id.tv_total_type).setCheckLoginClickListener {
            // 需要登录检查：点击款式入口
            eventListener?.onEvent( ProductDetailEventType.SPEC_SELECT,item.productDetails)
        }
        // 点击产品图片：清除已选 SKU
        helper.getView<View>(R.id.iv_product_pic).setOnClickListener {
            // Passing null clears the selection in productDetails. The visible refresh depends on
            // how that change is handled outside this card.
            item.productDetails?.setSkuKey(null)
        }
        helper.setProcurement(item.productDetails)
        // Every full bind resubmits the whole SKU list and the current selection, so SkuAdapter's
        // stored selection is reset here.
        helper.setupSkuSelector(item.productDetails)
    }

    companion object {

        /**
         * Callers must pass this exact string as the item-change payload to get the light refresh
         * instead of a full rebind.
         */
        const val PAYLOAD_SKU_CHANGED = "payload_sku_changed"
    }
}
