package com.galnelix.app.commerce

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.data.repository.kt.BalanceRepository
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.paypassword.service.SetPasswordRepository
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel
import com.galnelix.app.ui.shop.helper.ShopCartHelper
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.view.PasswordNewView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Paying from the balance (焕新币支付) at checkout: the pay password is asked; the right one pays the order from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BalancePayTest {

    private fun balance() = runBlocking { BalanceRepository().getBalance() }.data.nowMoney

    /** Signed in with a pay password and an address, on the checkout of one bag of rice (49.90), paying from the balance: the password dialog. */
    private fun passwordDialogAtCheckout(phone: String): Pair<PrepareOrderInfoFragment, PayPasswordDialog> {
        signIn(phone)
        assertEquals(200, runBlocking { LoginRepository().smsSend(phone, "PAY_PASSWORD", "") }.code)
        val set = PostPasswordKtData(StubbedApp.backend.smsCode(phone), "135790")
        assertEquals(200, runBlocking { SetPasswordRepository().setPasswordRepository.setPassword(set) }.code)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Configs.location.set(LocationBean(30.27, 120.15, "330106", "浙江省", "杭州市", "西湖区", "文一路", "2号", "文一路2号", "330100"))
        val address = AddressBean().apply { realName = "孙八"; this.phone = phone; city = "杭州市"; detail = "文二路 1 号" }
        assertEquals(200, runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }.code)
        var detail: ProductDetails? = null
        ShopFavoriteViewModel().getProductDetail("103") { detail = it }
        idleUntil("the product detail") { detail != null }
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShopCartHelper.handleImmediateBuy(page, detail!!, null, 1)
        val checkout = Robolectric.buildActivity(PrepareOrderInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val form = checkout.supportFragmentManager.findFragmentById(R.id.fm_order_info) as PrepareOrderInfoFragment
        idleUntil("the pre-order") { form.viewModel.isCommitReady() }

        // The 焕新币支付 row of the pay types, tapped.
        val row = revealText(checkout.findViewById(R.id.rv_order_info), "焕新币支付")
        generateSequence<View>(row) { it.parent as? View }.first { it.id == R.id.cl_pay_way_root }.findViewById<View>(R.id.cl_pay_way).performClick()
        idleUntil("the balance chosen") {
            form.viewModel.isCommitReady() && form.viewModel.getCurrentOrderResult()!!.orderPayTypeList!!.any { it?.payTypeCode == "yue" && it.selected == true }
        }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the pay password dialog") { (ShadowDialog.getLatestDialog() as? PayPasswordDialog)?.isShowing == true }
        return form to ShadowDialog.getLatestDialog() as PayPasswordDialog
    }

    @Test
    fun theRightPayPasswordPaysTheOrderFromTheBalance() {
        val (form, dialog) = passwordDialogAtCheckout("13900000281")
        val before = balance()
        dialog.findViewById<PasswordNewView>(R.id.psView).setText("135790")
        idleUntil("the payment") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        assertEquals(0, (before - BigDecimal("49.90")).compareTo(balance()))
        val started = generateSequence { shadowOf(form.requireActivity()).nextStartedActivity }.toList()
        assertEquals(1, started.single { it.component?.className == PayResultActivity::class.java.name }.getIntExtra("intent_type", -1))
    }

    @Test
    fun aWrongPayPasswordIsShownAndNothingIsPaid() {
        val (form, dialog) = passwordDialogAtCheckout("13900000282")
        val before = balance()
        dialog.findViewById<PasswordNewView>(R.id.psView).setText("246801")
        val error = dialog.findViewById<TextView>(R.id.tvErrorText)
        idleUntil("the password check") { error.text.isNotEmpty() && !form.viewModel.loadingState.value }
        assertEquals("支付密码错误，还可输入4次", error.text.toString())
        assertNull(form.viewModel.orderNo)
        assertEquals(0, before.compareTo(balance()))
    }
}
