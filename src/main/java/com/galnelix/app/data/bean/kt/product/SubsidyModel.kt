package com.galnelix.app.data.bean.kt.product

/**
 * Every field is nullable and defaults to null except subsidyWordsColor, so readers must handle
 * absent values even when subsidyStatus is true.
 */
data class SubsidyModel(
    var subsidyStatus: Boolean? = null,//:补贴标识(true:有补贴,false:无补贴)
    var subsidyImage: String? = null,//:补贴图标
    var length: Double? = null,//:终端配图长
    var wide: Double? = null,//:终端配图宽
    var subsidyPrice: Double? = null,//:补贴价
    var subsidyStatusName: String? = null,//:补贴状态文字
    var subsidyStatusColor: String? = null,//:补贴状态文字颜色
    var againSaveUrl: String? = null,//:续保立减跳转地址
    var againSaveDesc: String? = null,//:续保优惠文字描述
    var againSaveAmountDesc: String? = null,//:续保优惠立减文字
    var againSaveColor: String? = null,//:续保优惠立减文字颜色
    var aboutSave: Double? = null,//:相关优惠 元/年
    var aboutSaveDesc: String? = null,//:相关优惠 元/年  描述
    var subsidyWords: String? = null,//:补贴文字描述
    var subsidyWordsColor: String? = ""
)
