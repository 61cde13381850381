package com.galnelix.app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.misc.first
import com.galnelix.app.page.PageB.lastToast
import com.galnelix.app.ui.mine.setting.JpushLogActivity
import com.galnelix.app.ui.mine.setting.SettingActivity
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.EditUsernameDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneChangeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Mine tab shows the signed-in user and its person page edits the profile; the settings page's version row reveals the push log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MineProfileTest {

    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun personPageShowsAndSavesTheProfile() {
        signIn("13900009301")
        val person = personPage()
        idleUntil("the profile") { person.findViewById<TextView>(R.id.tv_nickname).text.toString() == "用户9301" }
        assertEquals("13900009301", person.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals("未实名", person.findViewById<TextView>(R.id.tv_verify_state).text.toString())
        val decor = person.window.decorView
        // The real-name row offers the certification; the phone row changes the bound phone.
        person.findViewById<View>(R.id.ll_verify).performClick()
        idleUntil("the certification") { first(decor, CertificationDialog::class.java) != null }
        person.findViewById<View>(R.id.ll_phone).performClick()
        idleUntil("the phone change") { first(decor, PhoneChangeDialog::class.java) != null }
        assertEquals("修改绑定", first(decor, PhoneChangeDialog::class.java)!!.findViewById<TextView>(R.id.tv_title).text.toString())

        person.findViewById<View>(R.id.ll_nickname).performClick()
        idleUntil("the nickname dialog") { first(decor, EditUsernameDialog::class.java) != null }
        val dialog = first(decor, EditUsernameDialog::class.java)!!
        dialog.findViewById<EditText>(R.id.et_username).setText("满")
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("昵称长度为2-25个字符", lastToast())
        dialog.findViewById<EditText>(R.id.et_username).setText("小满")
        pause(600)
        dialog.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the saved nickname") { person.findViewById<TextView>(R.id.tv_nickname).text.toString() == "小满" }
        assertEquals("修改成功", lastToast())
        // The Mine tab shows it too.
        assertEquals("小满", (mineTab() as TextView).text.toString())
    }

    @Test
    fun versionRowTappedTenTimesRevealsThePushLog() {
        signIn("13900009302")
        val mine = mineTab()
        val main = mine.context as Activity
        main.findViewById<View>(R.id.tv_setting).performClick()
        val settings = next(main, SettingActivity::class.java)
        val version = settings.findViewById<View>(R.id.tv_version)
        val row = settings.findViewById<View>(R.id.tv_jpush_log)
        // Nine taps, then the window passes: the count starts again.
        repeat(9) { version.performClick() }
        pause(10_500)
        repeat(9) { version.performClick() }
        assertFalse(row.isShown)
        version.performClick()
        assertTrue(row.isShown)
        row.performClick()
        next(settings, JpushLogActivity::class.java)
    }
}
