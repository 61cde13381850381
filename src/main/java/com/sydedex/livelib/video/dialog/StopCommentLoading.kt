/*
 * Sets the shared loading flag to false so anything reading that state sees loading as finished.
 */
package com.sydedex.livelib.video.dialog

import androidx.compose.runtime.MutableState

internal suspend fun stopCommentLoading(isLoading: MutableState<Boolean>) {
    isLoading.value = false
}
