package com.galnelix.app.page

import android.view.View
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.PageB.open
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subsidy page lists the user's unused coupons; the used tab has none and shows the empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SubsidyListTest {

    @Test
    fun unusedCouponsAreListed() {
        signIn("13900000211")
        val list = open(MineSubsidyActivity::class.java).get().fragment1
        idleUntil("the coupons") { list.items.isNotEmpty() }
        assertEquals(listOf("满50减5", "家电消费补贴"), list.items.map { it.name })

        list.requireView().findViewById<View>(R.id.tv_used).performClick()
        idleUntil("the used tab") { list.items.isEmpty() }
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.error_view).visibility)
    }
}
