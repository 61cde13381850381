/*
 * Drives PasswordNewView inside a Robolectric ComponentActivity. One test feeds text through
 * setText and records what the listener's finish and typing callbacks receive. The other locks the
 * box, resets it, and checks its enabled state and text.
 */
package com.live.module.core.view

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pay-password box reports each edit and the whole password once six digits are in. */
@RunWith(RobolectricTestRunner::class)
class PasswordNewViewTest {

    @Test
    fun theSixthDigitReportsThePasswordAndClearingStartsOver() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = PasswordNewView(activity)
        val finished = mutableListOf<String>()
        val typed = mutableListOf<String>()
        view.setOnResultListener(object : PasswordNewView.PasswordInputListener {
            override fun finish(result: String) {
                finished += result
            }

            override fun typing(typing: String) {
                typed += typing
            }
        })
        view.setText("12345")
        assertTrue(finished.isEmpty())
        // Seven digits at once must produce exactly one finish call, carrying the first six.
        view.setText("1234567")
        // The box holds six digits; the seventh is dropped.
        assertEquals(listOf("123456"), finished)
        // Clearing must report the emptied box to typing as its latest call.
        view.clearInput()
        assertEquals("", typed.last())
    }

    @Test
    fun aLockedBoxTakesNoInputUntilReset() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = PasswordNewView(activity)
        view.lockInput()
        assertFalse(view.isEnabled)
        // reset must both re-enable the box and leave its text empty.
        view.reset()
        assertTrue(view.isEnabled)
        assertEquals("", view.text.toString())
    }
}
