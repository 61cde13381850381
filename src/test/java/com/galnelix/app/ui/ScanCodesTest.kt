package com.galnelix.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.view.View
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.open
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.scan.ScanCodeActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The scanners opened from the home pages' scan buttons: the older one opens a scanned product and refuses a code it
 * can't read; a shop's code opens the shop in either. The camera is the device's: a test hands the scanner what it read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ScanCodesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pauseFrames() {
        // The home pages run endless animations: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    private fun read(text: String) = AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(1, 1, 0), Result(text, null, null, BarcodeFormat.QR_CODE))

    /** The older home's scan button, tapped: the scanner page it opens. */
    private fun olderScanner(): ScanCodeActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.galnelix.app.ui.MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        val main = Robolectric.buildActivity(com.galnelix.app.ui.MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.ivScan).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ScanCodeActivity::class.java.name, next.component?.className)
        val scan = open(ScanCodeActivity::class.java, next).get()
        // It asks for the camera (the device's, which a test does not run).
        while (shadowOf(scan).nextStartedActivity != null) Unit
        return scan
    }

    @Test
    fun olderScannerOpensTheScannedProductAndRefusesAnUnreadableCode() {
        signIn("13900001505")
        var scan = olderScanner()
        scan.onScanResultCallback(read("https://goods.example/detail?productId=103"))
        idleUntil("the product scan's answer") { scan.isFinishing }
        val product = shadowOf(scan).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component?.className)
        assertEquals(103L, product.getLongExtra("product_id", 0))

        scan = olderScanner()
        scan.onScanResultCallback(read("hello"))
        idleUntil("the refusal") { scan.isFinishing }
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(scan).nextStartedActivity)

        // A shop's code opens the shop here too.
        scan = olderScanner()
        scan.onScanResultCallback(read("https://shop.example/pages/merchant/home/index?merId=2"))
        idleUntil("the shop scan's answer") { scan.isFinishing }
        val shop = shadowOf(scan).nextStartedActivity
        assertEquals(MerchantActivity::class.java.name, shop.component?.className)
        assertEquals(2L, shop.getLongExtra("merId", 0))
    }

    @Test
    fun scannedShopCodeOpensTheShop() {
        signIn("13900001506")
        val main = Robolectric.buildActivity(com.galnelix.app.MainActivity::class.java, Intent(app, com.galnelix.app.MainActivity::class.java)).setup().get()
        val bar = main.viewBinding.llTabLayoutBg
        // With the start config's life tab on, the app opens on it: the home tab's title shows while it is not current.
        (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).let { t -> t.isShown && t.text == "首页" } }?.performClick()
        var button: View? = null
        idleUntil("the home page's scan button") { button = main.findViewById(R.id.ivScan); button?.isShown == true }
        button!!.performClick()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(ScanCodeNewActivity::class.java.name, next.component?.className)
        val scan = open(ScanCodeNewActivity::class.java, next).get()
        while (shadowOf(scan).nextStartedActivity != null) Unit
        scan.onScanResultCallback(read("https://shop.example/pages/merchant/home/index?merId=2"))
        idleUntil("the shop scan's answer") { scan.isFinishing }
        val shop = shadowOf(scan).nextStartedActivity
        assertEquals(MerchantActivity::class.java.name, shop.component?.className)
        assertEquals(2L, shop.getLongExtra("merId", 0))
    }
}
