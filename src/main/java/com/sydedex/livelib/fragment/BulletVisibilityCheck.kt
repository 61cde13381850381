/*
 * Sets a visibility flag from whether the bullet text is non-empty, and logs the text each time it
 * runs.
 */
package com.sydedex.livelib.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.blankj.utilcode.util.LogUtils

/**
 * 子弹控制
 * visibilityInput：Boolean
 * bulletValue：String
 * */
internal fun bulletVisibilityCheck(
    bulletValue: State<String>,
    visibilityInput: MutableState<Boolean>
) {
    LogUtils.e("条件参与", bulletValue.value)
    // The state holds a non-null String, so only emptiness matters: "" gives false and "x" gives
    // true.
    if (!bulletValue.value.isNullOrEmpty()) {
        visibilityInput.value = true
    } else {
        visibilityInput.value = false
    }
}
