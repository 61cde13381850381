/*
 * Calls onDismiss after a 200 ms delay, but only if visible is already false; otherwise it does
 * nothing.
 */
package com.sydedex.livelib.video.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun dismissCommentDialog(
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    if (!visible.value) {
        delay(200)
        onDismiss()
    }
}
