/*
 * Signs a user in, opens the message center and waits until its list shows exactly one subject
 * row, titled 欢迎. Tapping that row must start the detail page. After more than a second has
 * passed, a fresh MessageViewModel must report zero unread. The detail page is then built from the
 * intent the tap started, and it must list one message, 欢迎使用.
 */
package com.galnelix.app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.message.activity.MessageDetailActivity
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.message.model.MessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The message center lists a category's subjects; opening one marks it read and lists its messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MessagesTest {

    /**
     * Maps only the row views the RecyclerView currently holds as children, not every adapter
     * item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun openedSubjectIsReadAndListsItsMessages() {
        signIn("13900000304")
        val center = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()
        // A lambda, so each check in the wait below looks the list up again; the safe call there
        // allows it to come back null.
        val subjects = { center.findViewById<RecyclerView>(R.id.rvMessageList) }
        showing(center.window.decorView) { idleUntil("the system subjects") { subjects()?.childCount == 1 } }
        val row = rows(subjects()).single()
        assertEquals("欢迎", row.findViewById<TextView>(R.id.tvUserName).text.toString())

        row.findViewById<View>(R.id.rl_item).performClick()
        val opened = shadowOf(center).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, opened.component!!.className)
        val tapped = System.currentTimeMillis()
        // Passes once more than 1000 ms of wall-clock time has gone by since the tap, so the read
        // mark has time to land before the count is fetched.
        idleUntil("the read mark") { System.currentTimeMillis() - tapped > 1000 }
        val unread = MessageViewModel()
        unread.fetchAllUnreadCount()
        idleUntil("the unread count") { unread.allUnreadCount.value != null }
        assertEquals(0, unread.allUnreadCount.value)

        // Built from the intent the tap started, so the detail page gets the same extras the
        // message center put on it.
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, opened).setup().get()
        val messages = detail.findViewById<RecyclerView>(R.id.rvMessageList)
        showing(detail.window.decorView) { idleUntil("the messages") { messages.childCount == 1 } }
        assertEquals("欢迎使用", rows(messages).single().findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
