/*
 * Shows the detail page of a special subsidy coupon and lets the user claim or use it. onCreate
 * reads the coupon id, region id, type and title from intent extras, wires the views and two
 * requester observers, then starts the location permission flow, which ends in loadCouponDetail.
 * The detail observer fills the shared SpecialSubsidiesDetailStates, the price view, the receive
 * button and the shop list. The receive button either claims the coupon with the cached location's
 * adcode or, once claimed, opens the allowance search keyed by the coupon. Pull-to-refresh reloads
 * the same detail.
 */
package com.galnelix.app.ui.page.allowance.special;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.SpecialSubsidyCouponDetialBean;
import com.galnelix.app.data.bean.SpecialSubsidyCouponDetialUseExplainBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.request.SpecialSubsidiesRequester;
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.special.adapter.SpecialSubsidiesDetailShopAdapter;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.utils.LocationFunctionalUtils;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Holds views, the adapter's backing list and the intent parameters as fields, so the observers
 * and click handlers registered in onCreate can reach them later.
 */
public class SpecialSubsidiesDetailActivity extends BaseActivity {
    public SpecialSubsidiesRequester requester;
    public SpecialSubsidiesDetailStates states;
    public RecyclerView recyclerView;
    public TitleBarView titleBar;
    public SpecialSubsidiesDetailShopAdapter shopAdapter;
    public SmartRefreshLayout refreshLayout;
    public AppCompatPriceView priceView;
    /**
     * The same list instance is handed to the adapter, so it must only be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<LocalShopBean> localShops;
    public AppCompatTextView receiveButton;
    public ErrorView errorView;

    /**
     * Filled once in onCreate from extras and reused unchanged for every detail load, including
     * refreshes.
     */
    public int couponType;
    public int couponId;
    public int regionId;
    public String title;

    /**
     * Passed to the title bar as its back listener; it goes through the overridden finish so the
     * reverse slide animation runs.
     */
    private void onBackClick(View view) {
        finish();
    }


