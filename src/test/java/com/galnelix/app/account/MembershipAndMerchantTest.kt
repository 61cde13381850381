/*
 * Drives YunCai membership, merchant application and merchant write-off through their view models,
 * requesters and pages, each test under a freshly signed-in account. A lazily built activity
 * serves as the lifecycle owner for LiveData observers. The status() helper re-reads the
 * application status so tests can check it before and after a step. Where a test needs a backend
 * state that has no user action, such as an order being paid, it sets that state through
 * StubbedApp.backend. Each test then checks the resulting status, toast, effect or record.
 */
package com.galnelix.app.account

import androidx.activity.ComponentActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.data.repository.kt.QrCodeRepository
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.utils.CommonUtils
import org.robolectric.RuntimeEnvironment
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.YunCaiRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRequestData
import com.galnelix.app.ui.mine.merchantwriteoff.effect.MerchantWriteOffEffect
import com.galnelix.app.ui.mine.merchantwriteoff.viewmodel.MerchantWriteOffViewModel
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyEffect
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyViewModel
import com.galnelix.app.ui.mine.viewModel.MineViewModel
import com.galnelix.app.ui.yunvip.data.ApplicationVipData
import com.galnelix.app.ui.yunvip.data.OrderPayRequest
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerModel
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerRecordModel
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import kotlinx.coroutines.runBlocking
import com.galnelix.app.R
import com.galnelix.app.ui.yunvip.activity.MyIntegralActivity
import com.galnelix.app.ui.yunvip.activity.MyIntegralDetailsActivity
import com.galnelix.app.ui.yunvip.activity.OpenCardActivity
import com.galnelix.app.ui.yunvip.activity.YunCaiVipActivity
import com.galnelix.app.ui.yunvip.viewmodel.MyIntegralDetailsViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.ui.yunvip.activity.YunCaiNoVipActivity
import com.galnelix.app.ui.yunvip.dialog.YunCaiCategoryDialog
import com.galnelix.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** YunCai membership (apply, pay choice, the points and their records by month), merchant application and write-off, as their pages drive them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MembershipAndMerchantTest {

    /**
     * Created on first use and shared by every observer in a test. setup() leaves it resumed, so
     * LiveData delivers to observers tied to it.
     */
    private val owner by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /**
     * Each call uses a fresh requester: it observes the status result, then loads it and polls
     * until the first answer arrives. The answer is the result string, for example NOTVIP before
     * applying or WAIT after.
     */
    private fun status(): String? {
        val requester = YunCaiRequester()
        var status: String? = null
        requester.getApplyStatusResult().observe(owner) { status = it.result }
        requester.loadApplyStatus()
        idleUntil("the application status") { status != null }
        return status
    }

    @Test
    fun pointsShowTheMonthsDatedRecords() {
        signIn("13900001222")
        // The device's clock reads today, as the stand-in's does (Robolectric's starts in 1970).
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        YunCaiVipActivity.start(host)
        // The VIP page is taken as the activity the bare host just started.
        val vip = next(host, YunCaiVipActivity::class.java)
        // The VIP page reads the points held, the figure its points page shows.
        idleUntil("the VIP page's points") { vip.findViewById<android.widget.TextView>(R.id.tv_points_value).text.toString() == "100" }
        vip.findViewById<android.view.View>(R.id.iv_update).performClick()
        val points = next(vip, MyIntegralActivity::class.java)
        val total = points.findViewById<android.widget.TextView>(R.id.tv_all_number)
        idleUntil("the points") { total.text.toString() == "100" }
        assertEquals("100", points.findViewById<android.widget.TextView>(R.id.tv_active_point).text.toString())
        // The icon beside the total opens the details of this month: the sign-up's points.
        fun clickable(v: android.view.View): List<android.view.View> = (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList()) +
            listOfNotNull(v.takeIf { it.hasOnClickListeners() })
        // clickable lists the clickable views in a subtree, children before their parent. Taking
        // the first one without an id picks the icon beside the total. A new id-less clickable
        // placed earlier in the layout would be chosen instead.
        clickable(points.window.decorView).first { it.id == android.view.View.NO_ID }.performClick()
        val details = next(points, MyIntegralDetailsActivity::class.java)
        val rows = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvIntegralList)
        // laidOut forces a layout pass so childCount counts bound rows; exactly one row, the
        // sign-up grant, is expected.
        idleUntil("this month's records") { com.galnelix.app.page.laidOut(rows).childCount == 1 }
        assertEquals(listOf("注册赠送", "+100"), listOf(R.id.iv_title, R.id.tvTypeNumber).map { rows.getChildAt(0).findViewById<android.widget.TextView>(it).text.toString() })
        // Last month (as the date dialog hands it over) has none.
        ViewModelProvider(details)[MyIntegralDetailsViewModel::class.java].getDateTimeIntegral(java.time.YearMonth.now().minusMonths(1).toString())
        // The empty-month message is accepted whether it surfaces as a system toast or through the
        // app's own toast record.
        idleUntil("the empty month") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "查询日期没有数据哦!" || com.galnelix.app.page.MinePages.lastToast() == "查询日期没有数据哦!" }
    }

    @Test
    fun yunCaiApplicationWaitsForReview() {
        signIn("13900001211")
        // A fresh account has not applied.
        assertEquals("NOTVIP", status())
        // What YunCaiVipApplicationDialog posts once name, unit and unit type are filled.
        val form = ApplicationVipData()
        form.userName = "赵六"
        form.company = "杭州某某公司"
        form.companyType = "有限责任公司"
        form.contactPhone = "13900001211"
        val requester = YunCaiRequester()
        val results = mutableListOf<Boolean>()
        // Each answer appends its success flag, so results.size counts answers and the order of
        // flags follows the calls.
        requester.getApplyVipResult().observe(owner) { results.add(it.responseStatus.isSuccess) }
        requester.applyVip(form)
        idleUntil("the application") { results.size == 1 }
        assertEquals("WAIT", status())
        // A second application while one waits is refused.
        requester.applyVip(form)
        idleUntil("the second application") { results.size == 2 }
        // The first application is accepted and moves the status to WAIT. The second, sent while
        // that one is pending, is refused.
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun applicationFormPicksItsUnitCategoryUnderEnterprise() {
        signIn("13900044236")
        val page = com.galnelix.app.page.open(YunCaiNoVipActivity::class.java).get()
        page.findViewById<android.view.View>(R.id.tvYunCaiVipState).performClick()
        idleUntil("the application form") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val form = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        form.findViewById<android.widget.EditText>(R.id.edInputName).setText("赵七")
        form.findViewById<android.widget.EditText>(R.id.edInputUnitName).setText("杭州某某公司")
        form.findViewById<android.view.View>(R.id.tvApplication).performClick()
        // Submitting with name and unit filled but no unit category is stopped locally with a
        // toast, so no application is sent.
        assertEquals("请选择单位类别", com.galnelix.app.ui.toastText())
        form.findViewById<android.view.View>(R.id.tvChooseUnitNameType).performClick()
        // The category picker is the page's current popup. The cast throws if another popup is
        // showing.
        val picker = com.galnelix.app.page.popup(page) as YunCaiCategoryDialog
        val groups = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCategorys)
        // Two top-level groups are expected. Their nested lists are only populated once laid out.
        idleUntil("the unit categories") { com.galnelix.app.page.laidOut(groups).childCount == 2 }
        // 企业's sub-categories are drawn under it; the first is chosen and confirmed.
        val kinds = groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProfession)
        assertEquals(listOf("有限责任公司", "个体工商户"), com.galnelix.app.page.main.texts(kinds))
        kinds.getChildAt(0).findViewById<android.view.View>(R.id.tvCategory).performClick()
        picker.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // Confirming copies the chosen sub-category into the form's category field, and the second
        // submit then goes through to WAIT.
        assertEquals("有限责任公司", form.findViewById<android.widget.TextView>(R.id.tvChooseUnitNameType).text.toString())
        form.findViewById<android.view.View>(R.id.tvApplication).performClick()
        idleUntil("the application") { status() == "WAIT" }
    }

    @Test
    fun cardPaymentReachesWeChatAndStaysUnpaid() {
        signIn("13900001212")
        // Registering the WeChat package makes the app see WeChat as installed, so payment is
        // handed to it rather than refused.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        val page = com.galnelix.app.page.open(OpenCardActivity::class.java).get()
        // The plans are loaded once the price field reads 29.90.
        idleUntil("the card plans") { page.findViewById<android.widget.TextView>(R.id.tvPrice).text.toString() == "29.90" }
        val pay = page.findViewById<android.view.View>(R.id.llYunCaiVipPay)
        pay.performClick()
        // Paying before the agreement box is ticked only raises this toast; no dialog opens.
        assertEquals("请先阅读并同意悦购会员用户协议", com.galnelix.app.ui.toastText())
        page.findViewById<android.widget.CheckBox>(R.id.cbUserChoose).isChecked = true
        pay.performClick()
        // WeChat, the pay dialog's first choice: the answer carries WeChat's prepay data and WeChat is asked to pay; the user cancels there.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(listOf("微信" to true, "支付宝" to false),
            listOf(R.id.cbWx, R.id.cbZfb).map { sheet.findViewById<android.widget.RadioButton>(it).let { b -> b.text.toString() to b.isChecked } })
        sheet.findViewById<android.view.View>(R.id.tvPayOk).performClick()
        // Lets the order and prepay request finish before WeChat's reply is simulated.
        com.galnelix.app.page.main.idleUntilQuiet()
        // WeChat's reply arrives through this entry activity. A cancel code is delivered to it and
        // the page is expected to report it.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, android.content.Intent(page, WXPayEntryActivity::class.java)).setup().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; errStr = "用户取消了微信支付" })
        idleUntil("the page's report") { com.galnelix.app.ui.toastText()?.contains("用户取消了微信支付") == true }

        val mine = MineViewModel()
        mine.getMemberVipInfo()
        // The member info is stored in YunCaiMemberStore once loaded; the wait ends when the
        // signed-in account's record is there.
        idleUntil("the member info") { YunCaiMemberStore.get()?.memberName == "用户1212" }
        assertFalse(YunCaiMemberStore.get()!!.isVip)
        // After a cancelled payment the account is still not a member, and its card action stays
        // on buying.
        assertEquals("BUY", YunCaiMemberStore.get()!!.cardJumpType)
    }

    @Test
    fun addedChannelCustomerIsInTheRecordsOnce() {
        signIn("13900001214")
        // What YunCaiAddCustomerActivity posts once name, phone and company are filled.
        val body = YunCaiAddCustomerBody()
        body.userName = "孙八"
        body.phone = "13900001215"
        body.company = "孙记小店"
        val add = YunCaiAddCustomerModel()
        add.addCustomer(body)
        // Any answer ends the wait, so the next line checks that this one was a success.
        idleUntil("the new customer") { add.addCustomerCall.value != null }
        assertEquals(true, add.addCustomerCall.value)
        // Clearing the value makes the next wait end only on the repeated call's own answer, not
        // on the value left from the first call.
        add.addCustomerCall.value = null
        add.addCustomer(body)
        idleUntil("the repeated customer") { add.addCustomerCall.value != null }
        // The same body again is refused, and the records show one customer.
        assertEquals(false, add.addCustomerCall.value)

        val records = YunCaiAddCustomerRecordModel()
        records.getHttpData()
        idleUntil("the customer records") { records.total.value == 1 }
        assertEquals(listOf("孙八"), records.dataList.map { it.userName })
    }

    @Test
    fun merchantDraftComesBackOnTheMineTabAndGoesOnSubmit() {
        signIn("13900001213")
        val apply = MerchantApplyViewModel()
        // The view model's effects are gathered in order into this list for the checks below.
        val effects = collected(apply.effects)
        val draft = MerchantSettledApplyRequestBean()
        draft.name = "小店"
        draft.realName = "钱七"
        apply.saveDraft(draft)
        // A fresh install: nothing cached on the device, the draft only on the server.
        Configs.merchantApply.set(null)
        val mine = MineViewModel()
        // Polls the repository directly until the server holds the draft, before the view model is
        // asked to load it.
        idleUntil("the saved draft") { runBlocking { mine.mineRepository.merchantApplyCache() }!!.data != null }
        mine.getMerchantApplyCache()
        // getMerchantApplyCache copies the server draft into the device cache that the test reads
        // next.
        idleUntil("the cached application") { Configs.merchantApply.get() != null }
        assertEquals("小店", Configs.merchantApply.get()!!.name)

        // Submitting needs the phone; once it is there the draft is gone from the server.
        apply.submitApply(draft)
        // With no phone, the submit yields only a ShowMessage effect, and the draft stays on the
        // server.
        idleUntil("the refused submit") { effects.any { it is MerchantApplyEffect.ShowMessage } }
        draft.phone = "13900001213"
        apply.submitApply(draft)
        idleUntil("the submit") { effects.contains(MerchantApplyEffect.ApplySubmitted) }
        // A successful submit clears the server draft, so the same call now returns no data.
        assertNull(runBlocking { mine.mineRepository.merchantApplyCache() }!!.data)
    }

    @Test
    fun paidOrderOfTheShopIsWrittenOffOnce() {
        signIn("13900001216")
        val address = AddressBean()
        address.realName = "周九"
        address.phone = "13900001216"
        address.city = "杭州市"
        address.detail = "文二路 3 号"
        // The buyer needs a saved address before the order page can be committed; 200 is the add
        // call's success code.
        assertEquals(200, runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }.code)
        // Buying the own shop's rice at once, as the product page's buy button sets up the order page.
        val request = RequestPreOrderBean()
        // buyNow with one line is what the product page's buy button sets up: product 103,
        // quantity 1, attribute 1031.
        request.setPreOrderType("buyNow")
        request.setOrderDetails(listOf(RequestPreOrderBean.OrderDetailsBean().apply {
            setProductId(103)
            setProductNum(1)
            setAttrValueId(1031L)
        }))
        val checkout = PrepareOrderViewModel()
        checkout.requestPreOrderBean = request
        checkout.initData(RuntimeEnvironment.getApplication())
        // initData loads the pre-order asynchronously; committing before isCommitReady holds would
        // have nothing to submit.
        idleUntil("the pre-order") { checkout.isCommitReady() }
        checkout.onCommitOrderClick()
        // orderNo alone is not enough, so the wait also requires loading to have finished before
        // the number is used.
        idleUntil("the order") { checkout.orderNo != null && !checkout.loadingState.value }
        val orderNo = checkout.orderNo!!
        // The code the buyer shows at the counter, as the order detail asks for it.
        val pickupCode = runBlocking { QrCodeRepository().qrcodeActivate(null, null, 0, 8, null, orderNo) }.data!!.couponCode

        signIn("13800000000")
        val writeOff = MerchantWriteOffViewModel()
        val effects = collected(writeOff.effects)
        // The bound merchant id matches the form's, so the order is checked against that shop.
        writeOff.bindMerchantId("1")
        val form = MerchantWriteOffRequestData(authCode = "1216", couponCode = pickupCode, orderNo = orderNo, merchantId = "1")
        writeOff.submitWriteOff(form)
        idleUntil("the unpaid write-off") { effects.isNotEmpty() }
        // The order exists but is unpaid, so the first write-off fails with this message.
        assertEquals(MerchantWriteOffEffect.WriteOffFailed("订单未支付，不能核销"), effects.last())

        assertTrue(StubbedApp.backend.markPaid(orderNo))
        writeOff.submitWriteOff(form)
        idleUntil("the write-off") { effects.size == 2 }
        // After the backend marks the order paid, the same form succeeds.
        assertEquals(MerchantWriteOffEffect.WriteOffSuccess("核销成功"), effects.last())
        writeOff.loadFirstPage()
        // loadedPage reaching 1 means the first page of records has been loaded.
        idleUntil("the write-off records") { writeOff.uiState.value.loadedPage == 1 }
        assertTrue(writeOff.uiState.value.records.any { it.orderNo == orderNo })
        writeOff.submitWriteOff(form)
        idleUntil("the repeated write-off") { effects.size == 3 }
        // A third submit of the same order is refused as already written off, so an order is
        // written off only once.
        assertEquals(MerchantWriteOffEffect.WriteOffFailed("订单已核销"), effects.last())
    }

    @Test
    fun writeOffRefusesAnUnknownOrder() {
        signIn("13800000000")
        val writeOff = MerchantWriteOffViewModel()
        val effects = collected(writeOff.effects)
        writeOff.bindMerchantId("1")
        // An order number the backend does not know is refused as nonexistent.
        writeOff.submitWriteOff(MerchantWriteOffRequestData(authCode = "123456", orderNo = "SH0", merchantId = "1"))
        idleUntil("the write-off") { effects.any { it is MerchantWriteOffEffect.WriteOffFailed } }
        assertEquals(MerchantWriteOffEffect.WriteOffFailed("订单不存在"), effects.last())
    }
}
