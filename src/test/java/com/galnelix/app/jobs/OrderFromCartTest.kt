/*
 * Drives a checkout from the cart through the view models and repositories, with no screen,
 * against StubbedApp's backend. Each step starts a request and then waits in idleUntil for its
 * LiveData before the next step uses that result. The user signs in, adds an address, puts one
 * item in the cart and reads the cart back. A pre-order request is built from the selected items
 * and committed through PrepareOrderViewModel. The order list from OrderRequester must then hold
 * the new order number, unpaid.
 */
package com.galnelix.app.jobs

import androidx.activity.ComponentActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Checkout from the cart: the order is created, listed among the orders, and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderFromCartTest {

    @Test
    fun orderFromCartIsListedUnpaid() {
        // Sets the token and user in Configs; every later call here runs as this phone's user.
        signIn("13900000104")
        val address = AddressBean()
        address.realName = "王五"
        address.phone = "13900000104"
        address.city = "杭州市"
        address.detail = "文一路 2 号"
        // The call blocks until the reply arrives; only its code is checked.
        assertEquals(200, runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }.code)
        val product = ProductDetailViewModel()
        product.addCart(101L, 1011L, 1, null)
        // Any non-null value ends the wait; the cart list below shows whether the item really
        // landed.
        idleUntil("add to cart") { product.addCartCall.value != null }

        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }
        // What the cart tab's settle button hands to the order page (ShopCartFragment.getPrepareOrderRequestBean).
        val request = RequestPreOrderBean()
        request.setPreOrderType("shoppingCart")
        // With no current address reported by the cart, the request carries -1.
        request.setAddressId(cart.currentAddress.value?.id ?: -1)
        // Only selected items become order details, so the assertion below needs the single added
        // item to come back selected.
        request.setOrderDetails(cart.cartData.value.flatMap { it.items }.filter { it.isSelected }.map { item ->
            RequestPreOrderBean.OrderDetailsBean().apply {
                // The `!!` fails the test if a cart item has no product id.
                setProductId(item.productId!!.toInt())
                setProductNum(item.cartNum)
                setShoppingCartId(item.id)
                setAttrValueId(item.attrId)
                setSku(item.sku)
                setStock(item.stock)
            }
        })
        assertEquals(1, request.orderDetails.size)

        val checkout = PrepareOrderViewModel()
        checkout.requestPreOrderBean = request
        checkout.initData(RuntimeEnvironment.getApplication())
        // The commit click is sent only once isCommitReady reports true.
        idleUntil("the pre-order") { checkout.isCommitReady() }
        checkout.onCommitOrderClick()
        // The wait also needs loading to clear, so the payment request that follows the order has
        // finished before the list is read.
        idleUntil("the order and its payment request") { checkout.orderNo != null && !checkout.loadingState.value }
        val orderNo = checkout.orderNo!!

        // A started ComponentActivity gives observe an active lifecycle owner, which LiveData
        // needs before it delivers.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val orders = OrderRequester()
        var listed: OrderListBean? = null
        orders.orderList.observe(owner) { listed = it.result }
        orders.loadOrderList(-1, "", 10, 1, "", "")
        idleUntil("the order list") { listed != null }
        // `firstOrNull` with assertNotNull reports the missing order number instead of throwing on
        // null.
        val order = listed!!.list.firstOrNull { it.orderNo == orderNo }
        assertNotNull("order $orderNo listed", order)
        assertFalse(order!!.isPaid)
    }
}
