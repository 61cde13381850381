/*
 * Wraps one calendar entry as a multi-type adapter item, turning a null entry or missing product
 * data into empty values.
 */
package com.galnelix.app.data.bean.kt.merchant

import com.chad.library.adapter.base.entity.MultiItemEntity

class CalendarItem(private val calendarBean: ProductNewBean.ListBeanX?, val position: Int) : MultiItemEntity{
    companion object {
        const val TYPE_CALENDAR: Int = 0x01
    }

    /**
     * Fixed at 0x01, distinct from the latest-activity item's 0x00 type.
     */
    override val itemType: Int get() = TYPE_CALENDAR

    //日历列表
    val calendarList: List<ProductItemBean>
        get() = calendarBean?.productList?.list?:listOf()
    //日期
    val date: String
        get() = calendarBean?.date?:""
}
