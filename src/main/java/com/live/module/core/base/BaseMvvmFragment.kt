/*
 * Base for fragments whose binding and view model classes are found by reflection from the type
 * arguments of the nearest parameterized superclass. onCreateView inflates the binding and gets a
 * fragment-scoped view model; onViewCreated runs initialize, attaches collectors to the view
 * model's loading, business-error and single-event flows, then calls start. One XPopup loading
 * popup is kept in a field and shown or dismissed from the loading flow.
 */
package com.live.module.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.live.module.core.helper.LoginHelper
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Fragment counterpart of [BaseMvvmActivity]: the binding and view model come from the two type
 * arguments, [initialize] runs once the view exists, and the view model's loading, business-error
 * and single events are handled the same way.
 */
abstract class BaseMvvmFragment<V : ViewBinding, VM : BaseMvvmViewModel> : Fragment() {

    lateinit var viewBinding: V
    lateinit var viewModel: VM

    private var loading: LoadingPopupView? = null
    /**
     * Last business error passed to handleBusinessError; it lives on the fragment, so it outlasts
     * a recreated view and a replayed error is skipped.
     */
    private var handledError: Pair<Int, String>? = null
    /**
     * When false, isLoading values are ignored, though a business error still hides the loading
     * popup.
     */
    var isAutoShowLoading = true

    abstract fun initialize(savedInstanceState: Bundle?)

    /** The first parameterized superclass: a subclass of an abstract subclass still finds its types. */
    private fun typeArguments(): ParameterizedType {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        // Walks up superclasses until one is parameterized, so Sub extends Page extends
        // BaseMvvmFragment<PageBinding, PageVM> resolves to the last; a null or non-Class type
        // throws. Arguments are read by position: binding first, view model second.
        while (type !is ParameterizedType) {
            type = (type as? Class<*>)?.genericSuperclass
                ?: throw IllegalArgumentException("必须指定泛型参数，例如：BaseMvvmFragment<SomeBinding, SomeViewModel>()")
        }
        return type
    }

    /** Inflates the binding of the first type argument; a subclass may inflate it directly instead. */
    @Suppress("UNCHECKED_CAST")
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        try {
            val vbClass = typeArguments().actualTypeArguments[0] as Class<*>
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToRoot false, as the fragment attaches the returned root itself; any failure
            // is logged and rethrown.
            val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            return method.invoke(null, inflater, container, false) as V
        } catch (e: Exception) {
            LogUtil.e("BaseMvvmFragment: ViewBinding 初始化失败", e)
            throw RuntimeException("ViewBinding 初始化失败", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createViewBinding(inflater, container)
        // ViewModelProvider(this) scopes the model to this fragment, so getViewModel with the same
        // class returns this same instance.
        viewModel = ViewModelProvider(this)[typeArguments().actualTypeArguments[1] as Class<out ViewModel>] as VM
        return viewBinding.root
    }

    /** The status bar height in px. */
    fun getStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)

    /** The top inset the page content must keep clear of: the status bar. */
    fun getTopSafeArea(): Int = getStatusBarHeight()

    fun statusBarDarkFont(dark: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(dark).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs before observers are attached and start is called, so subclass setup
        // such as isAutoShowLoading is already in place.
        initialize(savedInstanceState)
        observeViewModel()
        viewModel.start()
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    private fun <T> observeState(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and begins again at each STARTED, ending
            // with the view; every restart subscribes to the flow anew.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    open fun observeViewModel() {
        observeState(viewModel.isLoading) { loading ->
            if (!isAutoShowLoading) return@observeState
            if (loading) showLoading() else hideLoading()
        }
        observeState(viewModel.businessError) { error ->
            hideLoading()
            // Each start collects the current error again; an error is handled only once.
            if (error != null && error !== handledError) {
                // Identity, not equality, is compared: a new Pair with the same code and message
                // is handled again.
                handledError = error
                handleBusinessError(error.first, error.second)
            }
        }
        observeState(viewModel.singleLiveEvent) { event -> handleSingleEvent(event) }
    }

    open fun handleSingleEvent(event: BaseMvvmViewModel.SingleEvent) {
        when (event) {
            is BaseMvvmViewModel.SingleEvent.ShowMessage -> showError(event.message)
            is BaseMvvmViewModel.SingleEvent.NavigateTo -> {
                val intent = android.content.Intent(requireContext(), event.destinationClass)
                // Extras are copied only when present; the intent names the target class directly.
                event.extras?.let(intent::putExtras)
                startActivity(intent)
            }
        }
    }

    open fun showLoading(msg: String = "加载中...") {
        showLoadingDialog(msg)
    }

    open fun hideLoading() {
        dismissLoadingDialog()
    }

    open fun showError(message: String) {
        ToastUtils2.showBottomToastOnce(message)
    }

    fun showLoadingDialog(message: String?, cancel: Boolean = true) {
        // A second call while one popup is showing returns early, so its message and cancel flag
        // are ignored.
        if (loading?.isShow == true) return
        loading = XPopup.Builder(requireContext())
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .dismissOnBackPressed(cancel)
            .dismissOnTouchOutside(cancel)
            .asLoading(message)
        loading?.show()
    }

    fun dismissLoadingDialog() {
        // Resets XPopup's global shadow and primary colours, which affects every popup built
        // afterwards.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
        XPopup.setPrimaryColor(Color.parseColor("#121212"))
        if (loading?.isShow == true) loading?.dismiss()
        loading = null
    }

    /**
     * 业务错误统一处理：998、403 不提示，401/402 弹出登录提示。
     */
    open fun handleBusinessError(code: Int, message: String) {
        // Example: code 402 toasts its fixed message and passes it to the login dialog; code 500
        // with message m toasts m; 998 and 403 show nothing.
        when (code) {
            998, 403 -> Unit
            401 -> {
                val msg = "未登录，请登录！"
                showError(msg)
                LoginHelper.showLoginDialogTips(requireContext(), content = msg)
            }
            402 -> {
                val msg = "登录已过期，请重新登录"
                showError(msg)
                LoginHelper.showLoginDialogTips(requireContext(), content = msg)
            }
            else -> showError(message)
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the popup from staying on screen after the view is gone.
        dismissLoadingDialog()
        super.onDestroyView()
    }
}
