package com.galnelix.app.page.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.open
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older product page: a chosen SKU goes into the cart, and its customer-service entry opens the chat with the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductDetailsTest {

    private fun openProduct(id: Long): ProductDetailsActivity {
        val page = open(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("product_id", id)).get()
        idleUntil("the product") { page.viewStates.details.get()?.productInfo != null }
        return page
    }

    @Test
    fun chosenSkuIsAddedToTheCart() {
        signIn("13900000219")
        val page = openProduct(101)
        page.findViewById<android.view.View>(R.id.tv_add_to_cart).performClick()
        settle()
        val dialog = popup(page)
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_sku)
        idleUntil("the SKU rows") { rows.adapter!!.itemCount > 2 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val tags = rows.findViewById<ViewGroup>(R.id.tfl_content) ?: error("no SKU tags: ${rows.childCount} rows of ${rows.adapter!!.itemCount}, ${rows.layoutManager}")
        tags.getChildAt(1).performClick()
        assertEquals("10斤装", page.viewStates.details.get()!!.skuKey)
        dialog.findViewById<android.view.View>(R.id.tv_add_to_cart).performClick()

        val cart = ShopCartViewModel()
        idleUntil("the cart") {
            cart.getCartList()
            settle()
            cart.cartData.value.isNotEmpty()
        }
        val line = cart.cartData.value.flatMap { it.items }.single()
        assertEquals("10斤装", line.sku)
        assertEquals(1, line.cartNum)
    }

    @Test
    fun customerServiceOpensTheChatWithTheProduct() {
        signIn("13900000220")
        val page = openProduct(103)
        page.findViewById<android.view.View>(R.id.tv_customer_service).performClick()
        var next: Intent? = null
        idleUntil("the chat to open") {
            next = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == WebviewKefuActivity::class.java.name }
            next != null
        }
        val chat = open(WebviewKefuActivity::class.java, next).get()
        val url = shadowOf(chat.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.contains("token=kefu-") && url.contains("chatUserType=3"))
    }
}
