/*
 * Wraps a prepared order with its chosen delivery address, exposing address parts as non-null
 * strings; one variant of PrepareOrderInfo.
 */
package com.galnelix.app.ui.order.prepare.bean

import com.galnelix.app.data.bean.AddressBean

data class PrepareOrderDeliveryAddressBean(
    override val result: PrepareOrderBean? = null,
    var addressBean: AddressBean? = null,
    var isShowPriceChangeTag: Boolean = false
) : PrepareOrderInfo(result) {

    val addressName: String
        get() = addressBean?.realName ?: ""

    val addressPhone: String
        get() = addressBean?.phone ?: ""

    /**
     * Parts are joined with single spaces, so a null part shows as the text null; no address gives
     * an empty string.
     */
    val addressAddress: String
        get() = addressBean?.let { "${it.province} ${it.city} ${it.district} ${it.street}" }
            ?: ""

    val addressDetail: String
        get() = addressBean?.detail ?: ""

    /**
     * Mutates the shared result object in place; does nothing when result is null.
     */
    fun setAddressId(addressId: String?) {
        result?.addressId = addressId
    }
}
