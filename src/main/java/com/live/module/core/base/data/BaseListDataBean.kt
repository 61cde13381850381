/*
 * Wraps a list response; data is null unless it is supplied.
 */
package com.live.module.core.base.data

data class BaseListDataBean<T>(
    var data: List<T>? = null,
    var code: Int?,
    var message: String
)
