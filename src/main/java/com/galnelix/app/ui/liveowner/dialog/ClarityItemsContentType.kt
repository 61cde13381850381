/*
 * Maps a lazy-list index to a content type by passing that item to contentType.
 */
package com.galnelix.app.ui.liveowner.dialog

public class ClarityItemsContentType(
  private val contentType: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = contentType(items[index])
}
