package com.galnelix.app.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.jobs.swipe
import com.galnelix.app.ui.texts
import com.galnelix.app.router.PageRouter
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.update.UpdateDialog
import com.galnelix.app.update.UpdateDownloadManager
import com.galnelix.app.update.UpdateDownloadService
import com.live.module.core.base.data.StartConfigBean
import com.live.module.core.event.EventBusUtils
import com.live.module.core.helper.LoginHelper
import com.live.module.core.mmkv.AppSettings
import com.kunminx.architecture.ui.scope.ApplicationInstance
import com.kunminx.architecture.ui.scope.ViewModelScope
import message.PageMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The main screen: its tabs switch the pages, an expired login leads to the login page, a newer release is offered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pauseFrames() {
        // The home page runs endless Compose animations: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    private fun openMain(intent: Intent = Intent()): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** The tab bar's position of a tab, by its title (the life tab is there only when the start config allows it). */
    private fun tabIndex(main: MainActivity, title: String): Int {
        val bar = main.viewBinding.llTabLayoutBg
        return (0 until bar.childCount).first { bar.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text == title }
    }

    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun started(): List<String?> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun tabsSwitchThePages() {
        signIn("13900044234")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = controller.get()
        // A jump to a tab reaches the running main screen (singleTask) as a new intent.
        PageRouter.toMainActivity(main, MainTab.CART)
        controller.newIntent(shadowOf(main).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.viewBinding.viewPager
        assertEquals("the tab the router asked for", tabIndex(main, "购物车"), pager.currentItem)

        for (index in 0 until main.viewBinding.llTabLayoutBg.childCount) {
            main.viewBinding.llTabLayoutBg.getChildAt(index).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(index, pager.currentItem)
        }
        // Older pages ask for the home tab by page message 51.
        ViewModelProvider(ApplicationInstance.getInstance())[PageMessenger::class.java].input(PageMessage(51))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tabIndex(main, "首页"), pager.currentItem)
    }

    /** The home page's list: with the start config's life tab on, the app opens on it, so the home tab is tapped (its title shows while it is not current). */
    private fun homeList(main: MainActivity): RecyclerView {
        val bar = main.viewBinding.llTabLayoutBg
        (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).let { t -> t.visibility == View.VISIBLE && t.text == "首页" } }?.performClick()
        var list: RecyclerView? = null
        idleUntil("the home list") { list = main.findViewById(R.id.rvSoldierList); (list?.childCount ?: 0) > 0 }
        return list!!
    }

    @Test
    fun theHomePageShowsTheFlashSaleAndATapOpensItsPage() {
        signIn("13900000345")
        val list = homeList(openMain())
        var row: View? = null
        idleUntil("the flash sale row") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it, R.id.tv_first_price).isNotEmpty() }
            row != null
        }
        // The stand-in's sale: each product's cheapest sku in stock, the first two (apples) on the row's first page.
        assertEquals(listOf("优惠前￥47.88", "优惠前￥54.00"), texts(row!!, R.id.tv_first_price) + texts(row!!, R.id.tv_second_price))
        started()
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CommonFragmentActivity::class.java.name, next?.component?.className)
        assertEquals(StubbedApp.backend.baseUrl() + "h5/seckill", next?.getStringExtra("extra_url"))
        // The page lists the sale's products at their sale prices.
        val sale = java.net.URL(next!!.getStringExtra("extra_url")).readText()
        assertTrue(sale, sale.contains("红富士苹果 秒杀价 ¥39.90/箱 原价 ¥47.88"))
    }

    @Test
    fun aHomeProductRowOpensItsPage() {
        signIn("13900000346")
        val list = homeList(openMain())
        // The product rows follow the home's sections; the list scrolls down to the first one.
        val adapter = list.adapter as SoldierListProviderAdapter
        var at = -1
        var row: View? = null
        idleUntil("a product row") {
            at = adapter.data.indexOfFirst { it.data is ProductItemBeanNew }
            if (at >= 0) list.scrollToPosition(at)
            row = list.findViewHolderForAdapterPosition(at)?.itemView
            row != null
        }
        val product = adapter.data[at].data as ProductItemBeanNew
        assertEquals(listOf(product.productName), texts(row!!, R.id.tv_name).map { it.trim() })
        started()
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next?.component?.className)
        assertEquals(product.productId.toLong(), next?.getLongExtra("product_id", 0))
    }

    @Test
    fun theHomeListLoadsItsNextPageAtItsEndAndAPullReadsItAgain() {
        signIn("13900044003")
        val main = openMain()
        val list = homeList(main)
        val products = { (list.adapter as SoldierListProviderAdapter).data.mapNotNull { (it.data as? ProductItemBeanNew)?.productName } }
        val shown = { (0 until list.childCount).flatMap { texts(list.getChildAt(it), R.id.tv_name) }.map { it.trim() } }
        // The stand-in serves the products 20 a page.
        idleUntil("the first page") { products().size == 20 }
        assertFalse(products().contains("水蜜桃"))
        // Drawn up to its end, the list shows the next page's rows.
        idleUntil("the next page's rows") { list.swipe(down = false); "水蜜桃" in shown() }
        assertEquals(22, products().size)
        // Drawn down past its top, the list is read again from its first page.
        idleUntil("the list read again") { list.swipe(down = true); products().size == 20 }
        assertTrue(shown().isNotEmpty())
    }

    @Test
    fun aHomeIconTileOpensItsCategory() {
        signIn("13900000347")
        val list = homeList(openMain())
        var title: View? = null
        idleUntil("the icon tiles") { title = viewWithText(list, "家居日用"); title != null }
        started()
        generateSequence(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ClassificationActivity::class.java.name, next?.component?.className)
        assertEquals("2", next?.getStringExtra("intent_key"))
    }

    @Test
    fun theHomePagesLocationShowsTheDistrictFound() {
        signIn("13900004203")
        deviceInHangzhou()
        val main = openMain()
        homeList(main)
        val label = main.findViewById<TextView>(R.id.tvLocation)
        label.performClick()
        idleUntil("the district beside the location") { label.text.toString() == "西湖区" }
        assertEquals("330106", Configs.regionId.get())
    }

    @Test
    fun signedOutTheCartTabAsksForLogin() {
        val main = openMain()
        started()
        val pager = main.viewBinding.viewPager
        val before = pager.currentItem
        main.viewBinding.llTabLayoutBg.getChildAt(tabIndex(main, "购物车")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, pager.currentItem)
        assertTrue(started().contains(LoginOneActivity::class.java.name))
        // With the life tab switched off in the start config, a jump to it lands on the home tab.
        assertEquals(MainTab.HOME, MainTabs.resolve(false, MainTab.LIFE))
        assertFalse(MainTabs.tabs(false).contains(MainTab.LIFE))
    }

    @Test
    fun aProtocolInAnAnswerOpensItsPageOnce() {
        signIn("13900000344")
        openMain()
        started()
        // ProtocolConverterFactory posts an answer's "protocol" field; the next answer may carry the same one.
        val protocol = """{"type":"goodsDetails","params":{"id":"103"}}"""
        EventBusUtils.postData(protocol, "send_protocol")
        EventBusUtils.postData(protocol, "send_protocol")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ProductDetailsActivity::class.java.name), started())
    }

    @Test
    fun theStartConfigsPageOpensOnce() {
        signIn("13900000349")
        started()
        // The start config names a page for the user's first start; the app-wide config outlives this test.
        val config = AppSettings.startConfig
        AppSettings.startConfig = (config ?: StartConfigBean()).copy(protocol = """{"type":"goodsDetails","params":{"id":"103"}}""")
        try {
            openMain()
            assertEquals(listOf(ProductDetailsActivity::class.java.name), started())
        } finally {
            AppSettings.startConfig = config
        }
    }

    @Test
    fun anExpiredLoginLeadsToTheLoginPage() {
        signIn("13900000342")
        // A login prompt left open by an earlier test of this JVM (its activity is never destroyed) keeps the app-wide flag set.
        LoginHelper::class.java.getDeclaredField("isLoginDialogShowing").apply { isAccessible = true }.setBoolean(LoginHelper, false)
        // The server no longer knows the session the app holds.
        Configs.token.set("expired-" + Configs.token.get())
        val main = openMain()
        // The prompt shows once, on the first page that meets the expired session: a page left open by an earlier test may come first.
        var host: android.app.Activity? = null
        idleUntil("the login prompt") {
            host = (listOf(main) + com.blankj.utilcode.util.ActivityUtils.getActivityList()).firstOrNull { viewWithText(it.window.decorView, "去登录") != null }
            host != null
        }
        viewWithText(host!!.window.decorView, "去登录")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((started() + listOfNotNull(shadowOf(host).nextStartedActivity?.component?.className)).contains(LoginOneActivity::class.java.name))
    }

    @Test
    fun aNewerReleaseIsOfferedOnceUnlessForced() {
        signIn("13900000343")
        val appModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        // The app-wide model outlives the tests of this JVM: a request an earlier test left on its (dropped) looper never ends.
        (ApplicationViewModel::class.java.getDeclaredField("isStartConfigRequesting").apply { isAccessible = true }
            .get(appModel) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        try {
            StubbedApp.backend.publishRelease(100, "9.0.0", false)
            appModel.fetchStartConfig(force = true)
            idleUntil("the start config") { appModel.startConfig.value?.appInfo?.version == 100 }

            var main = openMain()
            assertNotNull(main.supportFragmentManager.findFragmentByTag("UpdateDialog"))
            // "Not now" on an optional release: it is not offered again.
            (main.supportFragmentManager.findFragmentByTag("UpdateDialog") as com.galnelix.app.update.UpdateDialog).onCancelClick()
            assertEquals(100, Configs.ignoreVersion.get())
            main = openMain()
            assertNull(main.supportFragmentManager.findFragmentByTag("UpdateDialog"))

            StubbedApp.backend.publishRelease(100, "9.0.0", true)
            appModel.fetchStartConfig(force = true)
            idleUntil("the forced release") { appModel.startConfig.value?.appInfo?.forceStatus == true }
            main = openMain()
            assertNotNull("a forced release is offered even after not now", main.supportFragmentManager.findFragmentByTag("UpdateDialog"))
        } finally {
            // The app-wide start config outlives this test: withdraw the release and read the config again.
            StubbedApp.backend.withdrawRelease()
            appModel.fetchStartConfig(force = true)
            idleUntil("the config without a release") { appModel.startConfig.value?.let { it.appInfo == null } == true }
        }
    }

    @Test
    fun aDownloadedReleaseIsHandedToTheInstaller() {
        signIn("13900000344")
        val appModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        (ApplicationViewModel::class.java.getDeclaredField("isStartConfigRequesting").apply { isAccessible = true }
            .get(appModel) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        // The app-wide download manager outlives the test app that made it: made again for this one. The device has room for the download.
        UpdateDownloadManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        UpdateDownloadManager.getInstance(app)
        ShadowStatFs.registerStats(app.cacheDir, 100_000, 100_000, 100_000)
        try {
            StubbedApp.backend.publishRelease(101, "9.0.1", false)
            appModel.fetchStartConfig(force = true)
            idleUntil("the start config") { appModel.startConfig.value?.appInfo?.version == 101 }
            val dialog = openMain().supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog
            val confirm = dialog.requireView().findViewById<TextView>(R.id.tvConfirm)
            assertEquals("立即更新", confirm.text.toString())
            confirm.performClick()
            // The download service the tap starts, run as the system would.
            Robolectric.buildService(UpdateDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            idleUntil("the download") { confirm.text.toString() == "立即安装" }
            confirm.performClick()
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("com.galnelix.app.utilcode.fileprovider", install.data!!.authority)
            assertTrue(install.data!!.path!!.endsWith("apk_updates/huanxin_v101.apk"))
        } finally {
            StubbedApp.backend.withdrawRelease()
            appModel.fetchStartConfig(force = true)
            idleUntil("the config without a release") { appModel.startConfig.value?.let { it.appInfo == null } == true }
        }
    }
}
