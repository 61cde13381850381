/*
 * Shows one product's detail page as a two-column staggered list and keeps it in step with the
 * host ProductDetailsActivity, which the code casts to in many places. On view creation it reads
 * product_id from the activity's intent and asks ProductRequester for a details bundle.
 * onDetailsResult turns that bundle into an ordered item list (info, config, comments, product
 * data, recommendations, optional images, introduction, a recommendation header and bottom
 * recommendations) and stores it in the activity-scoped states' categoryList. Scrolling near the
 * end asks SearchRequester for further pages, which onListResult appends to the same list. Scroll
 * offsets, tab selection and events from the application-wide PageMessenger drive the host's title
 * bar and tabs, dialogs, toasts and reloads.
 */
package com.galnelix.app.ui.page.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductCoupon;
import com.galnelix.app.data.bean.ProductDetailRecommProductList;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.domain.request.SpecialSubsidiesRequester;
import com.galnelix.app.ui.page.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.page.product.adapter.ProductDetailsAdapter;
import com.galnelix.app.ui.page.product.dialog.FreightDescriptionDialog;
import com.galnelix.app.ui.page.product.dialog.GuaranteeDialog;
import com.galnelix.app.ui.page.product.dialog.OfflineResultDialog;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import productitem.CommentItem;
import productitem.ConfigItem;
import productitem.ImgDetailItem;
import productitem.InfoItem;
import productitem.IntroductionItem;
import productitem.ProductDataHolder;
import productitem.ProductItem;
import productitem.RecommHeaderItem;
import productitem.RecommItem;
import productitem.RecommProductItem;

import kotlin.Triple;

import com.galnelix.app.utils.LoginUtils;

public class ProductDetailsFragment extends BaseFragment {

    /**
     * 回到顶部按钮
     */
    private ImageView topImageView;
    /**
     * 列表
     */
    private RecyclerView recyclerView;
    /**
     * 滑动到底的加载下一页
     */
    private int page = 1;
    /**
     * 产品id
     */
    private long productId;
    /**
     * 列表Adapter
     */
    private ProductDetailsAdapter adapter;
    /**
     * Activity的共享ViewModel
     */
    private ProductDetailsActivity.ProductDetailsStates productDetailsStates;
    /**
     * 页面消息转发
     */
    private PageMessenger pageMessenger;
    /**
     * 产品详情查询
     */
    private ProductRequester productRequester;
    /**
     * 优惠券领取
     */
    private SpecialSubsidiesRequester specialSubsidiesRequester;
    /**
     * 获取推荐产品
     */
    private SearchRequester searchRequester;

    private OfflineResultDialog offlineResultDialog;


    /**
     * Taken from the host activity in onViewCreated; selecting or reselecting a tab scrolls the
     * list to a fixed adapter position.
     */
    private TabLayout tabLayout;


    /**
     * Recomputed by each successful onDetailsResult as the index of the IntroductionItem. With a
     * top image the list is Info 0, Config 1, Comment 2, ProductData 3, Recomm 4, TopImage 5,
     * Introduction 6, giving 6; without a top image it is 5.
     */
    private int floorImagePosition = 6;
    /**
     * Recomputed by onDetailsResult as the index of the RecommHeaderItem. With both images,
     * Introduction 6 and FloorImage 7 put the header at 8; without a floor image it is 7, and
     * without either image it is 6.
     */
    private int recommendPosition = 8;

    private boolean detailsLoaded;

    /**
     * Passed to the layout as binding parameter 7 in getDataBindingConfig; both callbacks only
     * defer to the base class.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Keeps only one next-page request in flight: the paging scroll listener sets it before
     * requestNextPage, and onListResult clears it whether or not the page succeeded.
     */
    private boolean loadingMore = false;
    /**
     * 产品详情刷新时间(10分钟)
     */
    private final int refreshIntervalMs = 10 * 60 * 1000;

    /**
     * 定时刷新产品详情
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message reloads the details and then posts the next one. After
            // startRefreshTimer posts the first message, a reload runs every ten minutes until
            // stopRefreshTimer removes the pending message.
            requestProductDetails();
            refreshHandler.sendEmptyMessageDelayed(0, refreshIntervalMs);
            super.handleMessage(msg);
        }
    };

    /**
     * The first reload comes after one full interval, not immediately. Calling this again before
     * stopRefreshTimer queues a second message, so two reload chains then run.
     */
    public void startRefreshTimer() {
        refreshHandler.sendEmptyMessageDelayed(0, refreshIntervalMs);
    }

