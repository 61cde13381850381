/*
 * Holds nullable page-header settings and derives a page action from the pageType string.
 */
package com.galnelix.app.data.bean.kt

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CostumeConfigBean(
    val title: String?,
    val isBack: Boolean?,
    val isShare: Boolean?,
    val bgColor: String?,
    val textColor: String?,
    // seckill 对应秒杀页，其余均为默认
    val pageType: String?
) {
    /**
     * Computed on each read; null or any other string, even "Seckill", gives Def.
     */
    val pageTypeAction: PageTypeAction
        get() = if (pageType == "seckill") PageTypeAction.Seckill else PageTypeAction.Def
}
