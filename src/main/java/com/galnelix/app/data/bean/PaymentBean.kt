package com.galnelix.app.data.bean

import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData
import java.io.Serializable

/** The server's answer to a payment request: the pay type and the data the chosen channel starts from. */
data class PaymentBean(
    var orderNo: String? = null,
    var payType: String? = null,
    var jsConfig: JsConfigBean? = null,
    var alipayRequest: String? = null,
    var ccbParams: String? = null,
    var cloudShanPayResponse: FlashBean? = null,
    var isNotAllExchangeMoneyPaid: Boolean = false,
    var offlinePayWaitTime: String? = null,
    var customerRay: String? = null,
    var checkPasswordResponse: CheckPasswordKtData? = null,
) : Serializable {

    /** WeChat pay parameters. */
    data class JsConfigBean(
        var appId: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var nonceStr: String? = null,
        var timeStamp: String? = null,
        var paySign: String? = null,
        var packages: String? = null,
        var signType: String? = null,
    ) : Serializable

    /** UnionPay (flash pay) answer; the SDK starts from appPayRequest.tn. */
    data class FlashBean(var appPayRequest: AppPayRequest? = null) : Serializable

    data class AppPayRequest(var tn: String? = null) : Serializable
}
