/*
 * Shows one product's detail page. A host fragment renders the content, and this activity owns the
 * title bar, section tabs, full-screen image viewer and buy button, plus the dialogs for SKU
 * choice, order confirmation, sharing, sale areas and customer service. Layout clicks arrive
 * through ProductDetailsHandler, which either opens dialogs or asks the product, order and user
 * requesters for network work. Their results come back through observers registered in onCreate.
 * Page-wide events from the application-scoped PageMessenger go through handleEvent, where event
 * 23 pushes the loaded details into the collect icon, sale-area text, buy button and image viewer.
 * All of these read the shared viewStates.details state, so most actions assume it has been filled
 * first.
 */
package com.galnelix.app.ui.page.product;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.AppManager;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductInfo;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.order.PayResultActivity;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.ui.page.product.adapter.ProductBannerZoomAdapter;
import com.galnelix.app.ui.page.product.dialog.ProductMenuDialog;
import com.galnelix.app.ui.page.product.dialog.ProductShareDialog;
import com.galnelix.app.ui.page.product.dialog.ProductSkuDialog;
import com.galnelix.app.ui.page.product.dialog.SellAreaDialog;
import com.galnelix.app.ui.page.product.fragment.ProductDetailsFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.ethanhua.skeleton.SkeletonScreen;

import message.PageMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import productitem.ProductItem;

import com.galnelix.app.payment.callback.ResultCallback;
import com.galnelix.app.payment.SdkHelper;

import com.galnelix.app.utils.LocationHelper;
import com.galnelix.app.utils.LoginUtils;

