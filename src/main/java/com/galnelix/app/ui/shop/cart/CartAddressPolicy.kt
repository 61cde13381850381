/*
 * Chooses which address the cart should use from a freshly loaded list, and decides when the cart
 * must be loaded without waiting for an address change. Both methods are pure functions of their
 * arguments.
 */
package com.galnelix.app.ui.shop.cart

import com.galnelix.app.data.bean.AddressBean

object CartAddressPolicy {

    /**
     * Picks an address in priority order: the one whose id matches previous, then the first one
     * marked default, then the first in the list, and null for an empty list. For example, with
     * previous id 5 and a list [3 (default), 5], it picks 5; if previous is id 9, it picks 3.
     */
    fun selectAddress(
        latest: List<AddressBean>,
        previous: AddressBean?
    ): AddressBean? {
        val selected = latest.firstOrNull { address ->
            previous != null && address.id == previous.id
        } ?: latest.firstOrNull { address ->
            address.isDefault
        } ?: latest.firstOrNull()
        return when {
            previous == null -> selected
            // When the chosen address matches previous in every compared field, the previous
            // instance itself is returned, so an unchanged address stays the same object.
            selected != null && sameContent(previous, selected) -> previous
            else -> selected
        }
    }

    /**
     * With no default address (or no address at all) no address change will load the cart, so the
     * cart is loaded right after the address lookup.
     */
    fun shouldAutoLoadCart(defaultId: Int?, addressList: List<AddressBean>?): Boolean {
        // True when the default id is null, or equals 0, or the list is null or empty. For
        // example, (7, [A]) gives false, while (0, [A]) and (7, []) give true.
        return defaultId == null || defaultId == 0 || addressList.isNullOrEmpty()
    }

    /** An empty address book still needs a cart load, priced without an address. */
    fun shouldReloadCartWhenAddressEmpty(defaultId: Int?, addressList: List<AddressBean>?): Boolean {
        // defaultId is not read here; only an empty or null list decides the result.
        return addressList.isNullOrEmpty()
    }

    private fun sameContent(
        left: AddressBean,
        right: AddressBean
    ): Boolean {
        // streetId is compared as a parsed Int, with 0 for null or non-numeric text. So null, "0"
        // and "x" all count as equal here.
        return left.id == right.id &&
            left.uid == right.uid &&
            left.realName == right.realName &&
            left.phone == right.phone &&
            left.provinceId == right.provinceId &&
            left.province == right.province &&
            left.cityId == right.cityId &&
            left.city == right.city &&
            left.districtId == right.districtId &&
            left.district == right.district &&
            (left.streetId?.toIntOrNull() ?: 0) == (right.streetId?.toIntOrNull() ?: 0) &&
            left.street == right.street &&
            left.detail == right.detail &&
            left.longitude == right.longitude &&
            left.latitude == right.latitude &&
            left.postCode == right.postCode &&
            left.isDefault == right.isDefault &&
            left.isDel == right.isDel
    }
}
