package com.galnelix.app.ui.member.viewmodel

/**
 * UI 状态：保持轻量、可比较
 */
data class MemberGoodsCategoryUiState(
    val cartAddNum: Int = 0
)
