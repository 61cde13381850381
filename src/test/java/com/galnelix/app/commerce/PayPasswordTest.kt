/*
 * Tests setting the pay password: the SMS code screen, the password screen that takes the same six
 * digits twice, and the rules that reject weak entries. codeScreen signs in, has the code sent
 * through LoginRepository, and opens SendCaptchaActivity from a bare host. Each later screen is
 * built from the intent its predecessor started, so that screen gets the extras it was given.
 * Typing goes through PasswordNewView.setText on psView. scene() asks the server, via
 * passwordBind, where the order scene leads; that answer is the server-side check of whether a
 * password was saved.
 */
package com.galnelix.app.commerce

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.data.repository.kt.PasswordApiRepository
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.paypassword.ui.activity.InputPasswordActivity
import com.galnelix.app.ui.paypassword.ui.activity.InputSetSuccessActivity
import com.galnelix.app.ui.paypassword.ui.activity.SendCaptchaActivity
import com.live.module.core.view.PasswordNewView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Setting the pay password: the SMS code, then the password twice; the rules a password must pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PayPasswordTest {

    /**
     * Set by codeScreen and read by the tests to ask the stub backend for the code sent to this
     * number; it is empty until codeScreen runs.
     */
    private var phone = ""

    /** The SMS the phone-verify screen has sent once the slider check passed, then the code screen it opens. */
    private fun codeScreen(phone: String): Activity {
        this.phone = phone
        signIn(phone)
        // The status is asserted here, so a failed send stops the test at this point rather than
        // at the code check.
        assertEquals(200, runBlocking { LoginRepository().smsSend(phone, "PAY_PASSWORD", "") }.code)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        SendCaptchaActivity.startActivity(host)
        // The intent startActivity recorded on the host builds the real screen, with its extras.
        return Robolectric.buildActivity(SendCaptchaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * passwordBind suspends, so runBlocking waits for it; only the answer's data string is kept.
     */
    private fun scene() = runBlocking { PasswordApiRepository().passwordBind("SUBMIT_ORDER_INIT") }.data

    private fun Activity.type(text: String) = findViewById<PasswordNewView>(R.id.psView).setText(text)

    /**
     * This consumes the recorded intent; the waits use peekNextStartedActivity, so a later next()
     * still finds it.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun passwordIsSetWithTheSmsCodeAndEnteredTwice() {
        val codeScreen = codeScreen("13900044211")
        // Before a password is saved the scene answers SET_PAY_PASSWORD_INIT; after saving it
        // answers JUMP_TO_PASSWORD, as the end of this test checks.
        assertEquals("SET_PAY_PASSWORD_INIT", scene())
        codeScreen.type(StubbedApp.backend.smsCode(phone))
        idleUntil("the code check") { shadowOf(codeScreen).peekNextStartedActivity() != null }
        val passwordScreen = Robolectric.buildActivity(InputPasswordActivity::class.java, codeScreen.next()).setup().get()

        passwordScreen.type("135790")
        // After the first entry no screen opens; the title changes to ask for the same digits
        // again.
        assertEquals("请再次确认6位数字密码", passwordScreen.findViewById<TextView>(R.id.tvInputTitle).text.toString())
        passwordScreen.type("135790")
        idleUntil("the password saved") { shadowOf(passwordScreen).peekNextStartedActivity() != null }
        assertEquals(InputSetSuccessActivity::class.java.name, passwordScreen.next()!!.component!!.className)
        assertEquals("JUMP_TO_PASSWORD", scene())
    }

    @Test
    fun aWrongSmsCodeIsShownAndGoesNoFurther() {
        val codeScreen = codeScreen("13900044213")
        // This picks a code sure to differ from the real one: if the real code is 000000, 111111
        // is typed, otherwise 000000.
        val wrong = if (StubbedApp.backend.smsCode(phone) == "000000") "111111" else "000000"
        codeScreen.type(wrong)
        idleUntil("the code check") { codeScreen.findViewById<View>(R.id.llCaptcha).visibility == View.VISIBLE }
        assertEquals("验证码错误或已失效", codeScreen.findViewById<TextView>(R.id.tvErrorText).text.toString())
        // Null means the code screen started nothing.
        assertNull(codeScreen.next())
    }

    @Test
    fun aRunOfDigitsOrAMismatchIsNotSaved() {
        val codeScreen = codeScreen("13900000464")
        // This bypasses the code check, starting the password screen directly with the real code.
        InputPasswordActivity.startActivity(codeScreen, StubbedApp.backend.smsCode(phone))
        val passwordScreen = Robolectric.buildActivity(InputPasswordActivity::class.java, codeScreen.next()).setup().get()
        // 123456 is refused as a run of consecutive digits, and the title stays at the first-entry
        // prompt.
        passwordScreen.type("123456")
        assertEquals("请输入6位不连续的数字", passwordScreen.findViewById<TextView>(R.id.tvErrorText).text.toString())
        assertEquals("请输入6位数字密码", passwordScreen.findViewById<TextView>(R.id.tvInputTitle).text.toString())
        // Six equal digits are refused with a different message.
        passwordScreen.type("888888")
        assertEquals("请输入6位不重复的数字", passwordScreen.findViewById<TextView>(R.id.tvErrorText).text.toString())

        passwordScreen.type("135790")
        // A second entry that differs from the first is a mismatch.
        passwordScreen.type("135791")
        // Idling the main looper lets any answer still pending arrive before the test checks that
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(passwordScreen.next())
        // The scene still answers as before, so the server recorded no password.
        assertEquals("SET_PAY_PASSWORD_INIT", scene())
    }
}
