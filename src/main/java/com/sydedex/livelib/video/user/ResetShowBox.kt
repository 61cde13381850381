/*
 * Sets the shared showBox flag to false so the box is hidden.
 */
package com.sydedex.livelib.video.user

import androidx.compose.runtime.MutableState

/**
 * 功能介绍：隐藏 box。
 */
suspend fun resetShowBox(showBox: MutableState<Boolean>) {
    showBox.value = false
}
