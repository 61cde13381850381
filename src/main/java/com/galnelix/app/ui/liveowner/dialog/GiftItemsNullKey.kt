/*
 * Ignores its argument and always returns null, whatever is passed.
 */
package com.galnelix.app.ui.liveowner.dialog

public object GiftItemsNullKey: Function1<Any?, Any?> {
  public override operator fun invoke(index: Any?): Any? = null
}
