/*
 * Drives a signed-in user's cart and favourites against the stub app's backend, first through the
 * view models alone and then through the cart tab's own screens. Both tests put products in the
 * cart with ProductDetailViewModel.addCart, load the cart with ShopCartViewModel.getCartList, and
 * move the lines with moveToFavorite. The view models answer asynchronously through observed
 * values, so each call is followed by an idleUntil on the value the next step reads. The second
 * test hosts ShoppingCarMainFragment in a bare activity, switches to the favourites page, and
 * deletes the row picked by a long press.
 */
package com.galnelix.app.commerce

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment
import com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The cart tab's second page: a cart line moved into the favourites leaves the cart, is listed there, and can be removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class FavouritesTest {

    @Test
    fun aCartLineMovedToTheFavouritesIsListedThereUntilRemoved() {
        // Signing in comes first, so that every later view model call runs as this user.
        signIn("13900000231")
        val product = ProductDetailViewModel()
        product.addCart(102L, 1021L, 1, null)
        // addCartCall stays null until the add is answered; loading the cart before that could
        // miss the line.
        idleUntil("add to cart") { product.addCartCall.value != null }
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }

        cart.moveToFavorite()
        // cartData holds groups, each with its own items; flattening them checks that no line is
        // left, even if an empty group remains.
        idleUntil("the cart without the line") { cart.cartData.value.flatMap { it.items }.isEmpty() }
        val favourites = ShopFavoriteViewModel()
        favourites.refresh()
        // A count of 1 means the moved line is this user's only favourite.
        idleUntil("the favourites") { favourites.totalCount.value == 1 }
        // The product id is compared as a string, paired with the title.
        assertEquals(listOf("102" to "冰糖心苹果"), favourites.favoriteData.value.map { it.productId to it.title })

        // These are the same steps a user takes in manage mode: switch it on, select every row,
        // then delete.
        favourites.setManageMode(true)
        favourites.selectAll(true)
        favourites.deleteSelected()
        idleUntil("the favourites emptied") { favourites.totalCount.value == 0 }
        // List equality ignores the element type, so any empty list matches here.
        assertEquals(emptyList<Any>(), favourites.favoriteData.value)
    }

    @Test
    fun aLongPressInTheOlderFavouritesSelectsThatRowForDeletion() {
        signIn("13900033902")
        for ((id, sku) in listOf(102L to 1021L, 104L to 1041L)) {
            // A fresh view model per add starts with a null addCartCall, so the wait cannot pass
            // on the previous add's answer.
            val product = ProductDetailViewModel()
            product.addCart(id, sku, 1, null)
            idleUntil("add to cart") { product.addCartCall.value != null }
        }
        val cart = ShopCartViewModel()
        cart.getCartList()
        // Two different products give two lines once both adds are in.
        idleUntil("both in the cart") { cart.cartData.value.flatMap { it.items }.size == 2 }
        cart.moveToFavorite()
        idleUntil("the cart without the lines") { cart.cartData.value.flatMap { it.items }.isEmpty() }

        ShadowChoreographer.setPaused(true) // frames follow the clock: the pager's smooth scroll to the favourites keeps idle() from returning otherwise
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist before settle() runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingCarMainFragment()).commitNow()
        settle()
        host.findViewById<View>(R.id.tv_collect).performClick()
        laidOut(host.findViewById<View>(R.id.viewPage2)) // the pager makes the favourites page as it lays out
        // The favourites page is a child fragment of the main fragment, so the search looks in
        // each fragment's child manager; single() fails if there is none or more than one.
        val page = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectFragment>().single()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv)
        // laidOut(rows) runs on every try, so the row count is read after a fresh layout.
        idleUntil("the favourites") { laidOut(rows).childCount == 2 }
        // The first row is the one expected to survive, because the long press below selects row
        // 1.
        val kept = page.productList[0].productId
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.rl_delete).visibility)
        rows.getChildAt(1).performLongClick()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.rl_delete).visibility)
        // selectList runs parallel to the rows: only index 1, the long-pressed row, is selected.
        assertEquals(listOf(false, true), page.adapter.selectList)
        page.requireView().findViewById<View>(R.id.tv_delete).performClick()
        idleUntil("the favourites after the delete") { laidOut(rows).childCount == 1 }
        assertEquals(listOf(kept), page.productList.map { it.productId })
    }
}
