package com.galnelix.app.backend

import android.Manifest
import android.content.Intent
import android.graphics.ImageFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.repository.kt.QrCodeRepository
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.first
import com.galnelix.app.ui.toastText
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.declineLocation
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetailPage
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.main.withText
import com.galnelix.app.page.settle
import com.galnelix.app.ui.mine.merchantwriteoff.MerchantWriteOffActivity
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRequestData
import com.galnelix.app.ui.mine.merchantwriteoff.dialog.MerchantVerifyDialog
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The shop's counter clerk writes off a buyer's self-pickup order from the Mine tab: the scanner reads the pickup code the
 * buyer shows, the order comes up for the clerk, the last 4 digits of the buyer's phone are checked (a wrong entry refused),
 * and the order is in the shop's write-off records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class WriteOffScanTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pauseFrames() {
        // The main screen's pages run endless animations: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    /** The pickup code the buyer's order detail shows for a paid self-pickup order. */
    private fun buyersPickupCode(orderNo: String): String {
        val page = orderDetailPage(orderNo).get()
        val rows = declineLocation(page)
        var code: TextView? = null
        idleUntil("the pickup code") {
            code = (0 until laidOut(rows).childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_pickup_code) }
            code?.text?.isNotEmpty() == true
        }
        return code!!.text.toString()
    }

    @Test
    fun scannedPickupCodeIsWrittenOffWithTheBuyersPhone() {
        signIn("13900001502")
        val orderNo = placeOrder(108, 1081L, 1, addAddress("吴十", "13900001502"))
        StubbedApp.backend.markPaid(orderNo)
        val pickupCode = buyersPickupCode(orderNo)
        // A second pick-up order of the buyer's, which the clerk writes off after the scanned one.
        val secondNo = placeOrder(108, 1081L, 1, addAddress("吴十", "13900001502"))
        StubbedApp.backend.markPaid(secondNo)
        val secondCode = runBlocking { QrCodeRepository().qrcodeActivate(null, null, 0, 8, null, secondNo) }.data!!.couponCode

        // The farm shop's clerk: Mine → 商户核销 (shown to the shop's staff).
        signIn("13900001501")
        val main = Robolectric.buildActivity(com.galnelix.app.MainActivity::class.java, Intent(app, com.galnelix.app.MainActivity::class.java)).setup()
        val bar = main.get().viewBinding.llTabLayoutBg
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == "我的" }.performClick()
        idleUntil("the write-off entry and the clerk's shop") {
            val menu = main.get().findViewById<RecyclerView>(R.id.rv_recommend)?.let { laidOut(it) }?.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_menu_bar)
            val entry = menu?.let { m -> (0 until laidOut(m).childCount).map { m.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_menu_bar).text == "商户核销" } }
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
            entry?.performClick()
            shadowOf(main.get()).peekNextStartedActivity()?.getParcelableExtra<android.os.Parcelable>("data") != null
        }
        val writeOff = open(MerchantWriteOffActivity::class.java, shadowOf(main.get()).nextStartedActivity)
        val page = writeOff.get()
        assertNotNull("the clerk's shop shown", withText(page.window.decorView, "鲜果农场"))

        // The scan button opens the scanner (camera and location allowed); the camera reads the buyer's code.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        page.findViewById<View>(R.id.view_round_1).performClick()
        val scanIntent = generateSequence { shadowOf(page).nextStartedActivity }.last { it.component?.className == ScanCodeNewActivity::class.java.name }
        writeOff.pause().stop()
        // The camera preview can't run here (CameraX needs the device): without its permission the scanner shows none, and
        // the test hands it what the camera read.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val scan = open(ScanCodeNewActivity::class.java, scanIntent).get()
        scan.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(1, 1, 0), Result(pickupCode, null, null, BarcodeFormat.QR_CODE)))
        idleUntil("the scan's answer") { scan.isFinishing }
        writeOff.start().resume()

        // The order comes up with the buyer's name; the clerk enters the last 4 digits the buyer tells.
        var dialog: MerchantVerifyDialog? = null
        idleUntil("the verify dialog") { dialog = first(page.window.decorView, MerchantVerifyDialog::class.java); dialog != null }
        assertEquals(orderNo, dialog!!.findViewById<TextView>(R.id.tv_order_code).text.toString())
        assertEquals("吴十", dialog!!.findViewById<TextView>(R.id.tv_username).text.toString())
        val digits = first(dialog!!.findViewById(R.id.et_verify_code), EditText::class.java)!!
        // What the dialog's confirm sends: it needs a location an earlier page stored (the home's 定位 tap), which this path has none of.
        fun confirm(code: String) = page.viewModel.submitWriteOff(MerchantWriteOffRequestData(authCode = code, couponCode = pickupCode,
            merchantId = "2", orderNo = orderNo, writeType = 1))
        digits.setText("1234")
        confirm(digits.text.toString())
        idleUntil("the refusal") { dialog!!.findViewById<View>(R.id.tv_error_hint).visibility == View.VISIBLE }
        assertEquals("验证信息不正确", dialog!!.findViewById<TextView>(R.id.tv_error_hint).text.toString())
        digits.setText("1502")
        confirm(digits.text.toString())
        idleUntil("the write-off") { toastText() == "核销成功" }

        val records = page.findViewById<RecyclerView>(R.id.rv_write_off_recoder)
        idleUntil("the record") { (0 until laidOut(records).childCount).any { records.getChildAt(it).findViewById<TextView>(R.id.tv_merchant_code).text == pickupCode } }

        // With the second order written off, two records (the list holds the shop's records, earlier tests' too) and 导出 (export)
        // lie on the screen under the scan row.
        page.viewModel.submitWriteOff(MerchantWriteOffRequestData(authCode = "1502", couponCode = secondCode, merchantId = "2", orderNo = secondNo, writeType = 1))
        idleUntil("the second record") { (0 until laidOut(records).childCount).any { records.getChildAt(it).findViewById<TextView>(R.id.tv_merchant_code).text == secondCode } }
        val root = page.window.decorView
        StubbedApp.atWindowSize(root)
        fun bottom(v: View) = IntArray(2).also(v::getLocationInWindow)[1] + v.height
        val shown = (0 until records.childCount).map { records.getChildAt(it) }.filter { it.height > 0 && bottom(it) <= root.height }
        assertTrue("${shown.size} whole records on the screen", shown.size >= 2)
        assertTrue(bottom(withText(root, "导出")!!) <= root.height)
        writeOff.pause().stop().destroy()
        settle()
    }
}
