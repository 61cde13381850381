package com.galnelix.app.page.pagec

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.life.AnchorActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A creator's page from the life videos: following the creator sticks, and the page opened again shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AnchorFollowTest {

    private fun open(anchorId: Int): AnchorActivity {
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AnchorActivity.start(host, Intent().putExtra("intent_key", anchorId))
        return Robolectric.buildActivity(AnchorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun followingACreatorIsKept() {
        signIn("13900000331")
        val page = open(5001)
        val follow = page.findViewById<TextView>(R.id.tv_attention)
        idleUntil("the creator's page") { follow.text.toString() == "关注" && page.findViewById<TextView>(R.id.tv_anchor_name).text.isNotEmpty() }
        follow.performClick()
        idleUntil("the follow") { follow.text.toString() == "取消关注" }

        val again = open(5001).findViewById<TextView>(R.id.tv_attention)
        idleUntil("the page read again") { again.text.toString() == "取消关注" }
    }
}
