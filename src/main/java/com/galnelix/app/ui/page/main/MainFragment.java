/*
 * Builds and drives a scrolling home page: one two-column staggered RecyclerView shows mixed rows
 * (menu icons, banners, subsidy blocks, a video, product cards, ads), all kept in the shared
 * pageItems list and drawn by MainProductAdapterNew. Results from MainPageRequester and
 * LifeRequester arrive through observers registered in onViewCreated. Those handlers rebuild or
 * extend pageItems and then notify the adapter. Paging is started by the scroll listener, guarded
 * by loadingPage, and finished by handleProductData. Pull-to-refresh and PageMessenger events
 * repeat the first three requests. Clicks on menus, banners, tabs and header buttons end in
 * jumpToLink, which switches the host's tabs through categoryListener or opens another page.
 */
package com.galnelix.app.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.BarUtils;
import com.kunminx.architecture.utils.DisplayUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActivityJumpBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.HomeConfigBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductVideoListBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.domain.request.MainPageRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity;
import com.galnelix.app.ui.page.classification.ClassificationActivity;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.ui.page.localshop.LocalShopActivity;
import com.galnelix.app.ui.page.main.adapter.MainBannerHolder;
import com.galnelix.app.ui.page.main.adapter.MainHeadLineHolder;
import com.galnelix.app.ui.page.main.adapter.MainProductAdapter;
import com.galnelix.app.ui.page.main.adapter.MainProductAdapterNew;
import com.galnelix.app.ui.page.mine.message.MessageActivity;
import com.galnelix.app.ui.scan.ScanCodeActivity;
import com.galnelix.app.ui.search.SearchActivity;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.galnelix.app.widget.refresh.MainRefreshHeader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import message.PageMessage;

import banner.HotSearchBannerAdapter;

import kotlin.Pair;

import banner.BannerClickListener;
import listener.HeaderFooterScrollHelper;
import banner.ItemClickListener;
import listener.CategoryTabListener;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;

/**
 * Several behaviours depend on a host calling setCategoryListener: tab switching in jumpToLink,
 * the scrolled flag and scrollToTop.
 */
public class MainFragment extends BaseFragment {

    /**
     * Obtained in initViewModel and handed to data binding as variable 9 by getDataBindingConfig.
     */
    public MainFragmentNew.MainStates states;
    public PageMessenger messenger;
    /**
     * Five built-in menu entries, all with jumpType -1, shown until home data arrives;
     * handleItemClick dispatches them by their position.
     */
    public List<ModuleItemBean> moduleItems = new ArrayList<>();
    /**
     * Reused for every home-data load; the menu row built in handleHomeData points its list at
     * this same object.
     */
    public List<ModuleItemBean> iconItems = new ArrayList<>();
    /**
     * The rows in display order. Handlers change this list and then call notifyDataSetChanged or
     * notifyItemChanged on the adapter.
     */
    public List<PageItemBean> pageItems = new ArrayList<>();
    /**
     * Jump types that jumpToLink turns into tab switches instead of new pages, as long as a
     * categoryListener is set.
     */
    public int[] jumpTypes = {1, 2, 3, 4, 5, 13};
    public AppCompatImageView topImage;
    public ImageView lastBgImage, topLogo;
    public TextView regionText;
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    public RecyclerView productList;
    public MainProductAdapterNew productAdapter;
    public RelativeLayout contentLayout, topBar, topContainer;
    public AppCompatTextView headerText;
    public MyStaggeredGridLayoutManager layoutManager;
    /**
     * Page 1 arrives with the home data, so the first request made by scrolling is page 2.
     */
    public int pageNumber = 1;
    public boolean topScrolled = false;
    /**
     * Set to true on pull-to-refresh and back to false when a product-page result arrives.
     */
    public boolean refreshing = false;
    public List<ClassificationBean> categories = new ArrayList<>();
    public LinearLayout categoryContainer, stationContainer;
    public View messageTip;
    public int messageNum;
    /**
     * Set when the list comes to rest at the top while logged in, and cleared only in
     * handleMessageCount. While it is set, later arrivals at the top return early and send no new
     * message-count request.
     */
    public boolean topRefreshPending;
    public CategoryTabListener categoryListener;
    public BasePopupView loadingPopup;
    /**
     * Blocks onScrolled from asking for another page while a load is running. It starts true so
     * the near-empty first list can't trigger paging.
     */
    public boolean loadingPage = false;
    public TextBanner keywordBanner;
    public SearchRequester searchRequester;
    public List<String> hotSearchWords = new ArrayList<>();
    public ClassicsFooter classicsFooter;
    public MainPageRequester mainRequester;
    public LifeRequester lifeRequester;
    public boolean jiCai;
    /**
     * Opened in a WebView by the second category tab; filled from the home config.
     */
    public String governmentUrl;
    /**
     * Banners from the last home-data load; bannerClickListener indexes this list by the clicked
     * position.
     */
    public List<MainDataBannerBean> banners;
    public List<MainCouponBean> coupons;
    /**
     * Copy of categories made when the tabs are drawn; tab click handlers look entries up here
     * using the index stored in each view's tag.
     */
    public List<ClassificationBean> visibleCategories = new ArrayList<>();
    /**
     * Built from the live section of the home data and also stored in Configs.liveJump for the
     * jumpType-30 menu item.
     */
    public LiveJumpBean liveJump;
    public HotSearchBannerAdapter hotSearchAdapter;

