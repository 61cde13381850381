/*
 * Builds a promoter's statistics from what the promoted users did and checks the figures. The
 * promoter adds a customer, then a second account binds to the promoter through the QR-code
 * binding model. That account places two orders on one address, and only the first is marked paid
 * on the backend. Signed in again as the promoter, the test opens the statistics page and its view
 * model. The order cards should count one order with that order's pay price, and the promoted
 * users page should list only the bound account.
 */
package com.galnelix.app.account

import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.dstribution.model.BindForAllowanceViewModel
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiDistributionStatisticsActivity
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerModel
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiDistributionStatisticsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A promoter's figures come from what the promoted users did: the users bound by the code, the customer added, the paid order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ChannelStatisticsTest {

    @Test
    fun promotedUsersPaidOrderIsCounted() {
        // The promoter's userId is kept for the binding step further down.
        val promoter = signIn("13900001217")
        val customer = YunCaiAddCustomerModel()
        customer.addCustomer(YunCaiAddCustomerBody().apply { userName = "周十"; phone = "13900001218"; company = "周记" })
        idleUntil("the new customer") { customer.addCustomerCall.value == true }
        // The customer scans the promoter's code, then orders twice and pays once.
        signIn("13900001218")
        val bind = BindForAllowanceViewModel()
        // The binding's answer is gathered into bound, and the wait below ends on its first entry.
        val bound = collected(bind.allowanceBindResult)
        bind.qrcodeBindAndGetDistribution(QrcodePromoterInfoDto().apply { userId = promoter.userId })
        idleUntil("the binding") { bound.isNotEmpty() }
        val address = addAddress("周十", "13900001218")
        // The same product and attribute are ordered with quantity 1 here and 2 on the next line.
        // Only this order is paid, so every figure below reflects one order.
        val paid = placeOrder(104, 1041L, 1, address)
        placeOrder(104, 1041L, 2, address)
        StubbedApp.backend.markPaid(paid)
        // The pay price is read back from the order detail, so the expected amount comes from the
        // order itself rather than a fixed figure.
        val amount = orderDetail(paid).payPrice

        signIn("13900001217")
        val page = open(YunCaiDistributionStatisticsActivity::class.java).get()
        // Resolving the model through the page's ViewModelProvider returns the instance the page
        // already created and loads.
        val figures = ViewModelProvider(page)[YunCaiDistributionStatisticsModel::class.java]
        idleUntil("the statistics") { figures.yunCaiStatisticsBean.value != null }
        // The order cards: today and cumulative.
        assertEquals(listOf(1, 1), listOf(figures.dataList[0].totalCount, figures.dataList[2].totalCount))
        assertEquals(amount, figures.dataList[2].totalAmount)
        // promotion.total counts the one bound user, and promotionKaiKe.todayCount counts the one
        // customer added at the start.
        assertEquals(1, figures.yunCaiStatisticsBean.value!!.promotion.total)
        assertEquals(1, figures.yunCaiStatisticsBean.value!!.promotionKaiKe.todayCount)

        val people = open(RetailStoreMyUserActivity::class.java).get()
        idleUntil("the promoted users") { people.userList.isNotEmpty() }
        assertEquals(listOf("13900001218"), people.userList.map { it.phone })
        // The page's total text carries the same count of one.
        assertEquals("共1人", people.states.totalCountText.get())
    }
}
