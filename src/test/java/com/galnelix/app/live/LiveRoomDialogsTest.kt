/*
 * Exercises a live room's Compose-drawn controls under Robolectric by reading and invoking
 * semantics nodes instead of views. enter() builds HxLiveActivity around a MediaLiveResponse,
 * waits for the selected HXLiveFragment page to finish joining, and returns both. What the room
 * sends is checked through StubbedApp.backend.published on the room's "live:<id>" topic. Incoming
 * broker traffic is replayed by posting those payloads to EventBusUtils under "mqtt_msg_receive".
 * sheet() and Dialog.tap() find shown dialogs and their buttons by Compose text, and every click()
 * idles one second of looper time afterwards. Lotteries opened on the backend are closed in
 * finally so they don't outlive their test.
 */
package com.galnelix.app.live

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galnelix.app.StubbedApp
import com.galnelix.app.commerce.nodes
import com.galnelix.app.commerce.wakeComposeDispatcher
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.main.idleUntilToasted
import com.live.module.core.event.EventBusUtils
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.fragment.HXLiveFragment
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.repository.LiveRepository
import com.sydedex.livelib.push.vm.PushViewModel
import com.sydedex.livelib.utils.StoreDataFormatUtils
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The live room's controls as the room shows them: who is watching, sending a gift, liking, following and reporting from "more", joining a coupon lottery (at once or by a chat line) and its draw, the room ending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveRoomDialogsTest {

    /**
     * By default this enters room "9001" on channel "ch9001". The last test passes the anchor's
     * own room id and "ch" plus the anchor's userId instead. wakeComposeDispatcher runs before the
     * activity is built, as it does in launchMain.
     */
    private fun enter(id: String = "9001", channel: String = "ch$id"): Pair<HxLiveActivity, HXLiveFragment> {
        wakeComposeDispatcher()
        val room = MediaLiveResponse(null, channel, null, null, id, "0", null, null, "http://127.0.0.1/live/$id.flv", null, null, 1, "20", 0)
        val activity = Robolectric.buildActivity(HxLiveActivity::class.java, Intent().putExtra("data", room)).setup().get()
        // The room's pages are fragments, and only the one with isPageSelected is the room under
        // test.
        idleUntil("the room page") { activity.supportFragmentManager.fragments.any { it is HXLiveFragment && it.isPageSelected } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<HXLiveFragment>().first { it.isPageSelected }
        // Audiences and follow state both non-null marks the join as done. Later steps read both.
        idleUntil("the room joined") { page.viewModel.audiences.value != null && page.viewModel.follow.value != null }
        return activity to page
    }

    /**
     * Joins every Text entry of the node with spaces, and gives an empty string when the node has
     * none. Used below for both exact and contains matching.
     */
    private val SemanticsNode.text: String get() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
    private val SemanticsNode.clickable get() = config.contains(SemanticsActions.OnClick)
    /**
     * Invokes the node's OnClick action directly instead of dispatching a touch, so bounds and
     * visibility are not checked.
     */
    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the 500 ms tap debounce
    }

    private fun sheet(what: String, shows: String): Dialog {
        // lastOrNull takes the most recently shown dialog whose text matches. A sheet opened above
        // another with the same text therefore wins. The lookup runs again after the wait so the
        // returned dialog is current.
        val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.nodes().any { n -> shows in n.text } } }
        idleUntil(what) { find() != null }
        return find()!!
    }

    /**
     * Matches by containment on the first clickable node in tree order, with no exact-match
     * preference. For example, tap("66") hits the first clickable node whose text contains "66".
     */
    private fun Dialog.tap(label: String) = window!!.decorView.nodes().first { it.clickable && label in it.text }.click()

    /** The bottom bar's "more" and gift buttons, left to right (both are labelled 礼物 for accessibility). */
    private fun HXLiveFragment.bottomButtons() =
        requireView().nodes().filter { it.clickable && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("礼物") }.sortedBy { it.boundsInRoot.left }

    @Test
    fun audienceSheetListsTheViewersAndOpensOnesCentre() {
        val me = liveSignIn("13900000491")
        val (activity, page) = enter()
        val count = page.viewModel.totalPeople.value!!
        // The viewer count is the anchor for finding the audience heads, so its text must be on
        // screen before the search.
        idleUntil("the audience heads") { page.requireView().nodes().any { it.text == count } }
        // The heads sit just left of the viewer count.
        val nodes = page.requireView().nodes()
        val countLeft = nodes.first { it.text == count }.boundsInRoot.left
        // Of the clickable, textless nodes ending at or left of the count's left edge, the test
        // takes the one with the largest right edge, that is, the nearest one.
        nodes.filter { it.clickable && it.text.isEmpty() && it.boundsInRoot.right <= countLeft }.maxBy { it.boundsInRoot.right }.click()

        // Viewers that earlier tests left in the room come first: the first row shows whoever the stand-in lists first.
        val first = page.viewModel.audiences.value!!.first()
        // The sheet is identified by the nickname of the first audience entry the view model
        // holds.
        val people = sheet("the audience sheet", first.nickName!!)
        val rows = people.window!!.decorView.nodes().map { it.text }
        // The row texts are the failure message, so a miss prints everything the sheet shows. The
        // "在线观众" header must match exactly, while the user's own nickname only has to be
        // contained.
        assertTrue(rows.toString(), rows.any { me.nickName in it } && rows.any { it == "在线观众" })
        people.tap(first.nickName!!)
        // Tapping a row starts LifeUserCenterActivity with that viewer's userId as the "userId"
        // extra.
        val centre = shadowOf(activity).nextStartedActivity
        assertEquals(LifeUserCenterActivity::class.java.name, centre.component!!.className)
        assertEquals(first.userId, centre.getStringExtra("userId"))
    }

    @Test
    fun giftSentFromTheSheetReachesTheRoom() {
        val me = liveSignIn("13900000492")
        val (activity, page) = enter()
        // The gift list is held by the activity's view model, not the page's.
        val gifts = activity.viewModel as com.sydedex.livelib.vm.LiveViewModel
        idleUntil("the gift list") { gifts.giftLiveData != null }
        page.bottomButtons().last().click()
        val sheet = sheet("the gift sheet", "火箭")
        sheet.tap("66") // the count chip
        sheet.tap("火箭") // selects it
        sheet.tap("送出") // the selected cell's send button
        // The gift counts as sent once a payload carrying this user's id appears on the room
        // topic. By then the sheet must be closed.
        idleUntil("the gift at the stand-in") { StubbedApp.backend.published("live:9001").any { "\"userId\":\"${me.userId}\"" in it } }
        assertTrue(!sheet.isShowing)
        // The broker hands the room's message on as MqttConnectionManager does; the room plays the gift.
        EventBusUtils.postData(StubbedApp.backend.published("live:9001").last { "\"userId\":\"${me.userId}\"" in it }, "mqtt_msg_receive")
        // currentPath is the gift being shown. The test waits until it is this user's gift, then
        // checks it against the rocket and the 66 chosen on the chip.
        idleUntil("the gift shown") { page.viewModel.imageQueueManager.currentPath?.sendUserName == me.nickName }
        val shown = page.viewModel.imageQueueManager.currentPath!!
        assertEquals("火箭" to 66, shown.giftName to shown.giftCount)
    }

    @Test
    fun sameGiftFromTwoViewersShowsEachSenderAndCount() {
        // Another viewer sends three rockets from their phone.
        val other = signIn("13900000496")
        // This post is made while the other user is signed in, so the backend credits them with
        // three "rocket" gifts. liveSignIn then switches to the viewer under test.
        runBlocking { LiveRepository().postLiveInteraction("9001", LiveMqttMessageTypeEnum.GIFT.code, "rocket", "3") }
        val me = liveSignIn("13900000497")
        val (activity, page) = enter()
        val gifts = activity.viewModel as com.sydedex.livelib.vm.LiveViewModel
        idleUntil("the gift list") { gifts.giftLiveData != null }
        page.bottomButtons().last().click()
        val sheet = sheet("the gift sheet", "火箭")
        sheet.tap("66")
        sheet.tap("火箭")
        sheet.tap("送出")
        val published = { StubbedApp.backend.published("live:9001") }
        idleUntil("my gift at the stand-in") { published().any { "\"userId\":\"${me.userId}\"" in it } }
        // The broker hands on both gifts before the first one's banner ends.
        EventBusUtils.postData(published().last { "\"GIFT\"" in it && "\"userId\":\"${other.userId}\"" in it }, "mqtt_msg_receive")
        EventBusUtils.postData(published().last { "\"userId\":\"${me.userId}\"" in it }, "mqtt_msg_receive")
        val queue = page.viewModel.imageQueueManager
        // A non-empty queue means the second gift arrived while the first was still showing.
        // single() asserts that exactly one gift is waiting.
        idleUntil("the second gift queued") { queue.queue.isNotEmpty() }
        val shown = queue.currentPath!!
        assertEquals(other.nickName to 3, shown.sendUserName to shown.giftCount)
        assertEquals(me.nickName to 66, queue.queue.single().let { it.sendUserName to it.giftCount })
        idleUntil("the first sender's banner") { page.requireView().nodes().any { it.text == other.nickName } }
    }

    @Test
    fun moreSheetFollowsTheAnchorAndOpensTheReport() {
        liveSignIn("13900000493")
        val (_, page) = enter()
        // The report sheet is later identified by the first report reason, so the reasons must be
        // loaded before "more" is opened.
        idleUntil("the report reasons") { !StoreDataFormatUtils.getReportData().isNullOrEmpty() }
        page.bottomButtons().first().click()
        sheet("the more sheet", "举报").tap("关注")
        idleUntil("the anchor followed") { page.viewModel.follow.value == true }

        page.bottomButtons().first().click()
        // Reopened after following, the sheet must read "取消关注", which shows the follow state
        // reached the sheet.
        val more = sheet("the more sheet again", "取消关注")
        more.tap("举报")
        sheet("the report sheet", StoreDataFormatUtils.getReportData()!!.first().reason)
    }

    @Test
    fun likeIsCountedAndShownInTheRoom() {
        val me = liveSignIn("13900000494")
        val (_, page) = enter()
        // A lambda, so each call reads the topic afresh: this user's LIKE payloads only.
        val mine = { StubbedApp.backend.published("live:9001").filter { "\"LIKE\"" in it && "\"userId\":\"${me.userId}\"" in it } }
        page.requireView().nodes().first { it.clickable && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("赞") }.click()
        idleUntil("the like at the stand-in") { mine().isNotEmpty() }
        EventBusUtils.postData(mine().last(), "mqtt_msg_receive")
        // Pulls the quoted digits of the "num" field from the latest LIKE payload; for example,
        // "num":"12" gives "12". That count must appear both in likeCount and as a node's text.
        val count = Regex("\"num\":\"(\\d+)\"").find(mine().last())!!.groupValues[1]
        idleUntil("the like count shown") { page.viewModel.likeCount.value == count && page.requireView().nodes().any { it.text == count } }
    }

    @Test
    fun couponLotteryAtTheEntranceIsJoined() {
        liveSignIn("13900000495")
        StubbedApp.backend.openLivePromotion("9001", "lot495", "生鲜补贴券", "20")
        try {
            val (_, page) = enter()
            // The lottery badge is the clickable node whose whole text matches two digits, a colon
            // and two digits, such as "04:59". Regex.matches needs the full text to match.
            val badge = { page.requireView().nodes().firstOrNull { it.clickable && Regex("\\d\\d:\\d\\d").matches(it.text) } }
            // The test waits for both the entrance data listing lot495 and the badge being drawn,
            // since the badge is tapped next.
            idleUntil("the lottery entrance") { page.viewModel.entranceLiveData.value?.any { it.id == "lot495" } == true && badge() != null }
            badge()!!.click()
            sheet("the join dialog", "生鲜补贴券").tap("一键参与")
            // participationLiveData pairs the lottery id with the join answer. Only ("lot495",
            // true) ends the wait.
            idleUntilToasted("the join answered") { page.viewModel.participationLiveData.value == ("lot495" to true) }
            // Joined: the entrance now opens the wait-for-the-draw sheet, and the stand-in counts the viewer in.
            // The badge takes no tap for 500 ms of wall time after the last one (clickableSingle): tap until the sheet opens.
            idleUntil("the badge tapped again") { badge()!!.click(); ShadowDialog.getShownDialogs().any { it.isShowing } }
            // Each pass of the loop above taps once, so the wait ends on the first tap that shows
            // any dialog. This checks that the shown one is the pending-draw sheet.
            sheet("the pending-draw sheet", "请勿离开直播间")
            page.viewModel.getEntrance(page.channelId)
            // A fresh entrance read must show the joined state as the backend reports it:
            // joinStatus 0 and a count of "1".
            idleUntil("the entrance read again") { page.viewModel.entranceLiveData.value?.find { it.id == "lot495" }?.let { it.joinStatus == 0 && it.count == "1" } == true }
        } finally {
            StubbedApp.backend.closeLivePromotion("lot495")
        }
    }

    @Test
    fun lotteryAskingForAChatLineIsJoinedBySendingIt() {
        liveSignIn("13900000499")
        // The extra argument "主播好棒" is the chat line this lottery asks for.
        StubbedApp.backend.openLivePromotion("9001", "lot499", "弹幕补贴券", "10", "主播好棒")
        try {
            val (_, page) = enter()
            val badge = { page.requireView().nodes().firstOrNull { it.clickable && Regex("\\d\\d:\\d\\d").matches(it.text) } }
            idleUntil("the lottery entrance") { page.viewModel.entranceLiveData.value?.any { it.id == "lot499" } == true && badge() != null }
            badge()!!.click()
            sheet("the join dialog", "弹幕补贴券").tap("一键参与")
            // The room's input opens with the line filled in; sending it joins. The send button takes no tap for 500 ms of wall time after the last one.
            idleUntil("the line sent and the lottery joined") {
                // The "发送" button may not be composed yet on early passes, so a missing node just
                // means another pass.
                page.requireView().nodes().firstOrNull { it.clickable && it.text == "发送" }?.click()
                page.viewModel.participationLiveData.value == ("lot499" to true)
            }
        } finally {
            StubbedApp.backend.closeLivePromotion("lot499")
        }
    }

    @Test
    fun lotteryOpenedInTheRoomIsDrawnAndTheWinnerShown() {
        val me = liveSignIn("13900000496")
        val (_, page) = enter()
        // The lottery is opened only after this first entrance read. The room then learns of it
        // only from the LOTTERY_ENABLE message replayed below.
        idleUntil("the room's own entrance read") { page.viewModel.entranceLiveData.value != null }
        // Defined before the lottery opens but only called after it. Each call waits for a payload
        // of the given type that names lot496, then returns the latest one.
        val told = { type: String -> idleUntil("the $type message through the broker") { StubbedApp.backend.published("live:9001").any { "\"$type\"" in it && "lot496" in it } }
            StubbedApp.backend.published("live:9001").last { "\"$type\"" in it && "lot496" in it } }
        StubbedApp.backend.openLivePromotion("9001", "lot496", "直播补贴券", "30")
        try {
            // The broker hands the room the console's messages as MqttConnectionManager does.
            EventBusUtils.postData(told("LOTTERY_ENABLE"), "mqtt_msg_receive")
            val badge = { page.requireView().nodes().firstOrNull { it.clickable && Regex("\\d\\d:\\d\\d").matches(it.text) } }
            idleUntil("the lottery entrance") { badge() != null }
            badge()!!.click()
            sheet("the join dialog", "直播补贴券").tap("一键参与")
            idleUntil("the join answered") { page.viewModel.participationLiveData.value == ("lot496" to true) }

            // Only this viewer joined, so the draw's winner list must be exactly this user's id as
            // a string.
            assertEquals(listOf(me.userId.toString()), StubbedApp.backend.drawLivePromotion("lot496"))
            EventBusUtils.postData(told("LOTTERY_RESULT"), "mqtt_msg_receive")
            // The won dialog is found by "补贴劵已放入". Its "查看中奖名单" button must open a list that shows
            // this user's nickname.
            sheet("the won dialog", "补贴劵已放入").tap("查看中奖名单")
            sheet("the winner list", me.nickName!!)
            page.viewModel.getEntrance(page.channelId)
            // After the draw, a fresh entrance read must no longer list lot496.
            idleUntil("the drawn lottery off the entrance") { page.viewModel.entranceLiveData.value?.none { it.id == "lot496" } == true }
        } finally {
            StubbedApp.backend.closeLivePromotion("lot496")
        }
    }

    @Test
    fun roomTheAnchorEndsShowsTheViewerItHasEnded() {
        val anchor = liveSignIn("13900000497")
        var opened: LifeOpenLiveBean? = null
        // startLive runs for the signed-in anchor, and its callback gives the new room's bean,
        // whose liveId is used from here on.
        LifeFragmentViewModel().startLive { bean, _ -> opened = bean }
        idleUntil("the anchor's room") { opened != null }
        val id = opened!!.liveId
        liveSignIn("13900000498")
        // A second user enters the anchor's room. The channel follows the "ch" plus anchor userId
        // form.
        val (_, page) = enter(id, "ch${anchor.userId}")

        // The sign-in is switched back to the anchor because ending the room is the anchor's call.
        // The callback only flips the local flag.
        liveSignIn("13900000497")
        var ended = false
        PushViewModel().liveOffline(id) { ended = true }
        idleUntil("the room ended") { ended }
        // The broker hands the room the server's message as MqttConnectionManager does.
        idleUntil("the end through the broker") { StubbedApp.backend.published("live:$id").any { "\"LIVE_END\"" in it } }
        EventBusUtils.postData(StubbedApp.backend.published("live:$id").last { "\"LIVE_END\"" in it }, "mqtt_msg_receive")
        // After LIVE_END is replayed, the page must show "主播暂时离开".
        idleUntil("the ended room shown") { page.requireView().nodes().any { it.text == "主播暂时离开" } }
    }
}
