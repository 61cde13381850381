/*
 * Hosts an H5 page in a WebView and connects it to native features: cookies describing the user,
 * the region and the offline package, location, scan-to-pay, face verification, customised title
 * bars and offline-package updates. initialize() reads the fragment arguments, tags the URL,
 * writes cookies, configures the WebView and its two JavaScript interfaces, then starts the
 * observers. Page events flow back through the WebViewClient and WebChromeClient, which drive the
 * loading, error and back-button state. Native results go back to the page as JavaScript calls.
 * Face verification keeps one in-flight request in faceVerifyRequest, and any page start, route
 * change or view destruction discards it.
 */
package com.galnelix.app.h5

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.data.api.APIs
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.CookieBean
import com.galnelix.app.data.bean.WebCurrentLocationBean
import com.galnelix.app.data.bean.kt.CostumeConfigBean
import com.galnelix.app.data.bean.kt.PageTypeAction
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.FragmentWebviewNewBinding
import com.galnelix.app.debug.DebugPanelHooks
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.h5.offline.H5OfflineDebugBadge
import com.galnelix.app.h5.offline.H5OfflineDebugState
import com.galnelix.app.h5.offline.H5OfflinePackageManager
import com.galnelix.app.h5.offline.H5OfflineRequestHandler
import com.galnelix.app.router.PageJumpAction
import com.galnelix.app.router.PageJumpCallbacks
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity
import com.galnelix.app.ui.page.locallife.LocalLifeActivity
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.utils.LocationFunctionalUtils
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch
import java.io.FileInputStream

