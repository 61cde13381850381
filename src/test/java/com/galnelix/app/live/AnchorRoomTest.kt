/*
 * Plays an anchor's room through three sessions, with liveSignIn switching the current user. The
 * anchor opens a room via startLive. A viewer's getUserLive lists it under the anchor's id. The
 * anchor then ends it with liveOffline, and a fresh read of the list no longer holds it.
 */
package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.push.vm.PushViewModel
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An anchor opens a room from the life tab: viewers see it among the live users until the anchor ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AnchorRoomTest {

    @Test
    fun openedRoomIsLiveUntilTheAnchorEndsIt() {
        val anchor = liveSignIn("13900000450")
        var room: LifeOpenLiveBean? = null
        LifeFragmentViewModel().startLive { bean, _ -> room = bean }
        idleUntil("the anchor's room") { room != null }
        // The url doubles as the assertion message, so a failure shows what came back.
        assertTrue(room!!.url, room!!.url.startsWith("rtmp://127.0.0.1/"))

        liveSignIn("13900000451")
        val viewer = LifeFragmentViewModel()
        viewer.getUserLive(1)
        idleUntil("the live users") { viewer.userLiveList.value != null }
        // The anchor's numeric userId is turned into a string to match the list's userId.
        assertTrue(viewer.userLiveList.value!!.any { it.liveId == room!!.liveId && it.userId == anchor.userId.toString() })

        liveSignIn("13900000450")
        var ended = false
        PushViewModel().liveOffline(room!!.liveId) { ended = true }
        idleUntil("the room ended") { ended }
        // Clearing the LiveData makes the next wait end only on the new reply, not on the list
        // still held from before.
        viewer.userLiveList.value = null
        viewer.getUserLive(1)
        idleUntil("the live users again") { viewer.userLiveList.value != null }
        assertEquals(0, viewer.userLiveList.value!!.count { it.liveId == room!!.liveId })
    }
}
