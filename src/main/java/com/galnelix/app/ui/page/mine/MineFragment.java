/*
 * Drives the account page: it loads a user summary and a paged list of recommended products
 * through UserRequester, shows them through the data-bound MineStates and a few views looked up
 * directly, and routes taps through MineActions to other screens, most of them behind a login
 * check. Results arrive as LiveData observed in onViewCreated, and the summary handler also clears
 * the local login state on certain failure codes. pageIndex and noMoreData are shared by the
 * refresh and load-more listener, onResume, the page-message handler and the list-result handler.
 * Each reload from refresh, resume or a page message resets them and empties states.productList
 * before asking for page 1. A stored merchant-apply record, loaded when the view is created,
 * decides which merchant flow opens.
 */
package com.galnelix.app.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean;
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.page.address.DeliveryAddressActivity;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.page.mine.adapter.RecommendAdapter;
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
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.utils.PushAliasUtils;
import com.galnelix.app.widget.CountDownTimerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import listener.MineListener;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;
import com.galnelix.app.utils.LoginUtils;

public class MineFragment extends BaseFragment {

    public MineStates states;
    public UserRequester userRequester;
    public PageMessenger messenger;
    public MerchantRequester merchantRequester;
    public RecommendAdapter recommendAdapter;
    public MineListener mineListener;
    /**
     * Last requested recommendation page, counted from 1; onLoadMore raises it before the request
     * and a failed load lowers it again.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;
    public RoundImageView avatarView;
    public NestedScrollView scrollView;
    public TextView paymentNumView;
    public TextView shipNumView;
    public TextView receiptNumView;
    public TextView evaluateNumView;
    public TextView nicknameView;
    public CountDownTimerView countDownView;
    public RecyclerView recommendList;
    public ImageView topButton;
    /**
     * A new popup is built by each showLoadingPopup call, and handleProductListResult dismisses it
     * whatever the outcome.
     */
    public BasePopupView loadingPopup;
    /**
     * Set once a page returns fewer than pageSize items; while it is true, load-more only stops
     * the footer and sends no request.
     */
    public boolean noMoreData;
    /**
     * Latest summary from the server, with the phone already masked; it becomes null after a
     * result without data, which makes the header fall back to Configs.userInfo.
     */
    public PolymerizeBean polymerizeData;

    public MineFragment(MineListener mineListener) {
        this.mineListener = mineListener;
    }

    /**
     * Leaves mineListener null, so openCustomerService does nothing after its login check.
     */
    public MineFragment() {
    }

    private void onRecommendItemClick(int viewId, ProductItemBean item, int position) {
        // Any click on a recommendation opens that product's detail page; viewId and position are
        // ignored.
        ProductDetailsActivity.launch(getContext(), item.getId(), null);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is built here so it can be handed to the layout as a binding parameter; its
        // clicks go to onRecommendItemClick.
        recommendAdapter = new RecommendAdapter(getContext());
        recommendAdapter.setOnItemClickListener((viewId, item, position) -> onRecommendItemClick(viewId, item, position));
        return new DataBindingConfig(R.layout.fragment_mine, 9, states)
                .addBindingParam(2, new MineActions())
                .addBindingParam(1, recommendAdapter);
    }

