/*
 * Builds screens on a shared pattern: it reads the subclass's two type arguments by reflection to
 * inflate a ViewBinding and get an activity-scoped ViewModel, then sets up the status bar, an
 * optional common title bar and a loading popup. onCreate fixes the order: status bar height,
 * binding, content view (wrapped in a title bar when a title name exists), status bar setup, view
 * model, icon colour, subclass initialize, observers, and finally viewModel.start. The observers
 * collect the view model's loading, error and single-event flows while the activity is started,
 * and route them to showLoading/hideLoading, handleBusinessError and handleSingleEvent. One popup
 * field is shared by the show and dismiss paths.
 */
package com.live.module.core.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.live.module.core.R
import com.live.module.core.helper.LoginHelper
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Type arguments are read by index (0 = binding, 1 = view model) from the direct generic
 * superclass, so a subclass must extend this class directly with concrete classes.
 */
abstract class BaseMvvmActivity<V : ViewBinding, VM : BaseMvvmViewModel> : AppCompatActivity() {

    companion object {
        const val ARG_PAGE_TYPE = "page_type"
    }

    var leftBack: ImageView? = null
    var rightTitle: TextView? = null
    /**
     * Holds 0 until onCreate reads it; initCommonTitle adds it to the title bar's top padding.
     */
    var statusBarHeight = 0
    /**
     * Default source for getCommonTitleName; it must be non-empty before onCreate reaches its
     * title check, or no title bar is built.
     */
    var titleStr: String? = null
    var tvTitle: TextView? = null

    lateinit var viewBinding: V
    /**
     * Assigned only after the content view and status bar are set up, so reading it from
     * getCommonTitleName, initCommonTitle or isStatusBar throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    private var loading: LoadingPopupView? = null
    /**
     * Never reset here, so onLoginExpired acts at most once per activity instance.
     */
    private var loginExpiredHandled = false
    /**
     * Compared by reference, so a new Pair with equal contents is handled again, while the same
     * instance re-collected after a restart is skipped.
     */
    private var handledError: Pair<Int, String>? = null
    /**
     * When false, every isLoading value is ignored, including false; only the businessError path
     * still hides the popup.
     */
    var isAutoShowLoading = true

    /**
     * Activity 初始化入口。
     *
     * 在基类完成布局、状态栏、ViewModel 创建和观察者绑定后被调用，
     * 子类通常在这里初始化列表、触发页面请求。
     */
    abstract fun initialize(savedInstanceState: Bundle?)

    /**
     * 是否启用状态栏适配。
     *
     * 默认返回 true（启用）。子类可重写返回 false 以关闭状态栏 padding 处理。
     */
    open fun isStatusBar(): Boolean = true

    /**
     * 是否启用 Edge-to-Edge 布局。
     */
    open fun useEdgeToEdge(): Boolean = false

    /**
     * 输入法弹出是否应调整页面布局。
     */
    open fun isKeyboardAdjustEnabled(): Boolean = false

    /**
     * 设置状态栏前景色（深色/浅色）。
     */
    open fun setStatusBarDarkFont(isDark: Boolean = true) {
        // With edge-to-edge, light status-bar appearance means dark icons, so isDark maps
        // directly; the return skips ImmersionBar.
        if (useEdgeToEdge()) {
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightStatusBars = isDark
            return
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(isDark)
            .init()
    }

    fun applyStatusBarDarkFont(isDark: Boolean) {
        setStatusBarDarkFont(isDark)
    }

    @Suppress("UNCHECKED_CAST")
    fun createViewBinding(inflater: LayoutInflater): V {
        try {
            // Catch-all note: the IllegalArgumentException thrown below is caught by the generic
            // Exception branch, passed to handleBindingError and rethrown wrapped in
            // RuntimeException.
            val type = javaClass.genericSuperclass
            if (type !is ParameterizedType) {
                throw IllegalArgumentException("必须指定 ViewBinding 泛型参数，例如：BaseActivity<MainBinding, MainViewModel>()")
            }
            // If the first type argument is itself parameterized, this cast fails and surfaces as
            // the IllegalStateException about mismatched types.
            val vbClass = type.actualTypeArguments[0] as Class<*>
            val method = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            )
            method.isAccessible = true
            // inflate is static, so it is invoked with a null receiver; the result is stored in
            // the field as well as returned.
            viewBinding = method.invoke(null, inflater) as V
        } catch (e: NoSuchMethodException) {
            throw IllegalStateException("${javaClass.simpleName}: ViewBinding 必须提供静态 inflate(LayoutInflater) 方法", e)
        } catch (e: ClassCastException) {
            throw IllegalStateException("${javaClass.simpleName}: 泛型参数类型不匹配", e)
        } catch (e: Exception) {
            handleBindingError(e) // 让子类自定义处理
            throw RuntimeException("ViewBinding 初始化失败", e)
        }
        return viewBinding
    }

