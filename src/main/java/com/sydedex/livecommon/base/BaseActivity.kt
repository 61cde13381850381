package com.sydedex.livecommon.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.R
import com.sydedex.livecommon.service.ServiceFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Activity 基类 (严格版 & 统一处理模式)
 * 要求子类必须在泛型中提供 ViewBinding 和 ViewModel 类型
 * 通过反射调用静态 inflate 方法创建 ViewBinding
 * 可重写 handleBindingError 方法，用于自定义绑定失败时的UI表现
 *
 * @param V 要求为 ViewBinding 的子类
 * @param VM 要求为 BaseViewModel 的子类
 *
 * 【核心使用规范】：
 * 1. 必须包含 ViewBinding 和 ViewModel 两个泛型，缺一不可。
 * 2. 子类必须在声明时指定泛型，严禁使用原始类型。
 * 3. 错误示例 (编译将失败):
 *    - class MyActivity : BaseActivity() // 缺少泛型
 *    - class MyActivity : BaseActivity<ActivityMainBinding>() // 缺少 ViewModel 泛型
 * 4. 正确示例:
 *    - class MyActivity : BaseActivity<ActivityMainBinding, MainViewModel>()
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<V : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewBinding: V
    lateinit var viewModel: VM

    private var loading: LoadingPopupView? = null
    var rightTitle: TextView? = null
    var tvTitle: TextView? = null
    var leftBackTitle: ImageView? = null
    var statusBarHeight: Int = 0
    var titleStr: String?=null

    companion object {
        const val ARG_PAGE_TYPE = "page_type"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        // 1. 初始化 ViewBinding
        val layoutInflater = getLayoutInflater()
        // Runs after statusBarHeight is read, because the title wrapper pads its top by that
        // height.
        viewBinding = createViewBinding(layoutInflater)

        // This is read only once, during onCreate. A title set later adds no title bar. A null or
        // empty title sets the binding root directly as the content view.
        if (!setCommonTitleName().isNullOrEmpty()){
            initCommonTitle(setCommonTitleName()!!,viewBinding.root)
        } else {
            // 2. 设置布局
            setContentView(viewBinding.root)

        }

        initStatusBar()

        // 3. 反射创建 ViewModel
        createViewModel()

        // 4. 执行业务初始化
        initialize(savedInstanceState)

        // 5. 开启 ViewModel 观察
        observeViewModel()

        // This re-applies ImmersionBar with dark font after initialize(). A
        // setStatusBarDarkFont(false) call made inside initialize() is therefore overridden here.
        setStatusBarDarkFont()
        // 6. 触发生命周期回调
        viewModel.start()
    }

    open fun setCommonTitleName():String? {
        return titleStr
    }

    fun setStatusBarDarkFont(isDarkFont: Boolean = true) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(isDarkFont)
        }.init()
    }

    /**
     * 创建 ViewBinding (通过反射调用静态 inflate 方法)
     */
    fun createViewBinding(layoutInflater: LayoutInflater): V {
        // This only works when the concrete activity extends BaseActivity directly with concrete
        // type arguments. Through an intermediate subclass, genericSuperclass is that subclass and
        // the lookup fails.
        try {
            // 1. 查找 ViewBinding 的静态 inflate 方法
            val type = (javaClass.genericSuperclass as? ParameterizedType)
                ?.actualTypeArguments
                ?.get(0)
                ?: throw IllegalArgumentException("必须指定 ViewBinding 泛型参数，例如：BaseActivity<MainBinding, MainViewModel>()")


            val vbClass = type as Class<V>
            val inflateMethod = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            inflateMethod.isAccessible = true
            // The receiver is null because the generated inflate is static.
            viewBinding = inflateMethod.invoke(null, layoutInflater) as V

            // This hook runs before the title wrapper is built, so titleView fields are still null
            // here.
            initCommonTitle(viewBinding.root)
        } catch (e: NoSuchMethodException) {
            // 2. 如果找不到静态 inflate 方法，抛出异常（严格模式）
            throw IllegalStateException("${javaClass.simpleName}: ViewBinding 必须提供静态 inflate(LayoutInflater) 方法", e)
        } catch (e: ClassCastException) {
            // 3. 针对泛型类型转换错误给出明确提示
            throw IllegalStateException("${javaClass.simpleName}: 泛型参数类型不匹配", e)
        } catch (e: Exception) {
            // This hook cannot recover; the RuntimeException below is always thrown after it
            // returns.
            handleBindingError(e)
            throw RuntimeException("ViewBinding 初始化失败", e)
        }
        return viewBinding
    }

    @SuppressLint("SuspiciousIndentation")
    open fun initCommonTitle(title: String, rootView: View) {
        // 1. 创建根容器 LinearLayout
        val container = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // 2. 将持有 Binding 的 rootView 设置权重为 1
        // 这样它就会占据剩余的所有垂直空间
        rootView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0, // 高度设为 0
            1f // 权重设为 1，填充剩余空间
        )

        // 3. 创建标题布局
        val titleView = LayoutInflater.from(this).inflate(R.layout.layout_common_title_new, container, false)

        // 4. 设置标题内边距，顶部预留状态栏高度
        titleView.setPadding(32, statusBarHeight + 22, 32, 22)

        // 5. 将标题和内容添加到容器
        container.addView(titleView)
        container.addView(rootView)

        // 6. 显示布局
        setContentView(container)
        tvTitle = titleView.findViewById(R.id.tv_title)
        rightTitle = titleView.findViewById(R.id.tv_right_content)
        leftBackTitle = titleView.findViewById(R.id.iv_back)

        // 设置标题文字
        tvTitle?.text = title

        // 设置返回按钮点击事件
        leftBackTitle?.setOnClickListener {
            // Routing through the dispatcher lets registered back callbacks intercept the press.
            onBackPressedDispatcher.onBackPressed()
        }

        // 如果标题有特殊高度需求，可以在这里处理适配
        titleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so it runs once.
                titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 处理 ViewBinding 绑定时发生的异常。
     *
     * 当 createViewBinding() 方法中发生除缺少静态 inflate 方法和泛型类型不匹配以外的异常
     * （如反射调用 inflate 失败）时，此方法会被调用。
     *
     * 子类可以重写此方法，以自定义绑定失败时的 UI 表现（例如，跳转到一个专门的
     * “绑定错误”提示页面）。
     *
     * 默认实现是将异常详细信息打印到日志中，以帮助开发者快速定位问题。
     *
     * @param e 在绑定过程中捕获到的异常对象。
     */
    open fun handleBindingError(e: Exception) {
        // 默认行为：打印错误日志
        LogUtils.e("BaseActivity", "ViewBinding 初始化失败", e)

        // 默认不执行任何UI操作，此方法返回后 createViewBinding 会抛出 RuntimeException
    }

    open fun initCommonTitle(rootView: View) {}

    /**
     * 初始化业务
     * 默认空实现，子类可重写以执行业务初始化。
     */
    open fun initialize(savedInstanceState: Bundle?) {}

    private fun createViewModel() {
        // Index 1 is the VM argument. If the argument is not a concrete Class, the cast below
        // throws an uncaught ClassCastException.
        val type = (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments
            ?.get(1)

        if (type == null) {
            // 父类未携带泛型参数时抛出运行时异常
            throw IllegalArgumentException("泛型参数缺失，请使用类似 BaseActivity<SomeBinding, SomeViewModel>() 的格式")
        }

        val vmClass = type as Class<VM>
        // ViewModelProvider returns the same instance across configuration changes, so start()
        // runs again on that instance after recreation.
        viewModel = ViewModelProvider(this).get(vmClass)
    }

    /**
     * 统一处理 ViewModel 层面的逻辑错误
     */
    open fun handleBusinessError(code: Int, message: String) {
        when (code) {
            401 -> {
                // 跳转登录页
                ServiceFactory.loginService?.start(this)
                // finish() runs even when loginService is null and no login screen starts.
                finish()

            }

            402 -> {
                // 提示登录过期并跳转登录页
                showError("登录已过期，请重新登录")
                // The message is shown before leaving, so it outlives this finishing activity as a
                // toast.
                ServiceFactory.loginService?.start(this)
                finish()
            }

            else -> {
                // 默认弹出 Toast 或错误页
                showError(message)
            }
        }
    }

    /**
     * 【核心方法】初始化状态栏相关配置。
     * 它检查是否启用状态栏，如果启用，则调用 ImmersionBar 进行初始化。
     */
    fun initStatusBar() {
        // 核心控制开关：如果 isStatusBar() 返回 false，则直接退出，不进行任何配置。
        if (!this.isStatusBar()) return
        ImmersionBar.with(this)
            .apply {
                // 处理键盘弹出时的布局调整
                keyboardEnable(this@BaseActivity.isKeyboardAdjustEnabled())
            }
            // init() 执行最终的配置生效
            .init()
        // 2. 设置沉浸模式标志
        // 使用 Kotlin 的属性访问语法
        val window = this.window

        // The flags are assigned, not OR-ed, so any visibility flags already on the decor view are
        // replaced.
        window.decorView.systemUiVisibility = (
            // 稳定布局，并让内容延伸到状态栏下方
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        // 0x00000000 (完全透明)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 控制是否启用状态栏配置。
     * @return Boolean 始终返回 true (启用状态栏)。
     */
    fun isStatusBar(): Boolean {
        // This is not open, so the status bar setup always runs.
        return true
    }

    fun isKeyboardAdjustEnabled(): Boolean {
        // 默认不使用键盘调整来适应 Activity 布局
        return false
    }

    /**
     * 观察 ViewModel 内容
     */
    private fun observeViewModel() {
        // 1. 观察加载状态
        observeState(viewModel.isLoading) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        // 2. 观察业务错误
        observeState(viewModel.businessError) { errorData ->
            errorData?.let {
                val (code, message) = it
                // A non-null value is destructured into code and message. Null means the error was
                // cleared.
                handleBusinessError(code, message.orEmpty()) // 调用业务错误处理方法
            } ?: run {
                // 业务错误被清除，可以在此处隐藏 UI提示
                hideError()
            }
        }

        // 3. 观察单次事件，如页面跳转或 Toast
        observeEvent(viewModel.singleLiveEvent) { event ->
            // 在 BaseActivity 中统一处理事件的逻辑
            handleSingleEvent(event)
        }
    }

    /**
     * 辅助函数：观察 Flow (用于状态数据)
     */
    private fun <T> observeState(flow: Flow<T>, action: (T) -> Unit) {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and relaunched on every return to STARTED, so
            // the flow is collected afresh each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * 辅助函数：观察 Flow (用于单次事件)
     */
    private fun observeEvent(
        flow: Flow<BaseViewModel.SingleEvent>,
        action: (BaseViewModel.SingleEvent) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * 统一处理单次事件 (消息提示、页面跳转)
     */
    open fun handleSingleEvent(event: BaseViewModel.SingleEvent) {
        when (event) {
            is BaseViewModel.SingleEvent.ShowMessage -> {
                showError(event.message)
            }
            is BaseViewModel.SingleEvent.NavigateTo -> {
                val intent = Intent(this, event.destinationClass)
                // Null extras leave the Intent without extras.
                event.extras?.let { intent.putExtras(it) }
                startActivity(intent)
            }
        }
    }

    /**
     * 显示通用加载中界面
     */
    open fun showLoading(msg: String = "加载中...") {
        showLoadingDialog(msg)
    }

    /**
     * 隐藏加载界面
     */
    open fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * 隐藏错误提示（通常用于清除之前显示的错误状态）
     */
    open fun hideError() {
        // 可以在此处实现隐藏 ErrorView 或清除 Snackbar 的逻辑
    }

    /**
     * 统一显示错误提示 (通用)
     */
    open fun showError(message: String) {
        ToastUtils.showShort(message)
    }

    fun showLoadingDialog(text: String?, cancelable: Boolean = true) {
        // 调用核心实现，颜色传 -1 表示使用默认样式
        createLoadingDialog(text, -1, cancelable)
    }

    /**
     * 隐藏 Loading 弹窗
     */
    fun dismissLoadingDialog() {
        // 恢复默认的背景色和主色
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
        // XPopup colors are global. They are reset here so a custom color from createLoadingDialog
        // doesn't leak into later popups.
        XPopup.setPrimaryColor(Color.parseColor("#121212"))

        // Kotlin 简洁判空写法
        if (loading?.isShow == true) {
            loading?.dismiss()
        }

        // Cleared even when the popup was not showing, so the next show builds a new one.
        loading = null
    }

    /**
     * 核心 Loading 弹窗实现。
     *
     * @param text Loading 框显示的文本。
     * @param color Loading 框的主色和阴影颜色的资源ID，-1 表示不指定。
     * @param cancelable 是否可以被取消（点击外部或返回键）。
     */
    private fun createLoadingDialog(text: String?, @ColorRes color: Int, cancelable: Boolean) {
        // Kotlin 简洁判空和状态检查
        if (loading?.isShow == true) {
            // While a dialog is showing, a second call is ignored, including its text and color.
            return // 已经显示，直接返回，防止重复创建
        }

        // 统一的 Loading 样式设置：
        if (color != -1) { // -1 表示不指定颜色，使用 XPopup 默认样式
            // Here color is a resource id. It is resolved once and used for both shadow and
            // primary color.
            XPopup.setShadowBgColor(ContextCompat.getColor(this, color))
            XPopup.setPrimaryColor(ContextCompat.getColor(this, color))
        }

        loading = XPopup.Builder(this)
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .asLoading(text)

        // 最终显示
        loading?.show()
    }

    /**
     * 处理权限请求结果的回调
     * @param isGranted 权限是否已授予
     */
    open fun onPermissionResult(isGranted: Boolean) {
        // 默认空实现，由子类重写
    }

    // =================================================================
    // 权限请求启动器
    // =================================================================

    /**
     * 请求权限的 ActivityResultLauncher
     * 它是一个启动器，用于 Activity 或 Fragment 中。
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }

    /**
     * 启动 Activity 的快捷方法。
     * @param T 目标 Activity 的类型。
     * @param bundle 可选的 Bundle 对象。
     * @param applyExtras 可选的 lambda 表达式，用于在 Intent 上添加额外的键值对。
     */
    inline fun <reified T : Any> startActivity(
        bundle: Bundle? = null,
        noinline applyExtras: (Intent.() -> Unit)? = null
    ) {
        val intent = Intent(this, T::class.java)

        // 如果提供了 lambda，则在 Intent 上添加额外的参数
        applyExtras?.invoke(intent)

        // The bundle goes to Activity.startActivity as launch options, not as Intent extras.
        // Extras must be added through applyExtras.
        startActivity(intent, bundle)
    }

}
