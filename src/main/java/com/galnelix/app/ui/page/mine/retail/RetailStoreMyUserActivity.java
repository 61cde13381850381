/*
 * Shows a paged list of the users promoted by the current user, filtered by a date-range tab and a
 * search keyword. Every load goes through QRcodeRequester.requestPromotionPeople with
 * states.dateRange, states.keyword and pageIndex. One observer handles all responses: page 1
 * replaces the list, later pages append, and a failure rolls pageIndex back. Tab clicks, the
 * keyboard search action and pull-to-refresh reset to page 1, and load-more advances one page.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PromotionPeopleBean;
import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.galnelix.app.utils.DateUtils;
import com.galnelix.app.utils.ResourceUtils;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.live.module.core.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RetailStoreMyUserActivity extends BaseActivity {
    public States states;
    public PageMessenger pageMessenger;
    public QRcodeRequester qrCodeRequester;

    public TitleBarView titleBar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;

    public AppCompatTextView allTab;
    public AppCompatTextView todayTab;
    public AppCompatTextView yesterdayTab;
    public AppCompatTextView last7DaysTab;
    /**
     * The adapter is given this list once and it is then changed in place, so notifyDataSetChanged
     * reflects every update.
     */
    public List<PromotionPeopleBean> userList;
    public MyUserAdapter userAdapter;

    /**
     * One-based page number. onLoadMore increments it before requesting, and a failed response
     * decrements it.
     */
    public int pageIndex = 1;

    public static class States extends StateHolder {
        /**
         * Empty for the All tab; the Today tab stores "start,end" built from two DateUtils values.
         */
        public final State<String> dateRange =new State<>("");
        public final State<String> keyword = new State<>("");
        /**
         * Replaced with the server total on each successful response, for example "共35人" for a
         * total of 35.
         */
        public final State<String> totalCountText = new State<>("共0人");
    }

    /**
     * Bound to the layout under binding variable id 6. Indexes 0–3 map to All, Today, Yesterday
     * and Last 7 Days.
     */
    public class DateTabClickProxy {
        /**
         * The chosen tab is colored color_E20113 and the other three color_333333; an index
         * outside 0–3 changes nothing but still reloads.
         */
        public void onDateTabSelected(int index) {
            switch (index) {
                case 0:
                    states.dateRange.set("");
                    allTab.setTextColor(ResourceUtils.getColorById(R.color.color_E20113));
                    todayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    yesterdayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    last7DaysTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    break;
                case 1:
                    states.dateRange.set(DateUtils.getTodayStartTime() + "," + DateUtils.getTodayEndTime());
                    allTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    todayTab.setTextColor(ResourceUtils.getColorById(R.color.color_E20113));
                    yesterdayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    last7DaysTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    break;
                case 2:
                    states.dateRange.set(DateUtils.getYesterdayRange());
                    allTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    todayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    yesterdayTab.setTextColor(ResourceUtils.getColorById(R.color.color_E20113));
                    last7DaysTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    break;
                case 3:
                    states.dateRange.set(DateUtils.getLastWeekRange());
                    allTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    todayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    yesterdayTab.setTextColor(ResourceUtils.getColorById(R.color.color_333333));
                    last7DaysTab.setTextColor(ResourceUtils.getColorById(R.color.color_E20113));
                    break;

            }
            // Every tab tap reloads from page 1 with the new range.
            refresh(RetailStoreMyUserActivity.this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Only IME_ACTION_SEARCH reloads the list and hides the keyboard; it returns true to consume
     * that action and false for any other action, so the default handling still runs.
     */
    public final boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshList();
            InputMethodManager imm = (InputMethodManager)textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            handled = true;
        }
        return handled;
    }

    public static void start(Context context, Intent intent) {
        Intent i = new Intent();
        i.setClass(context, RetailStoreMyUserActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_retail_store_my_user, 44, states)
                .addBindingParam(6, new DateTabClickProxy());
    }

    @Override
    public void initViewModel() {
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
        qrCodeRequester = getActivityScopeViewModel(QRcodeRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("我推广的用户");
        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);
        allTab = findViewById(R.id.tv_all);
        todayTab = findViewById(R.id.tv_today);
        yesterdayTab = findViewById(R.id.tv_yestoday);
        last7DaysTab = findViewById(R.id.tv_day_7);
        // Back in the title bar goes through finish, so the reverse slide animation plays.
        titleBar.setBackListener(this::onBackClick);
        userList = new ArrayList<>();
        userAdapter = new MyUserAdapter(userList);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(userAdapter);
        qrCodeRequester.getPromotionPeopleResult().observe(this, new Observer<DataResult<PromotionPeopleListBean>>() {
            @Override
            public void onChanged(DataResult<PromotionPeopleListBean> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    // A page-1 response replaces old rows; until it arrives, the previous rows
                    // stay on screen because refreshList does not clear them.
                    if (pageIndex == 1) {

                        userList.clear();
                    }
                    userList.addAll(dataResult.getResult().getList());
                    userAdapter.notifyDataSetChanged();
                    // A page of fewer than 20 rows turns load-more off; 20 rows leaves it on, and
                    // 12 turns it off.
                    refreshLayout.setEnableLoadMore(dataResult.getResult().getList().size() < 20 ? false : true);
                    states.totalCountText.set("共"+dataResult.getResult().getTotal()+"人");
                } else {
                    // Undoes the increment from onLoadMore. For example, a failed page 3 sets the
                    // index back to 2 so the next load-more asks for page 3 again; a page-1
                    // failure stays at 1.
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    if (TextUtils.isEmpty(dataResult.getResponseStatus().getMessage()))
                        ToastUtils2.showBottomToastOnce("网络异常，请稍后再试");
                    else
                        ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());

                }
                // Both are called because the response does not say whether a refresh or a
                // load-more started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Runs after failures too, so an empty list always shows the error view in place
                // of the list.
                if (userList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        AppCompatEditText editText = findViewById(R.id.et_search);
        editText.setOnEditorActionListener( this::onSearchAction );
        // The first load is sent before the refresh listeners are attached; its response is still
        // handled by the observer above.
        refreshList();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the current tab range and keyword, so load-more pages stay consistent
                // with the list's filters.
                pageIndex = pageIndex + 1;
                qrCodeRequester.requestPromotionPeople(states.dateRange.get(),states.keyword.get(),pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(RetailStoreMyUserActivity.this);
            }
        });

    }

    /**
     * Resets to page 1 so the observer clears the list on success.
     */
    private void refreshList() {
        pageIndex = 1;
        qrCodeRequester.requestPromotionPeople(states.dateRange.get(),states.keyword.get(),pageIndex);
    }
    /**
     * Static wrapper used by the tab proxy and the refresh listener to reach refreshList.
     */
    public static void refresh(RetailStoreMyUserActivity retailStoreMyUserActivity) {
        retailStoreMyUserActivity.refreshList();
    }

    /**
     * Both overrides are empty, so this page does nothing for these base-class hooks.
     */
    @Override
    public void showActiveDialog() {

    }

    @Override
    public void requestActive() {

    }
}
