package com.galnelix.app.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.PageB.lastToast
import com.galnelix.app.page.PageB.open
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.page.mine.verify.CancelApplyActivity
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.galnelix.app.ui.page.mine.verify.ConfirmAssetActivity
import com.galnelix.app.ui.page.mine.verify.PhoneVerifyLogoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deleting the account: SMS check, reasons, submit (signed out, deletion pending), then undone at the next sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AccountDeletionTest {

    private fun applyPage(): CancelApplyActivity {
        // The notice page hands the passed verify method on to the apply page.
        val page = open(CancelApplyActivity::class.java, Intent().putExtra("extra_verify_method", "SMS")).get()
        idleUntil("the reasons") { page.viewModel.reasonList.value.isNotEmpty() }
        page.viewModel.toggleReason(page.viewModel.reasonList.value[0])
        return page
    }

    @Test
    fun deletionIsPendingUntilUndone() {
        signIn("13900000204")
        val check = open(PhoneVerifyLogoutActivity::class.java).get()
        // The slider captcha hands its token to sendCode; the stand-in sends the code by "SMS".
        check.viewModel.sendCode("13900000204", "token", "{}")
        idleUntil("the SMS code") { StubbedApp.backend.smsCode("13900000204") != null }
        check.findViewById<EditText>(R.id.et_code).setText(StubbedApp.backend.smsCode("13900000204"))
        check.findViewById<View>(R.id.tv_next).performClick()
        idleUntil("the asset page") { shadowOf(check).peekNextStartedActivity() != null }
        val assets = shadowOf(check).nextStartedActivity
        assertEquals(ConfirmAssetActivity::class.java.name, assets.component!!.className)
        assertEquals("SMS", assets.getStringExtra("extra_verify_method"))

        val apply = applyPage()
        // What the confirm dialog's right button calls.
        apply.viewModel.submitCancel("SMS")
        idleUntil("the login page") { shadowOf(apply).peekNextStartedActivity() != null }
        assertEquals(LoginOneActivity::class.java.name, shadowOf(apply).nextStartedActivity.component!!.className)

        // The next sign-in finds the deletion pending; the reminder page undoes it.
        signIn("13900000204")
        val reminder = open(CancelLoginReminderActivity::class.java).get()
        reminder.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the restore") { reminder.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).resultCode)
    }

    @Test
    fun submitWithoutVerificationIsRefused() {
        signIn("13900000207")
        val apply = applyPage()
        apply.viewModel.submitCancel("SMS")
        idleUntil("the refusal") { lastToast() != null }
        assertEquals("请先完成身份验证", lastToast())
        assertNull(shadowOf(apply).peekNextStartedActivity())
        assertFalse(apply.isFinishing)
    }
}