    /**
     * ViewBinding 初始化失败回调。
     *
     * 当 ViewBinding 创建过程中发生异常时调用。默认记录错误日志。
     * 子类可重写以上报错误或展示降级 UI。
     *
     * @param e 初始化异常
     */
    open fun handleBindingError(e: Exception) {
        LogUtil.e("BaseActivity: ViewBinding 初始化失败", e)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("泛型参数缺失，请使用类似 BaseActivity<SomeBinding, SomeViewModel>() 的格式")
        }
        // ViewModelProvider(this) scopes the model to this activity, so after a configuration
        // change the same instance is returned.
        val vmClass = type.actualTypeArguments[1] as Class<out ViewModel>
        viewModel = ViewModelProvider(this)[vmClass] as VM
    }

    /**
     * Same activity scope as the main view model; repeated calls with one class return one
     * instance.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this)[modelClass]
    }

    /**
     * 返回当前页面标题，默认取 titleStr。
     */
    open fun getCommonTitleName(): String? = titleStr

    @SuppressLint("SuspiciousIndentation")
    open fun initCommonTitle(title: String, rootView: View) {
        // Builds a vertical layout with the title on top and rootView below it, filling the rest
        // through height 0 and weight 1.
        val rootLayout = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        params.weight = 1F
        // Replaces any layout params rootView already had.
        rootView.layoutParams = params
        val commonTitle = LayoutInflater.from(this)
            .inflate(R.layout.layout_common_title, rootLayout, false)
        // These are raw pixels, not converted with dp(); a status bar of 63 px gives a top padding
        // of 85 px.
        commonTitle.setPadding(
            32,
            statusBarHeight + 22,
            32,
            22
        )
        rootLayout.addView(commonTitle)
        rootLayout.addView(rootView)
        // Sets the content here, so onCreate skips its own setContentView for titled screens.
        setContentView(rootLayout)
        tvTitle = commonTitle.findViewById(R.id.tv_title)
        rightTitle= commonTitle.findViewById(R.id.tv_right_content)
        leftBack = commonTitle.findViewById(R.id.iv_back)

        tvTitle?.text= title
        // Goes through the dispatcher, so registered back callbacks run before the default finish.
        leftBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        commonTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                commonTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }


    /**
     * 标准 edge-to-edge 状态栏处理：
     * - 沉浸式全屏
     * - 仅对 navigationBars 和 ime 作 insets 适配
     * - 状态栏/导航栏透明
     * - 系统栏图标前景由 setStatusBarDarkFont(isDark) 控制
     */
    fun initEdgeToEdgeStatusBar() {
        // 1. 启用 Edge-to-Edge（核心，确保状态栏透明）
        // androidx.activity 提供的扩展
        enableEdgeToEdge()

        // 2. 调整 contentView 的 inset（只加底部 padding）
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val sysBars = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
            )
            // 直接处理底部 padding（如 contentView 全屏贴底）
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, sysBars.bottom)
            // Consuming the insets stops them from reaching child views; only bottom padding is
            // applied, so content still draws under the status bar.
            WindowInsetsCompat.CONSUMED
        }
    }

    fun initStatusBar() {
        // Runs after setContentView because it reads viewBinding.root; with a title bar this is
        // the inner view, and the top gap comes from the title's padding.
        if (!isStatusBar()) return

        if (useEdgeToEdge()) {
            // 使用标准 Edge-to-Edge 状态栏处理
            initEdgeToEdgeStatusBar()
            return
        }

        // ImmersionBar 方式（不处理前景色）
        ImmersionBar.with(this)
            .keyboardEnable(isKeyboardAdjustEnabled())
            .init()
        // Lets content lay out behind a transparent status bar while ImmersionBar handles keyboard
        // adjustment.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
            // 只处理底部
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, sysBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Each call launches its own coroutine; restarting after a stop collects the flow from the
     * start again, so a flow that keeps its latest value delivers it again.
     */
    private fun <T> observeState(flow: Flow<T>, action: (T) -> Unit) {
        lifecycleScope.launch {
            // With STARTED, collection pauses while the activity is stopped and resumes on start,
            // so loading and error updates are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * Same lifecycle-bound collection as observeState, typed for single events.
     */
    private fun observeEvent(
        flow: Flow<BaseMvvmViewModel.SingleEvent>,
        action: (BaseMvvmViewModel.SingleEvent) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * An override that does not call super drops the loading, error and event handling.
     */
    open fun observeViewModel() {
        // 通用 loading 和错误状态
        observeState(viewModel.isLoading) { loading ->
            if (!isAutoShowLoading) {
                return@observeState
            }
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        observeState(viewModel.businessError) { error ->
            hideLoading()
            if (error != null) {
                // Each start collects the current error again; an error is handled only once.
                if (error !== handledError) {
                    handledError = error
                    handleBusinessError(error.first, error.second)
                }
            } else {
                hideError()
            }
        }
        // 单次事件（SingleLiveEvent 语义）
        observeEvent(viewModel.singleLiveEvent) { event ->
            handleSingleEvent(event)
        }
    }

    /**
     * 单次事件收口入口。默认处理 Toast 和 Activity 导航，子类可以重写扩展少量特例。
     */
    open fun handleSingleEvent(event: BaseMvvmViewModel.SingleEvent) {
        // ShowMessage goes through showError, so overriding showError changes both event and error
        // messages.
        when (event) {
            is BaseMvvmViewModel.SingleEvent.ShowMessage -> {
                showError(event.message)
            }

            is BaseMvvmViewModel.SingleEvent.NavigateTo -> {
                val intent = Intent(this, event.destinationClass)
                // Null extras are skipped; the intent then carries only the destination class.
                event.extras?.let(intent::putExtras)
                startActivity(intent)
            }
        }
    }

    open fun hideError() {}

    /**
     * 显示加载状态，默认展示 Loading 弹窗。
     */
    open fun showLoading(msg: String = "加载中...") {
        showLoadingDialog(msg)
    }

    /**
     * 隐藏加载状态。
     */
    open fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * 错误提示。
     */
    open fun showError(message: String) {
        ToastUtils2.showBottomToastOnce(message)
    }

    /**
     * 显示带背景的加载弹窗。
     */
    fun showLoadingDialog(message: String?, cancel: Boolean = true) {
        // -1 tells createLoadingDialog to leave the global popup colours unchanged.
        createLoadingDialog(message, -1, cancel)
    }

    private fun createLoadingDialog(
            message: String?,
            @ColorRes color: Int,
            cutOut: Boolean
    ) {
        // While a popup is showing, a new request is ignored, including its message.
        if (loading?.isShow == true) return
        if (color != -1) {
            // These setters change colours for popups built afterwards; dismissLoadingDialog puts
            // fixed defaults back.
            XPopup.setShadowBgColor(ContextCompat.getColor(this, color))
            XPopup.setPrimaryColor(ContextCompat.getColor(this, color))
        }

        // cutOut controls whether back press and outside touches close the popup;
        // showLoadingDialog passes true by default.
        loading = XPopup.Builder(this)
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .dismissOnBackPressed(cutOut)
                .dismissOnTouchOutside(cutOut)
                .asLoading(message)
        loading?.show()
    }

    /**
     * 外部可主动登出/过期通知，走统一状态更新与提示。
     */
    fun onLoginExpired(message: String?, onLoggedOutNavigate: () -> Unit) {
        if (loginExpiredHandled) return
        loginExpiredHandled = true
        // The popup is closed before the toast and navigation so it does not stay over the next
        // screen.
        dismissLoadingDialog()

        // Falls back to a fixed message when the given one is null or empty.
        ToastUtils2.showBottomToastOnce(
                if (message.isNullOrEmpty()) "登录已过期，请重新登录" else message
        )
        onLoggedOutNavigate()
    }

    fun dismissLoadingDialog() {
        // Resets the global colours on every dismiss, undoing any colour set by
        // createLoadingDialog.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
        XPopup.setPrimaryColor(Color.parseColor("#121212"))

        if (loading?.isShow == true) {
            loading?.dismiss()
        }
        // Cleared even when not showing, so the next show builds a new popup.
        loading = null
    }

    inline fun <reified T> startActivity(
        extras: Bundle? = null,
        noinline intentConfig: (Intent.() -> Unit)? = null
    ) {
        // Extras are added before intentConfig runs, so the config block can override them or add
        // flags.
        val intent = Intent(this, T::class.java)
        extras?.let { intent.putExtras(it) }
        intentConfig?.invoke(intent)
        startActivity(intent)
    }

    open fun setCommonTitleLeftIcon(resId: Int) {
        // Does nothing when no common title bar was built, because leftBack stays null.
        leftBack?.setImageResource(resId)
    }

    /** The status bar height in px, read in onCreate; the top padding of custom title bars. */
    @JvmName("statusBarHeightPx")
    fun getStatusBarHeight(): Int = statusBarHeight

    /**
     * 业务错误统一处理：998、403 不提示，401/402 弹出登录提示。
     */
    open fun handleBusinessError(code: Int, message: String) = when (code) {
        // 998 and 403 are silent; 401 and 402 show a toast and a login dialog; any other code
        // shows the server message, e.g. code 500 with "x" calls showError("x").
        998 -> {
        }
        401 -> {
            val msg = "未登录，请登录！"
            showError(msg)
            LoginHelper.showLoginDialogTips(this, content = msg)
        }
        402 -> {
            val msg = "登录已过期，请重新登录"
            showError(msg)
            LoginHelper.showLoginDialogTips(this, content = msg)
        }
        403 -> {
        }
        else -> {
            showError(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the binding and title bar, because initCommonTitle uses it for padding.
        statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        createViewBinding(layoutInflater)

        // Called before createViewModel, so overrides can use fields but not viewModel.
        val commonTitleName = getCommonTitleName()
        if (!commonTitleName.isNullOrEmpty()) {
            val root = viewBinding.root
            initCommonTitle(commonTitleName,root)
        } else {
            setContentView(viewBinding.root)
        }
        addBuildTimeBadgeIfNeeded()
        // Must follow the content view, because both status bar paths attach an insets listener to
        // viewBinding.root.
        initStatusBar()
        createViewModel()
        // Uses the default argument true (dark icons); in the ImmersionBar path this is a second
        // ImmersionBar init after initStatusBar.
        setStatusBarDarkFont()
        initialize(savedInstanceState)
        // Runs after initialize; the coroutines launch now, but collection starts only once the
        // activity reaches STARTED.
        observeViewModel()
        // Called last, after observers are registered.
        viewModel.start()
    }

    private fun addBuildTimeBadgeIfNeeded() {}

    /**
     * Sizes are converted with dp(), so padding and height scale with screen density.
     */
    private fun createBadgeView(text: String, bg: Int): TextView = TextView(this).apply {
        this.text = text
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 10f
        setGravity(Gravity.CENTER)
        setPadding(dp(6f), dp(3f), dp(6f), dp(3f))
        minimumHeight = dp(24f)
        background = GradientDrawable().apply {
            setColor(bg)
            cornerRadius = dp(4f).toFloat()
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel; 6 dp at density 2.75 is 16.5, giving 17.
     */
    private fun dp(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

}
