/*
 * Carries a single avatar string, the class's only field.
 */
package com.sydedex.livelib.bean

data class GiftUser(
    val avatar: String
)
