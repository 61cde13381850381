/*
 * Runs a product search screen that lists results in a two-column staggered grid and pages through
 * them as the user scrolls. Each control edits one shared SearchFilterBean (keyword, sort, price
 * or sales order, price range, brand ids), resets pageNo to 1 and calls requestProducts. The
 * requester's LiveData results come back through handleSearchResult, handleRefreshResult and
 * handleBrandsResult, and applyProductList either replaces the list or appends to it. pageNo,
 * page, isLoading and noMoreData are shared between the scroll listener and those handlers, and
 * they decide whether the next page is fetched through requestProducts or through reloadHandler. A
 * slide-down panel holds either the sort options or the price and brand filters, and brand chip
 * taps return through PageMessenger events.
 */
package com.galnelix.app.ui.search;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.BrandsRequestBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.search.adapter.SearchProductAdapter;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import utils.KeyboardUtils;

public class SearchFragment extends BaseFragment {

    /**
     * Sort keys written into the filter with setRecommend; sortOrder keeps the same value so that
     * bindSortOptions can highlight the current choice.
     */
    private static final String SORT_RECOMMEND = "recommend";
    private static final String SORT_SCORE = "score";
    private static final String SORT_NEWEST = "newest";

    /**
     * Direction values for the price and sales orders; a null order means that field is not used
     * for sorting.
     */
    private static final String ORDER_ASC = "asc";
    private static final String ORDER_DESC = "desc";
    private SearchStates states;
    private SearchRequester requester;

