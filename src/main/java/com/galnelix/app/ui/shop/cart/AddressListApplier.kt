/*
 * Marks the address request as succeeded and records whether applying the returned list changed
 * the view model's addresses.
 */
package com.galnelix.app.ui.shop.cart

import com.galnelix.app.data.bean.AddressBean
import com.live.module.core.base.data.BaseListDataBean
import kotlin.jvm.internal.Ref

private suspend fun AddressListApplier(
    isAddressRequestSuccess: Ref.BooleanRef,
    isAddressChanged: Ref.BooleanRef,
    model: ShopCartViewModel,
    bean: BaseListDataBean<AddressBean>
) {
    isAddressRequestSuccess.element = true
    // Null data is applied as an empty list.
    isAddressChanged.element = model.applyAddressList(bean.data ?: emptyList())
}
