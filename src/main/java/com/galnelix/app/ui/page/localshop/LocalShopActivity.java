/*
 * Shows a paged list of local shops, opened with a slide-in transition and closed with a mirrored
 * slide-out. onCreate wires the views, the adapter, the refresh and load-more listener and the
 * list observer, then shows a loading popup and a skeleton and checks location permission. Once
 * location is available, loadShops requests the current page and, if a location is stored in
 * Configs, the detail for its adcode; with location denied, only the list is requested. Every list
 * result goes through the one observer, which hides the placeholders, clears or appends, and works
 * out from the 20-item page size whether more pages exist. pageNum is shared by the listeners and
 * the observer, which lowers it again when a later page fails.
 */
package com.galnelix.app.ui.page.localshop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LocalShopRequester;
import com.galnelix.app.domain.request.MainPageRequester;
import com.galnelix.app.ui.page.localshop.adapter.LocalShopAdapter;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.LocationHelper;

public class LocalShopActivity extends BaseActivity {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public AppCompatTextView rightText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    /**
     * Load-more raises this and refresh sets it back to 1; the observer reads it to choose between
     * replacing and appending, and lowers it when a page above 1 fails, so the next load-more asks
     * for the same page again.
     */
    public int pageNum = 1;// 页码默认从1开始
    /**
     * The adapter is given this same list, so the observer changes it in place and then calls
     * notifyDataSetChanged; click handlers index into it by adapter position.
     */
    public List<LocalShopBean> shops;
    public LocalShopAdapter adapter;
    public LocalShopRequester requester;// 请求
    /**
     * Stays null until showSkeleton runs, so the observer checks for null before hiding it.
     */
    public SkeletonScreen skeleton;
    /**
     * Set by showLoading and dismissed by the observer when a result arrives.
     */
    public BasePopupView loadingPopup;
    /**
     * Set by showPermissionTip and dismissed once the permission result comes back.
     */
    public TopDialog topDialog;// 顶部对话框
    public MainPageRequester mainPageRequester;
    public PageMessenger messenger;
    public LocalShopStates states;// 本地商铺状态

    /**
     * 获取骨架图
     *
     * @return 骨架图
     */
    public static SkeletonScreen getSkeleton(LocalShopActivity activity) {
        return activity.skeleton;
    }

    public static BasePopupView getLoadingPopup(LocalShopActivity activity) {
        return activity.loadingPopup;
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The context must be an Activity because it is cast to set the transition; the extras of the
     * given intent are copied onto a new intent aimed at this page.
     */
    public static void startWithExtras( Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, LocalShopActivity.class);
        //设置可选参数
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    /**
     * Sets NEW_TASK so a non-Activity context can start the page; the slide transition is set
     * only when the context is an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LocalShopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the entry slide, so leaving looks like the page sliding back out to
        // the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout is bound with states and a ClickProxy as binding variables, so layout click
        // handlers reach onBack and onClear.
        return new DataBindingConfig(R.layout.activity_local_shop, 9, states)
                .addBindingParam(2, new ClickProxy());
    }

    public final void loadShops() {
        // The list request does not depend on location and is sent on every call; the adcode
        // detail is only requested when a location has been stored.
        requester.getLocalShopList("", pageNum);
        // 如果当前位置有值
        if (Configs.location.get() != null) {
            mainPageRequester.requestDetail(Configs.location.get().getAdcode());
        }
    }

    /**
     * 显示加载动画
     */
    public final void showLoading() {
        // The popup is kept in a field so the observer can dismiss it on the first result, whether
        // that result succeeds or fails.
        loadingPopup = new XPopup.Builder(this)
                    // 不显示阴影背景
                .hasShadowBg(false)
                // 浅色状态栏
                .isLightStatusBar(true)
                .asLoading("");
         loadingPopup.show();
    }

    @Override
    public void initViewModel() {
        // States and both requesters live for this activity, while the messenger is
        // application-scoped and shared with other pages.
        states = getActivityScopeViewModel(LocalShopStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(LocalShopRequester.class);
        mainPageRequester = getActivityScopeViewModel(MainPageRequester.class);
    }

    public final void checkLocationPermission() {
        int ac, cl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ac = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            cl = this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            ac = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            cl = this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // 有位置权限
        if(ac == PackageManager.PERMISSION_GRANTED && cl == PackageManager.PERMISSION_GRANTED)
            LocationHelper.startLocationWithCallback(getBaseContext(), new LocationHelper.ActionCallback() {
                @Override
                public void action() {
                    // Runs when LocationHelper calls back, so the list is requested after location
                    // handling rather than at once.
                    LocalShopActivity.onLocationAvailable(LocalShopActivity.this);
                }
            });
        else {
            this.showPermissionTip();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE},1000);
        }
    }