    public void stopRefreshTimer() {
        // Removes every pending what-0 message, which ends all running reload chains at once.
        refreshHandler.removeMessages(0);
    }

    /**
     * Swaps to another product and reloads it with the current page value; page is not reset here,
     * unlike in the recommendation click listener.
     */
    public void loadProduct(long id) {
        productId = id;
        requestProductDetails();
    }

    /**
     * 列表点击事件管理
     */
    public class ProductDetailsActions implements ProductDetailsAdapter.ClickProxy {

        /**
         * These callbacks are handed to the adapter in getDataBindingConfig and act on this
         * fragment's fields (productId, adapter, requesters, chat parameters).
         */
        public void openMerchant(long merId) {
            MerchantActivity.startActivity(getContext(), merId);
        }

        public void openComments() {
            CommentActivity.start(getContext(), productId);
        }

        public void receiveCoupon(ProductCoupon productCoupon) {
            // Coupons already marked as received are ignored, so tapping them sends no request.
            if (!productCoupon.isReceive()) {
                // Dropping the earlier observers first leaves one observer per tap; otherwise each
                // earlier tap's observer would also react to this result and show a second toast.
                specialSubsidiesRequester.getCouponCheckResult().removeObservers(ProductDetailsFragment.this);
                specialSubsidiesRequester.checkCoupon(productCoupon.getCid(), "0");
                specialSubsidiesRequester.getCouponCheckResult().observe(ProductDetailsFragment.this, result -> {
                    if (result.getResponseStatus().isSuccess()) {
                        productCoupon.setReceive(true);
                        // Position 0 holds the InfoItem that onDetailsResult adds first, so only
                        // that row is redrawn.
                        adapter.notifyItemChanged(0);
                        ToastUtils.showShortToast("领取成功");
                    } else {
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                });
            }
        }

        public void chooseAddress() {
            // Nothing happens unless LoginUtils.checkLogin passes.
            if (LoginUtils.checkLogin(getActivity())) {
                DeliveryAddressDialog.show(getContext(), addressBean -> {
                    ProductDetails productDetails = productDetailsStates.details.get();
                    // If no details have loaded yet, the chosen address is dropped rather than
                    // stored.
                    if (productDetails == null) {
                        return;
                    }
                    // Writes the address into the shared details and notifies observers, sends
                    // page event 117, then redraws position 1, the ConfigItem.
                    productDetails.setUserAddress(addressBean);
                    productDetailsStates.details.notifyChange();
                    pageMessenger.input(new PageMessage(117));
                    adapter.notifyItemChanged(1);
                });
            }
        }

        public void showFreightDescription() {
            FreightDescriptionDialog.show(getContext());
        }

        public void showGuarantee(List<ProductDetails.GuaranteeListBean> guaranteeList) {
            GuaranteeDialog.show(getContext(), guaranteeList);
        }

        public void showOrderDetails() {
            // getActivity() is null once the fragment is detached, and then the SKU dialog is not
            // shown.
            ProductDetailsActivity activity = (ProductDetailsActivity) getActivity();
            if (activity != null) {
                activity.showSkuDialog();
            }
        }

        public void scrollToPosition(int position) {
            recyclerView.smoothScrollToPosition(position);
        }

        /**
         * 聊天
         */
        public void setChatParams(String mId, String title) {
            // Values are stored only after a passing login check and are read later by
            // openKefuChat. If the check fails, any earlier values stay in place.
            if (LoginUtils.checkLogin(getActivity())) {
                chatId = mId;
                urlTitle = title;
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is created here, and onViewCreated later calls adapter.setListener on it, so
        // that call needs this one to have run first.
        adapter = new ProductDetailsAdapter(getActivity(), new ProductDetailsActions());
        // Uses productDetailsStates, which initViewModel assigns from the activity scope.
        return new DataBindingConfig(R.layout.fragment_product_details, 9, productDetailsStates)
                .addBindingParam(1, adapter)
                .addBindingParam(7, scrollListener);

    }

    @Override
    public void initViewModel() {
        //由于 Fragment 的 View 是可以复用的，而 ViewModel 是存放在 Activity 或 Fragment 中，因此在 Fragment 的 View 销毁后进行再次初始化时，会拿到之前缓存的 ViewModel
        productDetailsStates = getActivityScopeViewModel(ProductDetailsActivity.ProductDetailsStates.class);

        // Application scope lets page events sent here reach other pages, and their events reach
        // onPageMessage.
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);

        // Fragment-scoped requesters belong to this fragment instance; their results are observed
        // in onViewCreated.
        productRequester = getFragmentScopeViewModel(ProductRequester.class);
        specialSubsidiesRequester = getFragmentScopeViewModel(SpecialSubsidiesRequester.class);
        searchRequester = getFragmentScopeViewModel(SearchRequester.class);

    }


    /**
     * 获取次页
     */
    public final void requestNextPage() {
        // Event 115 goes out before the request, and onListResult sends 116 when the page returns.
        // page is raised before the call, so from page 1 the request is for page 2 with 16 items;
        // a failed page is rolled back in onListResult.
        pageMessenger.input(new PageMessage(115));
        page += 1;
        searchRequester.loadPagedProducts(page, 16);
    }

    private void onDetailsResult(DataResult<Triple<ProductDetails, ProductComment, ProductDetailRecommProductList>> result) {
        // Event 116 is sent for failures too. A failure only shows a toast and keeps the current
        // list and scroll position.
        pageMessenger.input(new PageMessage(116));
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        Triple<ProductDetails, ProductComment, ProductDetailRecommProductList> result1 = result.getResult();
        // Set once the response succeeds, even when the bundle or its details are null.
        detailsLoaded = true;
        if (result1 != null && result1.component1() != null) {
            ProductDetails details = result1.component1();
            productDetailsStates.details.set(details);
            productDetailsStates.details.get().getOrderDetailsBean();
            List<ProductItem> data = new ArrayList<>();

            //信息
            data.add(new InfoItem(details));
            //配置
            data.add(new ConfigItem(details));
            //评论
            data.add(new CommentItem(details, result1.component2()));

            //产品数据
            ProductDataHolder productDataHolder = new ProductDataHolder(details);
            data.add(productDataHolder);

            //推荐栏目
            ProductDetailRecommProductList recomm = result1.component3();
            // Uses an empty list when the centre recommendations are missing, so RecommItem always
            // receives a list.
            data.add(new RecommItem(details, recomm != null && recomm.getRecommCenter() != null ? recomm.getRecommCenter().getList() : new ArrayList<>()));

            if (details.getTopImage() != null) {
                data.add(new ImgDetailItem(details, details.getTopImage()));
            }
            data.add(new IntroductionItem(details));
            // Taken right after the IntroductionItem is added, so the index points at the
            // introduction rather than at the floor image.
            floorImagePosition = data.size() - 1;
            if (details.getFloorImage() != null) {
                data.add(new ImgDetailItem(details, details.getFloorImage()));
            }
            data.add(new RecommHeaderItem(details));
            recommendPosition = data.size() - 1;
            // Bottom recommendations follow the header as single RecommProductItem rows.
            if (result1.component3() != null && result1.component3().getRecommBottom() != null) {
                List<ProductItemBean> productItemBeans = result1.component3().getRecommBottom().getList();
                for (ProductItemBean productItemBean : productItemBeans) {
                    data.add(new RecommProductItem(productItemBean));
                }
            }

            // Replaces the whole list, so the previous product's items and any appended pages are
            // discarded. Event 23 follows once the new list is in place.
            productDetailsStates.categoryList.set(data);
            pageMessenger.input(new PageMessage(23));
        }
        // The top button is visible only when the list is scrolled past one screen, so a new
        // product that arrives while scrolled down starts at the top.
        if (topImageView.getVisibility() == View.VISIBLE) {
            //回到顶部
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            if (gridLayoutManager != null) {
                //回到第一项
                gridLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    private void onListResult(DataResult<ProductListBean> result) {

        // A failed or empty page leaves the items unchanged, but loadingMore is still reset and
        // event 116 still sent. A failed page returns page to the last page that was loaded.
        if (result.getResponseStatus().isSuccess() && result.getResult().getList() != null && !result.getResult().getList().isEmpty()) {
            // The shared list is changed in place and then set again so that its observers are
            // notified.
            List<ProductItem> data = productDetailsStates.categoryList.get();
            //添加“为您推荐”头部
            if (page == 1) {
                data.add(new RecommHeaderItem(new ProductDetails()));
            }
            for (ProductItemBean productItemBean : result.getResult().getList()) {
                data.add(new RecommProductItem(productItemBean));
            }
            productDetailsStates.categoryList.set(data);
        } else if (!result.getResponseStatus().isSuccess() && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        pageMessenger.input(new PageMessage(116));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_product_details);
        // Two vertical columns. Tab and section jumps use adapter positions, not pixel offsets.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //禁止ItemView刷新闪烁
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        //为你推荐点击到转换
        adapter.setListener(data -> {
            // Clicking a recommended product resets paging to 1 and reloads with the new id; the
            // resulting onDetailsResult replaces the list.
            page = 1;
            productId = data.getId();
            requestProductDetails();
        });


        topImageView = view.findViewById(R.id.iv_top);
        // Besides scrolling to the top, this resets the host's tab to 0 and its title state, which
        // the scroll callbacks would otherwise leave stale.
        topImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (gridLayoutManager != null) {
                    //回到顶部
                    gridLayoutManager.scrollToPositionWithOffset(0, 0);
                    //回到第一项
                    ((ProductDetailsActivity) getActivity()).updateTabs(0);
                    ((ProductDetailsActivity) getActivity()).resetTitleState();
                }
            }
        });

        productRequester.getProductDetailsBundleResult().observe(this, detailsResult -> onDetailsResult(detailsResult));
        searchRequester.getPagedProducts().observe(this, listResult -> onListResult(listResult));

        pageMessenger.output(this, pageEvent -> onPageMessage(pageEvent));

        FragmentActivity activity = getActivity();
        if (activity != null) {

            tabLayout = ((ProductDetailsActivity) getActivity()).tabLayout;

            // Defaults to 0 when the extra is missing, and requestProductDetails then sends no
            // request.
            productId = activity.getIntent().getLongExtra("product_id", 0L);
            //发起产品详情请求
            requestProductDetails();


            // Reports each scroll offset to the host, and shows the top button once the offset
            // passes one screen height, for example offset 2100 on a 2000-pixel screen.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    ((ProductDetailsActivity) activity).logScroll(scrollY);
                    //滚动超过一屏时显示回到顶部按钮
                    if (scrollY > ScreenUtils.getScreenHeight()) {
                        topImageView.setVisibility(View.VISIBLE);
                    } else {
                        topImageView.setVisibility(View.GONE);
                    }
                }
            });

