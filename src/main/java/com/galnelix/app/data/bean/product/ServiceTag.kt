package com.galnelix.app.data.bean.product

/**
 * 服务标签
 * @param backgroundColor 背景颜色
 * @param fontColor 字体颜色
 * @param fontSize 字体大小
 * @param icon 图标
 * @param iconType 图标类型
 * @param isShowTag 是否显示标签
 * @param sort 排序
 * @param tagName 标签名称
 */
data class ServiceTag(

    val backgroundColor: String?,
    val fontColor: String?,
    val fontSize: String?,
    val icon: Any?,
    val iconType: String?,
    val isShowTag: Boolean?,
    val sort: Int?,
    val tagName: String?
)
