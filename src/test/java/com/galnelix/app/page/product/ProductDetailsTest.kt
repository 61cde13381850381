/*
 * Tests the product detail page opened through openProduct, which waits until the page's detail
 * state carries product info. secondSkuChosen taps a button on the page, takes the SKU sheet from
 * popup, waits for its rows, and taps the second tag. The tests then read the chosen SKU from the
 * page state or act in the sheet. The add-to-cart path is checked through a separate
 * ShopCartViewModel that polls the cart. The buy-now path is checked through the
 * ConfirmOrderDialog's pre-order request. The banner's count and large picture are reached through
 * the data binding of the banner's layout.
 */
package com.galnelix.app.page.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The older product page as the program opens it with a product id, once its detail has loaded. */
internal fun openProduct(id: Long): ProductDetailsActivity {
    val page = open(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
        .putExtra("product_id", id)).get()
    // Opening returns before the detail has loaded, so callers only get the page once productInfo
    // is set.
    idleUntil("the product") { page.viewStates.details.get()?.productInfo != null }
    return page
}

/** The older product page: a chosen SKU goes into the cart or is bought at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductDetailsTest {

    @Test
    fun chosenSkuIsAddedToTheCart() {
        signIn("13900000219")
        val page = openProduct(101)
        // The banner shows the product's own pictures first, then its other SKUs'.
        val count = page.findViewById<TextView>(R.id.banner_num_right)
        // The banner list is reached through the binding that owns the count view, since both sit
        // in the same bound layout.
        val banner = androidx.databinding.DataBindingUtil.findBinding<com.galnelix.app.databinding.ItemProductInfoViewBinding>(count)!!.bannerList
        val images = (banner.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .map { (it as com.galnelix.app.data.bean.ProductDetails.ProductValueBean).image.substringAfterLast('/') }
        // Only the first two images are fixed, p101.png then p101b.png, while the count must equal
        // the size of the whole list.
        assertEquals(listOf("p101.png", "p101b.png"), images.take(2))
        assertEquals(images.size.toString(), count.text.toString())
        // The banner's picture, which a tap opens large, has room, and its page count lies on it (both were 0 px high,
        // the count above the page's head).
        settle()
        val picture = banner.getChildAt(0).findViewById<View>(R.id.image)
        assertTrue(picture.height > 0 && picture.width == banner.width)
        // The count's top and bottom must lie within the banner's vertical bounds.
        assertTrue(count.bottom <= banner.bottom && count.top >= banner.top)
        assertEquals("加入购物车", page.findViewById<TextView>(R.id.tv_add_to_cart).text.toString())
        val dialog = secondSkuChosen(page, R.id.tv_add_to_cart)
        assertEquals("10斤装", page.viewStates.details.get()!!.skuKey)
        // The sheet opens in its add-to-cart mode, with its add-to-cart button shown.
        val add = dialog.findViewById<TextView>(R.id.tv_add_to_cart2)
        assertEquals(View.VISIBLE to "加入购物车", add.visibility to add.text.toString())
        add.performClick()

        // A separate view model reads the cart from the backend, so the add is checked by what was
        // stored, not by the page.
        val cart = ShopCartViewModel()
        idleUntil("the cart") {
            // Each poll asks for the cart again and lets the reply arrive, because a request made
            // before the add was stored would stay empty.
            cart.getCartList()
            settle()
            cart.cartData.value.isNotEmpty()
        }
        // single() fails unless exactly one line is in the cart across all its groups.
        val line = cart.cartData.value.flatMap { it.items }.single()
        assertEquals("10斤装", line.sku)
        assertEquals(1, line.cartNum)
    }

    @Test
    fun buyNowOpensTheConfirmSheetOfTheChosenSku() {
        signIn("13900044220")
        addAddress("孙八", "13900044220")
        val page = openProduct(101)
        assertEquals("立即购买", page.findViewById<TextView>(R.id.tv_buy_now).text.toString())
        val dialog = secondSkuChosen(page, R.id.tv_buy_now)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_add_to_cart2).visibility)
        dialog.findViewById<View>(R.id.tv_now_buy).performClick()
        // popup(page) is wrapped in runCatching, so a failed lookup before the sheet shows counts
        // as not yet.
        idleUntil("the confirm sheet") { runCatching { popup(page) is ConfirmOrderDialog }.getOrDefault(false) }
        val sheet = popup(page) as ConfirmOrderDialog
        idleUntil("the pre-order") { (sheet.orderAdapter?.itemCount ?: 0) > 0 }
        // The tapped second tag has attrValueId 1012, so the pre-order carries that SKU alone.
        assertEquals(listOf(1012L), sheet.requestPreOrder.orderDetails.map { it.attrValueId })
    }

    @Test
    fun theLargePictureCountsEachPictureOnce() {
        signIn("13900000227")
        val page = openProduct(101)
        settle()
        val count = page.findViewById<TextView>(R.id.banner_num_right)
        androidx.databinding.DataBindingUtil.findBinding<com.galnelix.app.databinding.ItemProductInfoViewBinding>(count)!!.bannerList.getChildAt(0).performClick()
        idleUntil("the large picture") { page.findViewById<View>(R.id.rel_img).visibility == View.VISIBLE }
        // The counter reads 1/N, where N is the banner count's text, e.g. 1/3 when the banner
        // counts three pictures.
        assertEquals("1/${count.text}", page.findViewById<TextView>(R.id.tv_numbers).text.toString())
    }

    /** The SKU sheet that [button] of [page] opens, its second spec (10斤装) tapped. */
    private fun secondSkuChosen(page: ProductDetailsActivity, button: Int): View {
        page.findViewById<View>(button).performClick()
        settle()
        val dialog = popup(page)
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_sku)
        // More than two rows must be bound before the tag group is looked for.
        idleUntil("the SKU rows") { rows.adapter!!.itemCount > 2 }
        laidOut(rows)
        // The error names the row count, item count and layout manager, which tells a missing tag
        // group apart from an unbound list.
        val tags = rows.findViewById<ViewGroup>(R.id.tfl_content) ?: error("no SKU tags: ${rows.childCount} rows of ${rows.adapter!!.itemCount}, ${rows.layoutManager}")
        tags.getChildAt(1).performClick()
        return dialog
    }
}
