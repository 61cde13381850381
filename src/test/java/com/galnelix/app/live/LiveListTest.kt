package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.live.activity.PLVLiveListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live list (reached from a home banner or link) shows the rooms with their state; an ended room is marked so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveListTest {

    @Test
    fun liveListShowsTheRoomsAndTheirState() {
        liveSignIn("13900000470")
        val list = Robolectric.buildActivity(PLVLiveListActivity::class.java).setup().get()
        idleUntil("the rooms") { list.viewModel.dataList.isNotEmpty() }
        val rooms = list.viewModel.dataList.take(2)
        assertEquals(listOf("9001", "9002"), rooms.map { it.liveId })
        assertEquals(listOf("live", "end"), rooms.map { it.playState })
        assertEquals("产地直播：苹果采摘", rooms[0].name)
        assertEquals(list.viewModel.dataList.size, list.viewBinding.rvLiveList.adapter!!.itemCount)
    }
}
