package com.galnelix.app.payment.model

/**
 * 支付结果（封闭子类型，穷举分支）：
 * - [Success] 支付成功
 * - [Failure] 支付失败，[code] 为失败码，[message] 为失败说明
 */
sealed class PayResult {
    object Success : PayResult()
    /**
     * message may be null, so display code needs its own fallback text.
     */
    data class Failure(val code: Int, val message: String?) : PayResult()

    companion object {
        /** 失败码：未知错误 */
        const val CODE_UNKNOWN = -1

        /** 默认失败文案 */
        const val MESSAGE_FAILED = "支付失败"
    }
}
