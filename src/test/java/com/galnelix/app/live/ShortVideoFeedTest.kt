package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The life tab's feeds: the recommended one (no sign-in needed), and the following one after following an anchor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ShortVideoFeedTest {

    @Test
    fun recommendedFeedListsTheVideos() {
        // What LifeFragment's view model loads when the life tab opens on "推荐" (MainActivity with extra_main_tab=LIFE,
        // opened in LiveScreensTest).
        val feed = LifeFragmentViewModel()
        feed.start()
        feed.currentTab = 1
        feed.getRecommendLifeVideos()
        idleUntil("the recommended videos") { feed.recommendState.value is LifeUiState.Success }
        val videos = (feed.recommendState.value as LifeUiState.Success).data
        assertEquals(listOf("苹果开箱", "毛巾吸水测试"), videos.take(2).map { it.name })
        assertEquals("红富士苹果", videos[0].videoProductInfo?.productName)
    }

    @Test
    fun followedAnchorsVideosFillTheFollowingTab() {
        liveSignIn("13900000414")
        val feed = LifeFragmentViewModel()
        feed.start()
        var followed = false
        feed.follow(1, "5002") { followed = it }
        idleUntil("the follow") { followed }
        feed.currentTab = 0
        feed.loadMoreRecommendLifeVideos(true)
        idleUntil("the following tab") { feed.recommendState.value is LifeUiState.Success }
        val videos = (feed.recommendState.value as LifeUiState.Success).data
        assertEquals(listOf("毛巾吸水测试"), videos.map { it.name })
        assertTrue(videos[0].attention)
    }
}
