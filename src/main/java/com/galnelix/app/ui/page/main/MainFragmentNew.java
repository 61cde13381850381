/*
 * Builds and runs a home feed page in a two-column staggered list, whose rows are `PageItemBean`
 * entries in `pageItems`. That same list is handed to `MainProductAdapterNew`, so changing
 * `pageItems` and then notifying the adapter is how the screen updates. A main-data response
 * clears and rebuilds the top rows, then asks for product page 1. Each product page response
 * appends a video row, product rows and an ad row after them. Refresh reloads main data, load-more
 * moves `pageNum` forward, and scroll callbacks drive the collapsing top bar, video play and
 * pause, and message-count refresh. Taps on menus, banners and modules all end in `handleJump`,
 * which either switches a tab through `tabListener` or hands off to `JumpUtils`.
 */
package com.galnelix.app.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.kunminx.architecture.utils.NetworkUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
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
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity;
import com.galnelix.app.ui.page.classification.ClassificationActivity;
import com.galnelix.app.ui.page.localshop.LocalShopActivity;
import com.galnelix.app.ui.page.main.adapter.MainBannerHolder;
import com.galnelix.app.ui.page.main.adapter.MainHeadLineHolder;
import com.galnelix.app.ui.page.main.adapter.MainMenuAdapter;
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

import banner.BannerClickListener;
import listener.CategoryTabListener;
import listener.HeaderFooterScrollHelper;
import banner.ItemClickListener;

import banner.HotSearchBannerAdapter;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;

public class MainFragmentNew extends BaseFragment {
    // 热门搜索
    public SearchRequester searchRequester;

    /**
     * Auto-play starts in `onStart` and stops in `onStop`. Its current position is used as an
     * index into `hotSearchKeywords` when the search bar is tapped.
     */
    public TextBanner keywordBanner;

    /**
     * Replaced by a new instance on every `bindHotSearch` call.
     */
    public HotSearchBannerAdapter hotSearchAdapter;

    /**
     * Holds the keywords now shown by `keywordBanner`, so `onSearchClick` can look up the keyword
     * at the banner's current position.
     */
    public List<String> hotSearchKeywords = new ArrayList<>();

    /**
     * The station and slogan images are sized and loaded from the main-data response.
     * `lastBgImage` is shown only while the top bar is collapsed in `onScrollOffsetChanged`.
     */
    public ImageView stationImage, sloganImage, lastBgImage;

    public View stationLine;

    public AppCompatImageView topImage;


    public RecyclerView productList;

    public SmartRefreshLayout refreshLayout;

    public AppCompatTextView headerText;


    public BasePopupView loadingPopup;

    /**
     * Obtained in `initViewModel` and bound into the layout by `getDataBindingConfig`.
     */
    public MainStates states;

    /**
     * Application-scoped, so messages posted from other pages reach this fragment through
     * `onEventReceived`. The menu also posts type 39 through it.
     */
    public PageMessenger messenger;


    // 首页
    public MainPageRequester mainPageRequester;

    // 播放量
    public LifeRequester lifeRequester;

    /**
     * Its data is the very `pageItems` list passed in `setData`. Every change to `pageItems` must
     * therefore be followed by a notify call on this adapter.
     */
    public MainProductAdapterNew productAdapter;

    public MainMenuAdapter menuAdapter;

    /**
     * Five built-in menu entries, all with `jumpType` -1, added once in `onViewCreated`. Their
     * order must match the position switch in `handleMenuClick`.
     */
    public List<ModuleItemBean> menuItems = new ArrayList<>();

    /**
     * Rebuilt from the server icon list on each main-data load. It is also the `list` of the icon
     * row, so edits made through `pageItems.get(0).list` change this same list.
     */
    public List<ModuleItemBean> iconItems = new ArrayList<>();

    /**
     * The rows of the feed, in display order. Main-data rows come first and product-page rows are
     * appended after them.
     */
    public List<PageItemBean> pageItems = new ArrayList<>();

    public MyStaggeredGridLayoutManager layoutManager;

    /**
     * May be null. `handleJump` and the scroll listener check for that before calling it.
     */
    public CategoryTabListener tabListener;

    /**
     * Product page being requested: reset to 1 by each main-data load, raised by load-more, and
     * lowered again when a page after the first fails.
     */
    public int pageNum = 1;
    /**
     * Copied into every icon item when main data arrives.
     */
    public int messageNum;

    /**
     * Set to true when the first visible position is greater than 4, for example position 5;
     * positions 0 to 4 give false.
     */
    public boolean scrolledPastTop = false;

    public ErrorView errorView;

    /**
     * Set when a pull-to-refresh starts and cleared when a product-page response arrives.
     */
    public boolean loadingMore = false;

