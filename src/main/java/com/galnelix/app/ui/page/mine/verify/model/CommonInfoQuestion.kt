/*
 * A question's id, title and answer options, each empty by default.
 */
package com.galnelix.app.ui.page.mine.verify.model

data class CommonInfoQuestion(
    val qid: String = "",
    val title: String = "",
    val options: List<String> = emptyList(),
)
