/*
 * Bottom popup that searches one live room's products. A typed or tapped keyword is saved at the
 * front of a search history, and the activity-scoped view model is asked for matching products.
 * Results come back through a LiveData observer into the list adapter. The popup switches between
 * a history area (tags or an empty hint) and a state layout showing loading, empty or content. An
 * editable field and a read-only label swap visibility on focus, kept in sync by a text watcher.
 * Row buttons fetch product details and either add a single SKU to the cart or open a SKU chooser
 * through the order helper.
 */
package com.galnelix.app.ui.live.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drake.statelayout.StateLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.sydedex.livecommon.bean.HxProductItemBean;
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.live.ProductOrderHelper;
import com.galnelix.app.ui.live.adpter.CommodityListAdapter;
import com.galnelix.app.ui.live.model.PLVLiveListViewModel;
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog;
import com.galnelix.app.utils.SearchHistoryUtils;
import com.galnelix.app.utils.DensityUtils;
import com.galnelix.app.utils.ProductListUtils;
import com.live.module.core.event.BaseEventBusSubscriber;
import com.live.module.core.event.EventBusMessage;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.MmkvUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The popup dismisses itself when an activity event's data contains the live-end message code.
 */
public class SearchCommodityListDialog extends BottomPopupView {


    public CommodityListAdapter adapter;
    public RecyclerView recyclerView;
    public PLVLiveListViewModel viewModel;

    public EditText searchInput;
    public TextView inputTextView;
    public TextView searchButton;
    public ImageView backButton;
    public ImageView clearInputButton;
    public ImageView deleteHistoryButton;

    public LinearLayout emptyLayout;
    public LinearLayoutCompat historyLayout;
    public FlexboxLayout flexboxLayout;
    public StateLayout stateLayout;

    /**
     * In-memory history, newest first after saveSearchKeyword; showHistoryPanel and
     * refreshHistoryTags read it, so onCreate must load it before calling them.
     */
    public List<String> searchHistory;
    /**
     * Room whose products are searched; it goes to the adapter, to product-detail requests and to
     * product-list requests.
     */
    public String roomId;


    public SearchCommodityListDialog(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    /**
     * Cast from the popup's context in onCreate, so the popup must be built with an
     * AppCompatActivity or that cast throws ClassCastException.
     */
    public AppCompatActivity activity;
    public ProductOrderHelper productOrderHelper;
    /**
     * Holds the last order-preparation dialog the helper passed to its callback.
     */
    public PrepareOrderInfoBottomDialog prepareOrderDialog;


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_search_commodity_list;
    }


    @Override
    public int getMaxHeight() {
        // Caps the popup at three quarters of the app height; for example, 1600 px becomes 1200
        // after truncation to int.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .75f);
    }

