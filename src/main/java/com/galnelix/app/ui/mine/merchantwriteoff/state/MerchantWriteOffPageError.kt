/*
 * Page-level error kinds, each exposing the text to display; Network and Empty have fixed
 * messages, while Message carries whatever text it is built with.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.state

sealed interface MerchantWriteOffPageError {
    val displayMessage: String

    object Network : MerchantWriteOffPageError {
        override val displayMessage: String = "网络异常，请检查网络后重试"
    }

    object Empty : MerchantWriteOffPageError {
        override val displayMessage: String = "暂无数据"
    }

    data class Message(
        override val displayMessage: String
    ) : MerchantWriteOffPageError
}
