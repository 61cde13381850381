/*
 * Opens PicturePreviewActivity from a bare host with three picture URLs served by the stub
 * backend, starting at index 1. It then checks the pager's position and size, the one-based
 * counter, paging to the last picture, and the close button.
 */
package com.galnelix.app.commerce

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.picpreview.PicturePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped picture opens full size at its place in the set; paging moves the counter; close leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PicturePreviewTest {

    @Test
    fun opensAtTheTappedPictureAndPages() {
        val base = StubbedApp.backend.baseUrl()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        PicturePreviewActivity.startActivity(host, 1, arrayListOf("${base}static/p1.png", "${base}static/p2.png", "${base}static/p3.png"))
        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = preview.findViewById<ViewPager2>(R.id.viewPager)
        val counter = preview.findViewById<TextView>(R.id.tv_indicator)
        // The pager may reach the start index only after setup, so the test waits for it.
        idleUntil("the tapped picture") { pager.currentItem == 1 }
        assertEquals(3, pager.adapter!!.itemCount)
        // The counter is one-based: item 1 of three reads 2/3.
        assertEquals("2/3", counter.text.toString())
        // ViewPager2's first child is its inner RecyclerView; once it has a child, a page has been
        // bound.
        idleUntil("the picture drawn") { (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).childCount > 0 }

        // Without smooth scrolling the change is immediate, so the counter can be read without
        // idling.
        pager.setCurrentItem(2, false)
        assertEquals("3/3", counter.text.toString())
        preview.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertTrue(preview.isFinishing)
    }
}
