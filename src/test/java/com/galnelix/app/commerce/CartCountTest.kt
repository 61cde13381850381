package com.galnelix.app.commerce

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart tab's steppers and delete: a count within stock is saved, one past the stock is refused, a deleted line is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CartCountTest {

    @Test
    fun countsChangeWithinTheStockAndADeletedLineIsGone() {
        signIn("13900000261")
        val product = ProductDetailViewModel()
        product.addCart(106L, 1061L, 1, null)
        idleUntil("add to cart") { product.addCartCall.value != null }
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }
        fun line() = cart.cartData.value.flatMap { it.items }.single()

        cart.updateCount(line(), +1)
        idleUntil("the new count") { line().cartNum == 2 }
        // 浴巾套装 holds 25: the stepper refuses 26 before asking the server, and the saved count stays.
        cart.updateCountAbsolute(line(), 26)
        val again = ShopCartViewModel()
        again.getCartList()
        idleUntil("the cart again") { again.cartData.value.isNotEmpty() }
        assertEquals(2, again.cartData.value.flatMap { it.items }.single().cartNum)

        cart.deleteItem(line())
        idleUntil("the emptied cart") { cart.cartData.value.flatMap { it.items }.isEmpty() }
    }
}
