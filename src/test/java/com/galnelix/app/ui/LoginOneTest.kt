package com.galnelix.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.LoginConfigBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.login.LoginActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.login.dialog.LoginTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** One-tap login can't get a number here: the page offers the other ways, and the phone way opens the SMS login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LoginOneTest {

    private lateinit var page: LoginOneActivity

    @Before
    fun openSignedOut() {
        Configs.token.set("")
        Configs.isLogin.set(false)
        page = Robolectric.buildActivity(LoginOneActivity::class.java).setup().get()
        // The refusal of the one-tap service arrives, then the clicks' 500 ms debounce passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun tap(id: Int) {
        showing(page.window.decorView) { first(page.window.decorView, LoginTypeDialog::class.java)!!.findViewById<View>(id).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun refusedOneTapOffersPhoneLogin() {
        assertFalse(page.isFinishing)
        tap(R.id.iv_phone)
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertFalse(Configs.isLogin.get())
    }

    @Test
    fun theSheetFollowsTheLoginConfig() {
        // On a device the refusal comes after the login config, which here switches WeChat login off: the sheet the page then shows.
        LoginTypeDialog.create(page, LoginConfigBean().apply { isMessageLogoSwitch = true; isWechatLogoSwitch = false }, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        val sheet = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<LoginTypeDialog>().last()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.iv_wechat).visibility)
        sheet.findViewById<View>(R.id.iv_phone).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun wechatLoginNeedsTheAgreementAndWechat() {
        tap(R.id.iv_wechat)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.agree_protocol), toastText())
        // The agreement box has room to be seen and tapped.
        val box = first(page.window.decorView, LoginTypeDialog::class.java)!!.findViewById<View>(R.id.iv_protocol_one)
        assertTrue(box.width > 0 && box.height > 0)
        tap(R.id.iv_protocol_one)
        tap(R.id.iv_wechat)
        assertEquals("未安装微信，无法使用微信登录", toastText())
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(Configs.isLogin.get())
    }
}
