/*
 * Shows the same paged coupon list as MineSubsidyFragment, but takes no arguments and uses -1 for
 * the adapter and every request where that class uses its manner. Results arrive on the
 * getSubsidyList LiveData observed in onViewCreated. Page 1 replaces the rows, later pages append,
 * and load-more stays on only while pages come back with 20 or more rows. page is shared by the
 * fetch calls and the observer, and SubsidyTypeHandler changes type, reloads from page 1 and
 * recolours the three state tabs.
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

/**
 * 补贴券
 */
public class MineSubsidyFragment1 extends BaseFragment {
    /**
     * loadData resets it to 1, load-more raises it first, and a failed load-more lowers it back to
     * the last page loaded.
     */
    public int page = 1;//当前页码
    public SubsidyStates states;
    public UserRequester requester;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public SubsidyAdapter adapter;
    public List<SubsidyBean> items;
    public PageMessenger messenger;
    /**
     * Use state sent with each fetch and handed to the adapter on success; 0, 1 and -1 are
     * coloured, and it starts at 0.
     */
    public int type;

    public AppCompatTextView tvNoUse;
    public AppCompatTextView tvUsed;
    public AppCompatTextView tvOutdata;

    /**
     * Static wrapper that reloads the given fragment from page 1.
     */
    public static void refresh(MineSubsidyFragment1 fragment){
        fragment.loadData();
    }

    /**
     * No arguments are needed, since the manner here is the constant -1 at every use.
     */
    public static MineSubsidyFragment1 newInstance(){
        return new MineSubsidyFragment1();
    }

    /**
     * The type is stored before the reload, so the request carries it. Then the selected tab turns
     * color_E20113 and the rest color_999999; other values reload without recolouring.
     */
    public class SubsidyTypeHandler{
        public void setType(int type){
            MineSubsidyFragment1.this.type = type;
            MineSubsidyFragment1.refresh(MineSubsidyFragment1.this);

            switch (type){
                case 0: //未使用
                    tvNoUse.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    tvUsed.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    tvOutdata.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    break;
                case 1: //已使用
                    tvNoUse.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    tvUsed.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    tvOutdata.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    break;
                case -1: //已过期
                    tvNoUse.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    tvUsed.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    tvOutdata.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    break;
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig(){
        // binding variable ids: 9 for the state holder, 2 for the click handler
        return new DataBindingConfig(R.layout.fragment_mine_subsidy_1, 9, states)
                .addBindingParam(2, new SubsidyTypeHandler());
    }

    @Override
    public void initViewModel(){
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

        tvNoUse = getView().findViewById(R.id.tv_no_use);
        tvUsed = getView().findViewById(R.id.tv_used);
        tvOutdata = getView().findViewById(R.id.tv_outdata);

        // The adapter shares this list object, so changing items and then notifying the adapter
        // updates the rows.
        items = new ArrayList<>();
        // -1 matches the value sent in every fetchSubsidies call of this class.
        adapter = new SubsidyAdapter((ArrayList<SubsidyBean>) items,-1);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Observed with the view lifecycle owner, so results stop after the view is destroyed, and
        // a recreated view adds a fresh observer.
        requester.getSubsidyList().observe(getViewLifecycleOwner(), new Observer<DataResult<SubsidyListBean>>() {
            @Override
            public void onChanged(DataResult<SubsidyListBean> result) {
                if (result.getResponseStatus().isSuccess()) {
                    // Page 1 marks a fresh load from loadData, so earlier rows are cleared; other
                    // pages are appended.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(result.getResult().getList());
                    // A page with fewer than 20 rows is treated as the last one. For example, 20
                    // rows and then 12 rows leaves load-more disabled after the second page.
                    refreshLayout.setEnableLoadMore(result.getResult().getList().size() >= 20);
                    // Sets the type before notifying, so the redraw uses the state these rows were
                    // fetched for.
                    adapter.setUseType(type);
                    adapter.notifyDataSetChanged();

                } else {
                    // On failure the list is left unchanged, and a failed load-more returns page
                    // to the last page that was loaded.
                    ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    if (page > 1) {
                        page--;
                    }
                }
                // Stops both spinners, since one observer answers both the refresh and the
                // load-more gestures.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The empty check runs after failures too, so a failed first load shows errorView.
                if(items.isEmpty()){
                    recyclerView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first so the request names the next page; a failure rolls it back.
                page++;
                requester.fetchSubsidies(page,-1,type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MineSubsidyFragment1.refresh(MineSubsidyFragment1.this);
            }
        });

        // Initial fetch for this view, page 1 with the current type.
        loadData();
    }

    /**
     * The reset must come before the fetch, so that the result arrives with page 1 and clears the
     * old rows.
     */
    public final void loadData(){
        page = 1;
        requester.fetchSubsidies(page,-1,type);
    }

    public static class SubsidyStates extends StateHolder{
    }
}
