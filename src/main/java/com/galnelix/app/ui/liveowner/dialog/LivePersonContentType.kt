/*
 * Reads the item, so a bad index throws, then always returns null.
 */
package com.galnelix.app.ui.liveowner.dialog

public class LivePersonContentType(
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
