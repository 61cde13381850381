/*
 * Shows recycle listings in a paged two-column grid, with sort tabs and a slide-down panel that
 * holds either sort options or a province, city and county picker. A type 9 page message builds a
 * fresh searchFilter and calls requestSearch; results come back through the observers registered
 * in onViewCreated, and both result handlers pass pages to handleListResultData, which replaces or
 * appends items. An empty first keyword page makes the handler request a list without keyword or
 * filters. currentPage and noMoreData are shared: searches from tabs, panel and refresh reset them
 * to page 1, load-more adds one, and a failed later page takes one back.
 */
package com.galnelix.app.ui.recycle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.FirstAreaItemBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.RecycleAreaBean;
import com.galnelix.app.data.bean.RecycleItemBean;
import com.galnelix.app.data.bean.RecycleListBean;
import com.galnelix.app.data.bean.RecycleSearchFilterBean;
import com.galnelix.app.data.bean.SecondAreaItemBean;
import com.galnelix.app.data.bean.ThreeAreaItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.recycle.adapter.RecycleAddressFilterAdapter;
import com.galnelix.app.ui.recycle.adapter.RecycleAddressFilterViewHolder;
import com.galnelix.app.ui.recycle.adapter.RecycleSearchGridAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and mutated from the inner listeners, the binding click proxy and the handler,
 * all of which run on the main thread.
 */