    private List<ProductItemBean> products = new ArrayList<>();
    /**
     * pageNo is 1-based and is written into the filter by requestProducts; pageSize stays 20 and
     * is used as both the filter limit and the paged-load size.
     */
    private int pageNo, pageSize = 20;
    private SearchProductAdapter productAdapter;
    /**
     * noMoreData blocks scroll-triggered loads once a page comes back empty, and every reset to
     * page 1 clears it; expanded is only flipped by event 10.
     */
    private boolean expanded = true, noMoreData;
    private BrandsRequestBean brandsRequest = new BrandsRequestBean();
    // 1 in category
    // 2 in store
    // 3 in store category
    private int intentType = 0;
    private PageMessenger pageMessenger;
    // 0 use search request
    private int page = 0;
    /**
     * Kept up to date by validatePriceRange as either price box changes; the confirm button does
     * nothing while it is false.
     */
    private boolean priceValid = true;
    /**
     * Fetches the current pageNo through loadPagedProducts instead of the filter search; it is
     * used once page is nonzero, and also when page 1 of a search comes back empty.
     */
    private Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            requester.loadPagedProducts(pageNo, pageSize);
            super.handleMessage(msg);
        }
    };
    /**
     * Set when a scroll-triggered load starts and cleared by the result handlers, so a single
     * scroll gesture cannot request the same page more than once.
     */
    private boolean isLoading = false;
    private HotSearchBean hotSearch;

    /**
     * The one query object that every sort, filter and paging control mutates; requestProducts
     * sends it as it stands.
     */
    private SearchFilterBean filter = new SearchFilterBean();

    private View filterView;
    private TextView priceAreaTab, brandTab, resetText, confirmText;
    private FlexboxLayout brandFlexLayout;
    private LinearLayout typeLayout, filterLayout;
    private ScrollView typeInfoScroll;
    private TextView priceText, filterText, complexRecomText, saleNumText, brandMoreText;
    private TextView complexRecomFloatText, scoreText, newestText;
    private TextView spareText, extraText;
    private ImageView complexIcon, priceOrderIcon, complexRecomArrow, scoreArrow, newestArrow;
    private SmartRefreshLayout refreshLayout;
    private ClassicsFooter footer;
    private RecyclerView recyclerView;
    private LinearLayout typeListLayout;
    private EditText minPriceEdit, maxPriceEdit;
    private BasePopupView loadingPopup;
    private List<BrandItemBean> brands = new ArrayList<>();
    private String sortOrder = SORT_RECOMMEND;
    /**
     * Brand ids stored as strings, built with "" + id, so that contains and remove compare by
     * value against the ids of the chips.
     */
    private List<String> selectedBrandIds = new ArrayList<>();
    private int brandLayoutTop = 0;

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Hands states and a SearchActions instance to the layout binding so that the layout's
        // clicks reach the SearchActions methods.
        return new DataBindingConfig(R.layout.fragment_search, 9, states)
                .addBindingParam(2, new SearchActions());
    }

    @Override
    protected void initViewModel() {
        // The messenger is application-scoped, so PageMessage events can arrive here from other
        // pages; states and requester live only as long as this fragment.
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getFragmentScopeViewModel(SearchStates.class);
        requester = getFragmentScopeViewModel(SearchRequester.class);
    }

    /**
     * Closes any loading indicators before checking the outcome. A failure shows its message,
     * leaves the list unchanged and returns pageNo to the last page that was loaded.
     */
    private void handleSearchResult(DataResult data) {
        // Both spinners stop before the status check, so a failed load does not leave the refresh
        // header or footer running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (!data.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(data.getResponseStatus().getMessage());
            // Undoes the scroll listener's pageNo++ so that the failed page is asked for again on
            // the next scroll; page 1 is never decremented.
            if (pageNo > 1) {
                pageNo--;
            }
            isLoading = false;
            return;
        }
        // The result is cast to ProductListBean, so this observer expects that type; a null result
        // or list skips applyProductList and the list stays as it was.
        if (data.getResult() != null && ((ProductListBean) data.getResult()).getList() != null) {
            applyProductList(data);
        }

        isLoading = false;
        // An empty first page falls back to reloadHandler, which loads the paged list for pageNo
        // 1; that result arrives through handleRefreshResult.
        if (products.isEmpty() && pageNo == 1) {
            noMoreData = false;
            reloadHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Handles results from the paged-products LiveData; failure is handled the same way as in
     * handleSearchResult.
     */
    private void handleRefreshResult(DataResult data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (!data.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(data.getResponseStatus().getMessage());
            if (pageNo > 1) {
                pageNo--;
            }
            isLoading = false;
            return;
        }

        // From here on page is nonzero, so the scroll listener fetches later pages through
        // reloadHandler and not through the filter search.
        page = 1;
        applyProductList(data);
        isLoading = false;
    }

    /**
     * Replaces the whole brand list each time and clears the chip selections with it; the cast
     * expects the result to be a List of BrandItemBean.
     */
    private void handleBrandsResult(DataResult data) {
        if (!brands.isEmpty()) {
            brands.clear();
        }

        if (!selectedBrandIds.isEmpty()) {
            selectedBrandIds.clear();
        }

        if (data.getResult() != null && !((List<BrandItemBean>) data.getResult()).isEmpty()) {
            brands.addAll((List<BrandItemBean>) data.getResult());
        }

        // The more/collapse toggle is shown only when there are brands to expand.
        if (brands.isEmpty()) {
            brandMoreText.setVisibility(View.GONE);
        } else {
            brandMoreText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Event 9 starts a new keyword search, event 12 toggles one brand id in the filter, and event
     * 10 flips expanded; any other type is ignored.
     */
    private void handlePageEvent(PageMessage event) {
        switch (event.type) {
            case 9: {
                page = 0;
                hotSearch = event.getHotSearch();
                if (filter == null) {
                    filter = new SearchFilterBean();
                }
                // A new keyword clears the category, brand and label filters and goes back to the
                // recommend sort, but leaves price range and price or sales order in the filter as
                // they were.
                filter.setRecommend(SORT_RECOMMEND);
                filter.setBrandId("");
                filter.setCid("");
                filter.setSemProduct("");
                filter.setSemLabelId("");
                sortOrder = SORT_RECOMMEND;
                filter.setKeyword(event.getParam());
                pageNo = 1;
                page = 0;
                filter.setPage(1);
                filter.setLimit(pageSize);
                noMoreData = false;
                // Page 1 of the new keyword is requested before the brands, and loadBrands is
                // given the same filter object.
                requestProducts();
                brandsRequest.setKeyword(event.getParam());
                requester.loadBrands(filter);
                // Only a non-empty keyword is saved to search history.
                if (!TextUtils.isEmpty(event.getParam())) {
                    searchKeyword(event.getParam());
                }
                break;
            }
            case 12: {
                if (TextUtils.isEmpty(filter.getBrandId())) {
                    filter.setBrandId(event.getParam());
                } else {
                    if (("," + filter.getBrandId() + ",").contains("," + event.getParam() + ",")) {
                        String newBrand = null;
                        // Brand ids form one comma-separated list, and the event toggles one id in
                        // or out. With "3,7", toggling "7" gives "3", toggling "3" gives "7" and
                        // toggling "9" gives "3,7,9". Removing a lone "7" leaves nothing, so
                        // newBrand stays null and the brand filter is cleared. The next toggle
                        // then starts over through the isEmpty branch.
                        String rest = ("," + filter.getBrandId() + ",").replace("," + event.getParam() + ",", ",");
                        if (rest.length() > 1) {
                            newBrand = rest.substring(1, rest.length() - 1);
                        }
                        filter.setBrandId(newBrand);
                    } else {
                        String brandId = filter.getBrandId();
                        filter.setBrandId(brandId + "," + event.getParam());
                    }
                }
                // Any brand change restarts from page 1 so that the list is replaced and not
                // appended to.
                pageNo = 1;
                page = 0;
                noMoreData = false;
                requestProducts();
                break;
            }
            case 10: {
                expanded = !expanded;
                break;
            }
        }
    }

    public static class SearchStates extends StateHolder {

    }

    /**
     * Click handlers bound to the layout.
     */
    public class SearchActions {

        /**
         * Price order cycles none, desc, asc, none; while the filter panel is open, a tap only
         * closes it and changes no sort.
         */
        public void togglePriceOrder() {
            if (filterView.getVisibility() == View.VISIBLE) {
                animateFilterOut();
                return;
            }
            // Price and sales order are exclusive, so choosing a price order clears the sales
            // order and its highlight.
            saleNumText.setSelected(false);
            saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            filter.setSalesOrder(null);
            if (TextUtils.isEmpty(filter.getPriceOrder())) {
                priceText.setSelected(true);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                priceOrderIcon.setImageResource(R.mipmap.ic_desc);
                filter.setPriceOrder(ORDER_DESC);
            } else if (TextUtils.equals(filter.getPriceOrder(), ORDER_DESC)) {
                priceText.setSelected(true);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                filter.setPriceOrder(ORDER_ASC);
                priceOrderIcon.setImageResource(R.mipmap.ic_asc);
            } else if (TextUtils.equals(filter.getPriceOrder(), ORDER_ASC)) {
                priceText.setSelected(false);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                filter.setPriceOrder(null);
                priceOrderIcon.setImageResource(R.mipmap.ic_sort_null);
            }

            // 重新获取列表
            pageNo = 1;
            page = 0;
            noMoreData = false;
            requestProducts();
        }

        /**
         * Sales order toggles between none and desc; as with price, a tap while the panel is open
         * only closes it.
         */
        public void toggleSalesOrder() {
            if (filterView.getVisibility() == View.VISIBLE) {
                animateFilterOut();
                return;
            }
            // Clears any price order first, because only one of the two orders is applied at a
            // time.
            priceText.setSelected(false);
            priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            filter.setPriceOrder(null);
            if (TextUtils.isEmpty(filter.getSalesOrder())) {
                saleNumText.setSelected(true);
                saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                filter.setSalesOrder(ORDER_DESC);
            } else if (TextUtils.equals(filter.getSalesOrder(), ORDER_DESC)) {
                saleNumText.setSelected(false);
                saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                filter.setSalesOrder(null);
            }

            // 重新获取列表
            pageNo = 1;
            page = 0;
            noMoreData = false;
            requestProducts();
        }

        /**
         * Fills the panel with brand chips and the price fields and slides it in; if the panel is
         * already showing, it slides out instead.
         */
        public void toggleFilter() {
            if (filterView.getVisibility() == View.VISIBLE) {
                animateFilterOut();
                return;
            }
            if (filterText.isSelected()) {
                filterText.setSelected(false);
                filterText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                filterText.setSelected(true);
                filterText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            bindBrandFilters();
            animateFilterIn();
            // 动画显示
        }

        /**
         * Opens the panel with the sort options; the arrow is reset to 0 here, and
         * animateFilterOut turns it back to 180 on close.
         */
        public void toggleComplexRecom() {
            if (filterView.getVisibility() == View.VISIBLE) {
                animateFilterOut();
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
            // Sort options have to be bound before the panel slides in so that it appears with the
            // current choice highlighted.
            bindSortOptions();
            animateFilterIn();
            // 动画显示
        }
    }

    /**
     * Clears all three sort highlights before one is set, so that only one option ever shows as
     * chosen.
     */
    private void resetSortIcons() {
        complexRecomFloatText.setSelected(false);
        complexRecomArrow.setVisibility(View.GONE);
        scoreText.setSelected(false);
        scoreArrow.setVisibility(View.GONE);
        newestText.setSelected(false);
        newestArrow.setVisibility(View.GONE);
    }

    /**
     * Runs on every keystroke in either price box. Both filled: "50" and "20" or "50" and "50"
     * fail, "20" and "50" pass. One or both empty count as valid. Text that does not parse returns
     * early and keeps the previous state.
     */
    private void validatePriceRange() {
        String minPriceStr = minPriceEdit.getText().toString().trim();
        String maxPriceStr = maxPriceEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(minPriceStr) && !TextUtils.isEmpty(maxPriceStr)) {
            Double minPrice, maxPrice;
            try {
                minPrice = Double.parseDouble(minPriceStr);
                maxPrice = Double.parseDouble(maxPriceStr);
            } catch (NumberFormatException e) {
                return;
            }
            // On failure the confirm button's text is replaced with the error message, and
            // priceValid makes the confirm click do nothing.
            if (minPrice >= maxPrice) {
                confirmText.setText("最低价必须小于最高价");
                priceValid = false;
            } else {
                confirmText.setText("确定");
                priceValid = true;
            }
        }  else if (TextUtils.isEmpty(minPriceStr) && TextUtils.isEmpty(maxPriceStr)) {
            if (TextUtils.isEmpty(minPriceStr) && TextUtils.isEmpty(maxPriceStr)) {
                confirmText.setText("确定");
                priceValid = true;
                return;
            }
        } else {
            confirmText.setText("确定");
            priceValid = true;
        }
    }

    private void noOp() {

    }

    /**
     * Spaces grid items so that outer columns get twice the edge gap. With spanCount 2, position 0
     * gets left 2d and right d, and position 1 gets left d and right 2d. The parent must use a
     * GridLayoutManager, or the cast throws.
     */
    private void applyGridItemOffsets(RecyclerView parent, View view, Rect outRect, int spaceDivider) {
        GridLayoutManager groupLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalCount = groupLayoutManager.getItemCount();
        int spanCount = groupLayoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int divider = spaceDivider;
        // Every pass assigns the same values from position, so the result depends only on the
        // item's column.
        for (int i = 0; i < totalCount; i++) {
            //每排左右边距
            if (position % spanCount == 0) {
                //1:2:1
                outRect.left = divider * 2;
                // With spanCount 3, position 4 falls in neither outer branch (4 % 3 = 1, 2 % 3 =
                // 2) and gets d on both sides.
                outRect.right = divider;
            } else if ((position - (spanCount - 1)) % spanCount == 0) {
                //1:2:1
                outRect.left = divider;
                outRect.right = divider * 2;
            } else {
                //1:1
                outRect.left = divider;
                outRect.right = divider;
            }
            //顶部留出空间
            outRect.top = divider * 2;
            // Every row, the first row included, gets a top gap of 2d and no bottom gap.
            outRect.bottom = 0;
        }
    }

    /**
     * Slides the panel up by its own height over 400 ms and hides it when the slide ends; every
     * close path, the outside tap included, comes through here.
     */
    private void animateFilterOut() {
        complexIcon.setRotation(180);
        TranslateAnimation hiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f);// 在Y轴方向上移自身高度后隐藏
        hiddenAction.setDuration(400);
        // Fill is off, so the view would snap back after the slide; setting GONE in onAnimationEnd
        // keeps it hidden.
        hiddenAction.setFillEnabled(false);
        hiddenAction.setFillAfter(false);

        filterView.startAnimation(hiddenAction);
        hiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets the tabs to price area, so the next time the panel opens it starts on
                // that tab.
                filterView.setVisibility(View.GONE);
                priceAreaTab.setSelected(true);
                brandTab.setSelected(false);
            }
        });
    }

    /**
     * Makes the panel visible first, then slides it down from one height above into place.
     */
    private void animateFilterIn() {
        TranslateAnimation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        showAction.setDuration(400);
        showAction.setFillEnabled(true);
        // fillAfter keeps the panel at its final position once the slide finishes.
        showAction.setFillAfter(true);

        filterView.setVisibility(View.VISIBLE);
        filterView.startAnimation(showAction);
    }

    /**
     * Fixes the brand chip area at the qb_px_120 dimension, which cuts off rows that do not fit;
     * wrapBrandLayout undoes it.
     */
    private void limitBrandLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.qb_px_120));
        brandFlexLayout.setLayoutParams(params);
        brandFlexLayout.invalidate();
    }

    private void initProductList() {
        // The adapter is built over the products list that applyProductList changes, and every
        // change is followed by a notify call.
        productAdapter = new SearchProductAdapter(products, 1);
        productAdapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View v, int position) {

            }

            @Override
            public void clickItem(View v, int position, Object metadata) {
                ProductItemBean data = (ProductItemBean) metadata;
                // Tapping an item opens its details using the item's id.
                ProductDetailsActivity.launch(getActivity(), data.getId(), null);
            }
        });
        recyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(2, MyStaggeredGridLayoutManager.VERTICAL));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(productAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing is checked while a load is in flight, so a fast fling cannot raise
                // pageNo twice.
                if (isLoading) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = SearchFragment.this.recyclerView.getLayoutManager();
                int lastVisibleItem = 0;
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int itemCount = products.size();
                    // Only the first column's last visible position is read. Example: 20 items
                    // loaded and position 12 visible gives 12 + 8 >= 20, so page 2 is requested.
                    int[] lastPositions = ((StaggeredGridLayoutManager) SearchFragment.this.recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
                    if (!isLoading && !noMoreData) {
                        lastVisibleItem = lastPositions[0];
                        // 距离底部8条以内时加载下一页
                        if (lastVisibleItem + 8 >= itemCount && lastVisibleItem >= 0) {
                            // pageNo is raised before the request; if the load fails,
                            // handleSearchResult or handleRefreshResult lowers it again.
                            pageNo++;
                            isLoading = true;
                            if (page == 0) {
                                requestProducts();
                            } else {
                                reloadHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Closes the loading popup after the delay set by showLoadingPopup, even if no result has
     * arrived.
     */
    private Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Every call builds a new popup and replaces loadingPopup, and queues another 5 second
     * auto-dismiss.
     */
    private void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
        dismissHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onStop() {
        // Drops all pending auto-dismiss messages so that none fires after the fragment has
        // stopped.
        dismissHandler.removeMessages(0);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These observers are registered before the views below are looked up; LiveData delivers
        // to them only once the view lifecycle is started, which happens after this method
        // returns.
        requester.getFilteredProducts().observe(getViewLifecycleOwner(), this::handleSearchResult);

        requester.getPagedProducts().observe(getViewLifecycleOwner(), this::handleRefreshResult);

        // brands
        requester.getBrandResult().observe(getViewLifecycleOwner(), this::handleBrandsResult);

        // Routes PageMessage events, the brand toggles sent from this fragment's chips among them,
        // to handlePageEvent.
        pageMessenger.output(this, this::handlePageEvent);

        complexRecomText = getView().findViewById(R.id.tv_complex_recom);
        complexRecomText.getPaint().setFakeBoldText(true);
        saleNumText = getView().findViewById(R.id.tv_sale_num);
        priceText = getView().findViewById(R.id.tv_price);
        filterText = getView().findViewById(R.id.tv_filter);
        complexIcon = getView().findViewById(R.id.iv_complex);
        priceOrderIcon = getView().findViewById(R.id.iv_price_order);

        filterView = getView().findViewById(R.id.view_filter);

        brandMoreText = getView().findViewById(R.id.tv_brand_more);

        filterLayout = getView().findViewById(R.id.lin_filter);
        typeLayout = getView().findViewById(R.id.lin_type);
        complexRecomFloatText = getView().findViewById(R.id.tv_complex_recom_f);
        complexRecomArrow = getView().findViewById(R.id.iv_complex_recom);
        scoreText = getView().findViewById(R.id.tv_score);
        scoreArrow = getView().findViewById(R.id.iv_score);
        newestText = getView().findViewById(R.id.tv_newest);
        newestArrow = getView().findViewById(R.id.iv_newest);
        typeListLayout = getView().findViewById(R.id.lin_type_list);
        typeInfoScroll = getView().findViewById(R.id.sv_type_info);

        brandFlexLayout = getView().findViewById(R.id.flex_brand);
        priceAreaTab = getView().findViewById(R.id.tv_price_area);
        brandTab = getView().findViewById(R.id.tv_brand);

        resetText = getView().findViewById(R.id.tv_reset);
        confirmText = getView().findViewById(R.id.tv_confirm);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        footer = (ClassicsFooter) getView().findViewById(R.id.cf_footer);
        recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);

        typeInfoScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // As the panel scrolls, the brand tab is highlighted once the scroll passes the
                // top of the brand chips, and the price area tab before that.
                if (scrollY > brandFlexLayout.getTop()) {
                    brandTab.setSelected(true);
                    priceAreaTab.setSelected(false);
                } else {
                    brandTab.setSelected(false);
                    priceAreaTab.setSelected(true);
                }
            }
        });
        // 点击其他位置收起筛选
        getView().findViewById(R.id.v_filter_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFilterOut();
            }
        });

        new ClassicsHeader(getContext());
        initProductList();

        // Zero durations make appended pages and full resets appear at once, with no animated
        // shifting of the staggered items.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        // Pull-up load-more is turned off because the scroll listener does the paging; only
        // pull-to-refresh is used.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always reloads page 1 through the filter search, because page is set
                // to 0 just before the check.
                noMoreData = false;
                pageNo = 1;
                page = 0;
                if (page == 0) {
                    requestProducts();
                } else {
                    reloadHandler.sendEmptyMessage(0);
                }
            }
        });

        // The two tab listeners only swap selection and bold styling between price area and brand.
        priceAreaTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceAreaTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                priceAreaTab.setSelected(true);
                brandTab.setSelected(false);
                brandTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        brandTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceAreaTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                priceAreaTab.setSelected(false);
                brandTab.setSelected(true);
                brandTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

        brandMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which way the toggle goes depends on the text shown, more or collapse, so these
                // literals have to match the layout's initial text.
                if ("更多".equals(brandMoreText.getText().toString())) {
                    brandMoreText.setText("收起");
                    wrapBrandLayout();
                } else if ("收起".equals(brandMoreText.getText().toString())) {
                    brandMoreText.setText("更多");
                    limitBrandLayout();
                }
            }
        });

        minPriceEdit = getView().findViewById(R.id.et_min_price);
        minPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs on every edit, so the confirm button's text updates while the
                // user types.
                validatePriceRange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        maxPriceEdit = getView().findViewById(R.id.et_max_price);
        maxPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validatePriceRange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's search action applies only this box's minimum price and reloads page 1;
        // unlike the confirm button, it does not check priceValid.
        minPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(getContext(), minPriceEdit);
                    filter.setMinPrice(minPriceEdit.getText().toString());
                    pageNo = 1;
                    page = 0;
                    noMoreData = false;
                    requestProducts();
                    animateFilterOut();
                }
                // Returning false leaves the default editor-action handling to continue.
                return false;
            }
        });

        maxPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(getContext(), maxPriceEdit);
                    filter.setMaxPrice(maxPriceEdit.getText().toString());
                    pageNo = 1;
                    page = 0;
                    noMoreData = false;
                    requestProducts();
                    animateFilterOut();
                }
                return false;
            }
        });

        // An empty listener makes the panel clickable, so taps on it are consumed by the panel and
        // do not reach views beneath it.
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Arguments are read only when intent_key is present; otherwise nothing loads until a
        // keyword event arrives. A fresh filter and brand request replace the defaults.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("intent_key") != null) {
            brandsRequest = new BrandsRequestBean();
            filter = new SearchFilterBean();
            // intent_type picks the mode. Category sets cid. Store sets merId, and with
            // intent_source it also sets cid and becomes type 3. Ad and brand use keyword or
            // brandId. Activity sets the label and product fields. Any other value leaves the
            // filter empty.
            if (TextUtils.equals(bundle.getString("intent_type"), "category")) {
                // category
                intentType = 1;
                filter.setCid(bundle.getString("intent_key"));
                brandsRequest.setCategoryId(bundle.getString("intent_key"));
            } else if (TextUtils.equals(bundle.getString("intent_type"), "store")) {
                // store
                intentType = 2;
                filter.setMerId(bundle.getString("intent_key"));
                brandsRequest.setMerId(bundle.getString("intent_key"));

                if (!TextUtils.isEmpty(bundle.getString("intent_source"))) {
                    // category
                    intentType = 3;
                    filter.setCid(bundle.getString("intent_source"));
                    brandsRequest.setCategoryId(bundle.getString("intent_source"));
                }
            } else if (TextUtils.equals(bundle.getString("intent_type"), "ad")) {
                // keyword
                intentType = 0;
                filter.setKeyword(bundle.getString("intent_source"));
                brandsRequest.setKeyword(bundle.getString("intent_source"));
            } else if (TextUtils.equals(bundle.getString("intent_type"), "brand")) {
                // brand
                intentType = 0;
                filter.setBrandId(bundle.getString("intent_key"));
                brandsRequest.setKeyword(bundle.getString("intent_source"));
            } else if (TextUtils.equals(bundle.getString("intent_type"), "activity")) {
                // activity label
                intentType = 1;
                filter.setSemLabelId(bundle.getString("intent_key"));
                filter.setSemProduct(bundle.getString("intent_source_1"));
                brandsRequest.setCategoryId(bundle.getString("intent_key"));
            }

            Log.e("TAG", "onViewCreated: ------->" + bundle.getString("intent_type") + bundle.getString("intent_key") + bundle.getString("intent_source_1"));
            pageNo = 1;
            page = 0;
            filter.setPage(1);
            filter.setLimit(pageSize);
            noMoreData = false;
            // Types 2 and 3 make requestProducts use searchProducts; every other type goes through
            // filterProducts.
            requestProducts();
            requester.loadBrands(filter);
        }
    }

    private void highlightNewestSort() {
        newestText.setSelected(true);
        newestArrow.setVisibility(View.VISIBLE);
    }

    private void highlightRecommendSort() {
        complexRecomFloatText.setSelected(true);
        complexRecomArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Callers set pageNo before calling; it is copied into the filter here, and the loading popup
     * shows until a result or the 5 second timeout.
     */
    private void requestProducts() {
        showLoadingPopup();

        filter.setPage(pageNo);
        if (intentType == 2 || intentType == 3) {
            requester.searchProducts(filter);
        } else {
            requester.filterProducts(filter);
        }
    }

    /**
     * Clears only the filter fields; the price boxes and the order highlights on the bar keep what
     * they showed.
     */
    private void resetPriceFilter() {
        filter.setPriceOrder(null);
        filter.setSalesOrder(null);
        filter.setMinPrice(null);
        filter.setMaxPrice(null);
    }

    private void highlightScoreSort() {
        scoreText.setSelected(true);
        scoreArrow.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty list marks noMoreData. On page 1 it also clears what is shown.
     * Page 1 replaces the products; later pages are appended after the previous size. Every item
     * is given mType 2 before it is added.
     */
    private void applyProductList(DataResult<ProductListBean> productList) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (!productList.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(productList.getResponseStatus().getMessage());
            return;
        }
        // An empty page ends paging through noMoreData; on page 1 the old results are also
        // cleared, so an empty search does not keep showing stale items.
        if (productList.getResult() == null || productList.getResult().getList() == null || productList.getResult().getList().isEmpty()) {
            noMoreData = true;
            if (pageNo == 1) {
                products.clear();
                productAdapter.notifyDataSetChanged();
            }
            return;
        }
        // The size is taken before adding, so the range inserted is exact: 20 shown plus 20 new
        // gives an insert at 20 of 20 items.
        int startPosition = products.size();
        // Page 1 clears and notifies before adding, so the adapter never sees old and new items
        // mixed.
        if (pageNo == 1) {
            if (!products.isEmpty()) {
                products.clear();
                productAdapter.notifyDataSetChanged();
            }
            for (ProductItemBean list : productList.getResult().getList()) {
                list.setmType(2);
                products.add(list);
            }
            productAdapter.notifyDataSetChanged();
        } else {
            for (ProductItemBean list : productList.getResult().getList()) {
                list.setmType(2);
                products.add(list);
            }
            productAdapter.notifyItemRangeInserted(startPosition, productList.getResult().getList().size());
        }
    }

    /**
     * Lets the brand chip area grow to show all rows; called when the toggle switches to collapse.
     */
    private void wrapBrandLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        brandFlexLayout.setLayoutParams(params);
        brandFlexLayout.invalidate();
    }

    /**
     * Skips empty keywords so they are never saved to history.
     */
    private void searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        requester.saveHistory(keyword);
    }

    /**
     * Each time the panel opens, the chips are rebuilt from brands, with selection taken from
     * selectedBrandIds; the reset and confirm listeners are set again as well.
     */
    private void bindBrandFilters() {
        filterLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.GONE);
        // 直接绑定data
        brandFlexLayout.removeAllViews();
        priceAreaTab.setSelected(true);
        for (int i = 0; i < brands.size(); i++) {
            View brandItemView = getLayoutInflater().inflate(R.layout.view_filter_item, null, false);
            TextView textViewItem = brandItemView.findViewById(R.id.tv_key);
            textViewItem.setText(brands.get(i).getName());
            // The tag holds the chip's index in brands, which the click handler uses to get the id
            // back.
            textViewItem.setTag(i);
            brandFlexLayout.addView(brandItemView);
            if (selectedBrandIds.contains("" + brands.get(i).getId())) {
                textViewItem.setSelected(true);
            } else {
                textViewItem.setSelected(false);
            }
            textViewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local selection set and the chip state are updated here, while the
                    // filter's brand list is changed by event 12 in handlePageEvent.
                    int pos = (int) v.getTag();
                    if (!v.isSelected()) {
                        v.setSelected(true);
                        selectedBrandIds.add("" + brands.get(pos).getId());
                    } else {
                        v.setSelected(false);
                        selectedBrandIds.remove("" + brands.get(pos).getId());
                    }
                    // Sends the tapped id as event 12; handlePageEvent toggles it in the filter
                    // and reloads page 1.
                    pageMessenger.input(new PageMessage(12, "" + brands.get(pos).getId()));
                }
            });
        }
        // Reset clears price range and brand filter, empties both boxes (which makes
        // validatePriceRange mark the range valid again) and reloads page 1, while the panel stays
        // open.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmText.setText("确定");
                if (filter != null) {
                    filter.setMinPrice(null);
                    filter.setMaxPrice(null);
                    filter.setBrandId(null);
                }

                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                selectedBrandIds.clear();

                for (int i = 0; i < brandFlexLayout.getChildCount(); i++) {
                    TextView textViewItem = brandFlexLayout.getChildAt(i).findViewById(R.id.tv_key);
                    textViewItem.setSelected(false);
                }

                pageNo = 1;
                page = 0;
                noMoreData = false;
                requestProducts();
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid range, with the minimum not below the maximum, is ignored until it is
                // corrected.
                if (!priceValid) {
                    return;
                }
                pageNo = 1;
                page = 0;

                KeyboardUtils.hideKeyboard(getContext(), minPriceEdit);
                KeyboardUtils.hideKeyboard(getContext(), maxPriceEdit);
                // Both boxes are copied as they are, so an empty box sends an empty string rather
                // than null.
                filter.setMinPrice(minPriceEdit.getText().toString());
                filter.setMaxPrice(maxPriceEdit.getText().toString());
                noMoreData = false;
                requestProducts();
                animateFilterOut();
            }
        });

        brandLayoutTop = brandFlexLayout.getTop();
    }

    /**
     * Highlights the option that matches sortOrder and shows its label on the bar; if sortOrder
     * matches none, nothing is highlighted.
     */
    private void bindSortOptions() {
        resetSortIcons();
        filterLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals(sortOrder, SORT_RECOMMEND)) {
            highlightRecommendSort();
            complexRecomText.setText(R.string.complex_recom);
        } else if (TextUtils.equals(sortOrder, SORT_SCORE)) {
            highlightScoreSort();
            complexRecomText.setText(R.string.score);
        } else if (TextUtils.equals(sortOrder, SORT_NEWEST)) {
            highlightNewestSort();
            complexRecomText.setText(R.string.newest);
        }

        // Each sort option clears price and sales order and the price range, sets its key on the
        // filter, reloads page 1 and closes the panel.
        complexRecomFloatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                highlightRecommendSort();
                complexRecomText.setText(R.string.complex_recom);
                pageNo = 1;
                page = 0;
                // Choosing a sort option drops any price or sales order, because those would
                // override it.
                resetPriceFilter();
                filter.setRecommend(SORT_RECOMMEND);
                sortOrder = SORT_RECOMMEND;
                noMoreData = false;
                requestProducts();
                animateFilterOut();
            }
        });
        scoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                highlightScoreSort();
                pageNo = 1;
                page = 0;
                resetPriceFilter();
                complexRecomText.setText(R.string.score);
                filter.setRecommend(SORT_SCORE);
                sortOrder = SORT_SCORE;
                noMoreData = false;
                requestProducts();
                animateFilterOut();
            }
        });
        newestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                highlightNewestSort();
                pageNo = 1;
                page = 0;
                resetPriceFilter();
                filter.setRecommend(SORT_NEWEST);
                complexRecomText.setText(R.string.newest);
                sortOrder = SORT_NEWEST;
                noMoreData = false;
                requestProducts();
                animateFilterOut();
            }
        });

    }
}
