/*
 * Lists reward records as pages of PromotionPeopleBean, filtered by the date range and keyword
 * held in States. The first page is requested on creation, on pull-to-refresh and whenever
 * DateTabHandler switches the range, and load-more asks for the next page. A single observer on
 * the requester's result either replaces or extends the shared list that MyMoneyAdapter shows,
 * depending on pageNo, and updates the total in peopleCount. Because pageNo is shared between the
 * request paths and the observer, it must be set before each request goes out.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PromotionPeopleBean;
import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ColorUtils;
import com.galnelix.app.utils.DateUtils;

public class RetailStoreMyMoneyActivity extends BaseActivity {

    public static class States extends StateHolder {
        /**
         * Empty start and end dates are the values the all tab sets, so the first request uses the
         * same range as that tab.
         */
        public final State<String> startDate = new State<>("");
        public final State<String> endDate = new State<>("");
        public final State<String> keyword = new State<>("");
        /**
         * Replaced by the total from each successful response, with the same fixed text around the
         * number.
         */
        public final State<String> peopleCount = new State<>("共0人");
    }


    public QRcodeRequester requester;
    public PageMessenger messenger;

    public States states;

    public TitleBarView titleBar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MyMoneyAdapter moneyAdapter;
    public ErrorView errorView;

    public List<PromotionPeopleBean> promotionPeople;
    public AppCompatTextView allTab, todayTab, yesterdayTab, day7Tab;

    /**
     * One-based page of the most recent request. The observer treats page 1 as a fresh list.
     */
    public int pageNo = 1;

    private void onBack(View view) {
        finish();
    }

    public static void start(Context context, Intent intent) {
        Intent rStart = new Intent();
        rStart.setClass(context, RetailStoreMyMoneyActivity.class);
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

    /**
     * Resetting paging first makes the observer clear the list when this response arrives. The
     * date and keyword states are read at call time.
     */
    public final void requestFirstPage() {
        pageNo = 1;
        requester.requestIntegralDetail(states.startDate.get(), states.endDate.get(), states.keyword.get(), pageNo);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_retail_store_my_money, 9, states)
                .addBindingParam(2, new DateTabHandler());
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

        recyclerView = findViewById(R.id.recycler_view);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("奖励明细");
        titleBar.setBackListener(this::onBack);

        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);
        allTab =  findViewById(R.id.tv_all);
        todayTab = findViewById(R.id.tv_today);
        yesterdayTab = findViewById(R.id.tv_yestoday);
        day7Tab = findViewById(R.id.tv_day_7);

        // The adapter shares this list instance, so the observer only has to change the list and
        // call notifyDataSetChanged.
        promotionPeople = new ArrayList<>();
        moneyAdapter = new MyMoneyAdapter(promotionPeople);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(moneyAdapter);
        requester.getIntegralDetailResult().observe(this, new Observer<DataResult<PromotionPeopleListBean>>() {
            @Override
            public void onChanged(DataResult<PromotionPeopleListBean> result) {
                if (result.getResponseStatus().isSuccess()) {
                    // Page 1 comes from creation, refresh or a tab change and replaces the list,
                    // and later pages are appended to it.
                    if (pageNo == 1) {
                        promotionPeople.clear();
                    }
                    promotionPeople.addAll(result.getResult().getList());
                    moneyAdapter.notifyDataSetChanged();
                    // A page with fewer than 20 items counts as the last one. For example, 12
                    // items turn load-more off and 20 leave it on, so a later first-page request
                    // turns load-more back on only if its page is full.
                    refreshLayout.setEnableLoadMore(result.getResult().getList().size() < 20 ? false : true);
                    states.peopleCount.set("共" + result.getResult().getTotal() + "人");
                } else {
                    if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("网络异常，请稍后再试");
                    } else {
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                    // A failed load-more returns pageNo to the last page that was loaded.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
                // Both finish calls run after every result, so whichever indicator is active stops
                // whether or not the request succeeded.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The empty view appears whenever the list holds nothing after this result,
                // including when a first page fails while the list was already empty.
                if (promotionPeople.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        // Sent only after the observer is attached and after the list, adapter and views that the
        // observer uses exist.
        requestFirstPage();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before sending, so the observer sees a page above 1 and appends the
                // response.
                pageNo++;
                requester.requestIntegralDetail(states.startDate.get(), states.endDate.get(), states.keyword.get(), pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestFirstPage();
            }
        });
    }

    public class DateTabHandler {
        /**
         * Index 0 clears the dates, and index 1 uses today's start and end. Indexes 2 and 3 split
         * a comma-joined range from DateUtils into a start and an end. The chosen tab gets one
         * color and the other three get another. An index outside 0 to 3 changes nothing but still
         * reloads the first page.
         */
        public void onTabSelected(int index) {
            switch (index) {
                case 0:
                    states.startDate.set("");
                    states.endDate.set("");
                    allTab.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    todayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    yesterdayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    day7Tab.setTextColor(ColorUtils.getColor(R.color.color_333333));

                    break;
                case 1:
                    states.startDate.set(DateUtils.getTodayStartTime());
                    states.endDate.set(DateUtils.getTodayEndTime());

                    allTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    todayTab.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    yesterdayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    day7Tab.setTextColor(ColorUtils.getColor(R.color.color_333333));

                    break;
                case 2:
                    // A range with two parts sets both dates. With only one part, just the start
                    // changes and the end keeps the previous tab's value.
                    String[] yDates = DateUtils.getYesterdayRange().split(",");

                    if (yDates.length > 0) {
                        states.startDate.set(yDates[0]);
                    }
                    if (yDates.length > 1) {
                        states.endDate.set(yDates[1]);
                    }

                    allTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    todayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    yesterdayTab.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    day7Tab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    break;
                case 3:
                    String[] dates = DateUtils.getLastWeekRange().split(",");

                    if (dates.length > 0) {
                        states.startDate.set(dates[0]);
                    }
                    if (dates.length > 1) {
                        states.endDate.set(dates[1]);
                    }

                    allTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    todayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    yesterdayTab.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    day7Tab.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    break;
            }

            // Every tab change restarts from page 1 with the new range and the current keyword.
            requestFirstPage();
        }
    }
}
