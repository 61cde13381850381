/*
 * Shows the recycling home list: a grid whose first three rows are a header, a module row and a
 * filter tab row, followed by product rows loaded page by page through RecycleRequester.
 * onViewCreated builds the fixed rows and shares the items list with MainRecycleAdapter. It then
 * observes search and hot-keyword results and sends the first search, ordered by newest publish
 * and carrying the stored location when there is one. Pull-to-refresh, load-more and filter-tab
 * events from the application-scoped PageMessenger each change page and the shared filter, then
 * send a new search. handleListResult and appendProducts replace or append product rows from index
 * 3 on, and the search banner cycles hot keywords only while the fragment is started.
 */
package com.galnelix.app.ui.page.recycling;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.RecycleListBean;
import com.galnelix.app.data.bean.RecycleSearchFilterBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.page.recycling.adapter.MainRecycleAdapter;
import com.galnelix.app.ui.page.recycling.adapter.StickyGridLayoutManager;
import com.galnelix.app.ui.recycle.RecycleSearchActivity;
import com.galnelix.app.ui.scan.ScanCodeActivity;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import banner.HotSearchBannerAdapter;

public class RecyclingFragment extends BaseFragment implements  View.OnClickListener {

    public ErrorView errorView;
    public RecyclingStates states;
    public PageMessenger messenger;
    public RecycleRequester requester;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout topLayout;
    public LinearLayout sloganLayout;
    public AppCompatImageView headerBg;
    public TextBanner searchBanner;
    public RecyclerView recyclerView;
    public MainRecycleAdapter adapter;
    /**
     * Current page number, starting at 1. Refresh and the filter tabs set it back to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    public int page = 1;
    /**
     * One filter object is reused for every request, and each entry point changes only some of its
     * fields. Values set once in onViewCreated, such as lon and lat, therefore stay for later
     * requests.
     */
    public RecycleSearchFilterBean filter = new RecycleSearchFilterBean();
    /**
     * The adapter holds this same list, because setData stores the reference, so every change here
     * must be followed by a notify call. Indices 0 to 2 hold the fixed header, module and filter
     * rows, and products start at 3.
     */
    public List<PageItemBean> items = new ArrayList<>();
    /**
     * Selected tab as 1, 2 or 3, the same numbers stored in the filter row's itemData.
     */
    public int filterType = 1;
    /**
     * Sent as the request limit.
     */
    public int pageSize = 20;

