/*
 * Shows one product's details as a two-column staggered list and keeps it in step with the host
 * activity's tabs and title bar. A details-and-comment result rebuilds the shared items list as a
 * fixed run of sections. That run has a recommendation placeholder at index 4, and the indices of
 * two later sections are stored in topTabPosition and bottomTabPosition. Scrolling then drives the
 * remaining loads in order: the top recommendation list fills index 4, the bottom list is
 * appended, and only after that are further search pages appended. Page messages from the shared
 * messenger trigger reloads, toasts and dialogs, and row clicks come back through
 * ProductDetailsHandler.
 */
package com.galnelix.app.ui.page.product.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductCoupon;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.domain.request.SpecialSubsidiesRequester;
import com.galnelix.app.ui.page.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.page.product.adapter.ProductDetailsAdapter;
import com.galnelix.app.ui.page.product.dialog.FreightDescriptionDialog;
import com.galnelix.app.ui.page.product.dialog.GuaranteeDialog;
import com.galnelix.app.ui.page.product.dialog.OfflineResultDialog;

import com.blankj.utilcode.util.ActivityUtils;

import message.PageMessage;

import callback.ProductItemClickListener;

import productitem.InfoItem;
import productitem.CommentItem;
import productitem.IntroductionItem;
import productitem.ProductItem;
import productitem.RecommHeaderItem;
import productitem.RecommItem;
import productitem.ImgDetailItem;
import productitem.RecommProductItem;
import productitem.ProductDataHolder;
import productitem.ConfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by ProductDetailsActivity, because several callbacks cast getActivity() to it to
 * reach its tab layout, title bar and SKU dialog.
 */
public class ProductDetailsFragmentN extends BaseFragment {

