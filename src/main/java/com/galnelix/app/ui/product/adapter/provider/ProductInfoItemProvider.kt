/*
 * Binds the product-info row of the product detail list. This covers the subsidy images, the name,
 * sales, tags and coupons, a price block and a horizontal sku selector. A full bind runs every
 * step. A bind carrying PAYLOAD_SKU_CHANGED only redraws the price block and the highlighted sku
 * chip. The price block is either the normal layout or the YunCai layout, chosen by
 * isYunCaiMemberProduct on every bind. detailDialogInfo is one object held by the provider: the
 * YunCai branch fills it, and subsidy taps pass it to eventListener. Tapping a sku chip moves the
 * highlight inside SkuAdapter and then writes the sku back through setSkuKey.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.GlideImageLoader
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductCoupon
import com.galnelix.app.data.bean.product.ProductDetailDialogInfo
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.bean.product.ProductValueBean
import com.galnelix.app.databinding.ItemProductDetailConfigSkuViewBinding
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.ui.product.model.YunCaiProductPolicy
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.widget.ExpandableTagTextView
import com.galnelix.app.widget.price.AppCompatPriceView
import com.galnelix.app.widget.recyclerview.decoration.HorizontalSpaceItemDecoration
import com.galnelix.app.dp
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.view.roundimg.RoundImageView
import com.smallmarker.tagflowlayout.TagFlowAdapter
import com.smallmarker.tagflowlayout.TagFlowLayout

/**
 * Handles list items whose itemViewType is PRODUCT_INFO. All view state is written onto the holder
 * passed to each convert call, except detailDialogInfo and eventListener, which are shared by
 * every row this provider binds.
 */
class ProductInfoItemProvider : BaseItemProvider<ProductDetailListData>() {
    override val itemViewType: Int = ItemViewType.PRODUCT_INFO.value
    override val layoutId: Int = R.layout.item_product_detail_info_view
    /**
     * Created on first use in setupYunCaiViews and then overwritten field by field on each YunCai
     * bind. Subsidy taps send whatever values the most recent YunCai bind wrote.
     */
    var detailDialogInfo: ProductDetailDialogInfo? = null

    /**
     * Receives SPEC_SELECT and YUNCAI_ALLOW_DETAIL events; when null, those taps do nothing.
     */
    var eventListener: OnProductDetailEventListener? = null

    /**
     * Each procurement tag becomes a small TextView with red text on the procurement background.
     * The list is copied with toMutableList before it is handed to the flow adapter.
     */
    private fun buildProcurementAdapter(data: List<ProductTagItemBean>): TagFlowAdapter<ProductTagItemBean> {
        return TagFlowAdapter.create(data.toMutableList()) {
            setView { parentView, _, item ->
                TextView(parentView.context).apply {
                    text = item.tagName
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    setTextColor(context.getColor(R.color.color_E20113))
                    setBackgroundResource(R.drawable.bg_procurement)
                    setPadding(4f.dp, 0, 4f.dp, 1f.dp)
                }
            }
        }
    }

    /**
     * Each coupon is rendered as its subsidy name, a space, a yuan sign and amountStr, so name "A"
     * with amountStr "5" shows "A ￥5".
     */
    private fun buildCouponAdapter(data: List<ProductCoupon>): TagFlowAdapter<ProductCoupon> {
        return TagFlowAdapter.create(data.toMutableList()) {
            setView { parentView, _, item ->
                TextView(parentView.context).apply {
                    text = item.subsidyName + " ￥" + item.amountStr
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(
                        parentView.context.resources.getColor(
                            com.galnelix.app.R.color.color_FF0000,
                            null
                        )
                    )
                    setBackgroundResource(R.drawable.bg_fff3f3_r6)
                    setPadding(5f.dp, 5f.dp, 5f.dp, 5f.dp)
                }
            }
        }
    }

    /**
     * Both the full bind and the sku-change bind use this result to choose between the YunCai
     * block and the normal price block.
     */
    private fun isYunCaiMemberProduct(item: ProductDetails?): Boolean {
        return YunCaiProductPolicy.isYunCaiMemberProduct(item?.productValueList, YunCaiMemberStore.isMember())
    }

