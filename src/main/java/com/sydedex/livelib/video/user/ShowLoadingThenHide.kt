/*
 * Selects the item at index, shows the activity's loading indicator for 500 ms, hides it, then
 * sets showBox to true.
 */
package com.sydedex.livelib.video.user

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

/**
 * 功能介绍：切换选中项，短暂显示加载提示后显示 box。
 */
suspend fun showLoadingThenHide(
    index: Int,
    activity: LifeUserCenterActivity,
    selectItem: MutableState<Int>,
    showBox: MutableState<Boolean>
) {
    selectItem.value = index
    activity.showLoading()
    delay(500)
    activity.hideLoading()
    showBox.value = true
}
