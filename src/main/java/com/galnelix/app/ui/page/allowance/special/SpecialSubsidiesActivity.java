/*
 * Shows a two-column grid of subsidy items for one region, loaded page by page through
 * SpecialSubsidiesRequester. onCreate picks the region from the intent or the stored config, wires
 * the adapter and its click handler, observes the requester's result and requests page 1.
 * Pull-to-refresh resets pageIndex to 1 and load-more increments it. The observer then replaces or
 * appends items, shows the error view when the list is empty, and stops both refresh indicators.
 * Tapping an item opens SpecialSubsidiesOtherActivity for that item's region.
 */
package com.galnelix.app.ui.page.allowance.special;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.SpecialSubsidyItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SpecialSubsidiesRequester;
import com.galnelix.app.ui.page.allowance.special.adapter.SpecialSubsidiesAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.live.module.core.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import report.PageReporter;

/**
 * 专项补贴首页
 */
public class SpecialSubsidiesActivity extends BaseActivity {

    /**
     * Page number of the latest request, starting at 1. The observer reads it to choose between
     * replacing and appending, so it must be set before each loadSubsidy call.
     */
    public int pageIndex = 1;

    public String regionId;

    /**
     * Shared by reference with the adapter, so changes show after notifyDataSetChanged. The list
     * must be changed in place, not replaced with a new one.
     */
    public List<SpecialSubsidyItemBean> items;

    public SpecialSubsidiesRequester requester;

    public PageMessenger messenger;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SpecialSubsidiesAdapter adapter;
    public ErrorView errorView;

    public SpecialSubsidiesStates states;

    /**
     * Casts context to Activity to apply the transition, so callers must pass an activity.
     * startByContext accepts other contexts.
     */
    public static void start(Context context, Intent intent) {
        Intent startActivity = new Intent();
        startActivity.setClass(context, SpecialSubsidiesActivity.class);
        if (intent != null) {
            startActivity.putExtras(intent);
        }
        context.startActivity(startActivity);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void startByContext(Context context, Intent intent) {
        Intent startActivity = new Intent();
        startActivity.setClass(context, SpecialSubsidiesActivity.class);
        if (intent != null) {
            startActivity.putExtras(intent);
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. The
        // slide animation is applied only when the caller is an activity.
        startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startActivity);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used by start, so the page leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 44 and 6 are the generated data binding variable ids
        return new DataBindingConfig(R.layout.activity_special_subsidies, 44, states)
                .addBindingParam(6, new BackClickHandler());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(SpecialSubsidiesRequester.class);
        states = getActivityScopeViewModel(SpecialSubsidiesStates.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        // An empty extra is treated like a missing one and falls back to the globally configured
        // region.
        String intentRegionId = getIntent().getStringExtra("intent_region_id");
        if (intentRegionId != null && !intentRegionId.isEmpty()) {
            regionId = intentRegionId;
        } else {
            regionId = Configs.regionId.get();
        }
        refreshLayout = findViewById(R.id.srl);
        errorView = findViewById(R.id.view_error);
        recyclerView = findViewById(R.id.rv);
        items = new ArrayList<>();
        adapter = new SpecialSubsidiesAdapter(this, items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                Intent intent = new Intent();
                // Passes the tapped item's region id under the same key this activity reads, and
                // its region name under intent_key.
                intent.putExtra("intent_region_id", items.get(position).getRegionId());
                intent.putExtra("intent_key", items.get(position).getRegionName());
                SpecialSubsidiesOtherActivity.start(SpecialSubsidiesActivity.this, intent);
            }
        });
        // Registered before the first loadSubsidy call, so the page 1 result is handled here.
        requester.getSubsidyItemsResult().observe(this, new Observer<DataResult<List<SpecialSubsidyItemBean>>>() {
            @Override
            public void onChanged(DataResult<List<SpecialSubsidyItemBean>> it) {
                if (it.getResponseStatus().isSuccess()) {
                    // Page 1 results, from the first load or a refresh, replace the list, and
                    // later pages are appended. A failed refresh keeps the old items, because the
                    // list is cleared only on success.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(it.getResult());
                    adapter.notifyDataSetChanged();
                    // a page with fewer than 20 items is the last one
                    refreshLayout.setEnableLoadMore(it.getResult().size() < 20 ? false : true);
                } else {
                    ToastUtils2.show(it.getResponseStatus().getMessage());
                    // Rolls back the page that failed. For example, if a load-more moves pageIndex
                    // from 2 to 3 and fails, pageIndex returns to 2, so the next load-more asks
                    // for page 3 again.
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                }
                // Runs after both success and failure, so the error view also appears when a
                // failed first load leaves the list empty.
                if (items.isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Both indicators are finished because the same observer serves refresh and
                // load-more and does not track which one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        requester.loadSubsidy(regionId, pageIndex);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex += 1;
                requester.loadSubsidy(regionId, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the list when this result arrives.
                pageIndex = 1;
                requester.loadSubsidy(regionId, pageIndex);
            }
        });
        PageReporter.report(this, 17, "");
    }

    public class BackClickHandler {
        public void finishActivity() {
            // Goes through the overridden finish, so the back action gets the closing slide
            // animation.
            finish();
        }

        public void onDismiss() {

        }
    }

    public static class SpecialSubsidiesStates extends StateHolder {
        public final State<List<Object>> listState = new State<>(new ArrayList<>());
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
