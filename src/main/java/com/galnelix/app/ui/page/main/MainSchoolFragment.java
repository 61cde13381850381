/*
 * Runs a scrolling home feed: server results are turned into typed PageItemBean rows and shown in
 * a two-column staggered RecyclerView, with pull-to-refresh, paging on scroll, a sticky category
 * bar, a rotating hot-search banner, message counts and inline video playback. onViewCreated wires
 * the views, listeners and LiveData observers, then fires requestHomeConfig and
 * requestSchoolMainData. onMainDataLoaded clears pageItems and rebuilds it; later pages from
 * requestProductList(pageIndex) are appended by onProductsLoaded. pageItems is handed to the
 * adapter once through setData and afterwards changed in place before each notify call. pageIndex,
 * loadingMore and classificationList are shared between the scroll listener and the result
 * handlers, so every reload path has to reset them in step.
 */
package com.galnelix.app.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.galnelix.app.data.bean.HomeConfigClassificaitonBean;
import com.galnelix.app.data.bean.HomeMainProductBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.MainIconBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductVideoListBean;
import com.galnelix.app.data.bean.RecomCategoryBean;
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
import com.galnelix.app.widget.refresh.MainRefreshSchoolHeader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.galnelix.app.utils.LoginUtils;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import banner.BannerClickListener;
import banner.ItemClickListener;
import listener.HeaderFooterScrollHelper;
import listener.CategoryTabListener;

import banner.HotSearchBannerAdapter;

/**
 * The public fields are shared state: the scroll listener, the LiveData handlers, the messenger
 * handler and outside callers all read and write them. All of those callbacks run on the main
 * thread.
 */
public class MainSchoolFragment extends BaseFragment {
    /**
     * These requesters are obtained in initViewModel. Their results come back only through the
     * LiveData observers registered in onViewCreated.
     */
    public MainPageRequester mainRequester;
    public SearchRequester searchRequester;
    public LifeRequester lifeRequester;
    public MainStates states;
    /**
     * Obtained at application scope, so messages posted from other pages arrive in onEventMessage.
     * The fixed icon menu also posts code 39 through it.
     */
    public PageMessenger messenger;
    public RecyclerView productRecycler;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout topLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout topContainer;
    public ErrorView errorView;
    /**
     * Its current position indexes hotSearchWords when search is opened. Auto-play is paired with
     * onStart and onStop.
     */
    public TextBanner hotSearchBanner;
    public AppCompatImageView topImage;
    public ImageView topLogo;
    public ImageView lastBgImage;
    public TextView regionText;
    public AppCompatTextView headerText;
    public ClassicsFooter footer;
    public LinearLayout stationLayout;
    public View messageTipView;
    public RecyclerViewItemClickListener itemClickListener;
    public BannerClickListener bannerClickListener;
    public ItemClickListener moduleClickListener;
    /**
     * The five fixed menu entries added in onViewCreated. Their order matters: onIconClick maps
     * positions 0 to 4 to fixed destinations whenever an entry's jumpType is negative.
     */
    public List<ModuleItemBean> menuItems = new ArrayList<>();
    /**
     * Rebuilt from the server icon list on every main-data load. It is cleared and refilled, so
     * the icon row always points at this same list object.
     */
    public List<ModuleItemBean> iconItems = new ArrayList<>();
    /**
     * Assigned only when main data carries a non-empty banner list. Banner clicks index into it by
     * position.
     */
    public List<MainDataBannerBean> bannerList;
    public List<MainCouponBean> couponList;

    /**
     * Feed rows in display order. Row 0 is treated by onMessageCountLoaded as the row that holds
     * the icon modules.
     */
    public List<PageItemBean> pageItems = new ArrayList<>();
    /**
     * Number of the last requested product page. It is reset to 1 on every reload, incremented
     * before each paging request, and decremented on failure but never below 1.
     */
    public int pageIndex = 1;

    /**
     * True once the first visible position is greater than 4. It is recomputed only while a
     * tabListener is set.
     */
    public boolean isPastTop = false;
    public boolean refreshLoading = false;
    //首页列表适配器
    public MainProductAdapterNew productAdapter;
    //瀑布流管理
    public MyStaggeredGridLayoutManager gridLayoutManager;
    //标签点击监听
    public CategoryTabListener tabListener;

    public List<ClassificationBean> classificationList = new ArrayList<>();

    /**
     * Built from the live section of main data and also published to Configs.liveJump so it can be
     * read outside this fragment.
     */
    public LiveJumpBean liveJumpBean;
    /**
     * Taken from main data. It sets the tip dot and is copied into every server icon module's
     * messageNum.
     */
    public int messageCount;
    /**
     * Guards the paging trigger in onScrolled. It is set before every full reload so no extra page
     * is requested while page 1 is loading, and cleared by onProductsLoaded and onMainDataLoaded.
     */
    public boolean loadingMore = false;
    //平台分类
    public View schoolCategoryView;
    /**
     * Adapter position of the category row when it last reached the top of the list, or -1 before
     * that. Scrolling back to or above this position restores the in-list row.
     */
    public int stickyPosition = -1;
    /**
     * This URL and isJiCai come from whichever of the config result or the main-data result last
     * carried a config bean. The URL is opened from the second tab of the sticky bar.
     */
    public String governmentSubsidyUrl;
    public boolean isJiCai;
    /**
     * Blocks repeat count requests from idle-at-top scroll events until onMessageCountLoaded
     * clears it.
     */
    public boolean loadingMessage;
    public ImageView scanIcon;
    /**
     * The only loading popup kept. Any previous one is dismissed before a new one is created.
     */
    public BasePopupView loadingPopup;

    /**
     * Mirror of the words currently shown in the banner, used by openSearch to map the banner
     * position to a word.
     */
    public List<String> hotSearchWords = new ArrayList<>();
    public HotSearchBannerAdapter hotSearchAdapter;

    /**
     * Holds the state bound to the layout under variable id 9. items starts as an empty list.
     */
    public static class MainStates extends StateHolder {
        public final State<List<Object>> items = new State<>(new ArrayList<>());
    }

    /**
     * Passed as binding parameter 2 in getDataBindingConfig, so the layout can reach these click
     * methods.
     */
    public class MainClickHandler {
        public void openMessage() {
            MessageActivity.start(getActivity(), null);
        }

