/*
 * Shows a coupon list above a two-column staggered product grid; both load on create and reload on
 * pull-to-refresh. Coupons come from AllowanceRequester, and products come from SearchRequester in
 * pages of 20. The shared field page holds the last page requested, and a single observer handles
 * both first-page and load-more results. A coupon claim arrives as a PageMessage from the
 * application-scoped PageMessenger; the handler stores the row position and sends a request whose
 * result marks that row. On create the activity also asks for location permission and starts
 * location once it is granted.
 */
package com.galnelix.app.ui.page.allowance;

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
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AllowanceRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceAdapter;
import com.galnelix.app.ui.page.main.adapter.MainProductAdapter;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.LocationHelper;

public class AllowanceActivity extends BaseActivity {
    public RecyclerView couponRecycler;
    public List<CouponItemBean> coupons;
    public AllowanceAdapter couponAdapter;
    public RecyclerView productRecycler;
    public List<PageItemBean> productItems = new ArrayList<>();
    public MainProductAdapter productAdapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * The last product page requested. It starts at 1, goes up in onLoadMore, and drops back by
     * one when that load fails.
     */
    public int page = 1;
    public boolean isRefreshingProducts = false;
    public boolean isLoadingMore;
    public ErrorView productErrorView;
    public ErrorView couponErrorView;
    public BasePopupView loadingPopup;
    public int couponId;
    /**
     * Index in the coupon adapter of the coupon being claimed. It is set before the request so
     * that onCouponClaimed updates the right row.
     */
    public int couponPosition;
    public AllowanceRequester requester;
    public SearchRequester searchRequester;
    public TopDialog positionDialog;

    public PageMessenger messenger;
    public AllowanceStates states;

    /**
     * Starts the page with any extras copied in. The context is cast to Activity for the slide
     * transition, so it has to be an Activity.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, AllowanceActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK. The transition is set only when the context is an Activity.
     */
    public static void startNewTask(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, AllowanceActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that closing uses the reverse of the slide set when the
        // page started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_allowance, 9, states)
                .addBindingParam(2, new ViewProxy());
    }

    @Override
    public void initViewModel() {
        states = getActivityScopeViewModel(AllowanceStates.class);
        // The messenger is application-scoped, so it is shared with other pages of the app rather
        // than tied to this activity.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(AllowanceRequester.class);
        searchRequester = getActivityScopeViewModel(SearchRequester.class);
    }

    public final void showLoadingPopup() {
        // Builds a new loading popup on each call and keeps it in loadingPopup so the product
        // observer can dismiss it.
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");

        loadingPopup.show();
    }

