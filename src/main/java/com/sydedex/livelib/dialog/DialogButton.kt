/*
 * Describes one dialog button: its label, click callback, and a primary flag that defaults to
 * true.
 */
package com.sydedex.livelib.dialog

data class DialogButton(
    val text: String,
    val onClick: () -> Unit,
    val isPrimary: Boolean = true
)
