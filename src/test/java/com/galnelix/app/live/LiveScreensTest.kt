/*
 * Opens each live and short-video screen through the starter the program itself uses. The intent
 * each starter records on a host activity is used to build the target screen, which must not be
 * finishing two seconds later. The main test keeps every built controller and pauses and stops
 * them all at the end, then checks that the host has no leftover intents. A second test recreates
 * the anchor's push room, as turning the phone does, and counts the children of its camera
 * container. Both tests advance the main looper by a fixed span with idleFor so that posted and
 * delayed work runs.
 */
package com.galnelix.app.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galnelix.app.MainActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.ui.live.PLVLCCloudClassActivity
import com.galnelix.app.ui.live.activity.ExpertVideoUploadActivity
import com.galnelix.app.ui.live.activity.PLVLiveListActivity
import com.galnelix.app.ui.live.activity.PLVPushLiveActivity
import com.galnelix.app.ui.live.activity.VideoCoverActivity
import com.galnelix.app.ui.live.activity.VideoPreviewActivity
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.push.activity.HxRotationActivity
import com.sydedex.livelib.video.audit.VideoAuditRecordActivity
import com.sydedex.livelib.video.interactive.InteractiveMsgActivity
import com.sydedex.livelib.video.msg.FocusActivity
import com.sydedex.livelib.video.msg.MsgActivity
import com.sydedex.livelib.video.msg.MsgSystemActivity
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Every screen of the live and short-video folders opens as the program starts it, signed in, with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveScreensTest {

    @Test
    fun everyScreenOpensFromItsStarter() {
        // The signed-in user's id feeds the user-centre starter for the user's own page below.
        val user = liveSignIn("13900000401")
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(PLVLCCloudClassActivity::class.java).setup().get()
        // The same clip path is handed to the preview, upload and cover starters.
        val video = "file:///sdcard/DCIM/clip.mp4"
        // Each pair holds a label used in the failure messages and a lambda that starts one screen
        // from the activity it is given; each start's intent is taken before the next start runs.
        val starters: List<Pair<String, (Activity) -> Unit>> = listOf(
            "short-video feed" to { a -> MainActivity.start(a, Intent().putExtra("extra_main_tab", "LIFE")) },
            "user centre" to { a -> LifeUserCenterActivity.start(a, user.userId.toString(), "video") },
            "anchor's centre" to { a -> LifeUserCenterActivity.start(a, "5001", "live") },
            "audit records" to { a -> VideoAuditRecordActivity.start(a) },
            "message centre" to { a -> MsgActivity.start(a) },
            "new followers" to { a -> FocusActivity.start(a) },
            "system messages" to { a -> MsgSystemActivity.start(a) },
            "interactions" to { a -> InteractiveMsgActivity.start(a) },
            // HxLiveActivity.startActivity puts these extras once MQTT is connected (LiveRulesTest); this host connects none.
            "live room" to { a -> a.startActivity(Intent(a, HxLiveActivity::class.java).putExtra("data",
                MediaLiveResponse(null, "ch9001", null, null, "9001", "0", null, null, "http://127.0.0.1/live/9001.flv", null, null, 1, "20", 0))) },
            // HxRotationActivity.start puts this extra once MQTT is connected.
            "anchor's push room" to { a -> a.startActivity(Intent(a, HxRotationActivity::class.java).putExtra("roomConfig",
                LifeOpenLiveBean("9001", "直播", "rtmp://127.0.0.1/live/9001", false, "720", "1280", "", 1500, "25"))) },
            "live list" to { a -> PLVLiveListActivity.start(a, null) },
            "video preview" to { a -> VideoPreviewActivity.start(a, video) },
            "video upload" to { a -> ExpertVideoUploadActivity.start(a, video) },
            "video cover" to { a -> VideoCoverActivity.start(a, video, 0, 1) },
            "push live" to { a -> PLVPushLiveActivity.startActivity(a, "9001", "pw", "直播") },
        )
        // The controllers are kept so that the screens can be paused and stopped together after
        // the loop instead of one by one.
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()
        for ((name, start) in starters) {
            start(host)
            // nextStartedActivity removes the oldest recorded intent, so each pass reads the one
            // its starter produced; a null means the starter opened nothing.
            val intent = shadowOf(host).nextStartedActivity
            assertNotNull("$name: nothing started", intent)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            opened += Robolectric.buildActivity(cls, intent).setup()
            // Two seconds of looper time let posted and delayed work, such as the first answers
            // from the backend, run before the finishing check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Fails with the label of any screen that called finish during setup or during the two
            // seconds after it.
            assertFalse("$name is finishing", opened.last().get().isFinishing)
        }
        // Stopped together at the end (the life tab re-tints the status bar 500 ms after each resume), not destroyed: a late answer would otherwise reach a destroyed page.
        opened.forEach { it.pause().stop() }
        // The host's list is empty only if every starter started exactly one activity; a second
        // intent from any starter would still be queued here.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun turnedPushRoomShowsOneCamera() {
        liveSignIn("13900000402")
        // Built straight from an intent carrying roomConfig, so HxRotationActivity.start and its
        // MQTT check are not involved.
        val push = Robolectric.buildActivity(HxRotationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HxRotationActivity::class.java)
            .putExtra("roomConfig", LifeOpenLiveBean("9001", "直播", "rtmp://127.0.0.1/live/9001", false, "720", "1280", "", 1500, "25"))).setup()
        // The phone turned: the page is made again from its saved state.
        push.recreate()
        // Lets the recreated page finish its delayed setup before its views are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // One child means the recreated page shows a single camera view rather than one from each
        // creation.
        assertEquals(1, push.get().findViewById<android.view.ViewGroup>(com.sydedex.livelib.R.id.container).childCount)
    }
}
