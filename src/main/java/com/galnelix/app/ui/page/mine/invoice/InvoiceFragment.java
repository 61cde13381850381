/*
 * Shows a paged list of invoices with pull-to-refresh and load-more. onViewCreated finds the views
 * and puts the adapter over a list this fragment owns. It then observes the requester's result and
 * starts with page 1. Refresh, a type pick and the first load all go through requestFirstPage,
 * which resets page to 1; load-more advances page first. One observer handles every response: page
 * 1 replaces the list and later pages append. Load-more is enabled only while a page comes back
 * full. On failure it shows the error and rolls page back. It then stops both spinners and swaps
 * between the list and an empty view.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.InvoiceBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.InvoiceRequester;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFragment extends BaseFragment {

    public InvoiceStates states;
    public InvoiceRequester requester;
    public PageMessenger messenger;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;

    /**
     * One-based page number shared by the requests and the result observer.
     */
    public int page = 1;
    public int type;

    public InvoiceAdapter adapter;
    public List<InvoiceBean> invoices;

    public static InvoiceFragment newInstance() {
        return new InvoiceFragment();
    }

    /**
     * requester is set in initViewModel, so this works only after that has run.
     */
    public final void requestFirstPage() {
        page = 1;
        requester.requestInvoiceList(page);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        TypeHandler typeHandler = new TypeHandler();
        return new DataBindingConfig(R.layout.fragment_mine_invoice, 9, states)
                .addBindingParam(2, typeHandler);
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped view models belong to this fragment. The application-scoped messenger is
        // shared across pages.
        states = getFragmentScopeViewModel(InvoiceStates.class);
        requester = getFragmentScopeViewModel(InvoiceRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = getView().findViewById(R.id.srl);
        recyclerView = getView().findViewById(R.id.recycler_view);
        errorView = getView().findViewById(R.id.error_view);

        // The adapter holds this same list object. The observer changes it in place, and
        // notifyDataSetChanged makes the rows show the change.
        invoices = new ArrayList<>();
        adapter = new InvoiceAdapter(invoices);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                ToastUtils.showShortToast("发票详情");
            }
        });

        // Observing with the fragment as owner stops updates once its lifecycle ends.
        requester.getInvoiceListResult().observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                // Only the first page replaces the list, so a refresh does not add onto old rows.
                if (page == 1) {
                    invoices.clear();
                }
                invoices.addAll(result.getResult().getList());
                // A page of 20 or more keeps load-more on. For example, 12 items means there is
                // nothing further, so it is turned off.
                refreshLayout.setEnableLoadMore(result.getResult().getList().size() < 20 ? false : true);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                // A failed load-more returns page to the last page that was loaded.
                if (page > 1) {
                    page--;
                }
            }
            // Both spinners are stopped because this single observer serves refresh and load-more
            // alike.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // The empty view also shows when the very first load fails and the list is still
            // empty.
            if (invoices.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. A failed response steps it back in the
                // observer.
                page++;
                requester.requestInvoiceList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload(InvoiceFragment.this);
            }
        });
        requestFirstPage();
    }

    /**
     * Static helper used by both the refresh listener and TypeHandler.
     */
    public static void reload(InvoiceFragment fragment){
        fragment.requestFirstPage();
    }

    /**
     * Bound into the layout. A type pick stores the value and reloads from page 1.
     */
    public class TypeHandler {
        public void onTypeSelected(int type) {
            InvoiceFragment.this.type = type;
            InvoiceFragment.this.reload(InvoiceFragment.this);
        }
    }

    /**
     * Holds no state of its own; it is only the object bound into the layout.
     */
    public static class InvoiceStates extends StateHolder {
    }
}