    public ProductDetailsActivity.ProductDetailsStates productDetailsStates;
    public PageMessenger pageMessenger;
    public ProductRequester productRequester;
    public SearchRequester searchRequester;
    /**
     * 指定商品详情图组件
     */
    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public ImageView topButton;
    public SpecialSubsidiesRequester specialSubsidiesRequester;
    public ProductDetailsAdapter productDetailsAdapter;
    public OfflineResultDialog offlineResultDialog;
    /**
     * Search page last requested for the appended product grid; it is reset to 1 when another
     * product is opened and raised before each request.
     */
    public int pageNumber = 1;
    public long productId;
    public String merchantId;
    public String merchantTitle;
    /**
     * Guards the top and bottom recommendation fetches so that only one of them is in flight at a
     * time; either result clears it.
     */
    public boolean loading;
    /**
     * Set once the recommendation list for index 4 has arrived, so scrolling past the specs row
     * does not fetch it again.
     */
    public boolean topLoaded;
    /**
     * Set once the bottom recommendation products are appended; paging further search results
     * stays disabled until then.
     */
    public boolean bottomLoaded;
    /**
     * These defaults equal the ids 6 and 8 that scrollToSection remaps. onDetailsLoaded overwrites
     * them with the real indices of the introduction item and the bottom header.
     */
    public int topTabPosition = 6;
    public int bottomTabPosition = 8;
    public boolean hasPendingRefresh;
    /**
     * 指定列表Items初始化
     */
    public List<ProductItem> items = new ArrayList<>();

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_product_details, 9, productDetailsStates);
    }

    @Override
    public void initViewModel() {
        // The details state is shared with the activity, so the activity sees the same
        // ProductDetails this fragment sets. The requesters belong to this fragment and the
        // messenger to the application.
        productDetailsStates = getActivityScopeViewModel(ProductDetailsActivity.ProductDetailsStates.class);
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        productRequester = getFragmentScopeViewModel(ProductRequester.class);
        specialSubsidiesRequester = getFragmentScopeViewModel(SpecialSubsidiesRequester.class);
        searchRequester = getFragmentScopeViewModel(SearchRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化指定商品详情图组件
        recyclerView = view.findViewById(R.id.rv_product_details);
        //初始化适配器和适配器事件
        productDetailsAdapter = new ProductDetailsAdapter(getActivity(), new ProductDetailsHandler());
        //初始化指定布局管理
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Zero durations make each submitList and notifyItemChanged apply at once instead of
        // animating rows in, out or across.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        productDetailsAdapter.setListener(new ProductItemClickListener() {
            @Override
            public void onItemClick(ProductItemBean data) {
                // A recommendation click reuses this page for the tapped product: paging restarts
                // at 1 and the details reload replaces all items.
                pageNumber = 1;
                productId = data.getId();
                loadProductDetails();
            }
        });
        recyclerView.setAdapter(productDetailsAdapter);
        topButton = view.findViewById(R.id.iv_top);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Jumps straight to the first row and resets the activity's selected tab and
                    // title bar, which the scroll callbacks would otherwise update only as rows
                    // pass.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    ((ProductDetailsActivity) getActivity()).updateTabs(0);
                    ((ProductDetailsActivity) getActivity()).resetTitleState();
                }
            }
        });

        // Each result stream has its own handler. Details rebuild the list, paged products and
        // bottom recommendations append to it, and top recommendations replace index 4.
        productRequester.getDetailWithCommentResult().observe(this, result -> onDetailsLoaded(result));

        searchRequester.getPagedProducts().observe(this, result -> onListLoaded(result));

        productRequester.getTopListResult().observe(this, result -> onTopListLoaded(result));

        productRequester.getBottomListResult().observe(this, result -> onBottomListLoaded(result));

        pageMessenger.output(this, event -> onPageEvent(event));

        final FragmentActivity activity = getActivity();
        if (activity != null) {
                tabLayout = ((ProductDetailsActivity) getActivity()).tabLayout;
                // A missing extra yields 0, which loadProductDetails treats as no product, so no
                // request is made.
                productId = activity.getIntent().getLongExtra("product_id", 0);
                loadProductDetails();

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int offset = recyclerView.computeVerticalScrollOffset();
                        ((ProductDetailsActivity) activity).logScroll(offset);
                        // The back-to-top button appears only after scrolling more than one screen
                        // height; onDetailsLoaded reads this visibility to decide whether to jump
                        // to the top.
                        if (offset > ScreenUtils.getScreenHeight()) {
                            topButton.setVisibility(View.VISIBLE);
                        } else {
                            topButton.setVisibility(View.GONE);
                        }
                    }
                });

                recyclerView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));

                // Paging trigger, active only once bottomLoaded is set. It fires when span 0's
                // last visible index is within 8 of the item count. With 40 items, index 32 gives
                // 32 + 8 = 40, so the next page is requested. loadingMore blocks repeats until
                // onListLoaded clears it, and a negative index, returned when nothing is visible,
                // is ignored.
                recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (loadingMore) {
                            return;
                        }
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                        int totalCount = items.size();
                        int[] pos = layoutManager.findLastVisibleItemPositions(null);
                        if(bottomLoaded && pos[0] + 8 >= totalCount && pos[0] >= 0) {
                            loadingMore = true;
                            loadNextPage();
                        }
                    }
                });
            // Tabs 0, 1 and 2 jump to the fixed indices 0, 2 and 4, the banner, comment and
            // recommendation rows as onDetailsLoaded lays them out. Other tab positions are
            // ignored here.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int tabPosition = tab.getPosition();
                        switch (tabPosition) {
                            case 0:
                                layoutManager.scrollToPositionWithOffset(0, 0);
                                break;
                            case 1:
                                layoutManager.scrollToPositionWithOffset(2, 0);
                                break;
                            case 2:
                                layoutManager.scrollToPositionWithOffset(4, 0);
                                break;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting the current tab repeats the same jump, so tapping it again
                    // returns to the start of that section.
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int tabPosition = tab.getPosition();
                        switch (tabPosition) {
                            case 0:
                                layoutManager.scrollToPositionWithOffset(0, 0);
                                break;
                            case 1:
                                layoutManager.scrollToPositionWithOffset(2, 0);
                                break;
                            case 2:
                                layoutManager.scrollToPositionWithOffset(4, 0);
                                break;
                        }
                    }
                }
            });
        }
    }

    private void onDetailsLoaded(DataResult<Pair<ProductDetails, ProductComment>> result) {
        // Message 116 is posted whether or not the request succeeded. A failure only shows the
        // returned message and leaves the current list untouched.
        pageMessenger.input(new PageMessage(116));
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }

        if (result.getResult() != null) {

            ProductDetails productDetails = result.getResult().first;

            productDetailsStates.details.set(productDetails);

            // Stops without touching the list when the result carries no details.
            if (productDetailsStates.details.get() == null)
                return;

            productDetailsStates.details.get().getOrderDetailsBean();

            // The list is rebuilt from scratch for each product, so previously appended
            // recommendation products are dropped as well.
            if (!items.isEmpty()) {
                items.clear();
            }

            //主图轮播
            items.add(new InfoItem(productDetails));

            items.add(new ConfigItem(productDetails));

            //评论
            items.add(new CommentItem(productDetails, result.getResult().second));

            //规格
            items.add(new ProductDataHolder(productDetails));

            // Empty placeholder at index 4. onTopListLoaded replaces exactly this index, so adding
            // or removing any of the four items before it would misplace that update.
            items.add(new RecommItem(productDetails, new ArrayList<>()));

            //顶部图片
            if (productDetails.getTopImage() != null) {

                items.add(new ImgDetailItem(productDetails, productDetails.getTopImage()));
            }

            items.add(new IntroductionItem(productDetails));

            // Index of the introduction item: 6 with a top image, 5 without. With both images, the
            // introduction is at 6, the floor image at 7 and the header at 8, matching the
            // defaults. With neither image, the introduction is at 5 and the header at 6.
            topTabPosition = items.size() - 1;

            //底部图片
            if (productDetails.getFloorImage() != null) {

                items.add(new ImgDetailItem(productDetails, productDetails.getFloorImage()));
            }

            items.add(new RecommHeaderItem(productDetails));

            bottomTabPosition = items.size() - 1;

            productDetailsAdapter.submitList(items);
            pageMessenger.input(new PageMessage(23));
        }
        // The button is visible only when the list is scrolled beyond one screen height, so a
        // product opened from the recommendation grid starts at its banner rather than at the old
        // scroll offset.
        if (topButton.getVisibility() == View.VISIBLE) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }

    }

    private void onListLoaded(DataResult<ProductListBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult().getList() != null && !result.getResult().getList().isEmpty()) {
                // The header is added only for page 1. Pages requested through loadNextPage are
                // always 2 or higher, because the counter is raised before the request.
                if (pageNumber == 1) {
                    items.add(new RecommHeaderItem(new ProductDetails()));
                }
                for (ProductItemBean bean : result.getResult().getList()) {
                    items.add(new RecommProductItem(bean));
                }
                productDetailsAdapter.submitList(items);
            }
        }
        // Cleared whatever the outcome, including failures and empty pages, so the paging listener
        // can fire again on the next scroll.
        loadingMore = false;
        pageMessenger.input(new PageMessage(116));
    }

    private void onTopListLoaded(DataResult<ProductListBean> result) {
        loading = false;
        if (result.getResponseStatus().isSuccess()) {
            topLoaded = true;
            // Replaces the placeholder built by onDetailsLoaded, so the list must already exist:
            // set at index 4 throws on a list shorter than five.
            items.set(4, new RecommItem(productDetailsStates.details.get(), result.getResult().getList()));
            productDetailsAdapter.submitList(items);
        }
    }

    private void onBottomListLoaded(DataResult<ProductListBean> result) {
        loading = false;
        if (result.getResponseStatus().isSuccess()) {
            bottomLoaded = true;
            // Appended after the header row, so these products start the grid that the paging
            // listener measures against.
            for (ProductItemBean bean : result.getResult().getList()) {
                items.add(new RecommProductItem(bean));
            }
            productDetailsAdapter.submitList(items);
        }
    }

    public final void loadNextPage() {
        // The counter is raised before the request, so the first call after a product load asks
        // for page 2, with 16 products per page.
        pageMessenger.input(new PageMessage(115));
        pageNumber = pageNumber + 1;
        searchRequester.loadPagedProducts(pageNumber, 16);
    }

    public final void loadProductDetails() {
        // All three fetch flags are reset so that the new product's recommendations load again as
        // the user scrolls. The request type falls back to "normal" when the intent carries no
        // product_type.
        if (productId != 0L) {
            loading = false;
            bottomLoaded = false;
            topLoaded = false;
            String productType = getActivity().getIntent().getStringExtra("product_type");
            if (productType == null) {
                productRequester.loadProductDetailWithComment(productId, "normal");
            } else {
                productRequester.loadProductDetailWithComment(productId, productType);
            }
        }
    }

    public void loadProductById(long id) {
        this.productId = id;
        loadProductDetails();
    }

    public void scrollToSection(int tabId) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int position = tabId;
            // Ids 6 and 8 are remapped to the introduction and header rows, whose indices depend
            // on which images the product has. Any other id is used directly as a list index.
            // Without a top image, for example, id 6 scrolls to index 5.
            if (position == 6) {
                position = topTabPosition;
            }
            if (position == 8) {
                position = bottomTabPosition;
            }
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void onPageEvent(PageMessage event) {
        switch (event.id) {
            case 76:
            case 109:
                // Events 76 and 109 reload only when no location or no adcode is known; event 118
                // always reloads.
                if (Configs.location.get() == null || TextUtils.isEmpty(Configs.location.get().getAdcode())) {
                    loadProductDetails();
                }
                break;
            case 118:
                loadProductDetails();
                break;
            case 108:
                ToastUtils.showShortToast(event.getStringData());
                break;
            case 124:
                // Passes the event's two arguments unchanged to the offline result dialog.
                OfflineResultDialog.show(getActivity(), event.arg1(), event.arg2());
                break;
        }
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // This runs on every scroll change, so the fetch checks below depend on the loading
            // flag to avoid repeating a pending request.
            int[] pos = layoutManager.findFirstVisibleItemPositions(null);
            int[] lastPos = layoutManager.findLastVisibleItemPositions(null);
            // Uses span 0's first visible row; its top edge and the banner height are passed so
            // that the activity can set the title bar.
            View view = layoutManager.findViewByPosition(pos[0]);
            ((ProductDetailsActivity) getActivity()).updateTitleBar(pos[0], productDetailsAdapter.getBanner().getHeight(), view.getTop());
            // Index 3 is the specs row just before the placeholder, so the top recommendations
            // load as the placeholder is about to appear. The bottom list loads once the header
            // row is the last visible row. The two checks never start together, because each one
            // sets loading.
            if (lastPos[0] == 3 && !topLoaded && !loading) {
                loading = true;
                productRequester.getTopResult();
            }
            if (lastPos[0] == bottomTabPosition && !bottomLoaded && !loading) {
                loading = true;
                productRequester.getBottomResult();
            }
            // Rows 0 and 2 pass their own index to updateTabs. The introduction and header rows
            // pass 6 and 8, the same ids that scrollToSection accepts.
            switch (pos[0]) {
                case 0:
                    ((ProductDetailsActivity) getActivity()).updateTabs(0);
                    break;
                case 2:
                    ((ProductDetailsActivity) getActivity()).updateTabs(2);
                    break;
            }
            if (pos[0] == topTabPosition) {
                ((ProductDetailsActivity) getActivity()).updateTabs(6);
            }
            if (pos[0] == bottomTabPosition) {
                ((ProductDetailsActivity) getActivity()).updateTabs(8);
            }
        }
    }

    /**
     * 10 × 60 × 1000 = 600000 ms, so ten minutes pass between idle reloads.
     */
    public final int idleTimeoutMillis = 10 * 60 * 1000;
    // Reloads the details every idle period and reschedules itself
    public Handler idleHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            loadProductDetails();
            // Calling startIdleTimer twice queues two messages and so two repeating chains.
            // stopIdleTimer's removeMessages(0) drops every pending one.
            idleHandler.sendEmptyMessageDelayed(0, idleTimeoutMillis);
            super.handleMessage(msg);
        }
    };
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public void startIdleTimer() {
        idleHandler.sendEmptyMessageDelayed(0, idleTimeoutMillis);
    }

    public void stopIdleTimer() {
        idleHandler.removeMessages(0);
    }

    /**
     * Set when a search page is requested and cleared only in onListLoaded, whatever the outcome.
     */
    public boolean loadingMore = false;

    public class ProductDetailsHandler implements ProductDetailsAdapter.ClickProxy {

        public void openMerchant(long merId) {
            MerchantActivity.startActivity(getContext(), merId);
        }

        public void openComments() {
            CommentActivity.start(getContext(), productId);
        }

        public void receiveCoupon(ProductCoupon productCoupon) {
            // Acts only on coupons not yet received. Earlier observers are removed first so that a
            // previous coupon's callback does not also receive this check result.
            if (!productCoupon.isReceive()) {
                specialSubsidiesRequester.getCouponCheckResult().removeObservers(ProductDetailsFragmentN.this);
                specialSubsidiesRequester.checkCoupon(productCoupon.getCid(), "0");
                specialSubsidiesRequester.getCouponCheckResult().observe(ProductDetailsFragmentN.this, result -> onCouponReceived(productCoupon, result));
            }
        }

        private void onCouponReceived(ProductCoupon productCoupon, DataResult<?> result) {
            if (!result.getResponseStatus().isSuccess()) {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                return;
            }
            // Marks the coupon locally and redraws row 0, the InfoItem, so the coupon shows as
            // claimed without reloading the details.
            productCoupon.setReceive(true);
            productDetailsAdapter.notifyItemChanged(0);
            ToastUtils.showShortToast("领取成功");
        }

        public void chooseAddress() {
            if (ActivityUtils.isActivityAlive(getActivity())) {
                DeliveryAddressDialog.show(getContext(), bean -> onAddressSelected(bean));
            }
        }

        private void onAddressSelected(AddressBean address) {
            ProductDetails details = productDetailsStates.details.get();
            if (details == null) {
                return;
            }
            // The address is written into the shared details, and notifyChange refreshes the bound
            // views. Message 117 is then posted, and row 1, the ConfigItem, is redrawn.
            details.setUserAddress(address);
            productDetailsStates.details.notifyChange();
            pageMessenger.input(new PageMessage(117));
            productDetailsAdapter.notifyItemChanged(1);
        }

        public void showFreightDescription() {
            FreightDescriptionDialog.show(getContext());
        }

        public void showGuarantee(List<ProductDetails.GuaranteeListBean> guarantees) {
            GuaranteeDialog.show(getContext(), guarantees);
        }

        public void showOrderDetails() {
            ProductDetailsActivity activity = (ProductDetailsActivity) getActivity();
            if (activity != null) {
                activity.showSkuDialog();
            }
        }

        public void scrollToPosition(int position) {
            // Animates the scroll, unlike the tab and section jumps, which move directly.
            recyclerView.smoothScrollToPosition(position);
        }

        public void setMerchantInfo(String merchantId1, String merchantTitle1) {
            // The merchant id and title are stored only while the host activity is alive;
            // otherwise the call has no effect.
            if (ActivityUtils.isActivityAlive(getActivity())) {
                merchantId = merchantId1;
                merchantTitle = merchantTitle1;
            }
        }
    }

}
