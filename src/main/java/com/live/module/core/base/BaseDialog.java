/*
 * Gives plain Android dialogs the same start-up as the base activity. The constructors make the
 * dialog non-cancelable. show() checks that the host Activity is alive and lets the framework call
 * onCreate, which inflates by reflection the binding named by the subclass's type argument, sets
 * it as content, styles the status and navigation bars, and calls initData then
 * initClickListeners. Clicks registered with setViewsClick are debounced in onClick before
 * reaching handleClick. A single XPopup loading popup can be attached, and dismiss() closes it
 * first; getViewModel needs the context to be an AppCompatActivity.
 */
package com.live.module.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.live.module.core.R;
import com.live.module.core.utils.LogUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类Dialog
 *
 * 核心功能：
 * 1. 自动绑定ViewBinding，无需手动加载布局，简化布局初始化流程；
 * 2. 沉浸式状态栏适配，兼容全面屏/刘海屏，支持深色/浅色状态栏文字切换；
 * 3. 全局防重复点击，解决按钮连续点击导致的业务逻辑异常；
 * 4. 关闭时自动释放加载弹窗，避免内存泄漏；
 * 5. ViewModel快捷获取方法，适配MVVM架构，简化ViewModel绑定逻辑；
 * 6. 标准化开发规范，强制子类实现核心抽象方法，减少重复代码。
 *
 * @param <V> 继承自ViewBinding的布局绑定类，用于绑定当前Dialog的布局资源（对应dialog_xxx.xml）
 */
public abstract class BaseDialog<V extends ViewBinding> extends Dialog implements View.OnClickListener {
    private static final String TAG = "BaseDialog";
    // 布局绑定实例：替代findViewById，直接通过binding操作布局控件
    protected V binding;
    // 全局上下文（Activity/Fragment等）：用于初始化XPopup、启动界面等操作
    protected Context mContext;
    // 加载弹窗：延迟初始化，避免无效内存占用（如无需显示加载时不创建实例）
    private LoadingPopupView loading;

    // 全局防重复点击间隔（单位：毫秒）：500ms内重复点击无效
    private static final long CLICK_INTERVAL = 500;
    // 上次点击时间戳：用于判断是否满足重复点击间隔
    private long lastClickTime = 0;

    // 构造函数1：基础构造（默认样式主题）
    public BaseDialog(@NonNull Context context) {
        super(context);
        // initContext runs after super, so its non-cancelable settings replace the framework
        // defaults.
        initContext(context); // 1. 初始化上下文相关资源
    }

