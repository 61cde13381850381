/*
 * Shows at most one full-width footer row describing the recommendation load state. submitState
 * stores the state and calls notifyDataSetChanged, which makes RecyclerView re-read getItemCount,
 * so the row appears or disappears as the state changes. shouldShowStateItem decides the count,
 * and AllowanceRecommendationStateHolder turns the state into text.
 */
package com.galnelix.app.ui.allowance.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationLoadState

class AllowanceRecommendationStateAdapter : RecyclerView.Adapter<AllowanceRecommendationStateHolder>() {
    private var state: AllowanceRecommendationLoadState = AllowanceRecommendationLoadState.Idle

    /**
     * Only 0 or 1; position 0 is the only one ever bound.
     */
    override fun getItemCount(): Int = if (shouldShowStateItem()) 1 else 0

    override fun getItemViewType(position: Int): Int = TYPE_STATE

    fun submitState(value: AllowanceRecommendationLoadState) {
        state = value
        // The count can move between 0 and 1, so a full refresh is used instead of a single item
        // change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowanceRecommendationStateHolder {
        return AllowanceRecommendationStateHolder(parent).also { it.setFullSpan() }
    }

    override fun onBindViewHolder(holder: AllowanceRecommendationStateHolder, position: Int) {
        holder.setFullSpan()
        holder.bind(state)
    }

    override fun onViewAttachedToWindow(holder: AllowanceRecommendationStateHolder) {
        holder.setFullSpan()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Idle, Content, Refreshing and Failure hide the row, while InitialLoading, Empty, NoMore and
     * Appending show it. Because this when has no else and returns a value, any new state type
     * must be placed here before it compiles.
     */
    private fun shouldShowStateItem(): Boolean {
        return when (state) {
            AllowanceRecommendationLoadState.Idle,
            AllowanceRecommendationLoadState.Content,
            AllowanceRecommendationLoadState.Refreshing -> false

            AllowanceRecommendationLoadState.InitialLoading,
            AllowanceRecommendationLoadState.Empty,
            AllowanceRecommendationLoadState.NoMore,
            is AllowanceRecommendationLoadState.Appending -> true

            is AllowanceRecommendationLoadState.Failure -> false
        }
    }

    private fun RecyclerView.ViewHolder.setFullSpan() {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }
    }

    companion object {
        /**
         * Kept apart from TYPE_TOP (1000) in AllowanceParentAdapter.
         */
        private const val TYPE_STATE = 1001
    }
}
