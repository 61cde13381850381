/*
 * Finishes every listed activity except MainActivity instances, then starts the login screen from
 * the receiving activity.
 */
package com.galnelix.app

import com.blankj.utilcode.util.ActivityUtils
import com.galnelix.app.ui.login.LoginOneActivity
import com.live.module.core.base.BaseMvvmActivity

fun BaseMvvmActivity<*, *>.finishAllAndStartLoginPage() {
    val allActivity = ActivityUtils.getActivityList()
    allActivity.forEach {
        if (it !is MainActivity) {
            it.finish()
        }
    }
    LoginOneActivity.start(this, null)
}