            // Delegates to onScrollPositionChanged, which keeps the title bar and the highlighted
            // tab in step with the first visible item.
            recyclerView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollPositionChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });

            // Set separately from the listeners added with addOnScrollListener, so both run on
            // each scroll.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (loadingMore) {
                        return;
                    }
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    int count = productDetailsStates.categoryList.get().size();
                    int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                    // Only the first column's last visible position is checked.
                    int lastPosition = lastPositions[0];

                    // Triggers within 8 items of the end: with 40 items, a last visible position
                    // of 32 gives 40 >= 40 and loads the next page. The lastPosition >= 0 check
                    // skips the NO_POSITION value (-1) that is returned when no item is visible.
                    if (lastPosition + 8 >= count && lastPosition >= 0) {
                        loadingMore = true;
                        requestNextPage();
                    }
                }
            });

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // Tab 0 jumps to position 0 (InfoItem), tab 1 to position 2 (CommentItem)
                        // and tab 2 to position 4 (RecommItem), following the order in
                        // onDetailsResult; any other tab does nothing.
                        switch (tab.getPosition()) {
                            case 0:
                                gridLayoutManager.scrollToPositionWithOffset(0, 0);
                                break;
                            case 1:
                                gridLayoutManager.scrollToPositionWithOffset(2, 0);
                                break;
                            case 2:
                                gridLayoutManager.scrollToPositionWithOffset(4, 0);
                                break;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // Reselecting does the same as selecting, so tapping the current tab
                        // scrolls back to its section.
                        switch (tab.getPosition()) {
                            case 0:
                                gridLayoutManager.scrollToPositionWithOffset(0, 0);
                                break;
                            case 1:
                                gridLayoutManager.scrollToPositionWithOffset(2, 0);
                                break;
                            case 2:
                                gridLayoutManager.scrollToPositionWithOffset(4, 0);
                                break;
                        }
                    }
                }
            });
        }
    }

    private void onScrollPositionChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            // Only the first column's first visible position is used.
            int[] positions = gridLayoutManager.findFirstVisibleItemPositions(null);
            View firstView = gridLayoutManager.findViewByPosition(positions[0]);
            ((ProductDetailsActivity) getActivity()).updateTitleBar(positions[0], adapter.getBanner().getHeight(), firstView.getTop());
            // Positions 0 and 2 map straight to tab keys 0 and 2, while keys 6 and 8 come from the
            // computed floor and recommendation positions. For example, without a top image
            // floorImagePosition is 5, so a first visible position of 5 sends 6.
            switch (positions[0]) {
                case 0:
                    ((ProductDetailsActivity) getActivity()).updateTabs(0);
                    break;
                case 2:
                    ((ProductDetailsActivity) getActivity()).updateTabs(2);
                    break;
            }
            if (positions[0] == floorImagePosition) {
                ((ProductDetailsActivity) getActivity()).updateTabs(6);
            }

            if (positions[0] == recommendPosition) {
                ((ProductDetailsActivity) getActivity()).updateTabs(8);
            }
        }
    }

    /**
     * 跳转到section
     */
    public void scrollToSection(int section) {
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            // Keys 6 and 8 are the same ones onScrollPositionChanged sends, mapped back to the
            // computed positions. For example, section 8 with both images scrolls to 8, and
            // without a floor image to 7. Any other value is used as a raw position.
            if (section == 6) {
                section = floorImagePosition;
            }
            if (section == 8) {
                section = recommendPosition;
            }
            gridLayoutManager.scrollToPositionWithOffset(section, 0);
        }
    }

    /**
     * 页面事件
     *
     * @param message
     */
    private void onPageMessage(PageMessage message) {
        switch (message.eventId) {
            case 124:
                // Shows the offline result dialog with the message's two arguments.
                OfflineResultDialog.show(getActivity(), message.arg1(), message.arg2());
                break;
            case 76:
            case 109:
                KeyValueSerializable<LocationBean> locationBean = Configs.location;
                // Events 76 and 109 reload the details only while no location is stored or its
                // adcode is empty; event 118 always reloads.
                if (locationBean.get() == null || TextUtils.isEmpty(locationBean.get().getAdcode())) {
                    //没有地址，刷新
                    requestProductDetails();
                }
                break;
            case 118:
                requestProductDetails();
                break;
            case 108:
                ToastUtils.showShortToast(message.getStringData());
                break;
        }
    }

    /**
     * 获取产品详情
     */
    public final void requestProductDetails() {
        // A productId of 0 means no product, so no request is sent. The product type falls back to
        // "normal" when the intent has none, and page is passed along with it.
        if (productId != 0L) {
            String productType = getActivity().getIntent().getStringExtra("product_type");
            productRequester.requestProductDetails(productId, productType == null ? "normal" : productType, page);
        }
    }

    /**
     * Set by setChatParams, read by openKefuChat, and null until a passing setChatParams call.
     */
    private String chatId;
    private String urlTitle;

    /**
     * 连接聊天窗口
     *
     * @param kefuToken
     */
    public final void openKefuChat(String kefuToken) {
        // After a passing login check, builds the chat intent from the stored chat id and title
        // plus the given token. If setChatParams has not run, the chat id and title are null.
        if (LoginUtils.checkLogin(getActivity())) {
            Intent intent = new Intent();
            intent.putExtra("intent_key", 1);

            KefuGoodsBean bean = new KefuGoodsBean();
            bean.setChatId(chatId);
            bean.setChatUserType(3);
            bean.setServiceToken(kefuToken);
            intent.putExtra("intent_source", bean);
            intent.putExtra("intent_url_title", urlTitle);
            WebviewKefuActivity.start(getActivity(), intent);
        }
    }

}