    // 构造函数2：带自定义样式主题的构造
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initContext(context); // 1. 初始化上下文相关资源
    }

    // 构造函数3：带可取消标志与取消监听的构造（适配复杂交互场景）
    public BaseDialog(@NonNull Context context, boolean cancelable,
                      @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Whatever cancelable value is passed, initContext then calls setCancelable(false); the
        // cancel listener is still kept by the superclass.
        super(context, cancelable, cancelListener);
        initContext(context); // 1. 初始化上下文相关资源
    }

    // 上下文与弹窗基础配置初始化（解耦重复初始化操作）
    private void initContext(Context context) {
        // 1. 绑定上下文 2. 禁用外部取消 3. 禁用触摸外取消
        this.mContext = context;
        // With back-press and outside-touch cancelling both off, the dialog closes only through
        // dismiss() calls, e.g. from handleClick.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 自动绑定ViewBinding，统一处理反射与绑定异常
    private void initViewBinding() {
        // Same rule as in BaseActivity: the concrete dialog must extend BaseDialog directly with a
        // concrete binding type, or the cast or lookup below throws and is handled as a binding
        // failure.
        try {
            // 1. 反射获取V泛型的实际类型（如ViewBindingUtilBinding的Class）
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            Class<?> bindingClass = (Class<?>) typeArguments[0];

            // 2. 调用ViewBinding的inflate方法，绑定布局到Dialog
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            // The binding is created without a parent and becomes the window content through
            // setContentView on the next step.
            binding = (V) inflate.invoke(null, getLayoutInflater());

            // 3. 设置Dialog内容视图为ViewBinding根布局（核心：绑定后Dialog展示binding.getRoot()）
            setContentView(binding.getRoot());
        } catch (Exception e) {
            // binding stays null on failure, which both onCreate and show() test.
            handleBindingError(e); // 4. 统一异常处理（记录日志+关闭弹窗）
        }
    }

    // 统一处理ViewBinding绑定异常（如反射失败、布局ID错误）
    private void handleBindingError(Exception e) {
        // 1. 打印异常及堆栈信息（调试时快速定位问题）
        Log.e(TAG, "布局初始化异常：" + e.getMessage(), e);
        // 2. 异常后关闭弹窗，避免空布局显示
        dismiss();
    }

    // 加载弹窗逻辑
    private void createLoadingDialog(String message, @ColorRes int bgColor) {
        // 1. 避免重复创建：已显示则不重复操作
        if (isLoadingShowing()) {return;}

        // 2. 指定了颜色时，将XPopup背景与主色调设为透明
        if (bgColor != -1) {
            // Any bgColor other than -1 makes both global colours transparent; the resource passed
            // in is not itself read.
            XPopup.setShadowBgColor(ContextCompat.getColor(mContext, R.color.transparent));
            XPopup.setPrimaryColor(ContextCompat.getColor(mContext, R.color.transparent));
        }

        // 3. 初始化加载弹窗（适配状态栏黑色文字）
        loading = new XPopup.Builder(mContext)
                .hasShadowBg(true) // 显示弹窗阴影背景，增强视觉层次感
                .isLightStatusBar(true) // 状态栏文字用黑色，适配浅色背景
                .dismissOnBackPressed(false) // 禁用返回键取消，避免误操作直接关闭加载弹窗
                .dismissOnTouchOutside(true) // 允许触摸外部取消，保留取消入口
                .asLoading(message); // 设置加载提示文案
        // Back press cannot close it but an outside tap can; the field keeps the popup until
        // dismissLoadingDialog clears it.
        loading.show();
    }

    // 判断加载弹窗是否正在显示：避免重复创建或误关闭
    private boolean isLoadingShowing() {
        // A popup closed by an outside tap reports false here, so a new one may then be created.
        return loading != null && loading.isShow();
    }

    // 点击事件防重复逻辑（通过唯一入口控制）
    @Override
    public void onClick(View v) {
        // Worked example: after an accepted click at 5 000 ms, one at 5 499 is dropped (499 < 500)
        // and one at 5 500 passes. The timestamp belongs to this dialog instance and is shared by
        // all its views.
        long currentTime = System.currentTimeMillis();

        // 1.计入点击间隔：500ms内重复点击直接返回，避免重复触发业务
        if (currentTime - lastClickTime < CLICK_INTERVAL) {return;}
        lastClickTime = currentTime;

        // 2. 分发到子类处理
        handleClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework calls this during the first show(), not from the constructors, so binding
        // is null until the dialog has been shown once.
        super.onCreate(savedInstanceState);
        // 1. 初始化ViewBinding：替代setContentView，直接通过binding访问View
        initViewBinding();
        // handleBindingError has already dismissed the dialog; returning skips hooks that would
        // dereference the missing binding.
        if (binding == null) {
            return;
        }

        // 2. 初始化状态栏：默认沉浸式样式，符合现代app视觉规范
        initStatusBar();
        // 3. 初始化导航栏：隐藏虚拟导航栏（全面屏适配，提升视觉沉浸感）
        initNavigationBar();

        // 4. 初始化数据：填充UI控件数据、ViewModel数据（子类必须实现）
        initData();
        // 5. 初始化点击监听器：为控件设置统一点击事件（子类可自定义）
        initClickListeners();
    }

    /**
     * 数据初始化方法
     * <p>
     * 作用：用于初始化UI控件显示、ViewModel数据加载、网络请求等操作
     * 调用时机：onCreate()中完成ViewBinding绑定、状态栏/导航栏适配后
     * 注意：不在此方法中初始化控件引用（统一由ViewBinding管理），以及不在此方法中添加防重复点击逻辑（已在BaseDialog通过onClick拦截，直接处理具体数据逻辑即可）
     */
    public abstract void initData();

    /**
     * 点击事件处理方法（子类可选实现）
     * <p>
     * 作用：处理控件点击事件，与{@link #setViewsClick(View...)}配合使用
     * 调用时机：控件被点击且未被防重复拦截时触发
     * 示例：
     * &#64;Override
     * protected void handleClick(View v) {
     * if (v == binding.confirmTv) {
     * // 处理点击逻辑
     * } else if (v == binding.cancelTv) {
     * // 处理点击逻辑
     * } else if (v == binding.demoBtn) {
     * // 处理点击逻辑
     * }
     * }
     */
    public void handleClick(View v) {
    }

    /**
     * 初始化控件点击监听（子类可选实现）
     * <p>
     * 作用：为需要点击的控件注册监听器，确保点击事件统一处理
     * 调用时机：{@link #initData()}执行完成后
     * 示例：
     * &#64;Override
     * protected void initClickListeners() {
     * // 调用setViewsClick，传入所需控件，自动注册监听器
     * setViewsClick(binding.confirmTv, binding.cancelTv, binding.demoBtn);
     * }
     */
    public void initClickListeners() {
    }

    // ====================== 3. 弹窗样式与状态栏适配 ======================
    /**
     * 沉浸式状态栏初始化（子类可重写自定义）
     * <p>
     * 核心逻辑：
     * 1. 通过ImmersionBar框架实现状态栏沉浸式效果；
     * 2. 适配键盘弹出场景（isKeyboardAdjustEnabled的结果决定是否适配键盘）；
     * 3. 根据statusBarDarkFont的结果切换状态栏文字颜色（深色/浅色背景适配）；
     * 4. 监听键盘状态变化（通过onKeyboardChangeCallBack回调处理键盘弹出/收起时的UI调整）。
     */
    public void initStatusBar() {
        // 1. 状态栏启用状态校验：不启用则直接返回，不执行后续逻辑
        if (!isStatusBarEnabled()) return;
        // 2. 适配Activity宿主：ImmersionBar需传入Activity实例，非Activity则提前返回
        if (!(mContext instanceof Activity)) return;

        // 3.初始化ImmersionBar框架
        ImmersionBar.with((Activity) mContext, this)
                // 4. 键盘弹窗适配开关：根据子类isKeyboardAdjustEnabled结果设置键盘是否需要适配
                .keyboardEnable(isKeyboardAdjustEnabled())
                // 5. 状态栏文字颜色切换：根据子类statusBarDarkFont结果切换深色/浅色文字
                // 状态栏文字颜色：true=深色（黑色文字，适合浅色背景），false=浅色（白色文字，适合深色背景）
                .statusBarDarkFont(statusBarDarkFont())
                // 6. 键盘状态变化回调：监听键盘弹出/收起事件，适配UI（如调整控件位置、避免遮挡）
                .setOnKeyboardListener(this::onKeyboardChangeCallBack)
                // 7.状态栏初始化生效：执行ImmersionBar的初始化逻辑
                .init();
    }

    /**
     * 键盘状态变化回调方法（子类可重写自定义UI调整逻辑）
     * <p>
     * 作用：监听键盘弹出或收起事件，确保键盘不遮挡关键UI（如输入框、按钮）
     *
     * @param isPopup        键盘是否弹出：true=弹出状态，false=收起状态
     * @param keyboardHeight 键盘高度（像素）：键盘弹出时的实际高度，收起状态时为0
     */
    public void onKeyboardChangeCallBack(boolean isPopup, int keyboardHeight) {
    }

    /**
     * 状态栏文字颜色适配方法（子类根据弹窗背景重写）
     *
     * @return true=深色文字（适合浅色背景），false=浅色文字（适合深色背景）
     */
    public boolean statusBarDarkFont() {
        // Light text by default, whereas BaseActivity bases its default on the title bar.
        return false;
    }

    /**
     * 沉浸式状态栏启用控制方法（子类可重写自主控制是否启用）
     *
     * @return true=启用沉浸式状态栏初始化，false=跳过状态栏初始化
     */
    public boolean isStatusBarEnabled() {
        // Returning false skips ImmersionBar entirely.
        return true;
    }

    /**
     * 导航栏初始化：隐藏虚拟导航栏（全面屏手机），优化全面屏沉浸式体验
     * <p>
     * 适用于全屏模式页面（如视频播放、图片查看），通过隐藏虚拟导航栏实现沉浸式体验。
     */
    public void initNavigationBar() {
        // Needed for the first show(): show() calls this before super.show() runs onCreate, while
        // binding is still null, and onCreate calls it again once the binding exists.
        if (binding == null) {
            // binding为空，直接返回，避免后续操作导致崩溃
            return;
        }
        if (isHideNavigationBars()) {

            // The binding root gives access to the window's insets controller; before the view is
            // attached the controller can be null and nothing is hidden.
            WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(binding.getRoot());
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            }
        }
    }

    /**
     * 是否隐藏虚拟导航栏（子类可重写）
     *
     * @return true=隐藏导航栏，false=不隐藏（默认）
     */
    public boolean isHideNavigationBars() {
        return false;
    }

    /**
     * 键盘输入适配开关（默认不适配，根据业务按需重写）
     * <p>
     * 适用场景：当前弹窗包含需要键盘输入的控件（如EditText、搜索框时，返回true）；
     * 不适用场景：无需键盘输入的弹窗（如加载弹窗、提示弹窗）
     *
     * @return true=键盘弹出时自动适配UI（避免遮挡输入控件），false=弹出时不调整UI
     */
    public boolean isKeyboardAdjustEnabled() {
        return false;
    }

    //-----------------------------------------------------------------------5.公用代码--------------------
    /**
     * 重写弹窗显示方法：增加Activity状态校验，避免宿主销毁后显示弹窗
     * <p>
     * 核心校验逻辑：
     * 非Activity空校验：若mContext不是Activity（如Application、Service），直接执行正常显示流程
     * Activity状态校验：若mContext是Activity，校验是否已销毁（isFinishing/isDestroyed）
     * 销毁后禁止显示：宿主已销毁时跳过显示，避免内存泄漏或崩溃
     * 安全使用：仅catch具体的WindowManager.BadTokenException，其他异常自然抛出
     */
    @Override
    public void show() {
        // 1. 提前校验Activity状态：提前拦截无效显示
        if (mContext instanceof Activity) {
            Activity hostActivity = (Activity) mContext;
            // 增加destroyed判断：覆盖更多销毁场景（如isFinishing为false但实际已销毁）
            if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                LogUtil.d(TAG, "宿主页面已销毁，弹窗跳过展示：" + getClass().getSimpleName());
                // Returning here shows nothing and leaves onCreate unrun, so binding is still null
                // if this was the first attempt.
                return;
            }
        }

        // 2. 执行原有显示逻辑：仅捕获WindowManager.BadTokenException，其他异常自然抛出
        try {
            // 3. 重复初始化：确保显示前状态栏/导航栏适配最新（如用户切换深色模式）
            initStatusBar();
            // On the first show binding is still null, so this returns at once; on later shows it
            // reapplies the navigation bar setting before the window appears.
            initNavigationBar();
            // The first super.show() runs onCreate, which inflates the binding and calls initData
            // and initClickListeners.
            super.show();
            // binding is null here only when onCreate's binding failed. Dismissing again is
            // tolerated because dismiss() catches the IllegalArgumentException a detached window
            // can raise.
            if (binding == null) {
                dismiss();
            }
        } catch (WindowManager.BadTokenException e) {
            // 宿主窗口Token已失效：记录日志后跳过展示
            LogUtil.e(TAG, "弹窗展示失败：宿主窗口已失效：" + getClass().getSimpleName(), e);
        }
    }

    /**
     * 弹窗关闭时回调（先释放加载弹窗，避免内存泄漏）
     */
    @Override
    public void dismiss() {
        // The loading popup is closed before the dialog window goes away, including when
        // handleBindingError dismisses from inside onCreate.
        releaseResources();
        try {
            // 执行父类Dialog的关闭逻辑，完成弹窗隐藏/销毁
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // 仅捕获非法参数异常（窗口已不在，如「View not attached」），其他异常不捕获
            LogUtil.d(TAG, "弹窗关闭失败：窗口已不在：" + getClass().getSimpleName() + " → " + e.getMessage());
        }
    }

    /******
     * 资源回收：弹窗关闭时释放内存，避免内存泄漏
     * 核心释放项：
     * 1. 加载弹窗（XPopup占用较大资源，不及时关闭易导致内存泄漏）。
     */
    private void releaseResources() {
        // 1. 关闭加载弹窗
        dismissLoadingDialog();
    }

    /**
     * 隐藏加载弹窗：关闭当前显示的加载进度条，避免重复弹窗或弹窗未关闭导致的界面遮挡。
     */
    public void dismissLoadingDialog() {
        // These are XPopup's global colours, shared by every popup in the app. They are restored
        // to fixed values because createLoadingDialog may have made them transparent.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
        XPopup.setPrimaryColor(Color.parseColor("#121212"));
        if (isLoadingShowing()) {
            loading.dismiss();
        }
        // Cleared in every case, so the next showLoadingDialog builds a fresh popup.
        loading = null;
    }

    /**
     * 显示加载弹窗（无需背景颜色）
     */
    public void showLoadingDialog(String message) {
        // -1 keeps XPopup's current global colours.
        createLoadingDialog(message, -1);
    }

    /**
     * 显示加载弹窗（透明背景）
     */
    public void showTransparentLoadingDialog(String message) {
        // Any value other than -1 switches to transparent colours; see createLoadingDialog.
        createLoadingDialog(message, R.color.transparent);
    }

    /**
     * 为多个view设置点击监听：自动绑定当前Dialog作为监听器
     *
     * @param views 需要设置点击的controls（可传入多个view，如setViewsClick(btn1, btn2)）
     */
    public void setViewsClick(View... views) {
        // Each view's clicks now pass through the 500 ms debounce in onClick; a null element
        // throws a NullPointerException and an empty call does nothing.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 泛型ViewModel获取方法：适配MVVM架构，快速获取宿主Activity绑定的ViewModel
     * <p>
     * 调用示例：
     * 在子类initData()中：
     * UserViewModel userVm = getViewModel(UserViewModel.class);
     * // 观察ViewModel中的LiveData，更新UI
     * userVm.getUserInfo().observe(this, userInfo -> {
     * binding.tvUserName.setText(userInfo.getName());
     * });
     *
     * @param modelClass 目标ViewModel类（如UserViewModel.class，需继承自androidx.lifecycle.ViewModel）
     * @param <T>        泛型类型（必须是ViewModel的子类）
     * @return 与宿主Activity绑定的ViewModel实例（mContext需为AppCompatActivity）
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // ViewModelProvider自动管理ViewModel的生命周期，与Activity生命周期同步
        return new ViewModelProvider((AppCompatActivity) mContext)
                .get(modelClass);
    }

}
