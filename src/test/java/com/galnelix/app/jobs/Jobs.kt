package com.galnelix.app.jobs

import android.os.Looper
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (where view models deliver) while the stand-in answers on its own threads. It gives up once
 * [timeoutMs] have passed both on the device's (Robolectric's) clock, which it advances 50 ms a step, and on the wall
 * clock: a machine busy with other builds takes longer a step, and so waits longer. (Robolectric answers
 * System.currentTimeMillis with the device's clock; java.time reads the wall clock.)
 */
fun idleUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = java.time.Instant.now().toEpochMilli() + timeoutMs
    var deviceMs = 0L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        deviceMs += 50
        if (done()) return
        if (deviceMs >= timeoutMs && java.time.Instant.now().toEpochMilli() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** A signed-in session for the jobs that need one, as the login screen leaves it (see LoginBySmsTest). */
fun signIn(phone: String): UserInfoNew = runBlocking {
    val repository = LoginRepository()
    assertEquals(200, repository.smsSend(phone, captchaVerification = "").code)
    val bean = repository.login(LoginRequestParamBean(grant_type = "sms", phone = phone, code = StubbedApp.backend.smsCode(phone)))
    assertEquals(200, bean.code)
    val user = bean.data
    Configs.token.set(user.access_token)
    Configs.isLogin.set(true)
    Configs.userInfoNew.set(user)
    user
}
