/*
 * Posts notices on the event bus as topic messages and checks the banner on the open page, then
 * what tapping it starts. A notice on another user's topic must not show, and a second push with
 * the same messageId must not add a banner, so exactly one title is expected. The tapped card must
 * start the message center with the notice's categoryCode, ORDER, as its target category.
 */
package com.galnelix.app.ui

import android.os.Looper
import android.view.View
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.message.model.MessageCenterEntryParams
import com.galnelix.app.ui.rgh.RongGuangHuiActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.event.MqttTopicMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** An in-app notice pushed to the user shows as a banner on the open screen; tapping it opens the message center on its category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class NoticeTest {

    private fun push(topic: String, id: String, title: String) {
        EventBusUtils.postData(MqttTopicMessage(topic, """{"messageId":"$id","title":"$title","content":"详情","categoryCode":"ORDER"}"""),
            "mqtt_msg_receive_topic")
        // Runs the main looper one second ahead after each post, so the banner can show before the
        // next push or check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun pushedNoticeShowsAndOpensItsCategory() {
        val user = signIn("13900000311")
        // What a finished login does before the push topic is subscribed.
        LiveConfigManager.getInstance().syncLiveSettings()
        val page = Robolectric.buildActivity(RongGuangHuiActivity::class.java).setup().get()
        // Notices for the signed-in user arrive on a topic that ends with their userId.
        val topic = "app/message/${user.userId}"

        push("app/message/someone-else", "n0", "别人的通知")
        push(topic, "n1", "订单已发货")
        // Same messageId as the push before it; the single-title check below expects no second
        // banner from it.
        push(topic, "n1", "订单已发货")
        assertEquals(listOf("订单已发货"), texts(page.window.decorView, R.id.tv_notice_title))

        page.findViewById<View>(R.id.ll_notice_card).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(NewMessageActivity::class.java.name, opened.component!!.className)
        assertEquals("ORDER", opened.getStringExtra(MessageCenterEntryParams.EXTRA_TARGET_CATEGORY_CODE))
    }
}
