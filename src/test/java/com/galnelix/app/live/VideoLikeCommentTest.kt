package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.sydedex.livelib.video.user.LifeUserCenterViewModel
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liking, collecting and commenting on a video in the feed; the counts and the user centre's tabs follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class VideoLikeCommentTest {

    @Test
    fun likedVideoIsCountedAndListedUnderLikes() {
        val me = liveSignIn("13900000412").userId.toString()
        // The video's likes before: another test's user may have liked it already.
        val feed = LifeFragmentViewModel().apply { start(); currentTab = 1 }
        feed.getRecommendLifeVideos()
        idleUntil("the recommended videos") { feed.recommendState.value is LifeUiState.Success }
        val likes = (feed.recommendState.value as LifeUiState.Success).data!!.first { it.id == "7002" }.likeCount!!.toInt()
        var liked = false
        feed.upvote("7002", true) { liked = true }
        idleUntil("the like") { liked }

        val centre = LifeUserCenterViewModel().apply { userId = me }
        centre.currentTab = 2
        centre.getMyLifeVideos()
        idleUntil("my liked videos") { centre.myLifeVideosState.value is LifeUiState.Success }
        val videos = (centre.myLifeVideosState.value as LifeUiState.Success).data
        assertEquals(listOf("7002"), videos.map { it.id })
        assertTrue(videos[0].isLike)
        assertEquals("${likes + 1}", videos[0].likeCount)
    }

    @Test
    fun commentIsListedUnderTheVideo() {
        liveSignIn("13900000413")
        val feed = LifeFragmentViewModel()
        feed.addComment("7001", "看着就甜", null, null, null)
        idleUntil("the comment") { feed.lifeVideoCommentItem.value != null }
        assertEquals("看着就甜", feed.lifeVideoCommentItem.value!!.comment)

        feed.getComment(videoId = "7001")
        idleUntil("the comment list") { feed.lifeVideoComment.value != null }
        // The video's comments are one list for the older and the newer pages: the new one is the last, and counted.
        val comments = feed.lifeVideoComment.value!!
        assertEquals("看着就甜", comments.list.last().comment)
        assertEquals(comments.list.size.toString(), comments.total)
    }
}
