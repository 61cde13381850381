package com.galnelix.app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.locationGranted
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.state.AllowanceLoadState
import com.galnelix.app.ui.allowance.state.AllowanceReceiveState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The allowance zone's coupon, listed with its validity and claimed with its button once the page has located the device, joins the
 * user's coupons; a second claim is refused; the 政府补贴 tab leaves it out; a device with no location gets the page's failure message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceZoneTest {

    /** The zone page, its coupons listed, and the first coupon's claim button. */
    private fun claimButton(): Pair<AllowanceNewActivity, () -> View> {
        val zone = Robolectric.buildActivity(AllowanceNewActivity::class.java).setup().get()
        val list = zone.findViewById<RecyclerView>(R.id.rv_allowance)
        val button = { laidOut(list).let { rows -> (0 until rows.childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<View>(R.id.tv_state) } } }
        idleUntil("the zone coupons") { zone.viewModel.uiState.value.coupons.isNotEmpty() && button() != null }
        return zone to { button()!! }
    }

    @Test
    fun zoneCouponIsClaimedOnce() {
        deviceInHangzhou()
        signIn("13900000313")
        val (zone, button) = claimButton()
        val state = { zone.viewModel.uiState.value }
        val coupon = state().coupons.single { it.cid == "9001" }
        val list = zone.findViewById<RecyclerView>(R.id.rv_allowance)
        assertEquals(listOf("有效期：2024-01-01至2099-12-31"), texts(laidOut(list), R.id.tv_sub_title))
        button().performClick()
        idleUntil("the claim") { state().receiveState is AllowanceReceiveState.Success || state().receiveState is AllowanceReceiveState.Failure }
        assertTrue("${state().receiveState}", state().receiveState is AllowanceReceiveState.Success)
        val mine = runBlocking { AllowanceRepository().getUserCoupon() }.data.orEmpty().map { it.cname }
        assertTrue(mine.toString(), mine.contains("满100减10"))

        // A second claim of the coupon as listed before (a tap that came late) is refused by the stand-in.
        zone.viewModel.onAction(AllowanceAction.CouponClicked(coupon))
        idleUntil("the second claim") { state().receiveState is AllowanceReceiveState.Failure }
        assertEquals("您已领取过该补贴", (state().receiveState as AllowanceReceiveState.Failure).message)

        // The 政府补贴 tab lists government subsidies only: not the zone's platform coupon.
        zone.findViewById<View>(R.id.tv_menu_government).performClick()
        idleUntil("the government tab") { state().couponState == AllowanceLoadState.Empty && "满100减10" !in texts(laidOut(list), R.id.tv_title) }
    }

    @Test
    fun withNoDeviceLocationTheClaimShowsTheLocationFailure() {
        locationGranted()
        signIn("13900000314")
        val (_, button) = claimButton()
        button().performClick()
        idleUntil("the failure message") { toastText() == "获取定位信息失败" }
    }
}
