/*
 * Adds a SKU to the cart through the product page's view model, then loads the cart through the
 * cart tab's view model and checks the single line it lists. Both calls run after signing in on
 * the stubbed application, and the test polls for each result before asserting.
 */
package com.galnelix.app.jobs

import com.galnelix.app.StubbedApp
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add to cart from the product page, then the cart tab lists the line with its SKU and count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CartTest {

    @Test
    fun addedSkuIsListedInTheCart() {
        signIn("13900000102")
        val product = ProductDetailViewModel()
        // Adds two of SKU 1032 of product 103, with the last argument left null.
        product.addCart(103L, 1032L, 2, null)
        // Either result ends the wait, and a failure is caught by the assertion below.
        idleUntil("add to cart") { product.addCartCall.value != null || product.addCartFailedCall.value != null }
        assertEquals(null, product.addCartFailedCall.value)

        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }
        // Lines come grouped, so they are flattened to check that there is one line across all
        // groups.
        val items = cart.cartData.value.flatMap { it.items }
        assertEquals(1, items.size)
        assertEquals("103", items[0].productId)
        // The line shows the SKU's label, not its id 1032.
        assertEquals("10kg", items[0].sku)
        assertEquals(2, items[0].cartNum)
    }
}
