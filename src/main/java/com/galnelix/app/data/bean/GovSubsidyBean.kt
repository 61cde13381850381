/*
 * Subsidy record implementing Serializable, so instances can pass through Java serialization.
 */
package com.galnelix.app.data.bean

import java.io.Serializable

data class GovSubsidyBean(
    val useEndTime: String,
    val useRegistrations: String
) : Serializable