    @Override
    public void initViewModel() {
        // States and requesters live in the fragment scope, while PageMessenger is shared at
        // application scope, so events sent from other pages reach handleRefreshEvent.
        states = getFragmentScopeViewModel(MineStates.class);
        userRequester = getFragmentScopeViewModel(UserRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        merchantRequester = getFragmentScopeViewModel(MerchantRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);

        avatarView = getView().findViewById(R.id.iv_avatar);
        scrollView = getView().findViewById(R.id.sv_parent);
        paymentNumView = getView().findViewById(R.id.tv_payment_num);
        shipNumView = getView().findViewById(R.id.tv_ship_num);
        receiptNumView = getView().findViewById(R.id.tv_receipt_num);
        evaluateNumView = getView().findViewById(R.id.tv_evaluate_num);
        nicknameView = getView().findViewById(R.id.tv_username);
        countDownView = view.findViewById(R.id.count_timer_view);
        // When the order countdown ends, the summary is fetched again so the order card can show
        // the new status.
        countDownView.setCountDownTimerListener(() -> {
            requestUserData();
        });

        recommendList = view.findViewById(R.id.rv_recommend);

        topButton = getView().findViewById(R.id.iv_top);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
            }
        });

        // The back-to-top button appears only after scrolling more than one screen height: with a
        // 2000 px screen, scrollY 2100 shows it and 1500 hides it.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int screenHeight = ScreenUtils.getScreenHeight();

                if (scrollY > screenHeight) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.GONE);
                }
            }
        });

        userRequester.getPolymerize().observe(this, result -> handleUserInfoResult(result));
        userRequester.getRecommendProductsResult().observe(this, result -> handleProductListResult(refreshLayout, result));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the last short page has arrived, the footer animation is finished at once
                // instead of requesting pages beyond the end.
                if (noMoreData) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                showLoadingPopup();
                // Pre-increment: the new page number is stored before the response arrives, so
                // handleProductListResult can undo it if the load fails.
                userRequester.fetchRecommendProducts(++pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the summary and restarts the list at page 1 with an
                // emptied list, so appending page 1 does not duplicate old items.
                requestUserData();
                pageIndex = 1;
                noMoreData = false;
                states.productList.get().clear();
                states.productList.notifyChange();
                userRequester.fetchRecommendProducts(pageIndex, pageSize);
            }
        });
        // First load of page 1 when the view is created.
        noMoreData = false;
        userRequester.fetchRecommendProducts(pageIndex, pageSize);
        userRequester.getServiceTokenResult().observe(this, result -> handleKefuTokenResult(result));
        messenger.output(this, currentEvent -> handleRefreshEvent(currentEvent));

        // This result fills the stored merchant-apply record that openMerchantApply reads.
        merchantRequester.getSettledApplyInfo().observe(this, result -> handleMerchantSettledResult(result));
        merchantRequester.loadSettledApply();
    }

    private void requestUserData() {
        userRequester.fetchPolymerize();
    }

    private void handleUserInfoResult(DataResult<PolymerizeBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            // A 401 or 402 failure while marked logged in unbinds the push alias of the stored
            // user. This must run before the 402 branch below, because that branch clears userInfo
            // and the user id would be gone.
            if (("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode())
                    || "401".equalsIgnoreCase(result.getResponseStatus().getResponseCode()))
                    && Configs.isLogin.get()) {
                UserInfo userInfo = Configs.userInfo.get();
                if (userInfo != null) {
                    PushAliasUtils.onAliasUnbound(requireContext().getApplicationContext(), "" + userInfo.getId());
                    PushAliasUtils.unbindAlias(requireContext().getApplicationContext());
                }
            }

            // 402: clear the local login state and reset the live viewer identity
            if ("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode())) {
                Configs.userInfo.set(null);
                Configs.isLogin.set(false);
                Configs.token.set("");
                Configs.merchantApply.set(null);

                // The live jump record keeps its place but gets a newly generated id, used as both
                // its view id and user name, plus a default avatar; a null record is written back
                // unchanged.
                KeyValueSerializable<LiveJumpBean> keyValue = Configs.liveJump;
                LiveJumpBean liveJumpBean = keyValue.get();
                if (liveJumpBean != null) {
                    String userId = LiveUtils.getViewId(10);
                    liveJumpBean.setViewId(userId);
                    liveJumpBean.setUserAvatar("https://cdn-static.mall.example/public/product/default_avatar.png");
                    liveJumpBean.setUserName(userId);
                }
                keyValue.set(liveJumpBean);
            }
        }

        // This also runs for failures; when the result carries no data, the state becomes null and
        // updateUserHeader falls back to the stored user or the logged-out display.
        polymerizeData = result.getResult();
        if (polymerizeData != null) {
            Configs.isPromoter.set(polymerizeData.isPromoter());
        }

        if (polymerizeData != null && !TextUtils.isEmpty(polymerizeData.getPhone())) {
            // The phone is masked in the bean itself before the bean goes into the state, so the
            // bound layout receives the masked form.
            polymerizeData.setPhone(KeyboardUtils.maskPhone(polymerizeData.getPhone()));
        }
        states.polymerizeState.set(polymerizeData);
        states.polymerizeState.notifyChange();
        updateUserHeader();

        // Each badge is capped at two digits: a count of 42 shows as 42, and 150 shows as 99+.
        if (polymerizeData != null) {
            if (polymerizeData.getAwaitPayCount() > 99) {
                paymentNumView.setText("99+");
            } else {
                paymentNumView.setText(polymerizeData.getAwaitPayCount() + "");
            }
            if (polymerizeData.getAwaitShippedCount() > 99) {
                shipNumView.setText("99+");
            } else {
                shipNumView.setText(polymerizeData.getAwaitShippedCount() + "");
            }
            if (polymerizeData.getReceiptCount() > 99) {
                receiptNumView.setText("99+");
            } else {
                receiptNumView.setText(polymerizeData.getReceiptCount() + "");
            }
            if (polymerizeData.getAwaitReplyCount() > 99) {
                evaluateNumView.setText("99+");
            } else {
                evaluateNumView.setText(polymerizeData.getAwaitReplyCount() + "");
            }
        }
        // Hidden first, so a null summary or a missing order bean cannot leave a countdown running
        // from an earlier result.
        countDownView.setVisibility(View.GONE);
        if (polymerizeData != null) {
            PolymerizeBean.CenterOneOrderResponseBean centerOneOrderResponseBean = polymerizeData.getCenterOneOrderResponse();
            if (centerOneOrderResponseBean != null) {
                int restTime = centerOneOrderResponseBean.getRestTime();
                // The countdown starts only for status 0 with time left. restTime is in seconds,
                // so 90 becomes 90000 ms. Without an order bean the view stays hidden.
                if (centerOneOrderResponseBean.getOrderStatus() == 0 && restTime > 0) {
                    countDownView.setVisibility(View.VISIBLE);
                    countDownView.startCountDown(restTime * 1000L);
                } else {
                    countDownView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void handleProductListResult(SmartRefreshLayout refreshLayout, DataResult<ProductListBean> result) {
        // The popup exists only after a load-more, but it is dismissed here for every result,
        // success or failure.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (!result.getResponseStatus().isSuccess()) {
            // Undo the increment made in onLoadMore so the same page is asked for again: if page 3
            // fails, pageIndex returns to 2 and the next load-more requests 3. Page 1 is never
            // lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        ProductListBean bean = result.getResult();
        if (bean != null) {
            List<ProductItemBean> productList = bean.getList();
            if (productList != null) {
                // Items are appended to the same list object the state holds, so every reload must
                // clear that list first.
                states.productList.get().addAll(productList);
            }
            states.productList.notifyChange();

            // Only the first page triggers a full adapter refresh; later pages rely on the state
            // change notification alone.
            if (pageIndex == 1) {
                recommendAdapter.notifyDataSetChanged();
            }

            // A short or missing page marks the end. With pageSize 20, a page of 13 items stops
            // further loads, while exactly 20 lets one more request run.
            if (productList == null || productList.size() < pageSize) {
                noMoreData = true;
            }
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public final void showLoadingPopup() {
        // A new loading popup without a dimmed background is built on each call.
        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Header data comes first from the server summary, then from the locally stored user, and last
     * from a login prompt shown only when not logged in. If logged in with neither source, the
     * header is left as it was.
     */
    public final void updateUserHeader() {
        if (polymerizeData != null) {
            ImageLoader2.loadAvatar(avatarView, polymerizeData.getAvatar(), R.mipmap.ic_default_logo);
            nicknameView.setText(ellipsizeNickname(polymerizeData.getNickname()));
            getView().findViewById(R.id.tv_phone).setVisibility(View.VISIBLE);
        } else {
            KeyValueSerializable<UserInfo> keyValueObj = Configs.userInfo;
            if (keyValueObj != null && keyValueObj.get() != null) {
                UserInfo userInfo = keyValueObj.get();
                String avatar = userInfo.getAvatar();
                String nikeName = userInfo.getNikeName();
                ImageLoader2.loadAvatar(avatarView, avatar, R.mipmap.ic_default_logo);
                nicknameView.setText(ellipsizeNickname(nikeName));
                getView().findViewById(R.id.tv_phone).setVisibility(View.VISIBLE);
            } else {
                if (!Configs.isLogin.get()) {
                    ImageLoader2.loadPlaceholder(avatarView, R.mipmap.ic_default_logo);
                    // Shows the tap-to-log-in text and hides the phone row.
                    nicknameView.setText("点击登录");
                    getView().findViewById(R.id.tv_phone).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Long nicknames are cut with a lower limit when they contain Chinese characters. A
     * 12-character Chinese name becomes its first 9 characters plus "...", and a 20-character
     * Latin name becomes its first 15 characters plus "...".
     */
    public final String ellipsizeNickname(String nickname) {
        if (KeyboardUtils.containsChinese(nickname)) {
            if (nickname.length() > 10) {
                nickname = nickname.substring(0, 9) + "...";
            }
        } else if (nickname.length() > 16) {
            nickname = nickname.substring(0, 15) + "...";
        }
        return nickname;
    }

    /**
     * Opens the customer-service chat with the returned token, or shows the server's message on
     * failure.
     */
    private void handleKefuTokenResult(DataResult<String> result) {
        if (result.getResponseStatus().isSuccess()) {
            openKefuChat(result.getResult());
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Packs a KefuGoodsBean with chat id "0", user type 4 and the token into the intent under
     * intent_source, then opens the web chat with the platform customer-service title.
     */
    public final void openKefuChat(String kefuToken) {
        Intent intent = new Intent();
        intent.putExtra("intent_key", 1);
        KefuGoodsBean kefuGoodsBean = new KefuGoodsBean();
        kefuGoodsBean.setChatId("0");
        kefuGoodsBean.setChatUserType(4);
        kefuGoodsBean.setServiceToken(kefuToken);
        intent.putExtra("intent_source", kefuGoodsBean);
        intent.putExtra("intent_url_title", "平台客服");
        WebviewKefuActivity.start(getActivity(), intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            updateUserHeader();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary is fetched on every resume. The recommendation list reloads only when
        // Configs.mineRefresh is set, and the flag is cleared first so it triggers once.
        requestUserData();

        KeyValueBoolean refreshOnResume = Configs.mineRefresh;
        if (refreshOnResume.get()) {
            refreshOnResume.set(false);
            pageIndex = 1;
            noMoreData = false;
            states.productList.get().clear();
            states.productList.notifyChange();
            userRequester.fetchRecommendProducts(pageIndex, pageSize);
        }
    }

    private void handleRefreshEvent(PageMessage event) {
        // page events that require reloading the recommend list
        if (event.code == 5 || event.code == 121) {
            pageIndex = 1;
            noMoreData = false;
            states.productList.get().clear();
            states.productList.notifyChange();
            userRequester.fetchRecommendProducts(pageIndex, pageSize);
        }
    }

    /**
     * Only a successful, non-null result overwrites Configs.merchantApply; a failure keeps the
     * previously stored record.
     */
    public static void handleMerchantSettledResult(DataResult<MerchantSettledApplyRequestBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null) {
                Configs.merchantApply.set(result.getResult());
            }
        }
    }

    public final void bindUserId(String userId) {}

    /**
     * Click handlers bound into the layout; most of them check login with LoginUtils and open a
     * screen only when that check passes.
     */
    public class MineActions {
        public void openDeliveryAddress() {
            if (LoginUtils.checkLogin(getActivity())) {
                DeliveryAddressActivity.start(getContext());
            }
        }

        /**
         * Each order-list entry passes a fixed value to OrderListActivity: 9 here, -1 for all
         * orders, and 0, 1, 2 and 3 for the other four.
         */
        public void openAfterSaleOrders() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), 9);
            }
        }

        public void openAllOrders() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), -1);
            }
        }

        public void openOrdersAwaitingReply() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), 3);
            }
        }

        public void openOrdersAwaitingPay() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), 0);
            }
        }

        public void openOrdersAwaitingReceipt() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), 2);
            }
        }

        public void openOrdersAwaitingShip() {
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListActivity.start(getContext(), 1);
            }
        }

        public void openBrowseHistory() {
            if (LoginUtils.checkLogin(getActivity())) {
                BrowseActivity.start(getActivity(), null);
            }
        }

        public void openCenterOrder() {
            // No login check is made. This reads the bound summary state, so before the first
            // response it sees the empty initial bean. Status 0 opens the order detail, 4 opens
            // the reply page, and any other status does nothing.
            PolymerizeBean bean = states.polymerizeState.get();
            if (bean != null) {
                PolymerizeBean.CenterOneOrderResponseBean centerOneOrderResponseBean = bean.getCenterOneOrderResponse();
                if (centerOneOrderResponseBean != null) {
                    if (centerOneOrderResponseBean.getOrderStatus() == 0) {
                        OrderDetailActivity.start(getContext(), centerOneOrderResponseBean.getOrderNo());
                    } else if (centerOneOrderResponseBean.getOrderStatus() == 4) {
                        ReplyProductActivity.start(getContext(), centerOneOrderResponseBean.getOrderNo(),
                                centerOneOrderResponseBean.getOrderDetailId());
                    }
                }
            }
        }

        public void openCustomerService() {
            if (LoginUtils.checkLogin(getActivity())) {
                if (mineListener != null) {
                    mineListener.onCustomerServiceClick();
                }
            }
        }

        public void requestAccountAction() {
            if (LoginUtils.checkLogin(getActivity())) {
                userRequester.fetchWithdrawStatus();
            }
        }

        public void openRetailStore() {
            if (LoginUtils.checkLogin(getActivity())) {
                // The retail store opens only for promoters according to the latest summary;
                // anyone else gets a toast saying they are not one.
                if (polymerizeData != null && polymerizeData.isPromoter()) {
                    RetailStoreActivity.start(getActivity(), null);
                } else {
                    ToastUtils.showShortToast("您还不是补贴专员");
                }
            }
        }

        public void openInvoiceManager() {
            if (LoginUtils.checkLogin(getActivity())) {
                InvoiceManagerActivity.start(getActivity(), null);
            }
        }

        public void openCollectedShops() {
            if (LoginUtils.checkLogin(getActivity())) {
                CollectShopListActivity.start(getActivity(), null);
            }
        }

        /**
         * No login check is made; the path depends on isBoss from the bound summary and on whether
         * a merchant-apply record is stored.
         */
        public void openMerchantApply() {
            if (states.polymerizeState.get() != null) {
                if (states.polymerizeState.get().isBoss()) {
                    Intent intent = new Intent();
                    KeyValueSerializable<MerchantSettledApplyRequestBean> merchantSettledObj = Configs.merchantApply;
                    if (merchantSettledObj.get() != null) {
                        // The agent class is passed as intent_type only when a record is stored.
                        intent.putExtra("intent_type", merchantSettledObj.get().getAgentClass());
                    }
                    MerchantApplySuccessActivity.start(getActivity(), intent);
                } else {
                    if (Configs.merchantApply.get() != null) {
                        MerchantApplyTipsDialog.show(getActivity(), true, new MerchantApplyTipsDialog.TipsListener() {
                            @Override
                            public void onContinueOpen() {
                                MerchantApplyInfo1Activity.start2(getActivity(), null);
                            }

                            @Override
                            public void onChangeShop() {
                                // Both the observed value and the stored record are cleared before
                                // the type selection opens, so later calls to openMerchantApply no
                                // longer offer this dialog.
                                merchantRequester.getSettledApplyInfo().setValue(null);
                                Configs.merchantApply.set(null);
                                MerchantApplyTypeActivity.start(getActivity(), null);
                            }
                        });
                    } else {
                        MerchantApplyTypeActivity.start(getActivity(), null);
                    }
                }
            }
        }

        public void openMessages() {
            if (LoginUtils.checkLogin(getActivity())) {
                MessageActivity.start(getActivity(), null);
            }
        }

        public void openPersonalInfo() {
            if (LoginUtils.checkLogin(getActivity())) {
                PersonActivity.start(getContext());
            }
        }

        public void openBalancePage() {
            if (LoginUtils.checkLogin(getActivity())) {
                BalanceActivity.start(getActivity(), null);
            }
        }

        public void openSettings() {
            if (LoginUtils.checkLogin(getActivity())) {
                SettingActivity.start(getActivity(), null);
            }
        }

        public void openSubsidy() {
            if (LoginUtils.checkLogin(getActivity())) {
                MineSubsidyActivity.start(getActivity(), null);
            }
        }
    }

    public static class MineStates extends StateHolder {
        /**
         * Starts with an empty bean rather than null, so the null checks in MineActions pass
         * before the first server result.
         */
        public final State<PolymerizeBean> polymerizeState = new State<>(new PolymerizeBean());
        /**
         * A mutable list that the handlers change in place and then announce with notifyChange.
         */
        public final State<List<ProductItemBean>> productList = new State<>(new ArrayList<>());
    }
}
