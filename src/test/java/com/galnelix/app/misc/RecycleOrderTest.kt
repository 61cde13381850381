package com.galnelix.app.misc

import android.content.Intent
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.LoginRequestBean
import com.galnelix.app.data.bean.RecycleAddressBean
import com.galnelix.app.data.bean.RecycleCategoryItemBean
import com.galnelix.app.data.bean.RecycleValuationBean
import com.galnelix.app.data.bean.RecyclerApplyRequestBean
import com.galnelix.app.data.bean.RecyclingValuationRequestBean
import com.galnelix.app.domain.request.RecycleRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.recycle.RecycleDetailActivity
import com.galnelix.app.ui.recycle.RecycleOrderDetailActivity
import com.galnelix.app.ui.recycle.RecycleOrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A phone valued by its attributes is published for recycling, listed under review among the orders, and cancelled; a recycler applies with an SMS-checked phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class RecycleOrderTest {

    /** Brand "苹果" and condition "全新" of the category "手机数码", as the valuation page sends them. */
    private fun phone() = RecyclingValuationRequestBean().apply {
        attrs = listOf(RecycleValuationBean(1, 101).apply { child = RecycleCategoryItemBean(1, 1011) },
            RecycleValuationBean(1, 102).apply { child = RecycleCategoryItemBean(1, 1021) })
    }

    @Test
    fun valuedPhoneIsPublishedListedAndCancelled() {
        signIn("13900000308")
        val requester = RecycleRequester()
        requester.saveAddress(RecycleAddressBean(realName = "张三", phone = "13900000308", addrDetail = "北京市朝阳区1号"))
        idleUntil("the address") { requester.addressSave.value != null }

        val request = phone()
        requester.submitValuation(request)
        idleUntil("the valuation") { requester.valuation.value != null }
        assertEquals("1000.00", requester.valuation.value!!.result)
        request.price = 1000.0
        request.imgs = listOf("a.png", "b.png", "c.png")
        requester.submitValuationRecord(request)
        idleUntil("the published order") { requester.valuationRecord.value != null }
        val orderNo = requester.valuationRecord.value!!.result

        // The market page opens a published order by its number.
        val market = Robolectric.buildActivity(RecycleDetailActivity::class.java, Intent().putExtra("intent_key", orderNo)).setup().get()
        showing(market.window.decorView) { idleUntil("the published order's page") { texts(market.window.decorView, R.id.tv_name) == listOf("张三") } }
        assertEquals(listOf("北京市朝阳区1号"), texts(market.window.decorView, R.id.tv_address))

        val orders = Robolectric.buildActivity(RecycleOrdersActivity::class.java).setup().get()
        val root = orders.window.decorView
        showing(root) { idleUntil("the order list") { texts(root, R.id.tv_state).any { it.isNotEmpty() } } }
        assertEquals(listOf("审核中"), texts(root, R.id.tv_state))
        assertEquals(listOf("手机数码"), texts(root, R.id.tv_type))

        requester.cancelOrder(orderNo)
        idleUntil("the cancel") { requester.orderCancel.value != null }
        val detail = Robolectric.buildActivity(RecycleOrderDetailActivity::class.java, Intent().putExtra("intent_key", orderNo)).setup().get()
        showing(detail.window.decorView) {
            idleUntil("the cancelled order's detail") { texts(detail.window.decorView, R.id.tv_order_state) == listOf("订单已取消") }
        }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun publishingNeedsAnAddressAndOneCategory() {
        signIn("13900000309")
        val requester = RecycleRequester()
        val mixed = phone().apply { attrs = attrs + RecycleValuationBean(2, 201).apply { child = RecycleCategoryItemBean(2, 2011) } }
        requester.submitValuation(mixed)
        idleUntil("the refused valuation") { requester.valuation.value != null }
        assertFalse(requester.valuation.value!!.responseStatus.isSuccess)

        requester.submitValuationRecord(phone().apply { price = 1000.0 })
        idleUntil("the refused order") { requester.valuationRecord.value != null }
        assertFalse(requester.valuationRecord.value!!.responseStatus.isSuccess)
    }

    @Test
    fun recyclerApplicationIsCheckedBySmsCode() {
        val phone = "13900000314"
        signIn(phone)
        val requester = RecycleRequester()
        // The apply page's "send code" goes through the recycler login path with the phone alone.
        requester.login(LoginRequestBean().apply { this.phone = phone })
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        val apply = RecyclerApplyRequestBean(name = "李四", phone = phone, address = "北京市朝阳区")

        requester.submitRecyclerApply(apply.copy(captcha = "wrong"))
        idleUntil("the refused application") { requester.applyResult.value != null }
        assertFalse(requester.applyResult.value!!.responseStatus.isSuccess)

        requester.submitRecyclerApply(apply.copy(captcha = StubbedApp.backend.smsCode(phone)))
        idleUntil("the application") { requester.applyResult.value!!.responseStatus.isSuccess }
        assertEquals("提交成功", requester.applyResult.value!!.result)
    }
}