public class RecycleSearchFragment extends BaseFragment {
    public PageMessenger messenger;
    /**
     * Values sent through setComprehensiveSearch and kept in sortType; updateSortTabs maps each
     * one to a highlighted panel option and a label on the complex tab.
     */
    public static final int SORT_COMPLEX = 0;
    public static final int SORT_ACTIVE = 1;
    public static final int SORT_CLOSEST = 2;
    /**
     * The one list instance the adapter is given. Page 1 results replace its contents and later
     * pages append, and the same instance is resubmitted each time so positions stay continuous.
     */
    public List<RecycleItemBean> items = new ArrayList<>();
    public BaseDataBindingAdapter adapter;
    // 0: keyword search results, 1: fallback list without keyword
    public int layoutMode = 0;
    /**
     * Has the same value as the fallback mode 1 of layoutMode; handleFilteredListResult writes it
     * both to layoutMode and to the adapter state.
     */
    public static final int LAYOUT_FILTERED = 1;
    public static final int LAYOUT_SEARCH = 2;
    public TextView complexRecomText, priceText, areaText, closestText, activeText, complexRecomFilterText, newestText;
    public TextView resetText, confirmText;
    public ImageView complexIcon, complexRecomIcon, activeIcon, closestIcon, priceOrderIcon;
    /**
     * 1-based page of the next request. New searches and refresh set it to 1, onLoadMore adds one,
     * and a failed result above page 1 takes it back by one.
     */
    public int currentPage;
    /**
     * Set when a successful page comes back empty or without a list; onLoadMore then returns
     * without requesting until a refresh or a new search clears it.
     */
    public boolean noMoreData;
    public int loadedCount;
    public ScrollView typeInfoScroll;
    public LinearLayout typeListLayout, filterLayout, typeLayout;
    /**
     * Province region id to its cities, filled by loadAreaData only for provinces whose child list
     * is non-empty.
     */
    public Map<Integer, List<SecondAreaItemBean>> secondAreaMap = new HashMap<>();
    /**
     * City region id to its counties; the stored value can be null or empty, which the city
     * callback checks before opening the county column.
     */
    public Map<Integer, List<ThreeAreaItemBean>> countyMap = new HashMap<>();
    /**
     * Rows of the province column: a whole-country row with region id 0 first, then each
     * first-level area.
     */
    public List<ThreeAreaItemBean> provinceList = new ArrayList<>();
    public RecyclerView provinceRecycler, cityRecycler, countyRecycler, recyclerView;
    /**
     * Request parameters shared by every search path; a keyword message replaces it, while all
     * other actions change single fields in place.
     */
    public RecycleSearchFilterBean searchFilter = new RecycleSearchFilterBean();
    public SmartRefreshLayout refreshLayout;
    /**
     * Both footers are looked up from the same view id.
     */
    public ClassicsFooter footer, loadMoreFooter;
    public RecycleRequester requester;
    /**
     * Pending choice from the area columns as a hierarchy level and a region id; it reaches
     * searchFilter only when confirm is tapped, and it persists between panel openings.
     */
    public RecycleAreaBean selectedArea;
    public View errorView, filterView;
    public RecycleAddressFilterAdapter provinceAdapter, cityAdapter, countyAdapter;
    /**
     * Last popup created by showLoadingPopup; both result handlers dismiss it when a result
     * arrives.
     */
    public BasePopupView loadingPopup;
    public SearchStates searchStates;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // binding variable ids for the state holder and the click proxy
        return new DataBindingConfig(R.layout.fragment_recycle_search, 9, searchStates)
                .addBindingParam(2, new SortFilterActions());
    }

    /**
     * The messenger comes from application scope, so the keyword messages it carries are shared
     * beyond this fragment, while the state holder and the requester belong to this fragment
     * alone.
     */
    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        searchStates = getFragmentScopeViewModel(SearchStates.class);
        requester = getFragmentScopeViewModel(RecycleRequester.class);
    }

    /**
     * All view lookups run before initListView, which needs recyclerView, and before the refresh
     * listener, which needs refreshLayout and adapter; the area request is sent last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorView = getView().findViewById(R.id.error_view);
        requester.getSearchResults().observe(getViewLifecycleOwner(), this::handleListResult);
        requester.getFilterResults().observe(getViewLifecycleOwner(), this::handleFilteredListResult);
        requester.getFirstAreas().observe(getViewLifecycleOwner(), this::handleAreaResult);
        // Taps on this view close the filter panel.
        getView().findViewById(R.id.v_filter_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutFilterPanel();
            }
        });
        // Routes page messages to onSearchKeywordChanged with this fragment as owner; only
        // messages of type 9 start a search.
        messenger.output(this, this::onSearchKeywordChanged);
        complexRecomText = getView().findViewById(R.id.tv_complex_recom);
        // The complex tab starts bold because SORT_COMPLEX is the initial sortType.
        complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        complexIcon = getView().findViewById(R.id.iv_complex);
        priceOrderIcon = getView().findViewById(R.id.iv_price_order);
        filterView = getView().findViewById(R.id.view_filter);
        filterLayout = getView().findViewById(R.id.lin_filter);
        typeLayout = getView().findViewById(R.id.lin_type);
        complexRecomFilterText = getView().findViewById(R.id.tv_complex_recom_f);
        complexRecomIcon = getView().findViewById(R.id.iv_complex_recom);
        newestText = getView().findViewById(R.id.tv_newest);
        typeListLayout = getView().findViewById(R.id.lin_type_list);
        typeInfoScroll = getView().findViewById(R.id.sv_type_info);
        resetText = getView().findViewById(R.id.tv_reset);
        confirmText = getView().findViewById(R.id.tv_confirm);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        footer = getView().findViewById(R.id.cf_footer);
        recyclerView = getView().findViewById(R.id.recycler_view);
        priceText = getView().findViewById(R.id.tv_price);
        areaText = getView().findViewById(R.id.tv_area);
        activeText = getView().findViewById(R.id.tv_active);
        closestText = getView().findViewById(R.id.tv_closest);
        activeIcon = getView().findViewById(R.id.iv_active);
        closestIcon = getView().findViewById(R.id.iv_closest);
        provinceRecycler = getView().findViewById(R.id.rv_province);
        cityRecycler = getView().findViewById(R.id.rv_city);
        countyRecycler = getView().findViewById(R.id.rv_county);
        loadMoreFooter = getView().findViewById(R.id.cf_footer);

        initListView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a page has come back empty, further load-more gestures return here without
                // sending a request.
                if (noMoreData){
                    return;
                }
                // The popup is dismissed when the result arrives.
                showLoadingPopup();
                // The incremented page is written into searchFilter by requestSearch or by the
                // handler just before the request goes out.
                currentPage += 1;
                // Mode 0 pages through keyword results; mode 1 pages through the keyword-free list
                // by way of the handler.
                if (layoutMode == 0) {
                    requestSearch();
                } else {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing noMoreData and the adapter before requesting page 1 makes the refreshed
                // rows replace the old ones instead of appending to them.
                currentPage = 1;
                noMoreData = false;
                adapter.submitList(new ArrayList<>());
                if (layoutMode == 0) {
                    requestSearch();
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
        // Registering a listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The area tree is fetched on each view creation; handleAreaResult builds the three filter
        // columns from it.
        requester.loadFirstAreas();
    }

    public final void initListView() {
        initResultGrid();
    }

    /**
     * Builds the two-column result grid: the adapter receives items as its list, a tapped cell
     * opens the detail screen, and a decoration spaces the cells.
     */
    public final void initResultGrid() {
        adapter = new RecycleSearchGridAdapter(getContext());
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<RecycleItemBean>() {
            @Override
            public void onItemClick(int viewId, RecycleItemBean recycleItemBean, int position) {
                // The tapped item's order number is passed under "intent_key" to
                // RecycleDetailActivity.start together with the host activity.
                Intent intent = new Intent();
                intent.putExtra("intent_key", recycleItemBean.getOrderNo());
                RecycleDetailActivity.start(getActivity(), intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Span count 2 is what the span lookups measure against: size 1 is half a row and size 2
        // is a whole row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    // The dimension is read on every offset call and truncated to int before it is
                    // used as the spacing unit.
                    applyGridSpacing(parent, view, outRect, (int) getResources().getDimension(R.dimen.qb_px_0));
                }
            }
        });
        adapter.submitList(items);
    }

    /**
     * Handles keyword result pages: it returns cells to one span each, renders pages that carry
     * rows, and falls back to the keyword-free list when page 1 leaves items empty.
     */
    private void handleListResult(DataResult<RecycleListBean> dataResult) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new DefaultSpanLookup(RecycleSearchFragment.this));

        // An empty list on page 1 is not rendered, so items stays empty, since requestSearch
        // cleared it for page 1, and the fallback below is taken.
        if (dataResult.getResult() != null && dataResult.getResult().getList() != null) {
            if (!dataResult.getResult().getList().isEmpty()) {
                errorView.setVisibility(View.GONE);
                handleListResultData(dataResult);
            } else if (currentPage > 1) {
                // Empty later pages still go through handleListResultData so that it sets
                // noMoreData and finishes the load-more footer.
                handleListResultData(dataResult);
            }
        } else if (currentPage > 1) {
            // A missing result or list on a later page only stops the footer and shows the server
            // message; a failure on page 1 only reaches the fallback below.
            refreshLayout.finishLoadMore();
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
        // Example: a keyword with no matches comes back with currentPage 1 and items empty, so a
        // message is sent and the handler requests the list without keyword.
        if (items.isEmpty() && currentPage == 1) {
            handler.sendEmptyMessage(0);
        }
        // A failed load-more returns currentPage to the last page that was loaded.
        if (!dataResult.getResponseStatus().isSuccess() && currentPage > 1) {
            currentPage -= 1;
        }
    }

    // outer columns get a double margin on their outer side
    public final void applyGridSpacing(RecyclerView parent, View view, Rect outRect, int unit) {
        // Margins are in multiples of unit and depend only on the cell's adapter position modulo
        // the span count.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        int spanCount = layoutManager.getSpanCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        for (int i = 0; i < itemCount; i++) {
            // First column, for example position 4 with spanCount 2: 4 % 2 is 0, so the left
            // margin is 2u and the right margin is u.
            if (childAdapterPosition % spanCount == 0) {
                outRect.left = unit * 2;
                outRect.right = unit;
            } else if ((childAdapterPosition - (spanCount - 1)) % spanCount == 0) {
                // Last column: (position - (spanCount - 1)) % spanCount is 0, for example position
                // 5 with spanCount 2 gives 4 % 2, so the right margin becomes 2u.
                outRect.left = unit;
                outRect.right = unit * 2;
            } else {
                // Middle columns get u on both sides; this case occurs only with more than two
                // spans.
                outRect.left = unit;
                outRect.right = unit;
            }
            // Every cell has a 2u gap above and none below, so rows are separated by 2u.
            outRect.top = unit * 2;
            outRect.bottom = 0;
        }
    }

    /**
     * Handles the keyword-free list: it switches to mode 1 so that refresh and load-more go
     * through the handler, sets the adapter state, makes the first cell span both columns, and
     * then renders the page.
     */
    private void handleFilteredListResult(DataResult<RecycleListBean> dataResult) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        layoutMode = LAYOUT_FILTERED;
        ((RecycleSearchGridAdapter) adapter).setState(LAYOUT_FILTERED);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new FirstItemSpanLookup(RecycleSearchFragment.this));
        handleListResultData(dataResult);
        // A successful but empty first page turns load-more off and shows errorView; any other
        // successful page hides it, and a failure leaves it unchanged.
        if (dataResult.getResponseStatus().isSuccess() && currentPage == 1 && dataResult.getResult().getList().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            errorView.setVisibility(View.VISIBLE);
        } else if (dataResult.getResponseStatus().isSuccess()) {
            errorView.setVisibility(View.GONE);
        }
        // A failed load-more returns currentPage to the last page that was loaded.
        if (!dataResult.getResponseStatus().isSuccess() && currentPage > 1) {
            currentPage -= 1;
        }
    }

    private void handleAreaResult(DataResult<List<FirstAreaItemBean>> dataResult) {
        // On failure the province, city and county columns stay as they were.
        if (dataResult.getResponseStatus().isSuccess()) {
            loadAreaData(dataResult.getResult());
        }
    }

    private void onSearchKeywordChanged(PageMessage pageEvent) {
        // A type 9 message starts a fresh keyword search in mode 0: the sort returns to
        // SORT_COMPLEX and page 1 is requested with a limit of 16.
        if (pageEvent.type == 9) {
            layoutMode = 0;
            if (adapter != null) {
                ((RecycleSearchGridAdapter) adapter).setState(0);
            }
            // A new filter instance drops any earlier price, newest and area choices, along with
            // the previous keyword.
            searchFilter = new RecycleSearchFilterBean();
            searchFilter.setComprehensiveSearch(SORT_COMPLEX);
            sortType = SORT_COMPLEX;
            searchFilter.setKeyword(pageEvent.getStringData());
            currentPage = 1;
            noMoreData = false;
            searchFilter.setPage(currentPage);
            // 16 is also the threshold in handleListResultData: a page shorter than 16 rows turns
            // load-more off.
            searchFilter.setLimit(16);
            KeyValueSerializable<LocationBean> location = Configs.location;
            // Coordinates are sent only when a location has been stored; otherwise the new filter
            // has no lat or lon set.
            if (location.get() != null) {
                searchFilter.setLat(location.get().getLatitude());
                searchFilter.setLon(location.get().getLongitude());
            }
            // The request goes out first; the keyword is saved afterwards, and only when it is
            // non-empty.
            requestSearch();
            if (!TextUtils.isEmpty(pageEvent.getStringData())) {
                searchKeyword(pageEvent.getStringData());
            }
        }
    }

    /**
     * Slides the panel up by its own height over 400 ms and sets it to GONE at the end; with fill
     * off, it is that visibility and not the animation that keeps the panel hidden.
     */
    public final void slideOutFilterPanel() {
        // The complex tab arrow turns to 180 degrees, the opposite of the 0 that onComplexClick
        // sets when it opens the panel.
        complexIcon.setRotation(180);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(400);
        animation.setFillEnabled(false);
        animation.setFillAfter(false);
        filterView.startAnimation(animation);
        // The listener is attached right after startAnimation; the animation only begins on a
        // later frame, so the end callback is still delivered.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The tab handlers test this visibility to decide whether a click only closes the
                // panel.
                filterView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Makes the panel visible and slides it down from one height above into place; fill-after
     * holds it at the end position.
     */
    public final void slideInFilterPanel() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(400);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        // Visibility is set before starting, because a GONE view is not drawn and would not
        // animate.
        filterView.setVisibility(View.VISIBLE);
        filterView.startAnimation(animation);
    }

    /**
     * Click handlers bound into the layout as parameter 2. Each of them first checks the panel,
     * and while it is visible a click only closes it.
     */
    public class SortFilterActions {
        public void onPriceSortClick() {
            if (filterView.getVisibility() == View.VISIBLE) {
                slideOutFilterPanel();
                return;
            }
            currentPage = 1;
            noMoreData = false;
            // Cycles orderByPrice through 0, 1, 2 and back to 0: the value goes up by one and 3
            // wraps to 0, so 2 becomes 3 and then 0.
            searchFilter.setOrderByPrice(searchFilter.getOrderByPrice() + 1);
            if(searchFilter.getOrderByPrice() == 3) {
                searchFilter.setOrderByPrice(0);
            }
            // The icon follows the new value: 0 shows no order, 1 ascending and 2 descending.
            switch (searchFilter.getOrderByPrice()) {
                case 0:
                    priceOrderIcon.setImageResource(R.mipmap.ic_sort_null);
                    break;
                case 1:
                    priceOrderIcon.setImageResource(R.mipmap.ic_asc);
                    break;
                case 2:
                    priceOrderIcon.setImageResource(R.mipmap.ic_desc);
                    break;
            }
            // Only the complex and newest tab highlights are cleared here; no field of
            // searchFilter other than orderByPrice is changed.
            complexRecomText.setSelected(false);
            complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            newestText.setSelected(false);
            newestText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (searchFilter.getOrderByPrice() == 0) {
                priceText.setSelected(false);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                priceText.setSelected(true);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            searchFilter.setPage(currentPage);
            requestSearch();
        }

        /**
         * Toggles newest-first ordering and clears price ordering, both in searchFilter and on the
         * tabs, then requests page 1.
         */
        public void onNewPublishClick() {
            if (filterView.getVisibility() == View.VISIBLE) {
                slideOutFilterPanel();
                return;
            }
            complexRecomText.setSelected(false);
            complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            priceText.setSelected(false);
            priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            searchFilter.setOrderByPrice(0);
            priceOrderIcon.setImageResource(R.mipmap.ic_sort_null);
            currentPage = 1;
            noMoreData = false;
            // The tab's selected state is the toggle: a selected tab switches orderByNewPublish
            // off with 0, an unselected one switches it on with 1.
            if (newestText.isSelected()) {
                newestText.setSelected(false);
                newestText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                searchFilter.setOrderByNewPublish(0);
            } else {
                newestText.setSelected(true);
                newestText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                searchFilter.setOrderByNewPublish(1);

            }
            searchFilter.setPage(currentPage);
            requestSearch();
        }

        /**
         * Opens the panel in area mode; bindResetAndConfirm shows the area section and hides the
         * sort list before the slide starts.
         */
        public void onAreaClick() {
            if (filterView.getVisibility() == View.VISIBLE) {
                slideOutFilterPanel();
                return;
            }
            bindResetAndConfirm();
            slideInFilterPanel();
        }

        /**
         * Opens the panel in sort mode with the arrow at 0 degrees. It toggles the complex tab
         * highlight and clears the other tabs but sends no request; a request is sent only when an
         * option in the panel is picked.
         */
        public void onComplexClick() {
            if (filterView.getVisibility() == View.VISIBLE) {
                slideOutFilterPanel();
                return;
            }
            complexIcon.setRotation(0);
            if (complexRecomText.isSelected()) {
                complexRecomText.setSelected(false);
                complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                complexRecomText.setSelected(true);
                complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            newestText.setSelected(false);
            newestText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            priceText.setSelected(false);
            priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Runs before the slide so that the sort list is visible and its three options already
            // have listeners when the panel appears.
            updateSortTabs();
            slideInFilterPanel();
        }
    }

    /**
     * Each select method clears all three options first, so exactly one option is highlighted and
     * shows its icon.
     */
    public final void selectComprehensiveSort() {
        clearSortIndicators();
        complexRecomFilterText.setSelected(true);
        complexRecomIcon.setVisibility(View.VISIBLE);
    }

    public final void selectClosestSort() {
        clearSortIndicators();
        closestText.setSelected(true);
        closestIcon.setVisibility(View.VISIBLE);
    }

    public final void selectActiveSort() {
        clearSortIndicators();
        activeText.setSelected(true);
        activeIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the three sort options in the panel to unselected and hides their icons.
     */
    public final void clearSortIndicators() {
        complexRecomFilterText.setSelected(false);
        complexRecomIcon.setVisibility(View.GONE);
        activeText.setSelected(false);
        activeIcon.setVisibility(View.GONE);
        closestText.setSelected(false);
        closestIcon.setVisibility(View.GONE);
    }

    /**
     * Unlike clearSortIndicators it also clears the price and newest tabs but leaves the active
     * and closest options alone; each caller follows it with a select method, which clears those.
     */
    public final void clearSortTabs() {
        complexRecomFilterText.setSelected(false);
        complexRecomIcon.setVisibility(View.GONE);
        priceText.setSelected(false);
        newestText.setSelected(false);
    }

    /**
     * Rebuilds provinceList from the fetched tree and fills both lookup maps; the maps are only
     * added to, so an entry from an earlier load stays until a later load puts the same id again.
     */
    public final void loadAreaData(List<FirstAreaItemBean> list) {
        if (!provinceList.isEmpty()) {
            provinceList.clear();
        }
        // The first row has region id 0, which the province callback treats as no particular
        // province.
        provinceList.add(new ThreeAreaItemBean(-1, 0, "全国"));
        for (int i = 0; i < list.size(); i++) {
            // Provinces without children get no map entry, so selecting one empties the city
            // column instead of filling it.
            if (list.get(i).getChild() != null && !list.get(i).getChild().isEmpty()) {
                secondAreaMap.put(list.get(i).getRegionId(), list.get(i).getChild());
                for (int j = 0; j < list.get(i).getChild().size(); j++) {
                    // Counties are keyed by city id, and each city's child list is stored as it
                    // is, possibly null.
                    countyMap.put(list.get(i).getChild().get(j).getRegionId(), list.get(i).getChild().get(j).getChild());
                }
            }
            // Adding a FirstAreaItemBean to this list compiles only because it is a
            // ThreeAreaItemBean, which is the type the province callback casts each row back to.
            provinceList.add(list.get(i));
        }
        initProvinceList();
    }

    /**
     * Creates a new adapter on each call; its callback turns a tapped province into a level-0
     * selectedArea and fills or empties the lower columns.
     */
    public final void initProvinceList() {
        provinceAdapter = new RecycleAddressFilterAdapter(getActivity(), new RecycleAddressFilterViewHolder.Callback() {
            @Override
            public void onSelect(Object item) {
                ThreeAreaItemBean threeAreaItemBean = (ThreeAreaItemBean) item;
                // Region id 0 is the whole-country row: the selection becomes level 0 with id 0,
                // and both lower columns are emptied.
                if (threeAreaItemBean.getRegionId() != 0) {
                    selectedArea = new RecycleAreaBean(0, threeAreaItemBean.getRegionId());
                    List<SecondAreaItemBean> cities = secondAreaMap.get(threeAreaItemBean.getRegionId());
                    if (cities != null) {
                        showCityList(cities, threeAreaItemBean.getRegionName());
                    } else if (cityAdapter != null) {
                        cityAdapter.submitList(new ArrayList<>());
                    }
                    // Any province choice empties the county column, since its counties belonged
                    // to the previously chosen city.
                    if (countyAdapter != null) {
                        countyAdapter.submitList(new ArrayList<>());
                    }
                } else {
                    selectedArea = new RecycleAreaBean(0, 0);
                    if (cityAdapter != null) {
                        cityAdapter.submitList(new ArrayList<>());
                    }
                    if (countyAdapter != null) {
                        countyAdapter.submitList(new ArrayList<>());
                    }
                }
            }
        });
        provinceRecycler.setAdapter(provinceAdapter);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceAdapter.submitList(provinceList);

    }

    /**
     * Prepends a whole-province row that takes the first city's parent id and region id 0, so data
     * must be non-empty; loadAreaData maps only non-empty city lists.
     */
    public final void showCityList(List<SecondAreaItemBean> data, String area) {
        // Raw type because the list mixes the constructed ThreeAreaItemBean row with the
        // SecondAreaItemBean cities.
        List list = new ArrayList<>();
        list.add(new ThreeAreaItemBean(data.get(0).getParentId(), 0, "全" + area));
        for (SecondAreaItemBean s : data) {
            list.add(s);
        }
        cityAdapter = new RecycleAddressFilterAdapter(getActivity(), new RecycleAddressFilterViewHolder.Callback() {
            @Override
            public void onSelect(Object item) {
                ThreeAreaItemBean threeAreaItemBean = (ThreeAreaItemBean) item;
                if (threeAreaItemBean.getRegionId() != 0) {
                    selectedArea = new RecycleAreaBean(1, threeAreaItemBean.getRegionId());
                    List<ThreeAreaItemBean> counties = countyMap.get(threeAreaItemBean.getRegionId());
                    // The county column opens only for a non-empty list, because showCountyList
                    // reads its first element.
                    if (counties != null && !counties.isEmpty()) {
                        showCountyList(counties, threeAreaItemBean.getRegionName());
                    } else if (countyAdapter != null) {
                        countyAdapter.submitList(new ArrayList<>());
                    }
                } else {
                    // The whole-province row maps back to level 0 with the province id from
                    // parentId, for example parentId 11 gives RecycleAreaBean(0, 11); confirm then
                    // clears both area ids.
                    selectedArea = new RecycleAreaBean(0, threeAreaItemBean.getParentId());
                    if (countyAdapter != null) {
                        countyAdapter.submitList(new ArrayList<>());
                    }
                }
            }
        });
        cityRecycler.setAdapter(cityAdapter);
        cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter.submitList(list);
    }

    /**
     * Same pattern one level down: a whole-city row with region id 0 and the city id as its
     * parent, followed by the counties; data must be non-empty.
     */
    public final void showCountyList(List<ThreeAreaItemBean> data, String area) {
        List<ThreeAreaItemBean> list = new ArrayList<>();
        list.add(new ThreeAreaItemBean(data.get(0).getParentId(), 0, "全" + area));
        list.addAll(data);
        countyAdapter = new RecycleAddressFilterAdapter(getActivity(), new RecycleAddressFilterViewHolder.Callback() {
            @Override
            public void onSelect(Object item) {
                ThreeAreaItemBean countyItem = (ThreeAreaItemBean) item;
                if (countyItem.getRegionId() != 0) {
                    selectedArea = new RecycleAreaBean(2, countyItem.getRegionId());
                } else {
                    // The whole-city row maps back to level 1 with the city id, so confirm filters
                    // by city instead of by district.
                    selectedArea = new RecycleAreaBean(1, countyItem.getParentId());
                }
            }
        });
        countyRecycler.setAdapter(countyAdapter);
        countyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        countyAdapter.submitList(list);
    }

    /**
     * Switches the panel to its area section and binds both buttons again on every opening; each
     * new listener replaces the previous one.
     */
    public final void bindResetAndConfirm() {
        filterLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.GONE);
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the sort, price, newest and area fields and requests page 1 at
                // once, but it leaves the panel open and selectedArea as it was chosen.
                if (searchFilter != null) {
                    resetFilterFields();
                }
                currentPage = 1;
                noMoreData = false;
                requestSearch();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                noMoreData = false;
                // If no area was ever picked, selectedArea is null and the area ids already in
                // searchFilter are sent unchanged.
                if (selectedArea != null) {
                    // Level 0 (the whole country or a province, which the filter has no field
                    // for) zeroes both ids; levels 1 and 2 each zero the other id, so at most one
                    // of the two is set.
                    switch (selectedArea.getHierarchy()) {
                        case 0:
                            searchFilter.setCitiRegionId(0);
                            searchFilter.setDistRegionId(0);
                            break;
                        case 1:
                            searchFilter.setCitiRegionId(selectedArea.getRegionId());
                            searchFilter.setDistRegionId(0);
                            break;
                        case 2:
                            searchFilter.setDistRegionId(selectedArea.getRegionId());
                            searchFilter.setCitiRegionId(0);
                            break;
                    }
                }
                // The request is sent before the panel starts sliding out.
                requestSearch();
                slideOutFilterPanel();
            }
        });
    }

    /**
     * Sort option picked last; updateSortTabs reads it to highlight the matching option and to
     * label the complex tab, and keyword searches reset it to SORT_COMPLEX.
     */
    public int sortType = SORT_COMPLEX;

    /**
     * Shows the sort section of the panel, restores the highlight for sortType, and binds the
     * three option listeners again.
     */
    public final void updateSortTabs() {
        clearSortTabs();
        filterLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.VISIBLE);
        if (sortType == SORT_COMPLEX) {
            selectComprehensiveSort();
            complexRecomText.setText(R.string.complex_recom);
        } else if (sortType == SORT_ACTIVE) {
            selectActiveSort();
            complexRecomText.setText(R.string.recently_active);
        } else if (sortType == SORT_CLOSEST) {
            selectClosestSort();
            complexRecomText.setText(R.string.closest);
        }
        // Each option clears every filter field, area included, before setting its own sort, then
        // requests page 1 and closes the panel.
        complexRecomFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortTabs();
                selectComprehensiveSort();
                complexRecomText.setText(R.string.complex_recom);
                currentPage = 1;
                noMoreData = false;
                // resetFilterFields already sets comprehensiveSearch to 0, which equals
                // SORT_COMPLEX; the line after it sets the same value explicitly.
                resetFilterFields();
                searchFilter.setComprehensiveSearch(SORT_COMPLEX);
                sortType = SORT_COMPLEX;
                requestSearch();
                slideOutFilterPanel();
            }
        });
        activeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortTabs();
                selectActiveSort();
                currentPage = 1;
                noMoreData = false;
                resetFilterFields();
                searchFilter.setComprehensiveSearch(SORT_ACTIVE);
                complexRecomText.setText(R.string.recently_active);
                sortType = SORT_ACTIVE;
                requestSearch();
                slideOutFilterPanel();

            }
        });
        closestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSortTabs();
                selectClosestSort();
                currentPage = 1;
                noMoreData = false;
                resetFilterFields();
                searchFilter.setComprehensiveSearch(SORT_CLOSEST);
                complexRecomText.setText(R.string.closest);
                sortType = SORT_CLOSEST;
                requestSearch();
                slideOutFilterPanel();
            }
        });
    }

    /**
     * Zeroes the sort, area and ordering fields but keeps the keyword, page, limit and
     * coordinates, so a reset during a keyword search still searches that keyword.
     */
    public final void resetFilterFields() {
        searchFilter.setComprehensiveSearch(0);
        searchFilter.setCitiRegionId(0);
        searchFilter.setDistRegionId(0);
        searchFilter.setOrderByPrice(0);
        searchFilter.setOrderByNewPublish(0);
    }

    /**
     * Shared renderer for both result paths. It always stops the refresh and load-more indicators,
     * and on success it enables load-more only for full pages and replaces or appends items
     * depending on currentPage.
     */
    public final void handleListResultData(DataResult<RecycleListBean> dataResult) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (dataResult.getResponseStatus().isSuccess()) {
            // A full page is 16 rows, the limit keyword searches use: 16 rows leave load-more on,
            // 9 rows turn it off, and a null list leaves it on.
            if (dataResult.getResult().getList() != null && dataResult.getResult().getList().size() < 16) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
            if (dataResult.getResult().getList() != null && !dataResult.getResult().getList().isEmpty()) {
                // Page 1 replaces the contents of the same items instance and redraws the whole
                // grid.
                if (currentPage == 1) {
                    if (!items.isEmpty()) {
                        items.clear();
                    }
                    items.addAll(dataResult.getResult().getList());
                    adapter.submitList(items);
                    adapter.notifyDataSetChanged();
                } else {
                    // Later pages are appended; the adapter is told only about the inserted range,
                    // so rows already shown are not rebound.
                    items.addAll(dataResult.getResult().getList());
                    adapter.submitList(items);
                    // The new rows are the last ones in items. For example, 16 items appended
                    // after 32 rows are inserted at positions 32 to 47.
                    adapter.notifyItemRangeInserted(items.size() - dataResult.getResult().getList().size(), dataResult.getResult().getList().size());
                }
            } else {
                // A successful page that is empty or has no list sets noMoreData, so onLoadMore
                // stops requesting.
                noMoreData = true;
            }

        } else {
            // On failure items is left unchanged; the callers then take currentPage back by one
            // when it is above 1.
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }

    /**
     * Saves a non-empty keyword through the requester; a null or empty keyword is ignored.
     */
    @SuppressLint("SuspiciousIndentation")
    public final void searchKeyword(String keyWord) {
        if (!TextUtils.isEmpty(keyWord))
            requester.saveSearchKeyword(keyWord);
    }

    /**
     * Sends searchFilter with currentPage filled in; for page 1 it empties items first, so old
     * rows disappear while the request is pending.
     */
    public final void requestSearch() {
        if (currentPage == 1) {
            if (!items.isEmpty()) {
                items.clear();
                adapter.submitList(items);
                adapter.notifyDataSetChanged();
            }
        }
        searchFilter.setPage(currentPage);
        // Nothing is returned here; the grid changes only when a result reaches the observers
        // registered in onViewCreated.
        requester.searchRecycleResults(searchFilter);
    }

    /**
     * Creates a new popup on every call and overwrites loadingPopup; onLoadMore is its only
     * caller.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Empty state holder passed to the layout as variable 9 in getDataBindingConfig.
     */
    public static class SearchStates extends StateHolder {

    }

    // loads the list without keyword and filters
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any message triggers the load; msg.what is not read. Keyword and filter fields are
            // cleared, the page is taken from currentPage, and limit and coordinates stay as they
            // are in searchFilter. The handler is bound to the Looper of the thread that creates
            // the fragment.
            resetFilterFields();
            searchFilter.setKeyword("");
            searchFilter.setPage(currentPage);
            // Unlike requestSearch, this path does not empty items for page 1; for refresh the
            // adapter has already been cleared, and handleListResultData replaces items when page
            // 1 arrives.
            requester.searchRecycles(searchFilter);
            super.handleMessage(msg);
        }
    };
}
