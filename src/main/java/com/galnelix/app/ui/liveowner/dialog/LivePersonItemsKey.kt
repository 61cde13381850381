/*
 * Builds a lazy-list key from both the index and the item, so key can use position as well as
 * content.
 */
package com.galnelix.app.ui.liveowner.dialog

public class LivePersonItemsKey(
  private val key: Function2<Int, Any?, Any>,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  public override operator fun invoke(index: Int): Any {
    val item = items[index]
    return key(index, item)
  }
}
