/*
 * Holds one page of RecordItem entries with its paging counts; every field may be null and
 * defaults to null.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

data class MerchantWriteOffRecordResponseBean(
    val limit: Int? = null,
    val list: List<RecordItem>? = null,
    val page: Int? = null,
    val total: Int? = null,
    val totalPage: Int? = null
)
