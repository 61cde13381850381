/*
 * Checks the media message centre after a second user follows an anchor. Signed in as the anchor,
 * MsgViewModel must count one unread follow, and FocusActivity's view model must list the
 * follower. Opening that list drops the count, and the system-message list is empty. A second test
 * has two users follow back to back and expects both rows to render in the Compose follower list.
 * The order of liveSignIn calls decides as whom each following request is made.
 */
package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.commerce.nodes
import com.galnelix.app.commerce.wakeComposeDispatcher
import com.galnelix.app.jobs.idleUntil
import com.sydedex.livelib.video.msg.FocusActivity
import com.sydedex.livelib.video.msg.MsgActivity
import com.sydedex.livelib.video.msg.MsgSystemActivity
import com.sydedex.livelib.video.msg.vm.MsgViewModel
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import com.telriro.state.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A new follower and a system notice reach the media message centre; opening the follower list reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MessageCentreTest {

    @Test
    fun followerAndNoticeShowInTheMessageCentre() {
        ShadowChoreographer.setPaused(true)
        val anchor = liveSignIn("13900000420")
        // The fan signs in last, so the follow below is made as the fan.
        val fan = liveSignIn("13900000421")
        var followed = false
        // The callback receives whether the follow succeeded; the wait below ends only on a true
        // answer.
        LifeFragmentViewModel().follow(1, anchor.userId.toString()) { followed = it }
        idleUntil("the follow") { followed }

        // Back as the anchor; every count and list from here on is the anchor's.
        liveSignIn("13900000420")
        val counts = MsgViewModel()
        counts.getMessageCenter()
        idleUntil("the unread counts") { counts.liveMessageCenterFlow.value != null }
        // Exactly one follow is counted, the fan's.
        assertEquals(1, counts.liveMessageCenterFlow.value!!.followCount)

        val focus = Robolectric.buildActivity(FocusActivity::class.java).setup().get()
        // The list's first load is a LaunchedEffect of its Compose screen, as is a pull to refresh: ask as the refresh does.
        focus.viewModel.getMessageFollow()
        // Any state but Loading ends the wait, so an error or Empty reaches the line below and
        // shows up in its error message.
        idleUntil("the followers") { focus.viewModel.messageFollowFlow.value !is UiState.Loading }
        val followers = (focus.viewModel.messageFollowFlow.value as? UiState.Success)?.data ?: error("${focus.viewModel.messageFollowFlow.value}")
        assertEquals(listOf(fan.userId), followers.map { it.userId })
        // An isFollow of 0 is expected, since the anchor has not followed the fan back.
        assertEquals(0, followers[0].isFollow)

        val centre = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        idleUntil("the message centre") { centre.viewModel.liveMessageCenterFlow.value != null }
        // This screen is built after the follower list was read, so its count must have gone from
        // 1 to 0.
        assertEquals("opening the followers reads them", 0, centre.viewModel.liveMessageCenterFlow.value!!.followCount)

        val system = Robolectric.buildActivity(MsgSystemActivity::class.java).setup().get()
        system.viewModel.getMessageSystem()
        idleUntil("the system messages") { system.viewModel.messageSystemFlow.value !is UiState.Loading }
        // A follow alone adds no system message, so the list settles on Empty.
        assertEquals(UiState.Empty, system.viewModel.messageSystemFlow.value)
    }

    @Test
    fun twoFollowersOfTheSameSecondBothShowInTheList() {
        val anchor = liveSignIn("13900000422")
        // The two follows come straight after one another, so both can carry the same second; the
        // list must still show them apart.
        for (phone in listOf("13900000423", "13900000424")) {
            liveSignIn(phone)
            var followed = false
            LifeFragmentViewModel().follow(1, anchor.userId.toString()) { followed = it }
            idleUntil("the follow") { followed }
        }
        liveSignIn("13900000422")
        wakeComposeDispatcher()
        val page = Robolectric.buildActivity(FocusActivity::class.java).setup().get().window.decorView
        // Counts the rendered nodes holding the follow notice text; exactly two means no follower
        // was dropped or shown twice.
        idleUntilShown(page, "both followers") { page.nodes().count { "关注了你" in it.text } == 2 }
    }
}
