/*
 * Hosts the main tab screen: a ViewPager2 of tab fragments that the user cannot swipe, driven by
 * MainTabNavigationHelper, together with routing of deep links, push-notification extras and the
 * start-config protocol into tab switches or page jumps. initialize wires everything in a fixed
 * order: requesters, then managers and event subscribers, then fragments and page messages, then
 * deep-link and push handling, and finally the initial tab. Later steps rely on fields that
 * earlier steps assign. Deep links and backend protocols are deduplicated by time windows, and the
 * start-config jump is guarded per user id. A scan-coupon flow links a real-name prompt, a
 * certification dialog and the view model's held coupon, and flags decide whether closing a dialog
 * counts as abandoning the coupon.
 */
package com.galnelix.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.kunminx.architecture.ui.scope.ApplicationInstance
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.data.bean.ScanRequestBean
import com.galnelix.app.data.bean.ShareJumpParamsBean
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityMainBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.MerchantRequester
import com.galnelix.app.domain.request.QRcodeRequester
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.ui.dstribution.activity.BindForAllowanceActivity
import com.galnelix.app.ui.live.dialog.LiveRegistrationDialog
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.main.MainTabs
import com.galnelix.app.ui.main.helper.MainTabNavigationHelper
import com.galnelix.app.ui.page.merchant.dialog.ShopDetailDialog
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.scan.dialog.ScanAllowanceRealNameDialog
import com.galnelix.app.ui.scan.dialog.ScanAllowanceSuccessDialog
import com.galnelix.app.ui.shop.CartSubTab
import com.galnelix.app.ui.shop.ShopMainFragment
import com.galnelix.app.update.UpdateDialog
import com.galnelix.app.utils.DeepLinkJumpUtils
import com.galnelix.app.utils.DeepLinkParamsParser
import com.galnelix.app.utils.JumpUtils
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.data.StartConfigBean
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import report.PageReporter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import message.PageMessage
import java.util.ArrayList

/**
 * Implements CertificationDialog.VerifyConfirmCallback so that the certification dialog built in
 * showCertificationDialog reports its result to onVerifyStatus.
 */
