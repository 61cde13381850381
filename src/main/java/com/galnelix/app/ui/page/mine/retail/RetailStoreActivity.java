/*
 * Shows a retail store summary screen. On creation and on each pull-to-refresh it asks
 * QRcodeRequester for store data, and the observed result fills the bound state fields and the
 * banner. States holds the values the layout displays as text, and ClickProxy serves the layout's
 * actions that open the money, code and user screens or close this one. Starting the screen slides
 * it in from the right, and finishing slides it out to the right.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RetailStoreData;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class RetailStoreActivity extends BaseActivity {

    public static class States extends StateHolder {
        /**
         * Starts with an empty RetailStoreData so the bindings have an object before the first
         * response arrives.
         */
        public final State<RetailStoreData> storeData = new State<>(new RetailStoreData());

        /**
         * Counts are kept as text starting at "0", so the layout shows zero until data loads.
         */
        public State<String> convertedIntegral = new State<>("0");
        public State<String> yesterdayIntegral= new State<>("0");
        public State<String> allIntegral= new State<>("0");
        public State<String> convertedCount= new State<>("0");

    }

    public QRcodeRequester requester;
    public PageMessenger messenger;

    public Banner banner;
    public SmartRefreshLayout refreshLayout;

    public States states;

    private void handleStoreResult(DataResult result) {
        // On success with a non-null body, values are turned into text by joining them with an
        // empty string, and a new banner adapter is built from the carousel list on every load. On
        // failure, a toast appears only when the server sent a message.
        if (result.getResponseStatus().isSuccess()) {
            RetailStoreData data = (RetailStoreData) result.getResult();
            if (data != null) {
                states.storeData.set(data);
                states.convertedIntegral.set(data.getToConvertedIntegral() + "");
                states.yesterdayIntegral.set(data.getYesterdayIntegral());
                states.allIntegral.set(data.getAllIntegral() + "");
                states.convertedCount.set(data.getConverted() + "");

                banner.setAdapter(new RetailStoreBannerAdapter(data.getCarouselList()));
            }
        } else {
            if (!TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        }
        // Runs after both success and failure, so the refresh indicator always stops.
        refreshLayout.finishRefresh();
    }

    /**
     * The layout argument is unused, and the response arrives through the observer attached in
     * onCreate rather than from this call.
     */
    private void refreshStore(RefreshLayout refreshLayout) {
        requester.requestRetailStores();
    }

    /**
     * The context is cast to Activity for the transition, so callers must pass an Activity. Extras
     * from the given intent are copied, and a null intent starts the screen without extras.
     */
    public static void start(Context context, Intent intent) {
        Intent rStart = new Intent();
        rStart.setClass(context, RetailStoreActivity.class);
        if (intent != null) {
            rStart.putExtras(intent);
        }
        context.startActivity(rStart);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_retail_store, 9, states)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
        requester = getActivityScopeViewModel(QRcodeRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // The views are looked up before the observer is attached because handleStoreResult uses
        // both banner and refreshLayout.
        banner = findViewById(R.id.banner);
        refreshLayout = findViewById(R.id.refresh_layout);

        requester.getRetailStoreResult().observe(this, this::handleStoreResult);
        refreshLayout.setOnRefreshListener(this::refreshStore);

        requester.requestRetailStores();
    }

    public class ClickProxy {
        public void openMyMoney() {
            RetailStoreMyMoneyActivity.start(RetailStoreActivity.this, null);
        }

        public void openMyCode() {
            RetailStoreMyCodeActivity.start(RetailStoreActivity.this, null);
        }

        public void openMyUser() {
            RetailStoreMyUserActivity.start(RetailStoreActivity.this, null);
        }

        public void close() {
            finish();
        }
    }
}
