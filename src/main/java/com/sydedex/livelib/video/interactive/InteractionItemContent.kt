/*
 * Renders one interaction message row for a given list index. It draws the row through the
 * activity's item composable and follows it with a thin divider line.
 */
package com.sydedex.livelib.video.interactive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telriro.compose.colorFFEDEFF2
import com.sydedex.livelib.video.interactive.InteractiveMsgActivity.InteractionMessage

private class InteractionItemContent(
    private val items: List<Any?>,
    private val activity: InteractiveMsgActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element at this index is not an InteractionMessage.
        val message = items[index] as InteractionMessage
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activity.InteractionItem(message)
            // The divider is inset 84dp from the start and 16dp from the end, so it spans less
            // than the full row width.
            Divider(
                modifier = Modifier.padding(start = 84.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                thickness = 1.dp,
                color = colorFFEDEFF2
            )
        }
    }
}
