/*
 * Shows a bottom sheet that lists a live room's products under category tabs, with add-to-cart and
 * buy actions, and keeps the list in step with MQTT push messages. onCreate binds the views, wires
 * the adapter's clicks, observes the activity-scoped PLVLiveListViewModel's product list and
 * add-cart result, and subscribes to event-bus data events. It then builds tabs from preset
 * categories or fetches them first, and loads products. Product requests go through the view
 * model, and results come back through LiveData observers that switch the state layout between
 * loading, empty and content. Stock and unlink messages patch the adapter's list in place and
 * forward to the search dialog if one was opened. The visible flag decides whether host lifecycle
 * events reload or dismiss.
 */
package com.galnelix.app.ui.live.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drake.statelayout.StateLayout;
import com.sydedex.livecommon.bean.HxProductItemBean;
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum;
import com.sydedex.livelib.mqtt.message.MqttReciveMessage;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.LiveCategoryBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.CommonFragmentActivity;
import com.galnelix.app.ui.live.ProductOrderHelper;
import com.galnelix.app.ui.live.adpter.CommodityListAdapter;
import com.galnelix.app.ui.live.model.PLVLiveListViewModel;
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog;
import com.galnelix.app.ui.page.order.OrderListNewActivity;
import com.galnelix.app.ui.product.dialog.AddCartRecommDialog;
import com.galnelix.app.utils.LoginUtils;
import com.galnelix.app.utils.DensityUtils;
import com.galnelix.app.utils.ProductListUtils;
import com.live.module.core.event.BaseEventBusSubscriber;
import com.live.module.core.event.EventBusMessage;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.view.LinearSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import message.PageMessage;

/**
 * Also registers itself as an observer of the host activity's lifecycle in onCreate, and reacts
 * only while the popup is shown.
 */
public class CommodityListDialog extends BottomPopupView implements LifecycleEventObserver {

