/*
 * Drives the app's core screens under Robolectric with the stubbed application. One broad test
 * opens each popup, dialog, picker screen, service and push handler the way callers do, and checks
 * that it shows or runs. Focused tests then follow the update download to its apk, a tapped push
 * to the product page, a cancelled WeChat payment to its error callback, and the media and map
 * pickers to their results. Shared helpers build a fresh host activity, advance the paused main
 * looper by one second, and walk the view tree for XPopup popups.
 */
package com.live.module.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import address.AddressInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.MainActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.payment.PayClient
import com.galnelix.app.payment.callback.PayResultCallback
import com.galnelix.app.push.PushMessageService
import com.galnelix.app.push.UserService
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.update.UpdateDownloadManager
import com.galnelix.app.update.UpdateDownloadService
import com.galnelix.app.update.UpdateState
import com.galnelix.app.widget.dialog.CenterNormalDialog
import com.galnelix.app.widget.dialog.CommonPickerPopupNew
import com.galnelix.app.widget.dialog.OpenNotificationDialog
import com.galnelix.app.widget.dialog.TipsDialog
import com.galnelix.app.wxapi.WXPayEntryActivity
import com.live.module.core.base.GeneralDialog
import com.live.module.core.map.MapPickerActivity
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.picker.MediaPickResult
import com.live.module.core.media.picker.MediaPicker
import com.live.module.core.permision.PermissionDialog
import com.live.module.core.permision.PermissionScene
import com.live.module.core.view.dialog.ActivityQrcodeDialog
import com.live.module.core.view.dialog.ActivityShareDialog
import com.live.module.core.view.dialog.CommonRecyclerViewDialog
import com.live.module.core.view.dialog.CommonRecyclerViewDialogData
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import cn.jpush.android.api.NotificationMessage
import dialog.PhotoSelectDialog
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The core dialogs, pickers, services and callbacks open or start the way the program reaches them, and do their jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CoreScreensTest {

    /**
     * Each call creates, starts and resumes a new activity, so popups from an earlier case never
     * land in the current window.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Moves the main looper's clock forward one second, running every task that falls due within
     * it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A depth-first walk that collects every BasePopupView below the given view; the tests start
     * it at the decor view, where the popups are attached.
     */
    private fun popups(view: View): List<BasePopupView> = when (view) {
        is BasePopupView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { popups(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachDialogPickerAndServiceOpens() {
        signIn("13900000611")
        // The share and QR-code dialogs get a link on the stub backend.
        val url = StubbedApp.backend.baseUrl() + "h5/share"
        // XPopup popups, each as its callers show it
        val shown: List<Pair<String, (FragmentActivity) -> Unit>> = listOf(
            "go to settings" to { a -> PermissionDialog.showGoSettings(a, PermissionScene.CAMERA) },
            "list" to { a -> CommonRecyclerViewDialog.create(a, CommonRecyclerViewDialogData(), { it.layoutManager = LinearLayoutManager(a) }) },
            "share" to { a -> ActivityShareDialog(a, "YOUR_WECHAT_APP_ID").setShareInfo("标题", "内容", url, R.mipmap.ic_launcher) },
            "qr code" to { a -> ActivityQrcodeDialog.create(a, url) },
            "tips" to { a -> TipsDialog.Builder(a).setTitle("删除确认").setContent("你确定要删除该订单吗？").setDialogClickListener { }.build() },
            "normal" to { a -> CenterNormalDialog.show(a, "提示", "内容", "取消", "确定") },
            "common" to { a -> com.galnelix.app.widget.dialog.CommonDialog.create(a, "提示", "内容", "确定") {} },
            "notification" to { a -> OpenNotificationDialog.create(a, "开启通知", "及时获取订单消息") {} },
            "picker" to { a -> XPopup.Builder(a).asCustom(CommonPickerPopupNew(a).apply { setPickerData(listOf("个人", "企业")) }).show() },
            "permission denied" to { a -> XPopup.Builder(a).asCustom(com.sydedex.livecommon.common.CommonDialog(a, "摄像头权限被拒绝", "请前往设置开启")).show() },
        )
        // Each case gets its own host activity, so the check below sees only that case's popup.
        for ((name, show) in shown) {
            val activity = host()
            show(activity)
            idle()
            // singleOrNull gives null for zero popups and for several, and null == true is false,
            // so both cases fail with the case's name.
            assertTrue(name, popups(activity.window.decorView).singleOrNull()?.isShow == true)
        }
        // android dialogs
        val dialogs: List<Pair<String, (FragmentActivity) -> Unit>> = listOf(
            "general" to { a -> GeneralDialog(a, com.galnelix.app.R.style.Dialog_Fullscreen).setData("温馨提示", "请绑定手机号", "取消", "去绑定") { d, _ -> d.dismiss() } },
            "usage tips" to { a -> assertNotNull(PermissionDialog.showUsage(a, PermissionScene.CAMERA)) },
            "photo" to { a -> PhotoSelectDialog(a).setItemCall { _, _ -> }.show() },
        )
        // These are platform dialogs, so they are found through ShadowDialog instead of by walking
        // the view tree.
        for ((name, show) in dialogs) {
            show(host())
            idle()
            // getLatestDialog returns the most recently created dialog, so each case must create
            // its own dialog for this check to mean anything. The usage-tips case also asserts
            // inside its lambda that showUsage returned one.
            assertTrue(name, ShadowDialog.getLatestDialog()?.isShowing == true)
        }
        // the map picker (its map SDK runs once the user agreed to the privacy terms) and the media picker's screen
        com.galnelix.app.SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        // A page still not finishing after idling shows it did not close itself on the way up.
        val map = Robolectric.buildActivity(MapPickerActivity::class.java, Intent(host(), MapPickerActivity::class.java)).setup().get()
        idle()
        assertFalse(map.isFinishing)
        val activity = host()
        // pickMedia suspends, so it runs in the host's lifecycle scope; this test only needs the
        // screen that it starts.
        activity.lifecycleScope.launch { MediaPicker.pickMedia(activity) }
        idle()
        // The picker screen's class is read from the started intent and then built by reflection
        // from that class name.
        val pickerIntent = shadowOf(activity).nextStartedActivity
        // Class.forName yields Class<*>, and buildActivity needs Class<Activity>, so the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(pickerIntent.component!!.className) as Class<Activity>, pickerIntent).setup().get()
        idle()
        assertFalse(picker.isFinishing)
        // services and the push receiver
        Robolectric.buildService(UserService::class.java).create().startCommand(0, 1)
        // startCommand(0, 1) passes no flags and start id 1. With an empty intent there is no url
        // extra.
        val update = Robolectric.buildService(UpdateDownloadService::class.java, Intent()).create().startCommand(0, 1).get()
        assertEquals("no url: nothing to download", null, shadowOf(update).lastForegroundNotification)
        // An empty NotificationMessage must be handled without throwing; returning normally is the
        // whole check.
        PushMessageService().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), NotificationMessage())
    }

    @Test
    fun theUpdateServiceDownloadsTheReleaseAndStops() {
        val app = RuntimeEnvironment.getApplication()
        // The app-wide download manager outlives the test app that made it (a process holds one app).
        UpdateDownloadManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Registers the cache directory's StatFs with 1000 blocks total, free and available, so a
        // space check there has numbers to read.
        ShadowStatFs.registerStats(app.cacheDir, 1000, 1000, 1000)
        // The url, versionCode and totalSize extras describe the release that the service fetches
        // from the stub backend.
        val intent = Intent(app, UpdateDownloadService::class.java).putExtra("url", StubbedApp.backend.baseUrl() + "static/app-9.6.11.apk")
            .putExtra("versionCode", 96_11).putExtra("totalSize", 1024L)
        val service = Robolectric.buildService(UpdateDownloadService::class.java, intent).create().startCommand(0, 1).get()
        // The service stopping itself marks the end of the download.
        idleUntil("the download's end") { shadowOf(service).isStoppedBySelf }
        val state = UpdateDownloadManager.getInstance(app).statusFlow.value
        assertTrue(state.toString(), state is UpdateState.Completed)
        val apk = (state as UpdateState.Completed).apkFile
        // The 9611 in the name matches the versionCode extra 96_11.
        assertEquals("huanxin_v9611.apk", apk.name)
        assertTrue(apk.length() > 0)
    }

    @Test
    fun aTappedPushOpensThePageItNames() {
        signIn("13900000612")
        val app = RuntimeEnvironment.getApplication()
        // onNotifyMessageOpened is the handler for a tapped notification. Its extras JSON names a
        // urlType and a product/103 path.
        PushMessageService().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "上新"
            notificationExtras = """{"urlType":"19","activity":"product/103"}"""
        })
        // The tap starts MainActivity first, not the product page itself.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Running MainActivity with that intent lets it act on the extras it was handed.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        idle()
        // generateSequence stops at the first null, so this drains every activity started since.
        // any() then finds the product page anywhere among them.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // The id 103 comes from the product/103 path, and getLongExtra's default of 0 makes a
        // missing extra fail the check.
        assertTrue(started.toString(), started.any { it.component?.className == ProductDetailsActivity::class.java.name && it.getLongExtra("product_id", 0) == 103L })
    }

    @Test
    fun aCancelledWeChatPayIsReportedAsNotPaid() {
        val activity = host()
        // Registers a package named com.tencent.mm so a check for an installed WeChat finds one.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val results = mutableListOf<String>()
        val callback = object : PayResultCallback {
            override fun onPaySuccess() { results += "paid" }
            override fun onPayError(code: Int, message: String?) { results += "error $code" }
        }
        // payType "weixin" selects WeChat pay, and jsConfig carries the app id, partner, prepay
        // id, nonce, timestamp and signature of the request.
        val bean = PaymentBean(orderNo = "W611", payType = "weixin", jsConfig = PaymentBean.JsConfigBean(appId = "wx611", partnerid = "p", prepayid = "pre611", nonceStr = "n", timeStamp = "1", paySign = "s"))
        PayClient.startPay(activity, bean, callback)
        // startPay reports no outcome by itself; the result comes later through the entry screen.
        assertEquals(emptyList<String>(), results)
        // WeChat answers the pay request through the pay entry screen
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(activity, WXPayEntryActivity::class.java)).setup().get()
        // The cancel arrives first, and the OK that follows adds no entry, so only the first
        // response reaches the callback.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(listOf("error " + BaseResp.ErrCode.ERR_USER_CANCEL), results)
        // The entry screen closes itself once it has handled a response.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun theMediaPickerReturnsThePick() {
        val activity = host()
        var result: MediaPickResult? = null
        // result is set only when pickMedia resumes, after the selection callback below runs.
        activity.lifecycleScope.launch { result = MediaPicker.pickMedia(activity) }
        idle()
        // The picker screen hands the chosen items to the listener the launch registered.
        val chosen = LocalMedia.generateLocalMedia("content://media/external/images/media/611", "image/jpeg").apply { fileName = "611.jpg" }
        // Invokes the listener held by the selector config, as if the user had chosen this one
        // image.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(chosen))
        idle()
        // The cast fails the test if the pick came back as anything other than Selected.
        val sources = (result as MediaPickResult.Selected).sources
        assertEquals("content://media/external/images/media/611", (sources.single() as MediaSource.ContentUri).uri.toString())
    }

    /** The map picker confirmed on the device's own fix hands back the place its geocoder names there, district included. */
    @Test
    fun theMapPickerReturnsTheConfirmedPlace() {
        com.galnelix.app.SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        // Puts the device's location fix in Hangzhou, so the geocoder result checked below is for
        // that area.
        deviceInHangzhou()
        val map = Robolectric.buildActivity(MapPickerActivity::class.java, Intent(host(), MapPickerActivity::class.java)).setup().get()
        // Confirmed as soon as the fix lights the button up, before the place there is looked up.
        val confirm = map.findViewById<android.widget.TextView>(com.galnelix.app.R.id.tvConfirm)
        // idleUntil keeps advancing the looper until the confirm text turns white, the page's sign
        // that a fix has arrived.
        idleUntil("the fix") { confirm.currentTextColor == map.getColor(com.galnelix.app.R.color.white) }
        confirm.performClick()
        // The caller gets the result as it stands when the page finishes: Android copies it out then.
        if (!map.isFinishing) idleUntil("the place returned") { map.isFinishing }
        // The caller reads the place as the serializable AddressInfo under "addressInfo" in the
        // result intent.
        val place = shadowOf(map).resultIntent.getSerializableExtra("addressInfo") as AddressInfo
        // District name and code are compared as one pair, so a failure shows both values.
        assertEquals("西湖区" to "330106", place.district to place.districtCode)
    }
}
