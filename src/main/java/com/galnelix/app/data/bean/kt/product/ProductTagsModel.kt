package com.galnelix.app.data.bean.kt.product

//数据重新封装后的 产品item 子item
data class ProductTagsModel(
    var mainTags: String? = null,
    var subTags: String? = null,
    var serviceTags: MutableList<ServiceTagModel>? = null,
    var merchantTagItem: MerchantTagItemModel? = null
)
