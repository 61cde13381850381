/*
 * Pairs one user's address list with its default entry, which is null when no entry is flagged.
 */
package com.galnelix.app.data.db

import com.galnelix.app.data.bean.AddressBean

data class AddressBookSnapshot(
    val defaultAddress: AddressBean?,
    val addressList: List<AddressBean>
)
