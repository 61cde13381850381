/*
 * Turns a per-item key function into an index function by applying key to items[index]; an
 * out-of-range index throws.
 */
package com.sydedex.livelib.dialog

import com.sydedex.livelib.bean.WinnersBean

class WinnerItemsKeyAt (
    private val key: (WinnersBean) -> Any,
    private val items: List<WinnersBean>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
