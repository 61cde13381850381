/*
 * Checks the allowance search page's brand filter against the test backend. It signs a user in,
 * starts the search page through its own start method with the key 9001, and waits for the brands
 * to load. It then opens the filter panel, reads the brand tags in order, taps the second tag and
 * waits until only goods with merId 2 remain.
 */
package com.galnelix.app.backend

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.allowance.AllowanceSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The allowance goods search's filter panel offers the brands of the goods as tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceBrandsTest {

    @Test
    fun filterPanelListsTheBrandsAndAChosenBrandNarrowsTheGoods() {
        signIn("13900007003")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The page's own start method builds the intent on a bare host activity, and the next line
        // builds the page from that intent, taken from the host's started activities.
        AllowanceSearchActivity.start(host, Intent().putExtra("intent_key", "9001"))
        val page = Robolectric.buildActivity(AllowanceSearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil("the brands") { page.brands.isNotEmpty() }

        page.findViewById<TextView>(R.id.tv_filter).performClick()
        // The panel's visibility goes into the wait's label, so a timeout shows whether the panel
        // opened at all.
        idleUntil("the brand tags (filter panel ${page.filterView.visibility})") { page.brandLayout.childCount > 0 }
        val tags = (0 until page.brandLayout.childCount).map { page.brandLayout.getChildAt(it).findViewById<TextView>(R.id.tv_key).text.toString() }
        assertEquals(listOf("自营旗舰店", "鲜果农场", "家居好物"), tags)

        // Choosing a brand narrows the goods to that brand's (a brand is the shop selling it).
        idleUntil("the goods of every brand") { page.products.any { it.merId != 2 } }
        // Index 1 is the second tag, 鲜果农场, whose goods carry merId 2. The wait just above first
        // proves the list held other merchants' goods, so the next wait can only pass once the
        // filter narrows it.
        page.brandLayout.getChildAt(1).findViewById<TextView>(R.id.tv_key).performClick()
        // isNotEmpty keeps an empty list from passing the all-check vacuously.
        idleUntil("the farm's goods") { page.products.isNotEmpty() && page.products.all { it.merId == 2 } }
    }
}
