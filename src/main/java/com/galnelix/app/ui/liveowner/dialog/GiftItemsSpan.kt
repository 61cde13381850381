/*
 * Adapts a per-item span function to the per-index form a lazy grid asks for.
 */
package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

public class GiftItemsSpan(
  private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
  private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  public override operator fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
    // The item at p2 is passed to span along with the scope p1.
    val item = items[p2]
    return span(p1, item)
  }
}
