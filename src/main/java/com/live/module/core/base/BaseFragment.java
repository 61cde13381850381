/*
 * Base fragment that inflates its view binding by reflection from the subclass's type argument.
 * Once the view is created it binds the view lifecycle, sets up the status and navigation bars,
 * and then calls the subclass hooks initData and initClickListeners, in that order. Subclasses
 * tune this by overriding the boolean hooks, and they receive debounced clicks in handleClick
 * after registering views with setClickListeners. One XPopup loading popup is held in loading and
 * is released together with the binding in onDestroyView.
 */
package com.live.module.core.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.live.module.core.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment implements View.OnClickListener {
    private static final long CLICK_INTERVAL = 500; // 防抖间隔
    /**
     * Updated only when a click is accepted, so rapid taps are measured against the last handled
     * click.
     */
    private long lastClickTime = 0;                // 上次点击时间
    protected V binding;                          // 布局绑定对象
    private LoadingPopupView loading;             // 加载弹窗

    private void createLoadingDialog(String message, @ColorRes int bgColor) {
        // Returns early while a popup is showing, so repeated calls neither stack popups nor
        // change the shown message.
        if (isLoadingShowing()) return;
        // -1 is the marker that showLoadingDialog passes to keep XPopup's current colors. These
        // are static setters on XPopup, not options on the builder below.
        if (bgColor != -1) {
            XPopup.setShadowBgColor(ContextCompat.getColor(requireActivity(), bgColor));
            XPopup.setPrimaryColor(ContextCompat.getColor(requireActivity(), bgColor));
        }
        loading = new XPopup.Builder(requireActivity())
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asLoading(message);
        loading.show();
    }

    private void handleBindingError(Exception e) {
        Log.e("BaseFragment", "布局初始化异常：" + e.getMessage(), e);
    }

    private void initLifecycleBinding() {
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    private void initNavigationBar() {
        // Hiding happens only when a subclass opts in through isHideNavigationBars. The controller
        // may be null, in which case the bars are left as they are.
        if (binding != null && isHideNavigationBars()) {
            WindowInsetsControllerCompat controller =
                    ViewCompat.getWindowInsetsController(binding.getRoot());
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.navigationBars());
            }
        }
    }

    private void initStatusBar() {
        if (!isStatusBar()) return;
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(statusBarDarkFont())
                .setOnKeyboardListener(this::onKeyboardChangeCallBack)
                .init();
        // These run after ImmersionBar's init, so the layout flags and the transparent color are
        // the last ones set on the window, and content is laid out behind the status bar.
        requireActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
    private void initViewBinding(LayoutInflater inflater) throws Exception {
        Class<?> clazz = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // The type argument must be a binding class with a static inflate(LayoutInflater) method.
        // A subclass that does not extend BaseFragment directly with such an argument makes the
        // cast or the lookup throw, and onCreateView catches that.
        binding = (V) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }

    private boolean isLoadingShowing() {
        return loading != null && loading.isShow();
    }

    private void releaseResources() {
        dismissLoadingDialog();
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).unbind();
        }
        binding = null;
    }

    public void dismissLoadingDialog() {
        if (isLoadingShowing()) loading.dismiss();
        // Cleared even when the popup is not showing, so the next show always builds a new popup.
        loading = null;
    }

    public boolean statusBarDarkFont() {
        return false;
    }

    public boolean isHideNavigationBars() {
        return false;
    }

    public void initClickListeners() {
    }

    public abstract void initData(); // 抽象初始化数据方法（必须实现）

    public boolean isStatusBar() {
        return true;
    }

    public void onKeyboardChangeCallBack(boolean isPopup, int keyboardHeight) {
    }

    public <T extends ViewModel> T getViewModel(Class<T> clazz) {
        // Scoped to this fragment, so asking for the same class again returns the same instance
        // for the fragment's lifetime.
        return new ViewModelProvider(this).get(clazz);
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: after a click accepted at 1000 ms, a click at 1300 ms is dropped (300 < 500)
        // and a click at 1600 ms passes (600 ≥ 500).
        if (currentTime - lastClickTime < CLICK_INTERVAL) return;
        lastClickTime = currentTime;
        handleClick(v);
    }

    public void handleClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            initViewBinding(inflater);
            return binding.getRoot();
        } catch (Exception e) {
            handleBindingError(e);
            // On failure an empty FrameLayout is returned and binding stays null, which makes
            // onViewCreated skip all setup.
            return new FrameLayout(requireContext());
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so the popup is dismissed and any DataBinding is unbound while the
        // view still exists. Nulling binding stops the fragment from holding the destroyed view.
        releaseResources(); // 释放资源
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        // The lifecycle owner is set before initData, so LiveData used in the layout can update
        // the views as soon as the subclass starts loading.
        initLifecycleBinding();  // DataBinding生命周期绑定
        initStatusBar();         // 状态栏初始化
        initNavigationBar();
        initData();              // 子类数据初始化
        initClickListeners();    // 点击监听初始化
    }

    public void setClickListeners(View... views) {
        for (View v : views) {
            // Every view routes to onClick, so all of them share one debounce timer.
            v.setOnClickListener(this);
        }
    }

    public void showLoadingDialog(String message) {
        createLoadingDialog(message, -1);
    }

    public void showTransparentLoadingDialog(String message) {
        createLoadingDialog(message, R.color.transparent);
    }
}
