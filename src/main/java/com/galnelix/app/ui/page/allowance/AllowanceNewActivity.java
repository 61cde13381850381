/*
 * Shows a two-column staggered list whose first item is a coupon header and whose later items are
 * products loaded page by page. onCreate requests the coupon list. The coupon observer adds the
 * header and then asks for product page 1, and the product observer appends each page it receives.
 * The scroll listener asks for the next page when the user nears the end of the list, and
 * `loadingMore`, `noMoreData` and `page` keep it from sending overlapping or pointless requests.
 * Coupon claims arrive as type-18 messages on the application-scoped messenger. They go through
 * `deleteCoupon`, and its result marks the coupon as claimed and rebinds the header.
 * Pull-to-refresh clears everything and repeats the same chain.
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
import androidx.lifecycle.Observer;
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
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AllowanceRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceParentAdapter;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.LocationHelper;

public class AllowanceNewActivity extends BaseActivity {

    public AllowanceStates states;
    public PageMessenger messenger;
    public AllowanceRequester requester;
    public SearchRequester searchRequester;

    public SmartRefreshLayout refreshLayout;
    public AllowanceParentAdapter adapter;
    /**
     * The adapter receives this same list through setData, so every change here must be followed
     * by a notify call. Once coupons load, index 0 is the header and every later index is a
     * product.
     */
    public List<PageItemBean> items = new ArrayList<>();
    /**
     * The product page last requested. Scrolling increments it before each request, a failed
     * response rolls it back while it is above 1, and refresh resets it to 1.
     */
    public int page = 1;
    /**
     * True while a product request is in flight, so the scroll listener cannot start a second one.
     * The product observer clears it.
     */
    public boolean loadingMore = false;
    public boolean noMoreData = false;
    public RecyclerView recyclerView;
    /**
     * The list handed to adapter.setCoupons. Each coupon result clears and refills it, and a claim
     * updates it by index.
     */
    public List<CouponItemBean> coupons;

    public TopDialog positionDialog;

    /**
     * The context is cast to Activity to apply the slide transition, so callers must pass an
     * Activity.
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, AllowanceNewActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * NEW_TASK allows a start from a non-Activity context, so the transition is applied only when
     * one is available.
     */
    public static void startNewTask(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, AllowanceNewActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public class ClickProxy {
        public void onBackClick() {
            AllowanceNewActivity.this.finish();
        }

        public void onIgnoreClick() {

        }
    }

    @Override
    public void finish() {
        super.finish();
        // The reverse slide matches the slide-in that start and startNewTask apply.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the state holder and a ClickProxy to the layout under the binding ids given.
        return new DataBindingConfig(R.layout.activity_allowance_new, 9, states)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        states = getActivityScopeViewModel(AllowanceStates.class);
        // The messenger is application-scoped, which is the scope the holders use when they post
        // claim messages.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(AllowanceRequester.class);
        searchRequester = getActivityScopeViewModel(SearchRequester.class);
    }

    public static class AllowanceStates extends StateHolder {
        public final State<List<Object>> dataList = new State<>(new ArrayList<>());
    }

    public boolean loading;
    public BasePopupView loadingPopup;

    /**
     * Each call creates a new popup and overwrites the field, and the product observer dismisses
     * whichever popup is current.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    public final void requestLocationPermission() {
        int checkPermission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission = (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        } else {
            checkPermission = (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        }

        // Location starts only when both fine and coarse location are granted. Otherwise the
        // explanatory dialog appears and request code 1000 asks for fine location, coarse location
        // and phone state, with the answer handled in onRequestPermissionsResult.
        if (checkPermission == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation(getBaseContext());
        } else {
            showPositionDialog();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1000);
        }
    }

    public final void showPositionDialog() {
        // The dialog is kept in a field so onRequestPermissionsResult can dismiss it.
        positionDialog = TopDialog.show(this, R.string.position_title,
                R.string.position_content,
                R.drawable.ic_tip_location);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true).transparentStatusBar().fitsSystemWindows(false).init();

        refreshLayout = findViewById(R.id.srl);

        recyclerView = findViewById(R.id.rv_allowance);
        coupons = new ArrayList<>();
        adapter = new AllowanceParentAdapter(this);
        adapter.setData(items);
        // Two vertical columns, with the header and the products sharing the same grid.
        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the check while a page is loading or after an empty page has shown the end
                // of the data.
                if (loadingMore || noMoreData) {
                    return;
                }
                //最后可见的item接近列表末尾（相差8个以内）时加载下一页
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int parentItemCount = items.size();
                // findLastVisibleItemPositions returns one position per column, and only the first
                // column's is used. With 30 items, position 22 or beyond triggers a load because
                // 22 + 8 >= 30, and -1 (nothing visible) is rejected.
                int lastPosition = layoutManager.findLastVisibleItemPositions(null)[0];
                if (lastPosition + 8 >= parentItemCount && lastPosition >= 0) {
                    loadingMore = true;
                    showLoadingPopup();
                    page++;
                    searchRequester.loadPagedProducts(page, 20);
                }

            }
        });


        //item[0]是coupon列表，之后的item是商品
        requester.getCouponListResult().observe(this, new Observer<DataResult<List<CouponItemBean>>>() {
            @Override
            public void onChanged(DataResult<List<CouponItemBean>> listDataResult) {
                if (!listDataResult.getResponseStatus().isSuccess() || listDataResult.getResult() == null) {
                    ToastUtils.showShortToast(listDataResult.getResponseStatus().getMessage());
                }
                coupons.clear();
                if (listDataResult.getResult() != null && !listDataResult.getResult().isEmpty()) {
                    coupons.addAll(listDataResult.getResult());
                } else {
                    coupons.addAll(new ArrayList<>());
                }
                PageItemBean itemBean = new PageItemBean();
                itemBean.type = AllowanceParentAdapter.TYPE_TOP;
                // -1 means no coupon index has been written yet, and the claim observer later
                // replaces it with the claimed coupon's index.
                itemBean.itemData = -1;
                items.add(itemBean);
                adapter.setCoupons(coupons);
                adapter.notifyItemInserted(items.size() - 1);

                // Marks the first page as in flight so a scroll during that load cannot request a
                // page in parallel.
                loadingMore = true;
                searchRequester.loadPagedProducts(page, 20);
            }
        });

        searchRequester.getPagedProducts().observe(this, new Observer<DataResult<ProductListBean>>() {
                    @Override
                    public void onChanged(DataResult<ProductListBean> productListBeanDataResult) {
                        // The popup is dismissed on every response, success or failure, so a
                        // failed page never leaves it on screen.
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        if (productListBeanDataResult.getResponseStatus().isSuccess() && productListBeanDataResult.getResult() != null) {
                            List<ProductItemBean> cate_list = productListBeanDataResult.getResult().getList();
                            // An empty page is past the last one, so scrolling requests no more.
                            noMoreData = cate_list.isEmpty();
                            // Each product becomes a TYPE_PRODUCT item appended after the header
                            // and any earlier pages.
                            for (int z = 0; z < cate_list.size(); z++) {
                                ProductItemBean productItemBean = cate_list.get(z);
                                PageItemBean itemBean = new PageItemBean();
                                itemBean.type = AllowanceParentAdapter.TYPE_PRODUCT;
                                itemBean.itemData = productItemBean;
                                items.add(itemBean);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            // Rolling the page back means the next scroll near the end asks for
                            // the same page again.
                            page--;
                        }
                        // If even the header is absent, the list is hidden.
                        if (items.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Ends the pull-to-refresh animation. The layout's own load-more is
                        // disabled, so finishLoadMore only resets its state.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Cleared last so the next scroll can trigger another page.
                        loadingMore = false;
                    }
                }
        );

        // Handles the claim result for the coupon recorded in couponIndex by handleCouponEvent
        // before the request was sent.
        requester.getDeleteResult().observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                ToastUtils.showShortToast("领取成功");
                // On success the coupon at couponIndex is marked claimed, its index is written
                // into the header's itemData, and only item 0 is redrawn.
                coupons.get(couponIndex).setStatus(true);
                items.get(0).itemData = couponIndex;
                adapter.notifyItemChanged(0);
            } else {
                // Response code "402" opens the login screen, and in every failure case the server
                // message is still toasted.
                if ("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode())) {
                    LoginOneActivity.start(this, null);
                }
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        });
        // Paging is driven by the scroll listener, so the layout's own load-more stays off and
        // onLoadMore does nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and resets paging, then re-requests coupons. The coupon
                // observer re-adds the header at index 0 and then loads page 1.
                items.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                noMoreData = false;
                requester.requestCouponList(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        requester.requestCouponList(0);

        // Listens for messages for as long as this activity lives and passes each one to
        // handleCouponEvent.
        messenger.output(this, event -> {
            handleCouponEvent(event);
        });

        requestLocationPermission();
    }

    /**
     * The coupon's position, taken from the claim message's second int and read by the
     * claim-result observer as an index into coupons.
     */
    public int couponIndex;
    public int couponCid;

    /**
     * Type-18 messages come from the coupon holders when an unclaimed coupon is tapped, carrying
     * its cid and position. A logged-in user's claim is recorded and sent with the cid as a
     * string, while a logged-out user gets a toast and the login screen. Other message types are
     * ignored.
     */
    private void handleCouponEvent(PageMessage event) {
        if (event.type == 18) {
            if (Configs.isLogin.get()) {
                couponCid = event.getIntData();
                couponIndex = event.getSecondInt();
                requester.deleteCoupon(String.valueOf(event.getIntData()));
            } else {
                ToastUtils.showShortToast("请先登录");
                LoginOneActivity.start(this, null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, fine location, is checked because it is first in the requested
        // array. The request code is not checked, and the dialog is dismissed whatever the
        // outcome.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation(getBaseContext());
        } else {
            ToastUtils.showShortToast("请在设置中打开定位权限");
        }
        if (positionDialog != null)
            positionDialog.dismiss();
    }

}
