/*
 * One-shot outcomes of a subsidy list load, sent from the view model to the screen.
 */
package com.galnelix.app.ui.mine.subsidy

sealed class MineSubsidyChildEffect {
    data class ListLoadSucceeded(val isEmpty: Boolean) : MineSubsidyChildEffect()

    data class ListLoadFailed(
        val code: Int,
        val message: String,
        val hasContent: Boolean
    ) : MineSubsidyChildEffect()
}
