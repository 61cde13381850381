package com.galnelix.app.account

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.locationGranted
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.main.withText
import com.galnelix.app.ui.dstribution.activity.DistributionCentersActivity
import com.galnelix.app.ui.dstribution.activity.DistributionPromotionActivity
import com.galnelix.app.ui.mine.MineKtFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.graphics.ImageFormat
import android.widget.TextView
import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.ui.dstribution.activity.BindForAllowanceActivity
import com.galnelix.app.ui.dstribution.activity.RewardDetailsActivity
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import com.galnelix.app.ui.dstribution.activity.RetailStoreCommodityActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiDistributionStatisticsActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.widget.EditText
import com.galnelix.app.ui.first
import com.galnelix.app.ui.texts
import com.galnelix.app.ui.toastText
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.MinePages
import com.galnelix.app.page.olderMinePage
import com.galnelix.app.page.tapOpen
import com.galnelix.app.ui.page.mine.MineFragmentNew
import com.galnelix.app.ui.page.mine.retail.RetailStoreActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyMoneyActivity
import org.junit.Assert.assertNotEquals
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiAddCustomerRecordActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiOrderRecordActivity
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerModel

/** Mine → 补贴推广: once the device is located the user's distribution centre (or its promotion page) opens; an approved
 * promoter's centre opens its card (its name and area the application's), whose QR code another user scans to bind once verified
 * by real name, its bound users and rewards (by date tab) and product library, and the older mine page's retail store its rewards;
 * a channel promoter goes to the channel statistics, whose customer and order records follow their date tabs and keyword; a device
 * with no location gets the page's failure message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class DistributionCentreTest {

    /** The mine tab of [phone], its 补贴推广 tapped. */
    private fun tapPromotion(phone: String): AppCompatActivity {
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        signIn(phone)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineKtFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil("the mine tab's 补贴推广") { withText(laidOut(mine.requireView()), "补贴推广") != null && mine.viewModel.mineTopData.value != null }
        // The menu row under the label takes the tap.
        generateSequence<View>(withText(mine.requireView(), "补贴推广")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return host
    }

    @Test
    fun locatedUserReachesTheDistributionCentre() {
        deviceInHangzhou()
        val host = tapPromotion("13900007101")
        var next: String? = null
        idleUntil("the distribution page") { next = shadowOf(host).nextStartedActivity?.component?.className; next != null }
        assertTrue(next, next in setOf(DistributionCentersActivity::class.java.name, DistributionPromotionActivity::class.java.name))
    }

    /** The activity [from] starts next, opened. */
    private fun <T : android.app.Activity> opened(from: android.app.Activity, cls: Class<T>): T {
        var intent: android.content.Intent? = null
        idleUntil("${cls.simpleName}") { intent = shadowOf(from).nextStartedActivity ?: intent; intent?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The centre's entry named [title], tapped. */
    private fun entry(centre: android.app.Activity, title: String) {
        laidOut(centre.window.decorView)
        idleUntilShown(centre.window.decorView, title)
        generateSequence<View>(withText(centre.window.decorView, title)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun approvedPromotersCentreAndCardBindAnotherUser() {
        deviceInHangzhou()
        today()
        val promoter = signIn("13900007161")
        runBlocking {
            RetrofitManger.getInstance().apiService.postSubmitData(PostSubmitData().apply {
                name = "孙推广"; phone = "13900007161"; promoterType = "1"; province = "浙江省"; city = "杭州市"; district = "西湖区"
                town = "文新街道"; schoolOrVillage = "文新社区"; townType = "1"
            })
        }
        assertTrue(StubbedApp.backend.approvePromoter("13900007161"))
        val centre = opened(tapPromotion("13900007161"), DistributionCentersActivity::class.java)
        // The card's QR code, as a scanner reads it off the screen.
        entry(centre, "我的发放码")
        val card = opened(centre, RetailStoreMyCodeActivity::class.java)
        idleUntil("the card") { card.activateCode != null }
        // The card names the promoter and the area of the application.
        idleUntilShown(card.window.decorView, "姓         名：孙推广", "区     （县）：西湖区", "街道（镇）：文新街道", "社区（村）：文新社区")
        val image = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(card.activateCode)))
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text

        // Another user scans it from the home page's scanner and takes the allowance: bound to the promoter.
        signIn("13900007162")
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(app, MainActivity::class.java)).setup().get()
        val scan = Robolectric.buildActivity(ScanCodeNewActivity::class.java, android.content.Intent(main, ScanCodeNewActivity::class.java)).setup().get()
        scan.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(1, 1, 0), Result(code, null, null, BarcodeFormat.QR_CODE)))
        val bind = opened(main, BindForAllowanceActivity::class.java)
        idleUntil("the promoter") { bind.findViewById<TextView>(R.id.tvUserName).text.toString() == promoter.nickName }
        // 领补贴 waits for the real name: 去认证, a well-formed identity, 已实名.
        val allowance = bind.findViewById<View>(R.id.tv_allowance)
        assertFalse(allowance.isEnabled)
        // The page's own real-name state first: answered after the check, it would set the row back to 去认证.
        idleUntil("the page's real-name state") { bind.viewModel.verifyBindInfo.value != null }
        bind.findViewById<View>(R.id.tv_verify_state).performClick()
        idleUntil("the certification") { first(bind.window.decorView, CertificationDialog::class.java) != null }
        val sheet = first(bind.window.decorView, CertificationDialog::class.java)!!
        sheet.findViewById<EditText>(R.id.edit_name).setText("李四")
        sheet.findViewById<EditText>(R.id.edit_id_card).setText("110101199001011237")
        sheet.findViewById<View>(R.id.iv_protocol).performClick()
        sheet.findViewById<View>(R.id.tv_deactivate).performClick()
        idleUntil("the real name") { bind.findViewById<TextView>(R.id.tv_verify_state).text.toString() == "已实名" && allowance.isEnabled }
        allowance.performClick()
        val bound = opened(bind, DistributionPromotionActivity::class.java)
        assertEquals("绑定成功", toastText())
        assertEquals("更多补贴，正在赶来", bound.findViewById<TextView>(R.id.tvTopJULi).text.toString())

        // The promoter's centre: the bound user, and the reward for it.
        val again = opened(tapPromotion("13900007161"), DistributionCentersActivity::class.java)
        entry(again, "我发放的用户")
        val users = opened(again, RetailStoreMyUserActivity::class.java)
        idleUntil("the bound user") { users.userList.map { it.phone } == listOf("13900007162") }
        // The date tabs: bound today, not yesterday.
        users.findViewById<View>(R.id.tv_yestoday).performClick()
        idleUntil("no user bound yesterday") { users.userList.isEmpty() }
        users.findViewById<View>(R.id.tv_today).performClick()
        idleUntil("the user bound today") { users.userList.map { it.phone } == listOf("13900007162") }
        entry(again, "奖励明细")
        val rewards = opened(again, RewardDetailsActivity::class.java)
        idleUntilShown(rewards.window.decorView, "推广奖励")
        rewards.findViewById<View>(R.id.tvYesterday).performClick()
        idleUntil("no reward yesterday") { rewards.findViewById<View>(R.id.ivNoData).isShown && withText(rewards.window.decorView, "推广奖励") == null }
        rewards.findViewById<View>(R.id.tvToDay).performClick()
        idleUntilShown(rewards.window.decorView, "推广奖励")
        entry(again, "分销商品库")
        idleUntilShown(opened(again, RetailStoreCommodityActivity::class.java).window.decorView, "红富士苹果")

        // The older mine page's 补贴推广 opens the retail store, whose 我的收益 lists the reward on its 全部 tab (a blank date range).
        val older = olderMinePage("13900007161")
        val mine = (older as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragmentNew>().single()
        idleUntil("the promoter's data") { mine.polymerizeBean?.isPromoter == true }
        val store = tapOpen<RetailStoreActivity>(older, older.findViewById(R.id.tv_distribution_promotion))
        entry(store, "我的收益")
        val income = opened(store, RetailStoreMyMoneyActivity::class.java)
        idleUntilShown(income.window.decorView, "推广奖励", "+10")
        assertNotEquals("日期格式错误", MinePages.lastToast())
    }

    /** The device's clock reads today, as the stand-in's does (Robolectric's starts in 1970). */
    private fun today() = android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())

    /** The phone numbers the rows of [page] show. */
    private fun phones(page: android.app.Activity) = texts(laidOut(page.window.decorView), R.id.tvUserPhone)

    @Test
    fun channelPromoterGoesToTheChannelStatistics() {
        deviceInHangzhou()
        // A customer the promoter adds, who has ordered.
        signIn("13900044150")
        placeOrder(104, 1041L, 1, addAddress("吴九", "13900044150"))
        signIn("13900007163")
        StubbedApp.backend.makeChannelPromoter("13900007163")
        val add = YunCaiAddCustomerModel()
        add.addCustomer(YunCaiAddCustomerBody().apply { userName = "吴九"; phone = "13900044150"; company = "吴记" })
        idleUntil("the new customer") { add.addCustomerCall.value == true }
        val statistics = opened(tapPromotion("13900007163"), YunCaiDistributionStatisticsActivity::class.java)

        // 开客记录 by date tab: added today, not yesterday.
        entry(statistics, "开客记录")
        val customers = opened(statistics, YunCaiAddCustomerRecordActivity::class.java)
        idleUntil("the customer") { phones(customers) == listOf("13900044150") }
        customers.findViewById<View>(R.id.tvYesterday).performClick()
        idleUntil("no customer added yesterday") { phones(customers).isEmpty() }
        customers.findViewById<View>(R.id.tvToDay).performClick()
        idleUntil("the customer added today") { phones(customers) == listOf("13900044150") }

        // 订单记录 by keyword and date tab.
        entry(statistics, "订单记录")
        val orders = opened(statistics, YunCaiOrderRecordActivity::class.java)
        idleUntil("the order") { phones(orders) == listOf("13900044150") }
        orders.findViewById<EditText>(R.id.edInputSearch).setText("郑")
        orders.findViewById<View>(R.id.tvSearch).performClick()
        idleUntil("no order of 郑") { phones(orders).isEmpty() }
        orders.findViewById<EditText>(R.id.edInputSearch).setText("吴九")
        orders.findViewById<View>(R.id.tvSearch).performClick()
        idleUntil("吴九's order") { phones(orders) == listOf("13900044150") }
        orders.findViewById<View>(R.id.tvYesterday).performClick()
        idleUntil("no order yesterday") { phones(orders).isEmpty() }
    }

    @Test
    fun orderRecordsKeepTheirDateTabWhenTheScreenTurns() {
        signIn("13900007164")
        StubbedApp.backend.makeChannelPromoter("13900007164")
        val opened = com.galnelix.app.page.open(YunCaiOrderRecordActivity::class.java)
        opened.get().findViewById<View>(R.id.tvYesterday).performClick()
        // The screen turns: the list is still yesterday's, and so is the tab drawn as chosen.
        val orders = opened.recreate().get()
        assertEquals(listOf(false, true), listOf(R.id.tvAllData, R.id.tvYesterday).map { orders.findViewById<View>(it).background != null })
    }

    @Test
    fun withNoDeviceLocationTheAppSaysLocatingFailed() {
        locationGranted()
        tapPromotion("13900007102")
        idleUntil("the failure message") { ShadowToast.getTextOfLatestToast()?.startsWith("获取定位失败") == true }
    }
}
