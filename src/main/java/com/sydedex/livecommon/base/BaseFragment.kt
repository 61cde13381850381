/*
 * Builds a fragment's view binding and view model by reflection from the two type arguments of the
 * subclass's direct superclass, then connects the view model's loading, business-error and
 * one-shot event flows to overridable UI hooks. onCreateView inflates the binding. onViewCreated
 * then creates the view model, calls initialize, launches collectors that run only while the view
 * is at least STARTED, and finally calls viewModel.start(). Loading is shown through one XPopup
 * loading popup kept in a field, which dismissLoadingDialog releases and onDestroyView closes.
 */
package com.sydedex.livecommon.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * @Description：带类型参数和通用生命周期，支持 ViewBinding 自动创建，带日志埋点
 */
abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Assigned inside createViewBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: V
    /**
     * Set in onViewCreated before initialize runs, so subclasses can use it from initialize
     * onward.
     */
    lateinit var viewModel: VM

    /**
     * The popup currently created, or null; createLoadingDialog returns early while this one is
     * showing.
     */
    private var loading: LoadingPopupView? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; results go to onPermissionResult.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted -> onPermissionResult(isGranted) }

    /**
     * 通过反射调用泛型中第一个类型参数（ViewBinding）的 inflate 方法创建 viewBinding
     */
    fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return try {
            // This is the direct superclass of the concrete class, so it must be
            // BaseFragment<SomeBinding, SomeVM> itself; if an intermediate generic class sits
            // between them, the argument is a type variable and the cast to Class throws.
            val superClass = javaClass.genericSuperclass
            if (superClass is ParameterizedType) {
                val viewBindingClass = superClass.actualTypeArguments[0] as Class<V>
                // Finds the static inflate(LayoutInflater, ViewGroup, boolean) of the binding
                // class; false is passed for attachToParent because the fragment framework
                // attaches the returned root.
                val method = viewBindingClass.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                method.isAccessible = true
                viewBinding = method.invoke(null, inflater, container, false) as V
                viewBinding
            } else {
                throw IllegalArgumentException("必须指定 ViewBinding 泛型参数")
            }
        } catch (e: Exception) {
            // 先交给埋点处理，再抛出
            handleBindingError(e)
            // Any failure, including the non-parameterized case, goes to handleBindingError first
            // and is then rethrown wrapped, so view creation cannot go on without a binding.
            throw RuntimeException("ViewBinding 初始化失败", e)
        }
    }

    /**
     * 子类实现，视图创建完成后的初始化
     */
    open fun initialize(savedInstanceState: Bundle?){}

    /**
     * 子类可重写，处理权限请求结果
     */
    open fun onPermissionResult(isGranted: Boolean) {}

    // 默认只记录日志，子类可重写
    open fun handleBindingError(e: Exception) {
        LogUtils.e("BaseFragment", "ViewBinding 初始化失败", e)
    }

    /**
     * 处理业务级别的错误（例如：网络请求成功，但 code != 200）
     * @param code 业务状态码，如 401
     * @param message 服务端返回的错误消息
     */
    open fun handleBusinessError(code: Int, message: String) {
        // 默认行为：统一处理常见的登录过期问题
        when (code) {
            // Codes 401 and 402 show the same fixed text; any other code shows the server message
            // unchanged.
            401 -> {
                // token 过期，统一引导登录
                showError("登录已过期，请重新登录")
            }
            402 -> {
                showError("登录已过期，请重新登录")
            }
            else -> showError(message)
        }
    }

    /**
     * 处理 ViewModel 中的通用单次事件 (SingleEvent)
     */
    open fun handleSingleEvent(event: BaseViewModel.SingleEvent) {
        when (event) {
            is BaseViewModel.SingleEvent.ShowMessage -> showError(event.message)
            is BaseViewModel.SingleEvent.NavigateTo -> {
                val intent = Intent(requireContext(), event.destinationClass).apply {
                    // Extras are merged into the intent only when the event carries a non-null
                    // Bundle.
                    event.extras?.let { putExtras(it) }
                }
                startActivity(intent)
            }
        }
    }

    // --- UI 显示控制接口 ---
    open fun hideError() {}
    /**
     * 显示全屏 loading（子类可替换成自己的实现）
     */
    open fun showLoading(msg: String = "加载中...") {
        showLoadingDialog(msg)
    }
    /**
     * 隐藏 loading（子类可替换成自己的实现）
     */
    open fun hideLoading() {
        dismissLoadingDialog()
    }

    open fun showError(message: String) {
        // 默认提供一个最通用的 Toast
        ToastUtils.showShort(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = createViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dismissed before super so the popup does not outlive the view it was shown over.
        dismissLoadingDialog()
        super.onDestroyView()
    }


    /**
     * 创建VM，获取泛型中第二个类型参数（viewModel产类）
     * 自动获取泛型参数中的 ViewModel 类型并绑定
     */
    private fun createViewModel() {
        val superClass = javaClass.genericSuperclass
        if (superClass !is ParameterizedType) {
            throw IllegalArgumentException("泛型参数缺失，请使用类似 BaseFragment<SomeBinding, SomeViewModel>() 的格式")
        }
        // Index 1 is the VM argument; ViewModelProvider(this) scopes it to this fragment, so the
        // same instance comes back after a configuration change.
        val type = superClass.actualTypeArguments[1]
        val viewModelClass = type as Class<VM>
        viewModel = ViewModelProvider(this).get(viewModelClass) as VM
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before initialize and the observers use it, and
        // start() runs only after the collectors are launched.
        createViewModel()
        initialize(savedInstanceState)
        observeViewModel()

        viewModel.start()
    }


    private fun observeViewModel() {
        //  监听加载状态 (StateFlow)
        observeState(viewModel.isLoading) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        // 监听业务错误 (Pair<Int, String>?)
        observeState(viewModel.businessError) { errorPair ->
            if (errorPair != null) {
                try {
                    // Both pair components are cast explicitly; a failed cast is only printed and
                    // no error is shown.
                    val code = errorPair.first as Int
                    val msg = errorPair.second as String
                    handleBusinessError(code, msg)
                } catch (e: Exception) {
                    // 如果发生基础类型转换异常，直接打印日志拦截，绝不闪退
                    e.printStackTrace()
                }
            } else {
                // A null value means no error, so hideError is called.
                hideError()
            }
        }

        // 监听单次全局事件 (SingleLiveEvent)
        observeEvent(viewModel.singleLiveEvent) { event ->
            handleSingleEvent(event)
        }
    }


    /**
     * 监听一次性事件（SingleLiveEvent）
     */
    private fun observeEvent(flow: Flow<BaseViewModel.SingleEvent>, action: (BaseViewModel.SingleEvent) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns; a StateFlow then delivers its current value again, so the loading and error
            // hooks run again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }


    /**
     * 监听普通 StateFlow
     */
    private fun <T> observeState(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    private fun createLoadingDialog(msg: String?, @ColorRes colorResId: Int, cancelable: Boolean) {
        // While a popup is visible, a new request is ignored, including its message.
        if (loading != null && loading!!.isShow) {
            return
        }

        // -1 keeps XPopup's current global colours; any other resource sets both the shadow and
        // primary colour globally.
        if (colorResId != -1){
            XPopup.setShadowBgColor(ContextCompat.getColor(requireContext(), colorResId))
            XPopup.setPrimaryColor(ContextCompat.getColor(requireContext(), colorResId))
        }

        loading = XPopup.Builder(requireContext())
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .asLoading(msg)

        loading?.show()
    }


    /**
     * 展示加载弹窗
     *
     * @param msg 提示文本（可选）
     */
    fun showLoadingDialog(msg: String?,cancelable: Boolean = true) {
        createLoadingDialog(msg, -1, cancelable)
    }

    /**
     * 关闭加载弹窗
     */
    fun dismissLoadingDialog() {
        // Restores the global XPopup colours that createLoadingDialog may have changed, before
        // dismissing.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
        XPopup.setPrimaryColor(Color.parseColor("#121212"))
        if (loading != null) {
            loading!!.dismiss()
        }
        // Cleared so the next showLoadingDialog builds a new popup.
        loading = null
    }
}
