/*
 * Shows one page of a user's balance transactions for a single date range, loaded 16 rows at a
 * time through UserRequester. requestBalanceList sends the shared requestBean with the current
 * page, and onListResult appends or replaces rows, shows the empty view, and sets noMoreData.
 * Refresh and filter events reset page to 1 and clear noMoreData before requesting again. A filter
 * event (50) from the application-scope PageMessenger is applied only when this fragment's
 * dateLimit equals BalanceListActivity.currentDateType.
 */
package com.galnelix.app.ui.page.mine.balance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BalanceItemBean;
import com.galnelix.app.data.bean.BalanceListBean;
import com.galnelix.app.data.bean.BalanceRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.mine.adapter.BalanceAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class BalanceListFragment extends BaseFragment {

    public static class OrdersStates extends StateHolder {

    }
    public OrdersStates states;
    public BalanceAdapter adapter;
    public UserRequester requester;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;

    public int userId;
    /**
     * The same list object is passed to submitList on every update, and the explicit notify calls
     * report what changed.
     */
    public List<BalanceItemBean> items = new ArrayList<>();
    public String orderType;
    public String dateLimit;
    /**
     * While true, load-more does nothing for this fragment.
     */
    public boolean noMoreData;
    /**
     * One-based. It is raised before a load-more request and lowered again if that request fails.
     */
    public int page = 1;
    public BalanceRequestBean requestBean;

    public PageMessenger messenger;

    public class BalanceListFragmentProxy {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recycle_order, 9, states)
                .addBindingParam(2, new BalanceListFragmentProxy());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getFragmentScopeViewModel(OrdersStates.class);
        requester = getFragmentScopeViewModel(UserRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keys written by newInstance: "intent_source" holds the user id and "intent_key" the date
        // type.
        userId = getArguments().getInt("intent_source");
        dateLimit = getArguments().getString("intent_key");

        requestBean = new BalanceRequestBean();
        requestBean.setUserId(userId);
        // Starts at "0", the same code as TYPE_ALL; a filter event replaces it.
        requestBean.setTransactionType("0");
        requestBean.setDateLimit(dateLimit);
        // Must match the 16 used in onListResult to detect the last page.
        requestBean.setLimit(16);
        requestBean.setPage(page);

        refreshLayout = (SmartRefreshLayout)getView().findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView)getView().findViewById(R.id.recycler_view);
        errorView = (ErrorView)getView().findViewById(R.id.error_view);
        errorView.setErrorTitle("暂无余额");

        orderType = getArguments().getString("intent_key");

        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        requester.getBalanceList().observe(getViewLifecycleOwner(), this::onListResult);

        adapter = new BalanceAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noMoreData) return;

                page++;
                requestBalanceList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and clears the end state on both this fragment and the layout
                // before reloading page 1.
                page = 1;
                noMoreData = false;
                refreshLayout.setNoMoreData(false);
                requestBalanceList();
            }
        });

        // Every fragment listens, but onTransactionChanged acts only for the tab that matches
        // currentDateType.
        messenger.output(this, this::onTransactionChanged);

        requestBalanceList();
    }

    /**
     * The page is copied into requestBean right before each call, so page is the only paging state
     * to change.
     */
    public final void requestBalanceList() {
        requestBean.setPage(page);
        requester.fetchBalanceList(requestBean);
    }

    /**
     * Both load indicators are stopped first because the same observer serves refresh, load-more
     * and the first load.
     */
    private void onListResult(DataResult<BalanceListBean> result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            // A failed load-more returns page to the last page that was loaded.
            if (page > 1) page--;
        } else {
            // Ends paging on an empty or null list, or when the returned page differs from the
            // requested one; for example, asking for page 3 and getting page 2 back stops further
            // loads.
            if (result.getResult().getList() == null || result.getResult().getList().isEmpty()
                    || page != result.getResult().getPage()) {
                // 没有更多数据
                noMoreData = true;
                // Only an empty first page clears existing rows. A page mismatch keeps what is
                // already shown.
                if (page == 1 && (result.getResult().getList() == null || result.getResult().getList().isEmpty())) {
                    items.clear();
                    adapter.submitList(items);
                }
                // The empty view appears only when nothing at all is listed.
                if (items == null || items.isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                }
                refreshLayout.setNoMoreData(true);
            } else {
                errorView.setVisibility(View.GONE);
                if (page == 1) {
                    if (!items.isEmpty())
                        items.clear();
                    // empty leading entry ahead of the first page's data
                    items.add(new BalanceItemBean());
                    // For example, 16 rows on page 1 give 17 items, counting the empty entry ahead
                    // of them.
                    items.addAll(result.getResult().getList());
                    adapter.submitList(items);
                    adapter.notifyDataSetChanged();
                } else {
                    items.addAll(result.getResult().getList());
                    adapter.submitList(items);
                    // For example, page 2 with 10 rows after 17 items notifies an insertion
                    // starting at 17, with a count of 10.
                    adapter.notifyItemRangeInserted(items.size() - result.getResult().getList().size(), result.getResult().getList().size());
                }
                // A short page means the end: 16 rows leave load-more enabled, while 9 rows stop
                // it.
                if (result.getResult().getList().size() < 16) {
                    noMoreData = true;
                    refreshLayout.setNoMoreData(true);
                }
            }
        }
    }

    /**
     * Restarts from page 1 with the new transaction type only for the fragment on screen. The
     * other tabs keep their previous type until they receive a filter while shown.
     */
    private void onTransactionChanged(PageMessage event) {
        if (event.eventType == 50) {
            if (TextUtils.equals(BalanceListActivity.currentDateType , dateLimit)) {
                page = 1;
                noMoreData = false;
                refreshLayout.setNoMoreData(false);
                requestBean.setTransactionType(event.getContent());
                requestBalanceList();
            }
        }
    }

    /**
     * Stores the date type and user id as arguments, which onViewCreated reads back.
     */
    public static BalanceListFragment newInstance(String type,int userId) {
        Bundle args = new Bundle();
        args.putString("intent_key", type);
        args.putInt("intent_source", userId);
        BalanceListFragment fragment = new BalanceListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
