/*
 * Turns a lazy-list index into the caller-defined key of the item at that position.
 */
package com.sydedex.livelib.fragment

import com.sydedex.livelib.bean.EntranceBean

internal class ItemsKeyLambda(
    private val key: Function1<EntranceBean, Any?>,
    private val items: List<EntranceBean>
) : Function1<Int, Any?> {
    /**
     * 按下标取列表项的key
     * */
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes throw, and the key function must give each item a distinct key.
        return this.key.invoke(this.items.get(index))
    }
}
