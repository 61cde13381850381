/*
 * Groups three drawable resource ids used as a dialog's full background, content card and header
 * image.
 */
package com.sydedex.livelib.dialog

import androidx.annotation.DrawableRes

data class DialogStyle(
    @DrawableRes val bgResId: Int,      // 全局背景图
    @DrawableRes val cardResId: Int,    // 卡片内容背景图
    @DrawableRes val headerResId: Int   // 标题头部图
)