    //region 导航到领用详情页
    public static void start(Context context, Intent intent) {
        // 将传入意图中的数据合并到最终导航意图对象中
        Intent navigationIntent = new Intent();
        // putExtras copies every extra of the given intent, so callers set intent_coupon_id,
        // intent_region_id, intent_type and intent_title on it; a null intent opens the page with
        // the defaults read in onCreate.
        navigationIntent.setClass(context, SpecialSubsidiesDetailActivity.class);
        if (intent != null) {
            navigationIntent.putExtras(intent);
        }

        // The context must be an Activity, because the next line casts it to apply the slide-in
        // transition; any other context would throw ClassCastException after the start call.
        context.startActivity(navigationIntent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    //end region


    private void onReceiveClick(View view) {

        // Not yet claimed: claiming needs the cached location's adcode, and without a cached
        // location the permission flow runs instead, which reloads the detail but does not claim,
        // so the user has to tap again.
        if (!states.received.get()) {
            LocationBean location = Configs.location.get();
            if (location != null) {
                requester.checkCoupon("" + couponId, location.getAdcode());
            } else {
                requestPermission();
            }
        } else {
            // Already claimed: opens the allowance search with type "coupon", the coupon id as key
            // and the coupon name as source.
            Intent intent = new Intent();
            intent.putExtra("intent_type", "coupon");
            intent.putExtra("intent_key", states.couponIdText.get());
            intent.putExtra("intent_source", states.couponName.get());
            AllowanceSearchNewActivity.start(SpecialSubsidiesDetailActivity.this, intent);
        }
    }


    @Override
    public void initViewModel() {
        // Both are activity-scoped, and getDataBindingConfig hands states to the layout, so it
        // relies on these fields being set first.
        states = getActivityScopeViewModel(SpecialSubsidiesDetailStates.class);
        requester = getActivityScopeViewModel(SpecialSubsidiesRequester.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout receives the state holder and a BackClickHandler as its two binding
        // variables.
        return new DataBindingConfig(R.layout.activity_special_subsidies_detail, 44, states)
                .addBindingParam(6, new BackClickHandler())
                ;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // 接收意图参数
        Intent intent = getIntent();
        // Missing extras fall back to 0 for the ids, 3 for the type and null for the title.
        couponId = intent.getIntExtra("intent_coupon_id", 0);
        regionId = intent.getIntExtra("intent_region_id", 0);
        couponType = intent.getIntExtra("intent_type", 3);
        title = intent.getStringExtra("intent_title");

        // 初始化界面控件
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.rv);
        errorView = findViewById(R.id.view_error);
        priceView = findViewById(R.id.price_view);
        receiveButton = findViewById(R.id.tv_receive);

        // Only pull-to-refresh is used; the shop list arrives whole with each detail result, so
        // there is nothing to page.
        refreshLayout.setEnableLoadMore(false);

        titleBar.setTitle(title);
        titleBar.setBackListener(this::onBackClick);

        localShops = new ArrayList<>();
        shopAdapter = new SpecialSubsidiesDetailShopAdapter(this, localShops);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(shopAdapter);

        shopAdapter.setListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                // The position indexes localShops directly, which is safe because the adapter
                // renders that same list.
                MerchantActivity.startActivity(SpecialSubsidiesDetailActivity.this, localShops.get(position).getId());
            }

        });
        requester.getCouponDetailResult().observe(this, new Observer<DataResult<SpecialSubsidyCouponDetialBean>>() {
            @Override
            public void onChanged(DataResult<SpecialSubsidyCouponDetialBean> detialBeanDataResult) {
                // A result is applied only when the status is successful and the body is non-null;
                // otherwise only the server message is toasted, and the earlier state stays on
                // screen.
                if (detialBeanDataResult.getResponseStatus().isSuccess() && detialBeanDataResult.getResult() != null) {
                    SpecialSubsidyCouponDetialBean result = detialBeanDataResult.getResult();

                    states.couponName.set(result.getName());
                    priceView.setPrice(result.getMoney());
                    // The cast drops any fraction for the progress value while the text keeps the
                    // raw number, so a value of 37.5 gives progress 37 and the text "当前剩余37.5%".
                    states.surplusPercent.set((int) result.getSurplusPercent());
                    states.surplusText.set("当前剩余" + result.getSurplusPercent() + "%");
                    states.shopCountText.set(result.getLocalShopCount() + "家本地商铺");
                    states.regionText.set("仅限于" + result.getRegionName() + "内用户领取");
                    states.received.set(result.isReceive());
                    states.couponIdText.set(result.getCouponId());

                    // Both branches set the same background; only the unclaimed branch re-enables
                    // clicking, and the click handler itself switches behaviour on
                    // states.received.
                    if (result.isReceive()) {
                        receiveButton.setText("去使用");
                        receiveButton.setBackgroundResource(R.drawable.bg_rect_e20113_r44_full);
                    } else {
                        receiveButton.setClickable(true);
                        receiveButton.setText("领取补贴");
                        receiveButton.setBackgroundResource(R.drawable.bg_rect_e20113_r44_full);
                    }

                    // Explanations are split by type, and any type other than 1 or 2 is dropped.
                    // Only the first three of each type fill the fixed state slots, so with four
                    // type-1 items the fourth is ignored; slots beyond the list size keep whatever
                    // value they held before.
                    List<SpecialSubsidyCouponDetialUseExplainBean>  typeone = new ArrayList<>();
                    List<SpecialSubsidyCouponDetialUseExplainBean>  typetwo = new ArrayList<>();
                    {
                        // 分类显示两种类型的使用说明
                        for (int i = 0; i < result.getUseExplain().size(); i++) {
                            // The two checks are independent, so an item is placed by its type
                            // alone, and an item of another type matches neither.
                            if (result.getUseExplain().get(i).getType() == 1) {
                                typeone.add(result.getUseExplain().get(i));
                            }
                            if (result.getUseExplain().get(i).getType() == 2) {
                                typetwo.add(result.getUseExplain().get(i));
                            }
                        }

                        if (typeone.size() > 0) {
                            states.typeOneContent0.set(typeone.get(0).getContent());
                            states.typeOneHeadline0.set(typeone.get(0).getHeadline());
                        }
                        if (typeone.size() > 1) {
                            states.typeOneContent1.set(typeone.get(1).getContent());
                            states.typeOneHeadline1.set(typeone.get(1).getHeadline());
                        }
                        if (typeone.size() > 2) {
                            states.typeOneContent2.set(typeone.get(2).getContent());
                            states.typeOneHeadline2.set(typeone.get(2).getHeadline());
                        }
                        if (typetwo.size() > 0) {
                            states.typeTwoHeadline0.set(typetwo.get(0).getHeadline());
                            states.typeTwoContent0.set(typetwo.get(0).getContent());
                        }
                        if (typetwo.size() > 1) {
                            states.typeTwoContent1.set(typetwo.get(1).getContent());
                            states.typeTwoHeadline1.set(typetwo.get(1).getHeadline());
                        }
                        if (typetwo.size() > 2) {
                            states.typeTwoContent2.set(typetwo.get(2).getContent());
                            states.typeTwoHeadline2.set(typetwo.get(2).getHeadline());
                        }

                    }

                    // Cleared and refilled in place, followed by a full refresh, since the adapter
                    // holds this list.
                    localShops.clear();
                    localShops.addAll(result.getLocalShopList());
                    shopAdapter.notifyDataSetChanged();
                    // An empty shop list shows the error view in place of the list.
                    if (localShops.size() > 0) {
                        errorView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils2.showBottomToastOnce(detialBeanDataResult.getResponseStatus().getMessage());
                }
                // Runs on both branches, so the refresh spinner stops whether the load succeeded
                // or failed.
                refreshLayout.finishRefresh();
            }
        });

        // Refresh reloads with the stored parameters directly, skipping the permission and
        // location steps.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requester.loadCouponDetail(couponId, regionId, couponType);
            }
        });

        // Handles the result of checkCoupon issued from the receive button.
        requester.getCouponCheckResult().observe(this, new Observer<DataResult<Boolean>>() {
            @Override
            public void onChanged(DataResult<Boolean> booleanDataResult) {
                if (booleanDataResult.getResponseStatus().isSuccess()) {
                    // Marking the coupon as received makes the next tap on the button open the
                    // search instead of claiming again.
                    states.received.set(true);
                    receiveButton.setText("去使用");
                    receiveButton.setBackgroundResource(R.drawable.bg_rect_e20113_r44_full);
                    ToastUtils2.showBottomToastOnce("领取成功");
                } else {
                    // The code "402" also opens the login page; the server message is toasted
                    // either way.
                    if ("402".equalsIgnoreCase(booleanDataResult.getResponseStatus().getResponseCode())) {
                        LoginOneActivity.start(SpecialSubsidiesDetailActivity.this, null);
                    }

                    ToastUtils2.showBottomToastOnce(booleanDataResult.getResponseStatus().getMessage());
                }
            }
        });

        receiveButton.setOnClickListener(this::onReceiveClick);

        requestPermission();
    }

    /**
     * Bound into the layout as a binding variable; onBackClick goes through the overridden finish,
     * and noop does nothing.
     */
    public class BackClickHandler {
        public void onBackClick() {
            finish();
        }
        public void noop() {
        }
    }

    /**
     * Left empty; this page has nothing to do for these base-class hooks.
     */
    @Override
    public void requestActive() {

    }


    @Override
    public void showActiveDialog() {

    }

    /**
     * Plays the reverse of the slide used in start, for both the title-bar back and the bound back
     * handler.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    //region 定位权限
    public final void requestPermission() {
        // Both SDK branches check the same fine-location permission, so the result does not depend
        // on the platform version.
        int fineAccessPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fineAccessPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            fineAccessPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // With both fine and coarse location granted, a location fix is taken before loading.
        // Otherwise PermissionHelper gets the LOCATION scene with loadDetail and
        // requestLocationThenLoad as its two callbacks, and both of these end in loadCouponDetail
        // with the same arguments.
        if ((fineAccessPermission == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            requestLocationThenLoad();
        } else {
            PermissionHelper.ensure(this, PermissionScene.LOCATION, this::loadDetail, this::requestLocationThenLoad);
        }
    }

    private void requestLocationThenLoad() {
        // Uses the base context, and onLocationReady is called when the location lookup completes.
        LocationFunctionalUtils.getLocationInfoWithComplete(getBaseContext(), this::onLocationReady);
    }

    /**
     * Loads without waiting for a location, with the same arguments as the refresh and location
     * paths.
     */
    public final void loadDetail() {
        requester.loadCouponDetail(couponId, regionId, couponType);
    }

    /**
     * The isFirstLocation flag is ignored; the fix is not passed to the request, which only uses
     * the stored ids and type. It returns null to fit the Unit-returning callback type.
     */
    public final Unit onLocationReady(Boolean isFirstLocation){
        requester.loadCouponDetail(couponId, regionId, couponType);
        return null;
    }
    //endregion

    // region 状态数据
    public static class SpecialSubsidiesDetailStates extends StateHolder {
        /**
         * The initial values are what the bound layout shows before the first successful detail
         * load.
         */
        public final State<List<Object>> items = new State<>(new ArrayList<>());
        public final State<String> couponName = new State<>("");
        public final State<Integer> surplusPercent = new State<>(0);
        public final State<String> surplusText = new State<>("当前剩余0%");
        public final State<String> shopCountText = new State<>("0家本地商铺");
        public final State<String> regionText = new State<>("");
        public final State<Boolean> received = new State<>(false);
        public final State<String> couponIdText = new State<>("");

        public final State<String> typeOneContent0 = new State<>("");
        public final State<String> typeOneContent1 = new State<>("");
        public final State<String> typeOneContent2 = new State<>("");
        public final State<String> typeOneHeadline0 = new State<>("");
        public final State<String> typeOneHeadline1 = new State<>("");
        public final State<String> typeOneHeadline2 = new State<>("");
        public final State<String> typeTwoContent1 = new State<>("");
        public final State<String> typeTwoContent0 = new State<>("");
        public final State<String> typeTwoContent2 = new State<>("");
        public final State<String> typeTwoHeadline1 = new State<>("");
        public final State<String> typeTwoHeadline0 = new State<>("");
        public final State<String> typeTwoHeadline2 = new State<>("");
    }
    // endregion

    public final SpecialSubsidyCouponDetialUseExplainBean findExplainByType(List<SpecialSubsidyCouponDetialUseExplainBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == type) {
                return list.get(i);
            }
        }
        return null;
    }
}
