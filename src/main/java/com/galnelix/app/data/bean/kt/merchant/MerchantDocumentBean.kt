/*
 * Holds a merchant's company, tax, business description and image size values in one mutable
 * record, with every property defaulted so it can be created empty.
 */
package com.galnelix.app.data.bean.kt.merchant

/**
 * Unset strings stay null and unset ints, such as imgWidth and imgHeight, stay 0; generated equals
 * and copy cover all fifteen properties.
 */
data class MerchantDocumentBean(
        var addressDetail: String? = null,
        var agentClass: Int = 0,
        var businessScope: String? = null,
        var businessSelfDesc: String? = null,
        var businessSubTitle: String? = null,
        var businessTitle: String? = null,
        var companyAddress: String? = null,
        var companyName: String? = null,
        var imgHeight: Int = 0,
        var imgWidth: Int = 0,
        var taxNumber: String? = null,
        var taxRegisterCertImg: String? = null,
        var taxValidity: String? = null,
        var userName: String? = null,
        var registerCapital: String? = null
)