    /**
     * Reads states, so initViewModel must run first. states is bound as variable 9 and a new
     * HeaderActions as variable 2, which lets the layout call its methods.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_main_n, 9, states)
                .addBindingParam(2, new HeaderActions());
    }

    @Override
    public void initViewModel() {
        // The requesters are scoped to this fragment. The messenger is scoped to the application,
        // so messages posted by other pages reach handleEvent.
        states = getFragmentScopeViewModel(MainFragmentNew.MainStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        mainRequester = getFragmentScopeViewModel(MainPageRequester.class);
        searchRequester = getFragmentScopeViewModel(SearchRequester.class);
        lifeRequester = getFragmentScopeViewModel(LifeRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view lookup goes through getView(), so this must run after the view exists, as
        // onViewCreated guarantees.
        topImage = getView().findViewById(R.id.img_top);
        lastBgImage = getView().findViewById(R.id.iv_last_bg);
        errorView = getView().findViewById(R.id.view_error);
        keywordBanner = getView().findViewById(R.id.tb_keyword);
        classicsFooter = getView().findViewById(R.id.cf_footer);
        topLogo = getView().findViewById(R.id.iv_top_logo);
        regionText = getView().findViewById(R.id.tv_station);
        productList = getView().findViewById(R.id.rv_product);
        refreshLayout = getView().findViewById(R.id.srl);
        topBar = getView().findViewById(R.id.rl_top);
        headerText = getView().findViewById(R.id.tv_header);
        contentLayout = getView().findViewById(R.id.rel_content);
        topContainer = getView().findViewById(R.id.rel_top);
        messageTip = getView().findViewById(R.id.v_msg_tip);
        stationContainer = getView().findViewById(R.id.lin_station);
        categoryContainer = getView().findViewById(R.id.lin_category);


        getView().findViewById(R.id.lin_types).setOnClickListener(v -> {
            ClassificationActivity.start(getActivity(), null);
        });
        // Pushes the top bar below the status bar plus a fixed gap, so it isn't drawn under the
        // system bar.
        RelativeLayout.LayoutParams topBarLp = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        topBarLp.setMargins(0, BarUtils.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.qb_px_32), 0, 0);
        topBar.setLayoutParams(topBarLp);
        // Height of the header image: status bar plus three fixed dimensions. If the status bar is
        // 80 px and the dimensions resolve to 32, 218 and 36 px, the image is 366 px tall.
        int topHeight = BarUtils.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.qb_px_32) + (int) getResources().getDimension(R.dimen.qb_px_218) + (int) getResources().getDimension(R.dimen.qb_px_36);
        RelativeLayout.LayoutParams topImageLp = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
        topImageLp.height = topHeight;

        // Starts the content slightly above the image's bottom edge. With the 366 px height above
        // and a 30 px dimension, the top padding is 336 px, so the list overlaps the image by 30
        // px.
        contentLayout.setPadding(0, topHeight - (int) getResources().getDimension(R.dimen.qb_px_30), 0, 0);
        // The custom header receives headerText so it can change that text while the list is
        // pulled. The rates below halve the drag distance and the trigger point and cap the pull
        // at 1.3 times the header height.
        MainRefreshHeader header = new MainRefreshHeader(getActivity(), headerText);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setHeaderTriggerRate(0.5f);
        refreshLayout.setHeaderMaxDragRate(1.3f);
        // itemClickListener is a field initializer, so it is already set when the adapter is
        // created here.
        productAdapter = new MainProductAdapterNew(getActivity(), itemClickListener);
        // Two columns. Each findFirst/LastVisibleItemPositions call below returns one value per
        // column.
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        productList.setLayoutManager(layoutManager);
        productList.setFocusable(false);
        productList.setAdapter(productAdapter);
        topImage.setOnClickListener(v -> {

        });
        // Zero animation durations make whole-list and single-row updates show at once, with no
        // fade or move animation.
        productList.getItemAnimator().setAddDuration(0);
        productList.getItemAnimator().setChangeDuration(0);
        productList.getItemAnimator().setMoveDuration(0);
        productList.getItemAnimator().setRemoveDuration(0);
        productList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Index 0 is the first column's first visible item. The last element of lastPos is
                // the last column's last visible item; together they give the visible range passed
                // to the adapter.
                int[] pos = layoutManager.findFirstVisibleItemPositions(null);
                int[] lastPos = layoutManager.findLastVisibleItemPositions(null);
                if (categoryListener != null) {
                    // Once the first column's first visible item is past index 4 (for example 5),
                    // the host is told the page has scrolled away from the top. Back at 4 or less,
                    // the flag clears.
                    if (pos[0] > 4) {
                        topScrolled = true;
                    } else {
                        topScrolled = false;
                    }
                    categoryListener.setScrolled(topScrolled);
                }
                // Only when scrolling stops: the adapter records the visible range, and if the
                // video row lies inside it, the play count for that video is requested. Its result
                // reaches handleCartCount, which starts playback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    productAdapter.updateVisibleRange(pos[0], lastPos[lastPos.length - 1]);
                    if (productAdapter.getVideoPosition() != -1
                            && productAdapter.getVideoPosition() <= lastPos[lastPos.length - 1]
                            && productAdapter.getVideoPosition() >= pos[0]) {

                        lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                    }

                    // When logged out the flag stays false, so every stop at the top checks again
                    // but sends no request.
                    if (pos[0] == 0) {
                        if (topRefreshPending) {
                            return;
                        } else {
                            topRefreshPending = Configs.isLogin.get();
                        }

                        if (Configs.isLogin.get()) {
                            mainRequester.requestCount();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshLayout.closeHeaderOrFooter();
                    productAdapter.pauseOutOfRangeVideo(pos[0], lastPos[lastPos.length - 1]);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (loadingPage) {
                    return;
                }

                // Only the first column's last visible position is checked. With 30 rows and
                // pos[0] at 22, 22 + 8 >= 30 fires a load. The pos[0] >= 0 test skips the -1
                // reported when nothing is visible.
                int[] pos = layoutManager.findLastVisibleItemPositions(null);

                int size = pageItems.size();
                // load the next page when close to the end of the list
                if (pos[0] + 8 >= size && pos[0] >= 0) {
                    loadingPage = true;
                    // Dismisses any earlier popup before showLoadingPopup replaces the field, so
                    // at most one popup stays reachable.
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    showLoadingPopup();
                    // Incremented before the request; handleProductData steps it back if the page
                    // fails.
                    pageNumber++;
                    mainRequester.requestProductList(pageNumber);
                }

            }
        });


        // A placeholder menu row made of the built-in items, shown before any network data.
        // handleHomeData clears it on its first success.
        PageItemBean moduleItem = new PageItemBean();
        moduleItem.type = MainProductAdapterNew.viewTypeModuleList;
        ModuleItemBean itemBean = new ModuleItemBean();
        itemBean.icon = R.mipmap.ic_main_menu_butie;
        itemBean.title = "补贴专区";
        itemBean.jumpType = -1;
        moduleItems.add(itemBean);
        itemBean = new ModuleItemBean();
        itemBean.icon = R.mipmap.ic_main_menu_local;
        itemBean.title = "本地商户";
        itemBean.jumpType = -1;
        moduleItems.add(itemBean);
        itemBean = new ModuleItemBean();
        itemBean.icon = R.mipmap.ic_main_menu_recycling;
        itemBean.title = "旧货回收";
        itemBean.jumpType = -1;
        moduleItems.add(itemBean);
        itemBean = new ModuleItemBean();
        itemBean.icon = R.mipmap.ic_main_menu_message;
        itemBean.title = "消息中心";
        itemBean.jumpType = -1;
        moduleItems.add(itemBean);
        itemBean = new ModuleItemBean();
        itemBean.icon = R.mipmap.ic_main_menu_classification;
        itemBean.title = "商品分类";
        itemBean.jumpType = -1;
        moduleItems.add(itemBean);
        moduleItem.list = moduleItems;
        pageItems.add(moduleItem);
        // Without this, a one-row list would pass the onScrolled test at once (0 + 8 >= 1) and ask
        // for page 2 before page 1 exists.
        loadingPage = true;
        productAdapter.setData(pageItems);
        productAdapter.setBannerListener(bannerClickListener);
        productAdapter.setClickListener(moduleClickListener);
        // The observers are registered before the first requests on the lines below.
        mainRequester.getHomeDataResult().observe(getViewLifecycleOwner(), this::handleHomeData);

        mainRequester.getProductListResult().observe(getViewLifecycleOwner(), this::handleProductData);
        // Loading more by footer is off, and onLoadMore is empty; paging comes only from the
        // scroll listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageNumber = 1;
                mainRequester.requestHomeData();
                mainRequester.requestHomeConfig();
                mainRequester.requestHotSearchWords();
            }
        });
        mainRequester.getHomeConfigResult().observe(getViewLifecycleOwner(), this::handleConfigData);
        mainRequester.requestHomeData();
        mainRequester.requestHomeConfig();
        mainRequester.requestHotSearchWords();
        mainRequester.getHotSearchWordsResult().observe(getViewLifecycleOwner(), this::handleHotSearchWords);
        // A static method reference; it only writes the customer-service URL into Configs.
        mainRequester.getServiceResult().observe(getViewLifecycleOwner(), MainFragment::handleConsumerH5Url);
        mainRequester.getCountResult().observe(getViewLifecycleOwner(), this::handleMessageCount);
        lifeRequester.getPlayCount().observe(getViewLifecycleOwner(), this::handleCartCount);
        // The helper reports whether the refresh layout is expanded and by how many pixels it is
        // offset; updateTopBarVisibility swaps between the full and compact headers from those
        // values.
        HeaderFooterScrollHelper.attach(refreshLayout, this::updateTopBarVisibility);
        mainRequester.getBannerJumpResult().observe(getViewLifecycleOwner(), this::handleBannerResult);
        // Starts with the keywords cached by a previous handleHotSearchWords, or one default word
        // if none are cached; the server list replaces these when it arrives.
        List<String> words = new ArrayList<>();
        if (Configs.hotSearchWords.get() != null && !Configs.hotSearchWords.get().isEmpty()) {
            words.addAll(Configs.hotSearchWords.get());
        } else {
            words.add("手机");
        }
        showHotSearch(words);

        messenger.output(getViewLifecycleOwner(), this::handleEvent);
    }

    /**
     * position indexes the menu row's item list. The row itself is found through the adapter's
     * getModuleListPosition, not through getMenuPosition.
     */
    private void handleItemClick(View view, int position) {
        PageItemBean pageItem = productAdapter.getItems().get(productAdapter.getModuleListPosition());
        if (pageItem == null) {
            return;
        }
        ModuleItemBean itemBean = pageItem.list.get(position);
        int jumpType = itemBean.jumpType;
        // Server icons carry their own jumpType; the built-in items use -1 and are handled by
        // position below.
        if (jumpType >= 0) {
            if (jumpType == 30) {
                // Configs.liveJump is set only when home data contained a live section, so before
                // that this passes whatever value Configs holds.
                LiveJumpBean liveJumpBean = Configs.liveJump.get();
                JumpUtils.jumpWithBean(getActivity(), 30, liveJumpBean);
            } else {
                jumpToLink(jumpType, itemBean.linkUrl, itemBean.title);
            }
        } else if (position == 0) {
            // built-in menu items (jumpType -1) are dispatched by their position
            AllowanceNewActivity.start(getActivity(), null);
        } else if (position == 1) {
            LocalShopActivity.startWithExtras(getActivity(), null);
        } else if (position == 2) {
            // This entry posts message 39 on the shared messenger rather than opening a page here.
            messenger.input(new PageMessage(39));
        } else if (position == 3) {
            MessageActivity.start(getActivity(), null);
        } else if (position == 4) {
            ClassificationActivity.start(getActivity(), null);
        }
    }

