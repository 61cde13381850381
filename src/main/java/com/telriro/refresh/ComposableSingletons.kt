/*
 * Keeps a prebuilt composable item for lazy lists that shows a centered empty-data status with an
 * icon and a tip text.
 */
package com.telriro.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telriro.R
import com.telriro.compose.ComposePageStatus

object ComposableSingletons {
    /**
     * As a val inside an object, emptyDataItem is one lambda instance created once and shared by
     * every caller.
     */
    object RefreshableLoadMoreLazyColumnKt {
        // Empty-state item shown when the list has no data
        internal val emptyDataItem: @Composable LazyItemScope.() -> Unit =
            {
                Box(
                    modifier = Modifier.fillParentMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The surrounding Box uses fillParentMaxSize, so this single item fills the
                    // list's viewport and the status is centered in the visible area.
                    ComposePageStatus(
                        iconRes = R.mipmap.icon_empty_common,
                        tipText = "暂无数据"
                    )
                }
            }
    }
}
