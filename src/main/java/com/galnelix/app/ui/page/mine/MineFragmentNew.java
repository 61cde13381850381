/*
 * Shows the user's personal page as one two-column staggered list: a top entry built from
 * aggregated account data, followed by recommended products loaded page by page. Requests go
 * through UserRequester and MerchantRequester, and their results return through LiveData observers
 * registered in onViewCreated. The first-page handler rebuilds items, and later-page results are
 * appended; both then notify MineAdapter. The fields page, noMoreData, loadingMore and
 * resumeLoaded are shared by the scroll listener, the refresh callbacks and the two handlers, and
 * decide when a request may be issued and when paging stops. The fragment is also the adapter's
 * MineTopListener, so taps in the top entry land in the handler methods here, most of which check
 * login before opening another activity.
 */
package com.galnelix.app.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.page.address.DeliveryAddressActivity;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.page.mine.adapter.MineAdapter;
import com.galnelix.app.ui.page.mine.adapter.MineTopViewHolder;
import com.galnelix.app.ui.page.mine.balance.BalanceActivity;
import com.galnelix.app.ui.page.mine.collectshop.CollectShopListActivity;
import com.galnelix.app.ui.page.mine.history.BrowseActivity;
import com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity;
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity;
import com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity;
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity;
import com.galnelix.app.ui.page.mine.merchant.dialog.MerchantApplyTipsDialog;
import com.galnelix.app.ui.page.mine.message.MessageActivity;
import com.galnelix.app.ui.page.mine.retail.RetailStoreActivity;
import com.galnelix.app.ui.page.mine.setting.SettingActivity;
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.galnelix.app.ui.page.order.OrderListActivity;
import com.galnelix.app.ui.page.order.ReplyProductActivity;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import listener.MineListener;

import utils.KeyboardUtils;
import com.galnelix.app.utils.LoginUtils;
import com.galnelix.app.utils.PushAliasUtils;

public class MineFragmentNew extends BaseFragment implements MineTopViewHolder.MineTopListener {
    public UserRequester userRequester;
    public PageMessenger messenger;


    public MerchantRequester merchantRequester;
    /**
     * Page index of the product list; starts at 1, and each later-page request pre-increments it,
     * so the first scroll-triggered request asks for page 2.
     */
    public int page = 1;
    /**
     * Sent as the page size with every request, first page and later pages alike.
     */
    public final int pageSize = 20;
    /**
     * Set when a later page comes back with an empty or missing list, which stops further
     * scroll-triggered requests; each first-page result clears it again.
     */
    public boolean noMoreData;
    // Set while a later-page request is pending so scroll events do not issue another
    public boolean loadingMore;
    public RecyclerView recyclerView;
    public ImageView topButton;

    public MineAdapter adapter;

    /**
     * Backing rows for MineAdapter: after a first-page result, index 0 holds the TYPE_TOP entry
     * and the rest are TYPE_PRODUCT entries in arrival order.
     */
    public List<PageItemBean> items = new ArrayList<>();
    /**
     * Top-section data from the latest first-page result; null until one arrives, and read by
     * distributionPromotion, merchant and centerOrderClick.
     */
    public PolymerizeBean polymerizeBean;

    // Guards against issuing another first-page request while one is in flight
    public boolean resumeLoaded;
    /**
     * Receives header taps; stays null when the no-arg constructor was used.
     */
    public MineListener mineListener;

    public MineFragmentNew(MineListener mineListener) {
        this.mineListener = mineListener;
    }

