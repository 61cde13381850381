package com.galnelix.app.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AttributesItemBean
import com.galnelix.app.data.bean.DispatchActionRequestBean
import com.galnelix.app.data.bean.LoginRequestBean
import com.galnelix.app.data.bean.RecycleAddressBean
import com.galnelix.app.data.bean.RecycleCategoryItemBean
import com.galnelix.app.data.bean.RecycleValuationBean
import com.galnelix.app.data.bean.RecyclerApplyRequestBean
import com.galnelix.app.data.bean.RecyclingValuationRequestBean
import com.galnelix.app.domain.request.RecycleRequester
import androidx.lifecycle.ViewModelProvider
import com.kunminx.architecture.data.response.DataResult
import com.galnelix.app.jobs.geocoderFinds
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.locationGranted
import com.galnelix.app.jobs.placeInHangzhou
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.main.idleUntilToasted
import com.galnelix.app.page.main.withText
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.recycle.AddressActivity
import com.galnelix.app.ui.recycle.RecycleActivity
import com.galnelix.app.ui.recycle.RecycleApplyActivity
import com.galnelix.app.ui.recycle.RecycleDetailActivity
import com.galnelix.app.ui.recycle.RecycleDispatchsActivity
import com.galnelix.app.ui.recycle.RecycleOrderDetailActivity
import com.galnelix.app.ui.recycle.RecycleOrdersActivity
import com.galnelix.app.ui.recycle.RecyclePublishActivity
import com.galnelix.app.ui.recycle.RecycleSearchActivity
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.util.Locale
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

