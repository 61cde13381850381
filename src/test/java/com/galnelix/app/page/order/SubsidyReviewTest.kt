/*
 * Tests the subsidy application page on a paid order, and defines album, which the review tests
 * also use. openReview opens SubsidyReviewActivity for an order, and each test waits for its
 * detailBean before touching the form. The first test submits without a voucher, reopens the page,
 * and finds appAuditResult still -1. The second fills the album with two paths, picks both in the
 * PhotoDialog, and checks the page's selected images and the slots' close buttons. album registers
 * a media provider that answers any query from the given paths, and grants read access to images.
 */
package com.galnelix.app.page.order

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.SubsidyReviewActivity
import com.galnelix.app.ui.page.order.dialog.PhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

/** The subsidy review page shows a paid order not yet applied for, won't submit an application without a voucher image, and takes
 * the voucher images picked from the album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SubsidyReviewTest {

    private fun openReview(orderNo: String) = open(SubsidyReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SubsidyReviewActivity::class.java)
        .putExtra("orderNo", orderNo).putExtra("id", 1)).get()

    @Test
    fun applicationNeedsAVoucher() {
        signIn("13900000223")
        val orderNo = placeOrder(103, 1032L, 1, addAddress("卫六", "13900000223"))
        StubbedApp.backend.markPaid(orderNo)
        // A local wrapper, so the test can reopen the same order without repeating its number.
        fun openReview() = openReview(orderNo)
        val page = openReview()
        idleUntil("the application detail") { page.detailBean != null }
        assertEquals("东北大米", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("提交审核", page.findViewById<TextView>(R.id.tv_upload).text.toString())

        page.findViewById<EditText>(R.id.et_user).setText("卫六")
        page.findViewById<EditText>(R.id.et_account).setText("13900000223")
        page.findViewById<TextView>(R.id.tv_upload).performClick()
        settle()
        assertFalse(page.isFinishing)
        // A fresh page reads the application from the backend again, showing whether the refused
        // submit reached it.
        val again = openReview()
        idleUntil("the application detail") { again.detailBean != null }
        assertEquals(-1, again.detailBean.appAuditResult)
    }

    @Test
    fun twoPhotosPickedFromTheAlbumFillTwoVoucherSlots() {
        signIn("13900002230")
        val orderNo = placeOrder(103, 1032L, 1, addAddress("卫七", "13900002230"))
        StubbedApp.backend.markPaid(orderNo)
        album("/sdcard/DCIM/v1.jpg", "/sdcard/DCIM/v2.jpg")
        val page = openReview(orderNo)
        idleUntil("the application detail") { page.detailBean != null }
        // The first voucher slot's icon opens the album dialog.
        page.findViewById<View>(R.id.v_img_1).findViewById<View>(R.id.iv_icon).performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        var album: PhotoDialog? = null
        // The PhotoDialog is added as a view to the activity's content frame, so it is looked for
        // among that frame's children, taking the last one; the wait lasts until its adapter lists
        // both photos.
        idleUntil("the album") { album = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PhotoDialog>().lastOrNull(); album?.adapter?.itemCount == 2 }
        val grid = laidOut(album!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_photo))
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        album!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Both photos fill the first two voucher slots; the third offers to add one more.
        assertEquals(listOf("/sdcard/DCIM/v1.jpg", "/sdcard/DCIM/v2.jpg"), page.selectedImages.map { it.local })
        // Here v_close marks a filled slot: the second slot shows it and the third hides it.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.v_img_2).findViewById<View>(R.id.v_close).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.v_img_3).findViewById<View>(R.id.v_close).visibility)
    }
}

/** The device's album holds the photos at [paths], and the app may read it. */
fun album(vararg paths: String) {
    // The provider is registered under the authority "media", the one MediaStore content URIs use.
    ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
        override fun onCreate() = true
        // Every query, whatever its URI, selection or sort, returns one row per path in order. Ids
        // count from 1, and the display name is the part after the last slash, e.g.
        // /sdcard/DCIM/v1.jpg gives id 1 and v1.jpg. Rows are built against the caller's
        // projection, so MatrixCursor.addRow throws unless exactly nine columns are asked for.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { paths.forEachIndexed { i, p -> addRow(arrayOf(i + 1, p, p.substringAfterLast('/'), i + 1, "image/jpeg", 1, "DCIM", 1, 1)) } }
        // The other operations do nothing, so only queries are served.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    })
    // READ_MEDIA_IMAGES is granted so that a permission check on reading images passes.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
}
