/*
 * Adapts a per-item content-type function to an index lookup: invoke reads items[index], then
 * applies contentType to it.
 */
package com.sydedex.livelib.dialog

import com.sydedex.livelib.bean.WinnersBean

class WinnerItemsContentTypeAt (
    private val contentType: (WinnersBean) -> Any?,
    private val items: List<WinnersBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
