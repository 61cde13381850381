/*
 * Switches the status bar text to dark when titleAlpha is above 0.5 and to light at 0.5 or below.
 * It uses statusBarDark to remember which mode was last applied.
 */
package com.sydedex.livelib.video.user

import androidx.compose.runtime.State

import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.internal.Ref

/**
 * 功能介绍：根据标题透明度动态调整状态栏字体色。
 */
suspend fun updateStatusBarDarkFont(
    statusBarDark: Ref.BooleanRef,
    activity: LifeUserCenterActivity,
    titleAlpha: State<Float>
) {
    when {
        (titleAlpha.value > 0.5f && statusBarDark.element == false) -> {
            statusBarDark.element = true
            ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .init()
        }

        (titleAlpha.value <= 0.5f) -> {
            // This check applies ImmersionBar only on a change, so alpha 0.3 seen twice sets light
            // text once.
            if (statusBarDark.element == true) {
                statusBarDark.element = false
                ImmersionBar.with(activity)
                    .statusBarDarkFont(false)
                    .init()
            }
        }
    }
}
