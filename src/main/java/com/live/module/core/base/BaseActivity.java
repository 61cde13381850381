/*
 * Gives every screen one start-up path. onCreate reads the binding class from the subclass's type
 * argument and inflates it by reflection. It then either shows the binding's root directly or
 * wraps it under the shared title bar, applies the status bar styling, and calls the subclass
 * hooks initData, initData(Bundle) and initClickListeners in that order. Subclasses steer this
 * through overridable flags such as isShowCommonTitle, isStatusBar and isKeyboardAdjustEnabled.
 * Clicks registered through setClickListeners or setViewsClick pass through onClick, which drops
 * repeats inside a short window before calling handleClick. At most one XPopup loading popup is
 * kept in a field, and it is dismissed together with the binding in onDestroy.
 */
package com.live.module.core.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.live.module.core.R;
import com.live.module.core.debug.DebugEntryOpener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类Activity
 * <p>
 * <p>
 * 核心功能：
 * 1. 自动绑定ViewBinding，无需手动加载布局（传入泛型V为具体ViewBinding类）；
 * 2. 适配沉浸式状态栏，支持深色/浅色状态栏文字适配全面屏手机；
 * 3. 防重复点击：统一处理控件点击事件，避免按钮重复触发导致的业务异常；
 * 4. 内存优化：页面销毁时自动释放资源，避免内存泄漏；
 * 5. 基础抽象方法：要求子类必须实现核心初始化逻辑，减少重复代码。
 *
 * @param <V> 继承自ViewBinding的布局绑定类
 */
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    // 防重复点击间隔（毫秒），可根据业务调整
    private static final long CLICK_INTERVAL = 500;
    // ViewBinding实例：用于绑定当前Activity的布局视图，通过V确定具体绑定类（如ActivityMainBinding）
    protected V binding;
    /**
     * Time in milliseconds of the last click that onClick let through. Starting at 0 means the
     * first click always passes, and dropped clicks never move it.
     */
    private long lastClickTime = 0;
    // 加载弹窗：使用@SuppressLint("StaticFieldLeak")消除“静态字段持有Activity”的内存泄漏警告
    // （注：仅在Activity生命周期内使用，onDestroy中已释放，不会长期持有内存）
    @SuppressLint("StaticFieldLeak")
    private LoadingPopupView loading;
    // 页面是否显示返回按钮
    private boolean isShowBackBtn = true;
    // 返回按钮大图标-----------------------------------------------------------
    protected ImageView ivBack;
    // 标题文字-----------------------------------------------------------
    protected TextView tvTitle;
    // 标题最右边文字-----------------------------------------------------------
    protected TextView tvRightContent;
    /**
     * Title bar inflated from the shared title layout. It is set only when isShowCommonTitle() is
     * true during onCreate; otherwise it and the title views below stay null.
     */
    protected ConstraintLayout layoutCommonTitle;
    /**
     * Hidden until setCommonTitleIcon makes it visible; null when no common title was built.
     */
    protected ImageView ivTitleIcon;
    // 标题背景图------------------------------------------------------------
    private int backGroundDrawable = R.color.white;
    // 根容器------------------------------------------------------------
    private FrameLayout rootContainer;
    // 当前Activity是否启用EventBus（事件总线）：默认true，可调用setUserEventBus修改
    private boolean isEventBus = true;
    // 状态栏高度：通过ImmersionBar获取，用于适配手机异形屏
    private int statusBarHeight = 0;
    //------------------------------------------------------------

    /**
     * 沉浸式状态栏初始化：核心方法，适配全面屏/刘海屏
     * 使用ImmersionBar框架实现，支持深色/浅色状态栏文字自动适配。
     */
    public void initStatusBar() {
        // 不使用沉浸式状态栏则直接结束方法
        if (!isStatusBar()) {return;}
        // The subclass hooks are read once here and their values handed to ImmersionBar. Changing
        // what isKeyboardAdjustEnabled or statusBarDarkFont return later has no effect until
        // initStatusBar runs again.
        ImmersionBar.with(this)
                // 键盘模式：isKeyboardAdjustEnabled()控制是否随键盘调整，false则键盘弹出时不挤占页面
                .keyboardEnable(isKeyboardAdjustEnabled())
                // 状态栏文字颜色：true-深色文字（浅色背景）；false-浅色文字（深色背景）
                .statusBarDarkFont(statusBarDarkFont())
                // 键盘监听：监听键盘弹出/收起事件，避免键盘遮挡输入框
                .setOnKeyboardListener(this::onKeyboardChangeCallBack)
                // 状态栏透明化：使状态栏与当前界面背景融合
                .init();
        // 布局延伸：让界面布局延伸到状态栏下方，配合透明状态栏实现沉浸式效果
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // Done after ImmersionBar's init. With the layout flags above, the window content draws
        // from the very top, behind a see-through status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 键盘显示/隐藏状态监听回调：用于处理键盘弹出后界面适配（如调整布局、滚动定位）
     *
     * @param isPopup        键盘是否显示：true-弹出，false-收起
     * @param keyboardHeight 键盘高度（像素），可根据该值调整页面滚动位置
     */
    public void onKeyboardChangeCallBack(boolean isPopup, int keyboardHeight) {

    }

    /**
     * 状态栏文字颜色适配：默认显示通用标题时使用深色文字
     *
     * @return true：深色状态栏文字（浅色背景）；false：浅色状态栏文字（深色背景）
     */
    public boolean statusBarDarkFont() {
        // Dark status bar text is chosen exactly when the common title bar is shown, so overriding
        // isShowCommonTitle alone also flips the text colour.
        return isShowCommonTitle();
    }

    /* ---------------------------- 生命周期方法 ---------------------------- */

    /**
     * Activity创建时执行
     *
     * @param savedInstanceState 页面状态保存Bundle（当系统因内存不足销毁Activity时，用于恢复数据）
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1.获取状态栏高度
        this.statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 1. ViewBinding初始化：完成布局绑定，必须在setContentView之前执行（ViewBinding特性要求）
        initViewBinding();
        // binding is null here only after a failure, and in that case handleBindingError has
        // already called finish(). The rest of setup is skipped because it would dereference the
        // missing view.
        if (binding == null) {
            return;
        }
        // 2.通用标题 或 无标题
        if (isShowCommonTitle()) {
            // Title mode builds its own wrapper and calls setContentView itself. The two branches
            // exclude each other, so the binding root is attached only once.
            initCommonTitle();
        } else {
            // Without a common title, the binding root is the whole content view and none of the
            // title fields are set.
            setContentView(binding.getRoot());
        }
        // Runs after setContentView, so the content view already exists; the method body is empty
        // and adds nothing.
        addBuildTimeBadgeIfNeeded();
        // 3.沉浸式状态栏初始化：适配状态栏样式
        initStatusBar();
        // 4.数据初始化：优先处理，确保界面显示时数据已就绪
        initData();
        // The Bundle variant runs after the abstract initData(), so an override can rely on what
        // initData() has set. savedInstanceState is null on a fresh start.
        initData(savedInstanceState);
        // 5. 设置点击监听器
        initClickListeners();
    }

    //-----------------------------------------------------------------------1.通用标题 有或无-----------------------------------------------------------------------

    /**
     * 初始化通用标题+页面内容
     */
    private void initCommonTitle() {
        // 创建根容器 采用FrameLayout包装整个布局
        this.rootContainer = new FrameLayout(this);
        // The wrapper fills the content area. Title and content are stacked inside it as children
        // 0 and 1, an order that adjustLayouts relies on.
        this.rootContainer.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // 1.将公共XML通用标题layout_common_title.xml中的布局添加到rootContainer
        this.layoutCommonTitle = (ConstraintLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_common_title, this.rootContainer, false);
        // backGroundDrawable is read only here. setCommonTitleBackGround must therefore be called
        // before super.onCreate builds the title, or it has no visible effect.
        this.layoutCommonTitle.setBackground(ContextCompat.getDrawable(this, this.backGroundDrawable));
        // Added first, so it sits at index 0, and later children are drawn over it.
        this.rootContainer.addView(this.layoutCommonTitle);

        // 2.将当前Activity的布局添加到rootContainer
        FrameLayout contentContainer = new FrameLayout(this);
        // FrameLayout.LayoutParams are needed because adjustLayouts casts to them to set
        // topMargin.
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The subclass root gets its own FrameLayout, so only this wrapper's margin changes and
        // the root's own layout parameters stay untouched.
        contentContainer.addView(this.binding.getRoot());
        // Added second (index 1) and drawn above the title; until adjustLayouts sets its top
        // margin it overlaps the title bar.
        this.rootContainer.addView(contentContainer);
        // 设置rootContainer作为content视图
        setContentView(this.rootContainer);
        // 3.定义操作控件
        this.tvTitle = this.layoutCommonTitle.findViewById(R.id.tv_title);
        // These lookups need the shared title layout to define these ids; after this, the title
        // setters below find non-null views.
        this.tvRightContent = this.layoutCommonTitle.findViewById(R.id.tv_right_content);
        this.ivBack = this.layoutCommonTitle.findViewById(R.id.iv_back);
        this.ivTitleIcon = this.layoutCommonTitle.findViewById(R.id.iv_title_icon);
        // 4.只控制返回键点击动作
        this.ivBack.setOnClickListener(fastV -> onBackPressed());

        // 监听标题布局完成，调整内容区域
        this.layoutCommonTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the adjustment run once, on the first layout
                // pass, when the title height is finally known; left in place it would fire on
                // every later layout.
                layoutCommonTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                adjustLayouts();
            }
        });
    }

    /**
     * 静态方法，用于从外部调用adjustLayouts()
     *
     * @param baseActivity
     */
    public static void adjustLayoutsFor(BaseActivity baseActivity) {
        // Only valid for an activity whose common title was built during onCreate; otherwise
        // rootContainer is null and adjustLayouts throws a NullPointerException.
        baseActivity.adjustLayouts();
    }

    /**
     * 调整布局以避免主内容被标题布局覆盖
     */
    private void adjustLayouts() {
        // 获取内容容器（第二个子视图）
        View contentContainer = this.rootContainer.getChildAt(1);
        // 调整主内容的顶部边距，使其位于标题布局下方
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        // The height is in pixels and is 0 before the first layout, which is why this runs from
        // the global-layout callback. For example, a 168 px title bar gives the content a 168 px
        // top margin. A later change in title height is not followed unless adjustLayoutsFor is
        // called.
        layoutParams.topMargin = this.layoutCommonTitle.getHeight();
        // Setting the params back requests a new layout; changing topMargin on the object alone
        // would not be applied.
        contentContainer.setLayoutParams(layoutParams);
    }

    /**
     * 判断是否显示通用标题
     * 子类可通过重写该方法控制是否显示通用标题，默认不显示
     *
     * @return true-显示；false-不显示
     */
    public boolean isShowCommonTitle() {
        // Read in onCreate and by statusBarDarkFont, so an override should return the same value
        // for the whole life of the activity.
        return false;
    }

    /**
     * 标题文字内容
     * Sets the title text content.
     *
     * @param title the title text to display.
     */
    public void setCommonTitle(String title) {
        // Null when no common title was built; the call is then silently ignored.
        if (this.tvTitle != null) {
            this.tvTitle.setText(title);
        }
    }

    /**
     * 设置标题背景
     */
    public void setCommonTitleBackGround(@DrawableRes int drawableId) {
        // Only stored here; initCommonTitle is the one place it is applied.
        this.backGroundDrawable = drawableId;
    }

    /**
     * 设置标题Icon并显示
     *
     * @param icon
     */
    public void setCommonTitleIcon(@DrawableRes int icon) {
        // Unlike the text setters there is no null check, so the common title must already exist,
        // i.e. this may only be called after onCreate built it.
        this.ivTitleIcon.setVisibility(View.VISIBLE);
        this.ivTitleIcon.setImageResource(icon);
    }

    /**
     * 设置标题左侧icon
     *
     * @param id 设置左侧icon的资源id
     */
    public void setCommonTitleLeftIcon(@DrawableRes int id) {
        // Needs ivBack from the common title; without one this throws a NullPointerException.
        this.ivBack.setImageResource(id);
    }

    /**
     * 设置标题右侧文案内容
     *
     * @param content 文案内容
     */
    public void setTvRightContent(String content) {
        if (tvRightContent != null) {
            this.tvRightContent.setText(content);
        }
    }

    /**
     * 设置标题右侧文案内容是否显示：传入false时隐藏
     *
     * @param isShow 是否显示
     */
    public void setTvRightContent(boolean isShow) {
        // Only hides: passing true leaves the current visibility as it is, so a hidden label
        // cannot be shown again through this method.
        if (this.tvRightContent != null && isShow == false) {
            this.tvRightContent.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否显示返回按钮
     *
     * @param isShowBackBtn true-显示；false-隐藏
     */
    public void setBackButtonVisible(boolean isShowBackBtn) {
        // The flag is stored even when no title exists yet, but it is applied only to an ivBack
        // that already exists. initCommonTitle does not read it, so call this after onCreate.
        this.isShowBackBtn = isShowBackBtn;
        if (this.ivBack != null) {
            this.ivBack.setVisibility(this.isShowBackBtn ? View.VISIBLE : View.GONE);
        }
    }

    //-----------------------------------------------------------------------2.ViewBinding布局-----------------------------------------------------------------------

    /**
     * 初始化ViewBinding：通过反射获取泛型V的Class，根据Class获取inflate方法，创建ViewBinding实例
     * 原理：ViewBinding的每个布局绑定类都有public static [BindingName] inflate(LayoutInflater inflater)方法，
     * 且与布局文件名称一一对应（如布局文件activity_main.xml对应ActivityMainBinding.inflate()）
     */
    public void initViewBinding() {
        // The concrete class must extend BaseActivity directly with a concrete binding type. For a
        // deeper subclass, getGenericSuperclass() is not a ParameterizedType, and the failed cast
        // is caught below like any other binding failure.
        try {
            // 2.1 获取当前Activity的泛型类型V：通过ParameterizedType解析父类的泛型参数
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            // Index 0 is the single type argument of BaseActivity, i.e. V.
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            // 2.2 获取泛型V的实际Class对象（即ViewBinding的具体实现类，如ActivityMainBinding.class）
            Class<?> bindingClass = (Class<?>) typeArguments[0];
            // 2.3 通过反射获取inflate方法：静态方法inflate(LayoutInflater.class)
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            // 2.4 调用inflate方法创建ViewBinding实例：getLayoutInflater()获取当前Activity的布局加载器
            // 静态方法调用不需要传递实例对象（第一个参数传null）
            binding = (V) inflate.invoke(null, getLayoutInflater());
            // 2.5 设置ViewBinding的生命周期感知：使binding能监听Activity的生命周期（如显示/隐藏时同步更新数据）
            if (binding instanceof ViewDataBinding) {
                ((ViewDataBinding) binding).setLifecycleOwner(BaseActivity.this);
            }
        } catch (Exception e) {
            // Every failure ends here and finishes the activity, including an exception from the
            // binding's own inflate, which arrives wrapped by Method.invoke. onCreate then detects
            // the failure through binding being null.
            handleBindingError(e);
        }
    }

    /**
     * 内部方法：处理布局绑定异常
     */
    private void handleBindingError(Exception e) {
        // 打印异常及堆栈信息（调试时快速定位问题）
        Log.e("BaseActivity", "布局初始化异常：" + e.getMessage(), e);
        // finish() does not stop onCreate itself, hence the null check on binding right after
        // initViewBinding.
        finish();
    }

    //-----------------------------------------------------------------------3.初始化业务-----------------------------------------------------------------------

    /**
     * 声明ViewModel控制类
     * Retrieves the ViewModel of the specified type bound to the current Activity.
     * The ViewModel is scoped to the Activity and survives configuration changes such as screen rotation.
     *
     * @param modelClass Class of the ViewModel to obtain.
     * @param <T>        Type parameter constrained to ViewModel subclasses.
     * @return The ViewModel instance for the given class.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The provider looks the ViewModel up in this activity's store, so repeated calls with the
        // same class return the same instance, which also outlives configuration changes.
        return new ViewModelProvider(this).get(modelClass); // 确保与具体Activity绑定
    }

    /**
     * 数据初始化：子类必须实现，用于设置初始数据（如数据填充、变量初始化）
     * 该方法在onCreate中自动调用，确保界面显示前数据已就绪。
     */
    public abstract void initData();

    /**
     * 带页面状态的数据初始化：子类可重写，在initData()之后于onCreate中调用
     */
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 导航栏初始化：隐藏虚拟导航栏（全面屏手机）
     * 适用于全屏模式页面（如视频播放、图片查看），通过隐藏虚拟导航栏实现沉浸式体验。
     */
    public void initNavigationBar() {
        // 1. 不需要隐藏导航栏则直接返回
        if (!isHideNavigationBars()) {return;}

        // 2. 获取WindowInsetsControllerCompat，用于控制系统窗口栏（状态栏/导航栏）
        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(this.binding.getRoot());
        // 3. 隐藏虚拟导航栏（仅对全面屏手机生效，非全面屏无效果）
        if (windowInsetsController != null) {
            // The controller can be null when the root view is not attached to a window yet; then
            // nothing is hidden.
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    /**
     * 初始化点击监听器：为view设置点击事件，可在子类重写添加其他监听
     */
    public void initClickListeners() {
    }

    /**
     * 统一点击事件处理：防重复点击+分发到handleClick
     *
     * @param view 被点击的view
     */
    @Override
    public void onClick(View view) {
        // Worked example with the 500 ms interval: clicks at 10 000, 10 300 and 10 600 ms pass,
        // drop and pass. 300 < 500, but 600 ≥ 500 measured from the last accepted click. The
        // window is shared by all views, so a tap on a different button within it is dropped too.
        long currentTime = System.currentTimeMillis();
        // 1. 防重复点击：500ms内重复点击直接返回
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        // Only accepted clicks move the timestamp, so steady tapping every 100 ms still lets one
        // click through every 500 ms.
        lastClickTime = currentTime;
        // 2. 分发到子类处理
        handleClick(view);
    }

    /**
     * 处理控件点击事件：子类可重写，根据控件ID执行对应逻辑
     *
     * @param v 被点击的view
     */
    public void handleClick(View v) {
    }

    /**
     * 激活检查请求：子类可重写（如检查权限、激活状态）
     */
    public void requestActive() {

    }

    //-----------------------------------------------------------------------4.页面状态监听-----------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * releaseResources runs before super.onDestroy, so the loading popup is closed while the
     * window still exists. Afterwards binding is null and must not be touched by code that runs
     * later.
     */
    @Override
    public void onDestroy() {
        // 1. 关闭加载弹窗（必须执行，避免弹窗持有Activity的WindowManager，导致内存泄漏）
        releaseResources();
        // 调用父类方法
        super.onDestroy();
    }

    //-----------------------------------------------------------------------5.公用代码-----------------------------------------------------------------------

    /***
     * 关闭静默转圈窗口，必须执行！
     */
    private void releaseResources() {
        // 1. 关闭加载弹窗
        dismissLoadingDialog();
        // 2. 销毁ViewBinding：解绑视图，避免持有View导致的内存泄漏（ViewBinding持有布局中控件的引用）
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).unbind();
        }
        // Dropping the reference releases the whole view tree; any callback arriving after
        // onDestroy sees null.
        binding = null;
    }

    /**
     * 隐藏加载弹窗：关闭当前显示的加载进度条，避免重复弹窗或弹窗未关闭导致的界面遮挡。
     */
    public void dismissLoadingDialog() {
        // XPopup's shadow and primary colours are global and shared by every popup. They are set
        // back to fixed values here because createLoadingDialog may have switched them to another
        // colour.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
        XPopup.setPrimaryColor(Color.parseColor("#121212"));
        // isShow() avoids dismissing a popup that already closed, e.g. by a touch outside.
        if (loading != null && loading.isShow()) {
            loading.dismiss();
        }
        // Cleared in every case, so the next loading request builds a fresh popup.
        loading = null;
    }

    /**
     * 设置EventBus开关：控制当前Activity是否注册/注销EventBus
     *
     * @param userEvent true-启用EventBus；
     *                  false-不启用
     */
    public void setUserEventBus(boolean userEvent) {
        this.isEventBus = userEvent;
    }

    /**
     * 为多个view设置点击监听：自动绑定当前Activity作为监听器
     *
     * @param views 需要设置点击的controls（可传入多个view，如setViewsClick(btn1, btn2)）
     */
    public void setClickListeners(View... views) {
        // Each view gets this activity as listener, so its clicks go through the debounce in
        // onClick. A null element throws a NullPointerException, and an empty call does nothing.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    //-----------------------------------------------------------------------6.是否自定义方法-----------------------------------------------------------------------

    /**
     * 注册点击事件
     *
     * @param views
     */
    public void setViewsClick(View... views) {
        // Same behaviour as setClickListeners.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /***
     * 激活码异常收回提示
     */
    public void showActiveDialog() {
    }

    /**
     * 判断是否启用沉浸式状态栏
     * 子类可通过重写该方法控制是否使用沉浸式状态栏，默认启用（大部分页面需要沉浸式体验）
     *
     * @return true-启用；false-禁用
     */
    public boolean isStatusBar() {
        // Returning false skips initStatusBar entirely, including the transparent status bar and
        // the layout flags.
        return true;
    }

    /**
     * 判断是否隐藏虚拟导航栏
     * 子类可通过重写该方法控制是否隐藏虚拟导航栏，默认不隐藏（仅全屏页面需要隐藏）
     *
     * @return true-隐藏；false-不隐藏
     */
    public boolean isHideNavigationBars() {
        // Consulted only by initNavigationBar.
        return false;
    }

    /**
     * 判断是否启用键盘适配：影响键盘弹出时的界面适配逻辑
     * 子类可通过重写该方法控制是否启用键盘适配，默认禁用（大部分页面无需特殊键盘适配）
     *
     * @return true-启用；false-禁用
     */
    public boolean isKeyboardAdjustEnabled() {
        // Handed to ImmersionBar.keyboardEnable when initStatusBar runs.
        return false;
    }

    /**
     * 静默转圈窗口
     *
     * @param message
     */
    public void showLoadingDialog(String message) {
        // -1 is the marker for leaving XPopup's global colours unchanged; the popup can be closed
        // by back press or by an outside touch.
        createLoadingDialog(message, -1, true);
    }

    /**
     * 透明静默转圈窗口
     *
     * @param message
     */
    public void showTransparentLoadingDialog(String message) {
        // Both shadow and primary colour become transparent, for this popup and for later ones,
        // until dismissLoadingDialog resets them.
        createLoadingDialog(message, R.color.transparent, true);
    }

    /**
     * 创建静默转圈窗口
     */
    private void createLoadingDialog(String message, @ColorRes int colorRes, boolean canceledOnTouchOutside) {
        // At most one loading popup shows at a time. While one is visible a new request is
        // ignored, and its message does not replace the shown one.
        if (loading != null && loading.isShow()) {
            return;
        } else {
            if (colorRes != -1) {
                // colorRes is resolved as a colour resource through ContextCompat; both global
                // colours are set before the popup is built below.
                XPopup.setShadowBgColor(ContextCompat.getColor(this, colorRes));
                XPopup.setPrimaryColor(ContextCompat.getColor(this, colorRes));
            }
            // One flag drives both back-press and outside-touch dismissal. A closed popup stays in
            // the field until dismissLoadingDialog clears it or the next request replaces it.
            loading = new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isLightStatusBar(true)
                    .dismissOnBackPressed(canceledOnTouchOutside)
                    .dismissOnTouchOutside(canceledOnTouchOutside)
                    .asLoading(message);
            loading.show();
        }
    }

    /**
     * 静默转圈窗口
     *
     * @param message
     */
    public void showLoadingDialog(String message, boolean canceledOnTouchOutside) {
        // Same as the one-argument version, but passing false stops the user from closing it by
        // back press or outside touch.
        createLoadingDialog(message, -1, canceledOnTouchOutside);
    }

    //-----------------------------------------------------------------------7.调试徽标-----------------------------------------------------------------------

    /**
     * 构建时间徽标入口：当前不追加任何视图
     */
    private void addBuildTimeBadgeIfNeeded() {
    }

    /**
     * 创建徽标样式：统一背景圆角和间距，避免两个标签显示风格不一致。
     */
    private TextView createBadgeView(String text, int backgroundColor) {
        // Builds a white 10 sp label on a rounded background of the given colour; all sizes go
        // through dp so they scale with screen density.
        TextView badgeView = new TextView(this);
        badgeView.setText(text);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(10f);
        badgeView.setGravity(Gravity.CENTER);
        // At density 2.0, for example, this gives 12 px padding left and right and 6 px top and
        // bottom.
        int horizontalPadding = dp(6f);
        int verticalPadding = dp(3f);
        badgeView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        badgeView.setMinimumHeight(dp(24f));

        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(dp(4f));
        badgeView.setBackground(background);
        return badgeView;
    }

    /**
     * dp 转 px，徽标在不同分辨率下也能尽量保持同样大小。
     */
    private int dp(float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. 3 dp at density 2.75 is 8.25
        // + 0.5 = 8.75, cast down to 8; 6 dp gives 16.5 + 0.5 = 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /***
     * 点击了编译徽标
     *
     * @param opener
     * @param view
     */
    private void onBuildTimeBadgeClick(DebugEntryOpener opener, View view) {
        // Passes this activity to the opener; the view argument is not read.
        opener.open(this);
    }
}
