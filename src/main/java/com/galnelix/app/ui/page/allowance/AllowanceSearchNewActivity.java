/*
 * Lists products that can be bought with an allowance coupon and lets the user narrow them by
 * keyword, coupon, category, price range and brand. Every filter handler writes into the one
 * shared searchFilter, sets page and calls reloadProducts; the result comes back through the
 * observed SearchRequester data into onProductsLoaded, which fills the products list the adapter
 * shows. Tapping add-to-cart fetches product details, opens a SKU dialog and, on dismiss, merges
 * the chosen item into a local cart kept as two parallel lists. The cart is then priced through
 * AllowanceRequester, and the result updates the bottom price bar. The page counter and the
 * loadingMore flag tie the scroll listeners to the search result observer.
 */
package com.galnelix.app.ui.page.allowance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.DisplayUtils;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.LocalCalculatePriceReq;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ProductTagBean;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.UserCouponItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AllowanceRequester;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceLeftCategoryAdapter;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceProductAdapter;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceRightCategoryAdapter;
import com.galnelix.app.ui.page.allowance.dialog.CouponCartDialog;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.page.product.dialog.ProductSkuDialog;
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog.SubsidyDetailDialog;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import message.PageMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.galnelix.app.utils.ViewAnimUtils;
import com.live.module.core.utils.MmkvUtils;
import utils.KeyboardUtils;

