/*
 * Follows the Mine tab's subsidy entry through the subsidy list, the detail pages, the subsidy
 * search and the use record, tapping views and polling until answers are shown. The data comes
 * from the backend StubbedApp exposes; one test reads a coupon page straight from its URL. The
 * government tests first load the unused 消费券 list through MineSubsidyChildModel to learn the
 * subsidy's cid. spend then redeems that subsidy on an order placed through OrderApi, so the used
 * state and its record exist before the pages are opened. laidOut is called inside many polls
 * because views in a window the test has not attached are never laid out on their own.
 */
package com.galnelix.app.page

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import app.api.OrderApi
import com.galnelix.app.data.bean.OrderCreateRequest
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.texts
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.mine.subsidy.MineSubsidyChildModel
import com.galnelix.app.ui.mine.subsidy.NewMineSubsidyChildFragment
import com.galnelix.app.ui.mine.subsidy.NewMineSubsidyFragment
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.mine.subsidy.SubsidyDetailsActivity
import com.galnelix.app.ui.mine.subsidy.SubsidyGovernmentDetailsActivity
import com.galnelix.app.ui.mine.subsidy.UseSubsidyActivity
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Mine tab's subsidies: a platform coupon's row opens its detail and its 查看详情 its web page; a government subsidy's 去使用
 * opens the subsidy search, whose platform coupon tells how many are left; a used one shows its detail and the order that used it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MineSubsidyTest {

    /**
     * The first test: a platform coupon's row opens its detail page, and its 查看详情 link opens its
     * web page.
     */
    @Test
    fun platformCouponRowOpensItsDetail() {
        // A separate number per test.
        val mine = mineTab("13900033702")
        // tapOpen taps the given view and returns the page of the expected type that opens.
        val list = tapOpen<MineSubsidyActivity>(mine, mine.findViewById(R.id.llSubsidy))
        // The row whose shown text includes 满50减5; tapping it opens the coupon detail page.
        val detail = tapOpen<SubsidyDetailsActivity>(list, rowShowing(list.window.decorView, "满50减5"))
        // The name appears only once the detail has loaded, so it marks the page as ready.
        idleUntil("the coupon detail") { detail.findViewById<TextView>(R.id.tvName).text.toString() == "满50减5" }
        // For the coupon 满50减5, the amount shown is the 5 off.
        assertEquals("5", detail.findViewById<TextView>(R.id.tvMoneyNumber).text.toString())
        // The threshold line shows the 50 from the same coupon name.
        assertEquals("满50可用", detail.findViewById<TextView>(R.id.tvMoneyTitle).text.toString())

        // ll_detail is the 查看详情 link inside the same row.
        rowShowing(list.window.decorView, "满50减5").findViewById<View>(R.id.ll_detail).performClick()
        // The web page is started by the list page, so the intent is taken from the list's queue.
        val page = shadowOf(list).nextStartedActivity
        // The web page is hosted in CommonFragmentActivity.
        assertEquals(CommonFragmentActivity::class.java.name, page.component!!.className)
        // The URL points at the same backend under h5/coupon/.
        assertTrue(page.getStringExtra("extra_url")!!.startsWith(StubbedApp.backend.baseUrl() + "h5/coupon/"))
        // The page is fetched for real, blocking, from that backend.
        val text = java.net.URL(page.getStringExtra("extra_url")).readText()
        // The body itself is the failure message, so a mismatch shows what was served.
        assertTrue(text, text.contains("<h1>满50减5</h1>") && text.contains("有效期至 2099-12-31 23:59:59"))
    }

    /**
     * The first tap on 适用商品 must open its description and turn the arrow.
     */
    @Test
    fun platformCouponDetailOpensItsProductDescriptionOnTheFirstTap() {
        // This test's own signed-in number.
        val mine = mineTab("13900033707")
        val list = tapOpen<MineSubsidyActivity>(mine, mine.findViewById(R.id.llSubsidy))
        val detail = tapOpen<SubsidyDetailsActivity>(list, rowShowing(list.window.decorView, "满50减5"))
        idleUntil("the coupon detail") { detail.findViewById<TextView>(R.id.tvName).text.toString() == "满50减5" }
        // The 适用商品 row: its line (title, content, arrow), then its description.
        val products = detail.findViewById<ViewGroup>(R.id.llTitle3)
        // The first child of llTitle3 is the tappable line.
        val line = products.getChildAt(0) as ViewGroup
        assertEquals("适用商品", (line.getChildAt(0) as TextView).text.toString())
        // A single tap, so a description that needs a second tap fails the test.
        line.performClick()
        // A hundred milliseconds of looper time let the tap's posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The description sits below the line, as the second child.
        val description = products.getChildAt(1) as TextView
        // Text and visibility are compared in one list, so a failure shows both.
        assertEquals(listOf("特价商品除外", "true"), listOf(description.text.toString(), description.isShown.toString()))
        // The arrow, the third child of the line, has turned half a turn.
        assertEquals(180f, line.getChildAt(2).rotation)
    }

    /**
     * The third test: a government subsidy's row shows its threshold, and its 去使用 opens the
     * subsidy search.
     */
    @Test
    fun governmentSubsidyRowShowsItsThresholdAndItsUseOpensItsProducts() {
        // This test's own signed-in number.
        val mine = mineTab("13900044006")
        // Loads the unused 消费券 list the way the list page's model does, only to learn the
        // subsidy's cid for the check below.
        val coupons = MineSubsidyChildModel().apply { tabTitle = "消费券"; typeState = "未使用"; initData(); getHttpData() }
        // getHttpData answers later, so the test waits for the list to fill.
        idleUntil("the subsidies") { coupons.dataList.isNotEmpty() }
        val list = tapOpen<MineSubsidyActivity>(mine, mine.findViewById(R.id.llSubsidy))
        // The list page's second tab holds the government subsidies.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val row = rowShowing(list.window.decorView, "家电消费补贴")
        // The threshold 500 is shown with its unit, 元.
        assertEquals("满500元可用", row.findViewById<TextView>(R.id.tv_title_money_max).text.toString())
        // The state button must read 去使用 before it is tapped.
        row.findViewById<TextView>(R.id.tv_state).apply { assertEquals("去使用", text.toString()) }.performClick()
        val search = shadowOf(list).nextStartedActivity
        assertEquals(AllowanceSearchNewActivity::class.java.name, search.component!!.className)
        // single() requires exactly one unused subsidy; the search gets that subsidy's cid under
        // intent_key.
        assertEquals((coupons.dataList.single().data as SubsidyBean).cid, search.getStringExtra("intent_key"))
        // Among the page's coupons, the platform coupon 满50减5, tapped, tells how many of it the user has left unused.
        val page = Robolectric.buildActivity(AllowanceSearchNewActivity::class.java, search).setup().get()
        // The search page lists its coupons in rv_coupons.
        val cards = page.findViewById<RecyclerView>(R.id.rv_coupons)
        // Two cards are expected, and the list is laid out again on every poll because nothing
        // else lays it out.
        idleUntil("the coupons") { laidOut(cards).childCount == 2 }
        // Tapping the card showing 满50减5 selects it.
        rowShowing(cards, "满50减5").performClick()
        // Passes only when exactly one card shows its selected state, reading 满50减5 and 剩1 (one
        // left unused).
        idleUntil("the coupon chosen") {
            (0 until laidOut(cards).childCount).map { cards.getChildAt(it) }.filter { it.findViewById<View>(R.id.cl_selected).isShown }
                .map { texts(it, R.id.tv_coupon_title_selected) + texts(it, R.id.tv_coupon_condition_selected) } == listOf(listOf("满50减5", "剩1"))
        }
    }

    /** An order of nine bath towel sets (531.00) whose checkout names the coupon [cid], as the older checkout sends it; returns its number. */
    private fun spend(cid: String, addressId: Int): String {
        // Goes through OrderApi, whose calls take JSON bodies, rather than the ApiService
        // placeOrder uses.
        val api = RetrofitManger.getInstance().getApiService(OrderApi::class.java)
        // A buy-now pre-order sent to the given address, carrying the subsidy's cid as its cdk id.
        val request = RequestPreOrderBean().apply {
            setPreOrderType("buyNow"); setAddressId(addressId); setCdkId(cid)
            // Nine of SKU 1061 come to 531.00 (9 × 59.00), which clears the 500 the subsidy
            // requires.
            setOrderDetails(listOf(RequestPreOrderBean.OrderDetailsBean().apply { setProductId(106); setAttrValueId(1061L); setProductNum(9) }))
        }
        // A null body fails the test here.
        val pre = api.preOrderV3(CommonUtils.toJsonRequestBody(request)).execute().body()!!
        // The order is created from the pre-order's number, sent to the same address.
        val created = api.createOrderV2(CommonUtils.toJsonRequestBody(OrderCreateRequest(preOrderNo = pre.data.orderNo, addressId = addressId))).execute().body()!!
        // The backend's message is the failure text, so a rejected order shows why.
        assertEquals(created.message, 200, created.code)
        // The use record later names this order number.
        return created.data.orderNo!!
    }

    /**
     * The last test: a used government subsidy shows its detail, and its use record names the
     * order that used it.
     */
    @Test
    fun governmentSubsidyShowsItsDetailAndTheOrderThatUsedIt() {
        // This test's own signed-in number.
        val mine = mineTab("13900033703")
        // Loaded before spending, while the subsidy is still unused, to get its cid.
        val coupons = MineSubsidyChildModel().apply { tabTitle = "消费券"; typeState = "未使用"; initData(); getHttpData() }
        idleUntil("the subsidies") { coupons.dataList.isNotEmpty() }
        // Spends the subsidy on an order sent to a freshly added address, and keeps the order
        // number.
        val orderNo = spend((coupons.dataList.single().data as SubsidyBean).cid, addAddress("吴六", "13900033703"))

        // The list is opened only after the subsidy has been spent.
        val list = tapOpen<MineSubsidyActivity>(mine, mine.findViewById(R.id.llSubsidy))
        // Opens the 消费券 tab.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        // The 消费券 page's own tabs: 已使用.
        var government: NewMineSubsidyFragment? = null
        // Several subsidy fragments can be attached at once.
        idleUntil("the 消费券 page") {
            // Lays out the window on each poll, so the fragments' views get sizes.
            laidOut(list.window.decorView)
            // Picks the one whose tabType is 消费券 and that is resumed, skipping attached copies
            // that are not on screen.
            government = list.supportFragmentManager.fragments.filterIsInstance<NewMineSubsidyFragment>().firstOrNull { it.arguments?.getString("tabType") == "消费券" && it.isResumed }
            government != null
        }
        // Tapping the inner tab switches this fragment's own child pages.
        government!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        var used: RecyclerView? = null
        // The used list lives in a child fragment whose tabType is 消费券-已使用.
        idleUntil("the used subsidies") {
            used = government!!.childFragmentManager.fragments.filterIsInstance<NewMineSubsidyChildFragment>()
                .firstOrNull { it.arguments?.getString("tabType") == "消费券-已使用" && it.isResumed }?.view?.findViewById(R.id.rv_list)
            // Waits until that list has been laid out with at least one row.
            used != null && laidOut(used!!).childCount > 0
        }
        // single requires exactly one row titled 家电消费补贴.
        val row = (0 until used!!.childCount).map { used!!.getChildAt(it) }.single { texts(it, R.id.tv_title) == listOf("家电消费补贴") }
        // llDetail opens the government subsidy detail page.
        val detail = tapOpen<SubsidyGovernmentDetailsActivity>(list, row.findViewById(R.id.llDetail))
        // The amount 100元 marks the detail as loaded.
        idleUntil("the subsidy detail") { detail.findViewById<TextView>(R.id.tvGovernRatio).text.toString() == "100元" }
        // The detail page shows the same threshold as the row.
        assertEquals("满500元可用", detail.findViewById<TextView>(R.id.tvTitleMoneyMax).text.toString())
        // After spend, the subsidy reads as used.
        assertEquals("已使用", detail.findViewById<TextView>(R.id.tvSubsidyState).text.toString())

        // A used subsidy offers 使用记录.
        assertEquals("使用记录", detail.findViewById<TextView>(R.id.tvDetails).text.toString())
        val use = tapOpen<UseSubsidyActivity>(detail, detail.findViewById(R.id.tvDetails))
        // Laid out once here, and again on each poll below, as rows arrive later.
        val rows = laidOut(use.window.decorView)
        // Waits until at least one record name is shown.
        idleUntil("the use record") { texts(laidOut(rows), R.id.tvUserName).isNotEmpty() }
        // The record names the order from spend, after 其他支付-订单号.
        assertEquals(listOf("其他支付-订单号$orderNo"), texts(rows, R.id.tvUserName))
        // The 100元 is recorded as taken off, shown as -100.0.
        assertEquals(listOf("-100.0"), texts(rows, R.id.tvUserGetNUmber))
    }
}