/** A phone valued by its attributes is published for recycling, listed under review among the orders, and cancelled; a recycler applies with an SMS-checked phone.
 * From the older main's 回收 tab: items published with their photos and valuation are listed among my recycle orders; a recycler applies and recycles the orders dispatched to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class RecycleOrderTest {

    /** Brand "苹果" and condition "全新" of the category "手机数码", as the valuation page sends them. */
    private fun phone() = RecyclingValuationRequestBean().apply {
        attrs = listOf(RecycleValuationBean(1, 101).apply { child = RecycleCategoryItemBean(1, 1011) },
            RecycleValuationBean(1, 102).apply { child = RecycleCategoryItemBean(1, 1021) })
    }

    @Test
    fun valuedPhoneIsPublishedListedAndCancelled() {
        signIn("13900000308")
        val requester = RecycleRequester()
        requester.saveAddress(RecycleAddressBean(realName = "张三", phone = "13900000308", addrDetail = "北京市朝阳区1号"))
        idleUntil("the address") { requester.addressSave.value != null }

        val request = phone()
        requester.submitValuation(request)
        idleUntil("the valuation") { requester.valuation.value != null }
        assertEquals("1000.00", requester.valuation.value!!.result)
        request.price = 1000.0
        request.imgs = listOf("a.png", "b.png", "c.png")
        requester.submitValuationRecord(request)
        idleUntil("the published order") { requester.valuationRecord.value != null }
        val orderNo = requester.valuationRecord.value!!.result

        // The market page opens a published order by its number.
        val market = Robolectric.buildActivity(RecycleDetailActivity::class.java, Intent().putExtra("intent_key", orderNo)).setup().get()
        showing(market.window.decorView) { idleUntil("the published order's page") { texts(market.window.decorView, R.id.tv_name) == listOf("张三") } }
        assertEquals(listOf("北京市朝阳区1号"), texts(market.window.decorView, R.id.tv_address))

        val orders = Robolectric.buildActivity(RecycleOrdersActivity::class.java).setup().get()
        val root = orders.window.decorView
        showing(root) { idleUntil("the order list") { texts(root, R.id.tv_state).any { it.isNotEmpty() } } }
        assertEquals(listOf("审核中"), texts(root, R.id.tv_state))
        assertEquals(listOf("手机数码"), texts(root, R.id.tv_type))

        requester.cancelOrder(orderNo)
        idleUntil("the cancel") { requester.orderCancel.value != null }
        val detail = Robolectric.buildActivity(RecycleOrderDetailActivity::class.java, Intent().putExtra("intent_key", orderNo)).setup().get()
        showing(detail.window.decorView) {
            idleUntil("the cancelled order's detail") { texts(detail.window.decorView, R.id.tv_order_state) == listOf("订单已取消") }
        }
        assertFalse(detail.isFinishing)
    }

    /** The pick-up map on a device that has a fix its geocoder names no place for: the page stays open to search or move the map. */
    @Test
    fun theMapPickerStaysOpenOnAFixWithNoAddress() {
        SdkInitManager.onPrivacyAgreed(app)
        locationGranted()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.27; longitude = 120.15; time = System.currentTimeMillis()
        })
        val picker = Robolectric.buildActivity(AddressActivity::class.java, Intent()).setup().get()
        settle()
        assertFalse(picker.isFinishing)
        assertTrue(picker.findViewById<View>(R.id.et_search).isShown)
    }

    /** The pick-up map at a fix out at sea, which its geocoder names only as the country, with no district code: the point is listed to pick. */
    @Test
    fun theMapPickerListsAFixWithNoDistrictCode() {
        SdkInitManager.onPrivacyAgreed(app)
        locationGranted()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 29.5; longitude = 123.5; time = System.currentTimeMillis()
        })
        geocoderFinds(Address(Locale.CHINA).apply { countryName = "中国"; latitude = 29.5; longitude = 123.5 })
        val picker = Robolectric.buildActivity(AddressActivity::class.java, Intent()).setup().get()
        idleUntil("the point listed") { laidOut(picker.findViewById<RecyclerView>(R.id.rv_address)).childCount == 1 }
        assertFalse(picker.isFinishing)
    }

    /** The pick-up map searched for a place its geocoder gives no district code for: tapping the place still picks it. */
    @Test
    fun aSearchedPlaceWithNoDistrictCodeIsPicked() {
        SdkInitManager.onPrivacyAgreed(app)
        geocoderFinds(placeInHangzhou("西溪湿地", "天目山路", "518号", 30.27, 120.07).apply { extras!!.remove("adcode") })
        val picker = Robolectric.buildActivity(AddressActivity::class.java, Intent()).setup().get()
        val search = picker.findViewById<EditText>(R.id.et_search)
        search.setText("西溪湿地")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_address)
        idleUntil("the places found") { texts(laidOut(rows), R.id.tv_title) == listOf("西溪湿地") }
        rows.getChildAt(0).performClick()
        idleUntil("the place picked") { picker.isFinishing }
    }

    @Test
    fun publishingNeedsAnAddressAndOneCategory() {
        signIn("13900000309")
        val requester = RecycleRequester()
        val mixed = phone().apply { attrs = attrs + RecycleValuationBean(2, 201).apply { child = RecycleCategoryItemBean(2, 2011) } }
        requester.submitValuation(mixed)
        idleUntil("the refused valuation") { requester.valuation.value != null }
        assertFalse(requester.valuation.value!!.responseStatus.isSuccess)

        requester.submitValuationRecord(phone().apply { price = 1000.0 })
        idleUntil("the refused order") { requester.valuationRecord.value != null }
        assertFalse(requester.valuationRecord.value!!.responseStatus.isSuccess)
    }

    @Test
    fun recyclerApplicationIsCheckedBySmsCode() {
        val phone = "13900044231"
        signIn(phone)
        val requester = RecycleRequester()
        // The apply page's "send code" goes through the recycler login path with the phone alone.
        requester.login(LoginRequestBean().apply { this.phone = phone })
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        val apply = RecyclerApplyRequestBean(name = "李四", phone = phone, address = "北京市朝阳区")

        requester.submitRecyclerApply(apply.copy(captcha = "wrong"))
        idleUntil("the refused application") { requester.applyResult.value != null }
        assertFalse(requester.applyResult.value!!.responseStatus.isSuccess)

        requester.submitRecyclerApply(apply.copy(captcha = StubbedApp.backend.smsCode(phone)))
        idleUntil("the application") { requester.applyResult.value!!.responseStatus.isSuccess }
        assertEquals("提交成功", requester.applyResult.value!!.result)
    }


    @Test
    fun choosingAnotherBrandAfterTheConditionAsksForTheConditionOnce() {
        signIn("13900000372")
        val page = Robolectric.buildActivity(RecycleActivity::class.java, Intent().putExtra("intent_key", "1").putExtra("intent_source", "手机数码")).setup().get()
        val list = page.findViewById<ExpandableListView>(R.id.el_data)
        choose(list, "苹果")
        choose(list, "九成新")
        // The brand group opened again; 华为 is second in it, as 九成新 is in its own group.
        list.expandGroup(0)
        settle()
        choose(list, "华为")
        val adapter = list.expandableListAdapter
        assertEquals(listOf("品牌", "成色"), (0 until adapter.groupCount).map { (adapter.getGroup(it) as AttributesItemBean).name })
    }

    /** Taps the answer [answer] among the open groups of the valuation list. */
    private fun choose(list: ExpandableListView, answer: String) {
        var at = -1
        idleUntil(answer) { at = (0 until list.childCount).indexOfFirst { (list.getChildAt(it) as? TextView)?.text == answer }; at >= 0 }
        val position = list.firstVisiblePosition + at
        list.performItemClick(list.getChildAt(at), position, list.getItemIdAtPosition(position))
        settle()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The older main screen on its 回收 tab. */
    private fun recyclingTab(): MainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.ll_recycling).performClick()
        idleUntil("the recycling tab") { main.findViewById<View>(R.id.rel_recyele) != null }
        return main
    }

    /** The page the app started last of [cls], as Android would create it. */
    private fun <T : Activity> started(cls: Class<T>): T {
        var intent: Intent? = null
        idleUntil(cls.simpleName) { intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; intent != null }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps the view that shows [text] under [root] (the nearest one that takes taps). */
    private fun tap(root: View, text: String) {
        var shown: View? = null
        idleUntil(text) { shown = withText(root, text); shown != null }
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** From the 回收 tab: 我要回收, the category, its answers, three album photos (a fourth is refused), 估价, then 发布; the price offered. */
    private fun publish(main: MainActivity, category: String, vararg answers: String, pickUp: (RecyclePublishActivity) -> Unit = {}): String {
        // The sheet opens on the answer to the categories request (the page's own requester): waited for as long as the app's client
        // waits for an answer (30 s to connect, 30 s to read), not the ten seconds of a step on the page; a refusal names its cause.
        var answer: DataResult<*>? = null
        ViewModelProvider(main)[RecycleRequester::class.java].firstCategories.observe(main) { answer = it }
        tap(main.window.decorView, "我要回收")
        idleUntil("the categories' answer", timeoutMs = 60_000) { answer != null }
        assertTrue("the categories' answer: ${answer!!.responseStatus.responseCode} ${answer!!.responseStatus.message}", answer!!.responseStatus.isSuccess)
        // The home activity's popup, asked for when the page opened, may come up over the sheet: the sheet is the popup that lists it.
        var sheet: View? = null
        idleUntil("the category sheet") {
            popup(main)
            val content = main.findViewById<ViewGroup>(android.R.id.content)
            sheet = (0 until content.childCount).map { content.getChildAt(it) }.lastOrNull { it is BasePopupView && withText(it, category) != null }
            sheet != null
        }
        tap(sheet!!, category)
        val page = started(RecycleActivity::class.java)
        assertEquals(category, page.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = page.findViewById<ExpandableListView>(R.id.el_data)
        for (answer in answers) {
            var at = -1
            idleUntil(answer) { at = (0 until list.childCount).indexOfFirst { (list.getChildAt(it) as TextView).text == answer }; at >= 0 }
            val position = list.firstVisiblePosition + at
            list.performItemClick(list.getChildAt(at), position, list.getItemIdAtPosition(position))
            settle()
        }
        // The photo group's slot opens the album sheet.
        (0 until list.childCount).map { list.getChildAt(it) }.last { it.hasOnClickListeners() }.performClick()
        var grid: RecyclerView? = null
        idleUntil("the album") { grid = page.findViewById(R.id.rv_photo); grid?.adapter?.itemCount == 4 }
        laidOut(grid!!)
        (0 until 4).forEach { grid!!.getChildAt(it).performClick() }
        laidOut(grid!!)
        assertEquals("the fourth photo is refused", listOf("1", "2", "3"), (0 until 4).flatMap { texts(grid!!.getChildAt(it), R.id.tv_pos) })
        page.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        val price = page.findViewById<TextView>(R.id.tv_estimated_price)
        assertEquals(true, price.isClickable)
        price.performClick()
        val publish = started(RecyclePublishActivity::class.java)
        pickUp(publish)
        idleUntil("the pick-up address") { publish.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        publish.findViewById<View>(R.id.tv_recycle_publish).performClick()
        idleUntilToasted("the item published") { publish.isFinishing && page.isFinishing }
        assertEquals("提交回收商品成功", ShadowToast.getTextOfLatestToast())
        return publish.findViewById<TextView>(R.id.atv_price).text.toString()
    }

    /** The album holds four photos, and the app may read it. */
    private fun album() {
        val photos = (1..4).map { i ->
            File(app.cacheDir, "recycle$i.jpg").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { photos.forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.path, f.name, i, "image/jpeg", f.length(), "DCIM", 4, 4)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** 添加地址 on the publish page: the sheet's 详细地址 opens the map picker, where a typed place is searched and picked; with the
     * name and phone, 保存并使用 saves it (before a place is picked, it asks for one). */
    private fun newPickUpAddress(publish: RecyclePublishActivity, name: String, phone: String) {
        geocoderFinds(placeInHangzhou("西溪湿地", "天目山路", "518号", 30.27, 120.07))
        publish.findViewById<View>(R.id.lin_address).performClick()
        settle()
        val sheet = popup(publish)
        sheet.findViewById<EditText>(R.id.et_name).setText(name)
        sheet.findViewById<EditText>(R.id.et_phone).setText(phone)
        sheet.findViewById<View>(R.id.tv_save_use).performClick()
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<View>(R.id.lin_address_detail).performClick()
        val picker = started(AddressActivity::class.java)
        val search = picker.findViewById<EditText>(R.id.et_search)
        search.setText("西溪湿地")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_address)
        idleUntil("the places found") { texts(laidOut(rows), R.id.tv_title) == listOf("西溪湿地") }
        assertEquals(listOf("浙江省杭州市西湖区天目山路518号"), texts(rows, R.id.tv_address))
        rows.getChildAt(0).performClick()
        idleUntil("the place picked") { picker.isFinishing }
        assertEquals("浙江省杭州市西湖区天目山路518号", sheet.findViewById<TextView>(R.id.tv_address1).text.toString())
        sheet.findViewById<View>(R.id.tv_save_use).performClick()
    }

    /** The pick-up address, as the publish page's address sheet saves it (see newPickUpAddress). */
    private fun address(name: String, phone: String) {
        val requester = RecycleRequester()
        requester.saveAddress(RecycleAddressBean(realName = name, phone = phone, addrDetail = "北京市朝阳区2号"))
        idleUntil("the address") { requester.addressSave.value != null }
    }

    @Test
    fun twoPublishedItemsAreListedAmongMyOrdersWithTheirDetail() {
        signIn("13900000348")
        album()
        val main = recyclingTab()
        // Each category asks its own questions. The first publish adds the pick-up address; the second finds it.
        assertEquals("250.0", publish(main, "家用电器", "冰箱", "能") { newPickUpAddress(it, "王五", "13900000348") })
        assertEquals("1000.0", publish(main, "手机数码", "苹果", "全新"))

        tap(main.window.decorView, "回收订单")
        val orders = started(RecycleOrdersActivity::class.java)
        val root = orders.window.decorView
        showing(root) { idleUntil("my recycle orders") { texts(root, R.id.tv_type).size == 2 } }
        assertEquals(listOf("手机数码", "家用电器"), texts(root, R.id.tv_type))
        assertEquals(listOf("审核中", "审核中"), texts(root, R.id.tv_state))
        tap(root, "家用电器")
        val detail = started(RecycleOrderDetailActivity::class.java)
        showing(detail.window.decorView) { idleUntil("the order's detail") { texts(detail.window.decorView, R.id.tv_info) == listOf("冰箱  |  能") } }
        assertEquals(listOf("王五  13900000348"), texts(detail.window.decorView, R.id.tv_name))
        assertEquals(listOf("浙江省杭州市西湖区天目山路518号"), texts(detail.window.decorView, R.id.tv_address))
        assertEquals(listOf("准备好回收物品"), texts(detail.window.decorView, R.id.tv_order_state))
    }

    @Test
    fun aRecyclerAppliesAndRecyclesTheOrdersDispatchedToThem() {
        // A seller's two published orders (published as the test above shows).
        signIn("13900000360")
        address("赵六", "13900000360")
        val orderNos = listOf(1011, 1021).map { option ->
            val seller = RecycleRequester()
            seller.submitValuationRecord(RecyclingValuationRequestBean().apply {
                attrs = listOf(RecycleValuationBean(1, option / 10).apply { child = RecycleCategoryItemBean(1, option) }); price = 600.0; imgs = listOf("a.png")
            })
            idleUntil("the published order") { seller.valuationRecord.value != null }
            seller.valuationRecord.value!!.result
        }

        val phone = "13900000361"
        signIn(phone)
        val main = recyclingTab()
        tap(main.window.decorView, "回收员招募")
        val apply = started(RecycleApplyActivity::class.java)
        apply.findViewById<EditText>(R.id.et_phone).setText(phone)
        apply.findViewById<View>(R.id.tv_phone_code).performClick()
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        apply.findViewById<EditText>(R.id.et_phone_code).setText(StubbedApp.backend.smsCode(phone))
        apply.findViewById<View>(R.id.et_area).performClick()
        for (region in listOf("浙江省", "杭州市", "西湖区", "文新街道")) tap(apply.window.decorView, region)
        assertEquals("浙江省杭州市西湖区文新街道", apply.findViewById<TextView>(R.id.et_area).text.toString())
        // A one-character name is refused.
        apply.findViewById<EditText>(R.id.et_name).setText("李")
        assertTrue("with every field filled, submit shows as ready", apply.findViewById<View>(R.id.tv_submit).isSelected)
        apply.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("姓名不能小于两个字", ShadowToast.getTextOfLatestToast())
        apply.findViewById<EditText>(R.id.et_name).setText("李四")
        apply.findViewById<View>(R.id.tv_submit).performClick()
        idleUntilToasted("the application") { apply.isFinishing }
        assertEquals("申请回收员成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, signIn(phone).recycledSpecialist)

        // The platform dispatches both orders; the same entry now opens the recycler's dispatch list.
        orderNos.forEach { StubbedApp.backend.dispatchRecycle(it, phone) }
        main.findViewById<View>(R.id.lin_apply).performClick()
        val dispatch = started(RecycleDispatchsActivity::class.java)
        val root = dispatch.window.decorView
        showing(root) { idleUntil("the dispatched orders") { texts(root, R.id.tv_state) == listOf("待上门回收", "待上门回收") } }
        assertEquals(listOf("赵六", "赵六"), texts(root, R.id.tv_user))
        // 完成回收 on the first, with a reason.
        val row = root.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals(listOf("联系卖家", "完成回收"), listOf(R.id.tv_left, R.id.tv_right).flatMap { texts(row, it) })
        row.findViewById<View>(R.id.tv_right).performClick()
        settle()
        tap(root, app.resources.getStringArray(R.array.recycle_finish_reasons)[0])
        root.findViewById<View>(R.id.tv_confirm).performClick()
        showing(root) { idleUntil("the order recycled") { texts(root, R.id.tv_state) == listOf("回收已完成", "待上门回收") } }

        // The seller's order then reads recycled.
        signIn("13900000360")
        val detail = Robolectric.buildActivity(RecycleOrderDetailActivity::class.java, Intent().putExtra("intent_key", orderNos[0])).setup().get()
        showing(detail.window.decorView) { idleUntil("the seller's detail") { texts(detail.window.decorView, R.id.tv_order_state) == listOf("恭喜您成功回收") } }
    }

    /** The market search's area filter: a city confirmed, then 全国 picked and confirmed, searches with no city again (a search
     * that finds nothing drops the filter by itself, so the user has an item on the market to find). */
    @Test
    fun theWholeCountryPickedAfterACityDropsTheCity() {
        signIn("13900000397")
        address("周八", "13900000397")
        val seller = RecycleRequester()
        seller.submitValuationRecord(phone().apply { price = 1000.0; imgs = listOf("a.png") })
        idleUntil("the published order") { seller.valuationRecord.value != null }
        val main = recyclingTab()
        main.findViewById<View>(R.id.tv_search).performClick()
        val search = started(RecycleSearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_input).apply { setText("手机") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val root = search.window.decorView
        root.findViewById<View>(R.id.tv_area).performClick()
        tap(laidOut(root.findViewById<RecyclerView>(R.id.rv_province)), "北京市")
        tap(laidOut(root.findViewById<RecyclerView>(R.id.rv_city)), "北京市")
        root.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(101, search.searchFragment.searchFilter.citiRegionId)
        root.findViewById<View>(R.id.tv_area).performClick()
        tap(laidOut(root.findViewById<RecyclerView>(R.id.rv_province)), "全国")
        root.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(0, search.searchFragment.searchFilter.citiRegionId)
    }

    /** A recycler's list of all dispatches, eight recycled ones above four still to visit: scrolled down, each order still to visit
     * offers its two buttons, also in a row that showed a recycled order before. */
    @Test
    fun ordersStillToVisitKeepTheirButtonsWhenScrolledTo() {
        signIn("13900000380")
        address("孙七", "13900000380")
        val orderNos = (1..12).map {
            val seller = RecycleRequester()
            seller.submitValuationRecord(RecyclingValuationRequestBean().apply {
                attrs = listOf(RecycleValuationBean(1, 101).apply { child = RecycleCategoryItemBean(1, 1011) }); price = 600.0; imgs = listOf("a.png")
            })
            idleUntil("the published order") { seller.valuationRecord.value != null }
            seller.valuationRecord.value!!.result
        }
        val phone = "13900000381"
        signIn(phone)
        val requester = RecycleRequester()
        requester.login(LoginRequestBean().apply { this.phone = phone })
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        requester.submitRecyclerApply(RecyclerApplyRequestBean(name = "李四", phone = phone, address = "北京市朝阳区", captcha = StubbedApp.backend.smsCode(phone)))
        idleUntil("the application") { requester.applyResult.value != null }
        orderNos.forEach { StubbedApp.backend.dispatchRecycle(it, phone) }
        // The first eight were recycled earlier, as 完成回收 sends it.
        orderNos.take(8).forEach {
            val done = RecycleRequester()
            done.submitDispatchAction(DispatchActionRequestBean("DP$it", "已上门", 2))
            idleUntil("the order recycled") { done.dispatchResult.value != null }
        }

        val dispatch = Robolectric.buildActivity(RecycleDispatchsActivity::class.java).setup().get()
        val root = dispatch.window.decorView
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        showing(root) { idleUntil("the dispatches") { texts(root, R.id.tv_state).isNotEmpty() } }
        while (list.canScrollVertically(1)) list.scrollBy(0, 40)
        val toVisit = (0 until list.childCount).map { list.getChildAt(it) }.filter { texts(it, R.id.tv_state) == listOf("待上门回收") }
        assertTrue(toVisit.isNotEmpty())
        toVisit.forEach { showing(it) { assertEquals(listOf("联系卖家", "完成回收"), listOf(R.id.tv_left, R.id.tv_right).flatMap { id -> texts(it, id) }) } }
    }
}
