/*
 * The subsidy page is checked two ways: opened directly after signing in, and reached by a tap
 * from the older Mine page. The first test reads fragment1's items, switches to the used tab and
 * expects an empty list with the error view shown. The second checks each row's balance text, then
 * taps the second and third tabs and expects fragment2 and fragment3 to list one coupon each.
 */
package com.galnelix.app.page

import android.view.View
import com.galnelix.app.ui.texts
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.open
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
        // fragment1 is taken from the page object as it was created. The wait polls its items
        // until the first load fills them.
        idleUntil("the coupons") { list.items.isNotEmpty() }
        assertEquals(listOf("满50减5", "家电消费补贴"), list.items.map { it.name })

        list.requireView().findViewById<View>(R.id.tv_used).performClick()
        // The list held two items before the tap, so an empty list here can only come from the
        // used tab's load.
        idleUntil("the used tab") { list.items.isEmpty() }
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.error_view).visibility)
    }

    @Test
    fun rowsShowWhatIsLeftAndEachMannerTabListsItsOwn() {
        val host = olderMinePage("13900033904")
        val page = tapOpen<MineSubsidyActivity>(host, host.findViewById(R.id.llSubsidy))
        // A count of two laid-out children, not just the data size, makes sure the rows are bound
        // before their tv_balance texts are read.
        idleUntil("the coupons") { laidOut(page.fragment1.recyclerView).childCount == 2 }
        assertEquals(listOf("剩余5.00", "剩余100.00"), texts(page.fragment1.recyclerView, R.id.tv_balance))

        page.tabLayout.getTabAt(1)!!.view.performClick()
        // The list is compared with == true because it is still null until the tab's first load.
        idleUntil("the 立减 tab") { page.fragment2.subsidies?.isNotEmpty() == true }
        assertEquals(listOf("满50减5"), page.fragment2.subsidies.map { it.name })
        page.tabLayout.getTabAt(2)!!.view.performClick()
        idleUntil("the 立返 tab") { page.fragment3.subsidies?.isNotEmpty() == true }
        assertEquals(listOf("家电消费补贴"), page.fragment3.subsidies.map { it.name })
    }
}
