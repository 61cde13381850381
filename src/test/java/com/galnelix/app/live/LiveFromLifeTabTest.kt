package com.galnelix.app.live

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galnelix.app.StubbedApp
import com.galnelix.app.commerce.nodes
import com.galnelix.app.R
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.ui.page.mine.verify.ExpertApplyActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.fragment.HXLiveFragment
import com.sydedex.livelib.push.activity.HxRotationActivity
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Live rooms from the life tab, with the MQTT broker carrying the rooms' messages: a followed anchor's live row opens
 * the room, where chat, a gift and a coupon lottery come back through the broker; a user applies as an expert, and once
 * the console approves, goes live from the tab's buttons and ends the live. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveFromLifeTabTest {

    private fun roomMessages(type: String, holding: String) = StubbedApp.backend.published("live:9001").filter { "\"$type\"" in it && holding in it }

    @Test
    fun followedLiveRowOpensTheRoomWhereChatGiftAndLotteryPassThroughTheBroker() {
        val me = liveSignIn("13900000524")
        var followed = false
        LifeFragmentViewModel().follow(1, "5001") { followed = it == true } // room 9001's anchor, followed earlier
        idleUntil("the anchor followed") { followed }
        val main = launchMain()
        val life = lifeTab(main).requireView()
        life.tap("关注")
        // The tab shows its live rows at first, then folds them into "N个直播".
        idleUntil("the followed anchor's live") { life.nodes().any { it.clickable && ("直播中" in it.text || "个直播" in it.text) } }
        if (life.nodes().none { it.clickable && "直播中" in it.text }) life.tap("个直播")
        life.tap("直播中")
        val room = Robolectric.buildActivity(HxLiveActivity::class.java, main.started(HxLiveActivity::class.java)).setup().get()
        idleUntil("the room page") { room.supportFragmentManager.fragments.any { it is HXLiveFragment && it.isPageSelected } }
        val page = room.supportFragmentManager.fragments.filterIsInstance<HXLiveFragment>().first { it.isPageSelected }
        val view = page.requireView()
        idleUntil("the room joined") { page.viewModel.audiences.value != null }

        idleUntilShown(view, "the chat input") {
            if (view.nodes().none { it.config.contains(SemanticsActions.SetText) }) view.tap("说点什么")
            view.nodes().any { it.config.contains(SemanticsActions.SetText) }
        }
        // The user types once the field has the focus (the keyboard up): the panel asks for it 30 ms after it opens.
        idleUntil("the field focused") { view.nodes().any { it.config.contains(SemanticsActions.SetText) && it.config.getOrNull(SemanticsProperties.Focused) == true } }
        view.type("主播好")
        view.tap("发送")
        idleUntil("the chat line back through the broker") { roomMessages("CHAT", "主播好").isNotEmpty() && view.nodes().any { "主播好" in it.text } }

        val gifts = room.viewModel as com.sydedex.livelib.vm.LiveViewModel
        idleUntil("the gift list") { gifts.giftLiveData != null }
        val giftButton = { view.nodes().filter { it.clickable && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("礼物") }.maxByOrNull { it.boundsInRoot.left } }
        idleUntilShown(view, "the gift button") { giftButton() != null }
        giftButton()!!.click()
        val sheet = sheet("the gift sheet", "火箭").window!!.decorView
        sheet.tap("火箭")
        sheet.tap("送出")
        idleUntil("the gift played from the broker") { page.viewModel.imageQueueManager.currentPath?.sendUserName == me.nickName }
        // The stand-in's own subscription may hear the gift after the room has.
        idleUntil("the gift through the broker") { roomMessages("GIFT", "\"userId\":\"${me.userId}\"").isNotEmpty() }
        assertEquals(1, roomMessages("GIFT", "\"userId\":\"${me.userId}\"").size)

        StubbedApp.backend.openLivePromotion("9001", "lot524", "直播补贴券", "30")
        try {
            val badge = { view.nodes().firstOrNull { it.clickable && Regex("\\d\\d:\\d\\d").matches(it.text) } }
            idleUntil("the lottery from the broker") { badge() != null }
            badge()!!.click()
            sheet("the join dialog", "直播补贴券").window!!.decorView.tap("一键参与")
            idleUntil("the join answered") { page.viewModel.participationLiveData.value == ("lot524" to true) }
            assertEquals(listOf(me.userId.toString()), StubbedApp.backend.drawLivePromotion("lot524"))
            sheet("the won dialog from the broker", "补贴劵已放入")
        } finally {
            StubbedApp.backend.closeLivePromotion("lot524")
        }
    }

    /** The go-live icon, left of the user's own centre at the right of the tab's top bar. */
    private fun View.goLive() = nodes().filter { it.clickable && it.text.isEmpty() && it.boundsInRoot.bottom < height / 5 }.minBy { it.boundsInRoot.left }

    /** Picks a photo for an ID card slot: the slot opens the gallery, which hands back the chosen picture. */
    private fun pick(slot: View, name: String) {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(256) { (it * 3).toByte() }) }
        val before = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        // The gallery opens at most once in 600 ms of wall time: tap until it has.
        idleUntil("the gallery for $name") { slot.performClick(); SelectorProviders.getInstance().selectorConfig.onResultCallListener.let { it != null && it !== before } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath; mimeType = "image/jpeg" }))
    }

    @Test
    fun approvedExpertGoesLiveAndEndsTheLive() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        liveSignIn("13900000525")
        val main = launchMain()
        val life = lifeTab(main)
        idleUntil("the expert status") { life.viewModel.expertEnterInfoBean.value != null && life.viewModel.liveUserInfo.value != null }
        life.requireView().goLive().click()
        val apply = Robolectric.buildActivity(ExpertApplyActivity::class.java, main.started(ExpertApplyActivity::class.java)).setup().get()
        val confirm = apply.findViewById<View>(R.id.tv_confirm)
        // The three photo slots can be seen and tapped before a photo is in them.
        assertEquals(listOf(true, true, true), listOf(R.id.riv_card_front, R.id.riv_card_back, R.id.riv_card_person)
            .map { com.galnelix.app.page.laidOut(apply.window.decorView).findViewById<View>(it).let { slot -> slot.width > 0 && slot.height > 0 } })
        apply.findViewById<View>(R.id.iv_protocol).performClick()
        confirm.performClick()
        idleUntil("the missing photos refused") { lastToast() == "请上传个人身份证图片信息" }
        pick(apply.findViewById(R.id.riv_card_front), "front.jpg")
        idleUntil("the front uploaded") { apply.frontImageUrl.isNotEmpty() }
        pick(apply.findViewById(R.id.riv_card_back), "back.jpg")
        idleUntil("the back uploaded") { apply.backImageUrl.isNotEmpty() }
        pick(apply.findViewById(R.id.riv_card_person), "person.jpg")
        idleUntil("the photo with the card uploaded") { apply.personImageUrl.isNotEmpty() }
        confirm.performClick()
        idleUntil("the application under review") { apply.findViewById<View>(R.id.tv_tips_two).visibility == View.VISIBLE && confirm.visibility == View.GONE }
        assertTrue(apply.findViewById<android.widget.TextView>(R.id.tv_tips_two).text.isNotBlank())

        StubbedApp.backend.approveExpert("13900000525")
        endMqtt()
        // The app started again: the approved expert's go-live icon offers the album and the live.
        val again = launchMain()
        val tab = lifeTab(again)
        idleUntil("the expert status") { tab.viewModel.liveUserInfo.value?.tag == 1 && tab.viewModel.expertEnterInfoBean.value != null }
        tab.requireView().goLive().click()
        sheet("the go-live menu", "从相册选择").window!!.decorView.tap("直播")
        val push = Robolectric.buildActivity(HxRotationActivity::class.java, again.started(HxRotationActivity::class.java)).setup().get()
        val screen = push.window.decorView
        idleUntil("the preview") { screen.nodes().any { it.clickable } }
        screen.nodes().filter { it.clickable }.maxBy { it.boundsInRoot.bottom }.click() // the start button, at the bottom
        val id = push.viewModel.roomId!!
        idleUntil("the room on air") { screen.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("赞") } }
        screen.nodes().filter { it.clickable && it.text.isEmpty() && it.boundsInRoot.bottom < screen.height / 5 }.maxBy { it.boundsInRoot.right }.click() // close
        sheet("the end dialog", "确认结束直播？").window!!.decorView.tap("确定")
        idleUntil("the live ended") { push.isFinishing }
        idleUntil("the end through the broker") { StubbedApp.backend.published("live:$id").any { "\"LIVE_END\"" in it } }
    }

    @Test
    fun expertWhoDeclinesNotificationsStillGoesLive() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        liveSignIn("13900000526")
        // An expert already: applied earlier and approved by the console.
        RetrofitManger.getInstance().apiService.verifySubmit(mapOf("front" to "f.jpg", "reverse" to "b.jpg", "groupPhoto" to "p.jpg")).execute()
        StubbedApp.backend.approveExpert("13900000526")
        val main = launchMain()
        val tab = lifeTab(main)
        idleUntil("the expert status") { tab.viewModel.liveUserInfo.value?.tag == 1 && tab.viewModel.expertEnterInfoBean.value != null }
        tab.requireView().goLive().click()
        sheet("the go-live menu", "从相册选择").window!!.decorView.tap("直播")
        // The user allows the camera and the microphone, and declines notifications.
        idleUntil("the permission request") { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            if (asked.requestedPermissions[it] == Manifest.permission.POST_NOTIFICATIONS) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED })
        main.started(HxRotationActivity::class.java)
    }
}
