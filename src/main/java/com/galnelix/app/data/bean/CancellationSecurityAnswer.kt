/*
 * Holds one answer keyed by question ID; both fields default to null.
 */
package com.galnelix.app.data.bean

data class CancellationSecurityAnswer(
    val qid: String? = null,
    /**
     * 用户在当前问题下回答的结果
     */
    val value: String? = null
)