class MainActivity :
    BaseMvvmActivity<ActivityMainBinding, MainViewModel>(),
    com.galnelix.app.ui.page.mine.dialog.CertificationDialog.VerifyConfirmCallback {

    /**
     * Read once at construction from the cached start config. A missing config or a null
     * lifeSwitch counts as true, so only an explicit false hides the life tab. The same value is
     * passed to every MainTabs call, which keeps tab indexes in line with the fragments built in
     * setupFragments.
     */
    private val showLifeTab: Boolean = AppSettings.startConfig?.lifeSwitch != false

    /**
     * Assigned in initManagers. onTabSelected, setBadge, setHomeUp and the final syncSelection in
     * initialize all use it, so initManagers must run before any of them.
     */
    lateinit var tabNavigationHelper: MainTabNavigationHelper

    /**
     * fragments keeps adapter position order, which follows MainTabs.specs. fragmentsByTab gives
     * typed lookup for the cart and mine fragments. Both are filled only in setupFragments.
     */
    private val fragments = ArrayList<Fragment>()
    private val fragmentsByTab = linkedMapOf<MainTab, Fragment>()
    private var certificationDialog: com.galnelix.app.ui.page.mine.dialog.CertificationDialog? = null
    private var scanRealNameDialog: ScanAllowanceRealNameDialog? = null
    /**
     * While true, the certification dialog's dismiss callback skips clearing the held coupon. It
     * is set after a successful verification and in onDestroy, so those dismissals do not count as
     * the user abandoning verification.
     */
    private var suppressCertificationCancellation: Boolean = false
    private lateinit var merchantRequester: MerchantRequester
    private lateinit var qrcodeRequester: QRcodeRequester
    private var shopDetail: MerchantIndex? = null
    /**
     * Holds the last parsed deep link so the scan-result observer can route a scan answer with the
     * original link parameters.
     */
    private var shareJumpParamsBean: ShareJumpParamsBean? = null
    private lateinit var mainShareUtils: com.galnelix.app.ui.main.utils.MainShareUtils
    /**
     * lastDeepLinkUrl and lastDeepLinkTime feed isRepeatedDeepLink. lastProtocolContent and
     * lastProtocolTime do the same job for the send_protocol event.
     */
    private var lastDeepLinkUrl: String? = null
    private var lastDeepLinkTime: Long = 0L
    /**
     * Holds a deep link that arrived while the activity was not resumed. onResume consumes it, and
     * a newer link overwrites an older one.
     */
    private var pendingDeepLinkParams: ShareJumpParamsBean? = null
    /**
     * Set when handlePushJumpExtra performed a jump. It makes handleStartConfigProtocolJump return
     * true without jumping, so the start protocol does not override the push target.
     */
    private var pushJumpHandled: Boolean = false
    /**
     * Holds the user id, or NO_USER_JUMP_KEY when there is none, whose start-config protocol has
     * already been handled.
     */
    private var startProtocolJumpUserId: String? = null
    private var lastProtocolContent: String? = null
    private var lastProtocolTime: Long = 0L

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // 启用 Edge-to-edge 模式（状态栏透明）
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        // Lets content draw behind the system bars so the listener below receives IME insets and
        // can move the tab bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 处理键盘（IME）的 Insets
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content),
        ) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Lifts the tab bar by the keyboard height while the IME is visible, for example a 300
            // px keyboard gives a translationY of -300f, and resets it to 0 when hidden. The
            // insets are returned unconsumed.
            viewBinding.llTabLayoutBg.setTranslationY(if (imeVisible) -imeHeight.toFloat() else 0f)
            insets
        }

        // Requesters must exist before the share listener in initManagers and the scan requests in
        // doDeepLink can use them. initManagers also creates tabNavigationHelper, which the final
        // syncSelection needs.
        initLegacyRequesters()
        initManagers()
        setupFragments()
        initMessage()
        // 跳转
        doDeepLink()
        // 处理推送通知中转跳转
        handlePushJumpExtra()

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Runs after handlePushJumpExtra so that pushJumpHandled is already known when deciding
        // whether the start-config protocol may jump.
        initInitialPage()

        // Aligns the tab bar highlight with the pager position chosen above.
        tabNavigationHelper.syncSelection()
    }

    private fun initLegacyRequesters() {
        merchantRequester = getViewModel(MerchantRequester::class.java)
        qrcodeRequester = getViewModel(QRcodeRequester::class.java)
        // A successful merchant-index response with a body is copied into a MerchantIndex, with
        // starLevel turned into a string, kept in shopDetail and passed to
        // ShopDetailDialog.create. Failures are ignored. Requests come from the share listener in
        // initManagers.
        merchantRequester.getMerchantIndex().observe(this) { requestResult ->
            if (requestResult.responseStatus.isSuccess && requestResult.result != null) {
                val result = requestResult.result!!
                val merchant = MerchantIndex(
                    avatar = result.avatar,
                    backImage = result.backImage,
                    categoryId = result.categoryId,
                    id = result.id,
                    isCollect = result.isCollect,
                    isSelf = result.isSelf,
                    name = result.name,
                    serviceLink = result.serviceLink,
                    servicePhone = result.servicePhone,
                    serviceType = result.serviceType,
                    starLevel = result.starLevel.toString(),
                    typeId = result.typeId,
                    shareUrl = result.shareUrl,
                )
                shopDetail = merchant
                ShopDetailDialog.create(this@MainActivity, merchant)
            }
        }

        // A scan result navigates only when a deep link was parsed earlier and the result body is
        // non-null. A failed response shows its message as a toast.
        qrcodeRequester.getScanResult().observe(this) { scanRequestResult ->
            if (scanRequestResult.responseStatus.isSuccess) {
                val params = shareJumpParamsBean ?: return@observe
                val scanBean = scanRequestResult.result ?: return@observe
                DeepLinkJumpUtils.navigateToTargetPage(this, params, scanBean)
            } else {
                ToastUtils2.showBottomToastOnce(scanRequestResult.responseStatus.message)
            }
        }
    }

    private fun initManagers() {
        // Registers the MQTT connection manager as an observer of this activity's lifecycle.
        lifecycle.addObserver(MqttConnectionManager)

        mainShareUtils = com.galnelix.app.ui.main.utils.MainShareUtils(this)
        // The share check runs one second after setup. Picking a shared merchant requests its
        // index, and the observer in initLegacyRequesters then shows the shop dialog.
        viewBinding.root.postDelayed({
            mainShareUtils.showShare()
        }, 1000)

        mainShareUtils.setShareListener { merchantId ->
            merchantRequester.requestMerchantIndex(merchantId)
        }

        tabNavigationHelper = MainTabNavigationHelper(
            tabContainer = viewBinding.llTabLayoutBg,
            viewPager = viewBinding.viewPager,
            specs = MainTabs.specs(showLifeTab),
            onTabSelected = { tab -> onTabSelected(tab) },
        )

        // On resetMQTT, live settings are re-synced and the MQTT session is opened or closed
        // according to login state. On refresh_car_num, the cart badge count is fetched again.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                val msg = event.message
                if (msg == "resetMQTT") {
                    LiveConfigManager.getInstance().syncLiveSettings()
                    if (Configs.isLogin.get()) {
                        MqttConnectionManager.onUserSessionReady()
                    } else {
                        MqttConnectionManager.onLogout()
                    }
                } else if (msg == "refresh_car_num") {
                    this@MainActivity.viewModel.fetchCartNum()
                }
            }

            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                // send_protocol payloads are turned into strings, and null or empty ones are
                // dropped.
                if ("send_protocol" == event.tag) {
                    val protocol = event.data?.toString()
                    if (protocol.isNullOrEmpty()) {
                        return
                    }
                    // 短时间内重复下发的相同协议需要去重
                    val now = System.currentTimeMillis()
                    // The same protocol within PROTOCOL_DEDUP_WINDOW_MS (1000 ms) of the last
                    // accepted one is ignored. For example, copies at t=0 and t=600 jump once, but
                    // a copy at t=1500 jumps again, because the time is updated only when a
                    // protocol is accepted.
                    if (protocol == lastProtocolContent && now - lastProtocolTime < PROTOCOL_DEDUP_WINDOW_MS) {
                        LogUtil.d(DEBUG, "SEND_PROTOCOL 重复下发，已忽略: $protocol")
                        return
                    }
                    lastProtocolContent = protocol
                    lastProtocolTime = now
                    PageJumpHelper.handleBackendJump(this@MainActivity, protocol)
                }
            }
        })

        // Scroll mode changes the home tab state, tab events go through selectTab, and coupon
        // events start the bind activity or build dialogs. CouponToRealName holds the coupon in
        // the view model before asking for real-name verification.
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                if (event is AppEvent.HomeScrollMode) {
                    tabNavigationHelper.setHomeUp(event.isLarge)
                } else if (event is AppEvent.SwitchMainTab) {
                    selectTab(event.tab)
                } else if (event is AppEvent.SwitchToCartSubTab) {
                    // The cart tab is selected first and then its sub tab. The safe cast makes the
                    // sub-tab call a no-op if the cart slot holds another fragment type.
                    selectTab(MainTab.CART)
                    (fragmentsByTab[MainTab.CART] as? ShopMainFragment)?.select(event.subTab)
                } else if (event is AppEvent.ScanCouponBind) {
                    BindForAllowanceActivity.start(this@MainActivity, event.dto)
                } else if (event is AppEvent.CouponToUse) {
                    ScanAllowanceSuccessDialog(this@MainActivity, event.bean)
                } else if (event is AppEvent.CouponToRealName) {
                    viewModel.holdPendingScanCoupon(event.bean)
                    showScanRealNameDialog(event.bean)
                } else if (event is AppEvent.LiveScanRegistration) {
                    // 延迟刷新全部数据
                    viewBinding.root.postDelayed({ this@MainActivity.viewModel.fetchAllData() }, 500)
                } else if (event is AppEvent.YunCaiMemberRefreshForLogin) {
                    this@MainActivity.viewModel.fetchYunCaiMemberInfo(true)
                }
            }
        })

        // reset_login clears loadYunCaiVip, so the next selection of the home tab fetches the home
        // config again, as onTabSelected shows.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                super.handleBasicEvent(event)
                if (event.message == "reset_login") {
                    this@MainActivity.viewModel.loadYunCaiVip = false
                }
            }

            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
            }
        })
    }

    private fun initMessage() {
        val application = ApplicationInstance.getInstance()
        // Page messages come from an application-scoped PageMessenger, so other pages can switch
        // tabs here. Codes not listed are ignored.
        ViewModelProvider(application).get(PageMessenger::class.java).output(this) { message: PageMessage ->
            // 按页面消息码切换 tab 或跳转
            when (message.code) {
                51 -> selectTab(MainTab.HOME)
                39 -> selectTab(MainTab.ACTIVE)
                52 -> selectTab(MainTab.CART)
                35 -> LoginUtils.checkLogin(this@MainActivity)
                // Opens product details for a held shared product and clears the share before
                // opening, so it is not opened twice. Nothing happens when no share bean is held.
                104 -> {
                    val bean = mainShareUtils.getShareBean()
                    if (bean != null) {
                        mainShareUtils.clearShare()
                        ProductDetailsActivity.startActivity(this@MainActivity, bean.id, null as String?)
                    }
                }
            }
        }
    }

    private fun onTabSelected(tab: MainTab) {
        // The home config is fetched on home selection only while loadYunCaiVip is false. Every
        // selection reports the tab's own page type.
        if (tab == MainTab.HOME && !viewModel.loadYunCaiVip) {
            viewModel.fetchHomeConfig()
        }
        PageReporter.report(this, tab.pageType, "")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A success effect builds the success dialog with the bean. A message effect falls back to
        // the localized failure tip when the message is null or blank.
        lifecycleScope.launch {
            viewModel.scanCouponEffect.collect { effect ->
                when (effect) {
                    is ScanCouponEffect.ShowReceiveSuccess -> {
                        ScanAllowanceSuccessDialog(this@MainActivity, effect.bean)
                    }
                    is ScanCouponEffect.ShowMessage -> {
                        ToastUtils2.showBottomToastOnce(
                            effect.message?.takeUnless { it.isBlank() }
                                ?: getString(R.string.scan_coupon_receive_failed_tip),
                        )
                    }
                }
            }
        }

        // 监听首页配置，控制云采会员过期 toast 显示
        lifecycleScope.launch {
            // collectLatest: a non-empty prompt shows the banner, colors the day count red within
            // the prompt text and schedules hiding after 5 s. A null config or an empty prompt
            // hides the banner at once.
            viewModel.homeConfig.collectLatest { config ->
                if (config == null || config.yunCaiExpirationPrompt.isNullOrEmpty()) {
                    viewBinding.llYunCaiVipToast.visibility = View.GONE
                } else {
                    viewBinding.llYunCaiVipToast.visibility = View.VISIBLE
                    com.galnelix.app.utils.SpannableTextBuilder(config.yunCaiExpirationPrompt!!)
                        .colorRed(config.yunCaiExpirationDays ?: "")
                        .applyToView(viewBinding.tvToastContent)
                    viewBinding.llYunCaiVipToast.postDelayed({
                        viewBinding.llYunCaiVipToast.visibility = View.GONE
                    }, 5000)
                }
            }
        }

        lifecycleScope.launch {
            // The cart count goes straight to the cart tab badge.
            viewModel.cartNum.collectLatest { num ->
                tabNavigationHelper.setBadge(MainTab.CART, num)
            }
        }

        lifecycleScope.launch {
            viewModel.showDeliveryDialog.collect { data ->
                com.galnelix.app.ui.main.dialog
                    .DeliveryDialog(this@MainActivity, data)
                    .show()
            }
        }

        lifecycleScope.launch {
            viewModel.showUpdateDialog.collect { }
        }

        lifecycleScope.launch {
            viewModel.showLiveActivityDialog.collect { bean ->
                LiveRegistrationDialog.show(this@MainActivity, bean)
            }
        }

        // 消费 ApplicationViewModel 的全局 startConfig LiveData
        ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java).startConfigLiveData.observe(this, androidx.lifecycle.Observer { config: StartConfigBean? ->
            if (config != null) {
                // Each non-null start config retries the start-protocol jump, and the per-user
                // guard in handleStartConfigProtocolJump decides whether anything happens. The
                // Boolean result is not used here.
                handleStartConfigProtocolJump()
                // 判断版本更新并弹窗
                config.appInfo?.let { appInfo ->
                    checkAppUpdate(appInfo)
                }
            }
        })
    }

    /**
     * 将后端 AppInfo 转换为 UpdateBean，启动 UpdateDialog 自动检测并弹窗。
     * 仅在有版本信息且非「停止提醒」时才触发。
     */
    private fun checkAppUpdate(appInfo: com.live.module.core.base.data.AppInfo?) {
        // Null info or stopUpdatePop skips the update check. Otherwise the fields are copied into
        // an UpdateBean, with forceStatus true becoming 1 and false becoming 0, and osAddress
        // becoming androidAddress.
        if (appInfo == null || appInfo.stopUpdatePop) return
        val bean = com.galnelix.app.data.bean.UpdateBean().apply {
            version = appInfo.version
            versionName = appInfo.versionName
            versionDesc = appInfo.versionDesc
            forceStatus = if (appInfo.forceStatus) 1 else 0
            androidAddress = appInfo.osAddress
            publishTime = appInfo.publishTime
            appMarket = appInfo.appMarkets
            stopUpdatePop = appInfo.stopUpdatePop
        }
        UpdateDialog.launch(this, bean)
    }

    /**
     * If verified, the dismissal is kept from counting as cancellation, the user is marked
     * verified and the held coupon is claimed. If not verified, the held coupon is dropped.
     */
    override fun onVerifyStatus(verified: Boolean) {
        if (verified) {
            suppressCertificationCancellation = true
            Configs.isUserVerify.set(true)
            viewModel.receivePendingScanCoupon()
        } else {
            viewModel.clearPendingScanCoupon()
        }
    }

    private fun showCertificationDialog() {
        // Only one certification dialog is kept at a time, and a request while one is showing is
        // ignored.
        if (certificationDialog?.isShow == true) {
            return
        }
        suppressCertificationCancellation = false
        certificationDialog =
            com.galnelix.app.ui.page.mine.dialog.CertificationDialog(this).apply {
                verifyConfirmCallback = this@MainActivity
                // If the dialog closes while the flag is still false, meaning no successful
                // verification came first, the held coupon is cleared and an unfinished tip is
                // shown. The reference and the flag are then reset in either case.
                onDismissCallback = {
                    if (!suppressCertificationCancellation) {
                        viewModel.clearPendingScanCoupon()
                        ToastUtils2.showBottomToastOnce(getString(R.string.scan_coupon_real_name_unfinished_tip))
                    }
                    certificationDialog = null
                    suppressCertificationCancellation = false
                }
            }
    }

    private fun showScanRealNameDialog(bean: com.galnelix.app.data.bean.ScanBean) {
        // A request while a real-name prompt is showing is ignored. Confirming moves on to
        // certification, and giving up drops the held coupon with a tip. Both callbacks clear the
        // reference first, so the next request can build a new prompt.
        if (scanRealNameDialog?.isShow == true) {
            return
        }

        scanRealNameDialog = ScanAllowanceRealNameDialog(this, bean).apply {
            onRealNameConfirm = {
                scanRealNameDialog = null
                showCertificationDialog()
            }
            onGiveUp = {
                scanRealNameDialog = null
                viewModel.clearPendingScanCoupon()
                ToastUtils2.showBottomToastOnce(getString(R.string.scan_coupon_give_up_tip))
            }
        }
    }

    private fun doDeepLink() {
        // Reads the activity intent's data string. It is called from initialize and from
        // onNewIntent after setIntent, so it sees the newest intent.
        val url = intent?.dataString
        LogUtil.d(DEBUG, "Full URL: $url")
        if (url.isNullOrEmpty()) {
            return
        }
        // isRepeatedDeepLink also records the url and the time, so it must run exactly once per
        // arrival and before parsing.
        if (isRepeatedDeepLink(url)) {
            LogUtil.d(DEBUG, "同一深链重复到达，忽略：$url")
            return
        }
        val params = DeepLinkParamsParser.parse(url)
        if (params != null) {
            shareJumpParamsBean = params
            // A link without a path is stored but not jumped to. When the activity is resumed, the
            // jump is posted to the root view. Otherwise it waits in pendingDeepLinkParams until
            // onResume.
            if (!StringUtils.isEmpty(params.path)) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewBinding.root.post {
                        performDeepLinkJump(params)
                    }
                } else {
                    // Activity 不在前台时，延迟到 onResume 时执行
                    pendingDeepLinkParams = params
                }
            }
        }
    }

    /**
     * 判断深链是否短时间内重复到达
     */
    private fun isRepeatedDeepLink(url: String): Boolean {
        val now = System.currentTimeMillis()
        // A link counts as repeated only if it is the same url within 2000 ms of the previous
        // arrival. The time is updated on every call, even for repeats, so a link arriving at t=0,
        // 1500 and 3000 is ignored at both 1500 and 3000.
        val isRepeated = url == lastDeepLinkUrl && (now - lastDeepLinkTime) < DEEP_LINK_DEDUP_WINDOW_MS
        lastDeepLinkUrl = url
        lastDeepLinkTime = now
        return isRepeated
    }

    /**
     * 执行深链跳转
     */
    private fun performDeepLinkJump(params: ShareJumpParamsBean) {
        // The jump is posted, so it may run after the activity has started finishing. This guard
        // drops it in that case.
        if (isFinishing || isDestroyed) return
        // A qrcode path sends the link's url as a scan request with fixed location and version
        // values. The answer reaches the scan-result observer, which routes it using
        // shareJumpParamsBean. Other paths navigate directly without scan data.
        val isQrCode = params.path == "qrcode"
        if (isQrCode) {
            val scanRequest = ScanRequestBean(params.url).apply {
                location = "1"
                versionNum = "V2"
            }
            qrcodeRequester.requestScan(scanRequest, "1")
        } else {
            DeepLinkJumpUtils.navigateToTargetPage(this, params, null)
        }
    }

    /**
     * 处理推送通知中转跳转（Intent extras）
     * 初始化或 onNewIntent 时处理
     */
    private fun handlePushJumpExtra() {
        val intent = intent ?: return
        val protocol = intent.getStringExtra(EXTRA_PUSH_PROTOCOL)
        val urlType = intent.getStringExtra(EXTRA_PUSH_URL_TYPE)
        val targetActivity = intent.getStringExtra(EXTRA_PUSH_ACTIVITY)
        val keyword = intent.getStringExtra(EXTRA_PUSH_KEYWORD)

        // protocol 和 urlType 都为空，说明不是推送中转 Intent，无需处理
        if (protocol.isNullOrEmpty() && urlType.isNullOrEmpty()) {
            return
        }

        // A protocol that the backend jump helper accepts takes priority. Otherwise a numeric
        // urlType jumps by type. Either success sets pushJumpHandled. An empty or non-numeric
        // urlType such as "abc" becomes -2, which skips the typed jump. Exceptions are logged and
        // leave pushJumpHandled unchanged.
        try {
            // urlType 为空或无法解析时转 -2
            val typeInt = if (StringUtils.isEmpty(urlType)) -2 else (urlType?.toIntOrNull() ?: -2)
            if (PageJumpHelper.tryHandleBackendJump(this, protocol)) {
                pushJumpHandled = true
                return
            }
            if (typeInt != -2) {
                JumpUtils.jumpByType(this, typeInt, targetActivity, keyword)
                pushJumpHandled = true
                return
            }
        } catch (e: Exception) {
            LogUtil.e(DEBUG, "推送中转跳转异常: ${e.message}", e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that doDeepLink and handlePushJumpExtra read the new intent.
        setIntent(intent)
        intent.extras?.let { extras ->
            val tab = resolveMainTabExtra(extras) ?: MainTab.HOME
            selectTab(tab)
            if (tab == MainTab.CART) {
                (fragmentsByTab[MainTab.CART] as? ShopMainFragment)?.select(CartSubTab.CART)
            }
        }
        doDeepLink()
        handlePushJumpExtra()
    }

    override fun onResume() {
        super.onResume()
        // 执行因 Activity 不在前台而暂存的深链跳转
        pendingDeepLinkParams?.let { params ->
            pendingDeepLinkParams = null
            // The pending link is cleared before the jump is posted, so a later resume does not
            // replay it.
            viewBinding.root.post {
                performDeepLinkJump(params)
            }
        }
        // Each resume refreshes the active info and the cart count and reports the current tab's
        // page.
        viewModel.fetchActiveInfo()
        currentTab()?.let { PageReporter.report(this, it.pageType, "") }
        viewModel.fetchCartNum()
    }

    private fun setupFragments() {
        // Builds one fragment per spec in spec order, so each adapter position equals the index
        // that MainTabs.indexOf returns for the same showLifeTab.
        for (spec in MainTabs.specs(showLifeTab)) {
            val fragment = spec.createFragment(this)
            fragmentsByTab[spec.tab] = fragment
            fragments.add(fragment)
        }
        // 连接我的 -> 购物车收藏跳转
        (fragmentsByTab[MainTab.MINE] as? com.galnelix.app.ui.mine.MineKtFragment)
            ?.setMineListener {
                selectTab(MainTab.CART)
                (fragmentsByTab[MainTab.CART] as? ShopMainFragment)?.select(CartSubTab.FAVORITE)
            }
        // Swiping is off, so pages change only through selectTab and the tab bar. The offscreen
        // limit equals the page count, and the adapter returns the prebuilt instances, so
        // fragmentsByTab lookups reach the fragments the pager shows.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // 音量键按下时发送事件
            EventBusUtils.post("open_video_voice", 0)
            // Volume keys post open_video_voice and still fall through to default handling.
            return super.onKeyDown(keyCode, event)
        }
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back exits only when pressed within 2000 ms of the press that showed the tip. For
            // example, a press at t=0 shows the tip and consumes the key, and a second press at
            // t=1500 goes to super. A second press at t=2500 would show the tip again instead.
            if (System.currentTimeMillis() - latestTime > 2000) {
                ToastUtils2.showBottomToastOnce("再按一次退出应用")
                latestTime = System.currentTimeMillis()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Holds the time of the last back press that showed the exit tip. It starts at 0, so the first
     * press always shows the tip.
     */
    private var latestTime: Long = 0

    override fun onDestroy() {
        // The flag is set before dismissing so the certification dismiss callback neither clears
        // the coupon nor shows a toast. The real-name prompt's callbacks are nulled before its
        // dismiss.
        suppressCertificationCancellation = true
        certificationDialog?.dismiss()
        certificationDialog = null
        scanRealNameDialog?.onRealNameConfirm = null
        scanRealNameDialog?.onGiveUp = null
        scanRealNameDialog?.dismiss()
        scanRealNameDialog = null
        super.onDestroy()
    }

    private fun selectTab(tab: MainTab) {
        // The requested tab goes through MainTabs.resolve with the same showLifeTab before its
        // index is looked up, so callers may pass any MainTab. The switch happens without smooth
        // scrolling.
        val resolvedTab = MainTabs.resolve(showLifeTab, tab)
        viewBinding.viewPager.setCurrentItem(
            MainTabs.indexOf(showLifeTab, resolvedTab),
            false,
        )
    }

    private fun initInitialPage() {
        // Selects the default tab first. Then, unless a push jump happened, the start-config
        // protocol runs, and the intent's tab extra is applied on top only if that call returns
        // true.
        selectTab(MainTabs.defaultTab(showLifeTab))

        // 通过 HTTP startConfig 进行协议跳转（BackendJumpData 格式），成功后再处理 Intent 中的 tab 参数
        if (!pushJumpHandled && handleStartConfigProtocolJump()) {
            val targetTab = resolveMainTabExtra(intent?.extras)
            if (targetTab != null) {
                selectTab(targetTab)
            }
        }
    }

    /**
     * 通过 PageJumpHelper 将 protocol (BackendJumpData 格式) 转换为页面跳转
     * 每个用户的启动页协议只执行一次跳转
     */
    private fun handleStartConfigProtocolJump(): Boolean {
        // Returns true when the jump is done or not needed: after a push jump, when this user was
        // already handled, or after any parse attempt. It returns false only when the config's
        // protocol is null or empty, which leaves the user unmarked so a later config can still
        // jump. A null start config also marks the user as handled.
        if (pushJumpHandled) return true
        // All logged-out sessions share NO_USER_JUMP_KEY, so a later login with a real user id
        // allows one more jump.
        val userId = AppLiveSettings.userId ?: NO_USER_JUMP_KEY
        if (startProtocolJumpUserId == userId) {
            return true
        }
        val startConfig = AppSettings.startConfig
        if (startConfig != null) {
            val protocol = startConfig.protocol

            if (protocol.isNullOrEmpty()) {
                return false
            }

            // 解析并执行跳转
            try {
                // A null parse result or an exception still reaches the marking step below, so a
                // malformed protocol is not retried for this user.
                val backendData = GsonUtils.fromJson(
                    protocol,
                    PageJumpHelper.BackendJumpData::class.java,
                )
                if (backendData == null) {
                    LogUtil.e("PushJump", "BackendJumpData 解析失败, 返回 false")
                } else {
                    LogUtil.e("PushJump", "BackendJumpData type=${backendData.type}, params=${backendData.params}")

                    // 1. 先将 BackendJumpData 映射为 PageJumpAction（翻译层）
                    val action = PageJumpHelper.mapBackendToPageAction(backendData)

                    // 2. 本地 tab 型跳转直接切换 tab
                    when (action) {
                        is com.galnelix.app.router.PageJumpAction.Home -> selectTab(MainTab.HOME)
                        is com.galnelix.app.router.PageJumpAction.Life -> selectTab(MainTab.LIFE)
                        is com.galnelix.app.router.PageJumpAction.Activity -> selectTab(MainTab.ACTIVE)
                        is com.galnelix.app.router.PageJumpAction.Cart -> selectTab(MainTab.CART)
                        is com.galnelix.app.router.PageJumpAction.Me -> selectTab(MainTab.MINE)
                        else -> {
                            // 其他跳转类型：交给 PageJumpHelper 处理（跳转页面）
                            selectTab(MainTab.HOME)
                            // Non-tab actions switch to the home tab before the raw protocol is
                            // handed to the helper.
                            PageJumpHelper.handleBackendJump(this, protocol)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("handleBackendJump 处理失败: json=$protocol, error=${e.message}")
            }
        }

        startProtocolJumpUserId = userId
        return true
    }

    private fun resolveMainTabExtra(extras: Bundle?): MainTab? {
        // The named extra_main_tab takes priority. Otherwise the intent_key integer, or -1 when
        // absent, is passed to fromLegacyIndex.
        return MainTab.fromName(extras?.getString("extra_main_tab"))
            ?: MainTab.fromLegacyIndex(extras?.getInt("intent_key", -1) ?: -1)
    }

    private fun currentTab(): MainTab? {
        // Returns null when the pager position falls outside the tab list.
        return MainTabs.tabs(showLifeTab).getOrNull(viewBinding.viewPager.currentItem)
    }

    companion object {
        private const val DEBUG = "tb-外部启动"
        private const val DEEP_LINK_DEDUP_WINDOW_MS = 2000L
        private const val PROTOCOL_DEDUP_WINDOW_MS = 1000L
        private const val NO_USER_JUMP_KEY = "no_user_start_protocol_jump"

        const val EXTRA_PUSH_ACTIVITY = "extra_push_activity"
        const val EXTRA_PUSH_KEYWORD = "extra_push_keyword"
        const val EXTRA_PUSH_PROTOCOL = "extra_push_protocol"
        const val EXTRA_PUSH_URL_TYPE = "extra_push_url_type"

        @JvmStatic
        fun start(
            context: Context,
            intent: Intent? = null,
        ) {
            // Copies the caller intent's extras, such as extra_main_tab or the push extras, and
            // adds FLAG_ACTIVITY_NEW_TASK when started from a context that is not an Activity,
            // which Android requires for such starts.
            val intentTarget =
                Intent(context, MainActivity::class.java).apply {
                    // 携带路由传递的参数
                    intent?.extras?.let { putExtras(it) }
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            context.startActivity(intentTarget)
        }
    }
}
