package com.galnelix.app.ui.shop.cart.bean

/**
 * 购物车商品数据类
 * @property id cart id
 * @property productId 商品id
 * @property cartNum 商品数量
 * @property image 商品图片
 * @property proName 商品名称
 * @property attrId 规格id
 * @property sku 商品编码
 * @property price 商品价格
 * @property stock 库存
 * @property serviceTags 服务标签，允许为null
 * @property buyLimitMin 购买下限
 * @property buyLimitMax 购买上限
 * @property type 商品类型
 * @property pickType 配送方式
 * @property isCloudSelfDelivery 是否为云自配送
 */
data class ShopCartItemBean(
    val id: String?,
    val productId: String?,
    var cartNum: Int,
    val image: String?,
    val proName: String?,
    val attrId: Long,
    val sku: String?,
    val price: String?,
    val attrStatus: Boolean,
    val stock: Int,
    val serviceTags: List<ServiceTagBean>? = null,
    val buyLimitMin: Int,
    val buyLimitMax: Int,
    val type: Int,
    val lapseTitle: String?,
    val lapseMsg: String?,
    val pickType: String?,
    val isCloudSelfDelivery: Boolean,
    var isSelected: Boolean,
    val attrLogo: String?,
    val productStatus: Int,
    val governmentVouchers: GovernmentVouchersBean? = null
) {
    /**是否有政府补贴：状态非空且不为 "none"*/
    val hasGovSubsidy: Boolean
        get() = !governmentVouchers?.govSubsidyCouponStatus.isNullOrEmpty() &&
                governmentVouchers?.govSubsidyCouponStatus != "none"
}
