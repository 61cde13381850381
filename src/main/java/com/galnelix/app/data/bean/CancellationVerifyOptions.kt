/*
 * Wraps the list of available verification methods; the list may be null.
 */
package com.galnelix.app.data.bean

data class CancellationVerifyOptions(
    val options: List<CancellationVerifyOption>? = null
)
