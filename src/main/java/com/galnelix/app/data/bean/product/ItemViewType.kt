/*
 * Pairs each product page section with an integer code and maps codes back to sections.
 */
package com.galnelix.app.data.bean.product

enum class ItemViewType(val value:Int){
    BANNER(0),
    PRODUCT_INFO(1),
    /** 取货配置 */
    PRODUCT_PICKUP_CONFIG(2),
    PRODUCT_CONFIG(3),
    PRODUCT_COMMENT(4),
    MERCHANT(5),
    RECOMMEND01(6),
    TEXT_IMAGE_DETAIL(7),
    RECOMMEND02(8),
    PRODUCT_SECKILL_INFO(9);
    companion object{
        /**
         * Unknown codes, such as 42, yield BANNER.
         */
        fun fromValue(value: Int) = entries.find { it.value == value } ?: BANNER
    }
}
