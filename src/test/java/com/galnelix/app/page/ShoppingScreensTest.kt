/*
 * A smoke test: each listed screen is started with the extras its callers give it, and it must
 * neither finish itself nor raise an error. Real data is made first through the stub backend: an
 * address, an order, that order's detail loaded through OrderRequester, and a second order that is
 * used as the pre-sale one. The intents are then opened one by one while a temporary default
 * uncaught-exception handler collects errors from any thread. All failures are gathered and
 * reported in a single assertion, so one broken screen does not hide the others.
 */
package com.galnelix.app.page

import android.app.Activity
import android.content.Intent
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.OrderDetaiReq
import com.galnelix.app.data.bean.OrderDetailBean
import com.kunminx.architecture.data.response.DataResult
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.address.DeliveryAddressActivity
import com.galnelix.app.ui.page.address.EditAddressActivity
import com.galnelix.app.ui.page.h5.WebviewActivity
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity
import com.galnelix.app.ui.page.order.LogisticsActivity
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderDetailUpdateAddressActivity
import com.galnelix.app.ui.page.order.OrderListActivity
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.page.order.PreSalePayActivity
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import com.galnelix.app.ui.page.order.ReplyProductActivity
import com.galnelix.app.ui.page.order.SubsidyReviewActivity
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.page.product.fragment.CommentActivity
import com.galnelix.app.data.bean.KefuGoodsBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every screen of the older order, address, product, cart, kefu and H5 pages opens as its callers start it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ShoppingScreensTest {

    @Test
    fun everyScreenOpens() {
        signIn("13900044214")
        val addressId = addAddress("赵六", "13900044214")
        // The order number returned here is the extra that most of the order screens below are
        // started with.
        val orderNo = placeOrder(105, 1051L, 2, addressId)
        val orders = OrderRequester()
        var detail: DataResult<OrderDetailBean>? = null
        // observeForever needs no lifecycle owner. The observer keeps the latest DataResult so
        // that the wait below can see it arrive.
        orders.orderDetail.observeForever { detail = it }
        orders.loadOrderDetail(OrderDetaiReq(orderNo, false, ""))
        idleUntil("the order detail") { detail != null }
        // Both the result and its payload are forced with !!. A detail reply without a result
        // therefore stops the test here, before any screen opens.
        val order = detail!!.result!!
        // This second order, on product 107, is the one handed to PreSaleOrdersDetailActivity.
        val preSaleNo = placeOrder(107, 1071L, 1, addressId)

        val app = RuntimeEnvironment.getApplication()
        // Each extra is put by its runtime type. String, Int, Long and Boolean are all
        // Serializable too, so these branches are tested before the Serializable one to keep the
        // typed putExtra overloads. A value of any other type is not added.
        fun intent(cls: Class<out Activity>, vararg extras: Pair<String, Any>) = Intent(app, cls).apply {
            for ((k, v) in extras) when (v) {
                is String -> putExtra(k, v); is Int -> putExtra(k, v); is Long -> putExtra(k, v)
                is Boolean -> putExtra(k, v); is java.io.Serializable -> putExtra(k, v)
            }
        }
        // The bean has its chat fields set so that the customer-service page gets a complete
        // source object as its "intent_source" extra.
        val kefu = KefuGoodsBean().apply { chatId = "0"; chatUserType = 4; serviceToken = "t" }
        // The screens are opened in this order. Several of them share the one orderNo and the
        // order's orderDetailId.
        val screens = listOf(
            intent(OrderListActivity::class.java, "status" to 0),
            intent(OrderListNewActivity::class.java, "status" to 0),
            intent(OrderDetailActivity::class.java, "orderNo" to orderNo),
            intent(LogisticsActivity::class.java, "extra_data" to order),
            intent(OrderDetailUpdateAddressActivity::class.java, "orderDetailBean" to order),
            intent(PayResultActivity::class.java, "intent_type" to 0, "intent_source" to orderNo),
            intent(PreSalePayActivity::class.java, "orderNo" to orderNo),
            intent(PreSaleOrdersDetailActivity::class.java, "orderNo" to preSaleNo),
            intent(ReplyProductActivity::class.java, "orderNo" to orderNo, "id" to order.orderDetailId),
            intent(SubsidyReviewActivity::class.java, "orderNo" to orderNo, "id" to order.orderDetailId),
            intent(DeliveryAddressActivity::class.java),
            intent(EditAddressActivity::class.java, "product_id" to addressId.toLong()),
            intent(ProductDetailsActivity::class.java, "product_id" to 105L),
            intent(CommentActivity::class.java, "product_id" to 105L),
            intent(WebviewKefuActivity::class.java, "intent_key" to 1, "intent_source" to kefu, "intent_url_title" to "平台客服"),
            intent(WebviewActivity::class.java, "intent_url" to StubbedApp.backend.baseUrl() + "h5/page", "intent_url_title" to "H5"),
        )
        val failures = mutableListOf<String>()
        for (i in screens) {
            val errors = mutableListOf<Throwable>()
            // The previous handler is kept and then replaced by one that collects errors. The list
            // is synchronized because the handler can run on any thread that fails while the
            // screen starts.
            val old = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors.add(e) } }
            try {
                @Suppress("UNCHECKED_CAST")
                val c = open(Class.forName(i.component!!.className) as Class<Activity>, i)
                // A screen that finishes while it starts, for example because of a missing extra,
                // is reported even if it threw nothing.
                if (c.get().isFinishing) failures.add("${i.component!!.shortClassName} finished")
                c.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
            } catch (e: Throwable) {
                // An exception thrown while opening goes first in the list, so it leads that
                // screen's report ahead of any errors the handler caught.
                errors.add(0, e)
            } finally {
                // The old handler is restored in finally, so the next screen, and any later test,
                // does not inherit the collecting handler.
                Thread.setDefaultUncaughtExceptionHandler(old)
            }
            // Each error is reported with its screen's short class name and the first six stack
            // frames.
            errors.forEach { failures.add("${i.component!!.shortClassName}: $it\n    ${it.stackTrace.take(6).joinToString("\n    ")}") }
        }
        // The joined failure list is the assertion message, so one run names every screen that
        // failed.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
