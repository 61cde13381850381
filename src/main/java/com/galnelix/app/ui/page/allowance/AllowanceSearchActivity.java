/*
 * Shows a two-column grid of products searched under a coupon id taken from the launching intent.
 * The user can narrow it by keyword, price or sales order, a sort option, a price range and brand
 * tags. Every filter change writes into one SearchFilterBean, resets page, pageMode and noMore,
 * and calls requestProducts; the result comes back through the requester's LiveData to
 * handleSearchResult and renderProducts, which fill the shared products list behind the adapter.
 * When a page-1 search comes back with nothing to show, a Handler message switches to a second
 * paged list from loadPagedProducts, shown with a full-width header row. Brand tag taps travel as
 * type-12 messages through PageMessenger back into handleBrandSelection, and one sliding panel
 * hosts either the sort options or the price and brand filters.
 */
package com.galnelix.app.ui.page.allowance;

import message.PageMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.BrandsRequestBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.search.adapter.SearchGridNewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.KeyboardUtils;

public class AllowanceSearchActivity extends BaseActivity {

    /**
     * Values written into filterBean's recommend field by the sort panel and kept in sortType, so
     * showSortPanel can mark the current choice when the panel reopens.
     */
    public static final String SORT_RECOMMEND = "recommend";
    public static final String SORT_SCORE = "score";
    public static final String SORT_NEWEST = "newest";

    /**
     * Order values for filterBean's price and sales order; the price header cycles unset, desc,
     * asc, unset, while the sales header only toggles between unset and desc.
     */
    public static final String ORDER_DESC = "desc";
    public static final String ORDER_ASC = "asc";

    public SearchStates states;

    /**
     * Obtained at application scope; onCreate subscribes handleBrandSelection to it, so the
     * brand-tag messages sent in showBrandFilter are applied there.
     */
    public PageMessenger messenger;

    public TextView complexRecomText;
    public TextView saleNumText;
    public TextView priceText;
    public TextView filterText;
    public ImageView complexArrow;
    public ImageView priceOrderImage;
    public View filterView;
    public LinearLayout filterLayout;
    public LinearLayout typeLayout;

    public TextView complexRecomText1;
    public ImageView complexRecomImage1;
    public TextView scoreText1;
    public ImageView scoreImag1;
    public TextView newestText1;
    public ImageView newestImage1;
    public LinearLayout typeListLayout;
    public ScrollView typeInfoScroll;

    public FlexboxLayout brandLayout;
    public TextView priceText2;
    public TextView instructionsText2;
    public TextView resetText2;
    public TextView submitText2;
    public EditText minPriceEdit;
    public EditText maxPriceEdit;

    /**
     * Backing list handed to the adapter; renderProducts clears and appends to this same instance,
     * then tells the adapter which rows changed.
     */
    public List<ProductItemBean> products=new ArrayList<>();
    /**
     * Brands from the latest successful brand request; showBrandFilter builds one tag per entry
     * and uses the entry's index as the tag's key.
     */
    public List<BrandItemBean> brands=new ArrayList<>();

    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;
    public RecyclerView recyclerView;
    public BaseDataBindingAdapter adapter;

    /**
     * 0 while the grid shows results from searchProducts, 1 once the fallback list from
     * loadPagedProducts has loaded; in mode 1 position 0 holds a header row spanning both columns,
     * and load-more keeps using whichever source the mode names.
     */
    public int pageMode=0;

    public EditText keyEdit;

    public String sortType=SORT_RECOMMEND;
    /**
     * Accumulated query: coupon id, keyword, sort, price or sales order, price range, comma-joined
     * brand ids, page and limit; onCreate replaces it with a fresh instance before the first
     * request.
     */
    public SearchFilterBean filterBean=new SearchFilterBean();
    /**
     * Set only by createLoadingPopup, which runs on load-more; it is null before the first
     * load-more, hence the null checks before dismissing it.
     */
    public BasePopupView loadingPopup;
    /**
     * Created while the activity is constructed on the main thread, so its messages run there; the
     * message content is ignored, and every message loads the current page of the fallback list
     * with 16 items, whose result arrives in handleLoadResult.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            requester.loadPagedProducts(page,16);
            super.handleMessage(msg);
        }
    };
    public SearchRequester requester;


    /**
     * String forms of the brand ids whose tags show as selected; showBrandFilter reads it when
     * rebuilding tags, and handleBrandResult and the reset button empty it.
     */
    public List<String> selectedBrandIds=new ArrayList<>();

