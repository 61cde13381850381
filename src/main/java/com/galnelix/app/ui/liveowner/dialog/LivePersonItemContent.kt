/*
 * Draws one audience row of a lazy list through LivePersonItem.
 */
package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sydedex.livelib.bean.live.Audience

public class LivePersonItemContent(
  private val items: List<Audience>,
  private val onClickItem: Function1<Audience, Unit>,
) {
  @Composable
  public operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope, index: Int,
      ): Unit {
    val item = items[index]
    // The label is the position counted from 1, so index 0 shows "1" and index 4 shows "5".
    LivePersonItem(item, (index + 1).toString(), onClickItem)
  }
}
