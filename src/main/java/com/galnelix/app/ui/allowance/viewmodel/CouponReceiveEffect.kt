/*
 * Declares the effects this view model emits; ShowMessage carries text to display.
 */
package com.galnelix.app.ui.allowance.viewmodel

interface CouponReceiveEffect {
    data class ShowMessage(val message: String) : CouponReceiveEffect
}
