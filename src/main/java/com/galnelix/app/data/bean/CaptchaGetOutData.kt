/*
 * Wraps a CaptchaGetData under repData, adding one level of nesting.
 */
package com.galnelix.app.data.bean

data class CaptchaGetOutData(val repData: CaptchaGetData)
