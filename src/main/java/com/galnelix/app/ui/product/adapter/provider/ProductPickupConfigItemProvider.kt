/*
 * Shows the pickup-store and parameter rows of a product detail list, and chooses its content by
 * whether fine location permission is granted each time the row is bound. Store text and the
 * store-row click come from item.productDetails.storeAddressBean. The parameter row is filled from
 * the joined parameter names. Clicks on both rows go to the listener set through setEventListener.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.live.module.core.permision.PermissionHelper

class ProductPickupConfigItemProvider : BaseItemProvider<ProductDetailListData>() {
    /**
     * Read only when a click happens, so a listener set after binding still gets clicks from rows
     * that are already on screen.
     */
    private var eventListener: OnProductDetailEventListener? = null

    override val itemViewType: Int
        get() = ItemViewType.PRODUCT_PICKUP_CONFIG.value
    override val layoutId: Int
        get() = R.layout.item_product_detail_pickup_config_view

    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {

        // Permission is checked on every bind, so a grant made while the page is open shows up
        // only once this row is bound again.
        if (!PermissionHelper.isGranted(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            helper.setGone(R.id.tv_store_time, true)
            helper.setGone(R.id.tv_store_distance, true)
            helper.setText(R.id.tv_store_address, "请打开定位权限")
            // Without permission, tapping the store row sends a LOCATION event instead of opening
            // the store list.
            helper.getView<ConstraintLayout>(R.id.cl_store).setOnClickListener {
                eventListener?.onEvent(ProductDetailEventType.LOCATION, item.productDetails)
            }
        } else {
            // Both views are made visible again here, because a recycled holder may have been
            // hidden by the no-permission branch.
            helper.setGone(R.id.tv_store_time, false)
            helper.setGone(R.id.tv_store_distance, false)
            helper.setText(
                R.id.tv_store_time,
                "营业时间：${item.productDetails?.storeAddressBean?.businessHours}"
            )
            helper.setText(
                R.id.tv_store_distance,
                "距离：${item.productDetails?.storeAddressBean?.distance}km"
            )
            helper.getView<TextView>(R.id.tv_store_address).text =
                item.productDetails?.storeAddressBean?.storeName
            // The click listener is set again on every bind, so the event always carries the
            // productDetails of the item bound most recently.
            helper.getView<ConstraintLayout>(R.id.cl_store).setOnClickListener {
                eventListener?.onEvent(ProductDetailEventType.SHOW_STORE_LIST, item.productDetails)
            }
        }

        // Each parameter name is followed by two spaces: names "A" and "B" give "A  B  ". A null
        // or empty list gives "".
        val parameterValue = (item.productDetails?.parameterList
            ?.fold("") { params, parameter ->
                params + parameter.paramName + "  "
            } ?: "")

        helper.setText(R.id.tv_parameter_value, parameterValue)
        // The parameter row is hidden exactly when the joined string is empty.
        if (helper.setGone(R.id.cl_parameter, parameterValue.isEmpty()) == null) {
            helper.setText(R.id.tv_parameter_value, "")
            helper.setGone(R.id.cl_parameter, true)
        }

        helper.getView<ConstraintLayout>(R.id.cl_parameter).setOnClickListener {
            eventListener?.onEvent(ProductDetailEventType.PARAM_CONFIG_CLICK)
        }
    }

    /**
     * Left empty because clicks are handled by view listeners set in convert.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int,
    ) {
    }

    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }
}
