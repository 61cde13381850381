/*
 * Loads home-screen data for a signed-in user and publishes the results through Configs values,
 * StateFlows, SharedFlows and a Channel. Each fetch goes through launchRequest without a loading
 * indicator, and most return early when Configs.isLogin is false. start() fires fetchAllData, the
 * customer-service fetch and the update check together; none waits for another. The scan-coupon
 * path needs a call order: holdPendingScanCoupon stores a ScanBean, and receivePendingScanCoupon
 * takes it once, refuses to overlap a running request, and tags each request with a generation
 * number so only the newest result reaches scanCouponEffect.
 */
package com.galnelix.app

import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.data.bean.UpdateBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.live.bean.LiveActivityBean
import com.galnelix.app.ui.main.api.MainActivityApiService
import com.galnelix.app.ui.main.data.DeliveryData
import com.galnelix.app.ui.page.main.viewmodel.PgyerUpdateViewModel
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MainViewModel : BaseMvvmViewModel() {

    // Service实例延迟初始化
    private val apiService by lazy { RetrofitManger.getInstance().getApiService(MainActivityApiService::class.java) }

    private val memberRepository by lazy { MemberRepository() }

    private val allowanceRepository by lazy { AllowanceRepository() }

    // ==================== 1. 状态 StateFlow ====================
    private val _homeConfig = MutableStateFlow<PolymerizeBean?>(null)
    /**
     * Written only when the expiration days parse to a positive number and the prompt or days
     * differ from the stored Configs values, so collectors see changes, not every refresh.
     */
    val homeConfig: StateFlow<PolymerizeBean?> = _homeConfig

    // 购物车数量 (StateFlow)
    private val _cartNum = MutableStateFlow(0)
    /**
     * Falls back to 0 when logged out, when the request fails, or when the response is not a
     * number.
     */
    val cartNum: StateFlow<Int> = _cartNum

    // 是否加载云财会员 (普通字段，不使用StateFlow)
    var loadYunCaiVip: Boolean = false

    // ==================== 2. 事件驱动的 SharedFlow ====================
    // 收货提醒弹窗
    private val _showDeliveryDialog = MutableSharedFlow<DeliveryData>()
    /**
     * These flows have no replay and no buffer, so an event emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    val showDeliveryDialog: SharedFlow<DeliveryData> = _showDeliveryDialog

    // 版本更新提示
    private val _showUpdateDialog = MutableSharedFlow<UpdateBean>()
    val showUpdateDialog: SharedFlow<UpdateBean> = _showUpdateDialog

    // 直播活动弹窗
    private val _showLiveActivityDialog = MutableSharedFlow<LiveActivityBean>()
    val showLiveActivityDialog: SharedFlow<LiveActivityBean> = _showLiveActivityDialog

    // ==================== 3. 待领取的扫码优惠券 ====================
    // 暂存的扫码优惠券，领券时取出并清空
    private var pendingScanCoupon: ScanBean? = null

    // 领券请求 Job，用于防重入
    private var receiveCouponJob: Job? = null

    // 领券请求代次；每次发起领券时递增，过期请求的结果不再发事件
    private var receiveCouponGeneration = 0L

    // 一次性事件：由协程内部发到这里，经 receiveAsFlow 对外收集（不会重放）
    private val _scanCouponEffect = Channel<ScanCouponEffect>(Channel.BUFFERED)
    /**
     * Unlike the SharedFlows, an effect sent before the UI starts collecting waits in the buffer
     * and is delivered once to a single collector; trySend's result is ignored, so an effect is
     * lost if the buffer is full.
     */
    val scanCouponEffect: Flow<ScanCouponEffect> = _scanCouponEffect.receiveAsFlow()

    // 蒲公英应用更新检测
    val pgyerViewModel = PgyerUpdateViewModel()

    /**
     * 获取首页聚合配置（云财会员到期提示）
     */
    fun fetchHomeConfig() {
        if (!Configs.isLogin.get()) return
        // Set before the request starts and never reset here, so it records that a load was
        // attempted, whatever the outcome.
        loadYunCaiVip = true
        launchRequest(
            showLoading = false,
            request = { apiService.getPolymerizeData() },
            onSuccess = { data ->
                val polymerizeBean = data.data
                val prompt = polymerizeBean.yunCaiExpirationPrompt
                val expiredDays = polymerizeBean.yunCaiExpirationDays
                if (prompt.isNullOrEmpty()) {
                    // An empty prompt clears only the stored prompt and leaves the stored days
                    // untouched.
                    Configs.yunCaiExpirationPrompt.set("")
                } else if (expiredDays.isNullOrEmpty()) {
                    Configs.yunCaiExpirationPrompt.set("")
                    Configs.yunCaiExpirationDays.set("")
                } else {
                    // Example: days "3" with a new prompt updates homeConfig and stores both
                    // values; "0" or "-2" clears both; "abc" throws and clears both in the catch.
                    try {
                        //云财会员即将到期天数格式转换为int
                        val days = expiredDays.toInt()
                        // 检查是否需要更新弹窗状态
                        if (days <= 0) {
                            // 天数不大于0时，将云财即将到期文案与天数置空
                            Configs.yunCaiExpirationPrompt.set("")
                            Configs.yunCaiExpirationDays.set("")
                        } else if (polymerizeBean.yunCaiExpirationPrompt != Configs.yunCaiExpirationPrompt.get()
                            || polymerizeBean.yunCaiExpirationDays != Configs.yunCaiExpirationDays.get()) {
                            // 只有当文案或天数发生变化时才触发更新
                            _homeConfig.value = polymerizeBean
                            // The change check above reads the old Configs values, so these writes
                            // must come after it; a repeated identical response then produces no
                            // new homeConfig value.
                            Configs.yunCaiExpirationPrompt.set(polymerizeBean.yunCaiExpirationPrompt)
                            Configs.yunCaiExpirationDays.set(expiredDays)
                        }
                    } catch (ignore: NumberFormatException) {
                        Configs.yunCaiExpirationPrompt.set("")
                        Configs.yunCaiExpirationDays.set("")
                    }
                }
            }
        )
    }

    /**
     * 获取客服服务
     */
    fun fetchKefuService() {
        if (!Configs.isLogin.get()) return
        launchRequest(
            showLoading = false,
            request = { apiService.getService() },
            onSuccess = { bean ->
                bean.data?.apply {
                    // Left unchanged when the response has no data.
                    Configs.customerService.set(this.consumerH5Url)
                }
            },
        )
    }

    /**
     * 检查收货状态
     */
    private fun fetchDeliveryData() {
        if (!Configs.isLogin.get()) return
        launchRequest(
            showLoading = false,
            request = { apiService.delivery() },
            onSuccess = { data ->
                data.data?.let { deliveryData ->
                    if (deliveryData.orderNos != null && deliveryData.orderNos.isNotEmpty()) {
                        // Only responses with at least one order number open the delivery dialog.
                        _showDeliveryDialog.emit(deliveryData)
                    }
                }
            }
        )
    }

    /**
     * 签到接口调用
     */
    private fun signIn() {
        if (!Configs.isLogin.get()) return
        launchRequest(
            showLoading = false,
            request = { apiService.signIn() },
            onSuccess = { _ ->
                // no-op
            }
        )
    }

    /**
     * 请求云财会员相关信息
     */
    fun fetchYunCaiMemberInfo(force: Boolean = false) {
        if (!Configs.isLogin.get()) return
        // Skips the call if the store already holds member info, unless force is true.
        if (!force && YunCaiMemberStore.get() != null) return
        // The user id is captured before the request, so the refresh receives the id that was
        // active when the request began.
        val snapshotUid = Configs.userInfoNew.get()?.userId
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { memberRepository.memberInfo() },
            onSuccess = { dto -> dto.data?.let { YunCaiMemberStore.refresh(it, snapshotUid) } },
            onBusinessError = { _, _ -> }
        )
    }

    /**
     * 检查直播活动报名状态
     */
    private fun checkLiveActivitySignUp() {
        if (!Configs.isLogin.get()) return
        launchRequest(
            showLoading = false,
            request = { apiService.checkLiveActivitySignUp() },
            onSuccess = { data ->
                data.data?.let { liveActivityBean ->
                    if (liveActivityBean.isSignUp) {
                        // Only an activity the user has signed up for opens the dialog.
                        _showLiveActivityDialog.emit(liveActivityBean)
                    }
                }
            }
        )
    }

    /**
     * 获取购物车数量
     */
    fun fetchCartNum() {
        // Reset locally without a network call so a logged-out user never shows a stale count.
        if (!Configs.isLogin.get()) {
            _cartNum.value = 0
            return
        }
        // Example: data "12" gives 12; null or "abc" gives 0 through toIntOrNull.
        launchRequest(
            showLoading = false,
            request = { apiService.getCartNum() },
            onSuccess = { bean ->
                _cartNum.value = bean.data?.toIntOrNull() ?: 0
            },
            onFailed = { _ ->
                _cartNum.value = 0
            }
        )
    }

    /**
     * 获取全部数据
     */
    fun fetchAllData() {
        // These calls only launch requests; their responses can arrive in any order.
        fetchHomeConfig()
        fetchDeliveryData()
        checkLiveActivitySignUp()
        signIn()
        fetchCartNum()
        fetchYunCaiMemberInfo()
    }

    /**
     * 扫码领券：暂存待领优惠券。
     */
    fun holdPendingScanCoupon(bean: ScanBean) {
        pendingScanCoupon = bean
    }

    /**
     * 扫码领券：清空暂存的优惠券。
     */
    fun clearPendingScanCoupon() {
        pendingScanCoupon = null
    }

    /**
     * 扫码领券：消费暂存的优惠券并调用领券接口。
     * 请求在途时忽略重复触发；按"代次"丢弃过期请求的结果。
     */
    fun receivePendingScanCoupon() {
        // 1）检查是否有暂存券，如果没有则忽略
        val bean = pendingScanCoupon ?: run {
            LogUtil.d(TAG, "没有待完成的扫码领券意图，忽略本次领券")
            return
        }
        // A coupon that arrives while a request is running stays pending, so a later call can
        // still claim it.
        if (receiveCouponJob?.isActive == true) {
            LogUtil.d(TAG, "扫码领券请求已在途，忽略本次触发")
            return
        }
        // Cleared before the id check, so a coupon without an id is dropped rather than retried.
        pendingScanCoupon = null
        // 2）获取券id，缺失时提示并跳过领券
        val couponId = bean.newCouponId
        if (couponId.isNullOrBlank()) {
            LogUtil.e("扫码领券缺少券标识，无法领取优惠券")
            // Sends a message effect with no text.
            _scanCouponEffect.trySend(ScanCouponEffect.ShowMessage(null))
            return
        }
        // 3）递增代次，区分请求各代，同代才可发事件
        receiveCouponGeneration += 1
        val generation = receiveCouponGeneration
        LogUtil.d(TAG, "实名认证成功，调用领券接口领取优惠券")
        // The returned Job is kept only for the isActive check above.
        receiveCouponJob = launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { allowanceRepository.receiveGovernment(couponId) },
            onSuccess = {
                if (generation != receiveCouponGeneration) {
                    LogUtil.d(TAG, "扫码领券响应已过期，丢弃")
                    return@launchRequest
                }
                // 领券成功后把 scanBean 交给 UI 层展示成功弹窗
                _scanCouponEffect.trySend(ScanCouponEffect.ShowReceiveSuccess(bean))
            },
            onBusinessError = { code, msg ->
                if (generation != receiveCouponGeneration) return@launchRequest
                LogUtil.e("扫码领券失败：code=$code")
                _scanCouponEffect.trySend(ScanCouponEffect.ShowMessage(msg))
            }
        )
    }

    /**
     * Unlike the other fetches, there is no login check here, and start() does not call it.
     */
    fun fetchActiveInfo() {
        launchRequest(
            showLoading = false,
            request = { apiService.getActiveInfo() },
            onSuccess = { bean ->
                bean.data?.let { activeInfo ->
                    Configs.activeInfo.set(activeInfo)
                }
            }
        )
    }

    /**
     * fetchKefuService runs outside fetchAllData, so callers of fetchAllData alone do not refresh
     * customer service.
     */
    override fun start() {
        super.start()
        fetchAllData()
        fetchKefuService()
        pgyerViewModel.checkPgyerUpdate()
    }

    /**
     * TAG tags the debug logs; the error logs above pass only a message.
     */
    private companion object {
        const val TAG = "MainViewModel"
    }
}
