/*
 * Immutable prize record in which every field is nullable, so each reader must handle missing
 * values; price is kept as text.
 */
package com.sydedex.livelib.bean

data class PrizeInfo(
    val activityId: String?,
    val prizeImage: String?, /* 奖品图片 */
    val prizeName: String?,/* 奖品名称 */
    val prizeQuantity: Int?,/* 奖品数量 */
    val prizeType: String?,/* 奖品类型 */
    val targetId: String?,/* 目标ID */
    val price:String?,
)