    public static void onLocationAvailable(LocalShopActivity activity) {
        activity.loadShops();
    }

    /**
     * 显示骨架图
     */
    public final void showSkeleton() {
        // Shows placeholder rows from item_local_shop_sk over the real adapter until the observer
        // hides them on the first result.
        skeleton = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.item_local_shop_sk)
                .shimmer(false)
                .show();
    }

    public final void showPermissionTip() {
        topDialog = TopDialog.show(this, R.string.position_title, R.string.position_content, R.drawable.ic_tip_location);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        errorView = findViewById(R.id.view_error);
        backButton.setOnClickListener(this::onBackClick);
        titleView.setText("本地商户");
        rightText.setText("");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 使recyclerview失去焦点
        recyclerView.setFocusable(false);
        // The list has to exist before the adapter, because the adapter keeps this reference.
        shops = new ArrayList<>();
        adapter = new LocalShopAdapter(this, shops);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickChildItem(View view, int parentPosition, int childPosition) {
                // 点击adapter的item中的子控件的点击事件
                ProductDetailsActivity.launch(LocalShopActivity.this, shops.get(parentPosition).getProList().get(childPosition).getId(),"");
            }

            @Override
            public void clickItem(View view, int position) {
                MerchantActivity.startActivity(LocalShopActivity.this, shops.get(position).getId());
            }

        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, the observer lowers
                // it again, so the page is only kept as loaded after a successful response.
                pageNum++;
                requester.getLocalShopList("", pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Putting the page back to 1 makes the observer clear the old rows before adding
                // the fresh ones.
                pageNum = 1;
                requester.getLocalShopList("", pageNum);
            }

        });

        // The observer is registered before any request is sent in this method, so the first
        // response cannot be missed.
        requester.getShopListResult().observe(this, new Observer<DataResult<LocalShopListBean>>() {
            @Override
            public void onChanged(DataResult<LocalShopListBean> dataResult) {
                // 隐藏骨架图
                if (getSkeleton(LocalShopActivity.this) != null) {
                    getSkeleton(LocalShopActivity.this).hide();
                }
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                if (dataResult.getResponseStatus().isSuccess()) {
                    if (dataResult.getResult() != null && dataResult.getResult().getList() != null) {
                        // 新请求
                        if(pageNum == 1)
                            shops.clear();
                        shops.addAll(dataResult.getResult().getList());
                        // A full page of 20 keeps load-more on and hides the footer; a page of,
                        // say, 13 turns load-more off and shows the footer as the end of the list.
                        refreshLayout.setEnableLoadMore(dataResult.getResult().getList().size() >= 20);
                        // 不足20条说明没有更多数据
                        adapter.setShowFooter(dataResult.getResult().getList().size() < 20);
                        adapter.notifyDataSetChanged();// 更新view，把shops中的数据传递到view中
                    }
                }
                // A page above 1 that failed or came back without a list is rolled back, e.g. a
                // failed load of page 3 leaves pageNum at 2; page 1 is never lowered.
                if (pageNum > 1 && !(dataResult.getResponseStatus().isSuccess() && dataResult.getResult() != null && dataResult.getResult().getList() != null))
                    pageNum--;
                // Both are finished because a result may answer either a refresh or a load-more,
                // and the one that is not running ignores the call.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The error view shows only when there are no rows at all, e.g. a failed first
                // load; a failed later page keeps the rows already shown.
                if (shops.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }

        });
        // The loading popup and the skeleton go up before the permission check, so both exist by
        // the time the observer tries to hide them.
        showLoading();
        showSkeleton();
        this.checkLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果数组为空
        if(grantResults.length > 0 && grantResults[0] == 0)
            LocationHelper.startLocationWithCallback(getBaseContext(), new LocationHelper.ActionCallback() {
                @Override
                public void action() {
                    LocalShopActivity.onLocationAvailable(LocalShopActivity.this);
                }
            });
        else {
            ToastUtils.showShortToast("请在设置中打开定位权限");
            // Without location the list is still loaded at the current page, but no adcode detail
            // is requested.
            requester.getLocalShopList("", pageNum);
        }
        // The tip is dismissed whichever way the user answered.
        if (topDialog != null)
            topDialog.dismiss();
    }

    /**
     * Binding state whose items list starts out empty.
     */
    public static class LocalShopStates extends StateHolder {
        public final State<List<Object>> items = new State<>(
                new ArrayList<>());

    }

    public class ClickProxy {

        public void onClear() {
        }

        public void onBack() {
            finish();
        }

    }

}
