package com.galnelix.app.misc

import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.state.AllowanceReceiveState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The allowance zone's coupon is received and joins the user's coupons; a second receive is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceZoneTest {

    @Test
    fun zoneCouponIsReceivedOnce() {
        signIn("13900000313")
        // A platform coupon is received for the located region: the page asks for a location first.
        Configs.location.set(LocationBean().apply { adcode = "110105" })
        val zone = Robolectric.buildActivity(AllowanceNewActivity::class.java).setup().get()
        val state = { zone.viewModel.uiState.value }
        idleUntil("the zone coupons") { state().coupons.isNotEmpty() }
        val coupon = state().coupons.single { it.cid == "9001" }

        zone.viewModel.onAction(AllowanceAction.CouponClicked(coupon))
        idleUntil("the receive") { state().receiveState is AllowanceReceiveState.Success || state().receiveState is AllowanceReceiveState.Failure }
        assertTrue("${state().receiveState}", state().receiveState is AllowanceReceiveState.Success)
        val mine = runBlocking { AllowanceRepository().getUserCoupon() }.data.orEmpty().map { it.cname }
        assertTrue(mine.toString(), mine.contains("满100减10"))

        zone.viewModel.onAction(AllowanceAction.CouponClicked(coupon))
        idleUntil("the second receive") { state().receiveState is AllowanceReceiveState.Failure }
        assertEquals("您已领取过该补贴", (state().receiveState as AllowanceReceiveState.Failure).message)
    }
}