    /**
     * On success this clears pageItems and rebuilds the whole list in a fixed order: home top,
     * icon menu, government subsidy, refresh clouds, best products, new products, activity,
     * banner, basic subsidy, city subsidy, one row per index config, headline, then the video,
     * first-page products and an ad. Adapter positions follow this order. handleMessageCount finds
     * the menu row by its type.
     */
    private void handleHomeData(DataResult result) {
        // Ends both the refresh and load-more animations whatever the result.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (result.getResponseStatus().isSuccess()) {
            // Dropping everything removes the built-in placeholder menu too. On failure the old
            // rows and loadingPage are left as they were, and only a toast is shown.
            pageItems.clear();

            // The requester delivers a Pair: the home sections first and the first page of video
            // and products second. Either part may be null.
            Pair<MainDataBean, ProductVideoListBean> data = (Pair<MainDataBean, ProductVideoListBean>) result.getResult();

            MainDataBean bean = data.getFirst();

            if (bean != null) {
                regionText.setText(bean.getRegion());
            }
            //处理首页内容
            if (bean != null) {

                // The same count is copied into each icon item below as its badge, and decides
                // whether the header's tip dot is shown.
                messageNum = bean.getMessageNum();
                if (messageNum > 0) {
                    messageTip.setVisibility(View.VISIBLE);
                } else {
                    messageTip.setVisibility(View.GONE);
                }

                //首页参数
                if (bean.getHomeTopResponse() != null) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeAdImg;
                    pageItem.itemData = bean.getHomeTopResponse();
                    pageItems.add(pageItem);
                }

                //live
                if (bean.getLiveResponse() != null) {
                    // Logged-out users get a generated name and a fixed avatar. defaultNickName is
                    // also passed on separately, so it is still available when a real nickname is
                    // used.
                    String defaultNickName = LiveUtils.getViewId(10);
                    String defaultUrl = "https://cdn-static.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png";
                    String nickName = defaultNickName, avatar = defaultUrl;
                    if (Configs.isLogin.get()) {
                        nickName = Configs.userInfo.get().getNikeName();
                        avatar = Configs.userInfo.get().getAvatar();
                    }
                    liveJump = new LiveJumpBean(bean.getLiveResponse().getChannelId(),
                            bean.getLiveResponse().getAppId(),
                            bean.getLiveResponse().getAppSecret(),
                            bean.getLiveResponse().getUserId(),
                            nickName, avatar, defaultNickName);
                    Configs.liveJump.set(liveJump);
                }

                //icon
                if (bean.getMobileIconList() != null && !bean.getMobileIconList().isEmpty()) {
                    // iconItems is cleared and refilled, not replaced. Any older row still
                    // pointing at it sees the new items, but pageItems was cleared above, so no
                    // such row remains in the list.
                    if (!iconItems.isEmpty()) {
                        iconItems.clear();
                    }
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeModuleList;
                    for (int i = 0; i < bean.getMobileIconList().size(); i++) {
                        ModuleItemBean iconItem = new ModuleItemBean();
                        iconItem.iconUrl = bean.getMobileIconList().get(i).getImage();
                        iconItem.title = bean.getMobileIconList().get(i).getName();
                        iconItem.jumpType = bean.getMobileIconList().get(i).getJumpType();
                        iconItem.linkUrl = bean.getMobileIconList().get(i).getLinkUrl();
                        iconItem.messageNum = messageNum;
                        iconItems.add(iconItem);
                    }

                    pageItem.list = iconItems;
                    pageItems.add(pageItem);
                }

                if (bean.getGovernmentSubsidyProductResponse() != null) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeSpecialtySubcure;
                    pageItem.itemData = bean.getGovernmentSubsidyProductResponse();
                    pageItem.extraData = bean.getLocalSpecialityResponse();
                    pageItems.add(pageItem);
                }