abstract class BaseWebviewFragment : BaseMvvmFragment<FragmentWebviewNewBinding, WebViewViewModel>(), CertificationDialog.VerifyConfirmCallback,
    WebAppActionHandler {

    /**
     * Page address. processUrl() appends the platform query parameter once during initialize(), so
     * later readers see the tagged URL.
     */
    var mUrl: String? = null
    var certificationDialog: CertificationDialog? = null

    /**
     * Controls whether progress events toggle the loading view. Reset to false before each
     * deliberate reload so the loading state shows again; onPageFinished sets it to true.
     */
    private var hasFirstPageLoaded = false
    /**
     * Error text from the last main-frame failure. Cleared on every page start and reported to the
     * debug hooks when the page finishes.
     */
    private var lastWebError: String? = null
    /**
     * Region code written into the most recent cookie. syncCookieIfRegionChanged compares new
     * locations against it.
     */
    private var syncedAdcode: String? = null
    /**
     * URL of the document the bridge is serving. A change seen in doUpdateVisitedHistory counts as
     * a route switch and drops any pending face verification.
     */
    private var bridgeDocumentUrl: String? = null
    private var offlineDebugBadge: H5OfflineDebugBadge? = null
    private var updateLoadingDialog: Dialog? = null
    /**
     * Posted when the update dialog is shown, so the dialog closes by itself after
     * UPDATE_LOADING_TIMEOUT_MS even if the update callback never arrives.
     */
    private val updateLoadingTimeout = Runnable { hideUpdateLoading() }
    private val UPDATE_LOADING_TIMEOUT_MS = 15000L
    /**
     * elapsedRealtime of the last executed reload. Zero means no throttle is in effect; see
     * forceReloadWebView.
     */
    private var lastReloadAt = 0L
    private val RELOAD_MIN_INTERVAL_MS = 1500L

    /**
     * Non-null only while the verification SDK instance created in startFaceVerifySdk is running.
     * Together with faceVerifyRequest it blocks a second verification.
     */
    private var faceVerifyFacade: ZIMFacade? = null
    internal var faceVerifyRequest: PageJumpAction.FaceVerify? = null
    /**
     * Incremented for every accepted verification request. Passed to the view model and used in
     * logs to tell overlapping attempts apart.
     */
    internal var faceVerifyRequestId = 0L

    val mMessenger: PageMessenger by lazy { ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java) }
    /**
     * Set only by a main-frame load error and cleared on the next page start. While true,
     * onPageFinished leaves the error view in place.
     */
    var isError = false

    /**
     * Subscribes to location refresh events and to page messages. Both observers are tied to the
     * view lifecycle, so they stop when the view is destroyed.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                when (event) {
                    is AppEvent.LocationRefreshed -> {
                        // 成功与失败都会收到，由 onLocationMessage 统一处理。
                        LogUtil.d(LOC_TAG, "H5 收到定位结果事件（成功/失败合并处理）")
                        onLocationMessage()
                    }
                    else -> {}
                }
            }
        })
        // 登录成功后重新写 cookie + 重载页面
        mMessenger.output(this) { message ->
            if (message?.code == 5) {
                // Cookies are rewritten before the reload so the reloaded page reads the new user
                // fields. Without this the page would keep the previous user's token.
                mUrl?.let { syncCookie(it) }
                hasFirstPageLoaded = false
                reloadWebView("login")
            }
        }
    }

    /**
     * A pull-to-refresh uses the forced reload so the 1500 ms throttle never swallows a user
     * gesture. Refresh is disabled unless a subclass overrides isPullRefreshEnabled().
     */
    private fun initRefreshLayout() {
        viewBinding.refreshLayout.setOnRefreshListener {
            hasFirstPageLoaded = false
            forceReloadWebView("pullRefresh")
        }
        viewBinding.refreshLayout.setEnableRefresh(isPullRefreshEnabled())
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Status-bar padding goes to the title bar when a title exists, otherwise to the refresh
     * layout. Either way the content starts below the status bar. A null or empty title hides the
     * bar.
     */
    fun initTitle(title: String?) {
        val isEmptyTitle = title.isNullOrEmpty()
        viewBinding.rlTop.visibility = if (!isEmptyTitle) View.VISIBLE else View.GONE
        viewBinding.rlTop.setPadding(0, getStatusBarHeight(), 0, 0)
        refreshBackVisibility()
        viewBinding.tvTitle.text = title ?: ""
        viewBinding.ivBack.setOnClickListener { back() }
        viewBinding.refreshLayout.setPadding(0, if (!isEmptyTitle) 0 else getStatusBarHeight(), 0, 0)
    }

    /**
     * Validates the request, enforces a single verification at a time, installs the SDK and
     * collects device meta info, then hands the server step to the view model. Failures are
     * reported to the page through notifyFaceVerify with code -1 (missing name, ID number or
     * callback method), -2 (already running) or -4 (SDK setup threw).
     */
    internal fun faceVerify(request: PageJumpAction.FaceVerify) {
        val hasName = !request.realName.isNullOrBlank()
        val hasIdentity = !request.identityCardNo.isNullOrBlank()
        val hasCallbackMethod = !request.callbackMethod.isNullOrBlank()
        LogUtil.d(
            FACE_TAG,
            "收到H5人脸核验指令 namePresent=$hasName, identityPresent=$hasIdentity, callbackPresent=$hasCallbackMethod"
        )
        if (request.realName.isNullOrBlank() || request.identityCardNo.isNullOrBlank() || request.callbackMethod.isNullOrBlank()) {
            LogUtil.d(FACE_TAG, "H5人脸核验参数不完整，返回 code=-1")
            notifyFaceVerify(request, -1, "人脸核验参数不完整", false, "")
            return
        }
        // 同一时间只允许一次核验
        if (faceVerifyRequest != null || faceVerifyFacade != null) {
            LogUtil.d(FACE_TAG, "H5人脸核验正在进行，拒绝重复调用 currentRequestId=$faceVerifyRequestId")
            notifyFaceVerify(request, -2, "人脸核验正在进行中", false, "")
            return
        }
        // Stored before the id is bumped and the SDK is touched, so startFaceVerifySdk and the
        // page-change handlers can find or clear it.
        faceVerifyRequest = request
        faceVerifyRequestId += 1L
        LogUtil.d(FACE_TAG, "H5开始人脸核验 requestId=$faceVerifyRequestId")
        try {
            val applicationContext = requireActivity().applicationContext
            LogUtil.d(FACE_TAG, "SDK install开始 requestId=$faceVerifyRequestId")
            ZIMFacade.install(applicationContext)
            LogUtil.d(FACE_TAG, "SDK install完成，开始获取metaInfo requestId=$faceVerifyRequestId")
            val metaInfos = ZIMFacade.getMetaInfos(applicationContext)
            LogUtil.d(FACE_TAG, "metaInfo获取完成 requestId=$faceVerifyRequestId, length=${metaInfos.length}")
            viewModel.startFaceVerify(
                faceVerifyRequestId,
                metaInfos,
                request.realName,
                request.identityCardNo,
                request.flowId
            )
        } catch (e: Exception) {
            LogUtil.e(FACE_TAG, "SDK初始化异常 requestId=$faceVerifyRequestId, exceptionType=${e::class.java.simpleName}")
            // Only the request needs resetting here; faceVerifyFacade is assigned later, in
            // startFaceVerifySdk, so it is still null on this path.
            faceVerifyRequest = null
            notifyFaceVerify(request, -4, "人脸核验初始化失败，请稍后重试", false, "")
        }
    }

    /**
     * Sends every face verification outcome to the page through its onNativeCall function. The
     * payload carries the page-supplied callbackMethod, so the page can route the result, with an
     * empty string when the method is absent.
     */
    internal fun notifyFaceVerify(
        verify: PageJumpAction.FaceVerify,
        code: Int,
        reason: String,
        httpError: Boolean,
        certifyId: String
    ) {
        val hasCertifyId = certifyId.isNotBlank()
        val hasCallbackMethod = !verify.callbackMethod.isNullOrBlank()
        LogUtil.d(
            FACE_TAG,
            "准备回传H5 onNativeCall code=$code, httpError=$httpError, certifyIdPresent=$hasCertifyId, callbackPresent=$hasCallbackMethod"
        )
        H5CallHelper.callJs(
            viewBinding.webView,
            "onNativeCall",
            mapOf(
                "code" to code,
                "reason" to reason,
                "httpError" to httpError,
                "certifyId" to certifyId,
                "callbackMethod" to (verify.callbackMethod ?: "")
            )
        )
        LogUtil.d(FACE_TAG, "已提交H5 onNativeCall执行任务 code=$code, httpError=$httpError")
    }

    /**
     * Pushes the cached location to the page. With no location yet, the coordinates become 0.0 and
     * every text field an empty string rather than null.
     */
    private fun notifyLocation() {
        val location = Configs.location.get()
        val webLocation = WebCurrentLocationBean(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            location?.province ?: "",
            location?.city ?: "",
            location?.region ?: "",
            location?.street ?: "",
            location?.streetNum ?: "",
            location?.address ?: "",
            location?.adcode ?: ""
        )
        H5CallHelper.sendLocationData(viewBinding.webView, webLocation)
    }

    /**
     * Collects bridge effects only while the view is at least STARTED. Collection is cancelled on
     * stop and restarted on start, so effects are not handled while the page is in the background.
     */
    private fun observeBridgeEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBridgeEffects()
            }
        }
    }

    /**
     * Example: with reloadOnLocationChanged() true, a synced region of 110105 and a new one of
     * 310115, the cookie is rewritten and the page reloads. With matching codes, or the flag
     * false, the page only gets notifyLocation().
     */
    private fun onLocationMessage() {
        // 仅 reloadOnLocationChanged=true 且地区变化时重载页面；否则只把当前定位推给 H5。
        val shouldReload = reloadOnLocationChanged()
        if (shouldReload && syncCookieIfRegionChanged()) {
            // 地区变化：cookie 已重写，重载后 H5 读到新的 app_location。
            LogUtil.d(LOC_TAG, "定位后 adcode 变化：重刷 cookie 并重载 H5（活动 Tab）")
            hasFirstPageLoaded = false
            reloadWebView("location")
        } else {
            LogUtil.d(LOC_TAG, "定位后不重载：reloadOnLocationChanged=$shouldReload，仅把当前定位推给 H5")
            notifyLocation()
        }
    }

    private fun processUrl() {
        if (mUrl.isNullOrEmpty()) return
        mUrl = if (checkNotNull(mUrl).contains("?")) {
            "$mUrl&platform=android"
        } else {
            "$mUrl?platform=android"
        }
        syncCookie(mUrl!!)
    }

    /**
     * The decision combines the subclass flag with the WebView's own history. It is re-evaluated
     * on page start, page finish, history updates and after goBack.
     */
    private fun refreshBackVisibility(webView: WebView? = viewBinding.webView) {
        val showBack = WebViewBackButtonPolicy.shouldShowBack(isShowBack(), webView?.canGoBack() == true)
        viewBinding.ivBack.visibility = if (showBack) View.VISIBLE else View.INVISIBLE
    }

    // ─── 定位 ───

    override fun getAppNaviteLocal() {
        lifecycleScope.launch {
            requestPermission()
        }
    }

    /**
     * Already-granted permission skips the prompt. Otherwise the location lookup runs only from
     * the PermissionHelper grant callback. In both cases the result reaches the page through
     * notifyLocation.
     */
    private fun requestPermission() {
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        val alreadyGranted = permission == PackageManager.PERMISSION_GRANTED
        LogUtil.d(
            LOC_TAG,
            "H5 主动请求定位 getAppNaviteLocal，权限已授予=$alreadyGranted"
        )
        if (alreadyGranted) {
            LocationFunctionalUtils.getLocationInfoWithComplete(requireContext(), {
                notifyLocation()
            })
        } else {
            PermissionHelper.ensure(this, PermissionScene.LOCATION) {
                LocationFunctionalUtils.getLocationInfoWithComplete(requireContext(), {
                    notifyLocation()
                })
            }
        }
    }

    // ─── 扫码 ───

    private val scanPayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // Payment counts as successful only if the result is RESULT_OK, the cancel extra
                // is false and the success extra is true. A missing result Intent is treated as
                // failure.
                val isSuccess = it.getBooleanExtra("yunScanPayResult", false)
                val isCancel = it.getBooleanExtra("YunScanPayCancel", false)
                scanCodePayResult(result.resultCode == Activity.RESULT_OK && !isCancel && isSuccess)
            } ?: scanCodePayResult(false)
        }

    internal fun launchScanPay(intent: Intent) {
        scanPayLauncher.launch(intent)
    }

    private fun scanCodePayResult(success: Boolean) {
        if (success) {
            viewBinding.webView.evaluateJavascript("javascript:onScanPayCallback(true)", null)
        } else {
            viewBinding.webView.evaluateJavascript("javascript:onScanPayCallback(false)", null)
        }
    }

    // ─── 定制 ───

    private fun setupTitleBarBackground(@ColorInt color: Int) {
        viewBinding.rlTop.setBackgroundColor(color)
        ImmersionBar.with(requireActivity())
            .statusBarColorInt(color)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Applies a page-supplied style to the title bar. bgColor must be a colour string
     * Color.parseColor accepts, or the call throws; textColor is parsed only when a title is
     * present. The Seckill page type swaps the text title for an image title and uses its own
     * share icon.
     */
    internal fun setCostumeConfig(bean: CostumeConfigBean) {
        setupTitleBarBackground(Color.parseColor(bean.bgColor))
        viewBinding.rlTop.visibility = View.VISIBLE
        viewBinding.rlTop.setPadding(0, getStatusBarHeight(), 0, 0)
        // The title bar now carries the status-bar padding, so the refresh layout's top padding
        // from initTitle is removed to avoid doubling it.
        viewBinding.refreshLayout.setPadding(0, 0, 0, 0)
        if (bean.isBack == true) {
            viewBinding.ivBack.visibility = View.VISIBLE
            viewBinding.ivBack.setImageResource(R.mipmap.icon_back_white_new)
        } else {
            viewBinding.ivBack.visibility = View.GONE
        }
        if (bean.pageTypeAction == PageTypeAction.Seckill) {
            viewBinding.tvTitle.visibility = View.GONE
            viewBinding.imagTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.text = bean.title
            viewBinding.imagTitle.setImageResource(R.mipmap.icon_web_seckill_title)
            viewBinding.ivShare.setImageResource(R.mipmap.icon_web_seckill_share)
        } else {
            if (!bean.title.isNullOrEmpty()) {
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.imagTitle.visibility = View.GONE
                viewBinding.tvTitle.setTextColor(Color.parseColor(bean.textColor))
                viewBinding.tvTitle.text = bean.title
            } else {
                viewBinding.tvTitle.visibility = View.GONE
            }
            viewBinding.ivShare.setImageResource(R.mipmap.icon_web_share)
        }
        if (bean.isShare == true) {
            viewBinding.ivShare.visibility = View.VISIBLE
        } else {
            viewBinding.ivShare.visibility = View.GONE
        }
    }

    /**
     * Second stage of verification, given the certifyId from the server step. It returns silently
     * if the request was cleared in the meantime, for example by a page start or a route change.
     * The id and the request are captured here so the asynchronous SDK callback can tell whether
     * it still belongs to the current attempt.
     */
    internal fun startFaceVerifySdk(certifyId: String) {
        val verify = faceVerifyRequest ?: return
        val requestId = faceVerifyRequestId
        LogUtil.d(FACE_TAG, "开始创建SDK实例 requestId=$requestId")
        try {
            val facade = ZIMFacadeBuilder.create(requireActivity())
            LogUtil.d(FACE_TAG, "SDK实例创建完成 requestId=$requestId")
            faceVerifyFacade = facade
            val extParams = hashMapOf("ext_params_key_use_video" to false.toString())
            LogUtil.d(FACE_TAG, "开始调用SDK verify requestId=$requestId, useMsgBox=false")
            facade.verify(
                certifyId,
                false,
                extParams,
                ZIMCallback { response ->
                    val code = response?.code
                    val reason = response?.reason
                    LogUtil.d(FACE_TAG, "SDK回调 requestId=$requestId, code=$code, reason=$reason")
                    // The SDK may call back off the main thread, so state changes and the
                    // JavaScript call are moved to the UI thread. If the activity is already gone,
                    // the result is dropped.
                    activity?.runOnUiThread {
                        // Clears the facade only if it is still this attempt's instance, so a late
                        // callback cannot wipe a newer one.
                        if (faceVerifyFacade === facade) {
                            faceVerifyFacade = null
                        }
                        // A different request object, or a missing view, means the page moved on.
                        // Reporting then would send the result to the wrong document or touch a
                        // destroyed binding.
                        if (faceVerifyRequest !== verify || view == null) {
                            LogUtil.d(FACE_TAG, "页面已切换或关闭，忽略SDK结果 requestId=$requestId")
                            return@runOnUiThread
                        }
                        faceVerifyRequest = null
                        notifyFaceVerify(
                            verify = verify,
                            code = response?.code ?: -4,
                            reason = response?.reason ?: "人脸核验未返回结果",
                            httpError = false,
                            certifyId = certifyId
                        )
                    }
                    true
                }
            )
        } catch (exception: Exception) {
            LogUtil.e(FACE_TAG, "SDK启动异常 requestId=$requestId, exceptionType=${exception::class.java.simpleName}")
            // Both references are reset so the next faceVerify call is not rejected with -2.
            faceVerifyFacade = null
            faceVerifyRequest = null
            notifyFaceVerify(
                verify = verify,
                code = -4,
                reason = "无法启动人脸核验，请稍后重试",
                httpError = false,
                certifyId = certifyId
            )
        }
    }

    /**
     * Filled once in initialize() before any cookie is written, so syncCookie never queries the
     * package manager itself.
     */
    private var cachedAppVersion = ""

    /** 读写 H5 cookie 时缓存的顶部安全区（px），避免在非主线程访问 View */
    @Volatile
    private var cachedTopSafeArea = 0

    /**
     * Builds the hxapp_info cookie as URI-encoded JSON and sets it together with a plain env
     * cookie for the given URL. The JSON carries the platform, verification flag, app version,
     * user fields when logged in, region code when a location exists, top inset, environment and,
     * only when a local offline copy both has a version and resolves to a file, the package name
     * and versions. An empty URL writes nothing.
     */
    private fun syncCookie(url: String) {
        if (url.isEmpty()) return
        // On the main thread the inset is refreshed from the view. On other threads the last
        // cached value is used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cachedTopSafeArea = getTopSafeArea()
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val appVersion = cachedAppVersion
        val hxAppInfo = CookieBean("android", Configs.isUserVerify.get(), appVersion)
        val userInfo = Configs.userInfoNew.get()
        if (userInfo != null) {
            hxAppInfo.user_token = userInfo.access_token
            hxAppInfo.user_avatar = userInfo.avatar
            hxAppInfo.user_nikeName = userInfo.nickName
            hxAppInfo.user_phone = userInfo.phone
            hxAppInfo.user_id = userInfo.userId.toString()
        }
        val locationInfo = Configs.location.get()
        if (locationInfo != null) {
            hxAppInfo.app_location = locationInfo.adcode
            hxAppInfo.location_code = locationInfo.adcode
            LogUtil.d(LOC_TAG, "写入 H5 cookie 地区 adcode=${locationInfo.adcode}，url=$url")
        }
        hxAppInfo.statusBarHeight = cachedTopSafeArea
        val env = APIs.env
        hxAppInfo.env = env
        val packageName = H5OfflinePackageManager.packageNameOf(url)
        val localVersion = packageName?.let { H5OfflinePackageManager.localVersion(it) }
        val offlineAvailable = localVersion != null &&
            H5OfflinePackageManager.resolveLocalFile(url, true) != null
        if (offlineAvailable) {
            hxAppInfo.packageName = packageName
            hxAppInfo.h5Version = localVersion
            hxAppInfo.libVersion = H5OfflinePackageManager.localVersion("lib")
        }
        cookieManager.setCookie(url, "hxapp_info=${Uri.encode(JsonUtils.toJson(hxAppInfo))}")
        // 环境 Cookie 供 H5 读取（与 hxapp_info.env 一致）
        cookieManager.setCookie(url, "env=$env")
        // Recorded even when there is no location, in which case it becomes null. A later null
        // location then counts as unchanged.
        syncedAdcode = hxAppInfo.app_location
        LogUtil.d(
            "webview",
            "写入 H5 cookie env=$env 离线命中=$offlineAvailable packageName=$packageName h5Version=$localVersion libVersion=${hxAppInfo.libVersion} url=$url"
        )
        LogUtil.e("webUrl: $url")
        // Persists the cookies at once rather than waiting for the cookie manager's periodic
        // write.
        cookieManager.flush()
    }

    /**
     * 地区是否跟上次同步 cookie 时不同；不同则重刷 cookie 并返回 true（让上层重载 H5）。
     */
    private fun syncCookieIfRegionChanged(): Boolean {
        // Without a page URL there is nothing to resync, so no reload is requested.
        val url = mUrl ?: return false
        val newAdcode = Configs.location.get()?.adcode
        if (newAdcode == syncedAdcode) {
            LogUtil.d(LOC_TAG, "地区未变化，不重载：新 adcode=$newAdcode 页面已同步 adcode=$syncedAdcode")
            return false
        }
        LogUtil.d(LOC_TAG, "地区已变化，重刷 cookie：新 adcode=$newAdcode 页面已同步 adcode=$syncedAdcode")
        syncCookie(url)
        return true
    }

    // ─── WebView setup ───

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val webSettings = viewBinding.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 自定义 UA，方便 H5 侧识别 App 环境
        webSettings.userAgentString = webSettings.userAgentString + " Name/XLanMa"
        // 固定 textZoom，避免系统字体缩放导致排版过大
        webSettings.textZoom = 100

        viewBinding.webView.addJavascriptInterface(WebAppInterface(this), "ArkBridge")
        viewBinding.webView.addJavascriptInterface(LegacyAndroidBridge(this), "Android")

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            // Progress toggles the loading view only before the first page has finished. Later
            // in-page navigations do not flash the loading state, but a reload that reset the flag
            // shows it again.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (!hasFirstPageLoaded) {
                    if (newProgress < 100) viewBinding.stateLayout.showLoading() else viewBinding.stateLayout.showContent()
                }
                if (newProgress >= 100) {
                    DebugPanelHooks.onWebLoadProgressDone(view?.url ?: "")
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page's own title replaces the text only when the intent_url_title argument
                // is exactly a single space, and only if the title contains neither "http" nor
                // "www".
                val intentTitle = arguments?.getString("intent_url_title")
                if (intentTitle != "" && intentTitle != null && intentTitle == " ") {
                    if (!title.isNullOrEmpty() && !title!!.contains("http") && !title.contains("www")) {
                        viewBinding.tvTitle.text = title
                    }
                }
            }
        }

        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Single-page route changes update the history without a new page start. A URL
            // different from the bridge document therefore drops any pending face verification,
            // just as a full page start does.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (url != bridgeDocumentUrl) {
                    bridgeDocumentUrl = url
                    faceVerifyRequest?.let {
                        LogUtil.d(FACE_TAG, "H5路由切换，丢弃人脸核验结果 requestId=$faceVerifyRequestId")
                    }
                    faceVerifyRequest = null
                    viewModel.cancelFaceVerify()
                }
                LogUtil.d("webview", "doUpdateVisitedHistory url=$url isReload=$isReload")
                refreshBackVisibility(view)
            }

            // Marks the first load as done and ends any pull-to-refresh. The content view is
            // restored only if no main-frame error was recorded during this load.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.d("webview", "onPageFinished url=$url")
                H5LoadImgCacheHelper.injectNativeFlag(view)
                hasFirstPageLoaded = true
                if (!isError) viewBinding.stateLayout.showContent()
                viewBinding.refreshLayout.finishRefresh()
                DebugPanelHooks.onWebLoadFinished(url ?: "", !isError, lastWebError)
                refreshBackVisibility(view)
                onWebViewPageFinished(view, url)
            }

            // A new document invalidates any verification result meant for the previous one, so
            // the request is dropped and the view model step cancelled before the error state is
            // reset.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                bridgeDocumentUrl = url
                faceVerifyRequest?.let {
                    LogUtil.d(FACE_TAG, "H5页面重新加载，丢弃人脸核验结果 requestId=$faceVerifyRequestId")
                }
                faceVerifyRequest = null
                viewModel.cancelFaceVerify()
                onWebViewPageStarted()
                isError = false
                lastWebError = null
                LogUtil.d("webview", "onPageStarted url=$url canGoBack=${view?.canGoBack()}")
                DebugPanelHooks.onWebLoadStarted(url ?: "")
                refreshBackVisibility(view)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // 仅主框架加载失败才当作“整页错误”，子资源失败不影响页面状态。
                if (request?.isForMainFrame != true) return
                lastWebError = "code=${error?.errorCode} desc=${error?.description}"
                LogUtil.e("webview", "主框架加载失败 $lastWebError url=${request.url}")
                isError = true
                viewBinding.stateLayout.showError()
            }

            // Runs on a WebView background thread. The offline package handler is tried first.
            // Next come image-cache URLs, served from a local file that is downloaded
            // synchronously when missing. Returning null lets the WebView fetch the request
            // normally.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url?.toString() ?: return null
                H5OfflineRequestHandler.buildResponse(url, request.isForMainFrame)?.let { return it }
                if (!H5LoadImgCacheHelper.isImgCacheUrl(url)) return null
                val realUrl = H5LoadImgCacheHelper.extractRealImageUrl(url)
                try {
                    // A null image directory throws here and falls into the catch below, so the
                    // request falls back to the network.
                    val cacheDir = ImageUtils.getImageDir()!!
                    val cacheFile = H5LoadImgCacheHelper.generateCacheFile(cacheDir, realUrl)
                    if (cacheFile.exists() || H5LoadImgCacheHelper.downloadImageSync(realUrl, cacheFile)) {
                        val mimeType = H5LoadImgCacheHelper.getMimeType(cacheFile.name)
                        return WebResourceResponse(mimeType, "UTF-8", FileInputStream(cacheFile))
                    }
                } catch (e: Exception) {
                    LogUtil.e("ImageCache", "拦截失败: ${e.message}")
                }
                return null
            }
        }
    }

    open fun isPullRefreshEnabled(): Boolean = false

    open fun reloadOnLocationChanged(): Boolean = false

    /**
     * Only a completed verification matters: the flag is saved first so the rewritten cookie
     * carries it, then the page reloads to pick it up.
     */
    override fun onVerifyStatus(complete: Boolean) {
        if (complete) {
            certificationDialog?.dismiss()
            Configs.isUserVerify.set(true)
            mUrl?.let { syncCookie(it) }
            hasFirstPageLoaded = false
            reloadWebView("realNameAuth")
        }
    }

    /**
     * Returns early with a toast when the user is already verified. Otherwise it keeps a dialog
     * whose completion comes back through onVerifyStatus.
     */
    internal fun realNameAuth() {
        if (Configs.isUserVerify.get()) {
            ToastUtils2.showBottomToastOnce("已实名认证")
            return
        }
        val dialog = CertificationDialog(requireActivity())
        dialog.verifyConfirmCallback = this
        certificationDialog = dialog
    }

    internal fun openCustomerService(url: String?) {
        PageRouter.toService(viewLifecycleOwner, requireContext(), channel = url)
    }

    /**
     * Both id lists are serialised as JSON arrays and passed as the two arguments of the page's
     * onReceiveCouponCallback.
     */
    internal fun sendCouponReceiveCallback(successIds: List<String>, failedIds: List<String>) {
        viewBinding.webView.evaluateJavascript(
            "javascript:onReceiveCouponCallback(${JsonUtils.toJson(successIds)}, ${JsonUtils.toJson(failedIds)})",
            null
        )
    }

    internal fun updateNadyOrderAddressInfo(type: Int, bean: AddressBean?) {
        val js = "javascript:onAddressCallback($type,${JsonUtils.toJson(bean)})"
        viewBinding.webView.evaluateJavascript(js, null)
    }

    internal fun handleMediaCapture(param: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            captureMedia(param)
        }
    }

    override fun nativeMessage(message: String?) {
        PageJumpHelper.handleBackendJump(requireContext(), message, PageJumpCallbacks.webview(this))
    }

    override fun sendProduct(isShow: Boolean) {
        super.sendProduct(isShow)
    }

    open fun onInitFinished() {}

    /**
     * Handles messages from the Android interface and ignores null or empty messages. Unlike
     * nativeMessage, it passes true to the webview callbacks.
     */
    internal open fun legacyNativeMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            PageJumpHelper.handleBackendJump(requireContext(), message, PageJumpCallbacks.webview(this, true))
        }
    }

    internal open fun legacySubsidyDetail(regionId: String) {
        val intent = Intent()
        intent.putExtra("intent_region_id", regionId)
        intent.putExtra("intent_key", "")
        SpecialSubsidiesOtherActivity.start(requireContext(), intent)
    }

    internal open fun legacyCategorySearch(categoryId: String, source: String?) {
        val intent = Intent()
        intent.putExtra("intent_key", categoryId)
        intent.putExtra("intent_source", source ?: "")
        intent.putExtra("intent_type", "category")
        SearchActivity.start(requireContext(), intent)
    }

    internal open fun legacyLocalLife() {
        LocalLifeActivity.start(requireContext(), null)
    }

    internal open fun legacyTakePhoto(data: String?) {
        if (!data.isNullOrEmpty()) {
            handleMediaCapture(data)
        }
    }

    /**
     * Navigates back in WebView history first. When there is none, it loads a blank page before
     * finishing the activity so the old document stops running.
     */
    open fun back() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
            refreshBackVisibility()
            return
        }
        viewBinding.webView.loadUrl("about:blank")
        requireActivity().finish()
    }

    /**
     * 返回当前页面对应的离线包名；没有对应离线包时返回 null。
     */
    internal fun currentPagePackage(): String? = H5OfflinePackageManager.packageNameOf(mUrl)

    /**
     * 强制更新当前页面的离线包，完成后（仅 needReload=true 才）重载页面。
     */
    internal fun forceUpdateOfflineH5() {
        // The first callback shows the blocking dialog when asked. The completion callback always
        // hides it and reloads, bypassing the throttle, only when the package manager reports
        // needReload.
        H5OfflinePackageManager.forceUpdate(
            requireContext(),
            mUrl,
            { show ->
                if (show) showUpdateLoading()
            },
            { needReload ->
                hideUpdateLoading()
                LogUtil.d("webview", "forceH5Update 结果 needReload=$needReload")
                if (needReload) forceReloadWebView("forceH5Update")
            }
        )
    }

    /**
     * Drops reloads that come within 1500 ms of the previous one. Example: lastReloadAt 10000 and
     * now 10800 gives 800, which is inside 0 until 1500, so the call is skipped. A negative
     * difference is outside the range and reloads.
     */
    internal fun reloadWebView(reason: String = "unknown") {
        val now = SystemClock.elapsedRealtime()
        if (now - lastReloadAt in 0 until RELOAD_MIN_INTERVAL_MS) {
            LogUtil.d("webview", "reloadWebView 忽略（$reason）：${now - lastReloadAt}ms 内已刷新过")
            return
        }
        lastReloadAt = now
        LogUtil.d("webview", "reloadWebView 执行（$reason）")
        viewBinding.webView.reload()
    }

    internal fun forceReloadWebView(reason: String) {
        // Resetting to zero makes the difference equal to the device uptime, which lies outside
        // the window once the device has been up for more than 1500 ms.
        lastReloadAt = 0L
        reloadWebView(reason)
    }

    internal fun showUpdateLoading() {
        // Needs an attached fragment with a live view, because the timeout is posted on the root
        // view. A second call while the dialog is showing does nothing.
        if (!isAdded || view == null) return
        if (updateLoadingDialog?.isShowing == true) return
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(0x99000000.toInt())
            addView(
                ProgressBar(context, null, android.R.attr.progressBarStyleLarge),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            addView(TextView(context).apply {
                text = "正在更新页面…"
                setTextColor(Color.WHITE)
                textSize = 14f
                setPadding(0, 24, 0, 0)
            })
        }
        // A translucent, non-cancelable full-screen dialog blocks interaction until
        // hideUpdateLoading runs. The window size is set after show(), once the dialog window
        // exists.
        updateLoadingDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(root)
            show()
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        viewBinding.root.postDelayed(updateLoadingTimeout, UPDATE_LOADING_TIMEOUT_MS)
    }

    internal fun hideUpdateLoading() {
        // The binding is touched only while a view exists, because this also runs from onDestroy,
        // after the view may be gone. The dialog is dismissed either way.
        if (view != null) {
            viewBinding.root.removeCallbacks(updateLoadingTimeout)
        }
        updateLoadingDialog?.dismiss()
        updateLoadingDialog = null
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebviewNewBinding {
        return FragmentWebviewNewBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: the URL and arguments are read before processUrl tags them, the app version
     * and inset are cached before the first cookie write, and the WebView is configured before
     * observers that may call into it. Subclasses hook in last through onInitFinished.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        statusBarDarkFont(true)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back() }
        arguments?.let {
            mUrl = it.getString("intent_url")
            initTitle(it.getString("intent_url_title"))
            handleArguments(it)
        }
        cachedAppVersion = CommonUtils.getVersionName(requireContext())
        cachedTopSafeArea = getTopSafeArea()
        // 主文档请求时重新写入 cookie
        H5OfflineRequestHandler.setOnMainDocumentRequest { pageUrl -> syncCookie(pageUrl) }
        processUrl()
        viewModel.syncOfflinePackageIfNeeded(mUrl)
        setupWebView()
        initObservers()
        observeBridgeEffects()
        initRefreshLayout()
        onInitFinished()
        LogUtil.d("webview", "webview Url: $mUrl")
    }

    /**
     * The visible-page binding follows the resume/pause cycle, so only the foreground fragment is
     * bound to H5OfflineVisiblePage.
     */
    override fun onPause() {
        H5OfflineVisiblePage.unbind(this)
        offlineDebugBadge?.detach()
        hideUpdateLoading()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        H5OfflineVisiblePage.bind(this)
        H5OfflineDebugState.startSession(mUrl)
    }

    /**
     * Releases both verification references and cancels the view model step before the view goes
     * away, so a late SDK callback fails the identity check and is ignored.
     */
    override fun onDestroyView() {
        if (faceVerifyRequest != null || faceVerifyFacade != null) {
            LogUtil.d(FACE_TAG, "H5页面销毁，释放人脸核验引用 requestId=$faceVerifyRequestId")
        }
        faceVerifyRequest = null
        faceVerifyFacade = null
        viewModel.cancelFaceVerify()
        super.onDestroyView()
    }

    /**
     * Clears the shared main-document callback before destroying the WebView, so no cookie writes
     * are routed to this fragment afterwards.
     */
    override fun onDestroy() {
        hideUpdateLoading()
        H5OfflineRequestHandler.setOnMainDocumentRequest(null)
        offlineDebugBadge?.detach()
        offlineDebugBadge = null
        viewBinding.webView.destroy()
        super.onDestroy()
    }

    open fun onWebViewPageStarted() {}

    open fun onWebViewPageFinished(view: WebView?, url: String?) {}

    open fun isShowBack(): Boolean = true

    open fun handleArguments(args: Bundle) {}

    companion object {
        private const val LOC_TAG = "LocToH5"
        private const val FACE_TAG = "FaceVerify"
    }
}
