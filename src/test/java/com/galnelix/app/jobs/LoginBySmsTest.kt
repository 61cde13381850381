package com.galnelix.app.jobs

import android.os.Looper
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Login by SMS code on the login screen: the code sent to the phone signs the user in and is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LoginBySmsTest {

    @Test
    fun smsCodeLoginStoresTokenAndUser() {
        val phone = "13900000101"
        Configs.token.set("")
        Configs.isLogin.set(false)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = activity.viewBinding
        // Taps closer than 500 ms apart are dropped by the screen's click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.etName.setText(phone)
        screen.ivProtocol.performClick()
        // What the slider-puzzle dialog does once solved: the screen's view model asks for the code.
        activity.viewModel.smsSend(phone, "LOGIN", "puzzle-ok")
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }

        screen.etCode.setText(StubbedApp.backend.smsCode(phone))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.btLogin.performClick()
        idleUntil("the login") { Configs.token.get().isNotEmpty() }

        assertTrue(Configs.isLogin.get())
        assertEquals(phone, Configs.userInfoNew.get().realPhone)
    }
}
