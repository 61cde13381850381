/*
 * Immutable holder of one required Int, expireSeconds, with no default.
 */
package com.galnelix.app.data.bean

data class SmsSendResultData(val expireSeconds: Int)
