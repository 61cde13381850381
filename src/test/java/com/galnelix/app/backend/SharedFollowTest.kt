/*
 * Checks that a follow made through the newer feed's LifeFragmentViewModel shows on the older
 * AnchorActivity creator page, and that an unfollow made there empties the feed's following tab.
 * The view model and the page share only backend state, so each step waits on what the other side
 * shows before acting.
 */
package com.galnelix.app.backend

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.live.liveSignIn
import com.galnelix.app.ui.page.life.AnchorActivity
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** One follow, seen by both generations of pages: the life tab's feed (newer) and the creator's page (older). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SharedFollowTest {

    private fun creatorPage(anchorId: Int): TextView {
        // Frames are paused so they run only as the clock moves, as in the other page tests.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AnchorActivity.start(host, Intent().putExtra("intent_key", anchorId))
        // The page is built from the intent AnchorActivity.start sent from the host, with the
        // creator id under intent_key.
        val page = Robolectric.buildActivity(AnchorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return page.findViewById(R.id.tv_attention)
    }

    @Test
    fun followInTheFeedShowsOnTheCreatorsPage() {
        liveSignIn("13900007002")
        val feed = LifeFragmentViewModel()
        feed.start()
        var followed = false
        // The callback's flag reports whether the follow went through, and the wait below passes
        // only once it is true.
        feed.follow(1, "5001") { followed = it }
        idleUntil("the follow") { followed }

        val button = creatorPage(5001)
        // 取消关注 on the button means the page loaded the follow made through the feed.
        idleUntil("the creator's page") { button.text.toString() == "取消关注" }
        // Unfollowed there, the feed's following tab no longer lists the creator's video.
        button.performClick()
        idleUntil("the unfollow") { button.text.toString() == "关注" }
        // currentTab 0 selects the tab the reload reads. The wait ends on any state but Loading,
        // and the assertion then requires Empty rather than a list still holding the creator's
        // video.
        feed.currentTab = 0
        feed.loadMoreRecommendLifeVideos(true)
        idleUntil("the following tab") { feed.recommendState.value !is LifeUiState.Loading }
        assertTrue(feed.recommendState.value is LifeUiState.Empty)
    }
}
