/*
 * Follows the special-subsidy flows on Robolectric activities. Each test signs in, places the
 * device, opens a screen from a recorded start intent and polls with idleUntil for the text or row
 * count that a network answer produces. The receive button's text is the state under test: "领取补贴"
 * while claimable, "去使用" once received. A refused claim shows a toast and leaves that text
 * unchanged. After every test, idleUntilQuiet waits until no request is under way.
 */
package com.galnelix.app.page.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.NotificationMessage
import com.galnelix.app.MainActivity
import com.galnelix.app.push.PushMessageService
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Special subsidies by city: pick a city, then a subsidy, and receive it with the located region (its 去使用 then picks it in the subsidy
 * search); a push naming a subsidy opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SpecialSubsidyTest {

    // A detail answer still under way would reach the next test's start, when the app is gone.
    @After
    fun quiet() = idleUntilQuiet()

    /**
     * A bare activity whose startActivity calls are only recorded. Every flow reads the started
     * intent back through nextStartedActivity.
     */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only the coupon id and title vary between calls; region and type are the same for every
     * detail opened here. The page is returned resumed with a refresh requested but not yet
     * loaded, so callers must poll for its state.
     */
    private fun detail(couponId: Int, title: String): SpecialSubsidiesDetailActivity {
        val host = host()
        SpecialSubsidiesDetailActivity.start(host, Intent().putExtra("intent_coupon_id", couponId).putExtra("intent_region_id", 440300)
            .putExtra("intent_type", 3).putExtra("intent_title", title))
        val page = Robolectric.buildActivity(SpecialSubsidiesDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Without a location fix the user pulls the page down to load it.
        page.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        return page
    }

    @Test
    fun cityListLeadsToTheCitySubsidiesAndOneIsReceived() {
        signIn("13900044222")
        deviceInHangzhou()
        val host = host()
        SpecialSubsidiesActivity.start(host, null)
        val cities = Robolectric.buildActivity(SpecialSubsidiesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = cities.findViewById<RecyclerView>(R.id.rv)
        // Waits for exactly two laid-out city rows. childCount counts attached views, so this also
        // waits for layout, not just the answer.
        idleUntil("the city list") { list.childCount == 2 }
        // The click only records the city page's start. Checking the intent first pins the region
        // extra as a String, since getStringExtra would return null for an Int extra.
        list.getChildAt(0).performClick()
        val other = shadowOf(cities).nextStartedActivity
        assertEquals(SpecialSubsidiesOtherActivity::class.java.name, other.component!!.className)
        assertEquals("440300", other.getStringExtra("intent_region_id"))

        // The city's subsidies: the first, 家电以旧换新补贴, opens its detail with its coupon and region.
        val subsidies = Robolectric.buildActivity(SpecialSubsidiesOtherActivity::class.java, other).setup().get()
        val rows = subsidies.findViewById<RecyclerView>(R.id.rv)
        // Uses the adapter's count because the rows may not be attached yet. At least three
        // subsidies must have arrived before the first one is tapped.
        idleUntil("the city's subsidies") { (rows.adapter?.itemCount ?: 0) >= 3 }
        com.galnelix.app.page.laidOut(rows).getChildAt(0).performClick()
        val page = Robolectric.buildActivity(SpecialSubsidiesDetailActivity::class.java, shadowOf(subsidies).nextStartedActivity).setup().get()
        page.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        val button = page.findViewById<TextView>(R.id.tv_receive)
        // Clicking before the text reads "领取补贴" would act on a page whose detail answer has not
        // arrived.
        idleUntil("the subsidy detail") { button.text.toString() == "领取补贴" }
        button.performClick()
        idleUntil("the subsidy is received") { button.text.toString() == "去使用" }

        // A second page for the same coupon 301 is built from scratch, so its "去使用" must come from
        // the recorded claim, not from the first page's state.
        val read = detail(301, "家电以旧换新补贴")
        val again = read.findViewById<TextView>(R.id.tv_receive)
        idleUntil("the detail read again") { again.text.toString() == "去使用" }
        // 去使用 opens the subsidy search with the subsidy chosen (its card shown selected) among the user's coupons.
        again.performClick()
        val search = Robolectric.buildActivity(AllowanceSearchNewActivity::class.java, shadowOf(read).nextStartedActivity).setup().get()
        val coupons = search.findViewById<RecyclerView>(R.id.rv_coupons)
        // Gathers the titles of the rows whose selected marker is VISIBLE and requires exactly
        // this one. A second selected card, or none, fails the list equality.
        idleUntil("the subsidy chosen") {
            (0 until coupons.childCount).map { coupons.getChildAt(it) }.filter { it.findViewById<View>(R.id.cl_selected).visibility == View.VISIBLE }
                .map { it.findViewById<TextView>(R.id.tv_coupon_title_selected).text.toString() } == listOf("家电以旧换新补贴")
        }
    }

    @Test
    fun aSoldOutSubsidyIsRefused() {
        signIn("13900044224")
        deviceInHangzhou()
        // The claim of this coupon is expected to be refused; the test checks the toast and that
        // the button keeps its text.
        val page = detail(302, "数码产品补贴")
        val button = page.findViewById<TextView>(R.id.tv_receive)
        idleUntil("the subsidy detail") { button.text.toString() == "领取补贴" }
        button.performClick()
        // The toast is matched on the texts of its custom view. The "== true" keeps polling while
        // no toast exists yet.
        idleUntil("the refusal") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("补贴已领完") } == true }
        // Checked after the toast, so the refusal has been handled and the button still offers the
        // claim.
        assertEquals("领取补贴", button.text.toString())
    }

    @Test
    fun aPushNamingASubsidyOpensItsDetailWhereItIsReceived() {
        signIn("13900004204")
        deviceInHangzhou()
        // As in the other screen tests, frames advance only with the looper clock while
        // MainActivity and the detail page start.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // The notification extras carry this JSON as a string under "protocol". Its type selects
        // the subsidy detail, and every param, ids included, is a string.
        val protocol = """{"type":"subsidyDetails","params":{"couponId":"303","regionId":"440100","couponType":"3","couponName":"绿色家电补贴"}}"""
        // Calls the service's opened-notification callback directly, with the extras a tapped
        // notification would carry. The start it makes is recorded on the application.
        PushMessageService().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "补贴上新"
            notificationExtras = JSONObject().put("protocol", protocol).toString()
        })
        // The main screen is built from that recorded intent; the detail start is looked for among
        // what the application records after it.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var opened: Intent? = null
        idleUntil("the subsidy's detail opened") {
            // Drains every intent the application has recorded since the last look and keeps the
            // first one for the detail class. Other starts are discarded, and the poll repeats
            // until the detail start appears.
            opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SpecialSubsidiesDetailActivity::class.java.name }
            opened != null
        }
        // The intent found inside the poll is replayed here, with the extras built from the push.
        val page = Robolectric.buildActivity(SpecialSubsidiesDetailActivity::class.java, opened).setup().get()
        page.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        val button = page.findViewById<TextView>(R.id.tv_receive)
        idleUntil("the subsidy detail") { button.text.toString() == "领取补贴" }
        button.performClick()
        idleUntil("the subsidy is received") { button.text.toString() == "去使用" }
    }
}