public class AllowanceSearchNewActivity extends BaseActivity {
    /**
     * The left list shows top-level categories and the right list shows the children of the left
     * item picked last.
     */
    private RecyclerView leftCategoryList, productList, rightCategoryList;
    private View coverView;
    private View categoryPanel;
    private View categoryTab, priceTab, bottomPriceBar;
    private View categoryErrorView;
    private ImageView categoryArrow, priceArrow, sequenceIcon, clearKeywordIcon;
    private LinearLayout couponContainer;
    private EditText keywordEdit, minPriceEdit, maxPriceEdit;
    /**
     * categoryFilterShown is true while the drop-down panel is open on either tab; the category
     * and price toggles share it, so either toggle closes a panel the other one opened.
     * panelAnimating is true from the start of a panel animation until its end callback.
     */
    private boolean panelAnimating, categoryFilterShown;
    /**
     * sortMode 0 means a one-column list and 1 a two-column staggered grid. page is 1-based and
     * copied into searchFilter by reloadProducts. selectedCouponIndex and selectedPriceIndex are
     * child indexes or -1 for none; selectedPriceIndex starts at 0, so the first price chip is
     * built highlighted. filterHeight stays 0 until filterHandler runs.
     */
    private int sortMode, page, selectedCouponIndex, filterHeight, selectedPriceIndex;
    /**
     * Read from the "intent_key" extra; it preselects the matching coupon card and, parsed as an
     * int, picks the merchant categories to request.
     */
    private String couponId;
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and followed
     * by a notify call; reassigning it would detach the adapter.
     */
    private List<ProductItemBean> products = new ArrayList<>();
    private AllowanceProductAdapter productAdapter;
    /**
     * loadingMore keeps the scroll listeners from asking for another page until the search result
     * observer clears it.
     */
    private boolean hasMore, loadingMore = false;
    private SearchRequester searchRequester;
    private PageMessenger pageMessenger;
    private BasePopupView loadingDialog;
    private ProductDetailsStates productDetailsStates;
    private ProductSkuDialog skuDialog;
    /**
     * Carries every search criterion at once; each reload sends the whole object, so a criterion
     * set by one handler stays in force until some handler clears it.
     */
    private SearchFilterBean searchFilter = new SearchFilterBean();
    private AllowanceRequester allowanceRequester;
    private ProductRequester productRequester;
    /**
     * Replaced wholesale by each successful coupon response and read by index from the coupon card
     * click handler.
     */
    private List<UserCouponItemBean> coupons = new ArrayList<>();
    private TextView totalCountText, totalPriceText, discountPriceText, discountTipText, currentCategoryLabel, currentPriceText;
    /**
     * Sent as the limit of each page request.
     */
    private int pageSize = 20;
    private FlexboxLayout priceFlexLayout;
    private HorizontalScrollView couponScrollView;
    /**
     * The 50 ms delay gives freshly added coupon cards time to be laid out, so getX returns their
     * real offset. When selectedCouponIndex points to no child of couponContainer, nothing is
     * scrolled.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            View selectedChild = couponContainer.getChildAt(selectedCouponIndex);
            if (selectedChild != null) {
                couponScrollView.smoothScrollTo((int) selectedChild.getX(), 0);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Parallel arrays from resources: priceLabels[i] is the text of chip i and priceValues[i] its
     * range, parsed by applyPriceFilter.
     */
    private String[] priceLabels, priceValues;
    /**
     * Gives filterHeight its fixed value of 392dp, 100 ms after initPriceFilter has filled the
     * price chips; panel animations started before then use a height of 0.
     */
    private Handler filterHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            filterHeight = DisplayUtils.dp2px(392);
            super.handleMessage(msg);
        }
    };
    /**
     * Last successful cart price, handed to the subsidy detail dialog.
     */
    private ShopCartPriceResultBean priceResult;
    private ErrorView emptyView;
    /**
     * leftCategories gets a synthetic first item with id -1 that stands for every category.
     * rightCategories is reassigned to a child list whenever a left item is picked, so the right
     * adapter must be told through setCategories.
     */
    private List<MerchantProCategoryBean> leftCategories = new ArrayList<>();
    private List<MerchantProCategoryBean> rightCategories = new ArrayList<>();
    private AllowanceLeftCategoryAdapter leftCategoryAdapter;
    private AllowanceRightCategoryAdapter rightCategoryAdapter;
    /**
     * cartGroups has one entry per merchant. checkedStates mirrors it: checkedStates.get(i).get(j)
     * is the checked flag of cartGroups.get(i).getCartInfoList().get(j), so both lists must always
     * grow together.
     */
    private List<CartInfoListBean> cartGroups = new ArrayList<>();
    private List<List<Boolean>> checkedStates = new ArrayList<>();
    private View cancelView, subsidyStateView;
    private ConfirmOrderDialog confirmOrderDialog;
    /**
     * Rebuilt from the checked cart items by computeCouponCartTotals and showConfirmOrder, or
     * replaced by the cart dialog's selection listener.
     */
    private List<CartInfoBean> selectedCartItems = new ArrayList<>();
    private CouponCartDialog couponCartDialog;

    /**
     * Copies any extras of the given intent onto a fresh intent aimed at this activity; a null
     * intent starts it with no extras. The context is cast to Activity for the slide transition,
     * so it must be one.
     */
    public static void start(Context context, Intent intent) {
        Intent intent2 = new Intent();
        intent2.setClass(context, AllowanceSearchNewActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        context.startActivity(intent2);

        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        // Plays the reverse of the slide used by start, so the page leaves to the right.
        super.finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds productDetailsStates and a new AllowanceActions to the layout under the given
        // variable ids, making the action methods reachable from the layout.
        return new DataBindingConfig(R.layout.activity_allowance_search_new, 9, productDetailsStates)
                .addBindingParam(2, new AllowanceActions());
    }

    @Override
    public void initViewModel() {
        // PageMessenger comes from application scope, so events sent by other pages reach this
        // one; the requesters and state holder live only as long as this activity.
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        searchRequester = getActivityScopeViewModel(SearchRequester.class);
        productDetailsStates = getActivityScopeViewModel(ProductDetailsStates.class);
        productRequester = getActivityScopeViewModel(ProductRequester.class);
        allowanceRequester = getActivityScopeViewModel(AllowanceRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        leftCategoryList = findViewById(R.id.rv_first);
        rightCategoryList = findViewById(R.id.rv_second);
        coverView = findViewById(R.id.v_cover);
        categoryPanel = findViewById(R.id.lin_category);
        categoryErrorView = findViewById(R.id.view_error_category);
        couponContainer = findViewById(R.id.lin_coupons);
        categoryTab = findViewById(R.id.lin_category_v);
        priceTab = findViewById(R.id.lin_price_v);
        categoryArrow = findViewById(R.id.iv_category);
        priceArrow = findViewById(R.id.iv_price);
        sequenceIcon = findViewById(R.id.iv_sequence);
        priceFlexLayout = findViewById(R.id.flex_price);
        minPriceEdit = findViewById(R.id.et_min_price);
        maxPriceEdit = findViewById(R.id.et_max_price);
        discountTipText = findViewById(R.id.tv_dicount_tip1);
        totalCountText = findViewById(R.id.tv_all_number);
        totalPriceText = findViewById(R.id.tv_total_price);
        discountPriceText = findViewById(R.id.tv_discount_price);
        currentCategoryLabel = findViewById(R.id.tv_current_category);
        currentPriceText = findViewById(R.id.tv_current_price);
        couponScrollView = findViewById(R.id.hs_coupons);
        emptyView = findViewById(R.id.ev_nodata);
        cancelView = findViewById(R.id.v_cancel);
        subsidyStateView = findViewById(R.id.iv_subsidy_state);
        // Clearing the text fires the keyword watcher, which resets the keyword and reloads the
        // full list.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordEdit.setText("");
            }
        });
        clearKeywordIcon = findViewById(R.id.iv_cancel);
        bottomPriceBar = findViewById(R.id.lin_bottom_price);
        // Tapping the dimmed cover behind the panel closes the panel.
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCategoryPanel();
            }
        });
        // The empty view is decided from the products list after each response, so a failed
        // load-more that keeps earlier rows still hides it.
        searchRequester.getFilteredProducts().observe(this, new Observer<DataResult<ProductListBean>>() {
            @Override
            public void onChanged(DataResult<ProductListBean> productListBeanDataResult) {
                loadingMore = false;
                // A failed load-more returns page to the last page that was loaded.
                if (!productListBeanDataResult.getResponseStatus().isSuccess() && page > 1) {
                    page--;
                }
                // Only responses that carry a list reach onProductsLoaded; a response without one
                // leaves the products and the loading popup as they were.
                if (productListBeanDataResult.getResult() != null && productListBeanDataResult.getResult().getList() != null) {
                    onProductsLoaded(productListBeanDataResult);
                }
                if (products.isEmpty()) {
                    // show errorview
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
        // Event id 12 toggles one brand id inside the comma-separated brand filter; any other
        // event id is ignored. With brandId "3,7", event "7" leaves "3", event "9" gives "3,7,9",
        // and an empty filter with event "9" becomes "9".
        pageMessenger.output(this, pageEvent -> {
            if (pageEvent.eventId == 12) {
                if (TextUtils.isEmpty(searchFilter.getBrandId())) {
                    searchFilter.setBrandId(pageEvent.getStringData());
                } else {
                    // Copied into an ArrayList because the list from Arrays.asList cannot shrink,
                    // and remove is called on it below.
                    List<String> brandList = new ArrayList<>(Arrays.asList(searchFilter.getBrandId().split(",")));
                    if (brandList.contains(pageEvent.getStringData())) {// 包含
                        String brandIds = null;
                        brandList.remove(pageEvent.getStringData());
                        if (!brandList.isEmpty()) {
                            brandIds = TextUtils.join(",", brandList);
                        }
                        // When the brand being removed is the only one, no brand is left,
                        // brandIds stays null, and the brand filter is cleared.
                        searchFilter.setBrandId(brandIds);
                    } else {
                        searchFilter.setBrandId(searchFilter.getBrandId() + "," + pageEvent.getStringData());
                    }
                }
                // A brand change always restarts from page 1.
                page = 1;
                hasMore = false;
                reloadProducts();
            }
        });
        productList = findViewById(R.id.rv_data);
        keywordEdit = findViewById(R.id.et_key);
        // A search runs only for the IME search action with a non-empty keyword; returning false
        // lets the editor do its default handling as well.
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = keywordEdit.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        page = 1;
                        hasMore = false;

                        KeyboardUtils.hideSoftInput(getBaseContext(), keywordEdit);

                        searchFilter.setKeyword(keyword);
                        reloadProducts();
                    }
                }
                return false;
            }
        });
        // The price label is updated on any editor action with at least one bound filled, but the
        // filter is applied only on the search action. Min empty and max "100" gives "100以下", min
        // "10" with max empty gives "10以上", and both filled gives "10-100".
        maxPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String minPirce = minPriceEdit.getText().toString();
                String maxPirce = maxPriceEdit.getText().toString();
                if (TextUtils.isEmpty(minPirce) && TextUtils.isEmpty(maxPirce)) {
                    return false;
                }
                if (TextUtils.isEmpty(minPirce)) {
                    currentPriceText.setText(maxPirce + "以下");
                }
                if (TextUtils.isEmpty(maxPirce)) {
                    currentPriceText.setText(minPirce + "以上");
                }
                if (!TextUtils.isEmpty(minPirce) && !TextUtils.isEmpty(maxPirce)) {
                    currentPriceText.setText(minPirce + "-" + maxPirce);
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    hasMore = false;

                    KeyboardUtils.hideSoftInput(getBaseContext(), minPriceEdit);
                    KeyboardUtils.hideSoftInput(getBaseContext(), maxPriceEdit);

                    searchFilter.setMinPrice(minPirce);
                    searchFilter.setMaxPrice(maxPirce);
                    reloadProducts();
                }
                return false;
            }
        });
        // Runs on every change, including the setText("") from cancelView. A keyword that is empty
        // after trimming, such as only spaces, reloads the full list from page 1 and hides both
        // clear controls; non-empty text only shows them and waits for the search action.
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(keywordEdit.getText().toString().trim())) {
                    // 显示全部商品
                    page = 1;
                    hasMore = false;
                    searchFilter.setKeyword("");
                    searchFilter.setPage(page);
                    searchFilter.setLimit(pageSize);
                    reloadProducts();
                    // 显示消失
                    clearKeywordIcon.setVisibility(View.GONE);
                    cancelView.setVisibility(View.GONE);
                } else {
                    // 显示
                    clearKeywordIcon.setVisibility(View.VISIBLE);
                    cancelView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Failed coupon responses are ignored, leaving the current cards as they are.
        allowanceRequester.getUserCouponsResult().observe(this, new Observer<DataResult<List<UserCouponItemBean>>>() {
            @Override
            public void onChanged(DataResult<List<UserCouponItemBean>> listDataResult) {
                if (listDataResult.getResponseStatus().isSuccess()) {
                    coupons = listDataResult.getResult();
                    // fill coupons.
                    renderCoupons();
                }
            }
        });
        // The filter is rebuilt here, seeded with the coupon id from the intent and page 1 with
        // the page size.
        searchFilter = new SearchFilterBean();
        couponId = getIntent().getStringExtra("intent_key");
        searchFilter.setCouponId(couponId);
        page = 1;
        hasMore = false;
        searchFilter.setPage(page);
        searchFilter.setLimit(pageSize);
        productRequester.getProductDetailResult().observe(this, new Observer<DataResult<ProductDetails>>() {
            @Override
            public void onChanged(DataResult<ProductDetails> productDetailsDataResult) {
                onProductDetailsResult(productDetailsDataResult);
            }
        });
        allowanceRequester.getCartPriceResult().observe(this, new Observer<DataResult<ShopCartPriceResultBean>>() {
            @Override
            public void onChanged(DataResult<ShopCartPriceResultBean> shopCartPriceResultBeanDataResult) {
                onShopCartPriceResult(shopCartPriceResultBeanDataResult);
            }
        });
        // On success the right list is emptied and the left list is rebuilt with the synthetic
        // "全部分类" item in front of the server categories; index 0 is then selected and its child
        // list goes to the right adapter.
        allowanceRequester.getMerchantCategoryResult().observe(this, new Observer<DataResult<List<MerchantProCategoryBean>>>() {
            @Override
            public void onChanged(DataResult<List<MerchantProCategoryBean>> listDataResult) {
                if (listDataResult.getResponseStatus().isSuccess()) {
                    // This clears the list instance the right adapter currently holds, so its rows
                    // go away along with the old data.
                    if (rightCategories != null) {
                        rightCategories.clear();
                    }
                    if (listDataResult.getResponseStatus().isSuccess() && listDataResult.getResult() != null) {
                        List<MerchantProCategoryBean> categoryBeans = listDataResult.getResult();
                        leftCategories.clear();
                        // add special
                        MerchantProCategoryBean allItem = new MerchantProCategoryBean();
                        allItem.setId(-1);
                        allItem.setName("全部分类");
                        leftCategories.add(allItem);
                        leftCategories.addAll(categoryBeans);
                    } else {
                        ToastUtils.showShortToast(listDataResult.getResponseStatus().getMessage());
                    }
                    if (leftCategories != null && !leftCategories.isEmpty()) {
                        // update left category adapter.
                        leftCategoryAdapter.setSelectPosition(0);
                        rightCategories = leftCategories.get(0).getChildList();
                        rightCategoryAdapter.setCategories(rightCategories);
                    }
                }
            }
        });

        // Categories are requested only when a coupon id was passed in; the id must be a decimal
        // integer string, as Integer.parseInt throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(couponId)) {
            allowanceRequester.requestMerchantCategories(Integer.parseInt(couponId));
        }

        allowanceRequester.requestUserCoupons();

        // productAdapter has to exist before any result reaches onProductsLoaded, which notifies
        // it.
        initLinearProductList();

        // load data.
        reloadProducts();

        initCategoryLists();

        initPriceFilter();
    }

    /**
     * The left adapter keeps the leftCategories instance, which the category observer clears and
     * refills in place. The right adapter starts with the current rightCategories; later child
     * lists reach it only through setCategories.
     */
    private void initCategoryLists() {
        leftCategoryAdapter = new AllowanceLeftCategoryAdapter(leftCategories);
        leftCategoryList.setLayoutManager(new LinearLayoutManager(this));
        leftCategoryList.setFocusable(false);
        leftCategoryList.setAdapter(leftCategoryAdapter);
        leftCategoryAdapter.setItemClickListener((view, position) -> onLeftCategoryClick(view, position));
        rightCategoryAdapter = new AllowanceRightCategoryAdapter(rightCategories);
        // Picking a child category sets its id as cid, closes the panel and reloads from page 1,
        // keeping keyword, coupon, brand and price.
        rightCategoryAdapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                currentCategoryLabel.setText(rightCategories.get(position).getName());
                currentCategoryLabel.setTextColor(getColor(R.color.color_E20113));
                hideCategoryPanel();
                searchFilter.setCid("" + rightCategories.get(position).getId());
                page = 1;

                reloadProducts();
            }
        });
        rightCategoryList.setLayoutManager(new LinearLayoutManager(this));
        rightCategoryList.setFocusable(false);
        rightCategoryList.setAdapter(rightCategoryAdapter);
    }

    /**
     * A real left item shows its children and leaves the panel open so a child can be picked; a
     * null child list is replaced by an empty one so the right click handler always indexes a real
     * list. Right-side selection resets to -1 either way.
     */
    private void onLeftCategoryClick(View view, int position) {
        leftCategoryAdapter.setSelectPosition(position);
        if (leftCategories.get(position).getId() != -1) {
            rightCategories = leftCategories.get(position).getChildList();
            if (rightCategories == null) {
                rightCategories = new ArrayList<>();
            }
            rightCategoryAdapter.setSelectedPosition(-1);
            rightCategoryAdapter.setCategories(rightCategories);
            rightCategoryList.setVisibility(View.VISIBLE);
        } else {
            // "all categories" item: clear the category filter and reload
            currentCategoryLabel.setText("全部分类");
            currentCategoryLabel.setTextColor(getColor(R.color.color_E20113));
            rightCategoryAdapter.setSelectedPosition(-1);
            rightCategoryAdapter.setCategories(new ArrayList<>());
            hideCategoryPanel();
            searchFilter.setCid("");
            page = 1;
            reloadProducts();
        }
    }

    /**
     * priceResult is stored on every success, but the bottom labels are written only while the
     * cart dialog is closed, since its onPriceChanged callback writes the same labels while it is
     * open.
     */
    private void onShopCartPriceResult(DataResult<ShopCartPriceResultBean> shopCartPriceResultBeanDataResult) {
        if (shopCartPriceResultBeanDataResult.getResponseStatus().isSuccess()) {
            priceResult = shopCartPriceResultBeanDataResult.getResult();

            if (couponCartDialog == null || !couponCartDialog.isShow()) {
                totalPriceText.setText("¥" + KeyboardUtils.formatPrice(shopCartPriceResultBeanDataResult.getResult().getTotalPrice()));
                discountPriceText.setText("¥" + KeyboardUtils.formatPrice(shopCartPriceResultBeanDataResult.getResult().getTotalSubsidyPrice()));
                discountTipText.setText("已优惠");
            }
        }
    }

    /**
     * Dismisses whatever loading popup is open, including one opened for add-to-cart. A failure
     * toasts and keeps the current rows. An empty page clears the list only on page 1, so an empty
     * later page leaves loaded rows in place.
     */
    private void onProductsLoaded(DataResult<ProductListBean> result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if (result.getResult().getList() == null || result.getResult().getList().isEmpty()) {
            hasMore = true;
            if (page == 1) {
                products.clear();
                productAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the rows; later pages append. With 20 rows loaded and page 2
            // returning 20, positionStart is 20 and rows 20 to 39 are reported as inserted. Every
            // item gets type 2 before it is added.
            if (page == 1) {// 首次
                // clear old data.
                if (!products.isEmpty()) {
                    products.clear();
                    productAdapter.notifyDataSetChanged();
                }
                // create new data.
                for (ProductItemBean item : result.getResult().getList()) {
                    item.setmType(2);
                    products.add(item);
                }
                productAdapter.notifyDataSetChanged();
            } else {// moreload
                int positionStart = products.size();
                for (ProductItemBean item : result.getResult().getList()) {
                    item.setmType(2);
                    products.add(item);
                }
                productAdapter.notifyItemRangeInserted(positionStart, result.getResult().getList().size());
            }
        }
    }

    /**
     * The details go into the state holder first so the binding and the SKU dialog read the same
     * object, then the dialog opens.
     */
    private void onProductDetailsResult(DataResult<ProductDetails> productDetailsDataResult) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (productDetailsDataResult.getResponseStatus().isSuccess()) {
            productDetailsStates.productDetailsState.set(productDetailsDataResult.getResult());
            // show dialog
            showSkuDialog();
        } else {
            ToastUtils.showShortToast(productDetailsDataResult.getResponseStatus().getMessage());
        }
    }

    /**
     * Rebuilds one card per coupon. selectedCouponIndex is reset to -1 and then set to the card
     * whose cid equals the couponId from the intent, if any. Amounts are cast to int, so 5.9 shows
     * as "5"; amounts above 99999 show the label "资格券" with the unit and remaining count hidden.
     */
    private void renderCoupons() {
        selectedCouponIndex = -1;
        if (couponContainer.getChildCount() > 0) {
            couponContainer.removeAllViews();
        }
        for (int i = 0; i < coupons.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.view_allowance_category, null, false);
            TextView couponValueText = v.findViewById(R.id.tv_coupon_value_1);
            TextView couponValueText2 = v.findViewById(R.id.tv_coupon_value_2);
            TextView couponTipsText = v.findViewById(R.id.tv_coupon_tips_1);
            TextView couponCategoryText = v.findViewById(R.id.tv_coupon_title);
            TextView validTimeText = v.findViewById(R.id.tv_coupon_date);
            TextView couponCategoryText2 = v.findViewById(R.id.tv_coupon_tips_2);

            TextView unitText1 = v.findViewById(R.id.tv_unit_1);
            TextView unitText2 = v.findViewById(R.id.tv_unit_2);

            UserCouponItemBean item = coupons.get(i);

            couponValueText.setText(String.valueOf((int) item.getMoney()));
            couponTipsText.setText("剩" + item.getUserCouponSurplus());
            couponCategoryText.setText(item.getCname());
            validTimeText.setText(item.getUseEndTime());

            couponValueText2.setText(String.valueOf((int) item.getMoney()));
            couponCategoryText2.setText(item.getCname());

            View selectContainer = v.findViewById(R.id.cl_select);
            View unSelectContainer = v.findViewById(R.id.cl_un_select);

            if (item.getMoney() > 99999) {
                couponValueText.setText("资格券");
                couponValueText2.setText("资格券");
                unitText1.setVisibility(View.GONE);
                unitText2.setVisibility(View.GONE);
                couponTipsText.setVisibility(View.GONE);
            } else {
                unitText1.setVisibility(View.VISIBLE);
                unitText2.setVisibility(View.VISIBLE);
                couponTipsText.setVisibility(View.VISIBLE);
            }
            // A lone coupon widens its selected container to the screen width minus the qb_px_60
            // dimension and uses the full-width background.
            if (coupons.size() == 1) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) selectContainer.getLayoutParams();
                layoutParams.width = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.qb_px_60));
                selectContainer.setBackgroundResource(R.mipmap.bg_coupon_type_all_width);
                selectContainer.setLayoutParams(layoutParams);
            }
            // The tag carries the card's index for the click handler, which reads it back instead
            // of capturing the loop variable.
            v.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card already selected does nothing. Otherwise the old card is
                    // switched to its unselected look, the new one to its selected look, and
                    // resetFilter clears category, price and coupon before the new coupon id is
                    // set and page 1 reloads; keyword and brand carry over.
                    int index = (int) v.getTag();
                    if (index != selectedCouponIndex) {
                        if (selectedCouponIndex != -1) {
                            couponContainer.getChildAt(selectedCouponIndex).findViewById(R.id.cl_select).setVisibility(View.GONE);
                            couponContainer.getChildAt(selectedCouponIndex).findViewById(R.id.cl_un_select).setVisibility(View.VISIBLE);
                        }
                        v.findViewById(R.id.cl_select).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.cl_un_select).setVisibility(View.GONE);
                        couponContainer.invalidate();
                        selectedCouponIndex = index;
                        // reload products.
                        page = 1;
                        resetFilter();
                        searchFilter.setCouponId(coupons.get(selectedCouponIndex).getCid() + "");
                        reloadProducts();

                        // The delayed message scrolls the strip so the newly selected card sits at
                        // its left edge.
                        scrollHandler.sendEmptyMessageDelayed(0, 50);
                    }
                }
            });

            // cid is turned into a string so it can be compared with the couponId taken from the
            // intent.
            if (TextUtils.equals(couponId, coupons.get(i).getCid() + "")) {
                selectContainer.setVisibility(View.VISIBLE);
                unSelectContainer.setVisibility(View.GONE);
                selectedCouponIndex = i;
            } else {
                selectContainer.setVisibility(View.GONE);
                unSelectContainer.setVisibility(View.VISIBLE);
            }
            couponContainer.addView(v);
        }

        // Scrolls the preselected card into view once the new cards are laid out; with no match
        // the index is -1 and nothing scrolls.
        scrollHandler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * The coupon id is cleared too, so callers set the new coupon after calling this.
     */
    private void resetFilter() {
        searchFilter.setCid("");
        searchFilter.setMinPrice("");
        searchFilter.setMaxPrice("");
        searchFilter.setCouponId("");
    }

    /**
     * Resets both tab arrows and the shared open flag, slides the panel up over 600 ms and fades
     * the cover out over 300 ms.
     */
    private void hideCategoryPanel() {
        priceArrow.setImageResource(R.mipmap.ic_coupon_filter_arrow);
        categoryArrow.setImageResource(R.mipmap.ic_coupon_filter_arrow);
        categoryFilterShown = false;
        animateCollapsePanel(categoryPanel, filterHeight, false, 600);
        fadeOutView(coverView);
    }

    /**
     * The panel is set to GONE only when the slide ends, so it stays visible while it animates.
     */
    private void animateCollapsePanel(View categoryPanel, int filterHeight, boolean isFirst, int time) {
        panelAnimating = true;
        ViewAnimUtils.slideUpAndShow(categoryPanel, filterHeight, isFirst, time, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                categoryPanel.setVisibility(View.GONE);
                panelAnimating = false;
            }
        });
    }

    /**
     * Unlike the collapse, the end callback leaves the panel visible and only clears
     * panelAnimating.
     */
    private void animateExpandPanel(View v, int filterHeight, boolean isFirst, int time) {
        panelAnimating = true;
        ViewAnimUtils.slideDownAndShow(v, filterHeight, isFirst, time, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelAnimating = false;
            }
        });
    }

    /**
     * Setting GONE at the end stops the faded cover from catching taps.
     */
    private void fadeOutView(View v) {
        ViewAnimUtils.fadeOut(v, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The listener adds nothing to the base end callback, so showing the view is left to
     * ViewAnimUtils.fadeIn.
     */
    private void fadeInView(View v) {
        ViewAnimUtils.fadeIn(v, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Builds a new adapter over the same products list with the current sortMode, so switching
     * layouts keeps loaded rows. Add-to-cart opens a loading popup and asks for product details;
     * the flow continues in onProductDetailsResult.
     */
    private void initLinearProductList() {
        productAdapter = new AllowanceProductAdapter(products, sortMode);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productAdapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {

            }

            @Override
            public void clickItem(View view, int position, Object o) {
                ProductItemBean item = (ProductItemBean) o;
                ProductDetailsActivity.launch(AllowanceSearchNewActivity.this, item.getId(), null);
            }
        });
        productAdapter.setAddCartListener(new AllowanceProductAdapter.AddCartListener() {
            @Override
            public void onAddCart(int id) {
                showLoadingDialog();
                productRequester.loadProductDetail(id, null);
            }
        });
        productList.setAdapter(productAdapter);
        // Each call adds one more scroll listener to productList. The instanceof check makes a
        // listener act only while its own kind of layout manager is set, since
        // StaggeredGridLayoutManager is not a LinearLayoutManager.
        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (loadingMore) {
                    return;
                }
                if (productList.getLayoutManager() instanceof LinearLayoutManager) {
                    int size = products.size();
                    int lastPosition = ((LinearLayoutManager) productList.getLayoutManager()).findLastVisibleItemPosition();
                    // Prefetches when the last visible row is within 8 of the end: with 20 rows, a
                    // last position of 12 gives 20 >= 20 and loads the next page. A position of
                    // -1, meaning nothing visible, never triggers.
                    if (lastPosition + 8 >= size && lastPosition >= 0) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    /**
     * Two-column grid over the same products list; the rest matches initLinearProductList except
     * for the load-more test.
     */
    private void setupStaggeredList() {
        productAdapter = new AllowanceProductAdapter(products, sortMode);
        productAdapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {

            }

            @Override
            public void clickItem(View view, int position, Object o) {
                ProductItemBean item = (ProductItemBean) o;
                ProductDetailsActivity.launch(AllowanceSearchNewActivity.this, item.getId(), null);
            }
        });
        productAdapter.setAddCartListener(new AllowanceProductAdapter.AddCartListener() {
            @Override
            public void onAddCart(int id) {
                // add to cart.
                showLoadingDialog();
                productRequester.loadProductDetail(id, null);
            }
        });
        productList.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        productList.setFocusable(false);
        productList.setAdapter(productAdapter);
        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (loadingMore) {
                    return;
                }
                if (productList.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    int size = products.size();
                    // The array has one entry per span, two here, and only the first column's last
                    // position is tested against the 8-row margin.
                    int[] lastVisiblePositions = ((StaggeredGridLayoutManager) productList.getLayoutManager()).findLastVisibleItemPositions(null);

                    if (!loadingMore && lastVisiblePositions[0] + 8 >= size && lastVisiblePositions[0] >= 0) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    /**
     * loadingMore is set before the request and cleared by the search result observer, which also
     * steps page back if the request fails.
     */
    private void loadNextPage() {
        loadingMore = true;
        page++;
        reloadProducts();
    }

    /**
     * Only stores a non-empty keyword in the search history; no search request is sent from here.
     */
    private void searchProducts(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            searchRequester.saveHistory(keyword);
        }
    }

    /**
     * Every caller sets page first; this copies it into the filter and sends the whole filter.
     */
    private void reloadProducts() {
        searchFilter.setPage(page);
        searchRequester.searchProducts(searchFilter);
    }

    /**
     * Creates a new popup on each call and keeps only the latest reference, which the result
     * handlers dismiss.
     */
    private void showLoadingDialog() {
        loadingDialog = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("")
                .show();
    }

    /**
     * Builds one chip per price label. Tapping the highlighted chip clears the selection to -1 and
     * shows "价格区间"; tapping another chip moves the highlight and shows its label. Either way the
     * filter is applied and the panel closes.
     */
    private void initPriceFilter() {
        priceLabels = getResources().getStringArray(R.array.coupon_price_filter);
        priceValues = getResources().getStringArray(R.array.coupon_price_filter_value);
        priceTab.setVisibility(View.VISIBLE);
        if (priceFlexLayout.getChildCount() > 0) {
            priceFlexLayout.removeAllViews();
        }
        for (int i = 0; i < priceLabels.length; i++) {
            View v = getLayoutInflater().inflate(R.layout.item_coupon_price_filter, null, false);
            TextView tv = v.findViewById(R.id.tv_title);
            if (selectedPriceIndex == i) {
                selectedPriceIndex = i;
                tv.setSelected(true);
                tv.setBackgroundResource(R.drawable.bg_border_fb1a1f_r40);
            } else {
                tv.setSelected(false);
                tv.setBackgroundResource(R.drawable.bg_cecece_r40);
            }
            v.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();
                    if (selectedPriceIndex != i) {
                        if (selectedPriceIndex != -1) {
                            TextView tv = priceFlexLayout.getFlexItemAt(selectedPriceIndex).findViewById(R.id.tv_title);
                            tv.setSelected(false);
                            tv.setBackgroundResource(R.drawable.bg_cecece_r40);
                        }
                        currentPriceText.setText(priceLabels[i]);

                        TextView tv = v.findViewById(R.id.tv_title);
                        tv.setSelected(true);
                        tv.setBackgroundResource(R.drawable.bg_border_fb1a1f_r40);
                        selectedPriceIndex = i;
                    } else {
                        currentPriceText.setText("价格区间");

                        if (selectedPriceIndex != -1) {
                            TextView tv = priceFlexLayout.getFlexItemAt(selectedPriceIndex).findViewById(R.id.tv_title);
                            tv.setSelected(false);
                            tv.setBackgroundResource(R.drawable.bg_cecece_r40);
                        }
                        selectedPriceIndex = -1;
                    }

                    applyPriceFilter();
                    hideCategoryPanel();
                }
            });
            tv.setText(priceLabels[i]);
            // The tag is set again with the same index as above.
            v.setTag(i);
            priceFlexLayout.addView(v);
        }
        // Sent once the chips exist, so filterHeight becomes known 100 ms later.
        filterHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Maps the selected chip's value to bounds. An empty value or no selection clears both; a
     * value such as "500" sets only the minimum; "100-200" sets 100 and 200. A value splitting
     * into three or more parts matches neither branch and leaves the previous bounds in place.
     */
    private void applyPriceFilter() {
        String priceValue;
        if (selectedPriceIndex != -1) {
            priceValue = priceValues[selectedPriceIndex];
            if (TextUtils.isEmpty(priceValue)) {
                // 全部
                searchFilter.setMinPrice("");
                searchFilter.setMaxPrice("");
            } else {
                String[] priceRange = priceValue.split("-");
                if (priceRange.length == 1) {
                    // 以上
                    searchFilter.setMinPrice(priceValue);
                    searchFilter.setMaxPrice("");
                } else if (priceRange.length == 2) {
                    // 范围
                    searchFilter.setMinPrice(priceRange[0]);
                    searchFilter.setMaxPrice(priceRange[1]);
                }
            }
        } else {
            // 不限
            searchFilter.setMinPrice("");
            searchFilter.setMaxPrice("");
        }
        // request
        page = 1;
        reloadProducts();
    }

    /**
     * Holds the product currently in the SKU flow; the initial value is an empty ProductDetails.
     */
    public static class ProductDetailsStates extends StateHolder {
        public final State<ProductDetails> productDetailsState = new State<>(new ProductDetails());
    }

    /**
     * Forwards the "pay_result" extra, compared without case, to the open confirm order dialog:
     * success, fail and cancel each map to a result, and any other value is ignored. Nothing
     * happens when no confirm dialog has been created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String msg = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(msg)) {
                if (confirmOrderDialog != null) {
                    if (msg.equalsIgnoreCase("success")) {
                        confirmOrderDialog.onPayFinished(true, "");
                    } else if (msg.equalsIgnoreCase("fail")) {
                        confirmOrderDialog.onPayFinished(false, "云闪付支付失败");
                    } else if (msg.equalsIgnoreCase("cancel")) {
                        confirmOrderDialog.onPayFinished(false, "用户取消了云闪付支付");
                    }
                }
            }
        }
    }

    /**
     * Opens the SKU dialog in mode 1 for the current product. Cart work happens in onDismiss, as
     * onConfirm is empty: a logged-in user gets the item added and the totals recomputed, and
     * anyone else is sent to login.
     */
    private void showSkuDialog() {
        skuDialog = ProductSkuDialog.showWithType(this, productDetailsStates.productDetailsState.get(), 1, new ProductSkuDialog.ProductSkuListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onDismiss() {
                // check user login or not.
                if (Configs.isLogin.get()) {
                    addToCart();
                    ToastUtils.showShortToast("加入购物车成功");

                    computeCouponCartTotals();
                } else {
                    // go to login.
                    ToastUtils.showShortToast("请先登录");
                    LoginOneActivity.start(AllowanceSearchNewActivity.this, null);
                }
            }
        });
    }

    /**
     * Builds a buy-now pre-order for the current product alone, copying creditAttr from the SKU
     * that matches skuField; returns null when no details are held.
     */
    @SuppressLint("SuspiciousIndentation")
    private RequestPreOrderBean buildPreOrder() {
        ProductDetails detailsStates = productDetailsStates.productDetailsState.get();
        if (detailsStates == null) {
            return null;
        }

        RequestPreOrderBean reqBean = new RequestPreOrderBean();
        List<RequestPreOrderBean.OrderDetailsBean> orderDetailsBeans = new ArrayList<>();
        RequestPreOrderBean.OrderDetailsBean orderDetailsBean = detailsStates.getOrderDetailsBean();
        ProductDetails.ProductValueBean productValueBean = findProductValue(productDetailsStates.productDetailsState.get().skuField.get(), productDetailsStates.productDetailsState.get());
        if (productValueBean != null) {
            orderDetailsBean.setCreditAttr(productValueBean.isCreditAttr());
        }
        orderDetailsBeans.add(orderDetailsBean);
        reqBean.setOrderDetails(orderDetailsBeans);
        reqBean.setPreOrderType("buyNow");
        if (productDetailsStates.productDetailsState.get().getUserAddress() != null) {
            int addressId = productDetailsStates.productDetailsState.get().getUserAddress().getId();
            reqBean.setAddressId(addressId);
        }
        if (detailsStates.getUserAddress() != null) {
            reqBean.setAddressId(detailsStates.getUserAddress().getId());
        }
        return reqBean;
    }

    /**
     * Linear search by SKU string; returns null for missing or empty value lists or no match.
     * TextUtils.equals treats two nulls as equal, so a null sku matches a value with a null sku.
     */
    private ProductDetails.ProductValueBean findProductValue(String sku, ProductDetails productDetails) {
        if (productDetails == null || productDetails.getProductValueList() == null || productDetails.getProductValueList().isEmpty()) {
            return null;
        }

        for (ProductDetails.ProductValueBean productValueBean : productDetails.getProductValueList()) {
            if (TextUtils.equals(sku, productValueBean.getSku())) {
                return productValueBean;
            }
        }

        return null;
    }

    /**
     * Builds a one-item merchant group from the held details and the chosen SKU, then merges it
     * into the cart. Matching goes by product id only, so another SKU of a product already in the
     * cart raises that entry's quantity rather than adding a row.
     */
    private void addToCart() {
        ProductDetails detailsStates = productDetailsStates.productDetailsState.get();

        CartInfoListBean cartGroup = new CartInfoListBean();
        cartGroup.setOutData(false);
        cartGroup.setMerName(detailsStates.getMerchantInfo().getName());
        cartGroup.setMerId(detailsStates.getMerchantInfo().getId());
        cartGroup.setMerIsSelf(detailsStates.getMerchantInfo().isSelf());

        List<CartInfoBean> groupItem = new ArrayList<>();
        CartInfoBean cartItem = new CartInfoBean();
        ProductDetails.ProductValueBean valueItem = findProductValue(productDetailsStates.productDetailsState.get().skuField.get(), productDetailsStates.productDetailsState.get());
        cartItem.setAttrId(detailsStates.getOrderDetailsBean().getAttrValueId());
        cartItem.setId(valueItem.getId());
        cartItem.setProductId(detailsStates.getOrderDetailsBean().getProductId());
        cartItem.setImage(valueItem.getImage());
        cartItem.setProName(detailsStates.getProductInfo().getName());
        cartItem.setPrice(Double.parseDouble(valueItem.getDiscountPrice()));
        cartItem.setCartNum(detailsStates.getOrderDetailsBean().getProductNum());
        cartItem.setCreditAttr(detailsStates.getOrderDetailsBean().isCreditAttr());
        cartItem.setProcureLowNum(valueItem.getProcureLowNum());
        cartItem.setSku(valueItem.getSku());
        cartItem.setAttrStatus(true);
        cartItem.setStock(valueItem.getStock());
        ProductTagBean productTags = new ProductTagBean();
        productTags.setLocationUnderTitle(detailsStates.getLocationUnderTitle());
        cartItem.setTags(productTags);
        groupItem.add(cartItem);
        cartGroup.setCartInfoList(groupItem);
        cartGroup.setOutData(false);

        // position is the merchant group and cart the product's spot. A new product is appended
        // with a checked flag of true, as a new group or into its merchant's group.
        int position = findMerchantGroup(cartGroup.getMerId());
        final Pair<Integer, Integer> cart = findCartPosition(detailsStates.getOrderDetailsBean().getProductId());
        if (position == -1) {// merchant not found
            if (cart.first == -1 && cart.second == -1) {// not found
                //add data
                cartGroups.add(cartGroup);
                List<Boolean> checkedItem = new ArrayList<>();
                checkedItem.add(true);
                checkedStates.add(checkedItem);
            } else {
                // update cart num
                int cartNum = cartGroups.get(cart.first).getCartInfoList().get(cart.second).getCartNum();
                // Quantities are capped at the SKU's stock: with 3 in the cart, 4 added and stock
                // 5, the sum 7 exceeds 5, so the quantity becomes 5; with stock 10 it becomes 7.
                if (cartNum + detailsStates.getOrderDetailsBean().getProductNum() <= valueItem.getStock()) {
                    cartGroups.get(cart.first).getCartInfoList().get(cart.second).setCartNum(cartNum + detailsStates.getOrderDetailsBean().getProductNum());
                } else {
                    cartGroups.get(cart.first).getCartInfoList().get(cart.second).setCartNum(valueItem.getStock().intValue());
                }
            }
        } else {//found
            if (cart.first == -1 && cart.second == -1) {// not found
                //add data
                cartGroups.get(position).getCartInfoList().add(cartItem);
                checkedStates.get(position).add(true);
            } else {
                // update cart num
                int cartNum = cartGroups.get(cart.first).getCartInfoList().get(cart.second).getCartNum();
                if (cartNum + detailsStates.getOrderDetailsBean().getProductNum() <= valueItem.getStock()) {
                    cartGroups.get(cart.first).getCartInfoList().get(cart.second).setCartNum(cartNum + detailsStates.getOrderDetailsBean().getProductNum());
                } else {
                    cartGroups.get(cart.first).getCartInfoList().get(cart.second).setCartNum(valueItem.getStock().intValue());
                }
            }
        }
    }

    /**
     * Returns the group and item index of the first cart item with that product id, scanning
     * groups in order, or (-1, -1) when there is none.
     */
    private Pair<Integer, Integer> findCartPosition(int productId) {
        for (int i = 0; i < cartGroups.size(); i++) {
            for (int j = 0; j < cartGroups.get(i).getCartInfoList().size(); j++) {
                if (cartGroups.get(i).getCartInfoList().get(j).getProductId() == productId) {
                    return new Pair<>(i, j);
                }
            }
        }
        return new Pair<>(-1, -1);
    }

    /**
     * Returns the first group index with that merchant id, or -1.
     */
    private int findMerchantGroup(long merId) {
        for (int i = 0; i < cartGroups.size(); i++) {
            if (cartGroups.get(i).getMerId() == merId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The dialog receives the same cartGroups and checkedStates lists, so checks changed there are
     * seen here. Its price callback writes the bottom bar, showing the prompt instead of an amount
     * when the discount is "0".
     */
    private void showCouponCart() {
        couponCartDialog = CouponCartDialog.show(this, cartGroups, checkedStates, new CouponCartDialog.CartSummaryListener() {
            @Override
            public void onPreOrderReady(RequestPreOrderBean bean) {
                confirmOrderDialog = ConfirmOrderDialog.show(AllowanceSearchNewActivity.this, bean);
            }

            @Override
            public void onConfirm() {
                showSubsidyDetail();
            }

            @Override
            public void onPriceChanged(String count, String priceCount, String discountPriceCount) {
                totalCountText.setText(count);
                totalPriceText.setText("¥" + priceCount);
                if (TextUtils.equals(discountPriceCount, "0")) {
                    discountPriceText.setText("");
                    discountTipText.setText("快去选购商品享受优惠吧~");
                } else {
                    discountPriceText.setText("¥" + discountPriceCount);
                    discountTipText.setText("已优惠");
                }
            }
        });
        couponCartDialog.setProductListener(new CouponCartDialog.SelectionListener() {
            @Override
            public void onSelectionChanged(List<CartInfoBean> cartItems) {
                // The dialog's own list replaces selectedCartItems rather than being copied into
                // it.
                selectedCartItems = cartItems;
            }
        });
    }

    private void showSubsidyDetail() {
        // Uses the last stored price result, which stays null until a cart price request succeeds.
        SubsidyDetailDialog.show(this, selectedCartItems, priceResult);
    }

    /**
     * Works only while the cart dialog is closed. It rebuilds selectedCartItems and a cart-subsidy
     * pre-order from every checked item in groups not marked outData, narrowing the long ids to
     * int, and opens the confirm dialog even when nothing is checked.
     */
    private void showConfirmOrder() {
        if (couponCartDialog == null || !couponCartDialog.isShow()) {
            // open confirm order.
            if (selectedCartItems != null && !selectedCartItems.isEmpty()) {
                selectedCartItems.clear();
            }
            RequestPreOrderBean requestPreOrderBean = new RequestPreOrderBean();
            requestPreOrderBean.setPreOrderType("shoppingCartSubsidy");
            List<RequestPreOrderBean.OrderDetailsBean> orderItems = new ArrayList<>();
            for (int i = 0; i < cartGroups.size(); i++) {
                if (!cartGroups.get(i).isOutData()) {
                    for (int j = 0; j < cartGroups.get(i).getCartInfoList().size(); j++) {
                        if (checkedStates.get(i).get(j)) {// checked item
                            selectedCartItems.add(cartGroups.get(i).getCartInfoList().get(j));

                            RequestPreOrderBean.OrderDetailsBean item = new RequestPreOrderBean.OrderDetailsBean();
                            item.setAttrValueId((int) cartGroups.get(i).getCartInfoList().get(j).getAttrId());
                            item.setProductNum(cartGroups.get(i).getCartInfoList().get(j).getCartNum());
                            item.setProductId((int) cartGroups.get(i).getCartInfoList().get(j).getProductId());
                            item.setShoppingCartId("" + cartGroups.get(i).getCartInfoList().get(j).getId());
                            item.setCreditAttr(cartGroups.get(i).getCartInfoList().get(j).isCreditAttr());
                            orderItems.add(item);
                        }
                    }
                }
            }
            requestPreOrderBean.setOrderDetails(orderItems);

            confirmOrderDialog = ConfirmOrderDialog.show(AllowanceSearchNewActivity.this, requestPreOrderBean);
        }
    }

    /**
     * Works only while the cart dialog is closed. allCount counts every checked item, but only
     * items in groups not marked outData are selected and priced. A price request goes out when at
     * least one such item exists; otherwise the bar resets to "¥0" with the prompt.
     */
    private void computeCouponCartTotals() {
        if (couponCartDialog == null || !couponCartDialog.isShow()) {
            if (selectedCartItems != null && !selectedCartItems.isEmpty()) {
                selectedCartItems.clear();
            }
            List<Long> cartIds = new ArrayList<>();
            List<Boolean> creditsFlag = new ArrayList<>();
            List<LocalCalculatePriceReq.CartItemReq> localCalculateReqItems = new ArrayList<>();

            int allCount = 0;
            for (int i = 0; i < cartGroups.size(); i++) {
                for (int j = 0; j < cartGroups.get(i).getCartInfoList().size(); j++) {
                    if (checkedStates.get(i).get(j)) {
                        if (!cartGroups.get(i).isOutData()) {
                            selectedCartItems.add(cartGroups.get(i).getCartInfoList().get(j));
                            creditsFlag.add(cartGroups.get(i).getCartInfoList().get(j).isCreditAttr());
                            cartIds.add(cartGroups.get(i).getCartInfoList().get(j).getId());

                            LocalCalculatePriceReq.CartItemReq item1 = new LocalCalculatePriceReq.CartItemReq();
                            item1.setCartNum(cartGroups.get(i).getCartInfoList().get(j).getCartNum());
                            item1.setProductAttrUnique(String.valueOf(cartGroups.get(i).getCartInfoList().get(j).getAttrId()));
                            item1.setCartProductCategory(cartGroups.get(i).getCartInfoList().get(j).getCartProductCategory());
                            item1.setProductId((int) cartGroups.get(i).getCartInfoList().get(j).getProductId());
                            localCalculateReqItems.add(item1);
                        }
                        // Stores a flag per checked cart id, including outData groups; cart id 42
                        // gives the key "key_coupon_shop_cart_id42".
                        MmkvUtils.putBoolean("key_coupon_shop_cart_id" + cartGroups.get(i).getCartInfoList().get(j).getId(), true);
                        allCount++;
                    }
                }
            }

            totalCountText.setText("" + allCount);
            // calculate.
            if (!cartIds.isEmpty()) {
                LocalCalculatePriceReq req = new LocalCalculatePriceReq();
                req.setCartBySubsidyAreaItems(localCalculateReqItems);
                allowanceRequester.requestCartPrice(req);
                totalCountText.setVisibility(View.VISIBLE);
                subsidyStateView.setVisibility(View.VISIBLE);
            } else {
                totalPriceText.setText("¥0");
                discountPriceText.setText("");
                discountTipText.setText("快去选购商品享受优惠吧~");
                subsidyStateView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public click handlers bound to the layout through getDataBindingConfig.
     */
    public class AllowanceActions {
        public void onBack() {
            finish();
        }

        /**
         * Opens the panel on the category tab, hiding the price tab and its bottom bar; when the
         * panel is already open on either tab it closes it instead.
         */
        public void toggleCouponFilter() {
            if (!categoryFilterShown) {
                categoryTab.setVisibility(View.VISIBLE);
                priceTab.setVisibility(View.GONE);
                bottomPriceBar.setVisibility(View.GONE);
                currentCategoryLabel.setTextColor(getColor(R.color.color_E20113));
                currentPriceText.setTextColor(getColor(R.color.color_111111));
                categoryArrow.setImageResource(R.mipmap.ic_coupon_filter_arrows);
                priceArrow.setImageResource(R.mipmap.ic_coupon_filter_arrow);
                categoryFilterShown = true;
                animateExpandPanel(categoryPanel, filterHeight, false, 600);
                fadeInView(coverView);
            } else {
                currentCategoryLabel.setTextColor(getColor(R.color.color_111111));
                currentPriceText.setTextColor(getColor(R.color.color_111111));
                hideCategoryPanel();
            }
        }

        /**
         * Swaps between list and grid by building a new adapter and layout manager over the same
         * products, and shows the icon for the other mode.
         */
        public void toggleSequence() {
            if (sortMode == 0) {
                sortMode = 1;
                setupStaggeredList();
                sequenceIcon.setImageResource(R.mipmap.ic_array_list);
            } else if (sortMode == 1) {
                sortMode = 0;
                initLinearProductList();
                sequenceIcon.setImageResource(R.mipmap.ic_array_card);
            }
        }

        /**
         * Mirror of toggleCouponFilter for the price tab, which also shows the bottom bar holding
         * the min and max fields.
         */
        public void togglePriceFilter() {
            if (!categoryFilterShown) {
                categoryTab.setVisibility(View.GONE);
                priceTab.setVisibility(View.VISIBLE);
                bottomPriceBar.setVisibility(View.VISIBLE);
                currentCategoryLabel.setTextColor(getColor(R.color.color_111111));
                currentPriceText.setTextColor(getColor(R.color.color_E20113));
                priceArrow.setImageResource(R.mipmap.ic_coupon_filter_arrows);
                categoryArrow.setImageResource(R.mipmap.ic_coupon_filter_arrow);
                categoryFilterShown = true;
                animateExpandPanel(categoryPanel, filterHeight, false, 600);
                fadeInView(coverView);
            } else {
                currentCategoryLabel.setTextColor(getColor(R.color.color_111111));
                currentPriceText.setTextColor(getColor(R.color.color_111111));
                hideCategoryPanel();
            }
        }

        /**
         * Closes the panel first, so it shuts even when both bounds are empty and nothing is
         * applied. The label follows the same rules as the max-price editor action.
         */
        public void confirmPriceFilter() {
            hideCategoryPanel();
            String minPirce = minPriceEdit.getText().toString();
            String maxPirce = maxPriceEdit.getText().toString();
            if (TextUtils.isEmpty(minPirce) && TextUtils.isEmpty(maxPirce)) {
                return;
            }
            if (TextUtils.isEmpty(minPirce)) {
                currentPriceText.setText(maxPirce + "以下");
            }
            if (TextUtils.isEmpty(maxPirce)) {
                currentPriceText.setText(minPirce + "以上");
            }
            if (!TextUtils.isEmpty(minPirce) && !TextUtils.isEmpty(maxPirce)) {
                currentPriceText.setText(minPirce + "-" + maxPirce);
            }
            page = 1;
            hasMore = false;

            KeyboardUtils.hideSoftInput(getBaseContext(), minPriceEdit);
            KeyboardUtils.hideSoftInput(getBaseContext(), maxPriceEdit);

            searchFilter.setMinPrice(minPirce);
            searchFilter.setMaxPrice(maxPirce);
            reloadProducts();
        }

        /**
         * Clears only the criteria of the tab now visible, though the price label always resets.
         * It then reloads page 1 and closes the panel.
         */
        public void resetAllFilters() {
            if (categoryTab.getVisibility() == View.VISIBLE) {
                searchFilter.setCid("");
            }
            currentPriceText.setText("价格区间");
            if (priceTab.getVisibility() == View.VISIBLE) {
                searchFilter.setMinPrice("");
                searchFilter.setMaxPrice("");
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                if (selectedPriceIndex != -1) {
                    TextView tv = priceFlexLayout.getFlexItemAt(selectedPriceIndex).findViewById(R.id.tv_title);
                    tv.setSelected(false);
                    tv.setBackgroundResource(R.drawable.bg_cecece_r40);
                    selectedPriceIndex = -1;
                }
            }
            page = 1;
            reloadProducts();
            hideCategoryPanel();
        }

        /**
         * Does nothing until something has been added to the local cart.
         */
        public void openCouponCart() {
            if (cartGroups == null || cartGroups.isEmpty()) {
                return;
            }
            showCouponCart();
        }

        public void openSubsidyDetail() {
            // The subsidy view is visible only after computeCouponCartTotals has sent a price
            // request.
            if (subsidyStateView.getVisibility() == View.VISIBLE) {
                showSubsidyDetail();
            }
        }

        public void openConfirmOrder() {
            // Builds the order from the checked cart items; see showConfirmOrder for when it acts.
            showConfirmOrder();
        }
    }
}
