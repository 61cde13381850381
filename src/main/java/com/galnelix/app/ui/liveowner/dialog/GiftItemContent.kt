/*
 * Draws one gift cell of a lazy grid. The gift is marked selected when it equals currentGift.
 * Clicks go through a GiftItemClickHandler that shares the currentGift and currentNum states.
 */
package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sydedex.livelib.GiftItem
import com.sydedex.livelib.bean.GiftBean

public class GiftItemContent(
  private val items: List<GiftBean>,
  private val currentGift: MutableState<GiftBean?>,
  private val onClickItem: Function1<GiftBean, Unit>,
  private val currentNum: MutableState<String>,
) {
  @Composable
  public operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyGridItemScope,
      index: Int, ): Unit {
    val item = items[index]
    var isSelected: Boolean = false
    // The check uses equals, not identity.
    if (currentGift.value == item) {
      isSelected = true
    }

    // The handler is rebuilt only when onClickItem changes. It reads both states when clicked, so
    // later changes still take effect.
    GiftItem(item, isSelected, remember(onClickItem) {
      GiftItemClickHandler(currentGift, currentNum, onClickItem)
    })
  }
}