    /**
     * Turns a null from the store into a new ArrayList, so saveSearchKeyword can call remove and
     * add on the result without a null check.
     */
    public List<String> getSearchHistory() {
        List<String> searchHistory = SearchHistoryUtils.getSearchHistory();
        if (searchHistory == null) {
            searchHistory = new ArrayList<String>();
        }
        return searchHistory;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.activity = (AppCompatActivity) getContext();
        // Scoped to the activity rather than the popup, so every popup opened in the same activity
        // gets the same view model and its LiveData.
        viewModel = new ViewModelProvider(activity).get(PLVLiveListViewModel.class);
        LogUtil.e("viewModel", viewModel.toString());
        recyclerView = findViewById(R.id.recyclerView);
        stateLayout = findViewById(R.id.state_layout);
        flexboxLayout = findViewById(R.id.flexbox_layout);
        searchInput = findViewById(R.id.et_input);
        inputTextView = findViewById(R.id.tv_input);
        searchButton = findViewById(R.id.tvSearch);
        backButton = findViewById(R.id.ivBack);
        clearInputButton = findViewById(R.id.ivClearInput);
        deleteHistoryButton = findViewById(R.id.iv_delete_history);

        emptyLayout = findViewById(R.id.ll_empty);
        historyLayout = findViewById(R.id.ll_history);

        // The adapter must exist before observeSearchResults registers, because that observer
        // writes into it.
        setupAdapter();
        searchHistory = getSearchHistory();

        // Bound to the activity's lifecycle, not the popup's; it dismisses the popup when the
        // event data's string form contains the live-end code.
        activity.getLifecycle().addObserver(new BaseEventBusSubscriber() {
            @Override
            public void handleDataEvent(EventBusMessage.DataEvent<?> event) {
                super.handleDataEvent(event);
                if (event.getData().toString().contains(LiveMqttMessageTypeEnum.LIVE_END.getCode())) {
                    dismiss();
                }
            }
        });
        // The callback only records the dialog the helper creates; returning null satisfies the
        // Kotlin Unit return type.
        productOrderHelper = new ProductOrderHelper(getContext(), activity, viewModel, new Function1<PrepareOrderInfoBottomDialog, Unit>() {
            @Override
            public Unit invoke(PrepareOrderInfoBottomDialog prepareOrderInfoBottomDialog) {
                prepareOrderDialog = prepareOrderInfoBottomDialog;
                return null;
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors every edit into the read-only label, so the label shows the same text
                // once the field loses focus.
                inputTextView.setText(s.toString());
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Tapping the label swaps in the editable field and focuses it; the focus listener then
        // shows the search button.
        inputTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setVisibility(VISIBLE);
                searchInput.requestFocus();
                inputTextView.setVisibility(GONE);
            }
        });

        // On focus gain, the clear button appears only if text exists. On focus loss, the field
        // hides behind the label again and the clear button follows the text.
        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchButton();
                    if (searchInput.getText() != null && searchInput.getText().length() > 0) {
                        clearInputButton.setVisibility(VISIBLE);
                    }
                } else {
                    hideSearchButton();
                    searchInput.setVisibility(GONE);
                    inputTextView.setVisibility(VISIBLE);
                    updateClearButton();
                }
            }
        });

        // Only the keyboard's search action triggers a search and consumes the event; other
        // actions return false, so default handling still runs.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(searchInput.getText().toString());

            }
        });

        // A visible state layout means results are on screen, so back returns to the history
        // panel; otherwise back closes the popup.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateLayout.getVisibility() == VISIBLE) {
                    showHistoryPanel();
                } else {
                    dismiss();
                }

            }
        });


        // Both branches empty the field and the label; only when results are showing does the user
        // also return to the history panel.
        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stateLayout.getVisibility() == VISIBLE) {
                    searchInput.setText("");
                    inputTextView.setText("");
                    showHistoryPanel();
                } else {
                    searchInput.setText("");
                    inputTextView.setText("");
                }
                showSearchButton();
                clearInputButton.setVisibility(GONE);

            }
        });

        // Emptying the list first makes showHistoryPanel show the empty hint; the tag views are
        // removed by hand because clearSearchHistory does not rebuild them.
        deleteHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchHistory();
                showHistoryPanel();
                flexboxLayout.removeAllViews();
            }
        });

        // Starting state: tags built from the loaded history, history panel visible, result
        // observer registered.
        refreshHistoryTags();
        showHistoryPanel();
        observeSearchResults();
    }

    public final void hideSearchButton() {
        searchButton.setVisibility(GONE);
    }

    public final void showSearchButton() {
        searchButton.setVisibility(VISIBLE);
    }

    private void setupAdapter() {
        adapter = new CommodityListAdapter(roomId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Opens the product detail page with the row's id narrowed to int.
                PageRouter.INSTANCE.toProdDetailEvent(adapter.getData().get(position).getId().intValue());
            }
        });
        // Child clicks fire only for these two registered view ids.
        adapter.addChildClickViewIds(R.id.rl_add_buy_car, R.id.tv_buy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_add_buy_car) {

                    // The cart button loads full details first; a null result is ignored.
                    viewModel.getProductDetails(adapter.getData().get(position).getId(), roomId, null, new Function1<ProductDetails, Unit>() {

                        @Override
                        public Unit invoke(ProductDetails productDetails) {
                            if (productDetails == null)
                                return null;
                            // A single SKU (and not type 8) is added to the cart directly
                            if (productDetails.getType() != 8 && productDetails.getProductValueList().size() == 1) {
                                ProductDetails.ProductValueBean productValueBean = productDetails.getProductValueList().get(0);
                                // The only SKU is stored on the details before addCart, so the
                                // cart entry names a concrete SKU without asking the user.
                                productDetails.skuField.set(productValueBean.getSku());
                                productOrderHelper.addCart(productDetails);
                            } else {
                                productOrderHelper.showSkuDialog(productDetails, roomId);
                            }
                            return null;
                        }
                    });
                }
                if (view.getId() == R.id.tv_buy) {
                    // Buy always opens the SKU chooser, even when only one SKU exists.
                    viewModel.getProductDetails(adapter.getData().get(position).getId(), roomId, null, new Function1<ProductDetails, Unit>() {

                        @Override
                        public Unit invoke(ProductDetails productDetails) {

                            productOrderHelper.showSkuDialog(productDetails, roomId);
                            return null;
                        }
                    });

                }
            }
        });

    }

    private void observeSearchResults() {
        // Observed with the activity as lifecycle owner. A null or empty list shows the empty
        // state, anything else shows content, and the adapter receives the list either way.
        viewModel.getSearchProductList().observe(activity, new Observer<List<ProductItemBean>>() {
            @Override
            public void onChanged(List<ProductItemBean> productItemBeans) {
                if (productItemBeans == null || productItemBeans.isEmpty()) {
                    stateLayout.showEmpty(null);
                } else {
                    stateLayout.showContent(null);
                }
                adapter.setList(productItemBeans);

            }
        });

    }

    /**
     * Shows the empty hint when there is no history, otherwise the tag area, and hides the state
     * layout; the back and clear buttons use the state layout's visibility to tell which mode is
     * active.
     */
    public final void showHistoryPanel() {
        emptyLayout.setVisibility(searchHistory.isEmpty() ? VISIBLE : GONE);
        historyLayout.setVisibility(searchHistory.isEmpty() ? GONE : VISIBLE);
        stateLayout.setVisibility(GONE);
    }

    /**
     * Only switches which panel is visible; which view the state layout shows (loading, empty or
     * content) is set separately by performSearch and the result observer.
     */
    public final void showLoadingState() {
        emptyLayout.setVisibility(GONE);
        historyLayout.setVisibility(GONE);
        stateLayout.setVisibility(VISIBLE);

    }

    /**
     * Rebuilds every tag from searchHistory in list order, each with 8 dp top and right margins,
     * so the newest keyword comes first.
     */
    public final void refreshHistoryTags() {
        flexboxLayout.removeAllViews();
        for (String keyword : searchHistory) {
            View flexView = LayoutInflater.from(getContext()).inflate(R.layout.search_flexbox_item_layout, null);
            TextView flexText = flexView.findViewById(R.id.flex_text);
            flexText.setText(keyword);
            // The lambda captures this iteration's keyword, so each tag searches its own text.
            flexText.setOnClickListener(v -> onHistoryTagClick(keyword, v));
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marges = DensityUtils.dpToPx(8);
            layoutParams.setMargins(0, marges, marges, 0);
            flexboxLayout.addView(flexText, layoutParams);
        }
    }


    /**
     * Fills both the field and the label, then searches; performSearch moves the keyword to the
     * front of the history.
     */
    public final void onHistoryTagClick(String keyword, View view) {
        searchInput.setText(keyword);
        inputTextView.setText(keyword);
        performSearch(keyword);
    }

    /**
     * An empty or null keyword shows a short toast and nothing else. Otherwise it saves the
     * keyword, clears focus (the focus listener swaps back to the label), hides the keyboard and
     * shows the loading state before requesting results.
     */
    public final void performSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchKeyword(keyword);
            searchInput.clearFocus();
            KeyboardUtils.hideSoftInput(searchInput);
            showLoadingState();
            stateLayout.showLoading(null, false, true, true);
            // The response arrives later through the observer set up in observeSearchResults,
            // which swaps loading for empty or content.
            viewModel.getNetProductList(roomId, null, keyword);
            LogUtils.e("搜索:" + keyword);

            // Tags are rebuilt after saveSearchKeyword so the keyword just searched appears first.
            refreshHistoryTags();
        } else {
            ToastUtils.showShort("搜索内容不能为空");
        }
    }

    /**
     * Reloads the stored list, removes the keyword's first occurrence, inserts it at index 0, then
     * persists and replaces the field; for example, [b, a, c] plus "a" gives [a, b, c].
     */
    public final void saveSearchKeyword(String originalKeyword) {
        List<String> searchHistory = getSearchHistory();
        searchHistory.remove(originalKeyword);
        searchHistory.add(0, originalKeyword);
        SearchHistoryUtils.saveSearchHistory(searchHistory);
        this.searchHistory = searchHistory;
    }

    /**
     * Removes the stored entry under this key and empties the in-memory list, but leaves the tag
     * views in place; callers must update the views themselves.
     */
    public void clearSearchHistory() {
        MmkvUtils.remove("key_live_shop_search_history");
        if (searchHistory != null) {
            searchHistory.clear();
        }
    }

    public final void updateClearButton() {
        // Does nothing below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The clear button is shown only while there is text to clear.
            if (TextUtils.isEmpty(this.searchInput.getText().toString())) {
                this.clearInputButton.setVisibility(GONE);
            } else {
                this.clearInputButton.setVisibility(VISIBLE);
            }
        }

    }


    /**
     * Passes the adapter's backing list with the updated products to ProductListUtils, then
     * redraws every row, because no changed positions are known here.
     */
    public void replaceUpdatedProducts(List<HxProductItemBean> updatedProductList) {
        ProductListUtils.removeProductsById(adapter.getData(), updatedProductList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Hands the adapter's backing list and the incoming products to
     * ProductListUtils.updateProductStock, then redraws all rows with notifyDataSetChanged.
     */
    public void mergeUpdatedProducts(List<HxProductItemBean> updatedProductList) {
        ProductListUtils.updateProductStock(adapter.getData(), updatedProductList);
        adapter.notifyDataSetChanged();

    }

}
