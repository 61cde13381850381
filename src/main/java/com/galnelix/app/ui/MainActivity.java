/*
 * Hosts the app's five bottom tabs as fragments that are created and added once, then shown or
 * hidden, and repaints the tab bar to match the chosen tab. switchTab is the single path for tab
 * changes: tab clicks through data binding, page messages, intent extras read in onResume and
 * onNewIntent, and the mine listener all go through it before showFragment swaps fragments.
 * onCreate registers LiveData observers and then fires requests for the update check, the activity
 * popup, live sign-up and notification permission, and each result is handled in its own callback
 * method. An update runs from onUpdateChecked through UpdateDialog, then storage permission, then
 * startApkDownload, whose progress is polled every 500 ms into the dialog, and ends with an
 * install gated by the unknown-sources setting. Each resume also reads the clipboard for a
 * bracketed share code and opens a product share dialog for it.
 */
package com.galnelix.app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.usecase.UseCase;
import com.kunminx.architecture.domain.usecase.UseCaseHandler;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.RecycleFirstCategoryItemBean;
import com.galnelix.app.data.bean.RecycleFirstCategoryListBean;
import com.galnelix.app.data.bean.ShareBean;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.DrawerCoordinateManager;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LiveActivityRequester;
import com.galnelix.app.domain.request.MainPageRequester;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.live.dialog.LiveRegistrationDialog;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.ui.page.life.LifeFragment;
import com.galnelix.app.ui.page.main.MainFragment;
import com.galnelix.app.ui.page.main.dialog.AcitivtyReceiveDialog;
import com.galnelix.app.ui.page.main.dialog.AcitivtySuccessDialog;
import com.galnelix.app.ui.page.main.dialog.ShareProductDialog;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.main.dialog.UpdateDialog;
import com.galnelix.app.ui.page.mine.MineFragmentNew;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.page.recycling.RecyclingFragment;
import com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment;
import com.galnelix.app.ui.recycle.RecycleActivity;
import com.galnelix.app.ui.recycle.dialog.RecycleCategoryDialog;
import com.galnelix.app.ui.scan.dialog.ScanAllowanceDialog;
import com.galnelix.app.ui.service.MessageService;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import com.galnelix.app.update.ApkDownloadUseCase;

import message.PageMessage;

import listener.CategoryTabListener;

import com.google.gson.Gson;

import listener.MineListener;

import com.galnelix.app.payment.callback.ResultCallback;
import com.galnelix.app.payment.SdkHelper;

import com.galnelix.app.utils.JsonUtils;
import utils.KeyboardUtils;
import com.galnelix.app.utils.LocationHelper;
import com.galnelix.app.utils.LoginUtils;
import com.live.module.core.utils.ImageUtils;

/**
 * Every view and fragment field that switchTab and showFragment touch is assigned in onCreate, so
 * no tab switch may run before onCreate has found the views and created the fragments.
 */
public class MainActivity extends BaseActivity {

    /**
     * Guards onWindowFocusChanged so page message 4 is sent once per activity instance and not on
     * every focus gain.
     */
    private boolean reportedWindowFocus = false;
    private MainActivityStates states;
    private PageMessenger messenger;
    private MainPageRequester mainPageRequester;

    private LinearLayout tabBar;
    private LinearLayout mainContainer, recyclingTab, lifeTab, shoppingCarTab, mineTab;
    private AppCompatImageView mainTabIcon, recyclingTabIcon, lifeTabIcon, shoppingCarTabIcon, mineTabIcon;
    private AppCompatTextView mainTabText, recyclingTabText, lifeTabText, shoppingCarTabText, mineTabText;
    private View dividerLine;
    //主页
    private MainFragment mainFragment;
    //回收
    private RecyclingFragment recyclingFragment;
    //生活
    private LifeFragment lifeFragment;
    //购物车
    private ShoppingCarMainFragment shoppingCarFragment;
    //我的
    private MineFragmentNew mineFragment;
    //当前fragment index 0 默认
    private int currentIndex = 0;
    /**
     * Last value reported by the main fragment's onTopChanged. While it is true and tab 0 is
     * selected, the home icon is the enlarged to-top image, and selecting home again calls
     * mainFragment.scrollToTop.
     */
    private boolean atTop;

    //定位
    private AMapLocationClient locationClient = null;

    public TopDialog topDialog;
    /**
     * Time in milliseconds of the last back press that onKeyDown consumed. A second press must
     * come more than 1000 ms after it to be consumed again; a press within 1000 ms passes through
     * to the system.
     */
    private long lastBackPressTime;

    /**
     * Passed into MineFragmentNew's constructor. Opening the cart first switches to tab 3 and then
     * sets the cart fragment's inner page to 1, so the tab bar and the fragment stay in step.
     */
    private MineListener mineListener = new MineListener() {
        @Override
        public void onOpenShoppingCar() {
            switchTab(3);
            if (shoppingCarFragment != null) {
                shoppingCarFragment.switchPage(1);
            }
        }
    };
    /**
     * Filled one at a time by throwPermissionResults. The download starts only once both this flag
     * and writeStorageGranted are true.
     */
    private boolean readStorageGranted;
    private boolean writeStorageGranted;
    /**
     * Download address taken from the update result, and only when openUpgrade is "1". Both
     * startApkDownload and the all-files-access check in onResume rely on it being non-empty.
     */
    private String apkUrl;
    private ShareProductDialog shareDialog;
    /**
     * currentActivityItem is the first item of the loaded activity list and is read by events 119
     * and 120 and by onReceiveResult. successActivityItem is set only for "h5" items and is read
     * by event 130.
     */
    private ActivityItemBean currentActivityItem, successActivityItem;
    private AcitivtyReceiveDialog receiveDialog;
    /**
     * Written by the download callback and read by pollHandler and onResume. In the code here, -1
     * means no download or a failed one, and 1 means the file is complete and install begins.
     */
    private int downloadStatus = -1;
    private int progress;
    private UpdateDialog updateDialog;
    private ShareBean shareBean;
    private LiveActivityRequester liveRequester;
    private RecycleRequester recycleRequester;
    private List<RecycleFirstCategoryItemBean> recycleCategories;

