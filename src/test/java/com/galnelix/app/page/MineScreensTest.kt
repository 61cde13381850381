/*
 * Checks that the older profile, merchant and member screens open when signed in, and how the push
 * settings page handles row taps. everyScreenOpens calls each start helper on a bare host
 * activity. It then builds the real screen from the intent the helper recorded and runs the main
 * looper. Any exception, whether thrown or uncaught on another thread, counts as a failure, and so
 * does a screen that finishes itself. The two push tests share pushSettings, which signs in, opens
 * MessagePushActivity through its own helper and waits for its three rows. Sign-in always comes
 * before a page is built.
 */
package com.galnelix.app.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.LinearLayout
import android.widget.Switch
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.member.MemberBuyActivity
import com.galnelix.app.ui.page.member.MemberSearchActivity
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.MerchantDocumentsActivity
import com.galnelix.app.ui.page.merchant.MerchantInformationActivity
import com.galnelix.app.ui.page.mine.PersonActivity
import com.galnelix.app.ui.page.mine.balance.BalanceActivity
import com.galnelix.app.ui.page.mine.balance.BalanceListActivity
import com.galnelix.app.ui.page.mine.collectshop.CollectShopListActivity
import com.galnelix.app.ui.page.mine.history.BrowseActivity
import com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity
import com.galnelix.app.ui.page.mine.invoice.TitleActivity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity
import com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity
import com.galnelix.app.ui.page.mine.message.MessageActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyMoneyActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity
import com.galnelix.app.ui.page.mine.setting.MessagePushActivity
import com.galnelix.app.ui.page.mine.setting.ProtocolActivity
import com.galnelix.app.ui.page.mine.setting.SettingActivity
import com.galnelix.app.ui.page.mine.setting.ZhengshuActivity
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.page.mine.verify.CancelAccountActivity
import com.galnelix.app.ui.page.mine.verify.CancelApplyActivity
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.galnelix.app.ui.page.mine.verify.CommonInfoVerifyActivity
import com.galnelix.app.ui.page.mine.verify.ConfirmAssetActivity
import com.galnelix.app.ui.page.mine.verify.ExpertApplyActivity
import com.galnelix.app.ui.page.mine.verify.FaceCertificationActivity
import com.galnelix.app.ui.page.mine.verify.PhoneVerifyLogoutActivity
import com.galnelix.app.ui.page.mine.verify.RealNameVerifyActivity
import com.galnelix.app.ui.page.mine.verify.VerifyInfoActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity
import com.live.module.core.utils.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Every screen of the older profile, merchant and member pages opens through its own start helper, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MineScreensTest {

    /**
     * Builds the Intent that helpers taking an Intent are given, for example extras("intent_type"
     * to 1) for the merchant apply pages.
     */
    private fun extras(vararg kv: Pair<String, Any>) = Intent().apply {
        // Kotlin chooses a putExtra overload when it compiles, so each value is matched by type at
        // run time to keep an Int or a Long typed. Any other value, such as a Boolean true, is
        // stored as the string "true".
        kv.forEach { (k, v) -> if (v is Int) putExtra(k, v) else if (v is Long) putExtra(k, v) else putExtra(k, v.toString()) }
    }

    /** The start helpers with the extras their callers pass. */
    private val screens: List<Pair<String, (Activity) -> Unit>> = listOf(
        "member buy" to { a -> MemberBuyActivity.start(a) },
        "member search" to { a -> MemberSearchActivity.start(a) },
        "shop home" to { a -> MerchantActivity.startActivity(a, 2L) },
        "shop documents" to { a -> MerchantDocumentsActivity.startActivity(a, 2L) },
        "shop information" to { a -> MerchantInformationActivity.startActivity(a, 2L) },
        "person" to { a -> PersonActivity.start(a) },
        "balance" to { a -> BalanceActivity.start(a, null) },
        "balance list" to { a -> BalanceListActivity.start(a, extras("intent_key" to 0)) },
        "followed shops" to { a -> CollectShopListActivity.start(a, null) },
        "browse history" to { a -> BrowseActivity.start(a, null) },
        "invoices (old)" to { a -> a.startActivity(Intent(a, InvoiceManagerActivity::class.java)) },
        "invoice title (old)" to { a -> TitleActivity.launch(a, null) },
        "invoices" to { a -> com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity.start(a, null) },
        "invoice title" to { a -> com.galnelix.app.ui.page.mine.invoice.ui.TitleActivity.start(a) },
        "merchant apply type" to { a -> MerchantApplyTypeActivity.start(a, null) },
        "merchant apply 1" to { a -> MerchantApplyInfo1Activity.start2(a, extras("intent_type" to 1)) },
        "merchant apply 2" to { a -> MerchantApplyInfo2Activity.start(a, extras("intent_type" to 1)) },
        "merchant apply 3" to { a -> MerchantApplyInfo3Activity.start(a, extras("intent_type" to 1)) },
        "merchant apply done" to { a -> MerchantApplySuccessActivity.start(a, extras("intent_type" to 1)) },
        "merchant settled" to { a -> MerchantSettledActivity.start(a, null) },
        "messages" to { a -> MessageActivity.start(a, null) },
        "retail store" to { a -> RetailStoreActivity.start(a, null) },
        "retail QR code" to { a -> RetailStoreMyCodeActivity.startWithType(a, 1) },
        "retail rewards" to { a -> RetailStoreMyMoneyActivity.start(a, null) },
        "retail users" to { a -> RetailStoreMyUserActivity.start(a, null) },
        "push settings" to { a -> MessagePushActivity.start(a, null) },
        "protocols" to { a -> ProtocolActivity.start(a, null) },
        "settings" to { a -> SettingActivity.start(a, null) },
        "certificates" to { a -> ZhengshuActivity.start(a, extras("intent_key" to 1)) },
        "subsidies" to { a -> MineSubsidyActivity.start(a, null) },
        "delete: SMS check" to { a -> PhoneVerifyLogoutActivity.start(a) },
        "delete: questions" to { a -> CommonInfoVerifyActivity.start(a) },
        "delete: real name" to { a -> RealNameVerifyActivity.start(a) },
        "delete: face" to { a -> FaceCertificationActivity.start(a) },
        "delete: assets" to { a -> ConfirmAssetActivity.start(a, "SMS") },
        "delete: notice" to { a -> CancelAccountActivity.start(a, "SMS") },
        "delete: apply" to { a -> CancelApplyActivity.start(a, "SMS") },
        "delete: pending" to { a -> a.startActivity(Intent(a, CancelLoginReminderActivity::class.java)) },
        "expert application" to { a ->
            ExpertApplyActivity.start(a, """{"applicationStatus":0,"reality":true,"realName":"张三","phoneNumber":"13900044215"}""")
        },
        "real-name status" to { a -> VerifyInfoActivity.start(a) },
        "withdraw" to { a -> WithdrawActivity.start(a, null) },
        "withdraw person info" to { a -> WithdrawPersonInfoActivity.start(a, null) },
        "withdraw card photo" to { a -> WithdrawCardPhotoActivity.start(a, null) },
        "withdraw history" to { a -> WithdrawHistoryActivity.start(a, null) },
        "withdraw detail" to { a -> WithdrawDetailActivity.start(a, extras("intent_source" to 1)) },
    )

    /**
     * One test covers every screen. A failing screen is recorded and the loop goes on, so a single
     * run reports every broken screen at once.
     */
    @Test
    fun everyScreenOpens() {
        // Runs the app's privacy-agreed step on the test application before any screen is built,
        // so whatever that step sets up is already in place.
        com.galnelix.app.SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        // Every screen in the list is opened as this signed-in user.
        signIn("13900044215")
        // With the choreographer paused, frame callbacks wait for the main looper's clock to be
        // advanced by the idleFor calls below.
        ShadowChoreographer.setPaused(true)
        // The host only records what its startActivity is given, and each helper in screens is
        // handed this host.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each entry reads "name: reason", for example "balance: finished".
        val failures = mutableListOf<String>()
        for ((name, start) in screens) {
            // A fresh list for each screen, so an error is reported under the screen that caused
            // it.
            val errors = mutableListOf<Throwable>()
            // The previous handler is kept so the finally block can put it back.
            val old = Thread.getDefaultUncaughtExceptionHandler()
            // Catches exceptions thrown on background threads, which would never reach the catch
            // below. The lock is needed because the handler can run on any thread.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors.add(e) } }
            try {
                // The helper only records an intent on the host; nothing is launched yet.
                start(host)
                // This takes the recorded intent off the host's queue. If the helper started
                // nothing, the intent is null, the next line throws, and the catch reports it
                // under this screen's name.
                val intent = shadowOf(host).nextStartedActivity
                // The screen class is loaded from the intent's component, so the page is built
                // from exactly the class and extras its helper chose.
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                // setup takes the page through create, start and resume with the helper's intent.
                val controller = Robolectric.buildActivity(cls, intent).setup()
                // Two seconds of looper time run the posted work and the frames of the page's
                // first loads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                // A real pause lets work on other threads finish and post its results back to the
                // main looper.
                Thread.sleep(200)
                // A second idle runs whatever those threads posted during the pause.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // A page that closes itself while loading counts as a failure even though nothing
                // was thrown.
                if (controller.get().isFinishing) failures.add("$name: finished")
                controller.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
            } catch (e: Throwable) {
                // The directly thrown exception goes first, so it is the one reported ahead of any
                // background error it may have caused.
                errors.add(0, e)
            } finally {
                // Restored for every screen, even on failure, so the collecting handler never
                // outlives this screen.
                Thread.setDefaultUncaughtExceptionHandler(old)
            }
            // Only the first error of each screen is reported, so one screen adds at most one
            // entry for its errors.
            errors.firstOrNull()?.let { failures.add("$name: $it") }
        }
        // Comparing against an empty list makes the failure message name every failing screen.
        assertEquals(emptyList<String>(), failures)
    }

    /** The push settings page (its three rows shown) and its row list, signed in as [phone]. */
    private fun pushSettings(phone: String): Pair<ActivityController<MessagePushActivity>, LinearLayout> {
        // Each caller passes its own number, and sign-in comes before the page is built.
        signIn(phone)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The start helper only records its intent on the host.
        MessagePushActivity.start(host, null)
        // The page is built from the helper's own intent, so it gets the same extras a real caller
        // would pass.
        val page = Robolectric.buildActivity(MessagePushActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // One child view per push setting is added to this list.
        val rows = page.get().findViewById<LinearLayout>(R.id.lin_msg)
        // The rows are added only once the settings have loaded, so waiting for three of them
        // means the page is ready.
        idleUntil("the push rows") { rows.childCount == 3 }
        return page to rows
    }

    /**
     * Reads the sw_state switch inside the row at the given index; 0 is the first row.
     */
    private fun switchOn(rows: LinearLayout, row: Int) = rows.getChildAt(row).findViewById<Switch>(R.id.sw_state).isChecked

    /**
     * Both taps happen before any answer arrives. The first answer must land on the first row, not
     * on the row tapped last.
     */
    @Test
    fun aSecondRowTappedAtOnceLeavesTheFirstRowsAnswerOnTheFirstRow() {
        // With notifications allowed, a tap switches the row itself instead of opening the system
        // settings, as in the test below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The signed-in user gets its own number, different from the next test's.
        val (_, rows) = pushSettings("13900095301")
        // The device clock starts anew each test while the app keeps its last accepted tap: none is recent.
        ClickUtils.lastFastClickTime = SystemClock.uptimeMillis() - ClickUtils.DEFAULT_INTERVAL_MS
        // No looper idle runs between the two taps, so the second tap comes while the first is
        // still waiting for its answer.
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        // The first row was on; its answer must turn that row off.
        idleUntil("the first row switched off") { !switchOn(rows, 0) }
        // The second row must still be on, not overwritten by the first row's answer.
        assertEquals(true, switchOn(rows, 1))
    }

    /**
     * Notifications are not allowed here, so the tap on an on row has to go through the system
     * settings first.
     */
    @Test
    fun aRowTappedBeforeGrantingThatIsOnStaysOn() {
        val (page, rows) = pushSettings("13900095302")
        // The first row starts on, and is tapped without the permission.
        rows.getChildAt(0).performClick()
        // Without the permission, the tap opens the app's notification settings instead of
        // changing the switch.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(page.get()).nextStartedActivity.action)
        // Stands for the user turning notifications on in those settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Pausing and resuming is how the page sees the user come back from the settings.
        page.pause().resume()
        // Waits until pendingIndex reads -1 again after the page reloads its rows.
        idleUntil("the reloaded rows") { page.get().pendingIndex == -1 }
        // The row tapped while it was on must still be on after the permission is granted.
        assertEquals(true, switchOn(rows, 0))
    }
}