                if (bean.getRefreshCloudsResponse() != null) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeRefreshClouds;
                    pageItem.itemData = bean.getRefreshCloudsResponse();
                    pageItems.add(pageItem);
                }

                if (bean.getBestProductResponse() != null) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeBestProduct;
                    pageItem.itemData = bean.getBestProductResponse();
                    pageItems.add(pageItem);
                }

                //new
                if (bean.getNewProductResponse() != null) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeNewestProduct;
                    pageItem.itemData = bean.getNewProductResponse();
                    pageItems.add(pageItem);
                }

                //顶部背景图
                if (bean.getMobileStation() != null) {
                    // Falls back to the bundled background if the URL is missing or fails.
                    ImageLoader2.load(topImage, bean.getMobileStation().getBackgroundImg(), R.mipmap.bg_main_top);
                }

                //活动专区
                if (bean.getActivityPage() != null && bean.getActivityPage().getActivityProductList() != null && !bean.getActivityPage().getActivityProductList().isEmpty()) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeAction;
                    pageItem.itemData = bean.getActivityPage();
                    pageItems.add(pageItem);
                }

                //首页轮播图
                if (bean.getBanner() != null && !bean.getBanner().isEmpty()) {
                    // Saved so bannerClickListener can map a clicked index back to its banner.
                    banners = bean.getBanner();
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeBanner;
                    MainBannerHolder.BannerData data1 = new MainBannerHolder.BannerData();
                    data1.banners = banners;
                    pageItem.itemData = data1;
                    pageItems.add(pageItem);
                }

                //基本补贴
                if (bean.getMobileStation() != null && !TextUtils.isEmpty(bean.getMobileStation().getBasicSubsidyImg())) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeReceive;
                    ModuleItemBean iconBean = new ModuleItemBean();
                    iconBean.iconUrl = bean.getMobileStation().getBasicSubsidyImg();
                    iconBean.jumpType = bean.getMobileStation().getBasicSubsidyJumpType();
                    iconBean.imgWidth = bean.getMobileStation().getBasicSubsidyImgWidth();
                    iconBean.imgHeight = bean.getMobileStation().getBasicSubsidyImgHeight();
                    pageItem.itemData = iconBean;
                    pageItems.add(pageItem);
                }
                //城市补贴
                if (bean.getCitySubsidy() != null && !TextUtils.isEmpty(bean.getCitySubsidy().getCityCoverImg())) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeCitySubsidy;
                    pageItem.itemData = bean.getCitySubsidy();
                    pageItems.add(pageItem);
                }

                // Each index-config entry becomes its own image row, in server order.
                if (bean.getIndexConfigResponses() != null && !bean.getIndexConfigResponses().isEmpty()) {
                    for (int i = 0; i < bean.getIndexConfigResponses().size(); i++) {
                        PageItemBean pageItem = new PageItemBean();
                        pageItem.type = MainProductAdapterNew.viewTypeImg;
                        ModuleItemBean itemBean1 = new ModuleItemBean();
                        itemBean1.iconUrl = bean.getIndexConfigResponses().get(i).getImgUrl();
                        itemBean1.jumpType = bean.getIndexConfigResponses().get(i).getJumpType();
                        itemBean1.linkUrl = bean.getIndexConfigResponses().get(i).getLinkUrl();
                        itemBean1.title = bean.getIndexConfigResponses().get(i).getName();
                        itemBean1.imgHeight = bean.getIndexConfigResponses().get(i).getImgHeight();
                        itemBean1.imgWidth = bean.getIndexConfigResponses().get(i).getImgWidth();
                        pageItem.itemData = itemBean1;
                        pageItems.add(pageItem);
                    }
                }
                //头条
                if (bean.getHeadline() != null && !bean.getHeadline().isEmpty()) {
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeHeadLine;
                    MainHeadLineHolder.HeadLineData data1 = new MainHeadLineHolder.HeadLineData();
                    data1.items = bean.getHeadline();
                    pageItem.itemData = data1;
                    pageItems.add(pageItem);
                }
            }

            ProductVideoListBean productVideoListBean = data.getSecond();
            if (productVideoListBean != null) {
                // A video row is added only when a video with a non-zero id is present; it goes
                // before the product cards.
                if (productVideoListBean.getVideo() != null && productVideoListBean.getVideo().getVideoId() != 0) {
                    ShortVideoItemBean videoItemBean = productVideoListBean.getVideo();
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeVideo;
                    pageItem.itemData = videoItemBean;
                    pageItems.add(pageItem);
                }

                for (int i = 0; i < productVideoListBean.getProducts().getList().size(); i++) {
                    ProductItemBean itemBean = productVideoListBean.getProducts().getList().get(i);
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeProduct;
                    pageItem.itemData = itemBean;
                    pageItems.add(pageItem);
                }

                //广告图
                PageItemBean pageItem = new PageItemBean();
                pageItem.type = MainProductAdapter.viewTypeAd;
                pageItem.itemData = R.mipmap.img_main_ad_1;
                pageItem.extraData = "美的";
                pageItems.add(pageItem);
            }
            // Paging is allowed again only after a successful rebuild.
            productAdapter.notifyDataSetChanged();
            loadingPage = false;
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Appends a page to pageItems rather than replacing it. The popup, the refresh state and
     * loadingPage are reset whatever the outcome. An empty or failed page appends nothing; a
     * failed one returns pageNumber to the last page that was loaded.
     */
    private void handleProductData(DataResult result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        refreshing = false;
        if (result.getResponseStatus().isSuccess()) {
            // Appends only when the page holds at least one product; an optional video row goes in
            // front of that page's cards.
            if (result.getResult() != null && !((ProductVideoListBean) result.getResult()).getProducts().getList().isEmpty()) {
                if (((ProductVideoListBean) result.getResult()).getVideo() != null && ((ProductVideoListBean) result.getResult()).getVideo().getVideoId() != 0) {
                    ShortVideoItemBean videoItemBean = ((ProductVideoListBean) result.getResult()).getVideo();
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapterNew.viewTypeVideo;
                    pageItem.itemData = videoItemBean;
                    pageItems.add(pageItem);
                }
                for (int i = 0; i < ((ProductVideoListBean) result.getResult()).getProducts().getList().size(); i++) {
                    ProductItemBean itemBean = ((ProductVideoListBean) result.getResult()).getProducts().getList().get(i);
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeProduct;
                    pageItem.itemData = itemBean;
                    pageItems.add(pageItem);
                }

                // pageNumber is 2 only for the first page loaded by scrolling, so this second ad
                // sits between the page-2 and page-3 products.
                if (pageNumber == 2) {
                    //广告图
                    PageItemBean pageItem = new PageItemBean();
                    pageItem.type = MainProductAdapter.viewTypeAd;
                    pageItem.itemData = R.mipmap.img_main_ad_2;
                    pageItem.extraData = "华为";
                    pageItems.add(pageItem);
                }
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            // For example, if page 3 fails, pageNumber goes back to 2 and the next scroll near the
            // end asks for page 3 again. Page 1 is never decremented.
            if (pageNumber > 1) {
                pageNumber--;
            }
        }

        productAdapter.notifyDataSetChanged();

        // The error view replaces the list only when no rows exist at all, for example after the
        // first product request fails with an empty list.
        if (pageItems.isEmpty()) {
            productList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            productList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        loadingPage = false;
    }

    /**
     * The result is a Pair of home config and category list. Without a config, the government tab
     * keeps its built-in title and jiCai and governmentUrl keep their earlier values.
     */
    private void handleConfigData(DataResult result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        String categoryTitle = "政府补贴";
        if (((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getFirst() != null) {
            jiCai = ((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getFirst().isJiCai();
            // The adapter gets the same flag so product rows can draw accordingly.
            productAdapter.setProcureFlag(jiCai);
            governmentUrl = ((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getFirst().getGovernmentSubsidyH5Url();
            categoryTitle = ((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getFirst().getCategoryTitle();
        }

        // Tabs are rebuilt only when a category list is present. Two fixed tabs with empty ids
        // come first, so three server categories give five tabs, indexes 0 to 4.
        if (((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getSecond() != null) {
            if (categories != null && !categories.isEmpty()) {
                categories.clear();
            }
            List<ClassificationBean> categoryBeans = ((Pair<HomeConfigBean, List<ClassificationBean>>) result.getResult()).getSecond();

            ClassificationBean classificationBean = new ClassificationBean();
            classificationBean.setName("推荐");
            classificationBean.setId("");
            categories.add(classificationBean);

            classificationBean = new ClassificationBean();
            classificationBean.setName(categoryTitle);
            classificationBean.setId("");
            categories.add(classificationBean);

            if (categoryBeans != null) {
                categories.addAll(categoryBeans);
            }

            renderCategoryTabs();
        }
    }

    /**
     * Draws one tab view per entry in categories. Index 0 is the highlighted recommendation tab,
     * has no click action and shows the indicator. Index 1 opens governmentUrl. Later tabs open
     * the classification page for their id.
     */
    public final void renderCategoryTabs() {
        if (categoryContainer.getChildCount() > 0) {
            categoryContainer.removeAllViews();
        }

        if (!visibleCategories.isEmpty()) {
            visibleCategories.clear();
        }
        // The click handlers use this copy with the index in each tab's tag, so tab views and
        // entries stay matched until the next redraw.
        visibleCategories.addAll(categories);
        for (int i = 0; i < categories.size(); i++) {
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.view_recomm_category, null, false);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            if (i == 0) {
                tvTitle.setTextColor(getContext().getColor(R.color.white));
                tvTitle.setTextSize(DisplayUtils.px2sp(40));
                tvTitle.getPaint().setFakeBoldText(true);
                inflate.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvTitle.setTextColor(getContext().getColor(R.color.color_fbfe13));
                tvTitle.setTextSize(DisplayUtils.px2sp(40));
                inflate.findViewById(R.id.v_indicator).setVisibility(View.GONE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing until the config has supplied a non-empty URL.
                        if (!TextUtils.isEmpty(governmentUrl)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_url", governmentUrl);
                            intent.putExtra("intent_url_title", "");
                            WebviewActivity.startActivity(getActivity(), intent);
                        }
                    }
                });
            } else {
                tvTitle.setTextColor(getContext().getColor(R.color.white));
                tvTitle.setTextSize(DisplayUtils.px2sp(40));
                inflate.findViewById(R.id.v_indicator).setVisibility(View.GONE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassificationBean classificationBean = visibleCategories.get((Integer) v.getTag());
                        // Entries without an id, such as the two fixed tabs, are ignored.
                        if (classificationBean != null && !TextUtils.isEmpty(classificationBean.getId())) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_key", classificationBean.getId());
                            ClassificationActivity.start(getActivity(), intent);
                        }
                    }
                });
            }
            tvTitle.setText(categories.get(i).getName());
            inflate.setTag(i);
            categoryContainer.addView(inflate);
        }
    }

    /**
     * Failed or empty results keep the current words. A non-empty list is also cached in Configs,
     * so the next creation of this page starts with it.
     */
    private void handleHotSearchWords(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            List<String> keywords = (List<String>) result.getResult();
            if (keywords != null && !keywords.isEmpty()) {
                Configs.hotSearchWords.set(keywords);
                showHotSearch(keywords);
            }
        }
    }

    /**
     * Keeps its own copy in hotSearchWords so openSearch can read the word at the banner's current
     * position, and builds a new banner adapter each time.
     */
    public final void showHotSearch(List<String> texts) {
        if (!hotSearchWords.isEmpty()) {
            hotSearchWords.clear();
        }
        hotSearchWords.addAll(texts);
        hotSearchAdapter = new HotSearchBannerAdapter(getActivity(), R.layout.item_hot_search_banner, texts);
        keywordBanner.setAdapter(hotSearchAdapter);
    }

    /**
     * Clears topRefreshPending even on failure. It looks in the menu row's list for the item with
     * jumpType 14, sets its badge count and rebinds only that row. If the menu row has a list but
     * no such item, the tip is shown when the count is above zero. Otherwise the tip is hidden.
     */
    private void handleMessageCount(DataResult result) {
        topRefreshPending = false;
        if (result.getResponseStatus().isSuccess()) {
            int menu = getMenuPosition();
            // Needs a menu row whose item list is non-empty; the cast below assumes the result is
            // an Integer count.
            if (pageItems != null && menu >= 0 && pageItems.get(menu).list != null && pageItems.get(menu).list.size() > 0) {
                for (int i = 0; i < pageItems.get(menu).list.size(); i++) {
                    if (pageItems.get(menu).list.get(i).jumpType == 14) {
                        pageItems.get(menu).list.get(i).messageNum = (int) result.getResult();
                        productAdapter.notifyItemChanged(menu);
                        return;
                    }
                }
                // Reached only when no item in the menu has jumpType 14.
                messageTip.setVisibility((int) result.getResult() > 0 ? View.VISIBLE : View.GONE);
            } else {
                messageTip.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the index of the first menu row, or -1 when none exists. With a home-top row
     * present, the menu is usually at index 1.
     */
    private int getMenuPosition() {
        for (int i = 0; i < pageItems.size(); i++) {
            if (pageItems.get(i).type == MainProductAdapterNew.viewTypeModuleList) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Run on every onResume through requestServices, keeping the customer-service URL in Configs
     * current.
     */
    public static void handleConsumerH5Url(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            Configs.customerService.set(((ServiceBean) result.getResult()).getConsumerH5Url());
        }
    }

    /**
     * Takes the value returned by loadPlayCount and passes it to the adapter's playVideo.
     */
    private void handleCartCount(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            productAdapter.playVideo((int) result.getResult());
        }
    }

    /**
     * When expanded, an offset above 40 switches to the compact header, and 40 or less changes
     * nothing. When not expanded, above 100 switches to compact and anything else restores the
     * full header and image. For example, offset 60 gives compact if expanded and full if not.
     */
    private void updateTopBarVisibility(boolean isExpanded, int offSeizePixels) {
        if (isExpanded) {
            if (offSeizePixels > 40) {
                topContainer.setVisibility(View.VISIBLE);
                topBar.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
            }
        } else if (offSeizePixels > 100) {
            topContainer.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.GONE);
            topImage.setVisibility(View.GONE);
        } else {
            topContainer.setVisibility(View.GONE);
            topBar.setVisibility(View.VISIBLE);
            topImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the banner delivered by getBannerJumpResult with the same jump rules as a tapped
     * banner; an empty success does nothing.
     */
    private void handleBannerResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            MainDataBannerBean banner = (MainDataBannerBean) result.getResult();
            if (banner != null) {
                jumpToLink(banner.getJumpType(), banner.getLinkUrl(), banner.getName());
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Bound to the layout as variable 2; its methods run from header views.
     */
    public class HeaderActions {
        public void openMessages() {
            MessageActivity.start(getActivity(), null);
        }


        public void openSearch() {
            // Search needs a logged-in user with user info. Otherwise the login page opens
            // instead.
            if (!Configs.isLogin.get() || Configs.userInfo == null || Configs.userInfo.get() == null) {
                LoginOneActivity.start(getActivity(), null);
                return;
            }

            Intent intent = null;
            // The bounds check matters because the word list may have been replaced by a shorter
            // one while the banner position stayed the same; in that case search opens with no
            // preset word.
            if (keywordBanner != null && keywordBanner.getmCurrentPosition() < hotSearchWords.size()) {
                intent = new Intent();
                intent.putExtra("intent_source", hotSearchWords.get(keywordBanner.getmCurrentPosition()));
            }

            SearchActivity.start(getActivity(), intent);
        }

        /**
         * LoginUtils.checkLogin returns false when the user isn't logged in, and then the scanner
         * isn't opened.
         */
        public void openScan() {
            if (LoginUtils.checkLogin(getActivity())) {
                ScanCodeActivity.launch(getActivity(), null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onStop stops it.
        keywordBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        keywordBanner.stopAutoPlay();
        // Only when the current player's state equals 5 is it paused here; any exception from the
        // player is ignored.
        try {
            if (Jzvd.CURRENT_JZVD != null &&
                    Jzvd.CURRENT_JZVD.state == 5) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Always pauses the video player when the page is paused, ignoring any exception.
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the customer-service URL each time the page becomes visible.
        mainRequester.requestServices();
    }

    /**
     * Created with the fragment, so it exists before onViewCreated passes it to the adapter.
     */
    public RecyclerViewItemClickListener itemClickListener = this::handleItemClick;
    public BannerClickListener bannerClickListener = new BannerClickListener() {
        @Override
        public void onBannerClick(View v, int position) {
            // The position refers to the banners list from the last successful home-data load.
            MainDataBannerBean bean = banners.get(position);
            jumpToLink(bean.getJumpType(), bean.getLinkUrl(), bean.getName());
        }
    };

    public void reloadData() {
        mainRequester.requestReload();
    }

    /**
     * Calls categoryListener without a null check, so the host must have set it before calling
     * this.
     */
    public void scrollToTop() {
        productList.scrollToPosition(0);
        categoryListener.setScrolled(false);
    }

    /**
     * Builds a new loading popup each time with no dimmed background; callers dismiss the previous
     * one first.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Position -1 hands the item's link to mainRequester.openLink. jumpType 32 opens an activity
     * page keyed by the last segment of linkUrl. Any other ModuleItemBean goes through jumpToLink,
     * and other content is ignored.
     */
    public ItemClickListener moduleClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object content) {
            if (position == -1) {
                mainRequester.openLink(((ModuleItemBean) content).linkUrl);
                return;
            }

            if (content instanceof ModuleItemBean && ((ModuleItemBean) content).jumpType == 32) {
                JumpUtils.jumpWithBean(mActivity, ((ModuleItemBean) content).jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(((ModuleItemBean) content).linkUrl), ((ModuleItemBean) content).title, ""));
            } else {
                if (content instanceof ModuleItemBean) {
                    ModuleItemBean itemBean = (ModuleItemBean) content;
                    if (itemBean != null) {
                        jumpToLink(itemBean.jumpType, itemBean.linkUrl, itemBean.title);
                    }
                }
            }
        }
    };

    /**
     * First checks whether jumpType is in jumpTypes. For example, 13 and 2 both select host tab 1,
     * and 5 selects tab 4. Without a categoryListener, even these types go to JumpUtils.jumpByType
     * with the url and name.
     */
    public final void jumpToLink(int jumpType, String url, String name) {
        boolean isTabType = false;
        for (int tabType : jumpTypes) {
            if (tabType == jumpType) {
                isTabType = true;
                break;
            }
        }
        // these jump types switch the tab of the host page instead of opening a new page
        if (isTabType && categoryListener != null) {
            switch (jumpType) {
                case 1:
                    categoryListener.selectTab(null, 0);
                    break;
                case 13:
                case 2:
                    categoryListener.selectTab(null, 1);
                    break;
                case 3:
                    categoryListener.selectTab(null, 2);
                    break;
                case 4:
                    categoryListener.selectTab(null, 3);
                    break;
                case 5:
                    categoryListener.selectTab(null, 4);
                    break;
            }
        } else {
            JumpUtils.jumpByType(getActivity(), jumpType, url, name);
        }
    }

    /**
     * Handles three message ids. 102 jumps to the ModuleItemBean carried by the message. 114 seeks
     * the video to the Long position carried and asks for its play count again. 5 reloads home
     * data, config and hot words like a pull-to-refresh, but without touching the refreshing flag.
     */
    private void handleEvent(PageMessage event) {
        switch (event.eventId) {
            case 102:
                ModuleItemBean b = (ModuleItemBean) event.getData();
                if (b != null) {
                    jumpToLink(b.jumpType, b.linkUrl, b.title);
                }
                break;
            case 114:
                productAdapter.seekVideo((Long) event.getData());
                lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                break;
            case 5:
                pageNumber = 1;
                mainRequester.requestHomeData();
                mainRequester.requestHomeConfig();
                mainRequester.requestHotSearchWords();
                break;
        }
    }

    /**
     * The host registers its tab controller here; until then, tab-type jumps open pages through
     * JumpUtils instead.
     */
    public void setCategoryListener(CategoryTabListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * A state holder whose items State starts as an empty list; the fragment's own states field
     * uses MainFragmentNew.MainStates.
     */
    public static class MainStates extends StateHolder {

        public final State<List<Object>> items = new State<>(new ArrayList<>());
    }

}
