/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.sydedex.livelib.dialog

object WinnerItemsDefaultKey : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