    /**
     * Shows the normal price block and hides the YunCai one, so the two layouts never appear
     * together. Every missing value falls back to an empty string.
     */
    private fun refreshPriceViews(helper: BaseViewHolder, item: ProductDetails?) {
        helper.setGone(com.galnelix.app.R.id.lin_normal_info, false)
        helper.setGone(com.galnelix.app.R.id.lin_yuncai_info, true)

        // selectedValue is null when no sku is selected or the selected key is not in
        // productValue; in either case the product-level prices are used.
        val selectedSku = item?.skuField?.get()
        val selectedValue = selectedSku?.let { item?.productValue?.get(it) }
        val price: String
        val priceDesc: String
        val otPriceValue: String
        val otPriceDescValue: String

        if (selectedSku != null && selectedValue != null) {
            // A credit-attribute sku shows its procurement price under the YunCai label, but only
            // while the user is a member; otherwise the sku price is shown with the product's own
            // price description.
            if (selectedValue.isCreditAttr && YunCaiMemberStore.isMember()) {
                price = selectedValue.procurePrice ?: ""
                priceDesc = "云采价"
            } else {
                price = selectedValue.price ?: ""
                priceDesc = item?.productInfo?.priceDesc ?: ""
            }
            // The sku's original price wins; if it is null, the product's original price is used,
            // then an empty string.
            otPriceValue = selectedValue.otPrice ?: item?.productInfo?.otPrice ?: ""
            otPriceDescValue = item?.productInfo?.otPriceDesc ?: ""
        } else if (isYunCaiMemberProduct(item)) {
            price = item?.productInfo?.price ?: ""
            priceDesc = "云采价"
            otPriceValue = item?.productInfo?.otPrice ?: ""
            otPriceDescValue = item?.productInfo?.otPriceDesc ?: ""
        } else {
            price = item?.productInfo?.price ?: ""
            priceDesc = item?.productInfo?.priceDesc ?: ""
            otPriceValue = item?.productInfo?.otPrice ?: ""
            otPriceDescValue = item?.productInfo?.otPriceDesc ?: ""
        }

        helper.getView<AppCompatPriceView>(com.galnelix.app.R.id.apv_price).setPrice(price)
        helper.setText(com.galnelix.app.R.id.tv_apv_price_desc, priceDesc)
        helper.getView<AppCompatPriceView>(com.galnelix.app.R.id.apv_ot_price)
            .setPrice(otPriceValue)
        helper.setText(com.galnelix.app.R.id.tv_ot_price_desc, otPriceDescValue)
    }

    /**
     * Redraw path for PAYLOAD_SKU_CHANGED. It updates only the price block and the selector
     * highlight, and leaves images, name, tags and coupons as they were last bound.
     */
    private fun refreshSkuChangedViews(helper: BaseViewHolder, item: ProductDetails?) {
        if (isYunCaiMemberProduct(item)) {
            setupYunCaiViews(helper, item)
        } else {
            refreshPriceViews(helper, item)
        }
        refreshSkuSelectorCheckedState(helper, item)
    }

    /**
     * If this holder's selector has no SkuAdapter yet, it falls back to a full selector setup.
     * Otherwise it only moves the highlight, which avoids reloading every chip image.
     */
    private fun refreshSkuSelectorCheckedState(helper: BaseViewHolder, item: ProductDetails?) {
        val recyclerView = helper.getView<RecyclerView>(com.galnelix.app.R.id.rv_product)
        val adapter = recyclerView.adapter as? SkuAdapter
        if (adapter == null) {
            setupSkuSelector(helper, item)
            return
        }
        val selectedSku = item?.skuField?.get()
        adapter.updateSelectedSku(selectedSku)
    }

