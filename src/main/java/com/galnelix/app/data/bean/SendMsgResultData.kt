/*
 * Wraps an optional expiry duration in seconds, which is null when not supplied.
 */
package com.galnelix.app.data.bean

data class SendMsgResultData(val expireSeconds : Int? = null)