    /**
     * Set on mainFragment in onCreate. Tab clicks from inside the main page are routed to
     * switchTab, and top-state changes resize the home tab icon in place.
     */
    private CategoryTabListener categoryTabListener = new CategoryTabListener() {
        @Override
        public void onTabClick(View view, int page) {
            MainActivity.this.switchTab(page);
        }

        @Override
        public void onTopChanged(boolean isTop) {
            // atTop is stored even when another tab is showing, so a later switchTab(0) uses the
            // latest state. The enlarged look applies only while currentIndex is 0.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainTabIcon.getLayoutParams();
            atTop = isTop;
            if (currentIndex == 0 && atTop) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_to_top);
                layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_73);
                layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_73);
                // The text is blanked so the 73-unit icon can take the label's space. The else
                // branch restores both the label and the 45-unit size.
                mainTabText.setText("");
            } else {
                //大小恢复
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_select);
                layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_45);
                layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_45);
                mainTabText.setText("优选");
            }
            // The params object was changed in place. Passing it back through setLayoutParams is
            // what asks the view to lay itself out again with the new size.
            mainTabIcon.setLayoutParams(layoutParams);
        }

        @Override
        public void onScrolled(View view, int offset) {

        }
    };
    private ApkDownloadUseCase apkDownloadUseCase;

    /**
     * Pushes the current progress and status into the update dialog while it is showing. It
     * reschedules itself every 500 ms whether or not the dialog is visible, so it keeps running
     * until removeMessages(0) runs on a finished download or in onDestroy.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (updateDialog != null && updateDialog.isShow()) {
                updateDialog.updateProgress(progress, downloadStatus);
            }
            pollHandler.sendEmptyMessageDelayed(0, 500);
            super.handleMessage(msg);
        }
    };
    /**
     * Absolute path of the downloaded file. It stays empty until the first download callback
     * arrives, and installApk reads it.
     */
    private String apkPath = "";

    /**
     * Registered in onCreate through registerInstallLauncher, because registerForActivityResult
     * must be called before the activity reaches STARTED. It opens the unknown-sources settings
     * screen.
     */
    private ActivityResultLauncher<Intent> installLauncher;

    /**
     * The context is always cast to Activity, so a non-Activity context fails with
     * ClassCastException. Passing extras plays the slide-in-from-left pair of animations; passing
     * none plays the slide-in-from-right pair.
     */
    public static void startMainActivity(Context context, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if (bundle != null) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    /**
     * Sets only FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context such as the application
     * context start the screen. The transition animation is applied only when the caller is an
     * Activity.
     */
    public static void startMainActivityClearTop(Context context, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (!(context instanceof Activity)) {
            return;
        }
        if (bundle != null) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //绑定页面状态、抽屉监听和底栏点击
        return new DataBindingConfig(R.layout.activity_main_new, 9, states)
                .addBindingParam(7, new ListenerHandler())
                .addBindingParam(2, new TabSelectListener());
    }

    /**
     * states and the requesters are scoped to this activity. PageMessenger is application-scoped,
     * so messages sent through it reach every page that observes it.
     */
    @Override
    protected void initViewModel() {
        states = getActivityScopeViewModel(MainActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        mainPageRequester = getActivityScopeViewModel(MainPageRequester.class);
        recycleRequester = getActivityScopeViewModel(RecycleRequester.class);
        liveRequester = getActivityScopeViewModel(LiveActivityRequester.class);
    }

    /**
     * Request 1000 repeats the location-permission handling done in onRequestPermissionsResult.
     * After that, any returned intent whose "pay_result" extra is success, fail or cancel (in any
     * letter case) is sent out as page message 127, 128 or 129. Any other value, or a missing
     * value, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1000) {
            // Decides by the permission's current state, not by resultCode.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.startLocation(getBaseContext());
            } else {
                // Once this flag is set, requestLocationPermission no longer shows its prompt.
                Configs.LOCATION_PERMISSION_DENIED.set(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            // A result intent without extras gives a null bundle here. That becomes a null value,
            // which TextUtils.isEmpty then skips.
            String orderValue = bundle != null ? bundle.getString("pay_result") : null;
            if (!TextUtils.isEmpty(orderValue)) {
                if (orderValue.equalsIgnoreCase("success")
                ) {
                    messenger.input(new PageMessage(127));
                    // 成功
                } else if (orderValue.equalsIgnoreCase("fail")
                ) {
                    messenger.input(new PageMessage(128));
                    // 失败
                } else if (orderValue.equalsIgnoreCase("cancel")
                ) {
                    messenger.input(new PageMessage(129));
                    // 取消
                }
            }
        }
    }

    /**
     * Stops the location client and drops pending poll and live-refresh messages before
     * super.onDestroy. Both handlers are bound to the main looper, so without this they would keep
     * firing against a destroyed activity.
     */
    @SuppressLint("SuspiciousIndentation")
    @Override
    protected void onDestroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        if (pollHandler != null) {
            pollHandler.removeMessages(0);
        }
        if (liveRefreshHandler != null) {
            liveRefreshHandler.removeMessages(0);
        }
        super.onDestroy();
        // The SDK helper is released after super.onDestroy, which makes it the last step of
        // teardown.
        SdkHelper.getInstance(this).release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light pages use a dark status-bar font. switchTab changes this to a light font for tab 2
        // and back again for the other tabs.
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        tabBar = findViewById(R.id.ll_main_tab);
        mainContainer = findViewById(R.id.ll_main);
        //底部tab
        recyclingTab = findViewById(R.id.ll_recycling);
        lifeTab = findViewById(R.id.ll_life);
        shoppingCarTab = findViewById(R.id.ll_shopping_car);
        mineTab = findViewById(R.id.ll_mine);
        //tab图标与文字
        mainTabIcon = findViewById(R.id.iv_main);
        recyclingTabIcon = findViewById(R.id.iv_recycling);
        lifeTabIcon = findViewById(R.id.iv_life);
        shoppingCarTabIcon = findViewById(R.id.iv_shopping_car);
        mineTabIcon = findViewById(R.id.iv_mine);
        mainTabText = findViewById(R.id.tv_main);
        recyclingTabText = findViewById(R.id.tv_recycling);
        lifeTabText = findViewById(R.id.tv_life);
        shoppingCarTabText = findViewById(R.id.tv_shopping_car);
        mineTabText = findViewById(R.id.tv_mine);

        dividerLine = findViewById(R.id.view_line);

        //初始化fragment
        mainFragment = new MainFragment();
        recyclingFragment = new RecyclingFragment();
        lifeFragment = new LifeFragment();
        shoppingCarFragment = new ShoppingCarMainFragment();
        mineFragment = new MineFragmentNew(mineListener);

        mainFragment.setCategoryListener(categoryTabListener);

        // All five fragments are added to the container in a single transaction, with only the
        // main fragment visible. showFragment assumes all five have been added.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl, mainFragment).show(mainFragment);
        fragmentTransaction.add(R.id.fl, recyclingFragment).hide(recyclingFragment);
        fragmentTransaction.add(R.id.fl, lifeFragment).hide(lifeFragment);
        fragmentTransaction.add(R.id.fl, shoppingCarFragment).hide(shoppingCarFragment);
        fragmentTransaction.add(R.id.fl, mineFragment).hide(mineFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved. The
        // cost is that this transaction is not restored if the process is recreated.
        fragmentTransaction.commitAllowingStateLoss();

        // Paints the tab bar for home and sets currentIndex to 0. This must come after the views
        // are looked up above, because switchTab uses them.
        switchTab(0);

        // Page events are delivered only while this activity's lifecycle is active, and
        // onEventMessage routes each one by its code.
        messenger.output(this, pageEvent -> onEventMessage(pageEvent));

        DrawerCoordinateManager.getInstance().getEmptyResult().observe(this, enabled -> setDrawerEnabled(enabled));
        // The observers are registered before checkUpdate and getActivityList are called below, so
        // each callback is already in place when its result is posted.
        recycleRequester.getFirstCategories().observe(this, result -> onCategoriesLoaded(result));
        mainPageRequester.getUpdateResult().observe(this, result -> onUpdateChecked(result));
        mainPageRequester.getActivityResult().observe(this, result -> onActivityListLoaded(result));
        mainPageRequester.getMessageResult().observe(this, result -> onReceiveResult(result));
        mainPageRequester.checkUpdate();//检查升级

        initPushAgent();
        //允许通知
        requestNotificationPermission();
        mainPageRequester.getActivityList();
        mainPageRequester.sendAgreement();
        // The callback's result code and message are not used, so a failed init is not reported
        // here.
        SdkHelper.getInstance(this).init(new ResultCallback() {
            @Override
            public void onResult(String result_code, String result_msg) {
            }
        });
        registerInstallLauncher();
        liveRequester.getActivityResult().observe(this, result -> onLiveSignUpResult(result));
        // The sign-up check runs only for a logged-in user. onLiveSignUpResult shows the
        // registration dialog when the user has not signed up; event 131 repeats the check later.
        if (Configs.isLogin.get()) {
            liveRequester.checkLiveActivitySignUp();
        }
        // Binding the push alias is deferred by 3000 ms through delayedStartHandler instead of
        // running during onCreate.
        delayedStartHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Handles the single delayed message sent from onCreate by binding the push alias for a
     * logged-in user.
     */
    private Handler delayedStartHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            bindPushAlias();
            super.handleMessage(msg);
        }
    };

    /**
     * Double back to exit. With lastBackPressTime 0, a press at t=5000 gives 5000 > 1000, so a
     * toast is shown, the time is stored and the event is consumed. A second press at t=5600 gives
     * 600, not above 1000, so super handles it. A gap of exactly 1000 ms counts as the second
     * press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 1000) {
                ToastUtils.showShortToast("再按一次返回键退出优选商城");
                lastBackPressTime = currentTime;
                return true; // 截获返回键点击事件
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the tab from the newly delivered intent. Because setIntent is not called, onResume
     * still sees the launch intent through getIntent. If the extras lack "intent_key", the value
     * defaults to 0 and the home tab is selected.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getIntent() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int business = bundle.getInt("intent_key", 0);
                if (currentIndex != business) {
                    switchTab(business);
                }
            }
        }
    }

    /**
     * Request 1000 is location and 1001 is notifications. An empty grantResults array, which
     * happens when the request is interrupted, is ignored entirely.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == 1000) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationHelper.startLocation(getBaseContext());
                } else {
                    Configs.LOCATION_PERMISSION_DENIED.set(true);
                }
                //关闭提示弹窗
                if (topDialog != null) {
                    topDialog.dismiss();
                }
            } else if (requestCode == 1001) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Exceptions from startService are swallowed. startService can throw
                        // IllegalStateException when the app is not allowed to start background
                        // services.
                        startService(new Intent(MainActivity.this, MessageService.class));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Reloads the main page when the location-refresh flag is set, then applies any tab requested
     * through the launch intent. "intent_key" 3 also moves the cart fragment to its inner page 1.
     * Other keys default to currentIndex, so a missing key causes no switch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mainFragment != null && Configs.REFRESH_LOCATION.get()) {
            mainFragment.reloadData();
        }
        if (getIntent() != null && getIntent().getIntExtra("intent_key", 0) == 3) {
            switchTab(3);
            if (shoppingCarFragment != null) {
                shoppingCarFragment.switchPage(1);
            }
        } else {
            //其它key跳转
            if (getIntent() != null) {
                int index = getIntent().getIntExtra("intent_key", currentIndex);
                if (currentIndex != index) {
                    switchTab(index);
                }
            }
        }
        // The launch's tab is applied once; later resumes keep the tab the user picked.
        if (getIntent() != null) {
            getIntent().removeExtra("intent_key");
        }
        // The district code of the stored location is sent with the detail request. Nothing is
        // requested until a location has been stored.
        if (Configs.location.get() != null) {
            mainPageRequester.requestDetail(Configs.location.get().getAdcode());
        }
        // Posted on a new main-thread Handler and run 1000 ms after each resume.
        // checkClipboardShare returns early while a share dialog is showing, so repeated resumes
        // do not stack dialogs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkClipboardShare();
            }
        }, 1000L);
        // On API 33+, coming back from the all-files-access screen with access granted resumes the
        // pending download. The flag is cleared first so a later resume does not start a second
        // download.
        if (Build.VERSION.SDK_INT >= 33 &&
                awaitingInstallPermission && !TextUtils.isEmpty(apkUrl) && Environment.isExternalStorageManager()) {
            awaitingInstallPermission = false;
            startApkDownload();
        }
        // Refreshes the dialog at once on return instead of waiting up to 500 ms for the next poll
        // tick.
        if (updateDialog != null && updateDialog.isShow()) {
            updateDialog.updateProgress(progress, downloadStatus);
        }
    }

    /**
     * Page message 4 goes out on the first focus gain of this instance, whether hasFocus is true
     * or false.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //仅首次获得焦点时发送
        if (!reportedWindowFocus) {
            messenger.input(new PageMessage(4));
            reportedWindowFocus = true;
        }
    }

    /**
     * 权限申请的回调
     */
    @Override
    public void throwPermissionResults(String permission, boolean success) {
        super.throwPermissionResults(permission, success);
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                readStorageGranted = success;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                writeStorageGranted = success;
                break;
        }
        if (readStorageGranted && writeStorageGranted) {//开启了存储权限
            startApkDownload();
        }
    }

    /**
     * Starts the progress poller, then runs the download use case, which is created once and
     * reused on later calls. Each onSuccess stores the progress, status and file path for the
     * poller. Only status 1 stops polling and moves on to install.
     */
    private void startApkDownload() {
        pollHandler.sendEmptyMessage(0);
        if (apkDownloadUseCase == null) {
            apkDownloadUseCase = new ApkDownloadUseCase();
        }
        UseCaseHandler.getInstance().execute(apkDownloadUseCase, new ApkDownloadUseCase.ApkDownloadRequest(apkUrl, "youxuan.apk")
                , new UseCase.UseCaseCallback<ApkDownloadUseCase.ApkDownloadResponse>() {
                    @Override
                    public void onSuccess(ApkDownloadUseCase.ApkDownloadResponse response) {
                        progress = response.getProgress();
                        downloadStatus = response.getStatus();
                        apkPath = response.getFile().getAbsolutePath();
                        if (response.getStatus() == 1) {//下载成功
                            awaitingInstallPermission = false;
                            pollHandler.removeMessages(0);
                            // awaitingInstallPermission is cleared above so onResume cannot start
                            // the download again after the file is finished.
                            installApkOrRequestPermission();
                        }
                    }

                    @Override
                    public void onError() {
                        // Resets progress and status to -1/0 and pokes the poller so the dialog
                        // shows the failure right away.
                        downloadStatus = -1;
                        progress = 0;
                        pollHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Every valid index hides the other four fragments and shows one. An index outside 0 to 4
     * commits an empty transaction and leaves the current fragment visible.
     */
    private void showFragment(int index) {
        //Fragment管理类
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                fragmentTransaction.hide(recyclingFragment)
                        .hide(lifeFragment)
                        .hide(shoppingCarFragment)
                        .hide(mineFragment)
                        .show(mainFragment);
                break;
            case 1:
                fragmentTransaction.hide(mainFragment)
                        .hide(lifeFragment)
                        .hide(shoppingCarFragment)
                        .hide(mineFragment)
                        .show(recyclingFragment);
                break;
            case 2:
                fragmentTransaction.hide(mainFragment)
                        .hide(recyclingFragment)
                        .hide(shoppingCarFragment)
                        .hide(mineFragment)
                        .show(lifeFragment);
                break;
            case 3:
                fragmentTransaction.hide(mainFragment)
                        .hide(recyclingFragment)
                        .hide(lifeFragment)
                        .hide(mineFragment)
                        .show(shoppingCarFragment);
                break;
            case 4:
                fragmentTransaction.hide(mainFragment)
                        .hide(recyclingFragment)
                        .hide(lifeFragment)
                        .hide(shoppingCarFragment)
                        .show(mineFragment);
                break;
            default:
                break;
        }
        //避免Fragment相关异常
        fragmentTransaction.commitAllowingStateLoss();
        // For the life tab, page message 96 is sent 100 ms after the commit, with the application
        // instance as its data.
        if (index == 2) {
            tabBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messenger.input(new PageMessage(96, MainApplication.getInstance()));
                }
            }, 100);
        }
    }

    /**
     * Bound into the layout through the data-binding parameter, so bottom-tab clicks in XML call
     * switchTab with their position.
     */
    public class TabSelectListener {
        public void onTabSelected(int position) {
            switchTab(position);
        }
    }

    /**
     * Copies the drawer's open state into the page states. Closing the drawer also clears
     * drawerAwaitingClose.
     */
    public class ListenerHandler extends DrawerLayout.SimpleDrawerListener {

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            states.drawerOpened.set(false);
            states.drawerAwaitingClose.set(false);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            states.drawerOpened.set(true);
        }
    }

    /**
     * Activity-scoped holder read by the layout binding. initialEnabled is driven by
     * DrawerCoordinateManager through setDrawerEnabled.
     */
    public static class MainActivityStates extends StateHolder {
        public final State<Boolean> drawerOpened = new State<>(false);
        public final State<Boolean> drawerAwaitingClose = new State<>(false);
        public final State<Boolean> initialEnabled = new State<>(true);
    }

    private void setDrawerEnabled(Boolean enabled) {
        states.initialEnabled.set(enabled);
    }

    /**
     * Maps page-message codes from other pages to tab switches, dialogs and launches. Codes that
     * are not listed fall into the empty default branch.
     */
    private void onEventMessage(PageMessage event) {
        switch (event.code) {
            case 39 -> switchTab(1);
            case 51 -> switchTab(0);
            case 52 -> switchTab(3);
            case 38 -> {//回收系列列表
                // Code 38 must carry a RecycleFirstCategoryItemBean as its data. Its id and name
                // are passed to RecycleActivity as "intent_key" and "intent_source".
                RecycleFirstCategoryItemBean bean = (RecycleFirstCategoryItemBean) event.getData();
                Intent intent = new Intent();
                intent.putExtra("intent_key", bean.getId());
                intent.putExtra("intent_source", bean.getName());
                RecycleActivity.start(this, intent);
            }
            case 35 -> {
                if (LoginUtils.checkLogin(this)) {
                    //回收物系列列表
                    recycleRequester.loadFirstCategories(20, 1);
                }
            }
            case 78 -> {
                // The string data must be a decimal integer, because Integer.parseInt throws
                // NumberFormatException for anything else.
                ProductDetailsActivity.launch(this, Integer.parseInt(event.getStringData()), null);
            }
            case 101 -> {//补贴
                showScanAllowanceDialog(event.getStringData());
            }
            case 104 -> {
                if (shareBean != null) {
                    // The clipboard is cleared before the product opens, so checkClipboardShare on
                    // the next resume does not find the same share code and offer it again.
                    clearClipboard();
                    ProductDetailsActivity.launch(this, shareBean.getId(), null);
                }
            }
            case 120 -> {
                Intent intentOrder = new Intent();
                // Codes 120 and 130 open a web page with an empty title. 120 uses the item that
                // was claimed, and 130 uses the "h5" item stored in onActivityListLoaded.
                intentOrder.putExtra("intent_url", currentActivityItem.getSuccessRedirectUrl());
                intentOrder.putExtra("intent_url_title", "");
                WebviewActivity.startActivity(this, intentOrder);
            }
            case 119 -> {
                if (LoginUtils.checkLogin(this)) {
                    // The claim request goes out only for a logged-in user, and onReceiveResult
                    // handles the reply.
                    mainPageRequester.requestMessage(currentActivityItem.getId());
                }
            }
            case 130 -> {
                Intent intentOrder = new Intent();
                intentOrder.putExtra("intent_url", successActivityItem.getSuccessRedirectUrl());
                intentOrder.putExtra("intent_url_title", "");
                WebviewActivity.startActivity(this, intentOrder);
            }
            case 131 -> {
                // Re-runs the live sign-up check after 500 ms through liveRefreshHandler.
                liveRefreshHandler.sendEmptyMessageDelayed(0, 500);
            }
            default -> {
            }
        }
    }

    /**
     * Each message re-runs the live sign-up check, and its result reaches onLiveSignUpResult
     * again.
     */
    private Handler liveRefreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            liveRequester.checkLiveActivitySignUp();
            super.handleMessage(msg);
        }
    };

    /**
     * Only a successful response stores the list and opens the category dialog. A failure is
     * ignored without any message.
     */
    private void onCategoriesLoaded(DataResult<RecycleFirstCategoryListBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            recycleCategories = result.getResult().getList();
            showRecycleCategoryDialog();
        }
    }

    /**
     * Example: the server reports version 12 and local version 11. If 12 is the ignored version,
     * nothing happens. Otherwise 12 > 11, and with openUpgrade "1" the dialog gets the download
     * callback and the top dialog is shown. Any other openUpgrade value shows the dialog without a
     * callback, so its buttons do not start a download from this class.
     */
    private void onUpdateChecked(DataResult<UpdateBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            Integer ignoredVersion = Configs.ignoreVersion.get();
            // A null ignored version means no version is ignored. intValue compares by number, not
            // by Integer identity.
            if (ignoredVersion == null || result.getResult().getVersion() != ignoredVersion.intValue()) {
                if (result.getResult().getVersion() > KeyboardUtils.getVersionCode(getBaseContext())) {
                    if (TextUtils.equals(result.getResult().getOpenUpgrade(), "1")) {
                        apkUrl = result.getResult().getAndroidAddress();
                        updateDialog = UpdateDialog.show(this, result.getResult());
                        updateDialog.setCallback(new UpdateActionHandler(this));
                        showTopDialog();
                    } else if (result.getResult().getVersion() > KeyboardUtils.getVersionCode(getBaseContext())) {
                        UpdateDialog.show(this, result.getResult());
                    }
                }
            }
        }
    }

    /**
     * 显示活动
     * type h5 弹出活动弹窗，second 弹出领取弹窗
     */
    private void onActivityListLoaded(DataResult<List<ActivityItemBean>> result) {
        // Only the first item is used. An empty or null list shows nothing and keeps the previous
        // currentActivityItem.
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null && !result.getResult().isEmpty()) {
                currentActivityItem = result.getResult().get(0);
                if (TextUtils.equals(currentActivityItem.getType(), "h5")) {
                    successActivityItem = result.getResult().get(0);
                    AcitivtySuccessDialog.show(this, result.getResult().get(0).getActivityUrl(), 130);
                } else if (TextUtils.equals(currentActivityItem.getType(), "second")) {
                    receiveDialog = AcitivtyReceiveDialog.show(this, result.getResult().get(0).getActivityUrl());
                }
            }
        }
    }

    /**
     * The receive dialog is dismissed whatever the outcome. The code passed with the success
     * image, 120, is the one onEventMessage maps to opening currentActivityItem's success URL.
     */
    private void onReceiveResult(DataResult<String> result) {
        if (receiveDialog != null) {
            receiveDialog.dismiss();
        }
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResult());
            AcitivtySuccessDialog.show(this, currentActivityItem.getSuccessImgUrl(), 120);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * The registration dialog appears only for a successful response with a non-null bean that is
     * not yet signed up.
     */
    private void onLiveSignUpResult(DataResult<LiveActivityBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null && !result.getResult().isSignUp()) {
                LiveRegistrationDialog.show(this, result.getResult());
            }
        }
    }


    /**
     * API 28+ has clearPrimaryClip. Older versions re-set the current clip and then set null text.
     * Any exception from the clipboard service is ignored.
     */
    private void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip();
                } else {
                    ClipData clip = clipboard.getPrimaryClip();
                    clipboard.setPrimaryClip(clip);
                    clipboard.setText(null);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each result, whatever its code, goes to onInstallPermissionResult.
     */
    private void registerInstallLauncher() {
        installLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onInstallPermissionResult(result));
    }

    /**
     * Ignores the returned ActivityResult and checks the unknown-sources permission again
     * directly. If it was not granted, nothing happens and the user must trigger install again.
     */
    private void onInstallPermissionResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installApk(this, apkPath);
            }
        }
    }

    /**
     * Custom messages are only logged. For notification messages, the base custom-message handling
     * runs first and then this class builds its own notification.
     */
    class NotificationMsgHandler extends UmengMessageHandler {

        @Override
        public void dealWithCustomMessage(Context context, UMessage uMessage) {
            //处理消息的自定义行为逻辑
            Log.e("TAG", "dealWithCustomMessage: " + JsonUtils.toJson(uMessage));
        }

        @Override
        public void dealWithNotificationMessage(Context context, UMessage uMessage) {
            super.dealWithCustomMessage(context, uMessage);
            //处理消息的通知栏行为逻辑
            showPushNotification(uMessage);
        }

        @Override
        public Notification getNotification(Context context, UMessage uMessage) {
            Log.e("TAG", "getNotification: " + JsonUtils.toJson(uMessage));
            return super.getNotification(context, uMessage);
        }
    }

    /**
     * Example of the id: a time ending in 123456 gives 123456 % 1000 = 456. Ids fall in 0 to 999,
     * so two pushes whose times share the last three digits replace each other. Creating the
     * "to-do" channel on every call is allowed, because recreating an existing channel id does not
     * duplicate it.
     */
    private void showPushNotification(UMessage uMessage) {
        int notificationId = (int) (System.currentTimeMillis() % 1000);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("to-do", "待办消息"
                    , NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Bitmap bitmap;
        try {
            // Glide's submit().get() blocks the calling thread until the 500x500 bitmap loads. A
            // load failure or interruption is rethrown as an unchecked RuntimeException.
            bitmap = Glide.with(getBaseContext())
                    .asBitmap()
                    .load("http://cdn-static.shop.example/crmebimage/public/maintain/2024/04/23/b8942ccdad7f44c5944e753997765c3cud8dipv9nc.png")
                    .submit(500, 500)
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Falls back to the launcher icon as the large icon when no bitmap came back.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        Notification notification = new NotificationCompat.Builder(getBaseContext(), "to-do")
                .setContentTitle(uMessage.title)
                .setContentText(uMessage.text)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setLargeIcon(bitmap)
                .build();
        notification.defaults = Notification.DEFAULT_SOUND;
        notificationManager.notify(notificationId, notification);
        bitmap.recycle();
    }

    /**
     * Reports app start to the push agent once per onCreate.
     */
    private void initPushAgent() {
        PushAgent.getInstance(this).onAppStart();
    }

    /**
     * Installs NotificationMsgHandler as the push agent's message handler. Push messages reach
     * showPushNotification only after this call.
     */
    private void initMessageHandler() {
        NotificationMsgHandler messageHandler = new NotificationMsgHandler();
        PushAgent.getInstance(this).setMessageHandler(messageHandler);
    }

    /**
     * Uri.parse(...).getPath() turns either a plain absolute path or a file URI into a path. On
     * API 24+ the file is shared as a content URI through FileProvider with a read grant, since
     * passing file URIs to other apps throws FileUriExposedException there. The authority must
     * match the provider declared in the manifest.
     */
    public void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(Uri.parse(apkPath).getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String authority = "com.galnelix.app.fileprovider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * True while the user has been sent to the all-files-access screen. onResume then restarts the
     * download once access is granted and apkUrl is set.
     */
    boolean awaitingInstallPermission;

    /**
     * API 26+ requires the unknown-sources permission before an install intent can run. Without
     * it, the settings screen is opened through installLauncher, and onInstallPermissionResult
     * finishes the install.
     */
    public void installApkOrRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                installLauncher.launch(intent);
            } else {
                installApk(this, apkPath);
            }
        } else {
            installApk(this, apkPath);
        }
    }

    private void requestNotificationPermission() {
        // Before Android 13 there is no such permission, so the app's notification setting stands for it.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                : NotificationManagerCompat.from(this).areNotificationsEnabled()
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1001 is handled in onRequestPermissionsResult, which starts
            // MessageService once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
        } else {
            try {
                startService(new Intent(MainActivity.this, MessageService.class));
            } catch (Exception e) {

            }
        }
    }

    /**
     * If location permission is already granted, location starts at once. Otherwise the
     * explanation dialog and the system prompt appear only while LOCATION_PERMISSION_DENIED is
     * false. Result code 1000 is handled in onRequestPermissionsResult, which also dismisses the
     * dialog.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.startLocation(getBaseContext());
            } else {
                if (!Configs.LOCATION_PERMISSION_DENIED.get()) {//首次弹窗请求权限，拒绝后不再请求
                    showTopDialog();
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
                }
            }
        } else {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.startLocation(getBaseContext());
            } else {
                if (!Configs.LOCATION_PERMISSION_DENIED.get()) {//首次弹窗请求权限，拒绝后不再请求
                    showTopDialog();
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
                }
            }
        }
    }

    /**
     * Holds the activity explicitly because the class is static. Action -1 asks for storage
     * access, which leads to the download. Any other action installs whatever apkPath currently
     * holds.
     */
    static class UpdateActionHandler implements UpdateDialog.UpdateCallback {
        private final MainActivity activity;

        public UpdateActionHandler(final MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAction(int action) {
            if (action == -1) {
                activity.requestStoragePermission();
            } else {
                activity.installApkOrRequestPermission();
            }
        }
    }

    /**
     * On API 33+ the all-files-access settings screen is opened, and the flag set here lets
     * onResume continue the download. If access is already granted, the download starts at once.
     * Older versions ask for runtime read and write access through the base class, and its answers
     * arrive in throwPermissionResults.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!Environment.isExternalStorageManager()) {
                awaitingInstallPermission = true;
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } else {
                startApkDownload();
            }
        } else {
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestPermission(list);
        }
    }

    private void showScanAllowanceDialog(String imgUrl) {
        ScanAllowanceDialog.create(this, imgUrl);
    }

    private void showRecycleCategoryDialog() {
        // Shows the list stored by onCategoriesLoaded, which is always set just before this call.
        RecycleCategoryDialog.showCategoryDialog(this, recycleCategories);
    }

    /**
     * currentIndex is set first because onTopChanged reads it. Tab 2 gets a black bar, a light
     * status-bar font, grey icons for the other tabs and no divider. Tabs 0, 1, 3 and 4 get their
     * own select/unselect images, a transparent-colour bar and a visible divider. Any other id
     * only gets the bar colour, the divider and the home label.
     */
    public void switchTab(int tabId) {
        currentIndex = tabId;
        if (tabId == 2) {//生活页使用深色底栏
            ImmersionBar.with(this).keyboardEnable(true)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
            tabBar.setBackgroundColor(getColor(R.color.black));
            dividerLine.setVisibility(View.INVISIBLE);
            mainTabIcon.setImageResource(R.mipmap.ic_main_tab_home_gray);
            mainTabText.setTextColor(getColor(R.color.color_999999));
            mainTabText.setText("优选");

            recyclingTabIcon.setImageResource(R.mipmap.ic_main_tab_recycle_gray);
            recyclingTabText.setTextColor(getColor(R.color.color_999999));
            recyclingTabText.setText("回收");

            shoppingCarTabIcon.setImageResource(R.mipmap.ic_main_tab_cart_gray);
            shoppingCarTabText.setTextColor(getColor(R.color.color_999999));
            shoppingCarTabText.setText("购物车");

            mineTabIcon.setImageResource(R.mipmap.ic_main_tab_mine_gray);
            mineTabText.setTextColor(getColor(R.color.color_999999));
            mineTabText.setText("我的");

            lifeTabIcon.setImageResource(R.mipmap.ic_main_tab_life_select);
            lifeTabText.setTextColor(getColor(R.color.color_E20113));
        } else {
            ImmersionBar.with(this).keyboardEnable(true)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
            if (tabId == 0) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_select);
                recyclingTabIcon.setImageResource(R.mipmap.ic_main_tab_recycling_unselect);
                lifeTabIcon.setImageResource(R.mipmap.ic_main_tab_life_unselect);
                shoppingCarTabIcon.setImageResource(R.mipmap.ic_main_tab_shopping_car_unselect);
                mineTabIcon.setImageResource(R.mipmap.ic_main_tab_mine_unselect);
                mainTabText.setTextColor(getColor(R.color.color_E20113));
                recyclingTabText.setTextColor(getColor(R.color.color_999999));
                lifeTabText.setTextColor(getColor(R.color.color_999999));
                shoppingCarTabText.setTextColor(getColor(R.color.color_999999));
                mineTabText.setTextColor(getColor(R.color.color_999999));
            } else if (tabId == 1) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_unselect);
                recyclingTabIcon.setImageResource(R.mipmap.ic_main_tab_recycling_select);
                lifeTabIcon.setImageResource(R.mipmap.ic_main_tab_life_unselect);
                shoppingCarTabIcon.setImageResource(R.mipmap.ic_main_tab_shopping_car_unselect);
                mineTabIcon.setImageResource(R.mipmap.ic_main_tab_mine_unselect);
                mainTabText.setTextColor(getColor(R.color.color_999999));
                recyclingTabText.setTextColor(getColor(R.color.color_E20113));
                lifeTabText.setTextColor(getColor(R.color.color_999999));
                shoppingCarTabText.setTextColor(getColor(R.color.color_999999));
                mineTabText.setTextColor(getColor(R.color.color_999999));
            } else if (tabId == 3) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_unselect);
                recyclingTabIcon.setImageResource(R.mipmap.ic_main_tab_recycling_unselect);
                lifeTabIcon.setImageResource(R.mipmap.ic_main_tab_life_unselect);
                shoppingCarTabIcon.setImageResource(R.mipmap.ic_main_tab_shopping_car_select);
                mineTabIcon.setImageResource(R.mipmap.ic_main_tab_mine_unselect);
                mainTabText.setTextColor(getColor(R.color.color_999999));
                recyclingTabText.setTextColor(getColor(R.color.color_999999));
                lifeTabText.setTextColor(getColor(R.color.color_999999));
                shoppingCarTabText.setTextColor(getColor(R.color.color_E20113));
                mineTabText.setTextColor(getColor(R.color.color_999999));
            } else if (tabId == 4) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_unselect);
                recyclingTabIcon.setImageResource(R.mipmap.ic_main_tab_recycling_unselect);
                lifeTabIcon.setImageResource(R.mipmap.ic_main_tab_life_unselect);
                shoppingCarTabIcon.setImageResource(R.mipmap.ic_main_tab_shopping_car_unselect);
                mineTabIcon.setImageResource(R.mipmap.ic_main_tab_mine_select);
                mainTabText.setTextColor(getColor(R.color.color_999999));
                recyclingTabText.setTextColor(getColor(R.color.color_999999));
                lifeTabText.setTextColor(getColor(R.color.color_999999));
                shoppingCarTabText.setTextColor(getColor(R.color.color_999999));
                mineTabText.setTextColor(getColor(R.color.color_E20113));
            }
            tabBar.setBackgroundColor(getColor(R.color.color_tans));
            dividerLine.setVisibility(View.VISIBLE);
            mainTabText.setText("优选");
        }
        //处理首页图标
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainTabIcon.getLayoutParams();
        // Selecting home while atTop is set scrolls the main fragment to the top and keeps the
        // enlarged to-top icon. Otherwise the icon returns to 45 units with its label.
        if (tabId == 0) {
            if (tabId == 0 && atTop) {
                mainFragment.scrollToTop();
            }
            if (atTop) {
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_to_top);
                layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_73);
                layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_73);
                mainTabText.setText("");
            } else {
                layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_45);
                layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_45);
                mainTabIcon.setImageResource(R.mipmap.ic_main_tab_main_select);
                mainTabText.setText("优选");
            }
        } else {
            // Leaving home shrinks the home icon back 30 ms later through tabLayoutHandler instead
            // of doing it here.
            tabLayoutHandler.sendEmptyMessageDelayed(0, 30);
        }
        showFragment(tabId);
        // Switching to the recycling tab sends page message 69 after the fragment is shown.
        if (tabId == 1) {
            messenger.input(new PageMessage(69));
        }
        // Every tab except life calls Jzvd.goOnPlayOnPause, and any exception it throws is
        // ignored.
        if (tabId != 2) {
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Resets only the size and label of the home icon. Its image stays as switchTab set it, and
     * setLayoutParams applies the new size.
     */
    private Handler tabLayoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainTabIcon.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_45);
            layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_45);
            mainTabText.setText("优选");
            mainTabIcon.setLayoutParams(layoutParams);
            super.handleMessage(msg);
        }
    };

    /**
     * Any message shows the registration dialog with a newly constructed, empty bean.
     */
    private Handler liveRegistrationHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            LiveActivityBean bean = new LiveActivityBean();
            LiveRegistrationDialog.show(MainActivity.this, bean);
            super.handleMessage(msg);
        }
    };

    /**
     * Push is resumed on every call. A logged-in user's id, converted to a string, becomes the
     * push alias, which requires userInfo to be non-null whenever isLogin is true. The callback
     * ignores the result.
     */
    private void bindPushAlias() {
        JPushInterface.resumePush(getApplicationContext());

        //判断是否有用户信息 如果有则绑定极光id
        if (Configs.isLogin.get()) {
            JPushInterface.setAlias(getApplicationContext()
                    , Configs.userInfo.get().getId() + ""
                    , new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                        }
                    });
        }
    }

    /**
     * Returns early while a share dialog is showing or the clipboard has no clip. A plain-text
     * clip turns null text into "null", which has no brackets and also returns.
     */
    private void checkClipboardShare() {
        if (shareDialog != null && shareDialog.isShow()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            return;
        }
        /*   判断剪贴板是否有内容*/
        if (clipboard.getPrimaryClip() == null
                || !clipboard.hasPrimaryClip()
                || clipboard.getPrimaryClip().getItemCount() <= 0) {
        } else {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            String zhString = String.valueOf(item.getText());
            String clipBoardStr = "";
            // Takes the segment after the last "【", then strips every "】" and newline before
            // Base64 decoding. Example: "a【X】b【Y】c" splits into ["a","X】b","Y】c"], length 3 > 2
            // gives split 2, and "Y】c" becomes "Yc". With one bracket pair, "a【X】b" yields "Xb".
            if (zhString.contains("【") && zhString.contains("】")) {
                int split = 1;
                String[] arZh = zhString.split("【");
                if (arZh.length > 2) {
                    split = arZh.length - 1;
                }
                if (arZh.length > 1 && !TextUtils.isEmpty(arZh[split].replace("】", ""))) {
                    clipBoardStr = ImageUtils.decodeBase64ToString(arZh[split].replace("】", "").replace("\n", "").getBytes());
                }
            } else {
                return;
            }
            if (TextUtils.isEmpty(clipBoardStr)) {
                return;
            }
            try {
                // shareBean is stored before the owner check, so event 104 can still open it. A
                // share whose userId matches the logged-in user shows no dialog. Bad Base64 or
                // JSON ends up in the empty catch.
                shareBean = new Gson().fromJson(clipBoardStr, ShareBean.class);
                if (shareBean != null) {
                    if (Configs.isLogin.get()) {//登录
                        if (Configs.userInfo.get().getId() == shareBean.getUserId()) return;
                    }
                    shareDialog = ShareProductDialog.show(this, zhString);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The dialog is kept in topDialog so the location-permission result can dismiss it.
     */
    private void showTopDialog() {
        topDialog = TopDialog.show(this, R.string.file_title, R.string.file_content, R.drawable.ic_tip_img);
    }
}
