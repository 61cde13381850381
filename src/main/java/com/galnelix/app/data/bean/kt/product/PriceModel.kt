/*
 * Holds read-only price figures with their display strings; only finalPrice has a non-nullable
 * type.
 */
package com.galnelix.app.data.bean.kt.product

data class PriceModel(
    val finalPrice: Double = 0.00,//最终价格
    val cost: Double? = null, //银豹成本价
    val price: Double? = null,//原价
    val purchasePrice: Double? = null,//团购价
    val discount: Double? = null, // 折扣
    val aboutSave: Double? = null, // 大约节省的钱
    val aboutSaveDesc: String? = null, //几折、最终价格说明
    val militaryExclusivePrice: Double? = 0.00, //军人专享购
    val militaryExclusivePriceDesc: String? = null, //军人专享购
    val finalPriceDesc: String? = null, //前端实际显示的售价说明
    val finalPriceDescFontColor: String? = null
)
