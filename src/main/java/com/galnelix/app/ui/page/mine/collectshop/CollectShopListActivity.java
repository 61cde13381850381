/*
 * Shows a paged list of followed shops with pull-to-refresh and load-more. Each request fetches
 * the page in pageNum, and the observer merges the result into the shops list that the adapter
 * reads directly. Page 1 replaces the list and later pages append to it; load-more stays enabled
 * only while a page brings 20 or more shops. Tapping a shop opens its merchant page, and tapping
 * one of its products opens the product details. Page 1 is requested in onCreate and again on
 * every onResume.
 */
package com.galnelix.app.ui.page.mine.collectshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LocalShopRequester;
import com.galnelix.app.ui.page.localshop.adapter.LocalShopAdapter;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.live.module.core.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectShopListActivity extends BaseActivity {

    /**
     * Assigned in initViewModel; onCreate calls requester, so these must be set by then.
     */
    public PageMessenger pageMessenger;
    public CollectShopStates states;
    public LocalShopRequester requester;

    /**
     * One-based page of the most recent request, shared by refresh, load-more and the result
     * observer.
     */
    public int pageNum = 1;
    public TitleBarView titleBar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;

    /**
     * The same list instance the adapter holds, mutated in place and made visible through
     * notifyDataSetChanged.
     */
    public List<LocalShopBean> shops;
    public LocalShopAdapter adapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_collect_shop, 44, states)
            .addBindingParam(6, new ClickHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);

        titleBar.setTitle("关注店铺");
        titleBar.setBackListener(v -> onBackClick(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        shops = new ArrayList<>();
        adapter = new LocalShopAdapter(this, shops);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                // position indexes shops directly because the adapter displays that same list.
                MerchantActivity.startActivity(CollectShopListActivity.this, shops.get(position).getId());
            }

            @Override
            public void clickChildItem(View view, int parentPosition, int childPosition) {
                ProductDetailsActivity.startActivity(CollectShopListActivity.this,
                    shops.get(parentPosition).getProList().get(childPosition).getId(), "");
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting it; the observer steps back if the request
                // fails.
                pageNum++;
                requester.getCollectShopList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the list instead of appending.
                pageNum = 1;
                requester.getCollectShopList(pageNum);
            }
        });
        requester.getCollectShopResult().observe(this, new Observer<DataResult<LocalShopListBean>>() {
            @Override
            public void onChanged(DataResult<LocalShopListBean> result) {
                if (result.getResponseStatus().isSuccess()) {
                    // On page 1 the list is cleared, so a refresh replaces the old contents rather
                    // than duplicating them.
                    if (pageNum == 1) {
                        shops.clear();
                    }
                    shops.addAll(result.getResult().getList());
                    // A page of 20 or more may have more after it: with 20 shops, load-more stays
                    // on and the footer is hidden; with 7, load-more turns off and the footer
                    // shows.
                    refreshLayout.setEnableLoadMore(result.getResult().getList().size() >= 20);
                    adapter.setShowFooter(result.getResult().getList().size() >= 20 ? false : true);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(result.getResponseStatus().getMessage());
                    // A failed load-more returns pageNum to the last page that was loaded.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                // Both are finished whatever started the request, so neither spinner is left
                // running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The error view replaces the list whenever nothing is loaded, including after a
                // failed first page.
                if (shops.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        // onResume also requests page 1, so a fresh start issues that request twice.
        requestFirstPage();
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    @Override
    public void initViewModel() {
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(CollectShopStates.class);
        requester = getActivityScopeViewModel(LocalShopRequester.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestFirstPage();
    }

    /**
     * Copies any extras from the given intent onto a fresh one for this screen. Because the
     * context is cast to Activity for the slide animation, callers must pass an Activity.
     */
    public static void start(Context context, Intent intent) {

        Intent searchIntent = new Intent();

        searchIntent.setClass(context, CollectShopListActivity.class);

        if (intent != null) {
            searchIntent.putExtras(intent);
        }

        context.startActivity(searchIntent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
            R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        // Plays the reverse slide so leaving mirrors the entry animation from start.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,
            R.anim.slide_out_right);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void requestFirstPage() {
        pageNum = 1;
        requester.getCollectShopList(pageNum);
    }

    public class ClickHandler {

    }

    public static class CollectShopStates extends StateHolder {
    }
}
