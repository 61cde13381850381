/*
 * Draws one row of a lazy list: the item at index is shown by LiveUrlItem, along with the current
 * URL and the click callback.
 */
package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sydedex.livelib.bean.LiveUrlItemsData

public class ClarityItemContent(
  private val items: List<LiveUrlItemsData>,
  private val currentUrl: String,
  private val onClickItem: Function1<String, Unit>,
) {
  @Composable
  public operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope, index: Int, )
      : Unit {
    // An index outside items throws.
    val item = items[index]
    LiveUrlItem(item, currentUrl, onClickItem)
  }
}
