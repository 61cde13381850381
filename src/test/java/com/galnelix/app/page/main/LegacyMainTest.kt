/*
 * Exercises the older MainActivity under Robolectric with the stubbed backend. The private open()
 * launches it through startMainActivity from a bare host activity, and shown<T>() treats a tab as
 * visible when its fragment is added and not hidden. Tests wait on server-driven UI with idleUntil
 * and idleUntilShown, then click views and check started intents, fragment visibility, toasts and
 * view sizes. Several tests change server state before the screen opens: by direct API calls, by
 * following a creator on the creator's page, by putting text on the clipboard, or through
 * StubbedApp.backend's published release. The screen then reads that state when it loads.
 */
package com.galnelix.app.page.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.util.Base64
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.request.MainPageRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.jobs.swipe
import com.galnelix.app.ui.first
import com.galnelix.app.page.rowShowing
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.ui.search.kt.fragment.SearchKtFragment
import com.galnelix.app.commerce.revealText
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.page.main.dialog.AcitivtyReceiveDialog
import com.galnelix.app.ui.page.main.dialog.AcitivtySuccessDialog
import com.galnelix.app.ui.page.main.dialog.UpdateDialog
import com.galnelix.app.ui.page.life.AnchorActivity
import com.galnelix.app.ui.page.life.LifeAttentionFragment
import com.galnelix.app.ui.page.life.LifeFragment
import com.galnelix.app.ui.page.life.comment.CommendInputDialog
import com.galnelix.app.ui.page.life.comment.LifeCommentDialog
import com.galnelix.app.ui.page.main.MainFragment
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.page.recycling.RecyclingFragment
import com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The legacy main screen that older pages return to: its tabs (the life tab's 关注 lists the followed creators' videos), the home
 * activity reward it offers once, and the newer version it offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LegacyMainTest {

    /**
     * The choreographer is paused before setup, so frame callbacks run only as the test's waits
     * advance them. The main activity is built from the intent startMainActivity issued on the
     * host, with 0 under "intent_key".
     */
    private fun open(): MainActivity {
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * first throws if no fragment of type T has been added, so a tab whose fragment was never
     * created fails loudly instead of reading as hidden.
     */
    private inline fun <reified T : Fragment> MainActivity.shown() =
        supportFragmentManager.fragments.first { it is T }.let { it.isAdded && !it.isHidden }

    @Test
    fun tabsSwitchTheShownPage() {
        signIn("13900044226")
        val main = open()
        assertTrue(main.shown<MainFragment>())
        // The home tab's 优选 stands whole under its 45dp icon: the tab bar is as high as they are (at a fixed 56dp it cut the word off)
        val word = com.galnelix.app.page.laidOut(main.window.decorView).findViewById<android.widget.TextView>(R.id.tv_main)
        // If the label is at least one line high, the word is not clipped. The failure message
        // carries both numbers.
        assertTrue("${word.height} < ${word.lineHeight}", word.text == "优选" && word.height >= word.lineHeight)
        main.findViewById<android.view.View>(R.id.ll_shopping_car).performClick()
        idleUntil("the cart tab") { main.shown<ShoppingCarMainFragment>() }
        assertFalse(main.shown<MainFragment>())
        // The selected tab's label must take color_E20113. Resolving it with getColor keeps the
        // raw value out of the test.
        assertEquals(main.getColor(R.color.color_E20113), main.findViewById<android.widget.TextView>(R.id.tv_shopping_car).currentTextColor)
    }

    @Test
    fun aTabPickedStaysWhenThePageComesBack() {
        signIn("13900044291")
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        // The controller is kept, not just the activity, so the test can drive the lifecycle
        // further down.
        val page = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val main = page.get()
        main.findViewById<android.view.View>(R.id.ll_shopping_car).performClick()
        idleUntil("the cart tab") { main.shown<ShoppingCarMainFragment>() }
        // A page opened over the cart and closed again.
        page.pause().stop().restart().start().resume()
        // After the stop, restart and resume, the cart fragment must still be the one shown. A
        // switch back to the home tab would fail both asserts.
        assertTrue(main.shown<ShoppingCarMainFragment>())
        assertFalse(main.shown<MainFragment>())
    }

    @Test
    fun aHomeMenuIconSearchesItsCategory() {
        signIn("13900033903")
        val main = open()
        rowShowing(main.window.decorView, "家居日用").performClick()
        idleUntil("the category search") { shadowOf(main).peekNextStartedActivity() != null }
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("category", search.getStringExtra("intent_type"))
        // The category id travels as a string extra next to the type "category".
        assertEquals("2", search.getStringExtra("intent_key"))
        // The home page stays: the icon is no tab switch.
        assertTrue(main.shown<MainFragment>())
        // The search page lists the category's products (its name searched within it), not the no-result row.
        val page = Robolectric.buildActivity(SearchActivity::class.java, search).setup().get()
        // The results fragment is looked up inside the wait because it sits in the search page's
        // child fragment manager. The wait ends only once a results fragment exists and
        // skeletonVisible is false.
        var results: SearchKtFragment? = null
        idleUntil("the category's products") {
            results = page.searchMainFragment.childFragmentManager.fragments.filterIsInstance<SearchKtFragment>().firstOrNull()
            results?.let { !it.viewModel.uiState.value.skeletonVisible } == true
        }
        assertFalse(results!!.viewModel.uiState.value.emptyHintVisible)
        // Exactly these two products must be listed, in this order, with no empty hint.
        assertEquals(listOf("纯棉毛巾", "浴巾套装"), results!!.viewModel.uiState.value.products.map { it.productName })
        revealText(results!!.requireView(), "浴巾套装")
    }

    @Test
    fun aBannerOpensTheProductItShows() {
        signIn("13900044007")
        val main = open()
        var banner: com.youth.banner.Banner<*, *>? = null
        // The banner is searched for afresh on each poll. A pager height of zero means it has not
        // been laid out, so its pages cannot be clicked yet.
        idleUntil("the banner row") { banner = first(main.window.decorView, com.youth.banner.Banner::class.java); (banner?.viewPager2?.height ?: 0) > 0 }
        val pager = banner!!.viewPager2
        // The pager's first child is its RecyclerView. The holder at currentItem is the banner
        // page that is actually on screen.
        val shown = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
        shown.itemView.findViewById<android.view.View>(R.id.iv).performClick()
        // The started intent is read at once, with no wait, so the banner click must start the
        // product page synchronously.
        val product = shadowOf(main).nextStartedActivity
        assertEquals(com.galnelix.app.ui.product.ProductDetailsActivity::class.java.name, product.component!!.className)
        // The banners are the first three products'.
        assertTrue(product.getLongExtra("product_id", 0) in listOf(101L, 102L, 103L))
        assertTrue(main.shown<MainFragment>())
    }

    @Test
    fun homeFeedListsProducts() {
        signIn("13900044230")
        val main = open()
        idleUntilShown(main.window.decorView, "红富士苹果")
        // The banner row's pager has room for its pictures (it took the indicator's 16 px).
        idleUntil("the banner row") { first(main.window.decorView, com.youth.banner.Banner::class.java)?.viewPager2?.height == (main.resources.displayMetrics.density * 150).toInt() }
        // A picture row spans its column (its picture was as wide as the picture's 16 px).
        val feed = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().productList
        // Only the children currently attached to the feed are checked. Each holder type exposes
        // its picture under its own field, and other row types map to null and are dropped.
        val pictures = (0 until feed.childCount).map { feed.getChildViewHolder(feed.getChildAt(it)) }.mapNotNull {
            when (it) {
                is com.galnelix.app.ui.page.main.adapter.MainReceiveHolder -> it.image
                is com.galnelix.app.ui.page.main.adapter.MainCitySubsidyHolder -> it.imageView
                is com.galnelix.app.ui.page.main.adapter.MainImgHolder -> it.image
                else -> null
            }
        }
        // This guard stops the forEach below from passing with nothing to check when no picture
        // rows are on screen.
        assertTrue(pictures.isNotEmpty())
        // Each picture must be exactly as wide as its parent view.
        pictures.forEach { assertEquals((it.parent as View).width, it.width) }
    }

    @Test
    fun theSecondTabListsTheGovernmentSubsidies() {
        signIn("13900044160")
        val main = open()
        // The tab strip is found inside the home fragment's own view, so the texts matched cannot
        // come from elsewhere on the screen.
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().requireView().findViewById<View>(R.id.lin_category)
        idleUntilShown(tabs, "推荐", "政府补贴")
        (withText(tabs, "政府补贴")!!.parent as View).performClick()
        // The click is made on the label's parent, and the web page it starts is read at once,
        // with no wait.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(com.galnelix.app.ui.page.h5.WebviewActivity::class.java.name, page.component!!.className)
        // readText fetches the URL the intent carries, so the assertion sees the subsidy list that
        // the web page would load. Both named subsidies must be in it and the coupon text must
        // not.
        val text = java.net.URL(page.getStringExtra("intent_url")).readText()
        assertTrue(text, text.contains("深圳市 家电以旧换新补贴 ¥500.00") && text.contains("广州市 绿色家电补贴 ¥300.00") && !text.contains("满100减10"))
    }

    @Test
    fun homeListLoadsItsNextPageAtItsEndAndAPullReadsItAgain() {
        signIn("13900044232")
        val home = open().supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        // products() rereads pageItems on each call and keeps only product beans, so headers and
        // other row kinds are not counted.
        val products = { home.pageItems.mapNotNull { (it.itemData as? com.galnelix.app.data.bean.ProductItemBean)?.name } }
        // The feed's pages are of 10 products; drawn up to its end, the list has them all.
        idleUntil("the first page") { products().size >= 10 }
        // Each poll swipes up once. With pages of 10, reaching 22 products takes a third page,
        // which is requested only by scrolling at the end.
        idleUntil("the last page") { home.productList.swipe(down = false); products().size >= 22 }
        // Drawn down past its top, the feed is read again from its first page.
        idleUntil("the feed read again") { home.productList.swipe(down = true); products().size < 22 }
    }

    @Test
    fun recyclingTabOffersTheHotRecycleWords() {
        signIn("13900000316")
        val main = open()
        main.findViewById<android.view.View>(R.id.ll_recycling).performClick()
        idleUntil("the recycling tab") { main.shown<RecyclingFragment>() }
        // The wait ends once the 手机数码 entry is shown on the recycling tab.
        idleUntilShown(main.window.decorView, "手机数码")
    }

    @Test
    fun lifeTabPlaysRecommendedVideos() {
        signIn("13900044232")
        val main = open()
        main.findViewById<android.view.View>(R.id.ll_life).performClick()
        idleUntil("the life tab") { main.shown<LifeFragment>() }
        // All four texts must be on screen together: both life sub-tabs, and the video's title and
        // creator handle.
        idleUntilShown(main.window.decorView, "推荐", "关注", "苹果开箱", "@达人5001")
        // The video's row fills the page's width.
        val page = main.supportFragmentManager.fragments.first { it is LifeFragment }.requireView()
        // Without this, a width of zero would let the equality below pass for a row that was never
        // laid out.
        assertTrue(page.width > 0)
        val row = rowOf(withText(page, "苹果开箱")!!)
        assertEquals(page.width, row.width)

        // 评论 opens the video's comment sheet; an empty comment is refused, a typed one is sent and listed.
        row.findViewById<View>(R.id.lin_comment).performClick()
        var sheet: LifeCommentDialog? = null
        // The sheet is searched for again on each poll. Its title starting with 共 shows that the
        // comment count has been bound.
        idleUntil("the comment sheet") { sheet = first(main.window.decorView, LifeCommentDialog::class.java); sheet?.findViewById<android.widget.TextView>(R.id.tv_title)?.text?.startsWith("共") == true }
        sheet!!.findViewById<View>(R.id.tv_input).performClick()
        // The input dialog is taken as the latest dialog right after the tap. The same instance is
        // used again for the second comment below.
        val input = org.robolectric.shadows.ShadowDialog.getLatestDialog() as CommendInputDialog
        idleUntil("the comment field") { input.isShowing }
        input.findViewById<View>(R.id.tv_send).performClick()
        // The empty send is refused with a toast at once, with no wait.
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast())
        input.findViewById<android.widget.EditText>(R.id.et_input).setText("看着就甜0232")
        input.findViewById<View>(R.id.tv_send).performClick()
        idleUntil("the comment listed") { texts(sheet!!).any { "看着就甜0232" in it } }
        // A comment with spaces between its words is sent as typed.
        sheet!!.findViewById<View>(R.id.tv_input).performClick()
        idleUntil("the comment field") { input.isShowing }
        input.findViewById<android.widget.EditText>(R.id.et_input).setText("甜 而不腻0232")
        input.findViewById<View>(R.id.tv_send).performClick()
        idleUntil("the comment listed with its space") { texts(sheet!!).any { "甜 而不腻0232" in it } }
        sheet!!.findViewById<View>(R.id.iv_cancel).performClick()

        // 收藏 counts the user's collect, and a second tap takes it back.
        val collects = { row.findViewById<android.widget.TextView>(R.id.tv_collect).text.toString() }
        // The count is read before tapping, so the expected values are relative to whatever count
        // the server already holds.
        val before = collects().toInt()
        row.findViewById<View>(R.id.lin_collect).performClick()
        idleUntilToasted("the collect counted") { collects() == "${before + 1}" }
        // The second tap must bring the count back to exactly the starting value.
        row.findViewById<View>(R.id.lin_collect).performClick()
        idleUntilToasted("the collect taken back") { collects() == "$before" }
    }

    /** A reply's row counts its likes: another user's reply, liked by them, shows 1 on its row once its comment's replies are opened. */
    @Test
    fun aReplysRowCountsItsLikes() {
        signIn("13900049124")
        // The first account writes straight through the API. It posts a comment on video 7001,
        // then a reply request that passes the comment's id and uid where the first request passed
        // 0, 0.
        val api = com.galnelix.app.net.RetrofitManger.getInstance().getApiService(app.api.ShortVideoApi::class.java)
        val comment = api.getCommentTree(com.galnelix.app.data.bean.VideoReplayRequest(0, 0, 7001, "先问一句9124")).execute().body()!!.data
        val reply = api.getCommentTree(com.galnelix.app.data.bean.VideoReplayRequest(comment.id, comment.uid.toInt(), 7001, "再答一句9124")).execute().body()!!.data
        // The reply's like is sent through the endpoint named unfollow with a VideoUpvoteRequest,
        // and code 200 is required before the test goes on.
        assertEquals(200, api.unfollow(com.galnelix.app.data.bean.VideoUpvoteRequest(reply.id, 7001)).execute().body()!!.code)

        // The screen is then viewed as a second account, so the 1 shown on the row is the first
        // account's like.
        signIn("13900049123")
        val main = open()
        main.findViewById<View>(R.id.ll_life).performClick()
        idleUntil("the life tab") { main.shown<LifeFragment>() }
        idleUntilShown(main.window.decorView, "苹果开箱")
        rowOf(withText(main.window.decorView, "苹果开箱")!!).findViewById<View>(R.id.lin_comment).performClick()
        var sheet: LifeCommentDialog? = null
        idleUntil("the comment sheet") { sheet = first(main.window.decorView, LifeCommentDialog::class.java); sheet?.findViewById<android.widget.TextView>(R.id.tv_title)?.text?.startsWith("共") == true }
        val list = sheet!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_comment)
        // rows() lays the list out and takes its children again on each call, because opening
        // replies adds rows.
        val rows = { com.galnelix.app.page.laidOut(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
        idleUntil("the comment") { rows().any { r -> texts(r).any { "先问一句9124" in it } } }
        // Its replies open under it; the reply's row shows its one like.
        val at = rows().indexOfFirst { r -> texts(r).any { "先问一句9124" in it } }
        // The control that opens the replies is in the row right after the comment's row, hence at
        // + 1.
        rows()[at + 1].findViewById<View>(R.id.more_layoutOpen).performClick()
        idleUntil("the reply") { rows().any { r -> texts(r).any { "再答一句9124" in it } } }
        val row = rows().first { r -> texts(r).any { "再答一句9124" in it } }
        assertEquals("1", row.findViewById<android.widget.TextView>(R.id.second_tvCommentLike).text.toString())
    }

    @Test
    fun followTabListsTheFollowedCreatorsVideos() {
        signIn("13900000318")
        // followTab opens a new main screen on each call, so the second call reads the follow list
        // after the follow rather than reusing the first screen.
        fun followTab(): View {
            val main = open()
            main.findViewById<View>(R.id.ll_life).performClick()
            idleUntil("the life tab") { main.shown<LifeFragment>() }
            idleUntilShown(main.window.decorView, "关注")
            // This walks up from the 关注 label to the enclosing TabView, and the click is made on
            // that tab view.
            generateSequence<View>(withText(main.window.decorView, "关注")) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
            val life = main.supportFragmentManager.fragments.first { it is LifeFragment }
            var tab: View? = null
            // The followed-videos fragment is a child of LifeFragment and is looked up on each
            // poll until its view is shown.
            idleUntil("the 关注 tab") { tab = life.childFragmentManager.fragments.firstOrNull { it is LifeAttentionFragment }?.view; tab?.isShown == true }
            return tab!!
        }
        // With no creator followed yet, the tab shows its empty text.
        idleUntilShown(followTab(), "暂无数据")
        // The creator of 苹果开箱 followed from its page: the tab lists its video, not the other creator's.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AnchorActivity.start(host, Intent().putExtra("intent_key", 5001))
        val creator = Robolectric.buildActivity(AnchorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val follow = creator.findViewById<android.widget.TextView>(R.id.tv_attention)
        idleUntil("the creator's page") { follow.text.toString() == "关注" }
        follow.performClick()
        idleUntil("the follow") { follow.text.toString() == "取消关注" }
        val tab = followTab()
        idleUntilShown(tab, "苹果开箱", "@达人5001")
        // The other creator's video must be absent from the tab.
        assertEquals(null, withText(tab, "毛巾吸水测试"))
    }

    @Test
    fun aCreatorFollowedFromTheirPageIsShownFollowedInTheFeed() {
        signIn("13900000319")
        val main = open()
        main.findViewById<View>(R.id.ll_life).performClick()
        idleUntil("the life tab") { main.shown<LifeFragment>() }
        idleUntilShown(main.window.decorView, "苹果开箱", "@达人5001")
        val row = rowOf(withText(main.window.decorView, "苹果开箱")!!)
        // Before the follow, the row shows its follow icon.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_focus).visibility)
        // The video's creator, opened from its avatar, is followed on their page.
        row.findViewById<View>(R.id.rel_icon).performClick()
        // The wait lasts until the next started activity is the creator page.
        idleUntil("the creator's page") { shadowOf(main).peekNextStartedActivity()?.component?.className == AnchorActivity::class.java.name }
        val creator = Robolectric.buildActivity(AnchorActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val follow = creator.findViewById<android.widget.TextView>(R.id.tv_attention)
        idleUntil("the creator's page") { follow.text.toString() == "关注" }
        follow.performClick()
        idleUntil("the follow") { follow.text.toString() == "取消关注" }
        creator.finish()
        // After the creator page finishes, the feed row's follow icon must stop being visible,
        // with no reload made by the test.
        idleUntil("the feed's follow button gone") { row.findViewById<View>(R.id.iv_focus).visibility != View.VISIBLE }
    }

    @Test
    fun productSharedThroughTheClipboardOpens() {
        signIn("13900000315")
        // The share code is the Base64 of a JSON payload of type product with id 103. NO_WRAP
        // keeps it on one line inside the brackets.
        val code = Base64.encodeToString("""{"type":"product","userId":1,"id":103}""".toByteArray(), Base64.NO_WRAP)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The clipboard is set before the main screen opens, so the screen finds the share text
        // when it starts.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "好友分享给你一个商品【$code】"))
        val main = open()
        idleUntil("the share dialog") { main.window.decorView.findViewById<android.view.View>(R.id.tv_confirm) != null }
        main.window.decorView.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        idleUntil("the product page") { shadowOf(main).peekNextStartedActivity()?.component?.className == ProductDetailsActivity::class.java.name }
        // The dialog's confirm must open the product page with the id carried in the share code.
        assertEquals(103L, shadowOf(main).nextStartedActivity.getLongExtra("product_id", 0))
    }

    @Test
    fun homeActivityRewardIsReceivedOnce() {
        signIn("13900044228")
        val main = open()
        idleUntil("the reward dialog") { main.window.decorView.findViewById<android.view.View>(R.id.iv_accept) != null }
        main.window.decorView.findViewById<android.view.View>(R.id.iv_accept).performClick()
        // The receive popup gives way to the success popup (which shares its layout).
        idleUntilToasted("the reward is received") {
            // Both conditions must hold: the receive popup is gone and the success popup is there.
            first(main.window.decorView, AcitivtyReceiveDialog::class.java) == null && first(main.window.decorView, AcitivtySuccessDialog::class.java) != null
        }

        // A separate requester reads the activity list again. An empty result shows the reward was
        // used up on the server, not merely that the dialog closed.
        val requester = MainPageRequester()
        requester.getActivityList()
        idleUntil("the activity list read again") { requester.activityResult.value != null }
        assertTrue(requester.activityResult.value!!.result.isEmpty())
    }

    @Test
    fun aNewerVersionIsOfferedAndAForcedOneCannotBeClosed() {
        signIn("13900000317")
        fun offered(main: MainActivity): UpdateDialog<*> {
            idleUntil("the update dialog") { first(main.window.decorView, UpdateDialog::class.java) != null }
            return first(main.window.decorView, UpdateDialog::class.java)!!
        }
        fun UpdateDialog<*>.text(id: Int) = findViewById<android.widget.TextView>(id)
        // The finally block withdraws the published release even when an assert fails, so the
        // release does not outlast this test.
        try {
            // A release numbered 120 and not forced. Its number is the value later stored as
            // ignored.
            StubbedApp.backend.publishRelease(120, "9.1.0", false)
            var dialog = offered(open())
            assertEquals("9.1.0", dialog.text(R.id.tv_content_2).text.toString())
            assertEquals("修复已知问题", dialog.text(R.id.tv_content_3).text.toString())
            // "Not now" remembers the version as ignored.
            dialog.text(R.id.tv_cancel).performClick()
            assertEquals(120, Configs.ignoreVersion.get())

            // The next release, 121, is forced, and it is offered even though 120 was ignored.
            StubbedApp.backend.publishRelease(121, "9.2.0", true)
            val main = open()
            dialog = offered(main)
            // For a forced release the cancel button is gone, so the dialog cannot be dismissed
            // that way.
            assertEquals(android.view.View.GONE, dialog.text(R.id.tv_cancel).visibility)
            // A forced update: the first back press only warns; the page stays.
            assertTrue(dialog.onBackPressed())
            assertEquals("再按一次返回键退出示例应用", ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
        } finally {
            StubbedApp.backend.withdrawRelease()
        }
    }
}
