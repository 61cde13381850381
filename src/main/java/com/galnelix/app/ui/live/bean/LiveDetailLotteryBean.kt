/*
 * Carries two signup flags and two URLs, all nullable, so callers must handle any field being
 * absent.
 */
package com.galnelix.app.ui.live.bean

data class LiveDetailLotteryBean(
    val isLiveSignup: Boolean?,
    val isSignup: Boolean?,
    val signupUrl: String?,
    val url: String?
)
