/*
 * Carries one integer step as an immutable value with data-class equality.
 */
package com.sydedex.livelib.dialog

data class DialogWinState(
    val step: Int
)
