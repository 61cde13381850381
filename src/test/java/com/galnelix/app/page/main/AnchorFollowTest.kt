/*
 * Drives the creator page under Robolectric against the stubbed app's backend. Each test signs in,
 * opens creator 5001's page through a helper that launches it from a bare host activity, then uses
 * idleUntil to wait for server-driven text before it clicks and asserts. The follow test opens a
 * second page for the same creator, so the follow state it reads comes from that page's own load
 * rather than from the first page's views. The report test goes from the header menu popup to the
 * report activity and checks its toast-driven reason validation.
 */
package com.galnelix.app.page.main

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.popup
import com.galnelix.app.ui.page.life.AnchorActivity
import com.galnelix.app.ui.page.life.AnchorReportActivity
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A creator's page from the life videos shows the creator's sex, age and region; following the creator sticks, and the page
 * opened again shows it; the creator is
 * reported from its menu with a reason (a reason chosen and tapped again is cleared, and the report then asks for one). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AnchorFollowTest {

    /**
     * The choreographer is paused before anything is built, so frames advance only when the test
     * or its waits move them. The creator page is built from whatever intent start() issued on the
     * host, so it is launched the same way the app launches it.
     */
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
        // Both conditions are needed so that the info line below is checked only once the
        // creator's details have been bound.
        idleUntil("the creator's page") { follow.text.toString() == "关注" && page.findViewById<TextView>(R.id.tv_anchor_name).text.isNotEmpty() }
        // The expected age is counted from a fixed birth date to today, so the assertion holds in
        // any year. Period.years counts whole years only, so the age goes up on the birthday
        // itself.
        val age = java.time.Period.between(java.time.LocalDate.of(1996, 5, 20), java.time.LocalDate.now()).years
        // The info line is sex, age, province and city, with two spaces between each.
        assertEquals("女  $age  浙江省  杭州市", page.findViewById<TextView>(R.id.tv_anchor_info).text.toString())
        follow.performClick()
        idleUntil("the follow") { follow.text.toString() == "取消关注" }

        // This new page for the same creator must read 取消关注 from its own load, which shows that
        // the follow was stored beyond the first page.
        val again = open(5001).findViewById<TextView>(R.id.tv_attention)
        idleUntil("the page read again") { again.text.toString() == "取消关注" }
    }

    @Test
    fun reportNeedsTheReasonLeftChosen() {
        signIn("13900000526")
        val page = open(5001)
        idleUntil("the creator's page") { page.findViewById<TextView>(R.id.tv_anchor_name).text.isNotEmpty() }
        // the header's own more button; the title bar's back and more stay gone while the header is out
        assertEquals(false, page.findViewById<android.view.View>(R.id.iv_more_b).isShown || page.findViewById<android.view.View>(R.id.iv_back_b).isShown)
        page.findViewById<android.view.View>(R.id.ivMore).performClick()
        // popup(page) fails until the menu is up, so the wait polls it through runCatching.
        idleUntil("the menu") { runCatching { popup(page) }.isSuccess }
        popup(page).findViewById<android.view.View>(R.id.view_report).performClick()
        idleUntil("the report page") { shadowOf(page).peekNextStartedActivity() != null }
        val report = Robolectric.buildActivity(AnchorReportActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val reasons = report.findViewById<ViewGroup>(R.id.linReports)
        idleUntil("the reasons") { reasons.childCount > 0 }
        val submit = report.findViewById<android.view.View>(R.id.tv_anchor_report)
        // The second reason is tapped twice: the first tap selects it and the second clears it.
        // The submit below then has no reason and must be refused with the toast.
        reasons.getChildAt(1).performClick()
        reasons.getChildAt(1).performClick()
        submit.performClick()
        idleUntil("the reason asked for") { lastToast() == "请选择举报理由" }
        // The reason is chosen once more and left chosen, so the report goes through and the
        // success closes the report page.
        reasons.getChildAt(1).performClick()
        submit.performClick()
        idleUntil("the report sent") { lastToast() == "举报成功" }
        assertEquals(true, report.isFinishing)
    }
}
