package com.galnelix.app.ui.mine.merchantwriteoff.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家核销门店信息（write/off/organization/list），作为 Parcelable 传给 MerchantWriteOffActivity
 */
@Parcelize
data class MerchantOfflineStoresResponseBean(
    val merchantId: String? = null,
    val image: String? = null,
    val storeName: String? = null,
    val contacts: String? = null
) : Parcelable
