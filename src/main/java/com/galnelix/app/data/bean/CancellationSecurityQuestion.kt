/*
 * Describes one question with its ID, title and options; all nullable.
 */
package com.galnelix.app.data.bean

data class CancellationSecurityQuestion(
    val qid: String? = null,//问题ID

    val title: String? = null,//问题标题

    val options: List<String>? = null//问题选项
)