public class ProductDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys written by both launch helpers; onCreate and onNewIntent read the id back
     * with a default of 0.
     */
    private static final String PRODUCT_ID = "product_id";
    private static final String PRODUCT_TYPE = "product_type";

    /**
     * The context must be an Activity: it is cast to one for the slide transition right after
     * startActivity. launchNewTask is the variant for other contexts.
     */
    public static void launch(Context context, long productId, String type) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(PRODUCT_TYPE, type);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start the page; the transition is
     * set only when the context is an Activity.
     */
    public static void launchNewTask(Context context, long productId, String type) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(PRODUCT_TYPE, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Activity-scoped state bound to the layout; its details value is read by nearly every action
     * and result handler in this class.
     */
    public ProductDetailsStates viewStates;
    public OrderRequester orderRequester;
    public ProductRequester productRequester;
    public UserRequester userRequester;
    public PageMessenger messenger;
    //Dialogs
    public BasePopupView loadingPopup;
    /**
     * Kept so onActivityResult can hand a returned payment result back to the dialog that started
     * the payment.
     */
    public ConfirmOrderDialog confirmOrderDialog;
    public View parentView;
    //Views
    public ConstraintLayout titleBar;
    //属性商品 skuDialog
    public ProductSkuDialog skuDialog;
    public TabLayout tabLayout;
    //商品id
    public long productId;
    public RecyclerView imageRecycler;
    public View imageLayout;
    public View closeImageView;
    public TextView numbersText;
    public SkeletonScreen skeletonScreen;
    /**
     * Set true by event 23 and not reset anywhere in this class; once true, showLoading dismisses
     * the popup immediately instead of leaving it up.
     */
    public boolean dataLoaded = false;
    //收藏或取消收藏
    public View collectView;
    //詳情header數據
    public List<ProductDetails.ProductValueBean> bannerList;
    public LinearLayout sellAreaLayout;
    /**
     * Passed unchanged to collectProduct as the collect type; it starts at 0.
     */
    public int collectType = 0;
    public View transparentBar;
    public View redBar;
    public TextView sellAreaText;
    public TextView buyNowButton;
    /**
     * Created in getDataBindingConfig and handed to the layout, so layout clicks call
     * ProductDetailsHandler methods.
     */
    public ProductDetailsHandler clickProxy;
    /**
     * Last position passed to updateTitleBar; resetTitleState sets it back to 0.
     */
    public int currentPosition;
    //跳转到画廊
    public LinearLayout galleryLayout;
    //跳转到相关推荐部分
    public LinearLayout recommendedLayout;
    public View recommIndicator;
    public View productIndicator;
    public View detailIndicator;
    public View commentIndicator;

    public TextView productTab;
    public LinearLayout productTabLayout;
    public TextView detailTab;
    public LinearLayout detailTabLayout;
    public TextView recommTab;
    public LinearLayout recommTabLayout;
    public TextView commentTab;
    public LinearLayout commentTabLayout;
    public TextView videoTab;
    public TextView imgTab;
    public TextView commentImgTab;

    /**
     * Zero-based index of the image shown in the viewer, updated each time its scrolling settles.
     */
    public int currentImageIndex = 0;
    /**
     * Read by onKefuTokenResult when the service token arrives, so it must be set before
     * getServiceToken is called.
     */
    public int kefuType = 0;
    /**
     * Kept so onRequestPermissionsResult can close the explanation shown while the system
     * permission prompt is up.
     */
    public TopDialog locationTipDialog;

    /**
     * details starts as an empty ProductDetails rather than null, so get() returns an object even
     * before any load.
     */
    public static class ProductDetailsStates extends StateHolder {
        public final State<ProductDetails> details = new State<>(new ProductDetails());
        public final State<List<ProductItem>> categoryList = new State<>(new ArrayList<>());
    }

    /***
     * 1.展示属性选择对话框
     * 2.展示分享对话框
     * 3.点击立即购买
     * 4.打开客服
     * 5.收藏商品
     */
    public class ProductDetailsHandler {

        /**
         * Opens the SKU sheet in mode 0 with no sale-area check; buyNow adds that check first.
         */
        public void showSkuDialog() {
            ProductDetailsActivity.this.showSkuDialog();
        }

        /** 加入购物车: the SKU sheet in its add-to-cart mode; the chosen SKU goes into the cart. */
        public void onAddCartClick() {
            ProductDetailsActivity.this.showSkuDialog(1);
        }

        public void close() {
            ProductDetailsActivity.this.finish();
        }

        /**
         * The sale-area check runs before the SKU dialog opens; onConfirm checks it again along
         * with login and the minimum quantity.
         */
        public void buyNow() {
            if (viewStates.details.get().isCanBeSale()) {
                ToastUtils.showShortToast("您的收货地址不在购买区域内");
                return;
            }
            ProductDetailsActivity.this.showSkuDialog();
        }

        /**
         * Login comes first. The current isUserCollect flag then picks cancel or collect, and the
         * matching result observer flips the flag and the icon only when the request succeeds.
         */
        public void toggleCollect() {
            if (!Configs.isLogin.get()) {
                ToastUtils.showShortToast("请先登录");
                LoginOneActivity.start(ProductDetailsActivity.this, null);
                return;
            }
            if (viewStates.details.get() == null) {
                return;
            }
            if (viewStates.details.get().isUserCollect()) {
                productRequester.cancelProductDetail(productId + "");
            } else {
                productRequester.collectProduct(productId, collectType);
            }
        }

        /**
         * Runs only when checkLogin passes and product info is loaded. It sets kefuType to 0 and
         * requests a service token, so onKefuTokenResult opens the chat with product context.
         */
        public void requestLocation() {
            if (LoginUtils.checkLogin(ProductDetailsActivity.this) && viewStates.details.get() != null && viewStates.details.get().getProductInfo() != null) {
                kefuType = 0;
                userRequester.getServiceToken();
            }
        }

        /**
         * The menu gets toggleCollect as its callback, so collecting from the menu follows the
         * same login and toggle rules.
         */
        public void showMenu() {
            ProductMenuDialog.show(ProductDetailsActivity.this, this::toggleCollect);
        }

        /**
         * The loading popup covers the time the share image is prepared: onShareRequested opens it
         * and onImageReady closes it. Product info must be loaded, since its id and name are read
         * directly.
         */
        public void showShare() {
            if (viewStates.details.get() != null) {
                ProductShareDialog.show(ProductDetailsActivity.this, viewStates.details.get().getProductInfo().getId(), viewStates.details.get().getProductInfo().getName(), new ProductShareDialog.ShareAction() {
                    @Override
                    public void onImageReady() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }

                    @Override
                    public void onShareRequested() {
                        ProductDetailsActivity.this.showLoading();
                    }
                });
            }
        }

        /**
         * Needs merchant info in the loaded details; only a null details object is guarded.
         */
        public void openMerchant() {
            if (viewStates.details.get() != null) {
                MerchantActivity.startActivity(ProductDetailsActivity.this, viewStates.details.get().getMerchantInfo().getId());
            }
        }

        /**
         * Logged-out users are sent to login and stay on this page. Otherwise page message 52 is
         * posted, MainActivity starts with intent_key 3, and this page finishes.
         */
        public void backToMain() {
            if (!Configs.isLogin.get()) {
                ToastUtils.showShortToast("请先登录");
                LoginOneActivity.start(ProductDetailsActivity.this, null);
            } else {
                //回到首页
                messenger.input(new PageMessage(52));
                Intent intent = new Intent();
                intent.putExtra("intent_key", 3);
                MainActivity.startMainActivity(ProductDetailsActivity.this, intent);
                ProductDetailsActivity.this.finish();
            }
        }

        /**
         * Shows the restricted sale areas from the loaded details, the same dialog as tapping the
         * sale-area row wired in onCreate.
         */
        public void showSellArea() {
            SellAreaDialog.showDialog(ProductDetailsActivity.this, viewStates.details.get().getLimitSaleAreaListV2());
        }

        //展示评论详情
        public void showCommentTab() {
            // The section indices used here (0, 2, 6, 8) are the ones updateTabs highlights, so
            // the tab bar and the fragment's scroll positions must agree on them.
            findPrimaryFragment().scrollToSection(2);
        }

        public void showProductTab() {
            findPrimaryFragment().scrollToSection(0);
        }

        public void showDetailTab() {
            findPrimaryFragment().scrollToSection(6);
        }

        public void showRecommTab() {
            findPrimaryFragment().scrollToSection(8);
        }

        /**
         * Scrolls to the top section and makes the image pill white with black text while the
         * video and comment-image pills turn clear. resetTitleState then switches the title bar to
         * its transparent style.
         */
        public void showImageTab() {
            findPrimaryFragment().scrollToSection(0);
            videoTab.setBackgroundResource(R.drawable.bg_00ffffff_r24);
            videoTab.setTextColor(getColor(R.color.white));
            imgTab.setBackgroundResource(R.drawable.bg_ffffff_r24);
            imgTab.setTextColor(getColor(R.color.black));
            commentImgTab.setBackgroundResource(R.drawable.bg_00ffffff_r24);
            resetTitleState();
        }

        /**
         * Mirror of showImageTab with the video pill highlighted instead of the image pill.
         */
        public void hideImageTab() {
            findPrimaryFragment().scrollToSection(0);
            videoTab.setBackgroundResource(R.drawable.bg_ffffff_r24);
            videoTab.setTextColor(getColor(R.color.black));
            imgTab.setBackgroundResource(R.drawable.bg_00ffffff_r24);
            imgTab.setTextColor(getColor(R.color.white));
            commentImgTab.setBackgroundResource(R.drawable.bg_00ffffff_r24);
            resetTitleState();
        }
    }

    public ProductDetailsHandler getClickProxy() {
        return clickProxy;
    }

    /**
     * Walks from the host fragment to its child manager's primary navigation fragment. It assumes
     * the host exists and that its primary navigation fragment is a ProductDetailsFragment;
     * onPause, onResume and the tab handlers all depend on this.
     */
    public ProductDetailsFragment findPrimaryFragment() {
        return (ProductDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The click proxy is created here so the handler exists when the binding is built. viewStates
     * and clickProxy go to the layout under binding variable ids 9 and 2, so viewStates must
     * already be set when this runs.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickProxy = new ProductDetailsHandler();
        return new DataBindingConfig(R.layout.activity_product_details_n, 9, viewStates)
                .addBindingParam(2, clickProxy);
    }

    public long getProductId() {
        return productId;
    }

    /**
     * State and requesters live in this activity's scope. The messenger is application-scoped, so
     * events posted by other pages reach handleEvent.
     */
    @Override
    public void initViewModel() {
        viewStates = getActivityScopeViewModel(ProductDetailsStates.class);
        orderRequester = getActivityScopeViewModel(OrderRequester.class);
        productRequester = getActivityScopeViewModel(ProductRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    //加入购物车
    public static void onAddToCartResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("已加入购物车");
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(79));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    //展示Loading
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .asLoading("")
                    .show();
        }
        if (dataLoaded) {
            loadingPopup.dismiss();
        }
    }


    //立即购买
    public void showSkuDialog() {
        showSkuDialog(0);
    }

    /**
     * Both listener callbacks re-check login because the sheet can be opened while logged out.
     * onConfirm also blocks when isCanBeSale() is true or checkPurchaseLimit fails, and only then
     * builds the pre-order. onDismiss adds the chosen SKU to the cart, and the cart result arrives
     * in onAddToCartResult through getAddCartResult.
     */
    public void showSkuDialog(int type) {
        skuDialog = ProductSkuDialog.showWithType(this, viewStates.details.get(), type, new ProductSkuDialog.ProductSkuListener() {
            @Override
            public void onConfirm() {
                if (!Configs.isLogin.get()) {
                    ToastUtils.showShortToast("请先登录");
                    LoginOneActivity.start(ProductDetailsActivity.this, null);
                    return;
                }
                if (viewStates.details.get().isCanBeSale()) {
                    ToastUtils.showShortToast("您的收货地址不在购买区域内");
                    return;
                }
                if (checkPurchaseLimit()) {
                    confirmOrderDialog = ConfirmOrderDialog.show(ProductDetailsActivity.this, buildPreOrder());
                } else {
                    ToastUtils.showShortToast("购买数量小于起购数");
                }
            }

            @Override
            public void onDismiss() {
                if (!Configs.isLogin.get()) {
                    ToastUtils.showShortToast("请先登录");
                    LoginOneActivity.start(ProductDetailsActivity.this, null);
                    return;
                }
                // The SKU picked in the sheet is looked up by its sku string. A credit-attribute
                // SKU is tagged JI_CAI for the cart request; any other SKU sends null.
                ProductDetails.ProductValueBean skuValue = findProductValue(viewStates.details.get().skuField.get(), viewStates.details.get());
                String creditAttr = null;
                if (skuValue != null && skuValue.isCreditAttr()) {
                    creditAttr = "JI_CAI";
                }
                productRequester.addCart(viewStates.details.get().getProductInfo().getId(), viewStates.details.get().getOrderDetailsBean().getAttrValueId(), viewStates.details.get().getOrderDetailsBean().getProductNum(), creditAttr);
            }
        });
    }

    //检查是否符合起购数量
    public boolean checkPurchaseLimit() {
        // Only credit-attribute SKUs have a minimum: with no matching SKU or a normal one the
        // answer is true. Example: with procureLowNum 10, a chosen quantity of 8 returns false and
        // 10 returns true. Null details return false.
        ProductDetails details = viewStates.details.get();
        if (details == null) {
            return false;
        }
        ProductDetails.ProductValueBean skuValue = findProductValue(viewStates.details.get().skuField.get(), viewStates.details.get());
        RequestPreOrderBean.OrderDetailsBean orderDetail = details.getOrderDetailsBean();
        //没有属性，或者不是集采
        if (skuValue == null || !skuValue.isCreditAttr()) {
            return true;
        }
        //集采
        return orderDetail.getProductNum() >= skuValue.getProcureLowNum();
    }

    /**
     * Builds a single-item buyNow pre-order from the order-detail bean held by details. Returns
     * null when details are missing. The SKU's credit flag is copied onto the bean only when a
     * matching SKU exists, and the address id is set only when the details carry a user address.
     */
    @SuppressLint("SuspiciousIndentation")
    public RequestPreOrderBean buildPreOrder() {
        ProductDetails details = viewStates.details.get();
        if (details == null) {
            return null;
        }
        RequestPreOrderBean buyNow = new RequestPreOrderBean();
        List<RequestPreOrderBean.OrderDetailsBean> orderDetailList = new ArrayList<>();
        //只是订单信息
        RequestPreOrderBean.OrderDetailsBean orderDetail = details.getOrderDetailsBean();
        //这里赋值，默认是否集采商品
        ProductDetails.ProductValueBean skuValue = findProductValue(viewStates.details.get().skuField.get(), viewStates.details.get());
        if (skuValue != null) {
            orderDetail.setCreditAttr(skuValue.isCreditAttr());
        }
        orderDetailList.add(orderDetail);

        buyNow.setOrderDetails(orderDetailList);
        buyNow.setPreOrderType("buyNow");
        if (viewStates.details.get().getUserAddress() != null) {
            buyNow.setAddressId(viewStates.details.get().getUserAddress().getId());
        }
        if (details.getUserAddress() != null) {
            buyNow.setAddressId(details.getUserAddress().getId());
        }
        return buyNow;
    }

    //收藏
    private void onCollectResult(DataResult result) {
        // Failures are ignored. On success the local flag and the icon flip without reloading, and
        // page message 40 is posted.
        if (result.getResponseStatus().isSuccess()) {
            viewStates.details.get().setUserCollect(true);
            collectView.setBackgroundResource(R.mipmap.ic_product_collected);
            messenger.input(new PageMessage(40));
        }
    }

    private void onUncollectResult(DataResult result) {
        // A 402 response code sends the user to login; other failures pass silently.
        if (result.getResponseStatus().isSuccess()) {
            viewStates.details.get().setUserCollect(false);
            collectView.setBackgroundResource(R.mipmap.ic_product_collect);
            messenger.input(new PageMessage(40));
        } else {
            if (TextUtils.equals("402", result.getResponseStatus().getResponseCode())) {
                LoginOneActivity.start(ProductDetailsActivity.this, null);
            }
        }
    }

    /**
     * At position 0 the title bar keeps its red style while startY plus scrollY stays within one
     * title-bar height, and past that it shows transparentBar and highlights the video pill.
     * Example: with a 120 px bar and startY 40, scrollY 60 gives 100 (red) and scrollY 90 gives
     * 130 (transparent). Any other position is always red. It reads the measured height, so it
     * only works after layout.
     */
    public void updateTitleBar(int position, int startY, int scrollY) {
        int totalHeight = titleBar.getHeight();
        currentPosition = position;
        if (position == 0) {
            if ((startY + scrollY) <= totalHeight) {
                titleBar.setBackgroundResource(R.mipmap.iv_bg_title);
                redBar.setVisibility(View.VISIBLE);
                transparentBar.setVisibility(View.GONE);
            } else {
                titleBar.setBackgroundResource(R.mipmap.ic_detail_top_n);
                redBar.setVisibility(View.GONE);
                transparentBar.setVisibility(View.VISIBLE);
                videoTab.setBackgroundResource(R.drawable.bg_ffffff_r24);
                videoTab.setTextColor(getColor(R.color.black));
                imgTab.setBackgroundResource(R.drawable.bg_00ffffff_r24);
                imgTab.setTextColor(getColor(R.color.white));
            }
        } else {
            redBar.setVisibility(View.VISIBLE);
            transparentBar.setVisibility(View.GONE);
            titleBar.setBackgroundResource(R.mipmap.iv_bg_title);
        }
    }

    //处理消息事件
    private void handleEvent(PageMessage event) {
        // Only the listed event ids are handled; any other id passes through the switch with no
        // effect. Event 23 runs once details are loaded and refreshes everything that depends on
        // them, including an SKU sheet that is already open.
        switch (event.eventId) {
            case 117:
                updateSellAreaText();
                break;
            case 23:
                // Set first so that any showLoading call from now on closes the popup.
                dataLoaded = true;
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                if (viewStates.details.get().isUserCollect()) {
                    collectView.setBackgroundResource(R.mipmap.ic_product_collected);
                } else {
                    collectView.setBackgroundResource(R.mipmap.ic_product_collect);
                }
                updateSellAreaText();
                setupBannerRecycler();
                // When isCanBeSale() returns true, buying is blocked here: the button turns grey
                // and shows the cannot-buy label. Otherwise coupon availability picks between the
                // two buy labels.
                if (!viewStates.details.get().isCanBeSale()) {
                    //这里是可以购买的时候
                    if (viewStates.details.get().getCouponList() != null && viewStates.details.get().getCouponList().size() > 0) {
                        buyNowButton.setText("领券购买");
                    } else {
                        buyNowButton.setText("立即购买");
                    }
                    buyNowButton.setBackgroundResource(R.drawable.bg_rect_fd9508_r22_right);
                } else {
                    //可以切换地址进行重新选购
                    buyNowButton.setText("不可购买");
                    buyNowButton.setBackgroundResource(R.drawable.bg_rect_d4d4d4_r22_right);
                }
                if (skuDialog != null && skuDialog.isShow()) {
                    skuDialog.setDetail(viewStates.details.get());
                }
                break;
            case 111:
                // The int payload is the zero-based image index to open in the viewer.
                int position = event.getIntData();
                scrollToImage(position);
                break;
            case 112:
                imageLayout.setVisibility(View.GONE);
                break;
            case 110:
                // Guest chat: onKefuTokenResult reads kefuType when the token arrives.
                kefuType = 1;
                userRequester.getServiceToken();
                break;
            case 115:
                // If a popup exists but is not showing, this event does nothing. It only acts when
                // no popup has been made yet or one is already on screen.
                if (loadingPopup != null && !loadingPopup.isShow()) return;
                showLoading();
                break;
            case 116:
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view lookups, observers and messenger subscription below all depend on what the base
        // class sets up here, so this call stays first.
        super.onCreate(savedInstanceState);
        // Adds this page to AppManager's list of open activities.
        AppManager.getAppManager().addActivity(this);
        parentView = findViewById(R.id.cl_parent);
        titleBar = findViewById(R.id.cl_title_bar);
        tabLayout = findViewById(R.id.tab_layout);

        imageRecycler = findViewById(R.id.rv_img);
        imageLayout = findViewById(R.id.rel_img);
        closeImageView = findViewById(R.id.iv_close_img);
        numbersText = findViewById(R.id.tv_numbers);
        sellAreaLayout = findViewById(R.id.lin_area);
        transparentBar = findViewById(R.id.rel_tran_bar);
        redBar = findViewById(R.id.rel_red_bar);
        // Tapping the sale-area row opens the same dialog as showSellArea, using the current
        // details.
        sellAreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellAreaDialog.showDialog(ProductDetailsActivity.this, viewStates.details.get().getLimitSaleAreaListV2());
            }
        });
        galleryLayout = findViewById(R.id.lin_gallery);
        recommendedLayout = findViewById(R.id.ll_recommended);
        detailIndicator = findViewById(R.id.v_detail_indicator_r);
        recommIndicator = findViewById(R.id.v_recomm_indicator_r);
        commentIndicator = findViewById(R.id.v_comment_indicator_r);
        videoTab = findViewById(R.id.tv_detail_video);
        imgTab = findViewById(R.id.tv_detail_img);
        commentImgTab = findViewById(R.id.tv_detail_comment_img);

        commentTab = findViewById(R.id.tv_detail_comment);
        recommTab = findViewById(R.id.tv_detail_recomm);
        detailTab = findViewById(R.id.tv_detail_detail);
        productTab = findViewById(R.id.tv_detail_product);
        productIndicator = findViewById(R.id.v_product_indicator_r);

        productTabLayout = findViewById(R.id.lin_product);
        commentTabLayout = findViewById(R.id.lin_comment);
        detailTabLayout = findViewById(R.id.lin_detail);
        recommTabLayout = findViewById(R.id.lin_recomm);

        // The close button hides the full-screen image viewer; onKeyDown does the same for back.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageLayout.setVisibility(View.GONE);
            }
        });
        sellAreaText = findViewById(R.id.tv_sell_area);
        buyNowButton = findViewById(R.id.tv_buy_now);

        // Transparent status bar with content drawn under it; keyboardEnable lets the layout
        // adjust when the keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        collectView = findViewById(R.id.v_collect);

        // Events are delivered with this activity as lifecycle owner, and handleEvent relies on
        // the views found above.
        messenger.output(this, this::handleEvent);

        // The result observers are tied to this activity's lifecycle, so each response is handled
        // only while the page is alive.
        productRequester.getFavoriteResult().observe(this, this::onCollectResult);
        productRequester.getCancelResult().observe(this, this::onUncollectResult);
        productRequester.getAddCartResult().observe(this, ProductDetailsActivity::onAddToCartResult);
        viewStates.details.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewStates.details.get().isSquare();
            }
        });
        userRequester.getServiceTokenResult().observe(this, this::onKefuTokenResult);
        sellAreaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Read after the observers are registered; a missing extra gives 0.
        productId = getIntent().getLongExtra(PRODUCT_ID, 0);
        // Location and the skeleton both start before any details arrive; event 23 later hides the
        // skeleton.
        requestLocationPermission();
        showSkeleton();
        // The payment SDK callback only logs here; onDestroy releases the helper.
        SdkHelper.getInstance(this).setCallback(new ResultCallback() {
            @Override
            public void onResult(String name, String state) {
                Log.e("TAG", "onResult: ---------->" + name + "------->" + state);
            }
        });
    }

    /**
     * With both fine and coarse location granted, it shows loading and starts location at once.
     * Otherwise it shows the explanatory tip and asks for fine, coarse and phone-state permissions
     * under request code 1000; onRequestPermissionsResult continues from there.
     */
    public void requestLocationPermission() {
        //1.检测定位权限，获取位置信息
        int permissionResult = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) : checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionResult == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLoading();
            //2.如果有权限，开启定位
            LocationHelper.startLocation(getBaseContext());
        } else {
            //3.没有权限，弹窗申请
            showLocationTip();
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
            };
            ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the payment helper whose callback was set in onCreate.
        SdkHelper.getInstance(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the full-screen image viewer first; only when the viewer is hidden does back
        // reach the default handling and leave the page.
        if (imageLayout.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                imageLayout.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches this instance, its product id replaces the old one (0 if the
        // extra is missing) and the fragment reloads.
        productId = intent.getLongExtra(PRODUCT_ID, 0);
        refreshFragment();
    }

    public void refreshFragment() {
        // Same lookup as findPrimaryFragment, then asks the fragment to load the current
        // productId.
        ProductDetailsFragment fragment = (ProductDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_host).getChildFragmentManager().getPrimaryNavigationFragment();
        if (fragment instanceof ProductDetailsFragment) {
            fragment.loadProduct(productId);
        }
    }

    public void updateTabs(int position) {
        //底部导航条
        detailIndicator.setVisibility(View.GONE);
        recommIndicator.setVisibility(View.GONE);
        commentIndicator.setVisibility(View.GONE);
        productIndicator.setVisibility(View.GONE);
        //顶部文字占位
        productTab.getPaint().setFakeBoldText(false);
        detailTab.getPaint().setFakeBoldText(false);
        recommTab.getPaint().setFakeBoldText(false);
        commentTab.getPaint().setFakeBoldText(false);
        //文字颜色
        productTab.setTextColor(getColor(R.color.white));
        detailTab.setTextColor(getColor(R.color.white));
        recommTab.setTextColor(getColor(R.color.white));
        commentTab.setTextColor(getColor(R.color.white));
        //背景
        productTabLayout.setBackgroundResource(R.drawable.bg_tran_r8);
        commentTabLayout.setBackgroundResource(R.drawable.bg_tran_r8);
        detailTabLayout.setBackgroundResource(R.drawable.bg_tran_r8);
        recommTabLayout.setBackgroundResource(R.drawable.bg_tran_r8);
        switch (position) {
            //商品文字
            case 0:
                productTab.getPaint().setFakeBoldText(true);
                productIndicator.setVisibility(View.VISIBLE);
                productTabLayout.setBackgroundResource(R.drawable.bg_ffffff_r8);
                productTab.setTextColor(getColor(R.color.black));
                break;
            case 2:
                commentIndicator.setVisibility(View.VISIBLE);
                commentTab.getPaint().setFakeBoldText(true);
                commentTabLayout.setBackgroundResource(R.drawable.bg_ffffff_r8);
                commentTab.setTextColor(getColor(R.color.black));
                break;
            case 6:
                detailTab.getPaint().setFakeBoldText(true);
                detailIndicator.setVisibility(View.VISIBLE);
                recommTabLayout.setBackgroundResource(R.drawable.bg_ffffff_r8);
                detailTab.setTextColor(getColor(R.color.black));
                break;
            case 8:
                recommTab.getPaint().setFakeBoldText(true);
                recommIndicator.setVisibility(View.VISIBLE);
                detailTabLayout.setBackgroundResource(R.drawable.bg_ffffff_r8);
                recommTab.setTextColor(getColor(R.color.black));
                break;
            default:
                break;
        }
    }

    public void showSkeleton() {
        // Overlays a placeholder layout on the whole page until event 23 hides it.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(parentView)
                .load(R.layout.item_product_skeleton)
                .shimmer(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, fine location, decides whether location starts. A denial
        // posts page message 109 and asks the user to enable location in settings. The tip dialog
        // closes in both cases.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLoading();
            LocationHelper.startLocation(getBaseContext());
        } else {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(109));
            ToastUtils.showShortToast("请在设置中打开定位权限");
        }
        if (locationTipDialog != null) {
            locationTipDialog.dismiss();
        }
    }

    public void scrollToImage(int position) {
        // Example: position 2 with five viewer images shows 3/5. Before the banner list is built
        // the counter is left as it is, but the viewer still opens.
        if (bannerList != null) {
            numbersText.setText(position + 1 + "/" + bannerList.size());
        }
        imageRecycler.scrollToPosition(position);
        imageLayout.setVisibility(View.VISIBLE);
    }

    public void openKefuWithGoods(String token) {
        // Returns quietly unless details, merchant info and product info are all present. otPrice
        // is set only for a non-empty discount other than the string 0. The chat targets the
        // merchant id with user type 3.
        if (viewStates.details.get() == null) {
            return;
        }
        if (viewStates.details.get().getMerchantInfo() == null) {
            return;
        }
        if (viewStates.details.get().getProductInfo() == null) {
            return;
        }
        KefuGoodsBean goods = new KefuGoodsBean();
        goods.setGoodsId(viewStates.details.get().getProductInfo().getId() + "");
        String price = viewStates.details.get().getProductInfo().getPrice().toString();
        String discount = viewStates.details.get().getDiscountPrice();
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.equals(discount, "0")) {
                goods.setOtPrice(discount);
            }
        }
        goods.setGoodsPrice(price);
        goods.setImgUrl(viewStates.details.get().getProductInfo().getImage());
        goods.setChatId(viewStates.details.get().getMerchantInfo().getId() + "");
        goods.setGoodsName(viewStates.details.get().getProductInfo().getName());
        goods.setChatUserType(3);
        goods.setServiceToken(token);
        Intent kefuIntent = new Intent();
        kefuIntent.putExtra("intent_key", 1);
        kefuIntent.putExtra("intent_source", goods);
        kefuIntent.putExtra("intent_url_title", viewStates.details.get().getMerchantInfo().getName());
        WebviewKefuActivity.start(this, kefuIntent);
    }

    public void openKefuGuest(String token) {
        // Guest chat with chat id 0, user type 4 and an empty title; no product data is attached.
        Intent kefuIntent = new Intent();
        kefuIntent.putExtra("intent_key", 1);
        KefuGoodsBean goods = new KefuGoodsBean();
        goods.setChatId("0");
        goods.setChatUserType(4);
        goods.setServiceToken(token);
        kefuIntent.putExtra("intent_source", goods);
        kefuIntent.putExtra("intent_url_title", "");
        WebviewKefuActivity.start(this, kefuIntent);
    }

    private void onKefuTokenResult(DataResult result) {
        // A failed token request shows the server message and opens no chat.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        // kefuType 0 opens the chat with product context: the customer-service button sets it.
        // Event 110 sets it to 1, which opens the guest chat.
        if (kefuType == 0) {
            //打开客服
            openKefuWithGoods((String) result.getResult());
        } else {
            openKefuGuest((String) result.getResult());
        }
    }

    public void openPayResult(int state) {
        // The given state reaches PayResultActivity under intent_type.
        Intent intent = new Intent();
        intent.putExtra("intent_type", state);
        PayResultActivity.start(this, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads pay_result from any returned intent and forwards success, fail or cancel,
        // case-insensitively, to the open order dialog. Any other value, an empty result, or no
        // dialog does nothing.
        if (data != null) {
            String result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(result)) {
                if (confirmOrderDialog != null) {
                    if (result.equalsIgnoreCase("success")) {
                        // 银联支付成功
                        //返回支付结果
                        confirmOrderDialog.onPayFinished(true, "");
                    } else if (result.equalsIgnoreCase("fail")) {
                        confirmOrderDialog.onPayFinished(false, "云闪付支付失败");
                    } else if (result.equalsIgnoreCase("cancel")) {
                        confirmOrderDialog.onPayFinished(false, "用户取消了云闪付支付");
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the fragment's refresh timer while the page is hidden; onResume restarts it, so
        // the timer runs only while the page is in front.
        findPrimaryFragment().stopRefreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        findPrimaryFragment().startRefreshTimer();
    }

    public void updateSellAreaText() {
        // With a sale-area list and a user address, names are joined with a trailing comma that is
        // then cut. Without an address they are joined with commas only between names. Both give
        // the same text: areas A and B show 不可购买区域：A,B. An empty or missing list leaves the row as
        // it was, and the final block sets the button label and colour, replacing the background
        // set in the else branch.
        ProductDetails details = viewStates.details.get();
        if (details.getLimitSaleAreaListV2() != null && !details.getLimitSaleAreaListV2().isEmpty() && details.getUserAddress() != null) {
            StringBuffer address = new StringBuffer();
            for (int i = 0; i < details.getLimitSaleAreaListV2().size(); i++) {
                address.append(details.getLimitSaleAreaListV2().get(i).getLimitSaleAreaName());
                address.append(",");
            }
            String simpleAddress = address.toString();
            if (!TextUtils.isEmpty(simpleAddress)) {
                if (simpleAddress.endsWith(",")) {
                    simpleAddress = simpleAddress.substring(0, simpleAddress.length() - 1);
                }
                sellAreaText.setText("不可购买区域：" + simpleAddress);
            }
            sellAreaLayout.setVisibility(View.VISIBLE);
        } else {
            if (details.getLimitSaleAreaListV2() != null && !details.getLimitSaleAreaListV2().isEmpty()) {
                StringBuffer address = new StringBuffer();
                for (int i = 0; i < details.getLimitSaleAreaListV2().size(); i++) {
                    address.append(details.getLimitSaleAreaListV2().get(i).getLimitSaleAreaName());
                    if (i != details.getLimitSaleAreaListV2().size() - 1) {
                        address.append(",");
                    }
                }
                sellAreaText.setText("不可购买区域：" + address.toString());
                sellAreaLayout.setVisibility(View.VISIBLE);
            }
            buyNowButton.setBackgroundResource(R.drawable.bg_rect_fd9508_r22_right);
        }
        if (!details.isCanBeSale()) {
            //这里是可以购买的时候
            if (viewStates.details.get().getCouponList() != null && viewStates.details.get().getCouponList().size() > 0) {
                buyNowButton.setText("领券购买");
            } else {
                buyNowButton.setText("立即购买");
            }
            buyNowButton.setBackgroundResource(R.drawable.bg_rect_fd9508_r22_right);
        } else {
            //可以切换地址进行重新选购
            buyNowButton.setText("不可购买");
            buyNowButton.setBackgroundResource(R.drawable.bg_rect_d4d4d4_r22_right);
        }
    }

    public List<ProductDetails.ProductValueBean> buildBannerList() {
        // One entry per slider image URL, in order; the list is empty when the product has no
        // slider images. Product info must be loaded.
        List<ProductDetails.ProductValueBean> bannerList = new ArrayList<>();
        ProductInfo info = viewStates.details.get().getProductInfo();
        if (info.getSliderImageList() != null) {
            if (!info.getSliderImageList().isEmpty()) {
                for (int i = 0; i < info.getSliderImageList().size(); i++) {
                    ProductDetails.ProductValueBean bannerBean = new ProductDetails.ProductValueBean();
                    bannerBean.setImage(info.getSliderImageList().get(i));
                    bannerList.add(bannerBean);
                }
            }
        }
        return bannerList;
    }

    public List<ProductDetails.ProductValueBean> buildThumbnailList() {
        // Always starts with the main image, then adds the first SKU for each value of the first
        // attribute. Example: attribute values Red,Blue and SKUs Red,S, Red,M, Blue,S give main
        // image, Red,S and Blue,S. A SKU whose first part is not an attribute value is skipped.
        ProductInfo info = viewStates.details.get().getProductInfo();
        List<ProductDetails.ProductValueBean> valueList = new ArrayList<>();
        //第一张是商品的主图
        ProductDetails.ProductValueBean mainImage = new ProductDetails.ProductValueBean();
        mainImage.setImage(info.getImage());
        valueList.add(mainImage);

        List<ProductDetails.ProductAttrBean> attrList = viewStates.details.get().getProductAttr();
        if (attrList != null && attrList.size() > 0) {
            String attrValueString = attrList.get(0).getAttrValues();
            if (attrValueString != null) {
                List<String> attrValueList = Arrays.asList(attrValueString.split(","));
                List<ProductDetails.ProductValueBean> productValueList = viewStates.details.get().getProductValueList();
                // Holds the first-attribute values already used, so only the first SKU in list
                // order is kept for each value.
                HashSet<String> marks = new HashSet<>();
                if (productValueList != null) {
                    for (ProductDetails.ProductValueBean value : productValueList) {
                        String sku = value.getSku();
                        if (sku != null) {
                            List<String> skuTag = Arrays.asList(sku.split(","));
                            String mark = skuTag.get(0);
                            if (attrValueList.contains(mark)) {
                                if (!marks.contains(mark)) {
                                    valueList.add(value);
                                    marks.add(mark);
                                }
                            }
                        }
                    }
                }
            }
        }


        return valueList;
    }

    public void setupBannerRecycler() {
        // The viewer list is the slider images followed by the thumbnail SKUs without the main
        // image. Example: three slider images plus a thumbnail list of main image and two SKUs
        // give five viewer pages.
        List<ProductDetails.ProductValueBean> valueList = buildThumbnailList();
        if (valueList.size() == 0) {
            return;
        }
        SnapHelper helper = new PagerSnapHelper();
        // PagerSnapHelper will not attach while the RecyclerView already has a fling listener, and
        // this runs again on every event 23, so the old listener is cleared first.
        imageRecycler.setOnFlingListener(null);
        helper.attachToRecyclerView(imageRecycler);
        // 建立Adapter并且绑定数据
        BaseDataBindingAdapter<ProductDetails.ProductValueBean, ViewDataBinding> adaper;
        adaper = new ProductBannerZoomAdapter(this);
        //banner的用捆绑数据，商品用其他数据
        bannerList = buildBannerList();

        if (valueList.size() > 1) {
            bannerList.addAll(valueList.subList(1, valueList.size()));
        }
        adaper.submitList(bannerList);
        imageRecycler.setAdapter(adaper);
        imageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After a swipe settles, the first visible position drives the counter: index 1 of
                // 5 shows 2/5.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 当不滚动时
                    // 获取第一个可见的itemPosition
                    LinearLayoutManager manager = (LinearLayoutManager) imageRecycler.getLayoutManager();
                    if (manager != null) {
                        if (bannerList != null) {
                            currentImageIndex = manager.findFirstVisibleItemPosition();
                            numbersText.setText(currentImageIndex + 1 + "/" + bannerList.size());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    //根据uid查找到某一个ProductValueBean
    public ProductDetails.ProductValueBean findProductValue(String uid, ProductDetails details) {
        // Exact match on the sku string, so a null uid only matches a SKU whose sku is also null.
        // Returns null for missing details, an empty list or no match.
        if (details == null) return null;
        if (details.getProductValueList() != null && !details.getProductValueList().isEmpty()) {
            for (ProductDetails.ProductValueBean valueBean : details.getProductValueList()) {
                if (TextUtils.equals(uid, valueBean.getSku())) return valueBean;
            }
        }
        return null;
    }

    public void logScroll(int position) {
        // Debug log only; nothing else reads the position.
        Log.e("TAG", "onScrolled: -------->" + position);

    }

    public void showLocationTip() {
        // Stored so onRequestPermissionsResult can close it once the user answers the prompt.
        locationTipDialog = TopDialog.show(ProductDetailsActivity.this, R.string.position_title, R.string.position_content, R.drawable.ic_tip_location);
    }

    public void resetTitleState() {
        // Puts the title bar back into its top-of-page state for the image tabs: position 0 and
        // the transparent bar visible. The title background itself is left unchanged.
        currentPosition = 0;
        redBar.setVisibility(View.GONE);
        transparentBar.setVisibility(View.VISIBLE);
    }
}
