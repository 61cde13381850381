package com.galnelix.app.live

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.galnelix.app.commerce.nodes
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.login.LoginOneActivity
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import com.galnelix.app.StubbedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The life tab, the program's first screen: the recommended videos play, swipe on, take likes and comments; the
 * following tab asks a signed-out user to sign in; the user's own centre opens from the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LifeTabTest {

    /** A finger drawn up the screen. */
    private fun View.swipeUp() {
        val x = width / 2f
        val (from, to) = height * 0.75f to height * 0.15f
        val t0 = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(t0, t0 + step * 16L, action, x, from + (to - from) * step / 10, 0)
            .also { dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** The top bar's two icons at the right, left to right: going live, the user's own centre. */
    private fun View.topIcons() = nodes().filter { it.clickable && it.text.isEmpty() && it.boundsInRoot.bottom < height / 5 }.sortedBy { it.boundsInRoot.left }

    @Test
    fun recommendedVideosPlaySwipeAndTakeALikeAndAComment() {
        liveSignIn("13900000521")
        val life = lifeTab(launchMain()).requireView()
        idleUntilShown(life, "the first recommended video") { life.nodes().any { "@苹果开箱" in it.text } }
        life.swipeUp()
        idleUntilShown(life, "the next video") { life.nodes().any { "@毛巾吸水测试" in it.text } && life.nodes().none { "@苹果开箱" in it.text } }

        // The right column: like, comment, collect.
        val column = {
            val all = life.nodes().filter { it.clickable }
            val collect = all.first { it.text == "收藏" }
            all.filter { Math.abs(it.boundsInRoot.center.x - collect.boundsInRoot.center.x) < 2 && it.text.isNotEmpty() }.sortedBy { it.boundsInRoot.top }
        }
        val likes = column()[0].text.toIntOrNull() ?: 0 // 点赞 while none
        column()[0].click()
        idleUntil("the like counted") { column()[0].text == "${likes + 1}" }

        column()[1].click()
        val comments = sheet("the comment sheet", "条评论").window!!.decorView
        // The sheet asks its field for focus 30 ms after it opens: tapped before that has run, the field is asked before it
        // is there, and the sheet stops. It asks again 30 ms (wall clock) after the tap that shows the field: come back once
        // the typed text is composed but not yet laid out (nothing draws here; a busy machine), the focus reads the text on
        // the old layout, throws, and the sheet stops. So the field is typed into once it has focus, as a keyboard does.
        idleUntilComposeDelay(30)
        comments.tap("善语结善缘")
        idleUntil("the comment field, focused") { comments.nodes().any { it.config.contains(SemanticsActions.SetText) && it.config.getOrNull(SemanticsProperties.Focused) == true } }
        comments.tap("发送")
        idleUntil("the empty comment refused") { "发送内容不能为空" in toasted() }
        comments.type("看着就甜")
        // The send button takes no tap for 500 ms of wall time after the last one: tap until it has sent.
        idleUntilShown(comments, "the comment listed") {
            comments.nodes().firstOrNull { it.clickable && it.text == "发送" }?.click()
            comments.nodes().any { "看着就甜" in it.text }
        }
        assertEquals(likes + 1, LifeFragmentViewModel().run { start(); currentTab = 1; getRecommendLifeVideos()
            idleUntil("the feed read again") { recommendState.value is com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState.Success }
            (recommendState.value as com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState.Success).data.first { it.name == "毛巾吸水测试" }.likeCount!!.toInt() })
    }

    @Test
    fun aTapInsideTheCommentSheetKeepsItOpen() {
        liveSignIn("13900000522")
        val life = lifeTab(launchMain()).requireView()
        idleUntilShown(life, "the first recommended video") { life.nodes().any { "@苹果开箱" in it.text } }
        val all = life.nodes().filter { it.clickable }
        val collect = all.first { it.text == "收藏" }
        all.filter { Math.abs(it.boundsInRoot.center.x - collect.boundsInRoot.center.x) < 2 && it.text.isNotEmpty() }.sortedBy { it.boundsInRoot.top }[1].click()
        val comments = sheet("the comment sheet", "条评论")
        // A finger at the sheet's title, which takes no tap itself, once the sheet is up.
        val title = { comments.window!!.decorView.nodes().filter { "条评论" in it.text }.minBy { it.boundsInWindow.height }.boundsInWindow }
        idleUntil("the sheet up") { title().let { it.height > 0 && it.top < comments.window!!.decorView.height / 2 } }
        val at = title().let { it.center.copy(y = it.top + 10) }
        val t0 = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t0, t0 + 50L * action, action, at.x, at.y, 0).also { comments.window!!.decorView.dispatchTouchEvent(it); it.recycle() }
        idleUntilComposeDelay(400)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(comments.isShowing)
    }

    @Test
    fun followingTabAsksASignedOutUserToSignIn() {
        val main = launchMain()
        val life = lifeTab(main).requireView()
        idleUntil("the recommended videos") { life.nodes().any { "@苹果开箱" in it.text } }
        life.tap("关注")
        main.started(LoginOneActivity::class.java)
        // The tab's followed live rooms are answered: signed out, none.
        idleUntil("the followed rooms") { lifeTab(main).viewModel.attentionUserLiveList.value?.isEmpty() == true }
    }

    @Test
    fun ownCentreShowsItsEmptyWorksAndTheLikedVideo() {
        liveSignIn("13900000523")
        var liked = false
        LifeFragmentViewModel().upvote("7002", true) { liked = true }
        idleUntil("a video liked before") { liked }
        val main = launchMain()
        val life = lifeTab(main).requireView()
        idleUntil("the top bar") { life.topIcons().size == 2 }
        life.topIcons().last().click()
        val page = Robolectric.buildActivity(LifeUserCenterActivity::class.java, main.started(LifeUserCenterActivity::class.java)).setup().get()
        val centre = page.window.decorView
        idleUntilShown(centre, "the empty works") { centre.nodes().any { it.text == "暂无视频" } }
        // The collection, empty as the works are, says so at its first opening, also when its answer lands before the
        // next frame (a busy phone): the frames run until it is asked for, then only the answer until it is in.
        val state = page.viewModel.myLifeVideosState
        val looper = shadowOf(Looper.getMainLooper())
        centre.nodes().first { it.clickable && it.text == "收藏" }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(1000) { if (state.value !is LifeUiState.Loading) looper.idleFor(Duration.ofMillis(2)) }
        val end = java.time.Instant.now().plusSeconds(10)
        while (state.value is LifeUiState.Loading && java.time.Instant.now() < end) { Thread.sleep(5); looper.idle() }
        idleUntilShown(centre, "the empty collection") { centre.nodes().let { n -> n.any { it.text == "暂无视频" } && n.none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) } } }
        centre.tap("喜欢")
        // The cell shows the video's like count.
        idleUntilShown(centre, "the liked video's cell") { centre.nodes().any { it.clickable && it.text.matches(Regex("\\d+")) } }
    }
}
