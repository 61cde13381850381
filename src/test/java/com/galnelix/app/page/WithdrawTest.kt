package com.galnelix.app.page

import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.BindAccountRequest
import com.galnelix.app.data.bean.WithdrawPersonInfoReq
import com.galnelix.app.domain.request.UserRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.PageB.lastToast
import com.galnelix.app.page.PageB.open
import com.galnelix.app.ui.page.mine.balance.BalanceActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** A withdrawal to the bound Alipay account opens its record, is listed in the history, and the balance centre shows the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class WithdrawTest {

    /** What the person-info page and the bind dialog send before a first withdrawal. */
    private fun setUpPayouts(phone: String): UserRequester {
        val users = UserRequester()
        users.submitPersonInfo(WithdrawPersonInfoReq().apply {
            name = "张三"
            idCardNo = "11010119900101123X"
            occupationalCategory = "1"
        })
        idleUntil("the person info") { users.withdrawVerifyResult.value != null }
        assertTrue(users.withdrawVerifyResult.value!!.responseStatus.isSuccess)
        users.bindAccount(BindAccountRequest().apply { alipayAccount = phone })
        idleUntil("the binding") { users.bindAccountResult.value != null }
        assertTrue(users.bindAccountResult.value!!.responseStatus.isSuccess)
        return users
    }

    @Test
    fun withdrawalOpensItsRecord() {
        signIn("13900000203")
        setUpPayouts("13900000203")
        val page = open(WithdrawActivity::class.java).get()
        assertTrue(page.withdrawEnabled && page.aliBound)
        page.amountInput.setText("20")
        // What the pay-password dialog hands back once the password is typed.
        page.sendWithdrawRequest(BigDecimal("20"), "123456", 0)
        idleUntil("the record page") { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawDetailActivity::class.java.name, next.component!!.className)

        val detail = open(WithdrawDetailActivity::class.java, next).get()
        assertEquals("¥20.00", detail.findViewById<TextView>(R.id.tv_amount_value).text.toString())
        // The history lists it under its month.
        val history = open(WithdrawHistoryActivity::class.java).get()
        idleUntil("the history") { history.withdrawList.isNotEmpty() }
        assertEquals(listOf("20"), history.withdrawList.flatMap { it.userPayoutsVos }.map { it.withdrawAmount.toPlainString() })
        // The balance centre now shows what is left.
        val balance = open(BalanceActivity::class.java).get()
        assertEquals("80.00", balance.findViewById<TextView>(R.id.balance_amount).text.toString())
    }

    @Test
    fun amountUnderTenIsRefused() {
        signIn("13900000206")
        setUpPayouts("13900000206")
        val page = open(WithdrawActivity::class.java).get()
        page.amountInput.setText("9.99")
        page.checkAndSubmit()
        assertEquals("最低提现金额为10元", lastToast())
        assertNull(page.payPasswordDialog)
    }
}
