package com.galnelix.app.commerce

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart tab's second page: a cart line moved into the favourites leaves the cart, is listed there, and can be removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class FavouritesTest {

    @Test
    fun aCartLineMovedToTheFavouritesIsListedThereUntilRemoved() {
        signIn("13900000231")
        val product = ProductDetailViewModel()
        product.addCart(102L, 1021L, 1, null)
        idleUntil("add to cart") { product.addCartCall.value != null }
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }

        cart.moveToFavorite()
        idleUntil("the cart without the line") { cart.cartData.value.flatMap { it.items }.isEmpty() }
        val favourites = ShopFavoriteViewModel()
        favourites.refresh()
        idleUntil("the favourites") { favourites.totalCount.value == 1 }
        assertEquals(listOf("102" to "冰糖心苹果"), favourites.favoriteData.value.map { it.productId to it.title })

        favourites.setManageMode(true)
        favourites.selectAll(true)
        favourites.deleteSelected()
        idleUntil("the favourites emptied") { favourites.totalCount.value == 0 }
        assertEquals(emptyList<Any>(), favourites.favoriteData.value)
    }
}
