/*
 * Loads product 105 through ProductDetailViewModel and checks that its SKU list, in order, and its
 * SKU map keys name the same three colours.
 */
package com.galnelix.app.jobs

import com.galnelix.app.StubbedApp
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page loads a product with the SKUs the SKU dialog offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductDetailTest {

    @Test
    fun detailCarriesItsSkus() {
        val product = ProductDetailViewModel()
        product.getProductDetail(105L, null)
        // Either the success or the failure LiveData ends the wait, so a failed load is reported
        // by assertNull rather than by a timeout.
        idleUntil("the product detail") { product.productDetailCall.value != null || product.productDetailFailedCall.value != null }
        assertNull(product.productDetailFailedCall.value)
        val detail = product.productDetailCall.value!!
        assertEquals(listOf("白色", "灰色", "蓝色"), detail.productValueList!!.map { it.sku })
        assertEquals(setOf("白色", "灰色", "蓝色"), detail.productValue!!.keys)
    }
}
