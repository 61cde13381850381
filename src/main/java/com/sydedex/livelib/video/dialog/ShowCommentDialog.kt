/*
 * Sets the shared visibility flag to true so anything reading that state sees the dialog as shown.
 */
package com.sydedex.livelib.video.dialog

import androidx.compose.runtime.MutableState

internal suspend fun showCommentDialog(visible: MutableState<Boolean>) {
    visible.value = true
}
