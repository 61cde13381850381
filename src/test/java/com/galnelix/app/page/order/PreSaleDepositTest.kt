package com.galnelix.app.page.order

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.idleUntilQuiet
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import com.galnelix.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A pre-sale order awaiting its deposit shows the deposit due and pays it through the pay type chosen at checkout; the stand-in leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PreSaleDepositTest {

    /** The page's own view with this id; its deposit card (itemPreSale) reuses some of the ids. */
    private fun own(v: View, id: Int): TextView? = when {
        v.id == R.id.itemPreSale -> null
        v.id == id -> v as TextView
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { own(v.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun depositIsPaidThroughThePayTypeChosenAtCheckout() {
        signIn("13900000271")
        // Checkout chose WeChat Pay: the pre-sale buy sheet sends the chosen pay type with the order.
        val orderNo = placeOrder(107, 1071L, 2, addAddress("郑一", "13900000271"), payType = "weixin")
        val controller = open(PreSaleOrdersDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreSaleOrdersDetailActivity::class.java).putExtra("orderNo", orderNo))
        val page = controller.get()
        val root = page.window.decorView
        idleUntil("the deposit due") { own(root, R.id.tvDepositNumber1)!!.text.toString() == "200.00" }
        assertEquals("定金需付款", own(root, R.id.tvMoneyTitle)!!.text.toString())
        val pay = page.findViewById<TextView>(R.id.tvDynamicEvents)
        assertEquals("继续付款", pay.text.toString())
        shadowOf(page.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        pay.performClick()
        // The payment is answered with WeChat prepay data and WeChat is asked to pay; the user cancels there.
        idleUntilQuiet()
        val wechat = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(page, WXPayEntryActivity::class.java)).setup().get()
        wechat.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; errStr = "用户取消了微信支付" })
        idleUntil("the page's report") { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains("用户取消了微信支付") == true }
        assertFalse(page.isFinishing)
        assertEquals("weixin", orderDetail(orderNo).payType)
        assertFalse(orderDetail(orderNo).isPaid)
        controller.pause().stop().destroy() // its countdown timer stops with it
    }

    /** The detail's name and phone rows show the order's recipient, not its address. */
    @Test
    fun detailShowsTheRecipientsNameAndPhone() {
        signIn("13900002741")
        val orderNo = placeOrder(107, 1071L, 2, addAddress("郑二", "13900002741"))
        val controller = open(PreSaleOrdersDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreSaleOrdersDetailActivity::class.java).putExtra("orderNo", orderNo))
        val page = controller.get()
        idleUntil("the recipient's rows") { page.findViewById<TextView>(R.id.tvAddressNameN).text.isNotEmpty() }
        assertEquals("郑二", page.findViewById<TextView>(R.id.tvAddressNameN).text.toString())
        assertEquals("13900002741", page.findViewById<TextView>(R.id.tvAddressPhone).text.toString())
        controller.pause().stop().destroy()
    }
}
