/*
 * Feeds a decoded QR payload straight into ScanCodeNewActivity's result callback and follows
 * whatever that scan starts. scan builds the scanner and empties its queue of started activities
 * before the payload goes in, so the next intent read comes from the scan. scanned waits for the
 * scanner to finish, then builds the confirm page from that intent, or returns null when none was
 * started. A type 6 payload leads to the confirm page, whose view model confirms or cancels; a
 * type 5 payload opens ScanLoginDialog inside the scanner's own window.
 */
package com.galnelix.app.ui

import android.graphics.ImageFormat
import android.os.Looper
import android.view.View
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.login.ScanConfirmActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.scan.dialog.ScanLoginDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Scan a web page's login QR code and confirm the login for the signed-in account; a live tool's code is authorised from the scan dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ScanLoginTest {

    private fun scan(text: String): ScanCodeNewActivity {
        val scan = Robolectric.buildActivity(ScanCodeNewActivity::class.java).setup().get()
        // Consumes every activity the scanner started during setup; without this, a later
        // nextStartedActivity could return one of those instead of the scan's answer.
        while (shadowOf(scan).nextStartedActivity != null) Unit
        // The image bytes are empty and the frame is 1x1; the decoded text rides in the zxing
        // Result as a QR_CODE.
        scan.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(1, 1, 0),
            Result(text, null, null, BarcodeFormat.QR_CODE)))
        return scan
    }

    private fun scanned(text: String): ScanConfirmActivity? {
        val scan = scan(text)
        // The scanner finishes once it has handled the answer, so any intent it starts is already
        // recorded by then.
        idleUntil("the scan answer") { scan.isFinishing }
        // Returns null when the answer started nothing, as with a refused code.
        val next = shadowOf(scan).nextStartedActivity ?: return null
        return Robolectric.buildActivity(ScanConfirmActivity::class.java, next).setup().get()
    }

    @Test
    fun scannedWebLoginIsConfirmedForTheAccount() {
        val user = signIn("13900000302")
        val confirm = scanned("""{"type":6,"qrToken":"web-302","loginType":"platform"}""")!!
        // single() also checks that exactly one account is offered.
        val account = confirm.viewModel.accounts.value!!.single()
        assertEquals(user.nickName, account.realName)
        assertEquals(true, account.isSelected)

        // The callback runs after the server's answer, and finishing makes isFinishing the signal
        // to wait on.
        confirm.viewModel.confirmLogin { confirm.finish() }
        idleUntil("the confirmation") { confirm.isFinishing }
        assertEquals(true, confirm.viewModel.actionSuccess.value)
        assertEquals("已授权网页登录", toastText())
    }

    @Test
    fun cancelledCodeCanNotBeConfirmedOrScannedAgain() {
        signIn("13900000303")
        val confirm = scanned("""{"type":6,"qrToken":"web-303","loginType":"platform"}""")!!
        confirm.viewModel.cancelLogin { confirm.finish() }
        idleUntil("the cancel") { confirm.isFinishing }
        assertEquals(false, confirm.viewModel.actionSuccess.value)

        // A later confirm of the same code is refused.
        var refused = false
        // The flag shows the refused call has returned, so actionSuccess is read only after the
        // answer.
        confirm.viewModel.confirmLogin { refused = true }
        idleUntil("the refusal") { refused }
        assertEquals(false, confirm.viewModel.actionSuccess.value)

        // Scanning it again shows the server's refusal and opens no confirm page.
        assertEquals(null, scanned("""{"type":6,"qrToken":"web-303","loginType":"platform"}"""))
        assertEquals("二维码已失效，请刷新后重试", toastText())
    }

    @Test
    fun liveToolLoginIsAuthorisedFromTheDialog() {
        signIn("13900000312")
        val scan = scan("""{"type":5,"token":"live-312"}""")
        // One second of main-looper time lets the dialog appear before first searches the decor
        // view for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        first(scan.window.decorView, ScanLoginDialog::class.java)!!.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the authorisation") { scan.isFinishing }
        assertEquals("授权登录成功", toastText())
    }
}
