package com.galnelix.app.page

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.R
import com.galnelix.app.databinding.FragmentOrderDetailBinding
import com.lxj.xpopup.core.BasePopupView
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderCreateRequest
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import com.galnelix.app.data.bean.OrderDetaiReq
import com.galnelix.app.data.bean.OrderDetailBean
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.idleAtMost
import com.galnelix.app.page.main.withText
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.kunminx.architecture.data.response.DataResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A signed-in user's address, added as the address screen saves it; returns its id. */
fun addAddress(name: String, phone: String): Int {
    val address = AddressBean()
    address.realName = name
    address.phone = phone
    address.province = "浙江省"
    address.city = "杭州市"
    address.district = "西湖区"
    address.detail = "文三路 8 号"
    val bean = runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }
    assertEquals(200, bean.code)
    return bean.data!!.toInt()
}

/** An unpaid order of one SKU (and one piece of each SKU in [also], product id to SKU id), placed through the app's own order
 * calls (pre-order, then create with the pay type chosen at checkout, if any); returns its number. */
fun placeOrder(productId: Int, skuId: Long, num: Int, addressId: Int, payType: String? = null, also: List<Pair<Int, Long>> = emptyList()): String {
    val api = RetrofitManger.getInstance().getApiService(ApiService::class.java)
    val request = RequestPreOrderBean()
    request.setPreOrderType("buyNow")
    request.setAddressId(addressId)
    request.setOrderDetails((listOf(productId to skuId) + also).mapIndexed { i, (id, sku) -> RequestPreOrderBean.OrderDetailsBean().apply {
        setProductId(id)
        setProductNum(if (i == 0) num else 1)
        setAttrValueId(sku)
    } })
    val pre = api.preOrder(request).execute().body()!!
    assertEquals(pre.message, 200, pre.code)
    val created = api.createOrder(OrderCreateRequest(preOrderNo = pre.data.orderNo, addressId = addressId, payType = payType)).execute().body()!!
    assertEquals(created.message, 200, created.code)
    return created.data.orderNo!!
}

/** The order as the backend now holds it, read through the order pages' own requester. */
fun orderDetail(orderNo: String): OrderDetailBean {
    val orders = OrderRequester()
    var result: DataResult<OrderDetailBean>? = null
    orders.orderDetail.observeForever { result = it }
    orders.loadOrderDetail(OrderDetaiReq(orderNo, false, ""))
    idleUntil("the order detail") { result != null }
    assertTrue(result!!.responseStatus.isSuccess)
    return result!!.result!!
}

/** The older order detail page of [orderNo], opened as the order pages open it. */
fun orderDetailPage(orderNo: String): ActivityController<OrderDetailActivity> =
    open(OrderDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderNo", orderNo))

/** The order detail page's own views (its bottom buttons), not the list rows' views of the same ids. */
fun orderPage(page: FragmentActivity): FragmentOrderDetailBinding =
    DataBindingUtil.getBinding(page.supportFragmentManager.findFragmentById(R.id.fragment_host)!!.requireView())!!

/** Opens an activity as startActivity would and lets the stand-in answer its first calls. */
fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
    val c = Robolectric.buildActivity(cls, intent).setup()
    settle()
    return c
}

/** The popup (XPopup) shown last over an activity's content. */
/** [v] measured and laid out on a 1080x1920 screen (Robolectric lays out no window a test has not attached). */
fun <T : View> laidOut(v: T): T {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, 1920)
    return v
}

fun popup(activity: Activity): View {
    // A popup is put up by a task its show() posts to the main loop (as XPopup's), which waits behind the next frame.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    return (content.childCount - 1 downTo 0).map { content.getChildAt(it) }.first { it is BasePopupView }
}

fun settle() = idleAtMost("the page to settle") {
    repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The rows of a pick-up order's detail, which asks for the location (to list the stores near by) and, declined, shows
 * without them (within the app's cool-down after an earlier refusal it asks nothing). */
fun declineLocation(page: OrderDetailActivity): RecyclerView {
    val rows = laidOut(page.findViewById<RecyclerView>(R.id.rvOrder))
    idleUntil("the location request") { shadowOf(page).lastRequestedPermission != null || (rows.adapter?.itemCount ?: 0) > 0 }
    shadowOf(page).lastRequestedPermission?.let { asked ->
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntil("the go-to-settings dialog") { withText(page.window.decorView, "我再想想") != null }
        withText(page.window.decorView, "我再想想")!!.performClick()
    }
    return rows
}