    private fun setProcurement(helper: BaseViewHolder, item: ProductDetails?) {
        val flProcurement = helper.getView<TagFlowLayout>(com.galnelix.app.R.id.fl_procurement)
        // Only the first three tags are shown, so five tags display the first three.
        val locationUnderTitle = item?.locationUnderTitle.orEmpty()
        val displayData = locationUnderTitle.take(3)
        // The empty adapter is set before hiding, so a recycled holder does not keep the previous
        // row's tags behind a GONE view.
        if (displayData.isEmpty()) {
            flProcurement.adapter = buildProcurementAdapter(emptyList())
            flProcurement.visibility = View.GONE
            return
        }
        flProcurement.visibility = View.VISIBLE
        flProcurement.adapter = buildProcurementAdapter(displayData)
    }

    private fun setupCouponDisplay(helper: BaseViewHolder, item: ProductDetails?) {
        val flSubsidy = helper.getView<TagFlowLayout>(com.galnelix.app.R.id.fl_subsidy)
        val discountList = item?.discountList.orEmpty()

        // Coupons appear only when the list is non-empty and isShowSubsidy is exactly true; a null
        // flag hides them.
        if (discountList.isNotEmpty() && item?.isShowSubsidy == true) {
            flSubsidy.visibility = View.VISIBLE
            flSubsidy.adapter = buildCouponAdapter(discountList)
        } else {
            flSubsidy.adapter = buildCouponAdapter(emptyList())
            flSubsidy.visibility = View.GONE
        }
    }

