/*
 * Shows one paged list of recycle orders filtered by the status passed to newInstance, loading 16
 * per page through RecycleRequester. Pull-to-refresh restarts at page 1, load-more advances
 * pageNum, and every result lands in onOrdersLoaded, which replaces or appends rows and stops the
 * indicators. Type 29 messages on the application-scope PageMessenger update or drop the matching
 * row without a reload. Tapping a row opens RecycleOrderDetailActivity with its order number.
 */
package com.galnelix.app.ui.recycle;

import android.content.Intent;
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
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleItemBean;
import com.galnelix.app.data.bean.RecycleListBean;
import com.galnelix.app.data.bean.RecycleOrderRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.recycle.adapter.RecycleOrdersAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class RecycleOrderFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public PageMessenger pageMessenger;
    public OrdersStates states;
    public BasePopupView loadingPopup;
    public RecycleRequester recycleRequester;
    public RecycleOrdersAdapter ordersAdapter;
    public ErrorView errorView;
    public RecycleOrderRequestBean request;
    /**
     * Page most recently requested; requestOrders copies it into request, and a failed load-more
     * steps it back.
     */
    public int pageNum = 1;
    /**
     * Set when a page comes back empty or with a mismatched page number; blocks further load-more
     * until onRefresh clears it.
     */
    public boolean hasNoMoreData;
    /**
     * Backing list handed to the adapter via submitList; every change to it is followed by an
     * explicit notify call.
     */
    public List<RecycleItemBean> items = new ArrayList<>();
    /**
     * Status filter kept as a string; "0" keeps changed rows in updateOrderState, any other value
     * removes them.
     */
    public String status;

    /**
     * Stores the status as a string; onViewCreated parses it back with Integer.valueOf for the
     * request.
     */
    public static RecycleOrderFragment newInstance(int intType) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key", intType + "");
        RecycleOrderFragment fragment = new RecycleOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recycle_order, 9, states)
                .addBindingParam(2, new FragmentClickHandler());
    }

    @Override
    public void initViewModel() {
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getFragmentScopeViewModel(OrdersStates.class);
        recycleRequester = getFragmentScopeViewModel(RecycleRequester.class);
    }

    public class FragmentClickHandler {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = getView().findViewById(R.id.refresh_layout);
        recyclerView = getView().findViewById(R.id.recycler_view);
        errorView = getView().findViewById(R.id.error_view);
        status = getArguments().getString("intent_key");
        request = new RecycleOrderRequestBean();
        // Page size 16 must match the insert offset computed in onOrdersLoaded.
        request.setLimit(16);
        request.setPage(pageNum);
        request.setStatus(Integer.valueOf(status));

        recycleRequester.getRecycleOrderList().observe(getViewLifecycleOwner(), result -> onOrdersLoaded(result));

        ordersAdapter = new RecycleOrdersAdapter(getContext(), pageMessenger);
        ordersAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<RecycleItemBean>() {
            @Override
            public void onItemClick(int viewTypeId, RecycleItemBean recycleItemBean, int position) {
                Intent intent = new Intent();
                // The order number becomes the detail page's orderId.
                intent.putExtra("intent_key", recycleItemBean.getOrderNo());
                RecycleOrderDetailActivity.start(getActivity(), intent);
            }
        });
        recyclerView.setAdapter(ordersAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the end has been reached, load-more does nothing; only onRefresh clears the
                // flag.
                if (hasNoMoreData) {
                    return;
                }
                showLoadingPopup();
                pageNum += 1;
                requestOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging and re-enables load-more before requesting page 1, without
                // the loading popup.
                pageNum = 1;
                hasNoMoreData = false;
                refreshLayout.setNoMoreData(false);
                requestOrders();
            }
        });

        pageMessenger.output(this, pageEvent -> onEvent(pageEvent));

        requestOrders();
    }

    /**
     * The popup and both indicators are stopped before the status check, so they end on success
     * and failure alike.
     */
    private void onOrdersLoaded(DataResult<RecycleListBean> dataResult) {
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            // A failed load-more returns pageNum to the last page that was loaded.
            if (pageNum > 1) {
                pageNum -= 1;
            }
            return;
        }
        // A page counts only if it is non-empty and its pageNum equals the one requested; anything
        // else is treated as the end of data.
        if (dataResult.getResult().getList() != null && !dataResult.getResult().getList().isEmpty() && pageNum == dataResult.getResult().getPageNum()) {
            errorView.setVisibility(View.GONE);
            if (pageNum == 1) {
                if (!items.isEmpty()) {
                    items.clear();
                }
                items.addAll(dataResult.getResult().getList());
                ordersAdapter.submitList(items);
                ordersAdapter.notifyDataSetChanged();
            } else {
                items.addAll(dataResult.getResult().getList());
                ordersAdapter.submitList(items);
                // New rows start at (pageNum - 1) * 16, e.g. page 3 inserts from position 32,
                // which assumes every earlier page was full.
                ordersAdapter.notifyItemRangeInserted((pageNum - 1) * 16, dataResult.getResult().getList().size());
            }
        } else {
            hasNoMoreData = true;
            // An empty first page clears the list and shows the error view; an empty later page
            // keeps the existing rows.
            if (pageNum == 1) {
                items.clear();
                ordersAdapter.submitList(items);
                ordersAdapter.notifyDataSetChanged();
                errorView.setVisibility(View.VISIBLE);
            }
            refreshLayout.setNoMoreData(true);
        }
    }

    private void onEvent(PageMessage pageEvent) {
        // 29: an order's state changed elsewhere
        if (pageEvent.type == 29) {
            updateOrderState(pageEvent.getStringData(), pageEvent.getIntData());
        }
    }

    /**
     * For each row matching the order number: with status "0", states 4 and 5 update the row in
     * place and 6 removes it; in any other list the row is removed whatever the state. The error
     * view then shows only when no rows remain.
     */
    public final void updateOrderState(String OrderNo, int state) {
        if (items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getOrderNo(), OrderNo)) {
                if (TextUtils.equals(status, "0")) {
                    if (state == 4) {
                        items.get(i).setStatus(4);
                        ordersAdapter.notifyItemChanged(i);
                    } else if (state == 5) {
                        items.get(i).setStatus(5);
                        ordersAdapter.notifyItemChanged(i);
                    } else if (state == 6) {
                        items.remove(i);
                        ordersAdapter.submitList(items);
                        ordersAdapter.notifyItemRemoved(i);
                    }
                } else {
                    items.remove(i);
                    ordersAdapter.submitList(items);
                    ordersAdapter.notifyItemRemoved(i);
                }
            }
        }
        if (items.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new popup on each call and keeps only the latest in loadingPopup, which
     * onOrdersLoaded dismisses.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Every load, whether first, refresh or more, goes through here, so request always carries the
     * current pageNum.
     */
    public final void requestOrders() {
        request.setPage(pageNum);
        recycleRequester.loadRecycleOrderList(request);
    }

    public static class OrdersStates extends StateHolder {
    }
}
