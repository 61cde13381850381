/*
 * Shows one status tab of recycle dispatch orders as a paged, pull-to-refresh list. onViewCreated
 * builds a RecycleOrderRequestBean from the "intent_key" argument, wires the SmartRefreshLayout
 * callbacks and observes the requester's dispatch list, so each requestOrders call comes back
 * through handleOrdersResult, which merges the page into items and the adapter. The page,
 * noMoreData and requestBean fields are shared between the refresh and load-more callbacks and
 * that result handler: a page is advanced before its request and moved back if the request fails.
 * Type 29 messages from the application-scoped PageMessenger update or remove a matching order in
 * place through updateOrderState.
 */
package com.galnelix.app.ui.recycle;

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
import com.galnelix.app.data.bean.RecycleDispatchItemBean;
import com.galnelix.app.data.bean.RecycleDispatchListBean;
import com.galnelix.app.data.bean.RecycleOrderRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.recycle.adapter.RecycleDispatchAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class RecycleDispatchFragment extends BaseFragment {

    /**
     * Fragment-scoped, so each tab's fragment has its own requester; its getDispatchList LiveData
     * delivers the result of every requestOrders call.
     */
    public RecycleRequester requester;

    /**
     * Application-scoped instance, also handed to the adapter and used here to receive type 29
     * order-update messages.
     */
    public PageMessenger messenger;

    /**
     * Created in onViewCreated; onDestroy cancels its timers.
     */
    public RecycleDispatchAdapter adapter;
    // 加载更多
    public boolean noMoreData;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public ErrorView errorView;

    public OrdersStates ordersStates;

    /**
     * One instance reused for every request: limit and status are set once in onViewCreated, and
     * only the page changes on refresh and load-more.
     */
    public RecycleOrderRequestBean requestBean;

    /**
     * String form of the status passed to newInstance; "0" is sent as a null status and any other
     * value is parsed as an integer.
     */
    public String statusType;

    // 当前页码，从 1 开始
    public int page = 1;

    /**
     * Backing list for the adapter; the same instance is resubmitted after each change, replaced
     * on page 1 and appended to on later pages.
     */
    public List<RecycleDispatchItemBean> items = new ArrayList<>();

    /**
     * Holds the popup from the latest showLoadingPopup call so handleOrdersResult can dismiss it;
     * stays null until the first load-more.
     */
    public BasePopupView loadingPopup;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recycle_order, 9, ordersStates)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {

        messenger = getApplicationScopeViewModel(PageMessenger.class);
        ordersStates = getFragmentScopeViewModel(OrdersStates.class);
        requester = getFragmentScopeViewModel(RecycleRequester.class);
    }

    @Override
    public void onDestroy() {

        // Null when onViewCreated never ran, because the adapter is only created there.
        if (adapter != null) {

            adapter.cancelTimers();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        refreshLayout = getView().findViewById(R.id.refresh_layout);

        recyclerView = getView().findViewById(R.id.recycler_view);

        errorView = getView().findViewById(R.id.error_view);

        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        statusType = getArguments().getString("intent_key");

        requestBean = new RecycleOrderRequestBean();

        // The 16 here must match the 16 in the notifyItemRangeInserted offset in
        // handleOrdersResult. Change both together.
        requestBean.setLimit(16);

        requestBean.setPage(page);

        errorView.showToHome();

        errorView.setToHomeClickListener(v -> {

            MainActivity.startMainActivity(getActivity(), null);
        });

        // For example newInstance(2) stores "2", giving status 2, while newInstance(0) requests
        // with a null status; a non-numeric value would make Integer.valueOf throw
        // NumberFormatException.
        if (TextUtils.equals(statusType, "0")) {

            requestBean.setStatus(null);
        } else {

            requestBean.setStatus(Integer.valueOf(statusType));
        }

        adapter = new RecycleDispatchAdapter(getActivity(), messenger);

        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<RecycleDispatchItemBean>() {
            @Override
            public void onItemClick(int viewId, RecycleDispatchItemBean item, int position) {

            }

        });

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // After an end-of-data result, load-more makes no request until a refresh clears
                // the flag.
                if (noMoreData) {

                    return;
                }

                // Only load-more shows this popup; pull-to-refresh does not.
                showLoadingPopup();

                // The page is advanced before the request so handleOrdersResult can compare it
                // with the page the server reports; on failure it moves back, e.g. 3 becomes 4 and
                // returns to 3.
                page += 1;

                requestBean.setPage(page);

                requestOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Resetting to page 1 makes handleOrdersResult replace the list rather than append
                // to it, and clearing both no-more-data flags lets load-more run again.
                page = 1;
                requestBean.setPage(page);
                noMoreData = false;
                refreshLayout.setNoMoreData(false);
                requestOrders();
            }
        });

        // Bound to the view lifecycle, so results stop arriving after the view is destroyed.
        requester.getDispatchList().observe(getViewLifecycleOwner(), this::handleOrdersResult);

        messenger.output(this, this::handleEvent);

        requestOrders();
    }

    private void handleEvent(PageMessage event) {

        // Only type 29 is handled; its string data is matched against order numbers and its int
        // data is passed as the state.
        if (event.type == 29) {

            updateOrderState(event.getStringData(), event.getIntData());
        }
    }

    private void handleOrdersResult(DataResult<RecycleDispatchListBean> result) {

        if (loadingPopup != null) {

            loadingPopup.dismiss();
        }

        // Both indicators are finished because this handler cannot tell whether a refresh or a
        // load-more issued the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // On failure the loading indicators are already finished; a toast is shown, the list is
        // kept and a failed load-more returns page to the last page that was loaded.
        if (!result.getResponseStatus().isSuccess()) {

            ToastUtils.showShortToast(result.getResponseStatus().getMessage());

            if (page > 1) {

                page -= 1;
            }

            return;
        }

        // End of data means a null or empty list, or a reply for a different page than the one
        // requested. For example, asking for page 5 and receiving page 4 sets noMoreData and
        // appends nothing.
        if (result.getResult().getList() == null
                || result.getResult().getList().isEmpty()
                || page != result.getResult().getPage()) {

            noMoreData = true;

            // An empty first page clears the list and shows the error view as the empty state; on
            // later pages the rows already loaded stay.
            if (page == 1) {

                items.clear();

                adapter.submitList(items);
                adapter.notifyDataSetChanged();

                errorView.setVisibility(View.VISIBLE);
            }

            refreshLayout.setNoMoreData(true);
        } else {

            errorView.setVisibility(View.GONE);

            if (page == 1) {

                if (!items.isEmpty()) {

                    items.clear();
                }

                items.addAll(result.getResult().getList());

                adapter.submitList(items);
                adapter.notifyDataSetChanged();

            } else {

                // Later pages are appended, and only the new range is notified instead of the
                // whole list.
                items.addAll(result.getResult().getList());

                adapter.submitList(items);

                // For example, page 3 returning 10 rows notifies an insert of 10 rows starting at
                // position 32.
                adapter.notifyItemRangeInserted(
                        (page - 1) * 16,
                        result.getResult().getList().size());
            }
        }
    }

    /**
     * Finds rows whose orderUserNo equals orderNo. On the "0" tab the row's status is set to 2 and
     * the row is redrawn; on the "1" tab the row is removed; other tabs leave the list unchanged.
     */
    public final void updateOrderState(String orderNo, int state) {

        if (items.isEmpty()) return;

        for (int i = 0; i < items.size(); i++) {

            if (TextUtils.equals(items.get(i).getOrderUserNo(), orderNo)) {

                if (TextUtils.equals("0", statusType)) {

                    adapter.getCurrentList().get(i).setStatus(2);
                    adapter.notifyItemChanged(i);
                } else if (TextUtils.equals("1", statusType)) {

                    items.remove(i);
                    adapter.submitList(items);
                    adapter.notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Builds a new loading popup with empty text on every call and keeps it in loadingPopup for
     * handleOrdersResult to dismiss.
     */
    public final void showLoadingPopup() {

        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Returns nothing; the outcome arrives through the getDispatchList observer set up in
     * onViewCreated.
     */
    public final void requestOrders() {

        requester.loadDispatchList(requestBean);
    }

    /**
     * Stores the status as a string under "intent_key", e.g. 1 becomes "1", which onViewCreated
     * reads back.
     */
    public static RecycleDispatchFragment newInstance(int status) {

        Bundle args = new Bundle();

        args.putString("intent_key", status + "");

        RecycleDispatchFragment fragment = new RecycleDispatchFragment();

        fragment.setArguments(args);

        return fragment;
    }

    /*
     * 绑定类
     * */

    public class ClickProxy {

    }

    /**
     * Has no fields; it is only passed to data binding as the page's state.
     */
    public static class OrdersStates extends StateHolder {

    }
}
