package com.galnelix.app.page.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.page.allowance.dialog.CouponCartDialog
import com.galnelix.app.ui.page.product.dialog.ProductSkuDialog
import com.galnelix.app.ui.login.LoginOneActivity
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The allowance page lists the zone's coupons; claiming one signed out asks for login; a claimed one's goods go to its cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceClaimTest {

    private fun open(): AllowanceNewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AllowanceNewActivity.start(host, null)
        return Robolectric.buildActivity(AllowanceNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun claimingSignedOutAsksForLogin() {
        Configs.isLogin.set(false)
        val page = open()
        idleUntil("the coupon list") { withText(page.window.decorView, "立即领取") != null }
        withText(page.window.decorView, "立即领取")!!.performClick()
        idleUntil("the login page") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginOneActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertNotNull(withText(page.window.decorView, "立即领取"))
    }

    /** Once a page comes back empty, the catalogue's products are all listed: scrolling at the end asks for no further page (no loading shown). */
    @Test
    fun pastTheLastPageScrollingLoadsNoMore() {
        signIn("13900009491")
        val page = open()
        val list = page.findViewById<RecyclerView>(R.id.rv_allowance)
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        fun scrollAtTheEnd() {
            laidOut(list)
            list.scrollBy(0, 100000)
            list.scrollBy(0, -300)
            list.scrollBy(0, 300)
        }
        // The header and the catalogue's 22 products (a page of 20, then 2), then a page that comes back empty.
        idleUntil("the last products") { scrollAtTheEnd(); list.adapter!!.itemCount == 23 }
        repeat(2) { scrollAtTheEnd(); settle() }
        scrollAtTheEnd()
        // The page's tasks are run one by one, so that a loading put up is seen before an answer takes it down.
        val looper = shadowOf(Looper.getMainLooper())
        val loading = { (0 until content.childCount).any { content.getChildAt(it) is LoadingPopupView } }
        while (!loading() && !looper.isIdle) looper.runOneTask()
        assertFalse("a loading shown past the last page", loading())
        settle()
        assertEquals(23, list.adapter!!.itemCount)
    }

    /** The claimed coupon's 去使用 opens its goods; of two put in the cart, the one ticked there is the one its 清空 then deletes. */
    @Test
    fun theCartsDeleteRemovesTheTickedItemOnly() {
        signIn("13900049121")
        val page = open()
        idleUntil("the coupon list") { withText(page.window.decorView, "立即领取") != null }
        withText(page.window.decorView, "立即领取")!!.performClick()
        idleUntil("the coupon claimed") { withText(page.window.decorView, "去使用") != null }
        withText(page.window.decorView, "去使用")!!.performClick()
        val search = Robolectric.buildActivity(AllowanceSearchNewActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val goods = search.findViewById<RecyclerView>(R.id.rv_data)
        idleUntil("the goods") { laidOut(goods).childCount >= 2 }
        val names = (0..1).map { goods.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        for (i in 0..1) {
            laidOut(goods).getChildAt(i).findViewById<View>(R.id.v_add_cart).performClick()
            idleUntil("the SKU sheet") { runCatching { popup(search) is ProductSkuDialog }.getOrDefault(false) }
            popup(search).findViewById<View>(R.id.tv_add_to_cart2).performClick()
            settle()
        }
        fun cart(): CouponCartDialog? {
            search.findViewById<View>(R.id.iv_cart).performClick()
            settle()
            return runCatching { popup(search) as? CouponCartDialog }.getOrNull()
        }
        val sheet = cart()!!
        laidOut(sheet)
        val row = rowOf(withText(sheet, names[0])!!)
        row.findViewById<View>(R.id.v_select).performClick()
        settle()
        sheet.findViewById<View>(R.id.lin_delete).performClick()
        idleUntilShown(search.window.decorView, "确定要删除这1件商品吗？")
        withText(search.window.decorView, "删除")!!.performClick()
        settle()
        // The untouched item stays in the cart; the ticked one is gone.
        val again = cart()?.takeIf { it !== sheet }
        assertNotNull("the cart opens again", again)
        laidOut(again!!)
        assertNotNull(withText(again, names[1]))
        assertNull(withText(again, names[0]))
    }
}
