/*
 * Checks that the live module refuses four things. A room does not start while
 * MqttConnectionManager reports no connection. The backend rejects a gift name it does not know. A
 * room join fails. A delete of a video the signed-in user does not own is refused. Each test first
 * signs in with liveSignIn. It then drives an activity, a view model or a repository directly and
 * waits with idleUntil for the asynchronous answer before asserting.
 */
package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.live.PLVLCCloudClassActivity
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.vm.LivePullViewModel
import com.sydedex.livelib.repository.VideoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the live jobs rest on: no broker connection (no screen started one), an unknown gift, a room that has ended, another user's video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveRulesTest {

    @Test
    fun withoutTheBrokerNoRoomOpens() {
        liveSignIn("13900000460")
        // The host activity gives HxLiveActivity.startActivity a context whose started intents
        // Robolectric records, so a start can be looked for afterwards.
        val host = Robolectric.buildActivity(PLVLCCloudClassActivity::class.java).setup().get()
        // The predicate is already true, so the wait ends as soon as idleUntil first checks it,
        // and only then is the connection state read.
        idleUntil("the MQTT connection attempt") { true }
        assertFalse(MqttConnectionManager.isConnected())
        // The same room data LiveScreensTest puts as the "data" extra, with an empty play URL;
        // because isConnected is false here, nothing may be started.
        HxLiveActivity.startActivity(host, MediaLiveResponse(null, "ch9001", null, null, "9001", "0", null, null, "", null, null, 1, "20", 0))
        // Runs whatever the start posted to the main looper, so a start made a little later would
        // still show up in nextStartedActivity.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun unknownGiftAndEndedRoomAreRefused() {
        liveSignIn("13900000462")
        val room = LivePullViewModel()
        // "yacht" is a gift name the backend does not know; the refusal arrives on businessError
        // as a code-to-message pair rather than as a thrown error.
        room.sendGifts("9001", "yacht", "1")
        idleUntil("the gift refusal") { room.businessError.value != null }
        assertEquals(400 to "礼物不存在", room.businessError.value)

        var failed = false
        // Room 9002 is expected to have ended, so only onFailed fires; liveUser staying null shows
        // no member state was kept from the failed join.
        room.joinLive("9002", onSuccess = {}, onFailed = { failed = true })
        idleUntil("the ended room") { failed }
        assertNull(room.liveUser.value)
    }

    @Test
    fun anotherUsersVideoIsNotDeleted() {
        liveSignIn("13900000463")
        // The request LifeBaseViewModel.deleteVideo makes; its failure is silent on screen.
        val answer = runBlocking { VideoRepository().deleteVideo("7001") }
        // The refusal comes back as status 400 with a message inside a normal answer; the
        // repository call itself does not throw.
        assertEquals(400, answer.code)
        assertEquals("只能删除自己的视频", answer.message)
    }
}
