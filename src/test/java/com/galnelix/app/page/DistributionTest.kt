/*
 * Tests the promotion and distribution pages against the stubbed backend, opening each page
 * straight from an Intent. The user's application is read through a synchronous API call. Its
 * status ties the steps together: the promotion page's 加入推广 entry opens either the form or the
 * outcome page depending on it. The form is a RecyclerView of labelled rows, each found by its
 * tvLabel text. Choice rows are filled through dialogs, and the area through a popup that goes
 * down four levels. Pages a tap starts are taken from the shadow activity one intent at a time.
 */
package com.galnelix.app.page

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.page.main.withText
import com.galnelix.app.ui.dstribution.activity.DistributionCentersActivity
import com.galnelix.app.ui.dstribution.activity.DistributionPromotionActivity
import com.galnelix.app.ui.dstribution.activity.PopularizeActivity
import com.galnelix.app.ui.dstribution.activity.PopularizeOutComeActivity
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The promotion page (Mine's 补贴推广) sends a user who never applied to the application form (加入推广) and to the scanner
 * (获取补贴); the form, once filled (a phone other than the user's own with its code, a wrong code refused), is pending review,
 * which its outcome page and the promotion page then show. The distribution centre names each of its figures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class DistributionTest {

    /**
     * Calls the API on the test thread with execute and takes data from the body. A null body
     * throws here rather than passing null on.
     */
    private fun applyData(): ApplyData = RetrofitManger.getInstance().apiService.getApplyData().execute().body()!!.data

    /** The promotion page as the Mine tab opens it, with the user's application data. */
    private fun promotionPage() = open(DistributionPromotionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DistributionPromotionActivity::class.java).putExtra("applyData", applyData()))

    /**
     * Waits with peek, which leaves the intent queued, then takes it with nextStartedActivity,
     * which removes it. Each call therefore returns the page started after the previous call,
     * which the first test needs for its two taps.
     */
    private fun next(page: android.app.Activity): Intent {
        idleUntil("the next page") { shadowOf(page).peekNextStartedActivity() != null }
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun neverAppliedUserIsSentToTheFormAndTheScanner() {
        signIn("13900004601")
        // A null status marks a user who never applied.
        assertNull(applyData().applicationStatus)
        val page = promotionPage().get()
        // apply asserts that the entry is visible and returns the view, so the tap happens only
        // after the check.
        page.findViewById<View>(R.id.ivPromotion).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertEquals(PopularizeActivity::class.java.name, next(page).component!!.className)
        page.findViewById<View>(R.id.ivGetSubsidy).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // The scanner page is compared by its class name as a string.
        assertEquals("com.galnelix.app.ui.scan.ScanCodeNewActivity", next(page).component!!.className)
    }

    @Test
    fun applicationIsPendingReview() {
        signIn("13900004602")
        // The controller is kept so that the page can be paused and resumed once the outcome page
        // has opened.
        val opened = promotionPage()
        val promotion = opened.get()
        promotion.findViewById<View>(R.id.ivPromotion).performClick()
        // The form is built from the same intent the promotion page started.
        val form = open(PopularizeActivity::class.java, next(promotion)).get()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("the form") { laidOut(rows).childCount >= 6 }
        // Returns the first laid-out row whose label equals the title, and first throws if no row
        // has it. The rows are read again on each call because the list changes as the form fills.
        fun row(title: String): View = (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLabel).text.toString() == title }
        // Opens a choice row's dialog and accepts it as shown, keeping whatever the dialog has
        // selected.
        fun pick(title: String) {
            row(title).findViewById<View>(R.id.ivNext).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        }
        pick("推广员类别")
        row("真实姓名").findViewById<EditText>(R.id.edInPutData).setText("钱多多")
        // Another phone than the user's own asks for its code.
        row("手机号码").findViewById<EditText>(R.id.edInPutData).setText("13900004603")
        // The code row is in the list from the start but hidden. It shows only once the phone
        // differs from the user's own, as the revised-form test also checks.
        idleUntil("the code row") { laidOut(rows).let { row("验证码").findViewById<View>(R.id.llContainer).visibility == View.VISIBLE } }
        row("验证码").findViewById<View>(R.id.tvCode).performClick()
        idleUntil("the code") { StubbedApp.backend.smsCode("13900004603") != null }
        val code = StubbedApp.backend.smsCode("13900004603")!!
        // Whichever of the two constants differs from the code sent is entered, so the code
        // entered here is always wrong.
        row("验证码").findViewById<EditText>(R.id.edInPutData).setText(if (code == "000000") "111111" else "000000")
        row("所在地区").findViewById<View>(R.id.ivNext).performClick()
        // The region popup goes down one level per tap. Each place is awaited in the list, then
        // its row is tapped, and the popup is fetched again for the next level.
        for (place in listOf("浙江省", "杭州市", "西湖区", "文新街道")) {
            val regions = popup(form).findViewById<RecyclerView>(R.id.rv_address)
            idleUntil(place) { withText(laidOut(regions), place) != null }
            withText(regions, place)!!.let { com.galnelix.app.page.main.rowOf(it) }.performClick()
        }
        // The area row's text fills only once the last level has been chosen.
        idleUntil("the area") { row("所在地区").findViewById<EditText>(R.id.edInPutData).text.isNotEmpty() }
        row("社区(村)").findViewById<EditText>(R.id.edInPutData).setText("文新社区")
        pick("城区/乡镇/郊区")
        // Submitted with the wrong code, the form must stay open and start no page.
        form.findViewById<View>(R.id.tvPostData).performClick()
        com.galnelix.app.page.main.idleUntilQuiet()
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).peekNextStartedActivity())

        row("验证码").findViewById<EditText>(R.id.edInPutData).setText(code)
        // The main looper's clock moves on by a second before the second submit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.findViewById<View>(R.id.tvPostData).performClick()
        val outcome = open(PopularizeOutComeActivity::class.java, next(form)).get()
        // 审核中 is the state the outcome page shows for the application just posted.
        idleUntil("the review state") { outcome.findViewById<TextView>(R.id.tvAuditResults).text.toString() == "审核中" }
        // The posted application now reads status 0, where it read null before the form was sent.
        assertEquals(0, applyData().applicationStatus)
        // Back from the outcome, the promotion page closes; opened again, its 加入推广 shows the pending application.
        opened.pause().resume()
        assertTrue(promotion.isFinishing)
        val again = promotionPage().get()
        again.findViewById<View>(R.id.ivPromotion).performClick()
        // With an application pending, the same entry now opens the outcome page instead of the
        // form.
        assertEquals(PopularizeOutComeActivity::class.java.name, next(again).component!!.className)
    }

    /** A turned-down application's form, as its outcome page's 修改资料 opens it with the saved record: the user's own phone
     * asks no code; another phone shows the code row, which sends that phone its code. */
    @Test
    fun revisedApplicationAsksTheCodeOfAnotherPhone() {
        signIn("13900004605")
        // Opens the form the way 修改资料 would, with a saved record in which only the phone varies
        // between calls.
        fun form(phone: String): PopularizeActivity {
            val saved = PostSubmitData().apply {
                name = "钱多多"; this.phone = phone; promoterType = "street"; schoolOrVillage = "文新社区"; townType = "1"
                province = "浙江省"; city = "杭州市"; district = "西湖区"; town = "文新街道"
            }
            val page = open(PopularizeActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PopularizeActivity::class.java).putExtra("postSubmitData", saved)).get()
            val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil("the form") { laidOut(rows).childCount >= 6 }
            return page
        }
        fun row(page: PopularizeActivity, title: String): View = page.findViewById<RecyclerView>(R.id.recyclerView).let { rows ->
            (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvLabel).text.toString() == title }
        }

        val own = form("13900004605")
        // The user's own phone leaves the code row GONE.
        assertEquals(View.GONE, row(own, "验证码").findViewById<View>(R.id.llContainer).visibility)

        val page = form("13900004606")
        val code = row(page, "验证码")
        assertEquals(View.VISIBLE, code.findViewById<View>(R.id.llContainer).visibility)
        // The code is sent to the other phone, and the backend then holds it for that number.
        code.findViewById<View>(R.id.tvCode).performClick()
        idleUntil("the code") { StubbedApp.backend.smsCode("13900004606") != null }
    }

    @Test
    fun centreNamesItsFigures() {
        signIn("13900004604")
        val centre = open(DistributionCentersActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DistributionCentersActivity::class.java).putExtra("applyData", applyData())).get()
        val promotion = centre.findViewById<TextView>(R.id.tvPopularizeNumber)
        idleUntil("the figures") { promotion.text.isNotEmpty() }
        // Each figure reads as the amount, a line break, then its label in full-width brackets. A
        // user with no earnings gets 0.0.
        assertEquals("0.0\n（推广收益）", promotion.text.toString())
        assertEquals("0.0\n（分销收益）", centre.findViewById<TextView>(R.id.tvDistributionNumber).text.toString())
    }
}
