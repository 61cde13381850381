package com.galnelix.app.jobs

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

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
        idleAtMost(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        deviceMs += 50
        if (done()) return
        if (deviceMs >= timeoutMs && java.time.Instant.now().toEpochMilli() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

private val watchdog = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "idle-watchdog").apply { isDaemon = true } }

/**
 * Runs [idle] (a call that runs the main looper's tasks) and fails the test once it has taken [wallMs] of the wall
 * clock: tasks that keep posting tasks for the device's current time (a frame that asks for the next one) keep
 * Robolectric's idle from returning, and the run would wait for ever. The failure, thrown by a task put at the head of
 * the main looper's queue, tells what the main thread was running.
 */
fun idleAtMost(what: String, wallMs: Long = 120_000, idle: () -> Unit) {
    val main = Thread.currentThread()
    val done = AtomicBoolean(false)
    val alarm = watchdog.schedule({
        val stack = main.stackTrace.take(50).joinToString("\n") { "  at $it" }
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            if (!done.get()) throw AssertionError("the main looper never went idle waiting for $what (${wallMs / 1000} s); it was running:\n$stack")
        }
    }, wallMs, TimeUnit.MILLISECONDS)
    try {
        idle()
    } finally {
        done.set(true)
        alarm.cancel(false)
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

/** A finger put on the view where it shows in its window and drawn down ([down]) or up three fifths of the window's height
 * (as far as the window goes); then a second passes. */
fun View.swipe(down: Boolean) {
    val at = IntArray(2).also(::getLocationInWindow)
    val from = at[1] + height * (if (down) 0.2f else 0.8f)
    val to = (from + rootView.height * (if (down) 0.6f else -0.6f)).coerceIn(0f, rootView.height - 1f)
    val t0 = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = MotionEvent.obtain(t0, t0 + step * 16L, action, at[0] + width / 2f, from + (to - from) * step / 10, 0)
        .also { rootView.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
    touch(MotionEvent.ACTION_UP, 10)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