    public HotSearchBannerAdapter bannerAdapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 9 is the data-binding variable id for the state holder
        return new DataBindingConfig(R.layout.fragment_recycle, 9, states);
    }

    @Override
    public void initViewModel() {
        // States and requester are fragment-scoped, so they live with this page; the messenger is
        // application-scoped, so it is shared beyond this fragment.
        states = getFragmentScopeViewModel(RecyclingStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getFragmentScopeViewModel(RecycleRequester.class);
    }

    @Override
    public void onClick(View v) {
        // The search button and the banner input both open the search page, and the scan id opens
        // ScanCodeActivity; each passes no intent.
        switch (v.getId()){
            case R.id.iv_scan:
                ScanCodeActivity.launch(getActivity(), null);
                break;
            case R.id.tv_search:
            case R.id.tv_search_input:
                RecycleSearchActivity.start(getActivity(), null);
                break;
            default:break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not scroll while the
        // page is not visible.
        searchBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        searchBanner.stopAutoPlay();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorView = getView().findViewById(R.id.view_error);
        recyclerView = getView().findViewById(R.id.rv_product);
        refreshLayout = getView().findViewById(R.id.srl);
        topLayout = getView().findViewById(R.id.rl_top);
        headerBg = getView().findViewById(R.id.iv_header_bg);
        sloganLayout = getView().findViewById(R.id.lin_slogen);
        getView().findViewById(R.id.tv_search_input).setOnClickListener(this);
        getView().findViewById(R.id.tv_search).setOnClickListener(this);
        // The view given the click listener above is also the TextBanner.
        searchBanner = getView().findViewById(R.id.tv_search_input);
        refreshLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
            }
        });

        adapter = new MainRecycleAdapter(getActivity());
        GridLayoutManager gridLayoutManager =  new StickyGridLayoutManager(getContext(), new int[]{3}, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 to 2, which are the header, module and filter rows, take two spans
                // each, and every product row takes one.
                if (position <= 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Clearing before adding keeps exactly three fixed rows when the view is created again
        // while the fragment and its items list remain.
        items.clear();
        addInitialItems();
        adapter.setData(items);

        // Every search result goes through handleListResult, whether it comes from the first load,
        // a refresh, a load-more or a tab change.
        requester.getSearchResults().observe(getViewLifecycleOwner(), result -> handleListResult(result));

        recyclerView.setLayoutManager(gridLayoutManager);
        filter.setOrderByNewPublish(1);
        filter.setPage(page);
        filter.setLimit(pageSize);

        KeyValueSerializable<LocationBean> locationBeanKeyValueSerializable = Configs.location;
        // Lon and lat are added only when a location has been stored; otherwise the request goes
        // without them.
        if(locationBeanKeyValueSerializable.get() != null){
            filter.setLon(locationBeanKeyValueSerializable.get().getLongitude());
            filter.setLat(locationBeanKeyValueSerializable.get().getLatitude());
        }

        requester.searchRecycleResults(filter);

        adapter.notifyDataSetChanged();



        // Tab taps in the filter row arrive here as PageMessage events.
        messenger.output(getViewLifecycleOwner(), event -> {
            onFilterMessage(event);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example page 1 to page 2. If that request
                // fails, handleListResult brings page back to 1.
                page++;
                filter.setPage(page);
                requester.searchRecycleResults(filter);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 but keeps the current tab's filter fields.
                page = 1;
                filter.setPage(page);
                requester.searchRecycleResults(filter);

            }
        });

        requester.getHotKeywords().observe(getViewLifecycleOwner(), result -> {
            onHotSearchResult(result);
        });


        requester.loadHotKeywords();

        // The banner shows this one fixed keyword until the hot-keyword request succeeds and
        // onHotSearchResult gives it a new adapter.
        List<String> list = new ArrayList<>();
        list.add("冰箱");
        setBannerData(list);
    }

    /**
     * Stops both refresh and load-more spinners first, so they end even on a null or empty result.
     * Only a non-empty list reaches appendProducts. An empty page 1 clears the product rows and
     * turns load-more off; an empty later page leaves the load-more setting as it was.
     */
    private void handleListResult(DataResult result) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more returns page to the last page that was loaded.
        if(!result.getResponseStatus().isSuccess() && page > 1){
            page--;
        }
        // Casting the result to RecycleListBean assumes every search result carries one.
        if(result.getResult()!=null && ((RecycleListBean)result.getResult()).getList() != null && !((RecycleListBean)result.getResult()).getList().isEmpty()){
            appendProducts(result);
        }else if(result.getResponseStatus().isSuccess() && page == 1){
            refreshLayout.setEnableLoadMore(false);
            int oldSize = items.size();
            // For example, with 3 fixed rows and 20 products oldSize is 23, so rows 3 to 22 are
            // cleared and 20 removals are notified.
            items.subList(3, oldSize).clear();
            adapter.notifyItemRangeRemoved(3, oldSize - 3);
        }
    }

    /**
     * Handles the tab events 32, 33 and 34, and ignores any other id. Each resets to page 1,
     * clears the three tab fields and sets the one for the chosen tab. It then stores the tab
     * number in the filter row's itemData so a later rebind keeps it selected, and sends a new
     * search. No notify is sent, because the holder has already selected the tapped view.
     */
    private void onFilterMessage(PageMessage event){

        switch (event.eventId){
            case 32:
                filterType =  1;
                page = 1;
                resetFilters();
                filter.setOrderByNewPublish(1);
                filter.setPage(page);
                items.get(2).itemData = 1;
                requester.searchRecycleResults(filter);
                break;
            case 33:
                filterType =  2;
                page = 1;
                resetFilters();
                // City tab: the stored location's adcode, parsed as an int, becomes the district
                // region. With no location or an empty adcode the region stays 0.
                KeyValueSerializable<LocationBean> locationBeanKeyValueSerializable = Configs.location;
                if(locationBeanKeyValueSerializable.get() != null){
                    if(!TextUtils.isEmpty(locationBeanKeyValueSerializable.get().getAdcode()) ){
                        int adcode = Integer.parseInt(locationBeanKeyValueSerializable.get().getAdcode());
                        filter.setDistRegionId(adcode);
                    }else{
                        filter.setDistRegionId(0);
                    }
                }else{
                    filter.setDistRegionId(0);
                }
                filter.setPage(page);
                items.get(2).itemData = 2;
                requester.searchRecycleResults(filter);
                break;
            case 34:
                filterType =  3;
                page = 1;
                resetFilters();
                filter.setMaxBrowsing(1);
                filter.setPage(page);
                items.get(2).itemData = 3;
                requester.searchRecycleResults(filter);
                break;
        }

    }

    /**
     * Adds the three fixed rows in the order the rest of the fragment relies on: header at 0,
     * module at 1, and filter at 2 with tab 1 selected.
     */
    public final void addInitialItems(){
        PageItemBean header = new PageItemBean();
        header.type = MainRecycleAdapter.TYPE_HEADER;
        items.add(header);

        PageItemBean module = new PageItemBean();
        module.type = MainRecycleAdapter.TYPE_MODULE;
        items.add(module);

        PageItemBean filter = new PageItemBean();
        filter.type = MainRecycleAdapter.TYPE_FILTER;
        filter.itemData = 1;
        items.add(filter);
    }

    /**
     * A failed result leaves the current banner keywords in place.
     */
    private void onHotSearchResult(DataResult response){
        if (response.getResponseStatus().isSuccess()) {
            List<String> keywords = (List<String>)response.getResult();
            setBannerData(keywords);
        }
    }

    /**
     * Each call builds a new adapter rather than updating the existing one.
     */
    public final void setBannerData(List<String> keywords){
        bannerAdapter = new HotSearchBannerAdapter(getActivity(), R.layout.item_hot_search_banner, keywords);
        searchBanner.setAdapter(bannerAdapter);
    }

    /**
     * Zeroes all three tab fields, so after a tab change only the new tab's field is set.
     */
    public final void resetFilters() {
        filter.setMaxBrowsing(0);
        filter.setOrderByNewPublish(0);
        filter.setDistRegionId(0);
    }

    /**
     * Ends both spinners, and on failure shows the response message and returns. It sets load-more
     * from the page's row count, then replaces the product rows for page 1 or appends them for a
     * later page.
     */
    public final void appendProducts(DataResult<RecycleListBean> response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!response.getResponseStatus().isSuccess() ) {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
            return;
        }
        // A page with fewer than 16 rows turns load-more off, and a page with 16 or more turns it
        // on.
        if(response.getResult().getList() != null && response.getResult().getList().size() < 16 ){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }

        if(response.getResult().getList() == null || response.getResult().getList().isEmpty()){
            return;
        }
        // A response whose pageNum differs from the current page adds no rows.
        if(page == response.getResult().getPageNum()){
            if(page == 1){
                // On page 1, if the first item reports isRecycler, the saved user is marked as a
                // recycled specialist and stored again. The module row reads this flag on its next
                // bind. The flag is only ever set to true here.
                KeyValueSerializable<UserInfo> userInfoKeyValueSerializable = Configs.userInfo;
                if(userInfoKeyValueSerializable.get() != null){
                    if(response.getResult().getList().get(0).isRecycler()){
                        UserInfo userInfo = userInfoKeyValueSerializable.get();
                        userInfo.setRecycledSpecialist(true);
                        userInfoKeyValueSerializable.set(userInfo);
                    }
                }
                int oldSize = items.size();
                if(!items.isEmpty()){

                    items.subList(3, items.size()).clear();
                    adapter.notifyItemRangeRemoved(3, oldSize - 3);
                }
                for (int i = 0; i < response.getResult().getList().size(); i++) {
                    PageItemBean productItemBean = new PageItemBean();
                    productItemBean.type = MainRecycleAdapter.TYPE_PRODUCT;
                    productItemBean.itemData = response.getResult().getList().get(i);
                    items.add(productItemBean);
                }

                // For example, 15 products make items size 18, so 15 insertions are notified
                // starting at index 3.
                adapter.notifyItemRangeInserted(3, items.size() - 3);
            }else{
                int oldSize = items.size();
                for (int i = 0; i < response.getResult().getList().size(); i++) {

                    PageItemBean productItemBean = new PageItemBean();
                    productItemBean.type = MainRecycleAdapter.TYPE_PRODUCT;
                    productItemBean.itemData = response.getResult().getList().get(i);
                    items.add(productItemBean);
                }

                // For example, with 23 rows a second page of 20 is added at 23 to 42, so
                // notifyItemRangeInserted gets 23 and 20.
                adapter.notifyItemRangeInserted(oldSize, response.getResult().getList().size());

            }
        }
    }

    /**
     * Empty state holder passed to data binding in getDataBindingConfig.
     */
    public static class RecyclingStates extends StateHolder {

    }
}
