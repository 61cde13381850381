/*
 * Maps a lazy-list index to the content type of the item at that index, so items of one type can
 * reuse compositions.
 */
package com.sydedex.livelib.fragment

import com.sydedex.livelib.bean.EntranceBean

internal class `ItemsContentTypeLambda`(
    private val contentType: Function1<EntranceBean, Any?>,
    private val items: List<EntranceBean>
) : Function1<Int, Any?> {
    /**
     * 按下标取列表项的contentType
     * */
    override fun invoke(index: Int): Any? {
        // For index 2, items[2] is looked up and then passed to contentType.
        return this.contentType.invoke(this.items.get(index))
    }
}
