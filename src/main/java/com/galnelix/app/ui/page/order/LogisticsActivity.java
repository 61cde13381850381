/*
 * Shows the delivery track of one order: a web map and a list of product, price and date items for
 * the order passed in the intent. onCreate reads that order, asks OrderRequester for the track by
 * order number, fills the list and places it according to delivery type. When a successful track
 * result arrives, the map URL is loaded and a logistics item is put at the top of the same shared
 * list, then the state is told it changed.
 */
package com.galnelix.app.ui.page.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.debug.DebugPanelHooks;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.ui.page.order.adapter.OrderDetailAdapter;
import com.galnelix.app.ui.page.order.data.OrderDetail;
import com.galnelix.app.ui.page.order.data.OrderDetailDateItem;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPriceItem;
import com.galnelix.app.ui.page.order.data.OrderDetailProductItem;
import com.live.module.core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹页面
 */
public class LogisticsActivity extends BaseActivity {

    /**
     * Holds the items State that the layout binds to; after populateItems it points at the same
     * list object as detailItems.
     */
    public LogisticsState logisticsState;

    public OrderRequester orderRequester;

    public WebView mapWebView;

    public RecyclerView detailRecyclerView;

    public OrderDetailAdapter detailAdapter;

    public View errorView;

    public OrderDetailBean orderDetailBean;

    /**
     * Backing list shared with logisticsState.items; later changes edit it in place, so observers
     * must be told with notifyChange rather than by setting a new value.
     */
    public final List<OrderDetail> detailItems = new ArrayList<>();

    /**
     * The order travels as a Serializable extra under "extra_data", the same key onCreate reads
     * back.
     */
    public static void start(Context context, OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("extra_data", orderDetailBean);
        context.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        detailAdapter = new OrderDetailAdapter(this);

        // The layout gets the state, the adapter and a CloseHandler whose close() ends this page.
        return new DataBindingConfig(R.layout.activity_logistics, 44, logisticsState)
                .addBindingParam(1, detailAdapter)
                .addBindingParam(6, new CloseHandler());
    }

    @Override
    public void initViewModel() {
        // 通过 getActivityScopeViewModel 方法初始化一个 Activity 级别作用域的 ViewModel
        logisticsState = getActivityScopeViewModel(LogisticsState.class);
        orderRequester = getActivityScopeViewModel(OrderRequester.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapWebView = findViewById(R.id.wb_map);
        detailRecyclerView = findViewById(R.id.rv_detail);
        errorView = findViewById(R.id.rel_error);

        // 获取物流轨迹的回调
        orderRequester.getTrackMapResp().observe(this, this::handleTrackMapResult);

        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("extra_data");
        // With no extra, no track request is sent and the list stays empty.
        if (orderDetailBean != null) {
            orderRequester.loadTrackMap(orderDetailBean.getOrderNo());

            populateItems(orderDetailBean);
        }

        mapWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A null URL is reported as an empty string.
                DebugPanelHooks.onWebLoadStarted(url != null ? url : "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DebugPanelHooks.onWebLoadFinished(url != null ? url : "", true, null);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                view.clearCache(false);
                view.clearHistory();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.destroy();
                finish();
                return true;
            }
        });
        // A missing order gives a null delivery type, which takes the non-delivery layout.
        applyDeliveryLayout(orderDetailBean != null ? orderDetailBean.getDeliveryType() : null);
    }

    /**
     * 处理物流轨迹请求结果
     */
    private void handleTrackMapResult(DataResult<QueryTrackMapResp> result) {
        // Failed results are ignored, leaving only the items built from the intent.
        if (result.getResponseStatus().isSuccess()) {
            QueryTrackMapResp trackMapResp = result.getResult();
            mapWebView.getSettings().setJavaScriptEnabled(true);
            mapWebView.loadUrl(trackMapResp.getTrailUrl());

            // 显示物流轨迹信息
            OrderDetailLogisticsItem orderDetailLogisticsItem = new OrderDetailLogisticsItem(orderDetailBean);
            orderDetailLogisticsItem.setTrackMapResp(trackMapResp);
            // Index 0 puts the track above the products; each successful result adds one more such
            // item.
            detailItems.add(0, orderDetailLogisticsItem);

            logisticsState.items.notifyChange();

            // A "500" return code still loads the URL and adds the item, but also shows the error
            // view over the page.
            if (TextUtils.equals(trackMapResp.getReturnCode(), "500")) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理Item列表
     */
    public final void populateItems(OrderDetailBean orderDetailBean) {
        // 商品Item
        for (int i = 0; i < orderDetailBean.getMerchantOrderList().size(); i++) {
            // One product item per merchant order, keyed by its index.
            detailItems.add(new OrderDetailProductItem(orderDetailBean, i));
        }

        detailItems.add(new OrderDetailPriceItem(orderDetailBean));
        detailItems.add(new OrderDetailDateItem(orderDetailBean));

        // Price and date follow the products, so the final order is logistics (if loaded),
        // products, price, date.
        logisticsState.items.set(detailItems);
    }

    /**
     * 根据配送类型，调整布局
     */
    public final void applyDeliveryLayout(String deliveryType) {
        int screenHeight = ScreenUtils.getScreenHeight();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) detailRecyclerView.getLayoutParams();
        // For "delivery" the map is hidden but keeps its space, and the list sits a fixed
        // dimension from the top; otherwise the list starts below mid-screen, e.g. a 2000 px
        // screen and a 440 px dimension give 1000 - 440 = 560.
        if (TextUtils.equals(deliveryType, "delivery")) {
            mapWebView.setVisibility(View.INVISIBLE);
            params.topMargin = (int) getResources().getDimension(R.dimen.qb_px_80);
        } else {
            params.topMargin = screenHeight / 2 - (int) getResources().getDimension(R.dimen.qb_px_220);
        }
    }

    @Override
    public void showActiveDialog() {
        // 此页面不弹出激活提示
    }

    @Override
    public void requestActive() {

    }

    /**
     * 具体页面的数据
     */
    public static class LogisticsState extends StateHolder {
        /**
         * Starts as an empty list until populateItems sets the shared one.
         */
        public final State<List<OrderDetail>> items = new State<>(new ArrayList<>());
    }

    /**
     * Inner class so close() can finish the enclosing activity.
     */
    public class CloseHandler {
        public void close() {
            finish();
        }
    }
}
