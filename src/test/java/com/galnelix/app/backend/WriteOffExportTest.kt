package com.galnelix.app.backend

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.mine.merchantwriteoff.MerchantWriteOffActivity
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOfflineStoresResponseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The shop's write-off records exported from the write-off page: the file lands in Downloads, or the refusal is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class WriteOffExportTest {

    private fun open(merchantId: String): MerchantWriteOffActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MerchantWriteOffActivity.start(host, MerchantOfflineStoresResponseBean(merchantId, null, "自营旗舰店", "店员"))
        return Robolectric.buildActivity(MerchantWriteOffActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun toast(): String {
        val out = StringBuilder()
        fun walk(v: View) {
            if (v is TextView) out.append(v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowToast.getLatestToast()?.view?.let { walk(it) }
        return out.toString()
    }

    @Test
    fun exportSavesTheRecordsToDownloads() {
        // The seeded user is staff of the own shop (id 1), the one user that may write off its orders.
        signIn("13800000000")
        val page = open("1")
        // What the export confirm dialog's button runs on Android 10 and later.
        page.viewModel.requestExport()
        idleUntil("the export") { toast().startsWith("导出") }
        // The file is named after the answer's address: the stand-in's CSV of the shop's write-offs.
        assertTrue(toast(), toast().startsWith("导出成功：") && toast().endsWith(".csv"))
    }

    @Test
    fun exportOfAnotherShopIsRefused() {
        signIn("13900007001")
        val page = open("1")
        page.viewModel.requestExport()
        idleUntil("the refusal") { toast().isNotEmpty() }
        assertEquals("无该门店核销权限", toast())
    }
}
