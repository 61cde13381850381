/*
 * Renders one lazy-list row by fetching the WinnersBean at index and passing it to WinnerItem, so
 * index must lie within items or the lookup throws.
 */
package com.sydedex.livelib.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sydedex.livelib.bean.WinnersBean

class WinnerItemsContent (
    private val items: List<WinnersBean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
       val item = items[index]
        WinnerItem(item)
    }
}
