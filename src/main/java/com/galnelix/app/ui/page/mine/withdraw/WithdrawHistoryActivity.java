/*
 * Shows a user's withdrawal history in a pull-to-refresh list and lets the user narrow it to one
 * month. On create, and again on each pull-down refresh, the user requester fetches the list, and
 * its observed result is appended to the full record list while the adapter gets its own copy.
 * Tapping any row opens a year-month picker, whose choice is formatted as a year-month string and
 * used to filter the full list into a new adapter list. The error view is shown or hidden
 * depending on whether the displayed list is empty.
 */
package com.galnelix.app.ui.page.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.mine.withdraw.adapter.WithdrawHistoryAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawHistoryActivity extends BaseActivity {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;

    public WithdrawHistoryAdapter adapter;
    /**
     * Holds every record received since the last refresh, and month filtering always reads from
     * it, so the adapter's list can be swapped freely without losing data.
     */
    public List<WithdrawListBean> withdrawList;

    public UserRequester userRequester;
    /**
     * Stays null until initViewModel assigns it, and getDataBindingConfig passes this same
     * instance to the layout.
     */
    public WithdrawStates withdrawStates;

    //@formatter:off
    public static void start(Context context, Intent extras) {
        // Any extras in the given intent are copied onto the launch intent, and a null intent
        // simply launches with none.
        Intent intent = new Intent();
        intent.setClass(context,WithdrawHistoryActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The context is cast to Activity right after launch to apply the slide-in transition, so
        // callers must pass an Activity.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing slide mirrors the opening one, including when
        // BackHandler finishes the page.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    // 44 and 6 are the data binding variable ids for the state holder and the click handler
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_withdraw_history, 44, withdrawStates)
                .addBindingParam(6, new BackHandler());
    }


    public static class WithdrawStates extends StateHolder {
    }
    /**
     * Bound to the layout as the click handler, so a back control in the layout can close the
     * page.
     */
    public class BackHandler {
        public void finishActivity() {
            WithdrawHistoryActivity.this.finish();
        }
    }

    @Override
    public void initViewModel() {
        withdrawStates = getActivityScopeViewModel(WithdrawStates.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);

        //初始化数据
        withdrawList = new ArrayList<>();

        //设置Adapter
        adapter = new WithdrawHistoryAdapter(this, withdrawList, new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                showMonthPicker();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);

        //设置只能下拉刷新，不能上拉加载
        refreshLayout.setEnableLoadMore(false);

        //监听请求数据，dataResult获取实体数据
        userRequester.getWithdrawListResult().observe(this, dataResult -> {
            // Both indicators are stopped before the status check, so a failed request still ends
            // the refresh animation.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (dataResult.getResponseStatus().isSuccess()) {
                // Appends rather than replaces, which relies on onRefresh clearing the list first,
                // or records would be duplicated.
                withdrawList.addAll(dataResult.getResult());
                List<WithdrawListBean> list = new ArrayList<>();
                list.addAll(dataResult.getResult());
                // The adapter receives a separate copy, so a later month filter replacing the
                // adapter list leaves withdrawList intact.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                //是否显示暂无信息
                if (!withdrawList.isEmpty()) {
                    // Only hides the error view here; the view is made visible again by
                    // applyMonthFilter when a month has no records.
                    errorView.setVisibility(View.GONE);
                }

            }
        });
        //监听刷新加载事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the new request so the observer's addAll rebuilds the list from
                // scratch.
                withdrawList.clear();
                requestWithdrawHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Initial load, run after the observer is registered so its result is handled.
        requestWithdrawHistory();

    }


    //请求提现任务列表
    private void requestWithdrawHistory(){
        userRequester.fetchWithdrawList();
    }

    //显示月份选择器
    private void showMonthPicker(){
        TimePickerPopup popup = new TimePickerPopup(this);
        popup.setMode(TimePickerPopup.Mode.YM);
        // Years from 2020 up to the current year can be picked.
        popup.setYearRange(2020, Calendar.getInstance().get(Calendar.YEAR));
        popup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View v) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Calendar months are zero-based, so March gives 2 + 1 = 3, which is padded to
                // "03".
                int monthOfYear = cal.get(Calendar.MONTH) + 1;
                String month = String.valueOf(monthOfYear);
                if (monthOfYear < 10) {
                    month = "0" + monthOfYear;
                }
                String yearMonth;
                // For a date in March 2023 this yields "2023-03", the form compared against each
                // record's getYearMonth.
                yearMonth=cal.get(Calendar.YEAR)+"-"+month;
                //调用筛选月份列表
                applyMonthFilter(yearMonth);
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });

        new XPopup.Builder(this).asCustom(popup).show();

    }

    //选择月份筛选列表
    private void applyMonthFilter(String yearMonth){
        // Filters the full list, not the adapter's current one, so choosing a second month still
        // finds that month's records.
        List<WithdrawListBean> newWithdrawList=new ArrayList<>();
        for(int i=0;i<withdrawList.size();i++){
            if(TextUtils.equals(withdrawList.get(i).getYearMonth(),yearMonth)){
                newWithdrawList.add(withdrawList.get(i));
            }
        }
        adapter.setList(newWithdrawList);
        adapter.notifyDataSetChanged();
        // An empty match shows the error view as the "no records" state.
        if (newWithdrawList.isEmpty())
            errorView.setVisibility(View.VISIBLE);
        else
            errorView.setVisibility(View.GONE);
    }

    //@formatter:on

}
