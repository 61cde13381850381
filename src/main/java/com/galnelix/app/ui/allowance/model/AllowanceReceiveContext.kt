/*
 * User-state flags that AllowanceReceivePolicy.decide checks to allow or block receiving a coupon.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceReceiveContext(
    val isLoggedIn: Boolean,
    val hasPhone: Boolean,
    val isUserVerified: Boolean,
    val hasLocation: Boolean
)
