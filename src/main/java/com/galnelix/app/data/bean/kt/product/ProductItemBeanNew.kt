/*
 * Holds one product's display data: a core of price, ids, name, image, sales text and stock that
 * is fixed at construction, plus properties that can be reassigned later, such as tags, corners,
 * subsidies, guarantees and coupons.
 */
package com.galnelix.app.data.bean.kt.product

/**
 * Every property has a default, so a no-argument instance is valid: ids and stock start at 0,
 * isShowSales at false, the rest at null. The generated equals and copy take in all of them.
 */
data class ProductItemBeanNew(
    val price: PriceModel?=null,
    val productId : Int=0,
    val skuId : Int=0,
    val productName: String?=null,
    val image: String?=null,
    val salesDesc: String?=null,
    val sales: String?=null,
    val unitName: String?=null,
    val stock: Int=0,
    val positiveRate: String?=null,
    
    var productTags: ProductTagsModel?= null,
    var isShowSales: Boolean=false,
    var productCategory:String? = null,
    var corners: MutableList<CornerModel>? = null,
    var type: Int? = null,
    var hasNationalSubsidy: Boolean? = null,
    var hasGovernmentSubsidy: Boolean? = null,
    var subsidy: SubsidyModel? = null,
    var guarantees: MutableList<GuaranteeModel>? = null,
    var coupons: MutableList<CouponModel>? = null,
    var isSelf: Boolean? = null,
    var typeId : Int? = null,
    var cornerImg : String? = null,
    var mType : Int? = null
    ){
    
}