    private fun setupSkuSelector(helper: BaseViewHolder, item: ProductDetails?) {
        val recyclerView = helper.getView<RecyclerView>(com.galnelix.app.R.id.rv_product)
        // The layout manager and the spacing decoration are added only once per RecyclerView.
        // Without these checks, each rebind of a recycled holder would stack another 6dp
        // decoration.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(HorizontalSpaceItemDecoration(6f.dp))
        }
        // An existing SkuAdapter is reused; a new one is created and attached only on the first
        // setup.
        val adapter = recyclerView.adapter as? SkuAdapter
            ?: SkuAdapter().also { recyclerView.adapter = it }
        val productValueList = item?.productValueList.orEmpty()
        val selectedSku = item?.skuField?.get()
        // By the time the callback runs, the adapter has already moved its own highlight.
        // setSkuKey is called only when the tapped sku differs from the product's current skuField
        // value.
        adapter.submitList(productValueList, selectedSku) {
            if (it.sku != item?.skuField?.get()) {
                item?.setSkuKey(it.sku)
            }
        }
    }

    /**
     * Shows the YunCai block instead of the normal one. Prices and subsidy data come from the
     * selected sku when it is found in productValue. Otherwise prices come from the product and
     * subsidy fields from the first sku in productValueList. If that list is also empty, the
     * subsidy fields are blank.
     */
    private fun setupYunCaiViews(helper: BaseViewHolder, item: ProductDetails?) {
        helper.setGone(com.galnelix.app.R.id.lin_normal_info, true)
        helper.setGone(com.galnelix.app.R.id.lin_yuncai_info, false)
        val selectedSku = item?.skuField?.get()
        val selectedValue = selectedSku?.let { item?.productValue?.get(it) }
        val price: String
        val procurePrice: String
        val otPrice: String
        val discountPrice: String
        val discountDesc: String
        val maxDiscountAmount: String
        val maxDiscountAmountDesc: String
        val governmentSubsidy: String
        val governmentSubsidyName: String
        val isReceive: Boolean
        val userBuyDesc: String
        val cid: String
        if (selectedSku != null && selectedValue != null) {
            price = selectedValue.price ?: ""
            procurePrice = selectedValue.procurePrice ?: ""
            otPrice = selectedValue.otPrice ?: ""
            discountPrice = selectedValue.discountPrice.toString()
            discountDesc = selectedValue.discountPriceDesc ?: ""
            maxDiscountAmount = selectedValue.maxDiscountAmount.toString()
            maxDiscountAmountDesc = selectedValue.maxDiscountAmountDesc ?: ""
            governmentSubsidy = selectedValue.governmentSubsidy.toString()
            governmentSubsidyName = selectedValue.subsidyName ?: ""
            isReceive = selectedValue.isReceive ?: false
            cid = selectedValue.cid ?: ""
            val procureLowNum = selectedValue.procureLowNum
            // A null minimum quantity prints as 1, so the text reads "起购数量1".
            userBuyDesc = "起购数量${procureLowNum ?: 1}"
        } else {
            price = item?.productInfo?.price ?: ""
            procurePrice = item?.productInfo?.procurePrice ?: ""
            otPrice = item?.productInfo?.otPrice ?: ""
            discountPrice = item?.discountPrice.toString()
            discountDesc = item?.discountPriceDesc ?: ""
            // Without a selected sku, the buy-count text uses the first procurement tag's name.
            // With no tags it uses the default quantity text.
            userBuyDesc = item?.locationUnderTitle?.firstOrNull()?.tagName ?: "起购数量1"
            // Without a selected sku, subsidy details come from the first sku
            val firstValue = item?.productValueList?.firstOrNull()
            if (firstValue != null) {
                maxDiscountAmount = firstValue.maxDiscountAmount.toString()
                maxDiscountAmountDesc = firstValue.maxDiscountAmountDesc ?: ""
                governmentSubsidy = firstValue.governmentSubsidy.toString()
                governmentSubsidyName = firstValue.subsidyName ?: ""
                isReceive = firstValue.isReceive ?: false
                cid = firstValue.cid ?: ""
            } else {
                maxDiscountAmount = ""
                maxDiscountAmountDesc = ""
                governmentSubsidy = ""
                governmentSubsidyName = ""
                isReceive = false
                cid = ""
            }
        }

        // Filled on every YunCai bind so that both subsidy tap handlers below send prices that
        // match what this row shows.
        if (detailDialogInfo == null) {
            detailDialogInfo = ProductDetailDialogInfo()
        }
        detailDialogInfo?.currentPrice = price
        detailDialogInfo?.currentMaxDiscountAmount = maxDiscountAmount
        detailDialogInfo?.currentMaxDiscountAmountDesc = maxDiscountAmountDesc
        detailDialogInfo?.currentOtPrice = otPrice
        detailDialogInfo?.currentDiscountPrice = discountPrice
        detailDialogInfo?.currentAllowPrice = governmentSubsidy
        detailDialogInfo?.isReceive = isReceive
        detailDialogInfo?.currentAllowName = governmentSubsidyName
        detailDialogInfo?.cid = cid

        // The subsidy rows are shown only when coupons exist and isShowSubsidy is true. The chosen
        // branch also yields the label placed under the final price: "补贴后" with a subsidy, "云采价"
        // without.
        val subsidyController = if (item?.discountList.isNullOrEmpty() || item?.isShowSubsidy != true) {
            helper.setGone(com.galnelix.app.R.id.yuncai_lin_price_vip, true)
            helper.setGone(com.galnelix.app.R.id.yuncai_lin_subsidy, true)
            "云采价"
        } else {
            helper.setGone(com.galnelix.app.R.id.yuncai_lin_price_vip, false)
            helper.setGone(com.galnelix.app.R.id.yuncai_lin_subsidy, false)
            helper.getView<SubsidyAmountTextView>(com.galnelix.app.R.id.yuncai_price_vip).setAmountText(procurePrice)
            setupYuncaiCouponDisplay(helper, item)
            "补贴后"
        }

        helper.getView<SubsidyAmountTextView>(com.galnelix.app.R.id.yuncai_price_final)
            .setAmountText(price)
        helper.setText(com.galnelix.app.R.id.yuncai_tv_final_desc, subsidyController)
        // The market price is set only when otPrice parses as a number. For an empty or
        // non-numeric value the view is hidden.
        val marketPriceView = helper.getView<AppCompatPriceView>(com.galnelix.app.R.id.yuncai_price_market)
        // For example, "199.00" parses to 199.0 and is shown as the old price, while "abc" hides
        // the view.
        val oldPrice = otPrice.toDoubleOrNull()
        if (oldPrice != null) {
            marketPriceView.setOldPrice(oldPrice)
            marketPriceView.visibility = View.VISIBLE
        } else {
            marketPriceView.visibility = View.GONE
        }
        helper.setText(com.galnelix.app.R.id.yuncai_discount_desc, discountDesc)
        helper.setText(com.galnelix.app.R.id.yuncai_buy_count, userBuyDesc)

        // The listener is replaced on every bind, so it always points at the current
        // detailDialogInfo holder.
        helper.getView<LinearLayout>(com.galnelix.app.R.id.yuncai_lin_subsidy).setOnClickListener(
            {
                eventListener?.onEvent(ProductDetailEventType.YUNCAI_ALLOW_DETAIL, detailDialogInfo)
            }
        )
    }

    /**
     * Builds a new horizontal coupon list on each call. Every coupon chip sends the same shared
     * detailDialogInfo, so tapping any chip opens the same detail data.
     */
    private fun setupYuncaiCouponDisplay(helper: BaseViewHolder, item: ProductDetails?) {
        val list = item?.discountList as MutableList<ProductCoupon>?
        val rvAllowList = helper.getView<RecyclerView>(com.galnelix.app.R.id.yuncai_rv_allow_list)
        rvAllowList.adapter = object : BaseQuickAdapter<ProductCoupon, BaseViewHolder>(
            R.layout.item_product_detail_allow_list,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: ProductCoupon) {
                val name = helper.getView<TextView>(com.galnelix.app.R.id.tv_name)
                name.text = item.subsidyName + " ￥" + item.amountStr
                name.setOnClickListener {
                    eventListener?.onEvent(ProductDetailEventType.YUNCAI_ALLOW_DETAIL, detailDialogInfo)
                }
            }
        }
        rvAllowList.layoutManager = LinearLayoutManager(rvAllowList.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Left empty; taps are handled by the listeners attached during convert.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int
    ) {
    }

    override fun convert(
        helper: BaseViewHolder,
        item: ProductDetailListData,
        payloads: List<Any>
    ) {
        // Only the sku-changed marker takes the short path. A payload list without it falls
        // through to a full bind.
        if (payloads.contains(PAYLOAD_SKU_CHANGED)) {
            refreshSkuChangedViews(helper, item.productDetails)
            return
        }
        convert(helper, item)
    }

    /**
     * Full bind. The order is subsidy images, price block, main picture, style count, name, sales,
     * tap handlers, procurement tags, coupons and finally the sku selector.
     */
    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        val textImage = item.productDetails?.productSubsidyImageResponse?.textImage
        // The subsidy description image is shown only when textImage is non-empty; otherwise it is
        // hidden.
        if (!textImage.isNullOrEmpty()) {
            GlideImageLoader.loadUrl(helper.getView<ImageView>(R.id.riv_subsidy_desc), textImage)
            helper.getView<ImageView>(R.id.riv_subsidy_desc).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.riv_subsidy_desc).visibility = View.GONE
        }

        val bgImageUrl = item.productDetails?.productSubsidyImageResponse?.bgImageUrl ?: ""
        val riv_bg = helper.getView<ImageView>(R.id.riv_bg)
        // Shows a loading placeholder while the background loads and a solid rounded drawable if
        // the load fails.
        Glide.with(riv_bg).load(bgImageUrl).placeholder(com.galnelix.app.R.drawable.bg_loading_16px).error(R.drawable.bg_ff3838_r16)
            .into(riv_bg)

        if (isYunCaiMemberProduct(item.productDetails)) {
            setupYunCaiViews(helper, item.productDetails)
        } else {
            refreshPriceViews(helper, item.productDetails)
        }
        val pic = helper.getView<RoundImageView>(com.galnelix.app.R.id.iv_product_pic)
        GlideImageLoader.loadUrl(pic, item.productDetails?.productInfo?.image)
        val count = item.productDetails?.productValueList?.size
        // For example, four sku values show "共4个款式", and a null list shows "共0个款式".
        helper.setText(com.galnelix.app.R.id.tv_total_type, "共${count ?: 0}个款式")
        val tvName = helper.getView<ExpandableTagTextView>(com.galnelix.app.R.id.tv_name)
        val tagInfo = item.productDetails?.productTag
        // When product tags exist, the name is drawn after a 24x12 dp network tag image; otherwise
        // it is plain text.
        if (tagInfo != null) {
            tvName.setTagImageFromNetwork(
                context = context,
                imageUrl = tagInfo.mainTags,
                tagText = item.productDetails?.productInfo?.name,
                imageWidthDp = 24,
                imageHeightDp = 12,
            )
        } else {
            tvName.text = item.productDetails?.productInfo?.name
        }

        // The sales line appears only when isShowSales is exactly true.
        if (item.productDetails?.isShowSales == true) {
            helper.setText(R.id.tv_sale_num, item.productDetails?.productInfo?.getSaleString())
            helper.setGone(R.id.tv_sale_num, false)
        } else {
            helper.setGone(R.id.tv_sale_num, true)
        }
        helper.getView<View>(R.id.tv_total_type)
            .setCheckLoginClickListener {
                eventListener?.onEvent(ProductDetailEventType.SPEC_SELECT, item.productDetails)
            }

        helper.getView<View>(R.id.iv_product_pic)
            .setOnClickListener {
                // Clears the selected sku. Once the row is redrawn, the price block falls back to
                // product-level values.
                item.productDetails?.setSkuKey(null)

            }
        setProcurement(helper, item.productDetails)
        setupCouponDisplay(helper, item.productDetails)
        setupSkuSelector(helper, item.productDetails)
    }

    companion object {
        const val PAYLOAD_SKU_CHANGED = "payload_sku_changed"
    }

    /**
     * Horizontal sku chips. It keeps its own copy of the selected sku so that a selection change
     * redraws only two rows instead of the whole list.
     */
    class SkuAdapter :
        BaseQuickAdapter<ProductValueBean, BaseDataBindingHolder<ItemProductDetailConfigSkuViewBinding>>(
            R.layout.item_product_detail_config_sku_view
        ) {

        /**
         * Compared with each item's sku in convert to set the chip's selected state.
         */
        private var selectedSku: String? = null
        private var onSkuClick: ((ProductValueBean) -> Unit)? = null

        /**
         * Replaces the data, the selection and the click callback together; setList redraws every
         * chip.
         */
        fun submitList(
            newItems: List<ProductValueBean>,
            selectedSku: String?,
            onSkuClick: (ProductValueBean) -> Unit
        ) {
            this.selectedSku = selectedSku
            this.onSkuClick = onSkuClick
            setList(newItems)
        }

        /**
         * Does nothing when the selection is unchanged. Otherwise it redraws only the old and new
         * chips, so moving from sku "A" to "B" refreshes A's row and B's row.
         */
        fun updateSelectedSku(selectedSku: String?) {
            val oldSelectedSku = this.selectedSku
            if (oldSelectedSku == selectedSku) {
                return
            }
            this.selectedSku = selectedSku
            notifySkuChanged(oldSelectedSku)
            notifySkuChanged(selectedSku)
        }

        private fun notifySkuChanged(sku: String?) {
            // A null sku has no row to refresh, so clearing a selection redraws only the
            // previously selected chip.
            if (sku == null) {
                return
            }
            // Only the first row with a matching sku is refreshed.
            val position = data.indexOfFirst { it.sku == sku }
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemProductDetailConfigSkuViewBinding>,
            item: ProductValueBean
        ) {
            // Skips binding when the holder has no data binding.
            val binding = holder.dataBinding ?: return
            GlideImageLoader.loadUrl(binding.ivImage, item.image)
            binding.tvSkuName.text = item.sku
            binding.ivImage.isSelected = item.sku == selectedSku
            binding.root.setOnClickListener {
                // The highlight moves before the callback runs, so the chip reflects the tap even
                // if the callback does nothing.
                updateSelectedSku(item.sku)
                onSkuClick?.invoke(item)
            }
        }
    }
}
