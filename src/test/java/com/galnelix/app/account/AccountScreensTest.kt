/*
 * Opens each screen reachable from the mine tab and checks that it stays open. The test agrees to
 * privacy, signs in, and attaches the mine tab fragment to a bare host activity. It waits for that
 * fragment's recommended products, then walks a table of labelled launchers in list order. For
 * each one it calls the launcher against the host, pops the intent the host's shadow recorded, and
 * builds and sets up the activity that intent names. It fails if nothing was started or if the new
 * page is already finishing. The main looper is drained with a fixed idle pass between steps, and
 * each page is paused and stopped before the next launch.
 */
package com.galnelix.app.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.balance.BalanceListActivity
import com.galnelix.app.ui.dstribution.activity.BindForAllowanceActivity
import com.galnelix.app.ui.dstribution.activity.DistributionCentersActivity
import com.galnelix.app.ui.dstribution.activity.DistributionPromotionActivity
import com.galnelix.app.ui.dstribution.activity.PopularizeActivity
import com.galnelix.app.ui.dstribution.activity.PopularizeOutComeActivity
import com.galnelix.app.ui.dstribution.activity.RetailStoreCommodityActivity
import com.galnelix.app.ui.dstribution.activity.RewardDetailsActivity
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.member.MemberBuyCategoryActivity
import com.galnelix.app.ui.member.MemberGoodsCategoryActivity
import com.galnelix.app.ui.member.MemberSearchActivity
import com.galnelix.app.ui.mine.MineKtFragment
import com.galnelix.app.ui.mine.address.activity.CityAndMapPickerActivity
import com.galnelix.app.ui.mine.address.activity.DeliveryAddressActivity
import com.galnelix.app.ui.mine.address.activity.EditAddressActivity
import com.galnelix.app.ui.mine.history.BrowseActivity
import com.galnelix.app.ui.mine.merchantwriteoff.MerchantWriteOffActivity
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOfflineStoresResponseBean
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo1Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo2Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo3Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplySuccessActivity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyTypeActivity
import com.galnelix.app.ui.mine.person.PersonActivity
import com.galnelix.app.ui.mine.setting.CertificateActivity
import com.galnelix.app.ui.mine.setting.JpushLogActivity
import com.galnelix.app.ui.mine.setting.MessagePushActivity
import com.galnelix.app.ui.mine.setting.ProtocolActivity
import com.galnelix.app.ui.mine.setting.SettingActivity
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.mine.subsidy.SubsidyDetailsActivity
import com.galnelix.app.ui.mine.subsidy.SubsidyGovernmentDetailsActivity
import com.galnelix.app.ui.mine.subsidy.UseSubsidyActivity
import com.galnelix.app.ui.yunvip.activity.MyIntegralActivity
import com.galnelix.app.ui.yunvip.activity.MyIntegralDetailsActivity
import com.galnelix.app.ui.yunvip.activity.OpenCardActivity
import com.galnelix.app.ui.yunvip.activity.YunCaiNoVipActivity
import com.galnelix.app.ui.yunvip.activity.YunCaiVipActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiAddCustomerActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiAddCustomerRecordActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiDistributionStatisticsActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiOrderRecordActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Every screen of the mine tab's folders opens through its own start helper, signed in, with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AccountScreensTest {

    /**
     * Each entry pairs a label, used only in assertion messages, with a launcher that gets the
     * host as its Context. Most launchers call the screen's own static start helper with the
     * smallest arguments it accepts: null, 0, empty strings, or default-constructed beans such as
     * ApplyData(). The two picker entries build the intent through getIntent and start it
     * themselves, differing only in the type string. The entries share one host, so each launcher
     * must leave exactly one started intent for the loop to pop.
     */
    private val starts: List<Pair<String, (Context) -> Unit>> = listOf(
        "address list" to { c -> DeliveryAddressActivity.start(c) },
        "add address" to { c -> EditAddressActivity.startActivity(c, 0) },
        "city picker" to { c -> c.startActivity(CityAndMapPickerActivity.getIntent(c, "CITY_PICKER_TYPE", null)) },
        "map picker" to { c -> c.startActivity(CityAndMapPickerActivity.getIntent(c, "MAP_PICKER_TYPE", null)) },
        "browse history" to { c -> BrowseActivity.start(c, null) },
        "settings" to { c -> SettingActivity.start(c, null) },
        "push settings" to { c -> MessagePushActivity.start(c, null) },
        "protocols" to { c -> ProtocolActivity.start(c, null) },
        "certificate" to { c -> CertificateActivity.start(c, null) },
        "push log" to { c -> JpushLogActivity.start(c) },
        "person" to { c -> PersonActivity.start(c) },
        "subsidies" to { c -> MineSubsidyActivity.start(c, null) },
        "subsidy details" to { c -> SubsidyDetailsActivity.startActivity(c, "c1", 0, "立即使用") },
        "government subsidy" to { c -> SubsidyGovernmentDetailsActivity.startActivity(c, 2L, 0, "立即使用") },
        "subsidy use" to { c -> UseSubsidyActivity.startActivity(c, "c2") },
        "merchant type" to { c -> MerchantApplyTypeActivity.start(c, null) },
        "merchant form" to { c -> MerchantApplyInfo1Activity.start(c, null) },
        "merchant licence" to { c -> MerchantApplyInfo2Activity.start(c, Intent().putExtra("intent_type", 1)) },
        "merchant identity" to { c -> MerchantApplyInfo3Activity.start(c, Intent().putExtra("intent_type", 0)) },
        "merchant submitted" to { c -> MerchantApplySuccessActivity.start(c, Intent().putExtra("intent_type", 0)) },
        "write-off" to { c -> MerchantWriteOffActivity.start(c, MerchantOfflineStoresResponseBean("1", null, "自营旗舰店", "用户0000")) },
        "balance" to { c -> BalanceActivity.start(c, null) },
        "balance list" to { c -> BalanceListActivity.start(c, null) },
        "allowance binding" to { c -> BindForAllowanceActivity.start(c) },
        "promotion" to { c -> DistributionPromotionActivity.start(c, ApplyData()) },
        "distribution centre" to { c -> DistributionCentersActivity.start(c, ApplyData(), null) },
        "promoter form" to { c -> PopularizeActivity.start(c) },
        "promoter status" to { c -> PopularizeOutComeActivity.start(c) },
        "product library" to { c -> RetailStoreCommodityActivity.start(c, null) },
        "rewards" to { c -> RewardDetailsActivity.start(c) },
        "YunCai apply" to { c -> YunCaiNoVipActivity.start(c) },
        "YunCai renew" to { c -> OpenCardActivity.start(c) },
        "YunCai benefits" to { c -> YunCaiVipActivity.start(c) },
        "points" to { c -> MyIntegralActivity.start(c) },
        "points details" to { c -> MyIntegralDetailsActivity.start(c) },
        "YunCai statistics" to { c -> YunCaiDistributionStatisticsActivity.start(c) },
        "YunCai add customer" to { c -> YunCaiAddCustomerActivity.start(c) },
        "YunCai customers" to { c -> YunCaiAddCustomerRecordActivity.start(c) },
        "YunCai orders" to { c -> YunCaiOrderRecordActivity.start(c) },
        "member goods" to { c -> MemberBuyCategoryActivity.startActivity(c) },
        "member category" to { c -> MemberGoodsCategoryActivity.start(c, "1") },
        "member search" to { c -> MemberSearchActivity.startActivity(c, "", "") },
    )

    /**
     * The single test covering the whole table, so the first screen that fails stops the run and
     * the remaining entries are not tried.
     */
    @Test
    fun everyScreenOpens() {
        // As after the consent dialog of the first start; the seeded user may write off the own shop's orders.
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        // The returned account is not used here; only the signed-in session matters to the screens
        // that follow.
        signIn("13800000000")
        // setup() drives the bare activity through create, start and resume, so it has a fragment
        // manager and can host the mine tab. Its shadow records startActivity calls rather than
        // launching anything.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The mine tab itself, with its header and the recommended products under it.
        val mine = MineKtFragment()
        // commitNow runs the transaction synchronously, so the fragment's view and viewModel exist
        // before the poll below reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Polls until the recommended list has been delivered; the label names what was awaited if
        // the wait gives up.
        idleUntil("the recommended products") { mine.viewModel.dataListNew.value != null }
        // One more fixed pass, so work posted after the list arrived has run before the first
        // launcher.
        idle()
        // Launchers run strictly in list order against the same host.
        for ((name, start) in starts) {
            start(host)
            // nextStartedActivity removes the oldest recorded intent from the host's queue. It is
            // null when the launcher started nothing, which the next assertion reports under the
            // entry's label.
            val intent = shadowOf(host).nextStartedActivity
            assertNotNull("$name starts an activity", intent)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // Building with the recorded intent hands the page exactly the extras its start helper
            // put in.
            val controller = Robolectric.buildActivity(cls, intent).setup()
            idle()
            // isFinishing is true if the page called finish() during create or resume, for example
            // after rejecting its extras.
            assertFalse("$name stays open", controller.get().isFinishing)
            controller.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
        }
    }

    /**
     * One pass advances the main looper's clock by 500 ms and runs what became due, then sleeps
     * 200 ms of real time so background threads can post their answers, then advances another 500
     * ms to run those answers. That gives 1 s of looper time per call.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
