/*
 * Lists the subsidy region items for one region in pages, inside a pull-to-refresh layout around a
 * RecyclerView. onCreate reads the region id and key from the launching Intent and hands the
 * shared regions list to the adapter. It then observes the requester's result and asks for page 1.
 * Later pages come from load-more, and pulling to refresh goes back to page 1. Each successful
 * result replaces the list on page 1 or appends to it, with the pageIndex field tracking which
 * page the pending request is for. Tapping an item opens the detail screen with that item's ids,
 * type and name.
 */
package com.galnelix.app.ui.page.allowance.special;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SpecialSubsidiesRequester;
import com.galnelix.app.ui.page.allowance.special.adapter.SpecialSubsidiesOtherAdaoter;
import com.galnelix.app.utils.DateUtils;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.live.module.core.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import report.PageReporter;

public class SpecialSubsidiesOtherActivity extends BaseActivity {
    /**
     * from must be an Activity, because it is cast to one to set the slide-in transition. Extras
     * from intent, when given, are copied onto the new Intent.
     */
    public static void start(Context from, Intent intent) {
        Intent i = new Intent();
        i.setClass(from, SpecialSubsidiesOtherActivity.class);
        if (null != intent) {
            i.putExtras(intent);
        }
        from.startActivity(i);
        ((Activity) from).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Works from any Context. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen,
     * and the transition is applied only when from is an Activity.
     */
    public static void startByContext(Context from, Intent intent) {
        Intent i = new Intent();
        i.setClass(from, SpecialSubsidiesOtherActivity.class);
        if (null != intent) {
            i.putExtras(intent);
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(i);
        if (from instanceof Activity) {
            ((Activity) from).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public PageMessenger messenger;

    /**
     * Activity-scoped. Its region-item result is observed in onCreate, and loadRegionItems is
     * called with regionId and pageIndex.
     */
    public SpecialSubsidiesRequester requester;
    /**
     * Passed into the data-binding layout as a binding parameter, so the layout can call goBack to
     * close the screen.
     */
    public class BackHandler {
        public void onEmptyClick() {
        }

        public void goBack() {
            finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_special_subsidies_other, 44, states)
                .addBindingParam(6, new BackHandler())
        ;
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(SpecialSubsidiesRequester.class);
    }

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public SpecialSubsidiesOtherAdaoter adapter;
    /**
     * The same list object is handed to the adapter. Changes here show in the list after
     * notifyDataSetChanged, and click positions index straight into it.
     */
    public List<SpecialSubsidyRegionItemBean> regions;
    public static class SpecialSubsidiesOtherStates extends StateHolder {
        public final State<List<Object>> items = new State<>(new ArrayList<>());
    }

    public SpecialSubsidiesOtherStates states;

    public String regionId;
    public String key;
    /**
     * Page the latest request was for. It starts at 1, goes up on load-more, returns to 1 on
     * refresh, and drops by one when a later page fails.
     */
    public int pageIndex = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        // regionId is sent with every page request, while key only feeds the two titles.
        regionId = getIntent().getStringExtra("intent_region_id");
        key = getIntent().getStringExtra("intent_key");

        refreshLayout = findViewById(R.id.srl);
        errorView = findViewById(R.id.view_error);
        recyclerView = findViewById(R.id.rv);

        TextView title = findViewById(R.id.tv_title);
        title.setText(key + "专项补贴券");
        AppCompatTextView subTitle = findViewById(R.id.iv_title);
        // Shows the part of today's date before the first dash, then a line break, then key
        // followed by a fixed suffix.
        subTitle.setText(DateUtils.getTodayDate().split("-")[0] + "\n" + key + "、区专项补贴");

        regions = new ArrayList<>();
        adapter = new SpecialSubsidiesOtherAdaoter(this, regions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                Intent detail = new Intent();
                // position indexes regions, which is the adapter's own list, so the detail screen
                // gets the same item that was shown in that row.
                detail.putExtra("intent_coupon_id", regions.get(position).getCouponId());
                detail.putExtra("intent_region_id", regions.get(position).getRegionId());
                detail.putExtra("intent_type", regions.get(position).getType());
                detail.putExtra("intent_title", regions.get(position).getName());
                SpecialSubsidiesDetailActivity.start(SpecialSubsidiesOtherActivity.this, detail);
            }
        });


        requester.getRegionItemsResult().observe(this, new Observer<DataResult<List<SpecialSubsidyRegionItemBean>>>() {
            @Override
            public void onChanged(DataResult<List<SpecialSubsidyRegionItemBean>> ret) {
                if (ret.getResponseStatus().isSuccess()) {
                    // Page 1 means either the first load or a refresh, so old rows are dropped
                    // before the new page is added.
                    if (pageIndex == 1) {
                        regions.clear();
                    }
                    regions.addAll(ret.getResult());
                    adapter.notifyDataSetChanged();

                    // A page of 20 or more items keeps load-more on. A shorter page means there
                    // are no more pages: for example, 12 items on page 3 turns it off.
                    refreshLayout.setEnableLoadMore(ret.getResult().size() >= 20);
                } else {
                    // On failure the list is left unchanged and the message is shown. A failed
                    // load-more returns pageIndex to the last page that was loaded.
                    ToastUtils2.showBottomToastOnce(ret.getResponseStatus().getMessage());
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                }
                // Runs for both outcomes, so a failed first load with no rows shows the error view
                // instead of an empty list.
                if (regions.isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                // Both are called whichever action started the request, which stops the header or
                // footer spinner in either case.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        // First page request, made after the observer is registered so that its result is handled.
        requester.loadRegionItems(regionId, pageIndex);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the observer sees a page above 1 and appends
                // instead of clearing.
                pageIndex++;
                requester.loadRegionItems(regionId, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requester.loadRegionItems(regionId, pageIndex);
            }
        });

        PageReporter.report(this, 18, "");
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }
}
