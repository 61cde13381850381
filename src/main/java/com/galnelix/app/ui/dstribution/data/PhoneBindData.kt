/*
 * Pairs a phone number string with a code string in one immutable value, compared by both fields.
 */
package com.galnelix.app.ui.dstribution.data

data class PhoneBindData(val phone: String, val code: String)
