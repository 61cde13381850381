package com.galnelix.app.data.bean.kt.message

/**
 * 消息页面 顶部应用的item
 */
data class MessageTopItemData(
    val id: Int? = 0,
    val code: String? = null,
    val name: String? = null,
    /**
     * 选中icon
     */
    val icon: String? = null,
    /**
     * 未选中icon
     */
    val iconUnselected: String? = null,
    val sort: Int? = 0,
    val remark: String? = null,
    val important: Boolean? = false,
    val retention: Int? = 0,
    val channel: Int? = 0,
    val appId: String? = null,
    val unreadCount: Int? = 0,
    /**
     * 选中颜色
     */
    val titleColor: String? = null,
    /**
     * 未选中颜色
     */
    val titleColorUnselected: String? = null,
)