    /**
     * Prevents a second `requestCount` while one is still pending; `onMessageNumLoaded` clears it.
     */
    public boolean messageNumLoading;

    public ClassicsFooter footer;

    // 首页轮播和banner
    public List<MainDataBannerBean> banners;

    public List<MainCouponBean> coupons;

    // 顶部区域
    public RelativeLayout topBar;

    public LinearLayout stationLayout;

    public RelativeLayout topLayout;

    public RelativeLayout contentLayout;

    /**
     * Passed to the adapter's constructor; taps go to `handleMenuClick` with the tapped position
     * inside the first row's list.
     */
    public RecyclerViewItemClickListener itemClickListener = (view, position) -> handleMenuClick(view, position);

    /**
     * Looks up the tapped banner by position in `banners` and follows its jump type, link and
     * name.
     */
    public BannerClickListener bannerClickListener = new BannerClickListener() {
        @Override
        public void onBannerClick(View view, int position) {
            MainDataBannerBean banner = banners.get(position);
            handleJump(banner.getJumpType(), banner.getLinkUrl(), banner.getName());

        }
    };

    /**
     * Ignores items that are not `ModuleItemBean`; others jump using their own type, link and
     * title.
     */
    public ItemClickListener moduleClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object item) {
            if (item instanceof ModuleItemBean) {
                ModuleItemBean bean = (ModuleItemBean) item;
                if (bean != null) {
                    handleJump(bean.jumpType, bean.linkUrl, bean.title);
                }
            }
        }
    };

    /**
     * Jump types that `handleJump` turns into tab switches rather than page launches, as long as
     * `tabListener` is set.
     */
    public int[] nativeJumpTypes = {1, 2, 3, 4, 5, 13};

    /**
     * Reads row 0 of the adapter and takes the tapped entry from its list. A `jumpType` of 0 or
     * more goes through `handleJump`; a negative one, as on every built-in menu entry, is routed
     * by position. Position 0 opens the allowance page, 1 the local shop, 2 posts
     * `PageMessage(39)`, 3 opens messages and 4 opens classification. Other positions do nothing,
     * so a negative-type entry at position 5 has no effect.
     */
    private void handleMenuClick(View v, int position) {
        PageItemBean bean = productAdapter.getItems().get(0);
        ModuleItemBean moduleItemBean = bean.list.get(position);
        int jumpType = moduleItemBean.jumpType;
        if (jumpType >= 0) {
            handleJump(moduleItemBean.jumpType, moduleItemBean.linkUrl, moduleItemBean.title);
        } else {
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

    /**
     * Turns the main-data response into rows and appends them in a fixed order: icons, activity,
     * banner, basic subsidy, city subsidy, one row per index config, then headline. Whether the
     * result is present or not, it ends by resetting `pageNum` and asking for product page 1. With
     * a null result `pageItems` stays empty until that page arrives.
     */
    private void onMainDataLoaded(DataResult data) {

        // This also drops the built-in menu row added in `onViewCreated` and every product row
        // from earlier pages, so a refresh always rebuilds the whole feed.
        pageItems.clear();
        if (data.getResult() != null) {
            messageNum = ((MainDataBean) data.getResult()).getMessageNum();

            // 顶部模块
            if (((MainDataBean) data.getResult()).getHomeTopResponse() != null) {
                PageItemBean topAdapter = new PageItemBean();
                topAdapter.type = MainProductAdapterNew.viewTypeAdImg;
                topAdapter.itemData = ((MainDataBean) data.getResult()).getHomeTopResponse();
            }


            if (((MainDataBean) data.getResult()).getMobileIconList() != null && !((MainDataBean) data.getResult()).getMobileIconList().isEmpty()) {
                // Cleared first so that repeated refreshes do not pile up duplicate icons.
                iconItems.clear();
                PageItemBean iconAdapter = new PageItemBean();
                iconAdapter.type = MainProductAdapterNew.viewTypeModuleList;
                for (int i = 0; i < ((MainDataBean) data.getResult()).getMobileIconList().size(); i++) {
                    ModuleItemBean moduleItemBean = new ModuleItemBean();
                    moduleItemBean.iconUrl = ((MainDataBean) data.getResult()).getMobileIconList().get(i).getImage();
                    moduleItemBean.title = ((MainDataBean) data.getResult()).getMobileIconList().get(i).getName();
                    moduleItemBean.jumpType = ((MainDataBean) data.getResult()).getMobileIconList().get(i).getJumpType();
                    moduleItemBean.linkUrl = ((MainDataBean) data.getResult()).getMobileIconList().get(i).getLinkUrl();
                    moduleItemBean.messageNum = messageNum;
                    iconItems.add(moduleItemBean);
                }

                // oppo 渠道包首个图标改为补贴专区
                if (TextUtils.equals("yingyongbao", "oppo")) {
                    iconItems.get(0).jumpType = 11;
                    iconItems.get(0).title = "补贴专区";
                    iconItems.get(0).icon = R.mipmap.ic_main_menu_butie;
                }
                iconAdapter.list = iconItems;

                // The icon row is appended first after the clear, so it becomes row 0 when
                // present, which is the row `handleMenuClick` and `onMessageNumLoaded` read.
                pageItems.add(iconAdapter); // 设置首页-icons
            }

            // 政补专区
            if (((MainDataBean) data.getResult()).getGovernmentSubsidyProductResponse() != null) {
                PageItemBean allowAdapter = new PageItemBean();
                allowAdapter.type = MainProductAdapterNew.viewTypeSpecialtySubcure;
                allowAdapter.itemData = ((MainDataBean) data.getResult()).getGovernmentSubsidyProductResponse();
                allowAdapter.extraData = ((MainDataBean) data.getResult()).getLocalSpecialityResponse();
            }

            //拼单返利
            if (((MainDataBean) data.getResult()).getGroupBuyingProductResponse() != null) {
                PageItemBean allisGroupAdapter = new PageItemBean();
                allisGroupAdapter.type = MainProductAdapterNew.viewTypeProcure;
                allisGroupAdapter.itemData = ((MainDataBean) data.getResult()).getGroupBuyingProductResponse();
            }

            if (((MainDataBean) data.getResult()).getNewProductResponse() != null) {
                PageItemBean productAdapter = new PageItemBean();
                productAdapter.type = MainProductAdapterNew.viewTypeNewestProduct;
                productAdapter.itemData = ((MainDataBean) data.getResult()).getNewProductResponse();
            }


            // Three cases for the top area. With no station image, the station image, slogan image
            // and divider line are all hidden. With a station image but no slogan image, the line
            // and slogan are hidden and only the station image loads. When both images are
            // present, both are sized from the server dimensions and both load.
            if (((MainDataBean) data.getResult()).getMobileStation() != null) {
                ImageLoader2.loadWithPlaceholder(topImage, ((MainDataBean) data.getResult()).getMobileStation().getBackgroundImg(), R.mipmap.bg_main_top);
                if (TextUtils.isEmpty(((MainDataBean) data.getResult()).getMobileStation().getStationImg())) {
                    stationImage.setVisibility(View.INVISIBLE);
                    sloganImage.setVisibility(View.INVISIBLE);
                    stationLine.setVisibility(View.INVISIBLE);
                } else {
                    if (TextUtils.isEmpty(((MainDataBean) data.getResult()).getMobileStation().getSloganImg())) {
                        stationLine.setVisibility(View.INVISIBLE);
                        sloganImage.setVisibility(View.INVISIBLE);
                        ImageLoader2.load(stationImage, ((MainDataBean) data.getResult()).getMobileStation().getStationImg());
                    } else {
                        LinearLayout.LayoutParams llps = (LinearLayout.LayoutParams) stationImage.getLayoutParams();
                        // Server sizes are scaled by 0.85 before the dp conversion; for example a
                        // width of 200 becomes 170 dp. Only the scaled width is tested for zero;
                        // when it is zero, fixed 127 by 31 dp are used.
                        float stw = (float) (((MainDataBean) data.getResult()).getMobileStation().getStationImgWidth() * 0.85);
                        float sth = (float) (((MainDataBean) data.getResult()).getMobileStation().getStationImgHeight() * 0.85);
                        if (stw == 0) {
                            llps.width = DisplayUtils.dp2px(127);
                            llps.height = DisplayUtils.dp2px(31);
                        } else {
                            llps.width = DisplayUtils.dp2px(stw);
                            llps.height = DisplayUtils.dp2px(sth);
                        }
                        LinearLayout.LayoutParams sllps = (LinearLayout.LayoutParams) sloganImage.getLayoutParams();
                        // Same rule for the slogan: a width of 80 becomes 68 dp, and a zero width
                        // falls back to 66 by 31 dp.
                        float slw = (float) (((MainDataBean) data.getResult()).getMobileStation().getSloganImgWidth() * 0.85);
                        float slh = (float) (((MainDataBean) data.getResult()).getMobileStation().getSloganImgHeight() * 0.85);
                        if (slw == 0) {
                            sllps.width = DisplayUtils.dp2px(66);
                            sllps.height = DisplayUtils.dp2px(31);
                        } else {
                            sllps.width = DisplayUtils.dp2px(slw);
                            sllps.height = DisplayUtils.dp2px(slh);
                        }
                        ImageLoader2.load(stationImage, ((MainDataBean) data.getResult()).getMobileStation().getStationImg());
                        ImageLoader2.load(sloganImage, ((MainDataBean) data.getResult()).getMobileStation().getSloganImg());
                    }
                }


            }

            // 首页-日常活动
            if (((MainDataBean) data.getResult()).getActivityPage() != null
                    && ((MainDataBean) data.getResult()).getActivityPage().getActivityProductList() != null
                    && !((MainDataBean) data.getResult()).getActivityPage().getActivityProductList().isEmpty()) {
                PageItemBean rcmCategoryAdapter = new PageItemBean();
                rcmCategoryAdapter.type = MainProductAdapter.viewTypeAction;
                rcmCategoryAdapter.itemData = ((MainDataBean) data.getResult()).getActivityPage();
                pageItems.add(rcmCategoryAdapter);
            }


            // 设置首页-banner
            if (((MainDataBean) data.getResult()).getBanner() != null && !((MainDataBean) data.getResult()).getBanner().isEmpty()) {

                // Kept in the field so that `bannerClickListener` can map a tapped position back
                // to its banner.
                banners = ((MainDataBean) data.getResult()).getBanner();
                PageItemBean bannerAdapter = new PageItemBean();
                bannerAdapter.type = MainProductAdapter.viewTypeBanner;
                MainBannerHolder.BannerData bannerData = new MainBannerHolder.BannerData();
                bannerData.banners = banners;
                bannerAdapter.itemData = bannerData;
                pageItems.add(bannerAdapter);
            }


            // 基础补贴 图
            if (((MainDataBean) data.getResult()).getMobileStation() != null && !TextUtils.isEmpty(((MainDataBean) data.getResult()).getMobileStation().getBasicSubsidyImg())) {
                // The row carries image, jump type and size but no link, so a tap on it passes a
                // null link to `handleJump`.
                PageItemBean basicAdapter = new PageItemBean();
                basicAdapter.type = MainProductAdapter.viewTypeReceive;
                ModuleItemBean moduleItemBean = new ModuleItemBean();
                moduleItemBean.iconUrl = ((MainDataBean) data.getResult()).getMobileStation().getBasicSubsidyImg();
                moduleItemBean.jumpType = ((MainDataBean) data.getResult()).getMobileStation().getBasicSubsidyJumpType();
                moduleItemBean.imgWidth = ((MainDataBean) data.getResult()).getMobileStation().getBasicSubsidyImgWidth();
                moduleItemBean.imgHeight = ((MainDataBean) data.getResult()).getMobileStation().getBasicSubsidyImgHeight();
                basicAdapter.itemData = moduleItemBean;
                pageItems.add(basicAdapter);
            }


            // 城市补贴
            if (((MainDataBean) data.getResult()).getCitySubsidy() != null) {
                PageItemBean cityAdapter = new PageItemBean();
                cityAdapter.type = MainProductAdapter.viewTypeCitySubsidy;
                cityAdapter.itemData = ((MainDataBean) data.getResult()).getCitySubsidy();
                pageItems.add(cityAdapter);
            }

            // 推荐分类
            if (((MainDataBean) data.getResult()).getIndexConfigResponses() != null && !((MainDataBean) data.getResult()).getIndexConfigResponses().isEmpty()) {
                // Each index-config entry becomes its own row, and so its own cell in the
                // staggered grid.
                for (int i = 0; i < ((MainDataBean) data.getResult()).getIndexConfigResponses().size(); i++) {
                    PageItemBean rcmCategoryAdapter = new PageItemBean();
                    rcmCategoryAdapter.type = MainProductAdapterNew.viewTypeImg;
                    ModuleItemBean moduleItemBean = new ModuleItemBean();
                    moduleItemBean.iconUrl = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getImgUrl();
                    moduleItemBean.jumpType = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getJumpType();
                    moduleItemBean.linkUrl = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getLinkUrl();
                    moduleItemBean.title = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getName();
                    moduleItemBean.imgHeight = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getImgHeight();
                    moduleItemBean.imgWidth = ((MainDataBean) data.getResult()).getIndexConfigResponses().get(i).getImgWidth();
                    rcmCategoryAdapter.itemData = moduleItemBean;
                    pageItems.add(rcmCategoryAdapter);
                }
            }


            // 设置首页-头条
            if (((MainDataBean) data.getResult()).getHeadline() != null && !((MainDataBean) data.getResult()).getHeadline().isEmpty()) {
                PageItemBean headAdapter = new PageItemBean();
                headAdapter.type = MainProductAdapter.viewTypeHeadLine;
                MainHeadLineHolder.HeadLineData headLineData = new MainHeadLineHolder.HeadLineData();
                headLineData.items = ((MainDataBean) data.getResult()).getHeadline();
                headAdapter.itemData = headLineData;
                pageItems.add(headAdapter);
            }

        }

        // Product rows are appended after the rows built above, so page 1 is asked for only once
        // the main rows are in place.
        pageNum = 1;
        mainPageRequester.requestProductList(pageNum);

    }

    /**
     * Both the refresh and the load-more indicators are finished and any loading popup is
     * dismissed, whatever started the request. On failure a toast is shown, and for pages after
     * the first `pageNum` is stepped back. For example, a failed page 3 sets it to 2, so the next
     * load-more asks for 3 again.
     */
    private void onProductVideoLoaded(DataResult data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingMore = false;
        if (!data.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(data.getResponseStatus().getMessage());
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        } else {
            if (data.getResult() != null) {
                // Rows are added only when the product list is non-empty, so an empty page adds
                // neither a video row nor an ad row.
                if (!((ProductVideoListBean) data.getResult()).getProducts().getList().isEmpty()) {

                    // 首页-视频
                    if (((ProductVideoListBean) data.getResult()).getVideo() != null && ((ProductVideoListBean) data.getResult()).getVideo().getVideoId() != 0) {
                        ShortVideoItemBean videoItemBean = ((ProductVideoListBean) data.getResult()).getVideo();
                        PageItemBean videoAdapter = new PageItemBean();
                        videoAdapter.type = MainProductAdapterNew.viewTypeVideo;
                        videoAdapter.itemData = videoItemBean;
                        pageItems.add(videoAdapter); // 设置首页-短视频
                    }

                    for (int i = 0; i < ((ProductVideoListBean) data.getResult()).getProducts().getList().size(); i++) {
                        ProductItemBean productItemBean = ((ProductVideoListBean) data.getResult()).getProducts().getList().get(i);
                        PageItemBean productAdapter = new PageItemBean();
                        productAdapter.type = MainProductAdapter.viewTypeProduct;
                        productAdapter.itemData = productItemBean;
                        pageItems.add(productAdapter); // 设置首页-推荐商品
                    }

                    // 首页-广告位，前两页各追加一条
                    if (pageNum == 1) {
                        PageItemBean adAdapter = new PageItemBean();
                        adAdapter.type = MainProductAdapter.viewTypeAd;
                        adAdapter.itemData = R.mipmap.img_main_ad_1;
                        adAdapter.extraData = "美的";
                        pageItems.add(adAdapter);
                    } else if (pageNum == 2) {
                        PageItemBean adAdapter = new PageItemBean();
                        adAdapter.type = MainProductAdapter.viewTypeAd;
                        adAdapter.itemData = R.mipmap.img_main_ad_2;
                        adAdapter.extraData = "华为";
                        pageItems.add(adAdapter);
                    }
                }

            }
        }
        // A full notify is issued on every outcome. The error view then replaces the list only
        // when `pageItems` ended up empty, for example after a null main result followed by a
        // failed page 1.
        productAdapter.notifyDataSetChanged();

        if (pageItems.isEmpty()) {
            productList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            productList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }

    }


    /**
     * Static, because it only writes the customer-service H5 address into `Configs`. It runs after
     * each `onResume` request, and a failed response leaves the old value in place.
     */
    public static void onServiceLoaded(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            Configs.customerService.set(((ServiceBean) result.getResult()).getConsumerH5Url());
        }
    }


    /**
     * Looks at row 0's list, sets the count on the first entry whose `jumpType` is 14, then
     * refreshes only row 0. The built-in menu entries all have -1, so nothing changes while row 0
     * is that menu.
     */
    private void onMessageNumLoaded(DataResult data) {
        messageNumLoading = false;
        if (data.getResponseStatus().isSuccess()) {
            // 更新首页-menu消息提示
            if (pageItems != null && pageItems.size() > 0 && pageItems.get(0).list != null && pageItems.get(0).list.size() > 0) {
                for (int i = 0; i < pageItems.get(0).list.size(); i++) {
                    if (pageItems.get(0).list.get(i).jumpType == 14) {
                        pageItems.get(0).list.get(i).messageNum = (int) data.getResult();

                        productAdapter.notifyItemChanged(0);
                        break;
                    }
                }
            }
        }
    }

    /**
     * On success the returned count, cast to `Integer`, is handed to the adapter's video row.
     */
    private void onMessageCountLoaded(DataResult data) {
        if (data.getResponseStatus().isSuccess()) {
            Integer playCount = (Integer) data.getResult();
            productAdapter.playVideo(playCount);
        }
    }


    /**
     * Collapses the top area at different thresholds: past 40 when `isPastTop` is true, past 100
     * otherwise. Only the false case expands it again. For example, offset 60 collapses when past
     * top but expands when not; offset 30 while past top changes nothing.
     */
    private void onScrollOffsetChanged(boolean isPastTop, int offset) {

        if (isPastTop) {
            if (offset > 40) {
                topBar.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
                lastBgImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (offset > 100) {
                topBar.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
                lastBgImage.setVisibility(View.VISIBLE);
            } else {
                topBar.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                stationLayout.setVisibility(View.VISIBLE);
                topImage.setVisibility(View.VISIBLE);
                lastBgImage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * On success the keywords replace whatever the banner was showing; on failure the current
     * keywords stay.
     */
    private void onHotSearchLoaded(DataResult data) {
        if (data.getResponseStatus().isSuccess()) {
            List<String> keywords = new ArrayList<>();
            for (HotSearchBean hotSearchBean : (List<HotSearchBean>) data.getResult()) {
                keywords.add(hotSearchBean.getKeyword());
            }
            bindHotSearch(keywords);
        }
    }

    /**
     * Only type 114 is handled. The video is moved to the progress held in PageMessage, and then its
     * play count is requested again. Other types are ignored.
     */
    private void onEventReceived(PageMessage event) {
        switch (event.type) {
            case 114:
                // The event data must be a `Long`, or the cast fails.
                productAdapter.seekVideo((Long) event.getData());
                lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                break;
        }
    }


    /**
     * `states` is bound under variable id 9 and a new `TopBarClickHandler` under id 2; the
     * layout's binding variables must use these ids.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_main_new, 9, states)
                .addBindingParam(2, new TopBarClickHandler());
    }

    /**
     * The requesters and `states` are tied to this fragment, while `messenger` is shared app-wide
     * so other pages can reach this one.
     */
    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(MainStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);

        mainPageRequester = getFragmentScopeViewModel(MainPageRequester.class);

        searchRequester = getFragmentScopeViewModel(SearchRequester.class);
        lifeRequester = getFragmentScopeViewModel(LifeRequester.class);
    }

    /**
     * Reloads main data, which in turn resets the feed to product page 1.
     */
    public void refreshData() {
        mainPageRequester.requestMainData();
    }


    /**
     * Tells `tabListener` right away that the list is at the top, without waiting for a
     * scroll-state callback.
     */
    public void scrollToTop() {
        productList.scrollToPosition(0);
        tabListener.onScrolledPastTop(false);
    }

    public void setTabListener(CategoryTabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Jump types 1, 2 or 13, 3, 4 and 5 switch to tabs 0, 1, 2, 3 and 4 when `tabListener` is set.
     * For example, type 13 goes to tab 1. Any other type, or any type when the listener is null,
     * goes to `JumpUtils.jumpByType`.
     */
    public final void handleJump(int type, String link, String name) {
        // 这些跳转类型切换到主页对应的标签页
        boolean isTabJump = false;
        for (int nativeJumpType : nativeJumpTypes) {
            if (nativeJumpType == type) {
                isTabJump = true;
                break;
            }
        }
        if (isTabJump && tabListener != null) {
            if (type == 1) {
                tabListener.switchTab(null, 0);
            } else if (type == 2 || type == 13) {
                tabListener.switchTab(null, 1);
            } else if (type == 3) {
                tabListener.switchTab(null, 2);
            } else if (type == 4) {
                tabListener.switchTab(null, 3);
            } else if (type == 5) {
                tabListener.switchTab(null, 4);
            }
        } else {
            JumpUtils.jumpByType(getActivity(), type, link, name);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try{
            // Pauses the current player; any exception from the player is caught and ignored.
            Jzvd.goOnPlayOnPause();
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The service address is asked for again on every resume, so `Configs.customerService`
        // stays current.
        mainPageRequester.requestServices();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keyword rotation runs only between `onStart` and `onStop`.
        keywordBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();

        keywordBanner.stopAutoPlay();

        try{
            // The video is paused only when a current player exists and its state equals 5.
            if (Jzvd.CURRENT_JZVD != null &&
                    Jzvd.CURRENT_JZVD.state == 5) {
                Jzvd.goOnPlayOnPause();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set-up order: find the views, offset the top area, set up the refresh header, attach the
        // adapter and scroll listener, add the built-in menu row, register observers, request
        // data, attach the header scroll helper, load hot search, then subscribe to the messenger.
        super.onViewCreated(view, savedInstanceState);

        topImage = getView().findViewById(R.id.img_top);
        lastBgImage = getView().findViewById(R.id.iv_last_bg);
        errorView = getView().findViewById(R.id.view_error);
        keywordBanner = getView().findViewById(R.id.tb_keyword);
        footer = getView().findViewById(R.id.cf_footer);
        stationImage = getView().findViewById(R.id.iv_station);
        sloganImage = getView().findViewById(R.id.iv_station_slogen);
        stationLine = getView().findViewById(R.id.v_station_line);
        productList = getView().findViewById(R.id.rv_product);
        refreshLayout = getView().findViewById(R.id.srl);
        topLayout = getView().findViewById(R.id.rl_top);
        headerText = getView().findViewById(R.id.tv_header);
        contentLayout = getView().findViewById(R.id.rel_content);
        topBar = getView().findViewById(R.id.rel_top);
        stationLayout = getView().findViewById(R.id.lin_station);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // The top layout sits below the status bar plus one dimension, and the content is padded
        // by the status bar plus a larger dimension, so the list starts under the top area.
        linearParams.setMargins(0, (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.qb_px_120)), 0, 0);
        topLayout.setLayoutParams(linearParams);
        contentLayout.setPadding(0, (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.qb_px_210)), 0, 0);

        MainRefreshHeader header = new MainRefreshHeader(getActivity(), headerText);
        refreshLayout.setRefreshHeader(header);
        // Header height 80 with a drag rate of up to 1.3 times that height.
        refreshLayout.setHeaderHeight(80);
        refreshLayout.setHeaderMaxDragRate(1.3f);

        productAdapter = new MainProductAdapterNew(getActivity(), itemClickListener);
        // Two columns, scrolling vertically.
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        productList.setLayoutManager(layoutManager);
        productList.setFocusable(false);

        productList.setAdapter(productAdapter);

        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        productList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The staggered manager returns one position per column. The first column's first
                // visible item and the last column's last visible item bound the visible range
                // used below.
                int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                int firstVisibleItem = firstVisibleItemPositions[0];
                // 通知父fragment列表是否已滚离顶部
                if (tabListener != null) {
                    if (firstVisibleItem > 4) {
                        scrolledPastTop = true;
                    } else {
                        scrolledPastTop = false;
                    }
                    tabListener.onScrolledPastTop(scrolledPastTop);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the adapter learns the visible range. If the video row
                    // lies inside it, its play count is fetched again.
                    productAdapter.updateVisibleRange(firstVisibleItemPositions[0], lastVisiblePositions[lastVisiblePositions.length - 1]);
                    if (productAdapter.getVideoPosition() != -1 && (productAdapter.getVideoPosition() <= lastVisiblePositions[lastVisiblePositions.length - 1])
                            && productAdapter.getVideoPosition() >= firstVisibleItemPositions[0]) {
                        lifeRequester.loadPlayCount(productAdapter.getVideoIndex());
                    }
                    // 是否刷新首页-menu红点
                    if (firstVisibleItemPositions[0] == 0) {
                        if (messageNumLoading) {
                            return;
                        }
                        if (Configs.isLogin.get()) {
                            messageNumLoading = true;
                            mainPageRequester.requestCount();
                        }

                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 滚动时拖拽
                    productAdapter.pauseOutOfRangeVideo(firstVisibleItemPositions[0], lastVisiblePositions[lastVisiblePositions.length - 1]);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // 设置首页-menu
        PageItemBean menuAdapter = new PageItemBean();
        menuAdapter.type = MainProductAdapterNew.viewTypeModuleList;
        ModuleItemBean moduleItemBean = new ModuleItemBean();
        moduleItemBean.icon = R.mipmap.ic_main_menu_butie;
        moduleItemBean.title = "补贴专区";
        moduleItemBean.jumpType = -1;
        menuItems.add(moduleItemBean);
        ModuleItemBean moduleItemBean4 = new ModuleItemBean();
        moduleItemBean4.icon = R.mipmap.ic_main_menu_local;
        moduleItemBean4.title = "本地商户";
        moduleItemBean4.jumpType = -1;
        menuItems.add(moduleItemBean4);
        ModuleItemBean moduleItemBean1 = new ModuleItemBean();
        moduleItemBean1.icon = R.mipmap.ic_main_menu_recycling;
        moduleItemBean1.title = "旧货回收";
        moduleItemBean1.jumpType = -1;
        menuItems.add(moduleItemBean1);
        ModuleItemBean moduleItemBean2 = new ModuleItemBean();
        moduleItemBean2.icon = R.mipmap.ic_main_menu_message;
        moduleItemBean2.title = "消息中心";
        moduleItemBean2.jumpType = -1;
        menuItems.add(moduleItemBean2);
        ModuleItemBean moduleItemBean3 = new ModuleItemBean();
        moduleItemBean3.icon = R.mipmap.ic_main_menu_classification;
        moduleItemBean3.title = "商品分类";
        moduleItemBean3.jumpType = -1;
        menuItems.add(moduleItemBean3);
        menuAdapter.list = menuItems;
        pageItems.add(menuAdapter);

        // The same list object is shared with the adapter, so later changes to `pageItems` show
        // after a notify.
        productAdapter.setData(pageItems);

        productAdapter.setBannerListener(bannerClickListener);
        productAdapter.setClickListener(moduleClickListener);


        // These results are observed with the view's lifecycle.
        mainPageRequester.getMainDataResult().observe(getViewLifecycleOwner(), data -> {
            // 首页数据
            onMainDataLoaded(data);
        });

        mainPageRequester.getProductListResult().observe(getViewLifecycleOwner(), data -> {
            // 推荐商品
            onProductVideoLoaded(data);
        });

        // 服务H5地址
        mainPageRequester.getServiceResult().observe(getViewLifecycleOwner(), data -> {
            onServiceLoaded(data);
        });

        // 首页-menu消息
        mainPageRequester.getCountResult().observe(getViewLifecycleOwner(), data -> {
            onMessageNumLoaded(data);
        });

        lifeRequester.getPlayCount().observe(getViewLifecycleOwner(), data -> {
            onMessageCountLoaded(data);
        });

        // Load-more shows a popup, moves to the next page and requests it. Refresh reloads main
        // data, which resets to page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                showLoadingPopup();
                pageNum = pageNum + 1;
                mainPageRequester.requestProductList(pageNum);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                mainPageRequester.requestMainData();
            }
        });

        // 加载首页数据
        mainPageRequester.requestMainData();

        // Forwards the refresh layout's scroll position and top flag into `onScrollOffsetChanged`.
        HeaderFooterScrollHelper.attach(refreshLayout, (isToTop, scrollY) -> {
            onScrollOffsetChanged(isToTop, scrollY);
        });

        // 热门搜索词
        searchRequester.getHotSearchResult().observe(getViewLifecycleOwner(), data -> {
            onHotSearchLoaded(data);
        });
        // The request goes out first, then a one-word placeholder is bound so the banner is not
        // empty until a successful result replaces it.
        searchRequester.loadHotSearch();

        List<String> ket = new ArrayList<>();
        ket.add("冰箱");
        bindHotSearch(ket);

        // Messages are received only while the view is alive.
        messenger.output(getViewLifecycleOwner(), event -> {
            // 刷新首页播放量
            onEventReceived(event);
        });

        Log.e("TAG", "onViewCreated: -------->" + NetworkUtils.isConnected() + "-----" + NetworkUtils.isWeakNetwork());

    }

    /**
     * Holds one list state, starting empty, for the layout binding.
     */
    public static class MainStates extends StateHolder {
        public final State<List<Object>> items = new State<>(new ArrayList<Object>());

    }

    /**
     * Bound into the layout as its top-bar click targets.
     */
    public class TopBarClickHandler {
        public void onCategoryClick() {
            ToastUtils.showShortToast("分类");
        }

        public void onMessageClick() {
            MessageActivity.start(getActivity(), null);
        }

        /**
         * A logged-in user with loaded user info opens search, seeded with the keyword now showing
         * when its index is in range. For example, with 3 keywords and banner position 3, no extra
         * is passed. Everyone else is sent to login.
         */
        public void onSearchClick() {
            if (Configs.isLogin.get() && Configs.userInfo != null && Configs.userInfo.get() != null) {
                Intent intent = null;
                if (keywordBanner != null && keywordBanner.getmCurrentPosition() < hotSearchKeywords.size()) {
                    intent = new Intent();
                    intent.putExtra("intent_source", hotSearchKeywords.get(keywordBanner.getmCurrentPosition()));
                }
                SearchActivity.start(getActivity(), intent);
            } else {
                LoginOneActivity.start(getActivity(), null);
            }
        }

        public void onScanClick() {
            // `LoginUtils.checkLogin` decides whether the scanner opens.
            if (LoginUtils.checkLogin(getActivity())) {
                ScanCodeActivity.launch(getActivity(), null);
            }
        }
    }

    /**
     * `hotSearchKeywords` receives a copy of the entries, while the new adapter is built over the
     * caller's own list.
     */
    public final void bindHotSearch(List<String> searchList) {
        if (!hotSearchKeywords.isEmpty()) {
            hotSearchKeywords.clear();
        }

        hotSearchKeywords.addAll(searchList);

        hotSearchAdapter = new HotSearchBannerAdapter(getActivity(), R.layout.item_hot_search_banner, searchList);
        keywordBanner.setAdapter(hotSearchAdapter);

    }

    /**
     * A new popup is built on each call and stored in `loadingPopup`; `onProductVideoLoaded`
     * dismisses it when the page result arrives.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }


}
