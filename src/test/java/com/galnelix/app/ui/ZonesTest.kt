/*
 * Checks the GreatXia zone and the RongGuangHui list, each built directly after signing in. The
 * GreatXia test reads product names from the views through texts, which skips pager pages that are
 * off screen, so only the current tab's page is counted. showing adds a dump of the view tree to
 * any failed wait. The RongGuangHui tests read names from the adapter's data, tap the price sort
 * twice, and type into the price filter popup's fields to check the error on the maximum field.
 */
package com.galnelix.app.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.popup
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity
import com.galnelix.app.ui.rgh.RongGuangHuiActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GreatXia zone lists each province's products by tab; the RongGuangHui list holds the products of the rights asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ZonesTest {

    /**
     * Runs on a 360x1600dp screen (set below) so a page's rows are laid out; texts counts only
     * views that are shown.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun greatXiaListsTheProvincesProducts() {
        signIn("13900000305")
        val zone = Robolectric.buildActivity(GreatXiaActivity::class.java).setup().get()
        val root = zone.window.decorView
        // Waits for exactly two names, so the checks below read a fully loaded first page.
        showing(root) { idleUntil("the first province's products") { texts(root, R.id.tvProductName).size == 2 } }
        assertEquals(listOf("东北大米", "五常稻花香米"), texts(root, R.id.tvProductName))
        assertEquals("黑龙江", texts(root, R.id.tvProductArea).first())

        // Tab 1 is the second province; selecting it changes the pager's current page.
        zone.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Waits for a product of the second page, since names from the first page may still be
        // shown while the switch happens.
        showing(root) { idleUntil("the second province's products") { texts(root, R.id.tvProductName).contains("红富士苹果") } }
        assertEquals(listOf("红富士苹果", "冰糖心苹果"), texts(root, R.id.tvProductName))
    }

    @Test
    fun rongGuangHuiListsTheRightsProductsByPrice() {
        signIn("13900000307")
        val intent = Intent().putExtra("mobileIconId", "").putExtra("rightsIdList", "1")
        val list = Robolectric.buildActivity(RongGuangHuiActivity::class.java, intent).setup().get()
        // Reads the adapter's data, which does not depend on which rows are laid out.
        val names = { list.mAdapter.data.map { it.name } }
        idleUntil("the rights products") { names().isNotEmpty() }
        assertEquals(listOf("红富士苹果", "东北大米", "五常稻花香米"), names())

        // The price sort goes ascending on the first tap and descending on the second.
        list.findViewById<View>(R.id.ivPrice).performClick()
        // The first tap's answer is awaited by one second of wall time rather than a list state;
        // the second tap then asks for the descending order.
        val tapped = System.currentTimeMillis()
        idleUntil("the ascending answer") { System.currentTimeMillis() - tapped > 1000 }
        list.findViewById<View>(R.id.ivPrice).performClick()
        // Descending puts 五常稻花香米 first, the reverse of the list shown at the end.
        idleUntil("the descending list") { names().first() == "五常稻花香米" }
        assertEquals(listOf("五常稻花香米", "东北大米", "红富士苹果"), names())
    }

    @Test
    fun thePriceFilterFlagsAMaximumNotAboveTheMinimum() {
        signIn("13900003081")
        val intent = Intent().putExtra("mobileIconId", "").putExtra("rightsIdList", "1")
        val list = Robolectric.buildActivity(RongGuangHuiActivity::class.java, intent).setup().get()
        // ivSx opens the filter popup, which popup returns.
        list.viewBinding.ivSx.performClick()
        val filter = popup(list)
        filter.findViewById<EditText>(R.id.et_min_price).setText("50")
        val max = filter.findViewById<EditText>(R.id.et_max_price)
        // The error is set as the text changes: with 50 as the minimum, a maximum of 20 is
        // flagged.
        max.setText("20")
        assertEquals("最低价必须小于最高价", max.error?.toString())
        // 80 is above the minimum of 50, so the error clears.
        max.setText("80")
        assertNull(max.error)
    }
}
