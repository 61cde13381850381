/*
 * Sets up the title list, loads it once in onViewCreated, and reloads it on pull-to-refresh, after
 * a successful delete, and on messenger event 82. The list is owned here and shared by reference
 * with TitleAdapter, and TitleItemListener reads and acts on it through the fragment's public
 * fields. Taps on a row or its edit button open TitleActivity with the row's id, while the add
 * handler opens it with no id.
 */
package com.galnelix.app.ui.page.mine.invoice;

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
import com.galnelix.app.data.bean.TitleBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.InvoiceRequester;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists invoice titles with pull-to-refresh, edit and delete. It calls getTitleList() again on page event 82,
 * which TitleActivity posts after its d() result succeeds.
 */
public class TitleFragment extends BaseFragment {

    public static TitleFragment newInstance() {
        return new TitleFragment();
    }

    public PageMessenger messenger;
    public TitleStates titleStates;
    public InvoiceRequester requester;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    /**
     * The same list instance is handed to TitleAdapter and read by TitleItemListener, so it is
     * updated in place and never reassigned.
     */
    public List<TitleBean> titles;
    public TitleAdapter adapter;

    public TitleFragment() {
        // Required empty public constructor
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_invoice_title, 9, titleStates)
                .addBindingParam(2, new AddTitleHandler());
    }

    @Override
    public void initViewModel() {
        titleStates = getFragmentScopeViewModel(TitleStates.class);
        requester = getFragmentScopeViewModel(InvoiceRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = getView().findViewById(R.id.srl);
        recyclerView = getView().findViewById(R.id.recycler_view);
        errorView = getView().findViewById(R.id.error_view);

        // Load-more is off; each refresh goes through getTitleList() and replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        titles = new ArrayList<>();
        adapter = new TitleAdapter(titles);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new TitleItemListener(this));

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even though the requester is fragment-scoped.
        requester.getTitleListResult().observe(this.getViewLifecycleOwner(), this::handleListResult);
        requester.getDeleteTitleResult().observe(this.getViewLifecycleOwner(), result -> handleDeleteResult(result));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requester.getTitleList();
            }
        });
        // Initial load; the result arrives through handleListResult like every refresh.
        requester.getTitleList();

        // Registers with the fragment as owner on the application-scoped messenger that
        // TitleActivity posts to.
        messenger.output(this, this::handleMessage);
    }

    /**
     * Only code 82 triggers a reload; other codes are ignored.
     */
    private void handleMessage(PageMessage pageEvent) {
        switch (pageEvent.code) {
            case 82:
                requester.getTitleList();
                break;

            default:
                break;
        }
    }

    private void handleListResult(DataResult<List<TitleBean>> result) {
        if (result.getResponseStatus().isSuccess()) {
            // Replaces the contents in place so the adapter, which holds this same list, sees the
            // new rows.
            titles.clear();
            titles.addAll(result.getResult());
            adapter.notifyDataSetChanged();
        } else {
            // A failure with an empty message shows nothing; either way the previous rows are
            // kept.
            if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        }
        // Ends the refresh animation on success and failure alike, including the first load, which
        // no pull started.
        refreshLayout.finishRefresh();
        // The empty view follows the list as it is after this result, so a failed first load shows
        // it while a failed reload keeps the old rows.
        if (titles.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    private void handleDeleteResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("删除成功");
            // The list is fetched again through getTitleList() instead of removing the row locally.
            requester.getTitleList();
        } else {
            if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                ToastUtils.showShortToast("删除失败");
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        }
    }

    public class AddTitleHandler {

        /**
         * Null extras mean TitleActivity gets no title id and reads 0.
         */
        public void onAddClick() {
            TitleActivity.launch(getActivity(), null);
        }
    }

    /**
     * Holds no state; it exists to fill the binding slot in getDataBindingConfig.
     */
    public static class TitleStates extends StateHolder {


    }
}
