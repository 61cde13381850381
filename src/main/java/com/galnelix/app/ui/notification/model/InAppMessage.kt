package com.galnelix.app.ui.notification.model

/**
 * 应用内站内信消息模型，由 [InAppMessageParser] 从推送 JSON 解析得到。
 * 字段来源：推送 data 层（缺失时回落根级）messageTemplateTitle / messageContent / categoryCode / icon。
 */
data class InAppMessage(
    val messageId: String,
    val categoryCode: String?,
    val title: String,
    val content: String,
    /** 是否置顶，缺省 true */
    val isTop: Boolean = true,
    val icon: String?,
    /** 来源 topic */
    val sourceTopic: String,
    val arrivedAt: Long
)
