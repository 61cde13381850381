/*
 * One push-message row: category, nullable setting id, name and remark, plus its on state.
 */
package com.galnelix.app.ui.mine.setting

data class PushMessageItemUi(
    val categoryId: Int,
    val settingId: String?,
    val name: String?,
    val remark: String?,
    val enabled: Boolean,
)