    /**
     * 申请定位权限
     */
    public final void requestLocationPermission() {
        int permissionFineLocation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                : checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        // Location starts at once only when both fine and coarse location are granted. Otherwise
        // the tip dialog is shown and three permissions are requested with code 1000.
        // onRequestPermissionsResult handles the answer and also closes the tip.
        if (permissionFineLocation == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation(getBaseContext());
        } else {
            showPositionTip();
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            }, 1000);
        }
    }

    public final void showPositionTip() {
        positionDialog = TopDialog.show(
                this,
                R.string.position_title,
                R.string.position_content,
                R.drawable.ic_tip_location
        );
    }

    /**
     * Handles the result of the claim request sent in onLoginResult. On success the row at
     * couponPosition is marked claimed with setStatus(true) and the list is redrawn. On failure,
     * response code "402" also opens the login page, and then the message is shown as a toast.
     */
    private void onCouponClaimed(DataResult<Boolean> resultState) {
        if (resultState.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("领取成功");
            couponAdapter.getCoupons().get(couponPosition).setStatus(true);
            couponAdapter.notifyDataSetChanged();
        } else {
            if ("402".equalsIgnoreCase(resultState.getResponseStatus().getResponseCode())) {
                LoginOneActivity.start(this, null);
            }

            ToastUtils.showShortToast(resultState.getResponseStatus().getMessage());
        }
    }

    private void onLoginResult(PageMessage pageEvent) {
        // 领取优惠券
        if (pageEvent.eventId == 18) {
            // Claiming needs a logged-in user. Otherwise the login page opens and this event is
            // dropped without sending a request.
            if (!Configs.isLogin.get()) {
                ToastUtils.showShortToast("请先登录");
                LoginOneActivity.start(this, null);
                return;
            }

            // The id and row position are stored first so the asynchronous result can be matched
            // to its row. The request itself is sent through deleteCoupon, with the id as a
            // string.
            couponId = pageEvent.getIntData();
            couponPosition = pageEvent.getSecondInt();
            requester.deleteCoupon(String.valueOf(pageEvent.getIntData()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is transparent and fitsSystemWindows is off, so content draws under it;
        // keyboardEnable lets ImmersionBar adjust for the soft keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        refreshLayout = findViewById(R.id.srl);
        couponErrorView = findViewById(R.id.view_error_allowance);
        productErrorView = findViewById(R.id.view_error_product);
        couponRecycler = findViewById(R.id.rv_allowance);
        productRecycler = findViewById(R.id.rv_product);

        // The observers below change these same list objects in place and then notify the
        // adapters.
        coupons = new ArrayList<>();
        couponAdapter = new AllowanceAdapter(this, coupons);
        couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        couponRecycler.setFocusable(false);
        couponRecycler.setAdapter(couponAdapter);

        productAdapter = new MainProductAdapter(this);
        productAdapter.setData(productItems);
        productRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        productRecycler.setFocusable(false);
        productRecycler.setAdapter(productAdapter);

        requester.getCouponListResult().observe(this, productListBeanDataResult -> {
            // On failure or a null result, the previous coupons stay and only the message is shown
            // as a toast. The empty check runs either way, so the error view shows whenever no
            // coupon is held.
            if (productListBeanDataResult.getResponseStatus().isSuccess() && productListBeanDataResult.getResult() != null) {
                coupons.clear();
                coupons.addAll(productListBeanDataResult.getResult());
                couponAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(productListBeanDataResult.getResponseStatus().getMessage());
            }
            if (coupons.isEmpty()) {
                couponErrorView.setVisibility(View.VISIBLE);
                couponRecycler.setVisibility(View.GONE);
            } else {
                couponErrorView.setVisibility(View.GONE);
                couponRecycler.setVisibility(View.VISIBLE);
            }
        });

        searchRequester.getPagedProducts().observe(this, productListBeanDataResult -> {
            // This observer handles both the first page and load-more, so the popup shown by
            // onLoadMore is dismissed here whatever the outcome.
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }

            if ((productListBeanDataResult.getResponseStatus().isSuccess() && productListBeanDataResult.getResult() != null)) {
                // Page 1 comes from the first load or a refresh, so it replaces the grid. Later
                // pages are appended.
                if (page == 1) {
                    productItems.clear();
                }
                // A page shorter than the requested 20 counts as the last one. For example, 20
                // items keep load-more on, and 13 turn it off.
                List<ProductItemBean> list = productListBeanDataResult.getResult().getList();
                // Each product is wrapped in a PageItemBean with the product view type the adapter
                // expects.
                for (int i = 0; i < list.size(); i++) {
                    ProductItemBean item = list.get(i);
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeProduct;
                    pageItem.itemData = item;
                    productItems.add(pageItem);
                }

                // 不少于20个结果才可以加载更多
                refreshLayout.setEnableLoadMore(list.size() >= 20);

                productAdapter.notifyDataSetChanged();
            } else if (page > 1) {
                // A failed load-more returns page to the last page that was loaded.
                page--;
            }
            // The empty state follows the accumulated list, not the last response, so a failed
            // load-more still shows the earlier items.
            if (productItems.isEmpty()) {
                productRecycler.setVisibility(View.GONE);
                productErrorView.setVisibility(View.VISIBLE);
            } else {
                productRecycler.setVisibility(View.VISIBLE);
                productErrorView.setVisibility(View.GONE);
            }
            // Both finish calls run because this observer serves both gestures and does not track
            // which one started the request. isRefreshingProducts is reset here for the same
            // reason.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            isRefreshingProducts = false;
        });

        requester.getDeleteResult().observe(this, this::onCouponClaimed);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isLoadingMore blocks another load-more. onRefresh resets it to false.
                if (isLoadingMore) {
                    return;
                }
                showLoadingPopup();
                // page goes up before the request, and the observer lowers it again if this page
                // fails.
                page++;
                searchRequester.loadPagedProducts(page, 20);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the coupons and restarts the products at page 1, so the
                // observer clears the grid.
                requester.requestCouponList(0);
                isLoadingMore = false;
                page = 1;
                searchRequester.loadPagedProducts(page, 20);
            }
        });

        // The first loads use the same calls as a refresh: coupons with argument 0, and product
        // page 1 with size 20.
        requester.requestCouponList(0);
        searchRequester.loadPagedProducts(page, 20);

        // Subscribes to page messages with this activity as owner. onLoginResult acts only on
        // event 18.
        messenger.output(this, this::onLoginResult);

        requestLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] decides, which is the fine-location entry given the order
        // requested. The request code is not checked, so any permission result is handled here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation(getBaseContext());
        } else {
            ToastUtils.showShortToast("请在设置中打开定位权限");
        }

        // The tip dialog shown while asking is closed whatever the answer. It is null when
        // permission was already granted.
        if (positionDialog != null) {
            positionDialog.dismiss();
        }
    }

    public static class AllowanceStates extends StateHolder {
        public final State<List<Object>> coupons = new State<>(new ArrayList<>());
    }

    public class ViewProxy {

        public void onBackClick() {
            // Goes through the overridden finish, so the closing slide runs.
            AllowanceActivity.this.finish();
        }

        public void onEmptyClick() {

        }
    }
}
