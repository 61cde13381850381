/*
 * Inflates a single text row and sets its text from the recommendation load state through an
 * exhaustive when, so every state, including the hidden ones, has a defined string.
 */
package com.galnelix.app.ui.allowance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ItemAllowanceRecommendationStateKtBinding
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationLoadState

class AllowanceRecommendationStateHolder(
    private val binding: ItemAllowanceRecommendationStateKtBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching; RecyclerView adds the view.
     */
    constructor(parent: ViewGroup) : this(
        ItemAllowanceRecommendationStateKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(state: AllowanceRecommendationLoadState) {
        // Failure, Idle, Content and Refreshing give empty text.
        // AllowanceRecommendationStateAdapter reports no item for those states, so through that
        // adapter only the four non-empty messages are bound.
        binding.tvRecommendationState.text = when (state) {
            AllowanceRecommendationLoadState.Empty -> "暂无推荐商品"
            is AllowanceRecommendationLoadState.Appending -> "正在加载更多..."
            is AllowanceRecommendationLoadState.Failure -> ""
            AllowanceRecommendationLoadState.Idle,
            AllowanceRecommendationLoadState.Content,
            AllowanceRecommendationLoadState.Refreshing -> ""
            AllowanceRecommendationLoadState.InitialLoading -> "推荐商品加载中..."
            AllowanceRecommendationLoadState.NoMore -> "没有更多商品了"
        }
    }
}
