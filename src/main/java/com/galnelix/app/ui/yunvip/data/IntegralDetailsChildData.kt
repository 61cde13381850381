/*
 * Holds one points-record entry; isRedColor is true for any non-null amount lacking '+', so "-5"
 * and "5" both qualify.
 */
package com.galnelix.app.ui.yunvip.data

data class IntegralDetailsChildData(
    var receiveReson: String? = null,//receiveReson
    var createTime: String? = null,//createTime
    var receivePointStr: String? = null,
) {
    /**
     * 用于判断内容是正数还是负数，来使用对应的颜色
     */
    val isRedColor get() = null != receivePointStr && !receivePointStr!!.contains("+")
}
