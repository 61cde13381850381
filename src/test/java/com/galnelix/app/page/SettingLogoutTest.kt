package com.galnelix.app.page

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivitySettingBindingImpl
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.page.mine.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging out from the older settings page: confirmed in its dialog, the session is cleared and the login page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SettingLogoutTest {

    @Test
    fun confirmedLogoutClearsTheSessionAndOpensLogin() {
        signIn("13900000226")
        val page = open(SettingActivity::class.java).get()
        val binding = DataBindingUtil.getBinding<ActivitySettingBindingImpl>(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The rows that only the newer settings page sets up do not show here.
        assertFalse(listOf(R.id.ll_jpush_log, R.id.tv_change_account, R.id.tv_goto_login, R.id.tv_history_version).any { page.findViewById<android.view.View>(it).isShown })
        // The logout row (the binding wires it to showLogoutDialog), then the dialog's confirm button.
        binding.mboundView1.performClick()
        idleUntil("the logout dialog") { page.findViewById<android.view.View>(R.id.tv_confirm) != null }
        page.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        idleUntil("the login page") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginOneActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
        assertEquals("", Configs.token.get())
        assertFalse(Configs.isLogin.get())
        assertNull(Configs.userInfoNew.get())
        assertTrue(Configs.isLogout.get())
    }
}
