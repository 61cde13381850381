/*
 * Shows a paged, pull-to-refresh list of subsidies fetched through UserRequester with 0 as the
 * second fetch argument, filtered by a use type picked from three tab labels. Refresh gestures,
 * load-more gestures and the tab handler all send requests, and every response arrives in one
 * LiveData observer. That observer merges the page into the shared subsidies list, updates the
 * adapter and switches between the list and the error view. pageNo and useType are the shared
 * state: requests read them when sent, and the observer reads pageNo again when the response
 * arrives.
 */
package com.galnelix.app.ui.page.mine.subsidy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.SubsidyBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ColorUtils;

public class MineSubsidyFragment2 extends BaseFragment {

    public SubsidyStates states;
    public PageMessenger messenger;
    public UserRequester requester;
    public SubsidyAdapter adapter;
    public  List<SubsidyBean> subsidies;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public AppCompatTextView noUseTextView, usedTextView, outdataTextView;

    /**
     * Filter sent with every fetch and given to the adapter; it starts at 0 and only
     * SubsidyTabHandler changes it, with -1, 0 and 1 being the values it styles.
     */
    public int useType;
    /**
     * Page the last request asked for, counting from 1; load-more raises it before sending, and a
     * failed later page lowers it again.
     */
    public int pageNo = 1;

    /**
     * Resetting to 1 makes the observer clear the list before adding the response; the first load,
     * pull-to-refresh and tab changes all use this.
     */
    public final void loadFirstPage() {
        pageNo =1;
        requester.fetchSubsidies(pageNo, 0, useType);
    }

    public static MineSubsidyFragment2 newInstance() {
        return new MineSubsidyFragment2();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The tab handler is passed as a binding parameter so the layout can call
        // onUseTypeSelected; each call builds a new handler.
        return new DataBindingConfig(R.layout.fragment_mine_subsidy_2, 9, states)
                .addBindingParam(2, new SubsidyTabHandler());
    }

    @Override
    public void initViewModel() {
        // The requester is fragment scoped, so its subsidy LiveData carries only this fragment's
        // requests, while the messenger is shared application wide.
        states = getFragmentScopeViewModel(SubsidyStates.class);
        requester = getFragmentScopeViewModel(UserRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = getView().findViewById(R.id.srl);
        recyclerView = getView().findViewById(R.id.recycler_view);
        errorView = getView().findViewById(R.id.error_view);
        noUseTextView = getView().findViewById(R.id.tv_no_use);
        usedTextView = getView().findViewById(R.id.tv_used);
        outdataTextView = getView().findViewById(R.id.tv_outdata);
        // The adapter keeps this same list object, so rows change through clear and addAll here
        // followed by notifyDataSetChanged.
        subsidies = new ArrayList<>();
        adapter = new SubsidyAdapter(subsidies, 0);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        // Bound to the view lifecycle owner, so the callback stops when the view is destroyed and
        // is registered again when the view is recreated.
        requester.getSubsidyList().observe(getViewLifecycleOwner(), new Observer<DataResult<SubsidyListBean>>() {
            @Override
            public void onChanged(DataResult<SubsidyListBean> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    // A first-page response replaces the list and later pages append; after pages
                    // 1 and 2, a refresh sets pageNo to 1 and the next success leaves only the new
                    // first page.
                    if (pageNo == 1) {
                        subsidies.clear();
                    }
                    subsidies.addAll(dataResult.getResult().getList());
                    // Fewer than 20 items is treated as the last page: 15 items turns load-more
                    // off and 20 leaves it on, so a full page of 20 allows one more request that
                    // may come back empty.
                    refreshLayout.setEnableLoadMore(dataResult.getResult().getList().size() < 20 ? false : true);
                    // The adapter learns the new use type only on success; after a failed request,
                    // rows keep the previous type's tag and colors.
                    adapter.setUseType(useType);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; a failed page 3 sets pageNo back to 2, and page 1 is never
                    // lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
                // Both are ended whichever gesture started the request, including loads started by
                // code or by a tab.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Runs after success and failure alike, so a failed first load with an empty list
                // shows the error view.
                if (subsidies.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment sends the next page number and keeps it in pageNo, so the observer
                // appends instead of clearing.
                requester.fetchSubsidies(++pageNo, 0,  useType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });

        loadFirstPage();

    }

    public class SubsidyTabHandler {

        public void onUseTypeSelected(int type) {
            // useType is set before loading so the request carries the new filter; the label
            // colors change at once while the list waits for the response, and a type other than
            // -1, 0 or 1 reloads but leaves the colors unchanged.
            useType = type;
            loadFirstPage();
            switch (type) {
                case -1:
                    noUseTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    usedTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    outdataTextView.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    break;
                case 0:
                    noUseTextView.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    usedTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    outdataTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    break;
                case 1:
                    noUseTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    usedTextView.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    outdataTextView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    break;
            }
        }

    }

    /**
     * Holds no state of its own; an instance is still handed to the binding config as the layout's
     * state object.
     */
    public static class SubsidyStates extends StateHolder {
    }

}
