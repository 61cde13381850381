/*
 * Activity-side effects: a live jump with nullable target fields, or a message.
 */
package com.galnelix.app.ui.main.model

/**
 * 综合站需要 Activity 层处理的副作用。
 */
sealed class HomeStationEffect {

    data class LiveJump(
        val jumpType: Int?,
        val linkUrl: String?,
        val name: String?
    ) : HomeStationEffect()

    data class ShowMessage(val message: String) : HomeStationEffect()
}
