/*
 * Maps an index to a key by applying key to that item.
 */
package com.galnelix.app.ui.liveowner.dialog

public class GiftItemsKey(
  private val key: Function1<Any?, Any>,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  public override operator fun invoke(index: Int): Any = key(items[index])
}
