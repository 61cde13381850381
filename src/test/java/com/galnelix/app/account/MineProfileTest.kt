/*
 * Drives the signed-in user's person page and settings page under Robolectric. Each test signs in
 * its own phone number with the stubbed backend, then taps rows and dialogs as a user would.
 * Dialogs are found by searching the window's decor view for their type, and anything that answers
 * later is waited for with idleUntil conditions. Taps that repeat a save or submit come after a
 * 600 ms pause on the main looper, so they fall outside the app's tap debounce.
 */
package com.galnelix.app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.first
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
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

/** The Mine tab shows the signed-in user and its person page edits the profile, changes the bound phone and verifies a
 * well-formed real name; the settings page's version row reveals the push log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MineProfileTest {

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span. The tests
     * use it to space out repeated taps and, at 10 500 ms, to let the version row's tap window
     * lapse.
     */
    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun personPageShowsAndSavesTheProfile() {
        signIn("13900009301")
        val person = personPage()
        // The nickname is awaited rather than read at once, because the profile fills in after the
        // page opens. The expected default pairs 用户 with the signed-in number's last four digits,
        // 9301.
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
        // One character is below the two-character minimum. The toast is asserted without waiting,
        // so this refusal comes synchronously, before any save.
        dialog.findViewById<EditText>(R.id.et_username).setText("满")
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("昵称长度为2-25个字符", lastToast())
        dialog.findViewById<EditText>(R.id.et_username).setText("小满")
        // Spaces the second save from the first, so the debounce does not drop it.
        pause(600)
        dialog.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the saved nickname") { person.findViewById<TextView>(R.id.tv_nickname).text.toString() == "小满" }
        assertEquals("修改成功", lastToast())
        // The Mine tab shows it too.
        assertEquals("小满", (mineTab() as TextView).text.toString())
    }

    @Test
    fun changedPhoneTakesTheNewNumbersCodeAndSignsIn() {
        // me keeps the user signed in with the old number, so the last line can compare its user
        // id with the new number's.
        val me = signIn("13900009303")
        val person = personPage()
        person.findViewById<View>(R.id.ll_phone).performClick()
        idleUntil("the phone change") { first(person.window.decorView, PhoneChangeDialog::class.java) != null }
        val sheet = first(person.window.decorView, PhoneChangeDialog::class.java)!!
        // In this dialog, et_username takes the new phone number.
        sheet.findViewById<EditText>(R.id.et_username).setText("13900009323")
        sheet.findViewById<View>(R.id.tv_code).performClick()
        var puzzle: BlockPuzzleDialog? = null
        // Asking for a code first brings up the slider puzzle. The wait holds until its SeekBar is
        // enabled, because sliding needs a live bar.
        idleUntil("the slider") {
            puzzle = first(person.window.decorView, BlockPuzzleDialog::class.java)
            puzzle?.let { first(it, SeekBar::class.java)?.isEnabled } == true
        }
        slide(puzzle!!)
        // A code stored in the stubbed backend under the new number shows that it was sent there.
        idleUntil("the code sent to the new number") { StubbedApp.backend.smsCode("13900009323") != null }
        // A wrong code is refused; the new number's code changes the phone, which then signs in.
        sheet.findViewById<EditText>(R.id.et_code).setText("000000")
        pause(600)
        sheet.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the refusal") { lastToast() == "验证码错误或已失效" }
        sheet.findViewById<EditText>(R.id.et_code).setText(StubbedApp.backend.smsCode("13900009323"))
        pause(600)
        sheet.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the new number") { person.findViewById<TextView>(R.id.tv_phone).text.toString() == "13900009323" }
        idleUntil("the success toast") { lastToast() == "修改手机号成功" }
        // Signing in with the new number gives the same user id, so the phone was rebound to the
        // existing account rather than a new one being made.
        assertEquals(me.userId, signIn("13900009323").userId)
    }

    @Test
    fun wellFormedRealNameVerifiesTheUser() {
        signIn("13900009305")
        val person = personPage()
        person.findViewById<View>(R.id.ll_verify).performClick()
        idleUntil("the certification") { first(person.window.decorView, CertificationDialog::class.java) != null }
        val sheet = first(person.window.decorView, CertificationDialog::class.java)!!
        // A one-character name is refused with its tip's words; no tip shows before.
        val nameTip = sheet.findViewById<TextView>(R.id.tv_name_tip)
        assertFalse(nameTip.isShown || sheet.findViewById<View>(R.id.tv_id_card_tip).isShown)
        sheet.findViewById<EditText>(R.id.edit_name).setText("李")
        pause(600)
        sheet.findViewById<View>(R.id.tv_deactivate).performClick()
        // Visibility and text are compared as one pair, so a failure shows both.
        assertEquals(true to "请输入2至20个字的真实姓名", nameTip.isShown to nameTip.text.toString())
        pause(600)
        sheet.findViewById<EditText>(R.id.edit_name).setText("张三")
        sheet.findViewById<EditText>(R.id.edit_id_card).setText("11010119900101123X")
        // The agreement is ticked here, so the later submits are held back only by the ID number.
        sheet.findViewById<View>(R.id.iv_protocol).performClick()
        pause(600)
        sheet.findViewById<View>(R.id.tv_deactivate).performClick()
        // The check digit is wrong.
        val idTip = sheet.findViewById<TextView>(R.id.tv_id_card_tip)
        idleUntil("the ID number refused") { idTip.isShown && idTip.text.toString() == "身份证格式异常" }
        // Only the last character differs from the refused number. This one is accepted, and the
        // person page's state turns to 已实名.
        sheet.findViewById<EditText>(R.id.edit_id_card).setText("110101199001011237")
        pause(600)
        sheet.findViewById<View>(R.id.tv_deactivate).performClick()
        idleUntil("the user verified") { person.findViewById<TextView>(R.id.tv_verify_state).text.toString() == "已实名" }
    }

    @Test
    fun versionRowTappedTenTimesRevealsThePushLog() {
        signIn("13900009302")
        val mine = mineTab()
        // The Mine tab's view belongs to the main activity, so its context is the page to search
        // and to launch settings from.
        val main = mine.context as Activity
        main.findViewById<View>(R.id.tv_setting).performClick()
        val settings = next(main, SettingActivity::class.java)
        val version = settings.findViewById<View>(R.id.tv_version)
        val row = settings.findViewById<View>(R.id.tv_jpush_log)
        // Nine taps, then the window passes: the count starts again.
        repeat(9) { version.performClick() }
        pause(10_500)
        repeat(9) { version.performClick() }
        // Nine taps in the fresh window leave the log row hidden, and the tenth reveals it: ten
        // taps within one window are needed.
        assertFalse(row.isShown)
        version.performClick()
        assertTrue(row.isShown)
        row.performClick()
        // Tapping the revealed row is expected to start JpushLogActivity from the settings page.
        next(settings, JpushLogActivity::class.java)
    }
}