    /**
     * 1-based page of the current list; every reset sets it to 1, load-more increments it, and a
     * failed load-more decrements it again in the result handlers.
     */
    public int page;
    /**
     * Set by renderProducts when a page comes back empty; while true, onLoadMore returns before
     * incrementing page.
     */
    public boolean noMore;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_allowance_search, 9, states)
                .addBindingParam(2, new AllowanceSearchActivity.FilterClickHandler());
    }
    /**
     * Rewritten by checkPriceRange on each edit of either price box; the confirm button in the
     * brand panel does nothing while it is false.
     */
    public boolean priceValid=true;
    @Override
    public void initViewModel() {
        // PageMessenger is shared at application scope; states and requester are scoped to this
        // activity.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(SearchStates.class);
        requester = getActivityScopeViewModel(SearchRequester.class);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three observers are registered before the first product and brand requests at the
        // end of onCreate, and route results to handleSearchResult, handleLoadResult and
        // handleBrandResult.
        requester.getFilteredProducts().observe(this, result -> handleSearchResult(result));
        requester.getPagedProducts().observe(this, result -> handleLoadResult(result));
        requester.getBrandResult().observe(this, result -> handleBrandResult(result));

        messenger.output(this, event -> handleBrandSelection(event));

        complexRecomText=(TextView)findViewById(R.id.tv_complex_recom);
        complexRecomText.getPaint().setFakeBoldText(true);
        saleNumText=(TextView)findViewById(R.id.tv_sale_num);
        priceText=(TextView)findViewById(R.id.tv_price);
        filterText=(TextView)findViewById(R.id.tv_filter);
        complexArrow=(ImageView)findViewById(R.id.iv_complex);
        priceOrderImage=(ImageView)findViewById(R.id.iv_price_order);
        filterView=findViewById(R.id.view_filter);
        brandMoreText=(TextView)findViewById(R.id.tv_brand_more);

        filterLayout=(LinearLayout)findViewById(R.id.lin_filter);
        typeLayout=(LinearLayout)findViewById(R.id.lin_type);
        complexRecomText1=(TextView)findViewById(R.id.tv_complex_recom_f);
        complexRecomImage1=(ImageView)findViewById(R.id.iv_complex_recom);
        scoreText1=(TextView)findViewById(R.id.tv_score);
        scoreImag1=(ImageView)findViewById(R.id.iv_score);
        newestText1=(TextView)findViewById(R.id.tv_newest);
        newestImage1=(ImageView)findViewById(R.id.iv_newest);
        typeListLayout=(LinearLayout)findViewById(R.id.lin_type_list);
        typeInfoScroll=(ScrollView)findViewById(R.id.sv_type_info);

        brandLayout=(FlexboxLayout) findViewById(R.id.flex_brand);
        priceText2=(TextView)findViewById(R.id.tv_price_area);
        brandText=(TextView)findViewById(R.id.tv_brand);
        resetText2=(TextView)findViewById(R.id.tv_reset);
        submitText2=(TextView)findViewById(R.id.tv_confirm);


        refreshLayout=(SmartRefreshLayout)findViewById(R.id.refresh_layout);
        footer=(ClassicsFooter)findViewById(R.id.cf_footer);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        keyEdit=(EditText)findViewById(R.id.et_key);

        // Tapping the area outside the sliding panel closes it.
        findViewById(R.id.v_filter_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFilterPanel();
            }
        });

        keyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String key=keyEdit.getText().toString();
                // A search action with empty text is ignored; otherwise the keyword replaces the
                // previous one and the list restarts at page 1 in search mode, keeping the other
                // filters.
                if (actionId==EditorInfo.IME_ACTION_SEARCH&&!TextUtils.isEmpty(key)){

                    page=1;
                    pageMode=0;
                    noMore=false;
                    KeyboardUtils.hideSoftInput(getBaseContext(),keyEdit);
                    filterBean.setKeyword(key);
                    requestProducts();

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // When the trimmed text becomes empty, for example after deleting the last
                // character or typing only spaces, the keyword is cleared and page 1 is reloaded
                // without it, while the other filters stay.
                String key=keyEdit.getText().toString().trim();
                if (TextUtils.isEmpty(key)){
                    page=1;
                    pageMode=0;
                    noMore=false;
                    filterBean.setKeyword("");
                    filterBean.setPage(page);
                    filterBean.setLimit(16);
                    requestProducts();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Adapter and grid are set up before the refresh listener, which calls adapter.submitList
        // on pull-to-refresh.
        setupProductList();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noMore)return;
                createLoadingPopup();
                page++;
                // Load-more follows the active source: the next page of the filtered search in
                // mode 0, or a Handler message that loads the next page of the fallback list in
                // mode 1.
                if (pageMode==0){
                    requestProducts();
                }else {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to search mode at page 1 and shows an empty list
                // until the result arrives; products itself is cleared later by renderProducts.
                page=1;
                pageMode=0;
                noMore=false;
                adapter.submitList(new ArrayList<>());
               if (pageMode==0){
                   requestProducts();
               }else {
                   handler.sendEmptyMessage(0);
               }

            }
        });

        // These two tabs only swap selected state and bold typeface; closeFilterPanel reselects
        // the price tab when the panel finishes hiding.
        priceText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                priceText2.setSelected(true);
                brandText.setSelected(false);
                brandText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        brandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                priceText2.setSelected(false);
                brandText.setSelected(true);
                brandText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

        brandMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as its state: "更多" switches the label to "收起" and lets
                // the brand area wrap all its tags, and "收起" switches back and restores the fixed
                // height.
                if ("更多".equals(brandMoreText.getText().toString())){
                    brandMoreText.setText("收起");
                    wrapBrandLayoutContent();
                }else if ("收起".equals(brandMoreText.getText().toString())){
                    brandMoreText.setText("更多");
                    setBrandLayoutCollapsedHeight();
                }
            }
        });

        minPriceEdit=(EditText)findViewById(R.id.et_min_price);
        maxPriceEdit=(EditText)findViewById(R.id.et_max_price);

        // A search action in the min box applies only the minimum price, reloads page 1 and closes
        // the panel; the maximum is applied from its own box or the confirm button.
        minPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH){

                    KeyboardUtils.hideSoftInput(getBaseContext(),minPriceEdit);
                    filterBean.setMinPrice(minPriceEdit.getText().toString());
                    page=1;
                    pageMode=0;
                    noMore=false;
                    requestProducts();
                    closeFilterPanel();
                }

                return false;
            }
        });
        // Each keystroke re-validates the range, so the confirm label and priceValid stay current.
        minPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceRange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the min box: applies only the maximum price, reloads page 1 and closes the
        // panel.
        maxPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId==EditorInfo.IME_ACTION_SEARCH){

                    KeyboardUtils.hideSoftInput(getBaseContext(),maxPriceEdit);
                    filterBean.setMaxPrice(maxPriceEdit.getText().toString());
                    page=1;
                    pageMode=0;
                    noMore=false;
                    requestProducts();
                    closeFilterPanel();
                }

                return false;
            }
        });

        maxPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                checkPriceRange();
            }



            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // the close area or the list behind it.
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Fresh bean whose only carried-over value is the coupon id from the "intent_key" extra,
        // which is null when start was called without extras.
        filterBean=new SearchFilterBean();
        filterBean.setCouponId(getIntent().getStringExtra("intent_key"));
        page=1;
        noMore=false;
        filterBean.setPage(page);
        filterBean.setLimit(16);
        requestProducts();

        // Brands are requested for the same coupon id; handleBrandResult stores them for the brand
        // panel.
        BrandsRequestBean brandsRequestBean=new BrandsRequestBean();
        brandsRequestBean.setCouponId(getIntent().getStringExtra("intent_key"));
        requester.requestBrands(brandsRequestBean);

        // A keyword is saved to search history only if filterBean already carries one at this
        // point.
        if (!TextUtils.isEmpty(filterBean.getKeyword())){
            searchKeyword(filterBean.getKeyword());
        }
    }

    /**
     * 价格区间校验
     */
    public final void checkPriceRange() {
        String min=minPriceEdit.getText().toString().trim();
        String max=maxPriceEdit.getText().toString().trim();
        // With both boxes filled the values are compared: 100 and 50 fail because 100 ≥ 50, so the
        // button shows the error text and priceValid is false; 50 and 100 pass, and equal values
        // fail.
        if (!TextUtils.isEmpty(min)&&!TextUtils.isEmpty(max)){
            Double minPrice=Double.parseDouble(min);
            Double maxPrice=Double.parseDouble(max);
            if (minPrice>=maxPrice){
                submitText2.setText("最低价必须小于最高价");
                priceValid=false;
            }else {
                submitText2.setText("确定");
                priceValid=true;
            }
        }else if(TextUtils.isEmpty(min)&& TextUtils.isEmpty(max)){
            submitText2.setText("确定");
            priceValid=true;
        }else {
            submitText2.setText("确定");
            priceValid=true;
        }

    }

    /**
     * Builds the adapter over products, a two-column grid with a zero-offset decoration, and
     * passes products as the adapter's list.
     */
    public final void setupProductList() {

        adapter=new SearchGridNewAdapter(this);
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<ProductItemBean>() {
            @Override
            public void onItemClick(int viewId, ProductItemBean item, int position) {

                // Opens the details page for the tapped item's id.
                ProductDetailsActivity.launch(AllowanceSearchActivity.this,item.getId(),null);

            }
        });
        recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getBaseContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In fallback mode the header row at position 0 spans both columns; every other
                // item takes one of the two.
                if (pageMode==1&&position==0){
                    return 2;
                }else {
                    return 1;
                }

            }
            
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                 if (parent.getLayoutManager() instanceof GridLayoutManager){
                     // basicLength 0 makes every offset zero, so this decoration adds no spacing.
                     computeGridOffsets(parent,view,outRect,0);
                 }
            }
        });
        adapter.submitList(products);

    }

    /**
     * Copies all extras of the given intent, including the "intent_key" coupon id, onto a new
     * intent for this activity; context must be an Activity, because it is cast for the slide
     * transition after startActivity.
     */
    public static void start(Context context, Intent intent) {
        Intent intent1 = new Intent();
        intent1.setClass(context, AllowanceSearchActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        context.startActivity(intent1);
        (((Activity) context)).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Reverse slide animation when the page closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 设置品牌筛选弹层内容高度为收起状态
     */
    public final void setBrandLayoutCollapsedHeight(){
        // A fixed height from dimen qb_px_120 clips brand tags that do not fit in it;
        // wrapBrandLayoutContent undoes this.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.qb_px_120));
        brandLayout.setLayoutParams(params);
        brandLayout.invalidate();
    }

    public TextView brandMoreText;
    public TextView brandText;

    /**
     * 设置品牌筛选弹层内容高度为展开状态
     */
    public final void wrapBrandLayoutContent() {
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        brandLayout.setLayoutParams(params);
        brandLayout.invalidate();
    }

    public final void searchKeyword(String keyWord){

        // Saves non-empty keywords through requester.saveHistory; null or empty input does
        // nothing.
        if (!TextUtils.isEmpty(keyWord)){
            requester.saveHistory(keyWord);
        }
    }

    /**
     * Click targets for the header row, passed to the layout in getDataBindingConfig; every
     * handler except onBackClick first checks whether the panel is open and, if so, only closes
     * it.
     */
    public class FilterClickHandler{

        public void onBackClick() {
            finish();
        }

        /**
         * Clears the sales order, then cycles the price order: the first tap sets desc with
         * ic_desc, the second asc with ic_asc, the third clears it with ic_sort_null; each step
         * reloads page 1.
         */
        public void onPriceSortClick(){
            if (filterView.getVisibility()==View.VISIBLE){
                closeFilterPanel();
            }else {
                saleNumText.setSelected(false);
                saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                filterBean.setSalesOrder(null);
                if (TextUtils.isEmpty(filterBean.getPriceOrder())){
                    priceText.setSelected(true);
                    priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    priceOrderImage.setImageResource(R.mipmap.ic_desc);
                    filterBean.setPriceOrder(ORDER_DESC);
                }else if(TextUtils.equals(filterBean.getPriceOrder(),ORDER_DESC)){
                    priceText.setSelected(true);
                    priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    filterBean.setPriceOrder(ORDER_ASC);
                    priceOrderImage.setImageResource(R.mipmap.ic_asc);
                }else if (TextUtils.equals(filterBean.getPriceOrder(),ORDER_ASC)){
                    priceText.setSelected(false);
                    priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    filterBean.setPriceOrder(null);
                    priceOrderImage.setImageResource(R.mipmap.ic_sort_null);
                }
                page=1;
                noMore=false;
                requestProducts();
            }

        }

        /**
         * Clears the price order and toggles the sales order between desc and unset, reloading
         * page 1 each time.
         */
        public void onSalesSortClick(){
            if (filterView.getVisibility()==View.VISIBLE){
                closeFilterPanel();
            }else {
                priceText.setSelected(false);
                priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                filterBean.setPriceOrder(null);
                if (TextUtils.isEmpty(filterBean.getSalesOrder())){
                    saleNumText.setSelected(true);
                    saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    filterBean.setSalesOrder(ORDER_DESC);
                }else if(TextUtils.equals(filterBean.getSalesOrder(),ORDER_DESC)){
                    saleNumText.setSelected(false);
                    saleNumText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    filterBean.setSalesOrder(null);
                }
                page=1;
                noMore=false;
                requestProducts();
            }
        }

        /**
         * Toggles the filter label's highlight, rebuilds the brand tags, then slides the panel in.
         */
        public void onFilterClick(){
            if (filterView.getVisibility()==View.VISIBLE){
                closeFilterPanel();
            }else {
                if (filterText.isSelected()){
                    filterText.setSelected(false);
                    filterText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    filterText.setSelected(true);
                    filterText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                showBrandFilter();

                openFilterPanel();
            }

        }

        public void onTypeFilterClick(){
            if (filterView.getVisibility()==View.VISIBLE){
                closeFilterPanel();
            }else {
                // The arrow sits at rotation 0 while the sort panel is open; closeFilterPanel
                // turns it back to 180.
                complexArrow.setRotation(0);
                if (complexRecomText.isSelected()){
                    complexRecomText.setSelected(false);
                    complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    complexRecomText.setSelected(true);
                    complexRecomText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                showSortPanel();
                openFilterPanel();
            }

        }

    }

    /**
     * Every filtered load passes through here, so callers set page first; the result arrives
     * through getFilteredProducts in handleSearchResult.
     */
    public final void requestProducts(){
        filterBean.setPage(page);
        requester.searchProducts(filterBean);
    }

    public final void closeFilterPanel() {

        // The panel slides up by its own height over 400 ms with fill off, so it would snap back,
        // which is why onAnimationEnd sets it GONE; until then filterView stays VISIBLE, and
        // header taps during those 400 ms are treated as taps on an open panel.
        complexArrow.setRotation(180);
        TranslateAnimation translateAnimation=new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,
                0,Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,-1.0f);
        translateAnimation.setDuration(400);
        translateAnimation.setFillEnabled(false);
        translateAnimation.setFillAfter(false);
        filterView.startAnimation(translateAnimation);

        // The listener is attached after startAnimation but before any frame runs the animation on
        // this thread, so onAnimationEnd still fires.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                filterView.setVisibility(View.GONE);
                // Next time the brand panel opens, the price tab is the selected one.
                priceText2.setSelected(true);
                brandText.setSelected(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * The panel is made visible before the slide so it is drawn moving from -100% of its height
     * down to its place; fillAfter holds the final position.
     */
    public final void openFilterPanel(){
        TranslateAnimation translateAnimation=new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,
                0,Animation.RELATIVE_TO_SELF,-1.0f,
                Animation.RELATIVE_TO_SELF,0f);
        translateAnimation.setDuration(400);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        filterView.setVisibility(View.VISIBLE);
        filterView.startAnimation(translateAnimation);
    }

    /**
     * Switches the panel to the sort list, marks the option matching sortType and puts that
     * option's name on the header label.
     */
    public final void showSortPanel() {
        resetSortIcons();
        filterLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals(sortType,SORT_RECOMMEND)){
            showRecommendSelected();
            complexRecomText.setText(R.string.complex_recom);
        }else if(TextUtils.equals(sortType,SORT_SCORE)){
            showScoreSelected();
            complexRecomText.setText(R.string.score);
        }else if(TextUtils.equals(sortType,SORT_NEWEST)){
            showNewestSelected();
            complexRecomText.setText(R.string.newest);
        }

        // These three listeners are set again on every call, replacing the previous ones; each
        // option clears price and sales order and the price range, stores its constant in
        // filterBean and sortType, reloads page 1 and closes the panel.
        complexRecomText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                showRecommendSelected();
                complexRecomText.setText(R.string.complex_recom);
                page=1;
                pageMode=0;
                noMore=false;
                clearOrderAndPriceFilters();
                filterBean.setRecommend(SORT_RECOMMEND);
                sortType=SORT_RECOMMEND;
                requestProducts();

                closeFilterPanel();
            }
        });

        scoreText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                showScoreSelected();
                page=1;
                pageMode=0;
                noMore=false;
                clearOrderAndPriceFilters();
                complexRecomText.setText(R.string.score);
                filterBean.setRecommend(SORT_SCORE);
                sortType=SORT_SCORE;
                requestProducts();
                closeFilterPanel();
            }
        });

        newestText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                showNewestSelected();
                page=1;
                pageMode=0;
                noMore=false;
                clearOrderAndPriceFilters();
                filterBean.setRecommend(SORT_NEWEST);
                complexRecomText.setText(R.string.newest);
                sortType=SORT_NEWEST;
                requestProducts();
                closeFilterPanel();
            }
        });

    }

    /**
     * Clears the highlight and check image of all three options; callers then mark one through
     * showRecommendSelected, showScoreSelected or showNewestSelected.
     */
    public final void resetSortIcons() {
        complexRecomText1.setSelected(false);
        complexRecomImage1.setVisibility(View.GONE);
        scoreText1.setSelected(false);
        scoreImag1.setVisibility(View.GONE);
        newestText1.setSelected(false);
        newestImage1.setVisibility(View.GONE);
    }

    /**
     * 重置排序与价格筛选
     */
    public final void clearOrderAndPriceFilters() {
        // Keyword, brand ids and the recommend field are left as they are.
        filterBean.setPriceOrder(null);
        filterBean.setSalesOrder(null);
        filterBean.setMinPrice(null);
        filterBean.setMaxPrice(null);
    }

    public TextView instructionsText;

    /**
     * Switches the panel to the price and brand view and rebuilds one tag per brand, restoring
     * each tag's selection from selectedBrandIds.
     */
    public final void showBrandFilter() {
        filterLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.GONE);
        brandLayout.removeAllViews();
        priceText2.setSelected(true);
        int i = 0;
        for (; i < brands.size(); i++) {
            View view= getLayoutInflater().inflate(R.layout.view_filter_item,null,false);
            TextView tag = view.findViewById(R.id.tv_key);
            tag.setText(brands.get(i).getName());
            // The stored index points into brands as it was when the tags were built; the click
            // code reads the brand through it.
            tag.setTag(i);
            brandLayout.addView(view);
            // Ids are compared as strings, the same form that is added on click and sent in the
            // message.
            if (selectedBrandIds.contains(""+brands.get(i).getId())){
                tag.setSelected(true);
            }else {
                tag.setSelected(false);
            }
            tag.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    // Toggling a tag updates selectedBrandIds and sends the id as a type-12
                    // message; the filter change and reload happen in handleBrandSelection when
                    // the messenger delivers it.
                    if (!v.isSelected()) {
                        v.setSelected(true);
                        selectedBrandIds.add(""+brands.get(position).getId());
                    } else {
                        v.setSelected(false);
                        selectedBrandIds.remove(""+brands.get(position).getId());
                    }
                    messenger.input(new PageMessage(12,""+brands.get(position).getId()));
                }
            });
        }

        resetText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears the price range and brand ids from filterBean and the UI; emptying
                // the edit texts fires checkPriceRange, which sets priceValid back to true. It
                // reloads page 1 but leaves the panel open.
                if (filterBean!=null){
                    filterBean.setMinPrice(null);
                    filterBean.setMaxPrice(null);
                    filterBean.setBrandId(null);
                }
                selectedBrandIds.clear();
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                for (int i=0;i<brandLayout.getChildCount();i++){
                    View view=brandLayout.getFlexItemAt(i);
                    TextView tag = view.findViewById(R.id.tv_key);
                    tag.setSelected(false);
                }
                page=1;
                noMore=false;
                requestProducts();
            }
        });

        submitText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An invalid range blocks the submit; the button then still shows the error text
                // from checkPriceRange.
                if (!priceValid)return;

                page=1;
                pageMode=0;
                noMore=false;
                KeyboardUtils.hideSoftInput(getBaseContext(),minPriceEdit);
                KeyboardUtils.hideSoftInput(getBaseContext(),maxPriceEdit);

                // Both boxes are written as typed, so an empty box is sent as an empty string, not
                // null; brand choices were already applied through the messages.
                filterBean.setMinPrice(minPriceEdit.getText().toString());
                filterBean.setMaxPrice(maxPriceEdit.getText().toString());
                requestProducts();
                closeFilterPanel();
            }
        });

    }



    /**
     * Sets item margins by column, with b as basicLength: for spanCount 2, even positions (left
     * column) get left 2b and right b, odd positions (right column) get left b and right 2b, and
     * the middle branch applies only with more than two spans. Top is 2b and bottom 0. The loop
     * body does not use i, so the values are those of one pass, and nothing is written when the
     * adapter has no items.
     */
    public final void computeGridOffsets(RecyclerView parent, View view, Rect outRect, int basicLength) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager)parent.getLayoutManager();
        int childItemCount=gridLayoutManager.getItemCount();
        int spanCount= gridLayoutManager.getSpanCount();
        int itemPosition=parent.getChildAdapterPosition(view);
        for (int i=0;i<childItemCount;i++){
            if (itemPosition%spanCount==0){
                outRect.left=basicLength*2;
                outRect.right=basicLength;
            }else if (((itemPosition-(spanCount-1))%spanCount)==0) {
                outRect.left=basicLength;
                outRect.right=basicLength*2;
            }else {
                outRect.left=basicLength;
                outRect.right=basicLength;
            }
            outRect.top=basicLength*2;
            outRect.bottom=0;

        }
    }


    /**
     * Highlights one sort option and shows its check image; used after resetSortIcons.
     */
    public final void showRecommendSelected() {
        complexRecomText1.setSelected(true);
        complexRecomImage1.setVisibility(View.VISIBLE);
    }

    public final void showScoreSelected() {
        scoreText1.setSelected(true);
        scoreImag1.setVisibility(View.VISIBLE);
    }

    public final void showNewestSelected() {
        newestText1.setSelected(true);
        newestImage1.setVisibility(View.VISIBLE);
    }

    private void handleSearchResult(DataResult<ProductListBean> result) {
        // Both indicators are ended first, so a failed or empty result does not leave a spinner
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more returns page to the last page that was loaded.
        if (!result.getResponseStatus().isSuccess()&&page>1){
            page--;
        }
        // A result without a list skips renderProducts, so no toast is shown; only the loading
        // popup is dismissed.
        if (result.getResult()!=null&&result.getResult().getList()!=null){
            renderProducts(result);
        }else if (loadingPopup != null) {
            loadingPopup.dismiss();
        }

        // Any search result puts the page back in mode 0, so later load-more requests use
        // searchProducts again.
        pageMode=0;

        // When a page-1 search leaves nothing to show, for example a keyword that matches no
        // products, a Handler message loads page 1 of the fallback list, and handleLoadResult then
        // switches to mode 1.
        if (products.isEmpty()&&page==1){
            handler.sendEmptyMessage(0);
        }
    }

    private void handleLoadResult(DataResult<ProductListBean> result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more returns page to the last page that was loaded.
        if (!result.getResponseStatus().isSuccess()&&page>1){
            page--;
        }
        // Mode 1 is set before rendering, so renderProducts adds the header row on page 1 and the
        // span lookup makes it full width.
        if (result.getResponseStatus().isSuccess()){
            pageMode=1;
            renderProducts(result);
        }else if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    private void handleBrandResult(DataResult<List<BrandItemBean>> result) {

        // Selections are dropped on every brand response, even a failed one, while a failed
        // response keeps the previous brands.
        if (!selectedBrandIds.isEmpty()){
            selectedBrandIds.clear();
        }
        if (result.getResponseStatus().isSuccess()){
            if (!brands.isEmpty()){
                brands.clear();
            }
            if (result.getResult()!=null&&!result.getResult().isEmpty()){
                brands.addAll(result.getResult());
            }
            // The more/collapse toggle ends up hidden whether or not brands were returned.
            if (brands.isEmpty()){
                brandMoreText.setVisibility(View.GONE);
            }else {
                brandMoreText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles one brand id in filterBean's comma-separated brand list and reloads from page 1. For
     * example, "3,7" with event 7 becomes "3". With event 3 it becomes "7". With event 5 it
     * becomes "3,7,5". A lone "7" with event 7 leaves no ids, so the list becomes null.
     */
    private void handleBrandSelection(PageMessage event) {
        // 12 is the type the brand tags send in showBrandFilter; messages of other types are
        // ignored.
        if (event.type==12){

            if (TextUtils.isEmpty(filterBean.getBrandId())){
                filterBean.setBrandId(event.getStringData());
            }else {
                List<String> ids=new ArrayList<>(Arrays.asList(filterBean.getBrandId().split(",")));
                if (ids.contains(event.getStringData())){
                    ids.remove(event.getStringData());
                    filterBean.setBrandId(ids.isEmpty()?null:TextUtils.join(",",ids));
                }else {
                    String brandIds=filterBean.getBrandId();
                    filterBean.setBrandId(brandIds+","+event.getStringData());
                }
            }

            // Any toggle restarts the search at page 1 in search mode.
            page=1;
            pageMode=0;
            noMore=false;
            requestProducts();
        }
    }

    public final void renderProducts(DataResult<ProductListBean> result) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // A failure shows the response message and leaves the list as it was; the caller has
        // already stepped page back.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }

        // Load-more stays enabled only after a full page: 16 items enable it, 12 disable it, and a
        // null list enables it.
        if (result.getResult().getList() != null && result.getResult().getList().size() < 16) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        if (result.getResult().getList() != null && !result.getResult().getList().isEmpty()) {
            if (page == 1) {
                if (!products.isEmpty()) {
                    products.clear();
                }
                // In mode 1 an empty ProductItemBean of type 0 becomes the header row at position
                // 0; result items get type 2.
                if (pageMode==1){
                    ProductItemBean bean = new ProductItemBean();
                    bean.setmType(0);
                    products.add(bean);
                }
                for (ProductItemBean bean : result.getResult().getList()) {
                    bean.setmType(2);
                    products.add(bean);
                }
                adapter.submitList(products);
                adapter.notifyDataSetChanged();
            } else {
                // New items are appended after the existing rows: with 16 shown, a page-2 result
                // of 16 items is inserted at positions 16 to 31; in mode 1 the header adds one
                // row, so 17 rows give positions 17 to 33.
                int positionStart=products.size();
                for (ProductItemBean bean:result.getResult().getList()) {
                    bean.setmType(2);
                    products.add(bean);
                }
                adapter.submitList(products);
                adapter.notifyItemRangeInserted(positionStart,result.getResult().getList().size());
            }
        } else {
            // An empty page ends paging; on page 1 it also empties the grid, which lets
            // handleSearchResult start the fallback.
            noMore=true;
            if (page==1){
                products.clear();
                adapter.submitList(products);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a loading spinner during load-more; the next product result dismisses it, whether it
     * succeeds or fails.
     */
    public final void createLoadingPopup() {
        loadingPopup = new XPopup.Builder(getBaseContext())
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("")
                .show();
    }

    /**
     * Empty state holder passed to the layout under binding id 9.
     */
    public static class SearchStates extends StateHolder {

    }
}