    private RecyclerView recyclerView;
    private CommodityListAdapter adapter;
    private PLVLiveListViewModel viewModel;
    private AppCompatActivity activity;
    /**
     * Set true in onShow and false in onDismiss; onStateChanged ignores every lifecycle event
     * while it is false.
     */
    private boolean visible = false;
    /**
     * Tab position i maps to categories.get(i), so this list must not be reordered without calling
     * refreshTabs.
     */
    private List<LiveCategoryBean> categories;
    private LinearLayoutCompat searchLayout;
    private DslTabLayout tabLayout;
    private StateLayout stateLayout;
    private ImageView cartIcon;
    private ProductOrderHelper orderHelper;
    /**
     * Set on each add-cart or buy click before details are fetched; showAddCartRecommend later
     * reads it, so the recommendation uses the last clicked product.
     */
    private long selectedProductId; // 选中的商品ID
    private String roomId;    // 房间ID
    private PrepareOrderInfoBottomDialog prepareOrderDialog;
    /**
     * Null until the search area is first tapped; each tap replaces it, so only the latest search
     * dialog receives stock and unlink updates.
     */
    private SearchCommodityListDialog  searchDialog;
    public CommodityListDialog(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @NonNull
    private DslTabLayoutConfig getDslTabLayoutConfig() {
        DslTabLayoutConfig config = new DslTabLayoutConfig(tabLayout);
        // On selection, shows loading and requests products for categories.get(index); the list
        // arrives through the product-list observer, not here.
        config.setOnSelectItemView((itemView, index, select, fromUser) -> {
            LogUtil.e("选中:" + index + "itemView:" + itemView.toString() + "select:" + select + "fromUser:" + fromUser);
            if (select) {
                stateLayout.showLoading(null, false, true, true);
                viewModel.getNetProductList(roomId, categories.get(index).id, null);
            }
            return false;
        });
        config.setTabEnableTextBold(true);
        return config;
    }

    /**
     * When called before onCreate, tabLayout is still null, so the tabs are built later by the
     * preset-categories branch in onCreate.
     */
    public void setCategories(List<LiveCategoryBean> categories) {
        this.categories = categories;
        if (tabLayout != null) {
            refreshTabs();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commodity_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the app height, e.g. 2000 px gives 1500 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.75f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Requires the popup's context to be an AppCompatActivity; the lifecycle, the view model
        // scope and the LiveData observers all hang off it.
        activity = (AppCompatActivity) getContext();
        if (activity != null){
            activity.getLifecycle().addObserver(this);
        }
        // Scoped to the activity, so every holder of the same activity shares this view model
        // instance and its LiveData.
        viewModel = new ViewModelProvider(activity).get(PLVLiveListViewModel.class);
        recyclerView = findViewById(R.id.recyclerView);
        searchLayout = findViewById(R.id.search_ll);
        cartIcon = findViewById(R.id.iv_cart);
        tabLayout = findViewById(R.id.tab_layout);
        stateLayout = findViewById(R.id.state_layout);
        // The views must be looked up first, because these three calls use recyclerView,
        // searchLayout, cartIcon and the adapter.
        setupRecyclerView();
        bindClickListeners();
        observeViewModel();

        // The subscriber is tied to the activity lifecycle rather than to the popup, so it keeps
        // handling events after the sheet is dismissed.
        activity.getLifecycle().addObserver(new BaseEventBusSubscriber() {
            @Override
            public void handleDataEvent(EventBusMessage.DataEvent<?> event) {
                super.handleDataEvent(event);
                if (event.getData() == null) {
                    return;
                }
                // Messages are matched by substring on the payload's string form. The tag check
                // covers the stock, up-link and un-link codes.
                if (Objects.equals(event.getTag(), "mqtt_msg_receive") && (event.getData().toString().contains(LiveMqttMessageTypeEnum.PRODUCT_STOCK.getCode()) || event.getData().toString().contains(LiveMqttMessageTypeEnum.UP_LINK_PRODUCT.getCode())
                        || event.getData().toString().contains(LiveMqttMessageTypeEnum.UN_LINK_PRODUCT.getCode()))) {
                    // Parses the whole payload string; its data info list carries the affected
                    // products.
                    MqttReciveMessage mqttReciveMessage = GsonUtils.fromJson(event.getData().toString(), MqttReciveMessage.class);
                    // Up-link reloads the whole list because the new products are not in the
                    // adapter yet, unlink removes rows, and anything else (stock) updates rows in
                    // place. If a payload contains several codes, up-link wins, then unlink.
                    if (event.getData().toString().contains(LiveMqttMessageTypeEnum.UP_LINK_PRODUCT.getCode())){
                        loadProducts();
                    }else if(event.getData().toString().contains(LiveMqttMessageTypeEnum.UN_LINK_PRODUCT.getCode())) {
                        removeProducts(mqttReciveMessage.getData().getInfo());
                    }else{
                        updateProducts(mqttReciveMessage.getData().getInfo());
                    }
                }
                // Runs without the tag check, so any payload containing the live-end code closes
                // the sheet, unless it also contains "global:live".
                if (event.getData().toString().contains(LiveMqttMessageTypeEnum.LIVE_END.getCode()) && !event.getData().toString().contains("global:live")) {
                    CommodityListDialog.this.dismiss();
                }
            }
        });
        // Preset categories get their tabs built here, then products load.
        // Otherwise categories are fetched first. A null result shows the empty state and loads no
        // products, but refreshTabs still runs and leaves the tab bar empty.
        if (categories != null) {
            stateLayout.showLoading(null, false, true, true);
            refreshTabs();
            loadProducts();
        } else {
            stateLayout.showLoading(null, false, true, true);
            // The category callback also shows the empty state on null, and refreshTabs runs in
            // both branches.
            viewModel.getNetCategoryList(roomId, new Function1<List<LiveCategoryBean>, Unit>() {
                @Override
                public Unit invoke(List<LiveCategoryBean> liveCategoryBeans) {
                    if (liveCategoryBeans != null) {
                        categories = liveCategoryBeans;
                        loadProducts();
                    } else {
                        stateLayout.showEmpty(null);
                    }
                    refreshTabs();
                    return null;
                }
            });
        }
        // The callback stores the order dialog the helper opens; the click handlers use
        // orderHelper, so it must exist before the user taps a row.
        orderHelper = new ProductOrderHelper(getContext(), activity, viewModel, dialog -> {
            prepareOrderDialog = dialog;
            return null;
        });
        LogUtil.e("viewModel", viewModel.toString());
    }

    /**
     * Fed by the string-result observer; on success it shows a toast, posts PageMessage 79 to the
     * application-scoped PageMessenger, then opens the add-cart recommendation.
     */
    private void handleAddCartResult(DataResult dataResult) {
        if ((dataResult.getResponseStatus()).isSuccess()) {
            ToastUtils2.showBottomToastOnce("已加入购物车");
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(79));
            showAddCartRecommend();
        } else{
            ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
        }
    }

    private void showAddCartRecommend() {
        // The product id is turned into a string by concatenation.
        AddCartRecommDialog.create(getContext(), selectedProductId + "", 4);
    }

    private void setupRecyclerView() {
        adapter = new CommodityListAdapter(roomId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Adds 12 dp between rows.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(DensityUtils.dpToPx(12)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which setList, stock updates and
                // removals replace or change.
                PageRouter.INSTANCE.toProdDetailEvent(CommodityListDialog.this.adapter.getData().get(position).getId().intValue());
            }
        });
        // Only these two child views trigger onItemChildClick.
        adapter.addChildClickViewIds(R.id.rl_add_buy_car, R.id.tv_buy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_add_buy_car) {
                    selectedProductId = CommodityListDialog.this.adapter.getData().get(position).getId();
                    viewModel.getProductDetails(selectedProductId, roomId, null, new Function1<ProductDetails, Unit>() {
                        @Override
                        public Unit invoke(ProductDetails productDetails) {
                            if (productDetails == null) {
                                return null;
                            }
                            // Adds straight to the cart only when the type is not 8 and there is
                            // exactly one SKU, e.g. type 3 with one value goes to addCart, while
                            // type 8, or two values, opens the SKU dialog instead. Pre-sale data
                            // is cleared before the direct add.
                            if (productDetails.getType() != 8 && productDetails.getProductValueList().size() == 1) {//只有一个sku直接加入购物车
                                ProductDetails.ProductValueBean bean = productDetails.getProductValueList().get(0);
                                productDetails.skuField.set(bean.getSku());
                                orderHelper.setPreSaleData(null);
                                orderHelper.addCart(productDetails);
                            } else {
                                orderHelper.showSkuDialog(productDetails, roomId);
                            }
                            return null;
                        }
                    });
                }
                if (view.getId() == R.id.tv_buy) {
                    selectedProductId = CommodityListDialog.this.adapter.getData().get(position).getId();
                    viewModel.getProductDetails(selectedProductId, roomId, null, new Function1<ProductDetails, Unit>() {
                        @Override
                        public Unit invoke(ProductDetails productDetails) {
                            // Buying always goes through the SKU dialog, even for single-SKU
                            // products.
                            orderHelper.showSkuDialog(productDetails, roomId);
                            return null;
                        }
                    });
                }
            }
        });

    }

    private void observeViewModel() {
        // Observed with the activity as owner, so these observers follow the activity's lifecycle,
        // not the popup's.
        viewModel.getProductList().observe(activity, new Observer<List<ProductItemBean>>() {
            @Override
            public void onChanged(List<ProductItemBean> productItemBeans) {
                // A null or empty list shows the empty state, and the list is still passed to
                // setList so old rows are cleared.
                if (productItemBeans == null || productItemBeans.isEmpty()) {
                    stateLayout.showEmpty(null);
                } else {
                    stateLayout.showContent(null);
                }
                adapter.setList(productItemBeans);
            }
        });
        // Each emitted result is treated as an add-cart outcome.
        viewModel.getStringResult().observe(activity, (dataResult) -> {
            handleAddCartResult(dataResult);
        });
    }

    private void bindClickListeners() {
        searchLayout.setOnClickListener(v -> showSearchDialog(v));
        cartIcon.setOnClickListener(v -> CommonFragmentActivity.Companion.launchActivity(getContext(), 1));
        findViewById(R.id.iv_service).setOnClickListener((v) -> {
            PageRouter.INSTANCE.toService(this, getContext());
        });
        findViewById(R.id.iv_order).setOnClickListener(v -> {
            // The order list opens only when the login check passes.
            if (LoginUtils.checkLogin(getActivity())) {
                OrderListNewActivity.Companion.start(getContext(), -1);
            }
        });
    }

    private void showSearchDialog(View v) {
        // A new search dialog is made on every tap, replacing the reference that stock and unlink
        // updates forward to.
        searchDialog = new SearchCommodityListDialog(getContext(), roomId);
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).autoOpenSoftInput(false).asCustom(searchDialog).show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        visible = false;
    }

    @Override
    protected void onShow() {
        super.onShow();
        visible = true;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Events are dropped while the sheet is hidden, including ON_DESTROY.
        if (!visible) {
            return;
        }
        switch (event) {
            case ON_START:
                // Returning to the foreground reloads the current tab, since products may have
                // changed while stopped.
                handleVisibility(true);
                break;
            case ON_STOP:
                handleVisibility(false);
                break;
            case ON_DESTROY:
                dismiss();
                break;
        }
    }

    private void handleVisibility(boolean visible) {
        if (visible) {
            LogUtil.e("CommodityListDialog", "界面变为可见");
            loadProducts();
        } else {
            LogUtil.e("CommodityListDialog", "界面变为不可见");
        }
    }

    /**
     * Requests the selected tab's category, or no category when no tab is selected.
     */
    public void loadProducts() {
        // Falls back to -1 before onCreate, which forces the request without a category.
        int index = tabLayout != null ? tabLayout.getCurrentItemIndex() : -1;
        // With three categories and index 1, it requests categories.get(1).id; with index 5 or
        // null categories, it requests with a null category.
        if (categories != null && index >= 0 && index < categories.size()) {
            viewModel.getNetProductList(roomId, categories.get(index).id, null);
        } else {
            viewModel.getNetProductList(roomId, null, null);
        }
    }

    public void updateProducts(List<HxProductItemBean> updateList){
        // Mutates the adapter's list in place, then redraws every row.
        ProductListUtils.updateProductStock(adapter.getData(), updateList);
        adapter.notifyDataSetChanged();
        if (searchDialog!=null){
            searchDialog.mergeUpdatedProducts(updateList);
        }
    }

    private void  removeProducts(List<HxProductItemBean> infos) {
        // Removes matching rows from the adapter's list in place; the search dialog gets the same
        // infos through its replace method rather than its merge method.
        ProductListUtils.removeProductsById(adapter.getData(), infos);
        adapter.notifyDataSetChanged();
        if (searchDialog != null) {
            searchDialog.replaceUpdatedProducts(infos);
        }
    }

    private void refreshTabs() {
        // Cleared first so repeated calls, e.g. from setCategories after onCreate, do not stack
        // duplicate tabs.
        tabLayout.removeAllViews();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_commodity_table_layout, null);
                TextView textView = tabView.findViewById(R.id.tv_tab_name);
                textView.setText(categories.get(i).name);
                tabLayout.addView(textView);
            }
            DslTabLayoutConfig dslTabLayoutConfig = getDslTabLayoutConfig();
            // A fresh config with the selection listener is attached on every rebuild, after all
            // tab views have been added.
            tabLayout.setTabLayoutConfig(dslTabLayoutConfig);
        }
    }
}
