/*
 * Drives the older MainActivity through the live-activity sign-up dialog under Robolectric, with a
 * user signed in through liveSignIn and the shadow choreographer paused. open() starts the screen
 * the way the app does, and each call gives a new instance. dialog() searches the decor view tree
 * for the LiveRegistrationDialog, and addresses() finds the saved-address sheet among the content
 * view's children. Each test opens a live activity on StubbedApp.backend before the screen opens
 * and closes it in finally. Results are then read back through LiveActivityRequester: the sign-up
 * state in the first test and the submitted address in the second.
 */
package com.galnelix.app.live

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.domain.request.LiveActivityRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.mine.address.adapter.DeliveryAddressDialogAdapter
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.live.dialog.LiveRegistrationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Signing up for a live activity: the older main screen asks a user who has not signed up, and asks no more once signed up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveRegistrationTest {

    /**
     * Calls the screen's own startMainActivity from a bare host activity, then builds MainActivity
     * from the intent the host recorded, so the screen gets the same extras the app would give it.
     */
    private fun open(): MainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Depth-first search that returns the first LiveRegistrationDialog it meets. A null result
     * means no sign-up dialog is attached, and the tests read that as "the dialog closed".
     */
    private fun dialog(view: View): LiveRegistrationDialog<*>? = when (view) {
        is LiveRegistrationDialog<*> -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dialog(view.getChildAt(it)) }
        else -> null
    }

    /** The saved addresses' sheet: the older main screen's own popups (the activity reward) may open above it. */
    private fun addresses(main: MainActivity): View = main.findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).map { content.getChildAt(it) }.last { it is DeliveryAddressDialog }
    }

    @Test
    fun signedUpUserIsNotAskedAgain() {
        // With the choreographer paused, frame callbacks run only as the looper clock moves, and
        // here the clock moves inside idleUntil.
        ShadowChoreographer.setPaused(true)
        liveSignIn("13900000480")
        try {
            // The live activity has to exist before open(), because the dialog is waited for right
            // after the screen starts. The finally block closes it so later tests do not inherit
            // it.
            StubbedApp.backend.openLiveActivity("A480")
            val main = open()
            // The test waits for tv_submit, not just the dialog, so the form's fields exist before
            // they are filled in below.
            idleUntil("the sign-up dialog") { dialog(main.window.decorView)?.findViewById<View>(R.id.tv_submit) != null }
            val form = dialog(main.window.decorView)!!
            form.findViewById<TextView>(R.id.et_name).text = "李四"
            form.findViewById<TextView>(R.id.et_phone).text = "13900000480"
            form.findViewById<TextView>(R.id.tv_address).text = "北京市朝阳区"
            form.findViewById<TextView>(R.id.et_detail).text = "果园路1号"
            form.findViewById<View>(R.id.tv_submit).performClick()
            idleUntil("the sign-up sent and the dialog closed") { dialog(main.window.decorView) == null }

            // A second MainActivity for the same signed-in user stands in for coming back to the
            // screen.
            val again = open()
            // A ViewModelProvider scoped to the new activity returns the requester that activity
            // holds under this class, so the test reads the screen's own check result.
            val check = ViewModelProvider(again)[LiveActivityRequester::class.java].activityResult
            idleUntil("the sign-up check") { check.value != null }
            assertEquals(true, check.value!!.result.isSignUp)
            assertNull(dialog(again.window.decorView))
        } finally {
            StubbedApp.backend.closeLiveActivity()
        }
    }

    /** The sign-up's address row opens the saved addresses (whose list reports itself as it loads, before any pick); the
     * address picked fills the form and goes to the stand-in with the sign-up. */
    @Test
    fun aSavedAddressIsPickedForTheSignUp() {
        ShadowChoreographer.setPaused(true)
        liveSignIn("13900007108")
        // Exactly one address is saved for this user. The wait at the address list expects a
        // single row.
        addAddress("韩九", "13900007108")
        try {
            StubbedApp.backend.openLiveActivity("A481")
            val main = open()
            idleUntil("the sign-up dialog") { dialog(main.window.decorView)?.findViewById<View>(R.id.tv_submit) != null }
            val form = dialog(main.window.decorView)!!
            form.findViewById<View>(R.id.lin_address).performClick()
            // addresses() throws from last() until the sheet is attached, and the adapter cast can
            // fail before the list is set up. runCatching turns both cases into "not yet".
            idleUntil("the saved addresses") { runCatching { (addresses(main).findViewById<RecyclerView>(R.id.rv_address).adapter as DeliveryAddressDialogAdapter).data.size == 1 }.getOrDefault(false) }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the rows take taps 500 ms after the device's start
            laidOut(addresses(main).findViewById<RecyclerView>(R.id.rv_address)).getChildAt(0).performClick()
            // The test checks startsWith because the address text may go on past the region. The
            // name field was never typed into, so "韩九" must come from the picked address.
            idleUntil("the address filled in") { form.findViewById<TextView>(R.id.tv_address).text.startsWith("浙江省杭州市西湖区") }
            assertEquals("韩九", form.findViewById<TextView>(R.id.et_name).text.toString())
            form.findViewById<View>(R.id.tv_submit).performClick()
            idleUntil("the sign-up sent and the dialog closed") { dialog(main.window.decorView) == null }

            // A separate requester reads the registration back from the backend. It gets an
            // always-active empty observer before the request is made.
            val sent = LiveActivityRequester()
            sent.registrationResult.observeForever { }
            sent.requestRegistrationInfo("A481")
            idleUntil("the sign-up read back") { sent.registrationResult.value?.result != null }
            val info = sent.registrationResult.value!!.result
            // City and street come from the address saved by addAddress, which shows the pick went
            // to the backend with the sign-up.
            assertEquals("杭州市" to "文三路 8 号", info.city to info.address)
        } finally {
            StubbedApp.backend.closeLiveActivity()
        }
    }
}
