/*
 * Fills the delivery and configuration block of the product detail list from productDetails:
 * freight template name, the user's address, guarantee labels, parameter names and an optional
 * flash description. Every field is set again on each bind, either to data or to a fallback text
 * or hidden state, so a recycled holder does not keep values from an earlier item. Each row's text
 * and its arrow icon send the same event type through the eventListener given to setEventListener,
 * registered with setCheckLoginClickListener.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ifNullOrEmpty
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.live.module.core.utils.StringUtils

class ProductConfigItemProvider : BaseItemProvider<ProductDetailListData>() {

    override val itemViewType = ItemViewType.PRODUCT_CONFIG.value
    override val layoutId = R.layout.item_product_detail_config_view
    private var eventListener: OnProductDetailEventListener? = null



    /**
     * Whole-item taps are ignored; events come only from the listeners set in convert.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProductDetailListData, position: Int) = Unit

    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // The template name goes through ifNullOrEmpty with a fixed fallback label.
        helper.setText(
            R.id.tv_freight_value, item.productDetails?.shippingTemplates?.name.ifNullOrEmpty("免运费")
        )
        val addressValue = helper.getView<TextView>(R.id.tv_address)
        val userAddress = item.productDetails?.userAddress
        if (userAddress != null) {
            // The five address parts are joined with two spaces each; with no address, a string
            // resource hint is shown instead.
            addressValue.text = "${userAddress.province}  ${userAddress.city}  ${userAddress.district}  ${userAddress.street}  ${userAddress.detail}"
        } else {
            addressValue.setText(R.string.address_selected_hint)
        }

        item.productDetails?.guaranteeList?.let { guaranteeList ->
            var serviceLabels: CharSequence = ""
            for (bean in guaranteeList) {
                serviceLabels = "$serviceLabels${bean.name}  "
            }
            helper.setText(R.id.tv_service, serviceLabels)
            helper.setGone(R.id.groupService, serviceLabels.length == 0)
        } ?: run {
            helper.setText(R.id.tv_service, "")
            helper.setGone(R.id.groupService, true)
        }
        // Parameter names are built the same way: two spaces after each name, and the group is
        // hidden when the list is empty or null.
        item.productDetails?.parameterList?.let { parameterList ->
            var parameterNames: CharSequence = ""
            for (parameter in parameterList) {
                parameterNames = "$parameterNames${parameter.paramName}  "
            }
            helper.setText(R.id.tv_parameter, parameterNames)
            helper.setGone(R.id.groupParameter, parameterNames.length == 0)
        } ?: run {
            helper.setText(R.id.tv_parameter, "")
            helper.setGone(R.id.groupParameter, true)
        }
        // The label and its value are hidden or shown together, so the label never appears without
        // a description.
        if (StringUtils.isEmpty(item.productDetails?.flashDescribe)) {
            helper.setGone(R.id.tv_explan, true)
            helper.setGone(R.id.tv_explan_value, true)
        } else {
            helper.setGone(R.id.tv_explan, false)
            helper.setGone(R.id.tv_explan_value, false)
            helper.setText(R.id.tv_explan_value, item.productDetails?.flashDescribe)
        }

        // Listeners are set again on each bind and read eventListener only when tapped, so a
        // listener set later still receives the events.
        helper.getView<View>(R.id.tv_freight_value).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.FREIGHT_CLICK)
        }
        helper.getView<View>(R.id.iv_freight_next).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.FREIGHT_CLICK)
        }
        helper.getView<View>(R.id.tv_address).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.ADDRESS_CLICK)
        }
        helper.getView<View>(R.id.iv_address_next).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.ADDRESS_CLICK)
        }
        helper.getView<View>(R.id.tv_service).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.SERVICE_LABEL_CLICK)
        }
        helper.getView<View>(R.id.iv_service_next).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.SERVICE_LABEL_CLICK)
        }
        helper.getView<View>(R.id.tv_parameter).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.PARAM_CONFIG_CLICK)
        }
        helper.getView<View>(R.id.iv_parameter_next).setCheckLoginClickListener {
            eventListener?.onEvent(ProductDetailEventType.PARAM_CONFIG_CLICK)
        }
    }
}
