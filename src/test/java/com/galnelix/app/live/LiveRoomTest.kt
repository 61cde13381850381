/*
 * Enters live room 9001 through HxLiveActivity and checks the room data, the shop window and its
 * search, the product detail sheet, chat history, gifts and reporting. These checks go mostly
 * through view models and the platform view tree instead of Compose nodes. enter() pauses the
 * choreographer, builds the activity with a MediaLiveResponse extra, and returns the selected
 * HXLiveFragment page. The shop window is opened by calling LiveSDK's message callback directly.
 * Its dialogs are found by walking the decor view with views() and popup(). Chat and gifts are
 * read back or sent with a separate LiveRepository under runBlocking.
 */
package com.galnelix.app.live

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import com.galnelix.app.StubbedApp
import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.R
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.live.dialog.CommodityListDialog
import com.galnelix.app.ui.live.dialog.SearchCommodityListDialog
import com.galnelix.app.ui.product.LiveProductDetailBottomSheetDialogFragment
import com.galnelix.app.ui.product.ProductDetailFragment
import com.galnelix.app.ui.product.widget.LiveProductDetailPanelLayout
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.main.withText
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.live.model.PLVLiveListViewModel
import com.sydedex.livelib.LiveSDK
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.fragment.HXLiveFragment
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.repository.LiveRepository
import com.sydedex.livelib.utils.StoreDataFormatUtils
import com.sydedex.livelib.vm.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Entering a live room: the anchor, the audience, the room's products; chatting, sending a gift, reporting the room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LiveRoomTest {

    /**
     * Unlike LiveRoomDialogsTest's enter, this waits only for the selected page, not for the join,
     * so each test waits for the data it reads.
     */
    private fun enter(): Pair<HxLiveActivity, HXLiveFragment> {
        // Pausing the choreographer ties frame callbacks to the looper clock, which only idleUntil
        // and the explicit idle calls move.
        ShadowChoreographer.setPaused(true)
        val room = MediaLiveResponse(null, "ch9001", null, null, "9001", "0", null, null, "http://127.0.0.1/live/9001.flv", null, null, 1, "20", 0)
        val activity = Robolectric.buildActivity(HxLiveActivity::class.java, Intent().putExtra("data", room)).setup().get()
        idleUntil("the room page") { activity.supportFragmentManager.fragments.any { it is HXLiveFragment && it.isPageSelected } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<HXLiveFragment>().first { it.isPageSelected }
    }

    @Test
    fun enteredRoomShowsItsAnchorAndProducts() {
        val me = liveSignIn("13900000440")
        val (activity, page) = enter()
        val room = page.viewModel
        // Both values must be set before the asserts below, because they arrive separately.
        idleUntil("the room's products") { room.popProductInfo.value != null && room.productListCount.value != null }
        // "5001" is the anchor's userId for room 9001. The report test passes the same id.
        assertEquals("5001", room.liveUser.value!!.userId)
        // userSelf's id is compared against the string form of the signed-in user's id.
        assertEquals(me.userId.toString(), room.userSelf.value!!.userId)
        assertEquals("2", room.productListCount.value)
        assertEquals("红富士苹果", room.popProductInfo.value!!.name)
        idleUntil("the audience") { room.audiences.value != null }
        assertTrue(room.audiences.value!!.any { it.userId == me.userId.toString() })

        // The cart button opens the room's shop window (HxLiveActivity's callback -> CommodityListDialog).
        LiveSDK.getMessageCallback()!!.showShopWindow("9001")
        // This is the activity-scoped PLVLiveListViewModel, so the test reads what the shop window
        // loaded into that instance.
        val shop = ViewModelProvider(activity)[PLVLiveListViewModel::class.java]
        idleUntil("the shop window's products") { !shop.productList.value.isNullOrEmpty() }
        // The order is asserted too, not just the names.
        assertEquals(listOf("红富士苹果", "冰糖心苹果"), shop.productList.value!!.map { it.name })
    }

    /**
     * A lazy, pre-order, depth-first walk over the view and all its descendants.
     */
    private fun views(view: android.view.View): Sequence<android.view.View> = sequenceOf(view) +
        (if (view is android.view.ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence())

    /**
     * Returns the first view of type T in that walk, or null when none is attached yet.
     */
    private inline fun <reified T : android.view.View> popup(view: android.view.View): T? = views(view).filterIsInstance<T>().firstOrNull()

    @Test
    fun shopWindowSearchListsTheMatchingProducts() {
        liveSignIn("13900000481")
        val (activity, _) = enter()
        LiveSDK.getMessageCallback()!!.showShopWindow("9001")
        // The test waits for search_ll inside the dialog, not just the dialog, since that row is
        // clicked next.
        idleUntil("the shop window") { popup<CommodityListDialog>(activity.window.decorView)?.findViewById<android.view.View>(R.id.search_ll) != null }
        popup<CommodityListDialog>(activity.window.decorView)!!.findViewById<android.view.View>(R.id.search_ll).performClick()
        // searchInput is checked as well as the dialog, so the input exists before setText.
        idleUntil("the search sheet") { popup<SearchCommodityListDialog>(activity.window.decorView)?.searchInput != null }
        val search = popup<SearchCommodityListDialog>(activity.window.decorView)!!
        // "冰糖" must match only the second of the room's two products.
        search.searchInput.setText("冰糖")
        search.searchButton.performClick()
        idleUntil("the search results") { search.adapter.data.isNotEmpty() }
        assertEquals(listOf("冰糖心苹果"), search.adapter.data.map { it.name })
    }

    @Test
    fun aShopWindowProductOpensItsDetailSheet() {
        liveSignIn("13900000297")
        val (activity, _) = enter()
        LiveSDK.getMessageCallback()!!.showShopWindow("9001")
        var rows: RecyclerView? = null
        // A view holder for position 0 exists only once the first row is bound and laid out. rows
        // is kept for the click that follows.
        idleUntil("the shop window's rows") { rows = popup<CommodityListDialog>(activity.window.decorView)?.findViewById(R.id.recyclerView); rows?.findViewHolderForAdapterPosition(0) != null }
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var sheet: LiveProductDetailBottomSheetDialogFragment? = null
        // The sheet is found among the activity's fragments. The wait ends once its dialog is
        // showing.
        idleUntil("the product sheet") { sheet = activity.supportFragmentManager.fragments.filterIsInstance<LiveProductDetailBottomSheetDialogFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        // single() requires exactly one ProductDetailFragment inside the sheet.
        val detail = sheet!!.childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        idleUntil("the product") { detail.viewModel.productDetailCall.value != null }
        idleUntilShown(sheet!!.requireView(), "红富士苹果")
        // The product page is drawn in the sliding panel.
        val name = withText(sheet!!.requireView(), "红富士苹果")!!
        // The name must have real height and sit inside product_detail_panel. The parent walk ends
        // when a parent is no longer a View.
        assertTrue(name.height > 0 && generateSequence<android.view.View>(name) { it.parent as? android.view.View }.any { it.id == R.id.product_detail_panel })
    }

    @Test
    fun touchingTheProductSheetAsItSlidesAwayStillClosesIt() {
        liveSignIn("13900004498")
        val (activity, _) = enter()
        LiveSDK.getMessageCallback()!!.showShopWindow("9001")
        var rows: RecyclerView? = null
        idleUntil("the shop window's rows") { rows = popup<CommodityListDialog>(activity.window.decorView)?.findViewById(R.id.recyclerView); rows?.findViewHolderForAdapterPosition(0) != null }
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var sheet: LiveProductDetailBottomSheetDialogFragment? = null
        idleUntil("the product sheet") { sheet = activity.supportFragmentManager.fragments.filterIsInstance<LiveProductDetailBottomSheetDialogFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        val panel = sheet!!.requireView().findViewById<LiveProductDetailPanelLayout>(R.id.product_detail_panel)
        // isCollapsed is the panel's settled, slid-in state, and the close must start from there.
        idleUntil("the panel slid in") { panel.isCollapsed }
        // The user closes the sheet and touches the panel while it slides away.
        val detail = sheet!!.childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        detail.requireView().findViewById<android.view.View>(R.id.iv_back).performClick()
        // One idle starts the slide-away, and the touch below is dispatched while it is still
        // under way.
        shadowOf(Looper.getMainLooper()).idle()
        // A single ACTION_DOWN at (10, 10) with zero timestamps. The sheet must still close after
        // it.
        panel.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idleUntil("the sheet closed") { sheet!!.dialog?.isShowing != true }
    }

    @Test
    fun chatIsKeptAndAListedGiftIsAccepted() {
        liveSignIn("13900000441")
        val (activity, page) = enter()
        page.viewModel.sendChat("9001", "主播好")
        val later = LiveRepository()
        // The history is re-fetched with a blocking call on each pass until the line appears.
        idleUntil("the chat line") { runBlocking { later.getHistoryMessages("9001") }.data.orEmpty().any { it.content == "主播好" } }

        val gifts = activity.viewModel as LiveViewModel
        idleUntil("the gift list") { gifts.giftLiveData != null }
        // The order matters: index 2, "火箭", is the gift sent below.
        assertEquals(listOf("鲜花", "爱心", "火箭"), gifts.giftLiveData!!.map { it.giftName })
        // HXLiveFragment's gift dialog sends the chosen gift's code and count, as LivePullViewModel.sendGifts does.
        val sent = runBlocking { later.postLiveInteraction("9001", LiveMqttMessageTypeEnum.GIFT.code, gifts.giftLiveData!![2].code, "1") }
        // Code 200 is the accepted result.
        assertEquals(200, sent.code)
    }

    @Test
    fun roomIsReportedWithAListedReason() {
        liveSignIn("13900000442")
        val (_, page) = enter()
        // The reason and rule are taken from the loaded list, so the report must wait for it.
        idleUntil("the report reasons") { !StoreDataFormatUtils.getReportData().isNullOrEmpty() }
        val reason = StoreDataFormatUtils.getReportData()!!.first()
        val rule = reason.violateRuleList.first()
        var reported = false
        // The rule's detail and code come from the first reason's first rule. "5001" is the anchor
        // and "9001" the room. The callback only sets the flag waited on below.
        page.viewModel.putReportInitiate(rule.detail, rule.code, "画面违规", reason.reason, null, "5001", null, "9001", 0) { reported = true }
        idleUntil("the report") { reported }
        // The first listed reason must be "垃圾广告".
        assertEquals("垃圾广告", reason.reason)
    }
}
