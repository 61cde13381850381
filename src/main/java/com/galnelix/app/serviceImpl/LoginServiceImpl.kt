/*
 * Implements ILoginService by opening LoginOneActivity, passing null as its second argument.
 */
package com.galnelix.app.serviceImpl

import android.content.Context
import com.sydedex.livecommon.service.ILoginService
import com.galnelix.app.ui.login.LoginOneActivity

class LoginServiceImpl: ILoginService {
    override fun start(context: Context) {
        LoginOneActivity.start(context, null)
    }
}
