package com.galnelix.app.live

import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.jobs.signIn
import com.galnelix.app.utils.LoginUtils

/** Signed in as the login screen leaves it, live settings included (LoginSucceedHandler ends in LoginUtils.saveLogin). */
fun liveSignIn(phone: String): UserInfoNew = signIn(phone).also { LoginUtils.saveLogin(it) }
