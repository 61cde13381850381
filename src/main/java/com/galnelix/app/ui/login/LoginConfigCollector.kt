/*
 * Stores each login config that the view model's flow emits on the activity, replacing the
 * previous one, null included.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.LoginConfigBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoginConfigCollector(private val activity: LoginOneActivity) : FlowCollector<LoginConfigBean?> {
    override suspend fun emit(value: LoginConfigBean?) {
        activity.mConfigBean = value
    }

}
