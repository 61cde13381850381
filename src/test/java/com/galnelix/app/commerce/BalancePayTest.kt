/*
 * Exercises balance payment at checkout from start to finish. The helper signs in, sets a pay
 * password with an SMS code the test backend hands out, opens a buy-now checkout, picks the 焕新币支付
 * row and submits until the pay-password dialog shows. Each test then types a password into that
 * dialog and compares the balance read before and after through BalanceRepository. The right
 * password takes exactly the order total; a wrong one takes nothing and leaves the dialog open for
 * a retry.
 */
package com.galnelix.app.commerce

import android.view.View
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.data.repository.kt.BalanceRepository
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.page.open
import com.galnelix.app.page.main.texts
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.paypassword.service.SetPasswordRepository
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog
import com.live.module.core.view.PasswordNewView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Paying from the balance (焕新币支付) at checkout: the pay password is asked; the right one pays the order from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BalancePayTest {

    /**
     * runBlocking makes the suspending call synchronous, so each assertion sees the balance at
     * that moment.
     */
    private fun balance() = runBlocking { BalanceRepository().getBalance() }.data.nowMoney

    /** Signed in with a pay password and an address, on the checkout of one bag of rice [productId] (103: 49.90), paying from the balance: the password dialog. */
    private fun passwordDialogAtCheckout(phone: String, productId: String = "103"): Pair<PrepareOrderInfoFragment, PayPasswordDialog> {
        signIn(phone)
        // The SMS send has to succeed first: the code the backend records for the phone, read back
        // by smsCode, is what allows setting 135790 as the pay password.
        assertEquals(200, runBlocking { LoginRepository().smsSend(phone, "PAY_PASSWORD", "") }.code)
        val set = PostPasswordKtData(StubbedApp.backend.smsCode(phone), "135790")
        assertEquals(200, runBlocking { SetPasswordRepository().setPasswordRepository.setPassword(set) }.code)
        // buyNowCheckout and choosePayType are the checkout helpers of BuyNowTest.kt in the same
        // package.
        val (controller, form) = buyNowCheckout(phone, productId, 1)
        val checkout = controller.get()

        // The 焕新币支付 row of the pay types, tapped.
        choosePayType(checkout.findViewById(R.id.rv_order_info), "焕新币支付")
        // The wait needs the form ready and the pay type coded "yue" marked selected, so the
        // commit below goes against a pre-order already set for balance payment.
        idleUntil("the balance chosen") {
            form.viewModel.isCommitReady() && form.viewModel.getCurrentOrderResult()!!.orderPayTypeList!!.any { it?.payTypeCode == "yue" && it.selected == true }
        }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the pay password dialog") { (ShadowDialog.getLatestDialog() as? PayPasswordDialog)?.isShowing == true }
        // The return reads the same latest dialog that the wait already proved to be a showing
        // PayPasswordDialog.
        return form to ShadowDialog.getLatestDialog() as PayPasswordDialog
    }

    @Test
    fun theRightPayPasswordPaysTheOrderFromTheBalance() {
        val (form, dialog) = passwordDialogAtCheckout("13900000281")
        val before = balance()
        // Setting all six digits is the only input given; no button is pressed before the wait, so
        // a complete entry is what sends the payment.
        dialog.findViewById<PasswordNewView>(R.id.psView).setText("135790")
        // orderNo being set while loading is false together mark the end of the pay request.
        idleUntil("the payment") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        // compareTo ignores scale where BigDecimal equals would not. For example, a balance of
        // 100.00 minus 49.90 gives 50.10, which must compare equal to the balance read afterwards.
        assertEquals(0, (before - BigDecimal("49.90")).compareTo(balance()))
        // All started intents are drained, exactly one must be PayResultActivity, and its
        // intent_type is 1 here, while the cash-on-delivery path in BuyNowTest gets 2.
        val started = generateSequence { shadowOf(form.requireActivity()).nextStartedActivity }.toList()
        val result = started.single { it.component?.className == PayResultActivity::class.java.name }
        assertEquals(1, result.getIntExtra("intent_type", -1))
        // The pay result's order button opens the order's detail, whose price block reads what the 焕新币 took.
        val done = open(PayResultActivity::class.java, result).get()
        // The iv_to_order view is found among rv_product's items and tapped, which starts the
        // order detail read on the next line.
        reveal(done.findViewById(R.id.rv_product), "the order button") { it.takeIf { v -> v.id == R.id.iv_to_order } }.performClick()
        val detail = open(OrderDetailActivity::class.java, shadowOf(done).nextStartedActivity).get()
        // isShown skips a hidden copy of the title, so only the visible 焕新币抵扣 row is matched.
        val hx = reveal(detail.findViewById(R.id.rvOrder), "the 焕新币抵扣 row") { v -> v.takeIf { it.id == R.id.tv_title_huanxincoin && it.isShown } }
        // The row's texts in order are the label, the amount taken, and the same amount as a
        // price.
        assertEquals(listOf("焕新币抵扣", "49.90", "¥49.90"), texts(hx.parent as View))
    }

    /** 五常稻花香米 (79.00) takes the coupon 满50减5 at checkout: a wrong password pays nothing and keeps it; the right one pays 74.00. */
    @Test
    fun aWrongPayPasswordIsShownAndNothingIsPaid() {
        // Product 104 costs 79.00 and takes the 满50减5 coupon, so its order total is 74.00.
        val (form, dialog) = passwordDialogAtCheckout("13900000282", "104")
        val before = balance()
        dialog.findViewById<PasswordNewView>(R.id.psView).setText("246801")
        val error = dialog.findViewById<TextView>(R.id.tvErrorText)
        idleUntil("the password check") { error.text.isNotEmpty() && !form.viewModel.loadingState.value }
        // The error text reports the attempts left after the wrong entry.
        assertEquals("支付密码错误，还可输入4次", error.text.toString())
        // No order number and an unchanged balance show that the wrong password stopped everything
        // before payment.
        assertNull(form.viewModel.orderNo)
        assertEquals(0, before.compareTo(balance()))

        // The same dialog stays open for a second entry, and the right password then takes 79.00 −
        // 5.00 = 74.00 from the balance read before the wrong try.
        assertTrue(dialog.isShowing)
        dialog.findViewById<PasswordNewView>(R.id.psView).setText("135790")
        idleUntil("the payment") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        assertEquals(0, (before - BigDecimal("74.00")).compareTo(balance()))
    }
}