    /**
     * The framework re-creates fragments through this constructor, which leaves mineListener null
     * so onHeaderClick does nothing.
     */
    public MineFragmentNew() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_new, 9, null);
    }

    @Override
    public void initViewModel() {
        // The two requesters are scoped to this fragment, while PageMessenger is
        // application-scoped so that events posted from other pages reach onRefreshEvent.
        userRequester = getFragmentScopeViewModel(UserRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        merchantRequester = getFragmentScopeViewModel(MerchantRequester.class);
    }

    @Override
    public void subsidy() {
        if (LoginUtils.checkLogin(getActivity())) {
            MineSubsidyActivity.start(getActivity(), null);
        }

    }


    public void onBalanceClick() {
        if (LoginUtils.checkLogin(getActivity())) {
            BalanceActivity.start(getActivity(), null);
        }
    }

    @Override
    public void invoiceManagement() {
        if (LoginUtils.checkLogin(getActivity())) {
            InvoiceManagerActivity.start(getActivity(), null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeLoaded is cleared only by handlePolymerizeResult, so a resume while a first-page
        // request is still pending issues no second one.
        if (resumeLoaded) return;
        resumeLoaded = true;
        page = 1;
        requestPage();
    }

    public void onHeaderClick() {
        if (LoginUtils.checkLogin(getActivity())) {
            if (mineListener != null) {
                mineListener.onUserHeaderClick();
            }
        }

    }

    @Override
    public void setting() {
        if (LoginUtils.checkLogin(getActivity())) {
            SettingActivity.start(getActivity(), null);
        }

    }

    public void onRefreshClick() {
        if (LoginUtils.checkLogin(getActivity())) {
            reloadFirstPage();
        }
    }

    /**
     * Handles later-page results: on success each product becomes a TYPE_PRODUCT row appended
     * after the existing ones, and an empty or missing list marks the end of paging. loadingMore
     * is cleared and the popup dismissed before the status check, so after a failed page the next
     * scroll can request again.
     */
    private void handleProductListResult(SmartRefreshLayout refreshLayout, DataResult<ProductListBean> result) {
        loadingMore = false;
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        // A failed response returns here and skips the finishRefresh and finishLoadMore calls
        // below.
        if (!result.getResponseStatus().isSuccess()) {
            return;
        }
        ProductListBean data = result.getResult();

        if (data != null) {
            List<ProductItemBean> list = data.getList();
            if ((list != null) && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PageItemBean itemBean = new PageItemBean();
                    itemBean.type =  MineAdapter.TYPE_PRODUCT;
                    itemBean.itemData = list.get(i);
                    items.add(itemBean);
                }
            } else {
                noMoreData = true;
            }
            adapter.notifyDataSetChanged();

        }
        // Both indicators are finished because this handler serves requests started from the
        // scroll listener and from the layout's load-more callback.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.rv_recommend);
        topButton = getView().findViewById(R.id.iv_top);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        // Observed with the view's lifecycle, so later-page results stop arriving once the view is
        // destroyed.
        userRequester.getRecommendProductsResult().observe(getViewLifecycleOwner(), result -> handleProductListResult(refreshLayout, result));
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the layout manager set below to be a
                // StaggeredGridLayoutManager; the array has one entry per span, and index 0 is the
                // last visible position in the first column.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] firstCompletelyVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
                // The back-to-top button shows once that position reaches 6 and hides again below
                // it.
                if (firstCompletelyVisibleItemPositions[0] >= 6) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.GONE);
                }
                // Requests the next page when that position comes within 8 rows of the end: with
                // 21 rows (top plus 20 products) it fires at position 13 or higher. The >= 0 check
                // skips the -1 reported when no item is visible, and loadingMore blocks repeats
                // until handleProductListResult clears it.
                if (!loadingMore && !noMoreData && (firstCompletelyVisibleItemPositions[0] + 8) >= items.size() && firstCompletelyVisibleItemPositions[0] >= 0) {
                    loadingMore = true;
                    // The earlier popup is dismissed before showLoadingPopup replaces the
                    // reference, so it is not left on screen.
                    if (null != loadingPopup) {
                        loadingPopup.dismiss();
                    }
                    showLoadingPopup();
                    userRequester.fetchRecommendProducts(++page, pageSize);
                }
            }
        });
        adapter = new MineAdapter(getContext());
        adapter.setListener(this);
        adapter.setData(items);
        // Zero durations make the frequent notifyDataSetChanged calls redraw rows without
        // animation.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        // Two columns, scrolling vertically.
        MyStaggeredGridLayoutManager myStaggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(myStaggeredGridLayoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        // The layout's own load-more gesture is disabled, so paging here is driven by the scroll
        // listener above.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noMoreData) {
                    return;
                }

                // Pre-increments page like the scroll path, and its result also lands in
                // handleProductListResult.
                showLoadingPopup();
                userRequester.fetchRecommendProducts(++page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and its result rebuilds the whole list in
                // handlePolymerizeResult.
                page = 1;
                requestPage();
            }
        });
        // Cleared before the first request so that paging can start once the first page arrives.
        noMoreData = false;
        // These observers use the fragment's lifecycle rather than the view's: the service token
        // opens the chat, the settled-apply result is stored, and the aggregated result rebuilds
        // the list.
        userRequester.getServiceTokenResult().observe(this, result -> onKefuTokenResult(result));
        messenger.output(this, event -> onRefreshEvent(event));
        merchantRequester.getSettledApplyInfo().observe(this, result -> saveMerchantSettledInfo(result));
        userRequester.getPolymerizeProducts().observe(this, result -> handlePolymerizeResult(refreshLayout, result));
        // Initial load of the top entry and the first product page.
        requestPage();
    }

    public final void onUserChanged(String userId) {
    }

    /**
     * Handles first-page results, whether the call succeeded or failed. It finishes the refresh
     * indicators and resets resumeLoaded and noMoreData, then clears items and rebuilds them from
     * the pair: the second element becomes the TYPE_TOP row, and the first element's products
     * follow it.
     */
    private void handlePolymerizeResult(SmartRefreshLayout refreshLayout, DataResult<Pair<ProductListBean, PolymerizeBean>> result) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        resumeLoaded = false;
        noMoreData = false;
        if (!result.getResponseStatus().isSuccess()) {
            // Only for a 401 or 402 while the app still counts the user as logged in. The push
            // alias is unbound from the user's id, and only when user info is present.
            if (("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode()) || "401".equalsIgnoreCase(result.getResponseStatus().getResponseCode()))
                    && Configs.isLogin.get()) {
                if (Configs.userInfo.get() != null) {
                    PushAliasUtils.onAliasUnbound(requireContext().getApplicationContext(), Configs.userInfo.get().getId() + "");
                    PushAliasUtils.unbindAlias(requireContext().getApplicationContext());
                }
            }
            // A 402 also logs the user out locally: user info, the login flag, the token and the
            // saved merchant application are cleared. Any saved live-jump data gets an id from
            // LiveUtils.getViewId(10), used as both its view id and its user name, plus a fixed
            // avatar image.
            if ("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode())) {
                Configs.userInfo.set(null);
                Configs.isLogin.set(false);
                Configs.token.set("");
                Configs.merchantApply.set(null);
                final KeyValueSerializable<LiveJumpBean> liveJump = Configs.liveJump;
                LiveJumpBean liveJumpBean = liveJump.get();
                if (liveJumpBean != null) {
                    String randomID = LiveUtils.getViewId(10);
                    liveJumpBean.setViewId(randomID);
                    liveJumpBean.setUserAvatar("https://cdn-static.shop.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png");
                    liveJumpBean.setUserName(randomID);
                }
                // The value is written back even when it was null.
                liveJump.set(liveJumpBean);
            }
        }
        if (items != null && items.isEmpty() == false)
            items.clear();
        PageItemBean itemBean = new PageItemBean();
        itemBean.type = MineAdapter.TYPE_TOP;
        itemBean.itemData = result.getResult().getSecond();
        // Kept separately so the click handlers can read it after the list changes.
        polymerizeBean = result.getResult().getSecond();
        items.add(itemBean);
        // A missing or empty product list leaves only the top row.
        if (result.getResult().getFirst() != null) {
            ProductListBean productListBean = result.getResult().getFirst();
            if (productListBean.getList() != null && productListBean.getList().size() > 0) {
                for (int i = 0; i < productListBean.getList().size(); i++) {
                    PageItemBean productItemBean = new PageItemBean();
                    productItemBean.type = MineAdapter.TYPE_PRODUCT;
                    productItemBean.itemData = productListBean.getList().get(i);
                    items.add(productItemBean);
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addressManage() {
        if (LoginUtils.checkLogin(getActivity())) {
            DeliveryAddressActivity.start(getContext());
        }
    }

    @Override
    public void personInfo() {
        if (LoginUtils.checkLogin(getActivity())) {
            PersonActivity.start(getContext());
        }
    }

    /**
     * Each order entry opens OrderListActivity and differs only in the integer passed: -1 here, 0
     * to 3 for the four await handlers and 9 for after-sale.
     */
    @Override
    public void allOrder() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), -1);
        }
    }

    @Override
    public void awaitPayment() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), 0);
        }
    }

    @Override
    public void awaitShipped() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), 1);
        }
    }

    @Override
    public void awaitReceipt() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), 2);
        }
    }

    @Override
    public void awaitEvaluate() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), 3);
        }
    }

    @Override
    public void afterSale() {
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListActivity.start(getContext(), 9);
        }
    }

    @Override
    public void collect() {
        if (LoginUtils.checkLogin(getActivity())) {
            CollectShopListActivity.start(getActivity(), null);
        }
    }

    @Override
    public void msg() {
        if (LoginUtils.checkLogin(getActivity())) {
            MessageActivity.start(getActivity(), null);
        }
    }

    @Override
    public void distributionPromotion() {
        if (LoginUtils.checkLogin(getActivity())) {
            // Only a promoter flag in the latest top data opens the retail store page; otherwise,
            // including before any data arrives, a short toast is shown.
            if (null != polymerizeBean && polymerizeBean.isPromoter()) {
                RetailStoreActivity.start(getActivity(), null);
            } else {
                ToastUtils.showShortToast("您还不是补贴专员");
            }
        }
    }

    @Override
    public void merchant() {
        // Does nothing until a first-page result has set polymerizeBean, and makes no login check.
        if (null != polymerizeBean) {
            // Bosses go to the success page, which receives the saved application's agent class as
            // intent_type when an application is stored.
            if (polymerizeBean.isBoss()) {
                Intent intent = new Intent();
                KeyValueSerializable<MerchantSettledApplyRequestBean> merchantSettledInfo = Configs.merchantApply;
                if (merchantSettledInfo.get() != null) {
                    intent.putExtra("intent_type", merchantSettledInfo.get().getAgentClass());
                }
                MerchantApplySuccessActivity.start(getActivity(), intent);
            } else if (Configs.merchantApply.get() != null) {
                MerchantApplyTipsDialog.show(getActivity(), true, new MerchantApplyTipsDialog.TipsListener() {
                    @Override
                    public void onContinueOpen() {
                        MerchantApplyInfo1Activity.start2(getActivity(), null);
                    }

                    @Override
                    public void onChangeShop() {
                        merchantRequester.getSettledApplyInfo().setValue(null);
                        Configs.merchantApply.set(null);
                        MerchantApplyTypeActivity.start(getActivity(), null);
                    }
                });
            } else {
                // With no saved application, the user starts from type selection.
                MerchantApplyTypeActivity.start(getActivity(), null);
            }
        }

    }

    @Override
    public void centerOrderClick() {
        if (null != polymerizeBean) {
            PolymerizeBean.CenterOneOrderResponseBean bean = polymerizeBean.getCenterOneOrderResponse();
            if (bean != null) {
                // Status 0 opens the order detail and status 4 opens the reply page with the
                // detail id; other statuses and a missing bean do nothing.
                if (bean.getOrderStatus() == 0) {
                    OrderDetailActivity.start(getContext(), bean.getOrderNo());
                } else if (bean.getOrderStatus() == 4) {
                    ReplyProductActivity.start(getContext(), bean.getOrderNo(), bean.getOrderDetailId());
                }
            }
        }
    }

    @Override
    public void browse() {
        if (LoginUtils.checkLogin(getActivity())) {
            BrowseActivity.start(getActivity(), null);
        }
    }

    /**
     * Touches no fragment state, only Configs: a successful non-null result overwrites the stored
     * application, while a failure or a null result keeps the previous one.
     */
    public static void saveMerchantSettledInfo(DataResult<MerchantSettledApplyRequestBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null) {
                Configs.merchantApply.set(result.getResult());
            }
        }
    }

    private void onKefuTokenResult(DataResult<String> result) {

        // A failed token request shows the server's message instead of opening the chat.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        openKefuChat(result.getResult());
    }

    private void onRefreshEvent(PageMessage event) {
        // Event types 5 and 121 reload from page 1; other types are ignored.
        if (event.type == 5 || event.type == 121) {
            page = 1;
            requestPage();
        }
    }

    /**
     * The last popup created by showLoadingPopup; handleProductListResult dismisses it.
     */
    public BasePopupView loadingPopup;

    public final void showLoadingPopup() {
        // Builds a new popup on every call, with no shadow background, and overwrites the previous
        // reference.
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    @Override
    public void customerService() {
        if (LoginUtils.checkLogin(getActivity())) {
            // Only starts the token request; onKefuTokenResult opens the chat once the token
            // arrives.
            userRequester.getServiceToken();
        }
    }

    /**
     * Points centre, merchants settled and subsidy collect reuse existing handlers, along with
     * their login rules.
     */
    @Override
    public void pointsCenter() {
        onBalanceClick();
    }

    @Override
    public void merchantsSettled() {
        merchant();
    }

    @Override
    public void nationalSubsidyCollect() {
        subsidy();
    }

    @Override
    public void merchantWriteOff() {
    }

    @Override
    public void onclickType(int type) {
    }

    public void reloadFirstPage() {
        page = 1;
        requestPage();
    }

    /**
     * Passes 1 as the third argument; the response pairs product page data with top data and is
     * handled by handlePolymerizeResult.
     */
    public final void requestPage() {
        userRequester.fetchPolymerizeProducts(page, pageSize, 1);
    }

    public final void openKefuChat(String result) {
        // Opens the web chat with a KefuGoodsBean that carries chat id "0", user type 4 and the
        // fetched service token, plus a fixed page title.
        Intent intent = new Intent();
        intent.putExtra("intent_key", 1);
        KefuGoodsBean source = new KefuGoodsBean();
        source.setChatId("0");
        source.setChatUserType(4);
        source.setServiceToken(result);
        intent.putExtra("intent_source", source);
        intent.putExtra("intent_url_title", "平台客服");
        WebviewKefuActivity.start(getActivity(), intent);
    }


    /**
     * Text containing Chinese characters is cut to 9 characters once longer than 10, and other
     * text to 15 once longer than 16, each with "..." appended. For example, a 12-character
     * Chinese name becomes 9 characters plus "...", and a 20-character Latin name becomes 15 plus
     * "...".
     */
    public final String shortenText(String text){
        String shortenedText;

        if (KeyboardUtils.containsChinese(text) && text.length() > 10) {
            shortenedText = text.substring(0, 9) + "...";
        } else if (text.length() > 16) {
            shortenedText = text.substring(0, 15) + "...";
        } else {
            shortenedText = text;
        }
        return shortenedText;
    }

    public class ViewHolderStub {
    }
}
