/*
 * Holds the question list, the chosen answers keyed by question id, and whether a submit is in
 * progress.
 */
package com.galnelix.app.ui.page.mine.verify.model

data class CommonInfoVerifyUiState(
    val questions: List<CommonInfoQuestion> = emptyList(),
    val selectedAnswers: Map<String, String> = emptyMap(),
    val submitting: Boolean = false,
) {
    /**
     * False for an empty question list; otherwise true only once every qid has a key in
     * selectedAnswers.
     */
    val canSubmit: Boolean
        get() = questions.isNotEmpty() && questions.all { selectedAnswers.containsKey(it.qid) }
}
