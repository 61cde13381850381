package com.galnelix.app.commerce

import android.Manifest
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel
import com.galnelix.app.ui.shop.helper.ShopCartHelper
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Buy now from the SKU dialog: the chosen count goes to the checkout page, whose submit creates the order, unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BuyNowTest {

    @Test
    fun buyNowOpensCheckoutAndItsSubmitCreatesAnUnpaidOrder() {
        signIn("13900000251")
        // The checkout page waits for the location permission and then reads the app's stored position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Configs.location.set(LocationBean(30.27, 120.15, "330106", "浙江省", "杭州市", "西湖区", "文一路", "2号", "文一路2号", "330100"))
        val address = AddressBean().apply { realName = "赵六"; phone = "13900000251"; city = "杭州市"; detail = "文三路 9 号" }
        assertEquals(200, runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }.code)
        // The detail the SKU dialog of the cart tab is opened with (ShopCartHelper.showAddCartDialog).
        var detail: ProductDetails? = null
        ShopFavoriteViewModel().getProductDetail("104") { detail = it }
        idleUntil("the product detail") { detail != null }

        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // What the SKU dialog's buy-now button runs with the default SKU and a count of 2.
        ShopCartHelper.handleImmediateBuy(page, detail!!, null, 2)
        val checkout = Robolectric.buildActivity(PrepareOrderInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val form = checkout.supportFragmentManager.findFragmentById(R.id.fm_order_info) as PrepareOrderInfoFragment
        idleUntil("the pre-order") { form.viewModel.isCommitReady() }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }

        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var listed: OrderListBean? = null
        OrderRequester().apply {
            orderList.observe(owner) { listed = it.result }
            loadOrderList(-1, "", 10, 1, "", "")
        }
        idleUntil("the order list") { listed != null }
        val order = listed!!.list.single { it.orderNo == form.viewModel.orderNo }
        assertFalse(order.isPaid)
        assertEquals("2", order.totalNum)
    }
}
