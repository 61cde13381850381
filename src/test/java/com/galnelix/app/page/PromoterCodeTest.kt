package com.galnelix.app.page

import android.content.Intent
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promoter's code page shows the user's own card (name and area) with the QR code drawn from the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PromoterCodeTest {

    @Test
    fun cardShowsTheUser() {
        signIn("13900000461")
        // What RetailStoreMyCodeActivity.startWithType(context, 1) puts in its intent.
        val page = open(RetailStoreMyCodeActivity::class.java, Intent().putExtra("type", 1)).get()
        idleUntil("the card") { page.states.nameLabel.get() != "姓         名：" }
        assertEquals("姓         名：用户0461", page.states.nameLabel.get())
        assertEquals("区     （县）：西湖区", page.states.districtLabel.get())
        assertFalse(page.isFinishing)
    }
}