        public void openSearch() {
            // All three login signals must be present. If any is missing, the login page opens
            // instead of search.
            if (!Configs.isLogin.get() || Configs.token == null || Configs.userInfo.get() == null) {
                LoginOneActivity.start(getActivity(), null);
                return;
            }
            Intent intent = null;
            // A prefilled word is sent only when the banner position is inside the list. For
            // example, position 3 with two words sends a null intent to SearchActivity.
            if (hotSearchBanner != null && hotSearchBanner.getmCurrentPosition() < hotSearchWords.size()) {
                intent = new Intent();
                intent.putExtra("intent_source", hotSearchWords.get(hotSearchBanner.getmCurrentPosition()));
            }
            SearchActivity.start(getActivity(), intent);
        }

        public void openScan() {
            // The scanner launches only when checkLogin returns true.
            if (LoginUtils.checkLogin(getActivity())) {
                ScanCodeActivity.launch(getActivity(), null);
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_main_school, 9, states)
                .addBindingParam(2, new MainClickHandler());
    }

    @Override
    public void initViewModel() {
        // State and requesters live at fragment scope. The messenger is application-wide so events
        // can cross pages.
        states = getFragmentScopeViewModel(MainStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        mainRequester = getFragmentScopeViewModel(MainPageRequester.class);
        searchRequester = getFragmentScopeViewModel(SearchRequester.class);
        lifeRequester = getFragmentScopeViewModel(LifeRequester.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the video library to pause playback. Any exception is swallowed, so a missing or
        // released player cannot crash onPause.
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message count is re-requested on every resume. The result lands in
        // onMessageCountLoaded.
        mainRequester.requestCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        // hotSearchBanner is assigned in onViewCreated, which the fragment lifecycle runs before
        // onStart.
        hotSearchBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        hotSearchBanner.stopAutoPlay();
        try {
            // Unlike onPause, this pauses only when a current player exists and its state equals
            // 5.
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == 5) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topImage = getView().findViewById(R.id.img_top);
        lastBgImage = getView().findViewById(R.id.iv_last_bg);
        errorView = getView().findViewById(R.id.view_error);
        hotSearchBanner = getView().findViewById(R.id.tb_keyword);
        footer = getView().findViewById(R.id.cf_footer);
        topLogo = getView().findViewById(R.id.iv_top_logo);
        regionText = getView().findViewById(R.id.tv_station);
        productRecycler = getView().findViewById(R.id.rv_product);
        refreshLayout = getView().findViewById(R.id.srl);
        topLayout = getView().findViewById(R.id.rl_top);
        headerText = getView().findViewById(R.id.tv_header);
        contentLayout = getView().findViewById(R.id.rel_content);
        topContainer = getView().findViewById(R.id.rel_top);
        messageTipView = getView().findViewById(R.id.v_msg_tip);
        stationLayout = getView().findViewById(R.id.lin_station);
        scanIcon = getView().findViewById(R.id.iv_scan);
        schoolCategoryView = getView().findViewById(R.id.rel_school_category);
        getView().findViewById(R.id.lin_types).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassificationActivity.start(getActivity(), null);
                    }
                });
        // Pushes the top bar below the status bar plus the qb_px_32 gap.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.qb_px_32), 0, 0);
        topLayout.setLayoutParams(layoutParams);

        // The background image gets this height, and the content is padded by the same height
        // minus qb_px_30, so the list overlaps the image by that much. Example, if each dimen
        // resolves to its number: status bar 60 gives 60+32+348+36 = 476 for the image and 446 for
        // the padding.
        int headerHeight = BarUtils.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.qb_px_32) + (int) getResources().getDimension(R.dimen.qb_px_348) + (int) getResources().getDimension(R.dimen.qb_px_36);
        ((RelativeLayout.LayoutParams) topImage.getLayoutParams()).height = headerHeight;
        contentLayout.setPadding(0, headerHeight - (int) getResources().getDimension(R.dimen.qb_px_30), 0, 0);

        MainRefreshSchoolHeader mainRefreshHeader = new MainRefreshSchoolHeader(getActivity(), headerText);
        refreshLayout.setRefreshHeader(mainRefreshHeader);
        // The header moves half as far as the finger, refresh triggers at half the header height,
        // and the header can stretch to 1.3 times its height.
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setHeaderTriggerRate(0.5f);
        refreshLayout.setHeaderMaxDragRate(1.3f);

        // The adapter calls this for taps on menu icons; it resolves the tapped module by
        // position.
        itemClickListener = this::onIconClick;
        // Two-column vertical staggered grid. The scroll listener captures this local variable,
        // and the same instance is stored in the field.
        MyStaggeredGridLayoutManager gridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        productAdapter = new MainProductAdapterNew(getActivity(), itemClickListener);
        this.gridLayoutManager = gridLayoutManager;
        productRecycler.setLayoutManager(gridLayoutManager);
        productRecycler.setFocusable(false);
        productRecycler.setAdapter(productAdapter);
        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // All item animations are set to zero duration, so inserts, changes, moves and removals
        // appear at once without animating.
        productRecycler.getItemAnimator().setAddDuration(0);
        productRecycler.getItemAnimator().setChangeDuration(0);
        productRecycler.getItemAnimator().setMoveDuration(0);
        productRecycler.getItemAnimator().setRemoveDuration(0);

        productRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // These arrays hold one position per span, here two. Index 0 is taken as the first
                // visible position and the last element as the last visible one.
                int[] firstIndexs = gridLayoutManager.findFirstVisibleItemPositions(null);
                int[] lastIndexs = gridLayoutManager.findLastVisibleItemPositions(null);
                int firstPosition = firstIndexs[0];
                //首个可见位置大于4时通知标签栏
                if (tabListener != null) {
                    // Example: first visible position 5 shows the sticky tab bar, while 4 or less
                    // hides it.
                    if (firstPosition > 4) {
                        isPastTop = true;
                    } else {
                        isPastTop = false;
                    }
                    tabListener.setStickyVisible(isPastTop);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the adapter learns the visible range. If the video row lies inside
                    // it, for example video at 7 with 3 to 10 visible, its play count is loaded.
                    productAdapter.updateVisibleRange(firstIndexs[0], lastIndexs[lastIndexs.length - 1]);

                    if (productAdapter.getVideoPosition() != -1 && productAdapter.getVideoPosition() <= lastIndexs[lastIndexs.length - 1] && productAdapter.getVideoPosition() >= firstIndexs[0]) {
                        lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                    }

                    // When the list settles with position 0 in view, one count request is made.
                    // loadingMessage is set even when logged out, in which case no request is
                    // sent.
                    if (firstIndexs[0] == 0) {
                        if (loadingMessage) {
                            return;
                        }
                        loadingMessage = true;
                        if (Configs.isLogin.get()) {
                            mainRequester.requestCount();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts, any open header or footer closes and videos outside the
                    // current range are paused.
                    refreshLayout.closeHeaderOrFooter();
                    productAdapter.pauseOutOfRangeVideo(firstIndexs[0], lastIndexs[lastIndexs.length - 1]);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sticky bar is updated before the paging guard, so it still follows scrolling
                // while a page is loading.
                updateStickyCategory(recyclerView);
                //加载更多
                if (loadingMore) {
                    return;
                }
                int[] footerIndexs = gridLayoutManager.findLastVisibleItemPositions(null);
                int totalCount = pageItems.size();
                int lastIndex = footerIndexs[0];
                // Paging triggers when the last visible position is within 8 of the row count.
                // With 40 rows, position 32 gives 40 >= 40 and loads; position 31 gives 39 and
                // does not. lastIndex >= 0 skips the -1 returned when no child is laid out.
                if (lastIndex + 8 >= totalCount && lastIndex >= 0) {
                    loadingMore = true;
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    createLoadingPopup();
                    // pageIndex moves forward before the request. onProductsLoaded rolls it back
                    // if the page fails.
                    pageIndex++;
                    mainRequester.requestProductList(pageIndex);
                }
            }
        });
        //首页菜单
        PageItemBean navMenu = new PageItemBean();
        // The initial menu row is the only row until main data arrives. onMainDataLoaded clears
        // pageItems, and this row goes with it.
        navMenu.type = MainProductAdapterNew.viewTypeModuleList;
        ModuleItemBean buZheng = new ModuleItemBean();
        buZheng.icon = R.mipmap.ic_main_menu_butie;
        buZheng.title = "补贴专区";
        // jumpType -1 makes onIconClick choose the destination by position instead of by
        // configured jump type.
        buZheng.jumpType = -1;
        menuItems.add(buZheng);
        ModuleItemBean local = new ModuleItemBean();
        local.icon = R.mipmap.ic_main_menu_local;
        local.title = "本地商户";
        local.jumpType = -1;
        menuItems.add(local);
        ModuleItemBean recycling = new ModuleItemBean();
        recycling.icon = R.mipmap.ic_main_menu_recycling;
        recycling.title = "旧货回收";
        recycling.jumpType = -1;
        menuItems.add(recycling);
        ModuleItemBean message = new ModuleItemBean();
        message.icon = R.mipmap.ic_main_menu_message;
        message.title = "消息中心";
        message.jumpType = -1;
        menuItems.add(message);
        ModuleItemBean categroy = new ModuleItemBean();
        categroy.icon = R.mipmap.ic_main_menu_classification;
        categroy.title = "商品分类";
        categroy.jumpType = -1;
        menuItems.add(categroy);
        navMenu.list = menuItems;
        pageItems.add(navMenu);
        // pageItems is handed over here. Every later handler mutates this same field and then
        // calls notify on the adapter.
        productAdapter.setData(pageItems);
        bannerClickListener = new BannerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //banner点击事件统一跳转到相应页面
                MainDataBannerBean banner = bannerList.get(position);
                navigateTo(banner.getJumpType(), banner.getLinkUrl(), banner.getName());
            }
        };
        productAdapter.setBannerListener(bannerClickListener);
        moduleClickListener = new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object data) {
                // Position -1 is a separate path: the module's linkUrl goes straight to openLink,
                // with no jump type handling.
                if (position == -1) {
                    ModuleItemBean bean = (ModuleItemBean) data;
                    if (bean != null) {
                        mainRequester.openLink(bean.linkUrl);
                    }

                } else {
                    // jumpType 32 bypasses navigateTo. It jumps with a bean whose first field is
                    // JumpUtils.getLastSegment of the link and whose second is the module title.
                    if (data instanceof ModuleItemBean && ((ModuleItemBean) data).jumpType == 32) {
                        JumpUtils.jumpWithBean(mActivity, ((ModuleItemBean) data).jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(((ModuleItemBean) data).linkUrl), ((ModuleItemBean) data).title, ""));
                        return;
                    }

                    if (!(data instanceof ModuleItemBean)) {
                        return;
                    }
                    ModuleItemBean bean = (ModuleItemBean) data;
                    if (bean == null) {
                        return;
                    }
                    navigateTo(bean.jumpType, bean.linkUrl, bean.title);
                }


            }
        };
        productAdapter.setClickListener(moduleClickListener);
        mainRequester.getProductListResult().observe(MainSchoolFragment.this, productsLoaded -> {
            onProductsLoaded(productsLoaded);
        });
        // The layout's own load-more is disabled, and paging is driven by onScrolled instead, so
        // onLoadMore stays empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //首页下拉刷新
                if (schoolCategoryView.getVisibility() == View.VISIBLE) {
                    schoolCategoryView.setVisibility(View.GONE);
                }
                productAdapter.setRefreshing(true);
                refreshLoading = true;
                loadingMore = true;
                pageIndex = 1;
                mainRequester.requestHomeConfig();
                //重新加载数据
                mainRequester.requestSchoolMainData();
                tabListener.resetTabs();
            }
        });

        mainRequester.getHomeConfigResult().observe(MainSchoolFragment.this, homeConfig -> {
            onHomeConfigLoaded(homeConfig);
        });
        //搜索关键词
        mainRequester.getHotSearchWordsResult().observe(MainSchoolFragment.this, hotSearch -> {
            onHotSearchLoaded(hotSearch);
        });
        mainRequester.getServiceResult().observe(MainSchoolFragment.this, service -> {
            onServiceLoaded(service);
        });
        mainRequester.getCountResult().observe(MainSchoolFragment.this, countResult -> {
            //消息计数
            onMessageCountLoaded(countResult);
        });
        //未读消息数
        lifeRequester.getPlayCount().observe(MainSchoolFragment.this, count -> {
            onUnreadCountLoaded(count);
        });
        // Results of openLink calls, from banner clicks and from navigateTo, are handled by
        // onBannerResult.
        mainRequester.getBannerJumpResult().observe(MainSchoolFragment.this, bannerBean -> {
            onBannerResult(bannerBean);
        });
        mainRequester.getSchoolMainDataResult().observe(MainSchoolFragment.this, mainData -> {
            onMainDataLoaded(mainData);
        });

        // The first load mirrors a refresh. Paging stays blocked until onMainDataLoaded or
        // onProductsLoaded clears loadingMore.
        loadingMore = true;
        mainRequester.requestHomeConfig();
        mainRequester.requestSchoolMainData();
        // The helper reports a visibility flag and a scroll distance, which updateTopBar uses to
        // swap between the large and compact top bars.
        HeaderFooterScrollHelper.attach(refreshLayout, (visible, scrollY) -> {
            updateTopBar(visible, scrollY);
        });
        // Cached words from Configs are shown right away, otherwise a single default word. A
        // successful hot-search result later replaces them.
        List<String> words = new ArrayList<>();
        if (Configs.hotSearchWords.get() != null && !Configs.hotSearchWords.get().isEmpty()) {
            words.addAll(Configs.hotSearchWords.get());
        } else {
            words.add("手机");
        }
        showHotSearchWords(words);
        messenger.output(MainSchoolFragment.this, event -> {
            onEventMessage(event);
        });
    }

    /**
     * The menu is read from the adapter row at getModuleListPosition. A module with jumpType >= 0
     * navigates by its configured type; otherwise positions 0 to 4 go to fixed pages. Example: the
     * fixed entry at index 3 opens MessageActivity, and index 2 posts PageMessage code 39 instead
     * of opening a page.
     */
    private void onIconClick(View view, int position) {
        PageItemBean menu = productAdapter.getItems().get(productAdapter.getModuleListPosition());
        if (menu == null) {
            return;
        }
        ModuleItemBean bean = menu.list.get(position);
        if (bean.jumpType >= 0) {
            //按配置的跳转类型跳转
            navigateTo(bean.jumpType, bean.linkUrl, bean.title);
        } else {
            //跳转到固定页面
            if (position == 0) {
                AllowanceNewActivity.start(getActivity(), null);
            } else if (position == 1) {
                LocalShopActivity.startWithExtras(getActivity(), null);
            } else if (position == 2) {
                messenger.input(new PageMessage(39));
            } else if (position == 3) {
                MessageActivity.start(getActivity(), null);
            } else if (position == 4) {
                ClassificationActivity.start(getActivity(), null);
            }
        }
    }

    //供首页菜单点击监听调用
    public static void dispatchIconClick(MainSchoolFragment fragment, View view, int position) {
        fragment.onIconClick(view, position);
    }

    /**
     * Code 114 carries a Long for the adapter's seekVideo and then reloads the play count. Code 5
     * repeats the initial load without scrolling or resetting tabs. Code 102 navigates like a menu
     * click when its module is non-null. Any other code is ignored.
     */
    private void onEventMessage(PageMessage event) {
        switch (event.code) {
            case 114:
                productAdapter.seekVideo((Long) event.getData());
                lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                break;
            case 5:
                //重新加载数据
                loadingMore = true;
                pageIndex = 1;
                mainRequester.requestHomeConfig();
                mainRequester.requestSchoolMainData();
                break;
            case 102: {
                ModuleItemBean module = (ModuleItemBean) event.getData();
                if (module != null) {
                    navigateTo(module.jumpType, module.linkUrl, module.title);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Appends one product page to pageItems. An empty or missing page appends nothing but still
     * finishes refresh, dismisses the popup and clears loadingMore, so the next scroll can request
     * again. A failed page returns pageIndex to the last page that was loaded.
     */
    private void onProductsLoaded(DataResult<ProductVideoListBean> productsResult) {
        // Both the load-more and refresh states are finished whichever request produced this
        // result.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        refreshLoading = false;
        if (productsResult.getResponseStatus().isSuccess()) {
            // The video row goes before the page's products, and only when a video with a non-zero
            // id is present.
            if (productsResult.getResult() != null && !productsResult.getResult().getProducts().getList().isEmpty()) {
                //创建视频model
                if (productsResult.getResult().getVideo() != null && productsResult.getResult().getVideo().getVideoId() != 0) {
                    ShortVideoItemBean shortVideo = productsResult.getResult().getVideo();
                    PageItemBean shortVideoItem = new PageItemBean();
                    shortVideoItem.type = MainProductAdapterNew.viewTypeVideo;
                    shortVideoItem.itemData = shortVideo;
                    pageItems.add(shortVideoItem);
                }
                //创建商品model
                for (int i = 0; i < productsResult.getResult().getProducts().getList().size(); i++) {
                    ProductItemBean product = productsResult.getResult().getProducts().getList().get(i);
                    PageItemBean productItem = new PageItemBean();
                    productItem.type = MainProductAdapter.viewTypeProduct;
                    productItem.itemData = product;
                    pageItems.add(productItem);
                }
                // The second ad row follows only page 2. Page 1 gets adItem1 in onMainDataLoaded,
                // and page 3 and later get none.
                if (pageIndex == 2) {
                    PageItemBean adItem2 = new PageItemBean();
                    adItem2.type = MainProductAdapter.viewTypeAd;
                    adItem2.itemData = R.mipmap.img_main_ad_2;
                    adItem2.extraData = "华为";
                    pageItems.add(adItem2);
                }
            }
        } else {
            // Example: if page 3 fails, pageIndex returns to 2, so the next trigger requests page
            // 3 again.
            ToastUtils.showShortToast(productsResult.getResponseStatus().getMessage());
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
        productAdapter.notifyDataSetChanged();
        // The error view appears only when the feed has no rows at all, not when a single page
        // comes back empty.
        if (pageItems.isEmpty()) {
            productRecycler.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            productRecycler.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        loadingMore = false;
    }

    /**
     * A failed result still shows a toast and is then read. classificationList is rebuilt only
     * when the second part is present: a recommend entry, then the config's category title (or a
     * default title when there is no config bean), then the server categories. This handler adds
     * no feed row; the category row comes from onMainDataLoaded.
     */
    private void onHomeConfigLoaded(DataResult<Pair<HomeConfigBean, List<ClassificationBean>>> result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }

        //固定分类（推荐、补贴）+ 后台分类数据
        String jiCaiTitle = "";
        if (result.getResult().getFirst() != null) {
            isJiCai = result.getResult().getFirst().isJiCai();
            governmentSubsidyUrl = result.getResult().getFirst().getGovernmentSubsidyH5Url();
            productAdapter.setGovernmentSubsidyUrl(governmentSubsidyUrl);
            productAdapter.setProcureFlag(isJiCai);
            jiCaiTitle = result.getResult().getFirst().getCategoryTitle();
        } else {
            jiCaiTitle = "政府补贴";
        }
        if (result.getResult().getSecond() != null) {
            if (classificationList != null && !classificationList.isEmpty()) {
                classificationList.clear();
            }
            //分类数据
            List<ClassificationBean> categoryList = result.getResult().component2();

            ClassificationBean recommend = new ClassificationBean();
            recommend.setName("推荐");
            // Both fixed entries get an empty id. buildCategoryViews gives indices 0 and 1 their
            // own behaviour, and its generic click handler ignores empty ids.
            recommend.setId("");
            classificationList.add(recommend);

            ClassificationBean gov = new ClassificationBean();
            gov.setName(jiCaiTitle);
            gov.setId("");
            classificationList.add(gov);
            if (categoryList != null) {
                classificationList.addAll(categoryList);
            }
        }
    }

    private void onMainDataLoaded(DataResult<Pair<HomeConfigClassificaitonBean, HomeMainProductBean>> result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Clearing loadingMore here lets scroll paging start once the first screen of data is
        // handled.
        loadingMore = false;
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
        if (result.getResult().getFirst() != null) {
            String categoryTitle;
            if (result.getResult().getFirst() != null && result.getResult().getFirst().getConfigBean() != null) {
                isJiCai = result.getResult().getFirst().getConfigBean().isJiCai();
                governmentSubsidyUrl = result.getResult().getFirst().getConfigBean().getGovernmentSubsidyH5Url();
                productAdapter.setGovernmentSubsidyUrl(governmentSubsidyUrl);
                productAdapter.setProcureFlag(isJiCai);
                categoryTitle = result.getResult().getFirst().getConfigBean().getCategoryTitle();
            } else {
                categoryTitle = "政府补贴";
            }
            // Categories are rebuilt only when both halves of the result are present. The list
            // itself comes from the first half's getClassificationList.
            if (result.getResult().getSecond() != null) {
                if (classificationList != null && !classificationList.isEmpty()) {
                    classificationList.clear();
                }
                //分类数据
                List<ClassificationBean> categoryList = result.getResult().getFirst().getClassificationList();

                ClassificationBean recommend = new ClassificationBean();
                recommend.setName("推荐");
                recommend.setId("");
                classificationList.add(recommend);

                ClassificationBean gov = new ClassificationBean();
                gov.setName(categoryTitle);
                gov.setId("");
                classificationList.add(gov);
                if (categoryList != null) {
                    classificationList.addAll(categoryList);
                }
            }
        }
        if (result.getResult().getSecond() != null) {
            // Rows are rebuilt in a fixed order: top image, icons, scramble, cheap, category,
            // subsidy, clouds, best, newest, activity, banner, basic subsidy, city subsidy, config
            // images, headline, then video, products and the first ad. A section is added only
            // when its data is present.
            pageItems.clear();
            MainDataBean mainData = result.getResult().getSecond().getMainData();
            if (mainData != null) {
                regionText.setText(mainData.getRegion());
            }
            if (mainData != null) {
                messageCount = mainData.getMessageNum();
                if (messageCount > 0) {
                    messageTipView.setVisibility(View.VISIBLE);
                } else {
                    messageTipView.setVisibility(View.GONE);
                }
                if (mainData.getHomeTopResponse() != null) {
                    PageItemBean topItem = new PageItemBean();
                    topItem.type = MainProductAdapterNew.viewTypeAdImg;
                    topItem.itemData = mainData.getHomeTopResponse();
                    pageItems.add(topItem);
                }
                //直播入口数据
                if (mainData.getLiveResponse() != null) {
                    // A viewer id comes from LiveUtils.getViewId(10). A logged-in user supplies
                    // nickname and avatar; otherwise a fixed avatar is used and the viewer id
                    // doubles as the nickname.
                    String viewId = LiveUtils.getViewId(10);
                    String avatar;
                    String nickName;
                    if (Configs.isLogin.get() && Configs.userInfo.get() != null) {
                        nickName = Configs.userInfo.get().getNikeName();
                        avatar = Configs.userInfo.get().getAvatar();
                    } else {
                        avatar = "https://cdn-static.shop.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png";
                        nickName = viewId;
                    }
                    liveJumpBean = new LiveJumpBean(mainData.getLiveResponse().getChannelId(),
                            mainData.getLiveResponse().getAppId(), mainData.getLiveResponse().getAppSecret(),
                            mainData.getLiveResponse().getUserId(), nickName, avatar, viewId);
                    Configs.liveJump.set(liveJumpBean);
                }
                if (mainData.getMobileIconList() != null && !mainData.getMobileIconList().isEmpty()) {
                    iconItems.clear();
                    PageItemBean iconMenu = new PageItemBean();
                    iconMenu.type = MainProductAdapterNew.viewTypeModuleList;
                    for (int i = 0; i < mainData.getMobileIconList().size(); i++) {
                        MainIconBean icon = mainData.getMobileIconList().get(i);
                        ModuleItemBean module = new ModuleItemBean();
                        module.iconUrl = icon.getImage();
                        module.title = icon.getName();
                        module.jumpType = icon.getJumpType();
                        module.linkUrl = icon.getLinkUrl();
                        // Every server icon gets the same message count taken from main data.
                        module.messageNum = messageCount;
                        iconItems.add(module);
                    }
                    iconMenu.list = iconItems;
                    pageItems.add(iconMenu);
                }
                if (mainData.getAlumnusScrambleResponse() != null) {
                    PageItemBean scrambleItem = new PageItemBean();
                    scrambleItem.type = MainProductAdapterNew.viewTypeSchoolRushBuy;
                    scrambleItem.itemData = mainData.getAlumnusScrambleResponse();
                    pageItems.add(scrambleItem);
                }
                if (mainData.getGoodFoodCheapResponse() != null) {
                    PageItemBean goodFoodItem = new PageItemBean();
                    goodFoodItem.type = MainProductAdapterNew.viewTypeSchoolCheap;
                    goodFoodItem.itemData = mainData.getGoodFoodCheapResponse();
                    pageItems.add(goodFoodItem);
                }
                // The row is added only if classificationList has entries at this moment. itemData
                // is assigned the field's list object, so a later rebuild by onHomeConfigLoaded
                // changes what this row shows on its next bind.
                if (classificationList != null && !classificationList.isEmpty()) {
                    PageItemBean categoryItem = new PageItemBean();
                    categoryItem.type = MainProductAdapterNew.viewTypeCategory;
                    categoryItem.itemData = classificationList;
                    pageItems.add(categoryItem);
                }
                if (mainData.getGovernmentSubsidyProductResponse() != null) {
                    PageItemBean subsidyItem = new PageItemBean();
                    subsidyItem.type = MainProductAdapterNew.viewTypeSpecialtySubcure;
                    subsidyItem.itemData = mainData.getGovernmentSubsidyProductResponse();
                    // The subsidy row also carries the local speciality response as extraData.
                    subsidyItem.extraData = mainData.getLocalSpecialityResponse();
                    pageItems.add(subsidyItem);
                }
                if (mainData.getRefreshCloudsResponse() != null) {
                    PageItemBean cloudsItem = new PageItemBean();
                    cloudsItem.type = MainProductAdapterNew.viewTypeRefreshClouds;
                    cloudsItem.itemData = mainData.getRefreshCloudsResponse();
                    pageItems.add(cloudsItem);
                }
                if (mainData.getBestProductResponse() != null) {
                    PageItemBean bestItem = new PageItemBean();
                    bestItem.type = MainProductAdapterNew.viewTypeBestProduct;
                    bestItem.itemData = mainData.getBestProductResponse();
                    pageItems.add(bestItem);
                }
                if (mainData.getNewProductResponse() != null) {
                    PageItemBean newItem = new PageItemBean();
                    newItem.type = MainProductAdapterNew.viewTypeNewestProduct;
                    newItem.itemData = mainData.getNewProductResponse();
                    pageItems.add(newItem);
                }
                if (mainData.getMobileStation() != null) {
                    Log.e("TAG", "load imge: ------->school----->" + mainData.getMobileStation().getBackgroundImg());
                    // The header background comes from the station config, with
                    // R.mipmap.bg_main_top passed as the fallback argument.
                    ImageLoader2.loadImage(topImage, mainData.getMobileStation().getBackgroundImg(), R.mipmap.bg_main_top);
                }
                // The activity row appears only when its product list is non-empty.
                if (mainData.getActivityPage() != null && mainData.getActivityPage().getActivityProductList() != null
                        && !mainData.getActivityPage().getActivityProductList().isEmpty()) {
                    PageItemBean activityItem = new PageItemBean();
                    activityItem.type = MainProductAdapter.viewTypeAction;
                    activityItem.itemData = mainData.getActivityPage();
                    pageItems.add(activityItem);
                }
                if (mainData.getBanner() != null && !mainData.getBanner().isEmpty()) {
                    // Stored so banner clicks can look up the tapped entry by position.
                    bannerList = mainData.getBanner();
                    PageItemBean bannerItem = new PageItemBean();
                    bannerItem.type = MainProductAdapter.viewTypeBanner;
                    MainBannerHolder.BannerData bannerData = new MainBannerHolder.BannerData();
                    bannerData.banners = bannerList;
                    bannerItem.itemData = bannerData;
                    pageItems.add(bannerItem);
                }
                // The basic subsidy row appears only with a non-empty image URL. It copies jump
                // type and image size but no link URL.
                if (mainData.getMobileStation() != null
                        && !TextUtils.isEmpty(mainData.getMobileStation().getBasicSubsidyImg())) {
                    PageItemBean basicSubsidyItem = new PageItemBean();
                    basicSubsidyItem.type = MainProductAdapter.viewTypeReceive;
                    ModuleItemBean module = new ModuleItemBean();
                    module.iconUrl = mainData.getMobileStation().getBasicSubsidyImg();
                    module.jumpType = mainData.getMobileStation().getBasicSubsidyJumpType();
                    module.imgWidth = mainData.getMobileStation().getBasicSubsidyImgWidth();
                    module.imgHeight = mainData.getMobileStation().getBasicSubsidyImgHeight();
                    basicSubsidyItem.itemData = module;
                    pageItems.add(basicSubsidyItem);
                }
                if (mainData.getCitySubsidy() != null && !TextUtils.isEmpty(mainData.getCitySubsidy().getCityCoverImg())) {
                    PageItemBean citySubsidyItem = new PageItemBean();
                    citySubsidyItem.type = MainProductAdapter.viewTypeCitySubsidy;
                    citySubsidyItem.itemData = mainData.getCitySubsidy();
                    pageItems.add(citySubsidyItem);
                }
                // One image row per config entry, in the order the server sent them.
                if (mainData.getIndexConfigResponses() != null && !mainData.getIndexConfigResponses().isEmpty()) {
                    for (int i = 0; i < mainData.getIndexConfigResponses().size(); i++) {
                        RecomCategoryBean recomCategory = mainData.getIndexConfigResponses().get(i);
                        PageItemBean recomItem = new PageItemBean();
                        recomItem.type = MainProductAdapterNew.viewTypeImg;
                        ModuleItemBean module = new ModuleItemBean();
                        module.iconUrl = recomCategory.getImgUrl();
                        module.jumpType = recomCategory.getJumpType();
                        module.linkUrl = recomCategory.getLinkUrl();
                        module.title = recomCategory.getName();
                        module.imgHeight = recomCategory.getImgHeight();
                        module.imgWidth = recomCategory.getImgWidth();
                        recomItem.itemData = module;
                        pageItems.add(recomItem);
                    }
                }
                if (mainData.getHeadline() != null && !mainData.getHeadline().isEmpty()) {
                    PageItemBean headlineItem = new PageItemBean();
                    headlineItem.type = MainProductAdapter.viewTypeHeadLine;
                    MainHeadLineHolder.HeadLineData headlineData = new MainHeadLineHolder.HeadLineData();
                    headlineData.items = mainData.getHeadline();
                    headlineItem.itemData = headlineData;
                    pageItems.add(headlineItem);
                }
            }
            ProductVideoListBean productData = result.getResult().getSecond().getProductData();
            if (productData != null) {
                //创建视频model
                if (productData.getVideo() != null && productData.getVideo().getVideoId() != 0) {
                    ShortVideoItemBean shortVideo = productData.getVideo();
                    PageItemBean shortVideoItem = new PageItemBean();
                    shortVideoItem.type = MainProductAdapterNew.viewTypeVideo;
                    shortVideoItem.itemData = shortVideo;
                    pageItems.add(shortVideoItem);
                }
                //创建商品model
                for (int i = 0; i < productData.getProducts().getList().size(); i++) {
                    ProductItemBean product = productData.getProducts().getList().get(i);
                    PageItemBean productItem = new PageItemBean();
                    productItem.type = MainProductAdapter.viewTypeProduct;
                    productItem.itemData = product;
                    pageItems.add(productItem);
                }
                // The first ad row is appended after page 1 whenever productData exists, even if
                // its product list is empty.
                PageItemBean adItem1 = new PageItemBean();
                adItem1.type = MainProductAdapter.viewTypeAd;
                adItem1.itemData = R.mipmap.img_main_ad_1;
                adItem1.extraData = "美的";
                pageItems.add(adItem1);
            }
            // The rows were rebuilt above, with or without product data.
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a successful, non-empty word list replaces the banner. It is also cached in Configs so
     * the next view creation can show it at once.
     */
    private void onHotSearchLoaded(DataResult<List<String>> result) {
        if (result.getResponseStatus().isSuccess()) {
            List<String> words = result.getResult();
            if (words != null && !words.isEmpty()) {
                //展示热词
                Configs.hotSearchWords.set(words);
                showHotSearchWords(words);
            }
        }
    }

    /**
     * loadingMessage is cleared on any result. On success, row 0's modules are scanned for
     * jumpType 14; the first match gets the count, only row 0 is rebound, and the tip dot is left
     * as is. With no match the dot is shown whatever the count, and without a module list in row 0
     * it is hidden.
     */
    private void onMessageCountLoaded(DataResult<Integer> countResult) {
        loadingMessage = false;
        if (countResult.getResponseStatus().isSuccess()) {
            if (pageItems == null || pageItems.size() <= 0 || pageItems.get(0).list == null || pageItems.get(0).list.size() <= 0) {
                messageTipView.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < pageItems.get(0).list.size(); i++) {
                    if (pageItems.get(0).list.get(i).jumpType == 14) {
                        pageItems.get(0).list.get(i).messageNum = countResult.getResult();
                        productAdapter.notifyItemChanged(0);
                        return;
                    }
                }
                messageTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onUnreadCountLoaded(DataResult<Integer> count) {
        if (count.getResponseStatus().isSuccess()) {
            // The integer result is passed straight to the adapter's playVideo.
            productAdapter.playVideo(count.getResult());
        }
    }

    /**
     * Handles openLink results by jumping with the returned bean's type, link and name; a failure
     * shows the message as a toast.
     */
    private void onBannerResult(DataResult<MainDataBannerBean> bannerBean) {
        if (bannerBean.getResponseStatus().isSuccess()) {
            MainDataBannerBean bean = bannerBean.getResult();
            if (bean != null) {
                JumpUtils.jumpByType(getActivity(), bean.getJumpType(), bean.getLinkUrl(), bean.getName());
            }
        } else {
            ToastUtils.showShortToast(bannerBean.getResponseStatus().getMessage());
        }
    }

    public final void updateStickyCategory(RecyclerView recyclerView) {
        //每次滚动时根据首个可见项是否为分类标签，切换顶部标签栏的显示
        int firstChildPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        if (firstChildPos == RecyclerView.NO_POSITION) {
            //列表为空
            return;
        }
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        Log.e("TAG", "scrollAction: ------->" + layoutManager.getItemViewType(recyclerView.getChildAt(0)));
        if (layoutManager.getItemViewType(recyclerView.getChildAt(0)) != MainProductAdapterNew.viewTypeCategory) {
            // If the top child is not the category row, action is taken only when the bar is
            // showing and the list is back at or above the recorded row. Example: category at 4;
            // top child at 3 means 3 <= 4, so the in-list row is restored and the bar is hidden.
            if (stickyPosition == -1 || firstChildPos > stickyPosition || schoolCategoryView.getVisibility() != View.VISIBLE) {
                return;
            } else {
                //回到标签位置以上时，恢复列表中的标签并隐藏顶部标签栏
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    if (layoutManager.getItemViewType(recyclerView.getChildAt(i)) == MainProductAdapterNew.viewTypeCategory) {
                        recyclerView.getChildAt(i).setVisibility(View.VISIBLE);
                        schoolCategoryView.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        } else {
            //是标签，只需要更新顶部的标签栏
            if (schoolCategoryView.getVisibility() == View.VISIBLE) {
                return;
            }
            if (layoutManager.getItemViewType(recyclerView.getChildAt(0)) == MainProductAdapterNew.viewTypeCategory) {
                // Remembers where the category row sat when it reached the top, which the restore
                // branch compares against.
                stickyPosition = firstChildPos;
            }
            // INVISIBLE keeps the row's space, so rows below do not shift while the bar stands in
            // for it.
            recyclerView.getChildAt(0).setVisibility(View.INVISIBLE);
            // The bar is built from the category row's own data, which is the classificationList
            // object assigned in onMainDataLoaded.
            buildCategoryViews((List<ClassificationBean>) productAdapter.getItems().get(firstChildPos).itemData);
            //显示顶部标签栏
            schoolCategoryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the helper's flag is true, the compact bar replaces the large header past 40 and this
     * branch never switches back. Otherwise the threshold is 100 in both directions: with the flag
     * false, 80 shows the large header and 120 shows the compact bar.
     */
    private void updateTopBar(boolean mScrolledToTop, int scrollDistance) {
        //根据滚动距离切换顶部栏与顶部背景图
        if (mScrolledToTop) {
            if (scrollDistance > 40) {
                topContainer.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
            }
        } else {
            if (scrollDistance > 100) {
                topContainer.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
            } else {
                topContainer.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                topImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTabListener(CategoryTabListener listener) {
        tabListener = listener;
    }

    /**
     * Jump types handled by switching main tabs rather than opening a page. Both 2 and 13 select
     * tab 1.
     */
    public int[] jumpTypes = {1, 2, 3, 4, 5, 13};

    //点击跳转链接 主要用在首页
    public final void navigateTo(int jumpType, String linkUrl, String title) {
        boolean tabJump = false;
        for (int tabType : jumpTypes) {
            if (tabType == jumpType) {
                tabJump = true;
            }
        }
        if (tabJump && tabListener != null) {
            //tab跳转
            switch (jumpType) {
                case 1:
                    tabListener.selectTab(null, 0);
                    break;
                case 2:
                case 13:
                    tabListener.selectTab(null, 1);
                    break;
                case 3:
                    tabListener.selectTab(null, 2);
                    break;
                case 4:
                    tabListener.selectTab(null, 3);
                    break;
                case 5:
                    tabListener.selectTab(null, 4);
                    break;
                default:
                    break;
            }
        } else {
            if (jumpType == 0 && (linkUrl.contains("live/live?channelId=") || linkUrl.contains("/applyIndex?activNo="))) {
                //直播或报名链接
                mainRequester.openLink(linkUrl);
            } else {
                //当成跳转转链接处理
                JumpUtils.jumpByType(getActivity(), jumpType, linkUrl, title);
            }
        }
    }

    /**
     * Programmatic refresh that also scrolls to the top and hides the sticky tab. Unlike the swipe
     * refresh it leaves loadingMore unchanged. tabListener must be set before this is called.
     */
    public void refreshData() {
        if (schoolCategoryView.getVisibility() == View.VISIBLE) {
            schoolCategoryView.setVisibility(View.GONE);
        }
        productAdapter.setRefreshing(true);
        productRecycler.scrollToPosition(0);
        tabListener.setStickyVisible(false);
        refreshLoading = true;
        pageIndex = 1;
        mainRequester.requestHomeConfig();
        mainRequester.requestSchoolMainData();
        tabListener.resetTabs();
    }

    /**
     * Does nothing while mainRequester is null. Otherwise it reloads the config and main data with
     * paging blocked.
     */
    public void reloadData() {
        if (mainRequester != null) {
            loadingMore = true;
            mainRequester.requestHomeConfig();
            mainRequester.requestSchoolMainData();
        }
    }

    /**
     * On success, the customer service H5 URL is stored in Configs.customerService; on failure
     * nothing changes.
     */
    public static void onServiceLoaded(DataResult<ServiceBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            Configs.customerService.set(result.getResult().getConsumerH5Url());
        }
    }

    //展示搜索关键词
    public final void showHotSearchWords(List<String> hotWords) {
        if (!hotSearchWords.isEmpty()) {
            hotSearchWords.clear();
        }
        hotSearchWords.addAll(hotWords);
        hotSearchAdapter = new HotSearchBannerAdapter(getActivity(), R.layout.item_hot_search_banner, hotWords);
        hotSearchBanner.setAdapter(hotSearchAdapter);
    }

    /**
     * The categories last rendered in the sticky bar. Tab click handlers look entries up here by
     * the index stored as each view's tag.
     */
    public List<ClassificationBean> categoryItems = new ArrayList<>();


    /**
     * The container and categoryItems are cleared, then one tab is inflated per category. Index 0
     * gets the indicator and no click handler. Index 1 opens governmentSubsidyUrl in a web view
     * when it is non-empty. Later tabs open ClassificationActivity with their id when the id is
     * non-empty. Each label's text is read from classificationList at the same index.
     */
    public final View buildCategoryViews(List<ClassificationBean> categories) {
        LinearLayout container = schoolCategoryView.findViewById(R.id.lin_category_school);
        schoolCategoryView.setPadding((int) getResources().getDimension(R.dimen.qb_px_8), 0, 0, 0);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (!categoryItems.isEmpty()) {
            categoryItems.clear();
        }
        categoryItems.addAll(categories);
        for (int i = 0; i < categories.size(); i++) {

            View v = getActivity().getLayoutInflater().inflate(R.layout.view_recomm_category, null, false);
            TextView textView = v.findViewById(R.id.tv_title);

            if (i == 0) {
                textView.setTextColor(getContext().getColor(R.color.color_333333));
                // px2sp(40) gives every tab the same text size. The tabs differ only in colour and
                // indicator.
                textView.setTextSize(DisplayUtils.px2sp(40));
                View indicateView = v.findViewById(R.id.v_indicator);
                indicateView.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                textView.setTextColor(getContext().getColor(R.color.color_0082e6));
                textView.setTextSize(DisplayUtils.px2sp(40));
                View indicateView = v.findViewById(R.id.v_indicator);
                indicateView.setVisibility(View.INVISIBLE);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(governmentSubsidyUrl)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_url", governmentSubsidyUrl);
                            intent.putExtra("intent_url_title", "");
                            WebviewActivity.startActivity(getActivity(), intent);
                        }
                    }
                });
            } else {
                textView.setTextColor(getContext().getColor(R.color.color_333333));
                textView.setTextSize(DisplayUtils.px2sp(40));
                View indicateView = v.findViewById(R.id.v_indicator);
                indicateView.setVisibility(View.INVISIBLE);
                // The index stored as the tag lets the click handler find its category in
                // categoryItems.
                v.setTag(i);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassificationBean classification = categoryItems.get((int) v.getTag());
                        if (classification != null) {
                            if (!TextUtils.isEmpty(classification.getId())) {
                                Intent intent = new Intent();
                                intent.putExtra("intent_key", classification.getId());
                                ClassificationActivity.start(getActivity(), intent);
                            }
                        }
                    }
                });
            }
            textView.setText(classificationList.get(i).getName());
            container.addView(v);
        }
        return null;
    }

    //显示加载提示
    public final void createLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("")
                .show();
    }
}
