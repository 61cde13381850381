/*
 * Shows the user's collected products as a paged, pull-to-refresh list, with an edit mode for
 * multi-select deletion and an add-to-cart flow for each row. Requests go out through the
 * ProductRequester and results come back as LiveData observed in onViewCreated, where the
 * observers are registered before the first page is requested. pageIndex and productList are
 * shared by the load, refresh and result paths: page 1 replaces the list and later pages append to
 * it. Add-to-cart takes two steps: the row button loads product details, that result opens a SKU
 * dialog, and the dialog's click listener sends the cart request.
 */
package com.galnelix.app.ui.page.shoopingcar.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.page.product.dialog.ProductSkuDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.LoginUtils;

public class CollectFragment extends BaseFragment {
    public static class CollectStates extends StateHolder {
    }


    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    public RecyclerView recyclerView;
    public RelativeLayout deleteBar;
    public AppCompatImageView selectAllIcon;
    public AppCompatTextView selectAllText;
    public AppCompatTextView deleteText;
    public CollectAdapter adapter;
    public List<ProductItemBean> productList = new ArrayList<>();
    /**
     * Tracks the adapter's selection list whenever edit mode is set with a selection; setEditMode
     * alone does not update it.
     */
    public List<Boolean> selectList = new ArrayList<>();
    /**
     * Last page requested, starting at 1. It is advanced before a load-more request and stepped
     * back if that request fails.
     */
    public int pageIndex = 1;
    public CollectStates states;
    public ProductRequester requester;
    public PageMessenger messenger;

    public static CollectFragment newInstance() {
        Bundle args = new Bundle();
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 是否处于编辑状态
     */
    public boolean isEditMode() {
        // Until onViewCreated creates the adapter, the page reports that it is not editing.
        if (null == adapter) {
            return false;
        }
        return adapter.isEditMode();
    }

    public void setEditMode(boolean editMode) {
        // Does nothing until the views are looked up in onViewCreated. Any call, on or off, clears
        // all selections and resets the select-all icon.
        if (deleteBar != null) {
            deleteBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
            adapter.enterEditMode(editMode);
            ImageLoader2.load(selectAllIcon, R.mipmap.ic_shop_cart_unselect_white);
        }
    }

    /**
     * Unlike setEditMode, this keeps the given selection, and it needs the views to exist. The
     * icon reset here is reloaded afterwards by callers that know the real state.
     */
    public void setEditModeWithSelection(boolean editMode, List<Boolean> selectList) {
        this.selectList = selectList;
        deleteBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setEditState(editMode, selectList);
        ImageLoader2.load(selectAllIcon, R.mipmap.ic_shop_cart_unselect_white);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds states and a BatchActionHandler into the layout so the layout can call the
        // handler's methods.
        return new DataBindingConfig(R.layout.fragment_collect, 9, states)
                .addBindingParam(2, new BatchActionHandler());
    }

    @Override
    public void initViewModel() {
        // The messenger is application scoped, while states and requester are scoped to this
        // fragment.
        states = getFragmentScopeViewModel(CollectStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getFragmentScopeViewModel(ProductRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = getView().findViewById(R.id.srl);
        errorView = getView().findViewById(R.id.view_error);
        recyclerView = getView().findViewById(R.id.rv);
        deleteBar = getView().findViewById(R.id.rl_delete);
        selectAllIcon = getView().findViewById(R.id.iv_select);
        selectAllText = getView().findViewById(R.id.tv_select);
        deleteText = getView().findViewById(R.id.tv_delete);
        // The adapter shares productList, so the result observer changes the list in place and
        // then notifies the adapter.
        adapter = new CollectAdapter(getActivity(), productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.setItemActionListener(new ItemActionListener() {
            @Override
            public void clickItem(View view, final int position) {
                //点击的时候判断当前是否在编辑状态
                if (isEditMode()) {
                    //更新选中状态
                    selectList = adapter.getSelectList();
                    // Flips the entry in the adapter's own list, since selectList now refers to
                    // that list.
                    selectList.set(position, !selectList.get(position));
                    setEditModeWithSelection(true, selectList);
                    //更新全选按钮状态
                    ImageLoader2.load(selectAllIcon, adapter.isAllSelected() ? R.mipmap.ic_shop_cart_select : R.mipmap.ic_shop_cart_unselect_white);
                } else {
                    // Outside edit mode, a tap opens the product details page.
                    ProductDetailsActivity.launch(getActivity(), productList.get(position).getProductId(), null);
                }
            }

            @Override
            public void onItemAction(View view, int position) {
                // This only loads the details; the SKU dialog opens later in
                // onProductDetailsResult.
                requester.loadProductDetail(productList.get(position).getProductId(), "normal");
            }

            @Override
            public void longClickItem(View view, final int position) {
                // A long press enters edit mode with only the pressed row selected; for example,
                // position 1 of 3 gives [false, true, false]. A long press while already editing
                // does nothing.
                if (!isEditMode()) {
                    //生成集合
                    selectList = new ArrayList<>();
                    for (int i = 0; i < productList.size(); i++) {
                        selectList.add(i == position);
                    }
                    setEditModeWithSelection(true, selectList);
                }
            }
        });
        requester.getProductListResult().observe(getViewLifecycleOwner(), new Observer<DataResult<ProductListBean>>() {
            @Override
            public void onChanged(DataResult<ProductListBean> listDataResult) {
                if (listDataResult.getResponseStatus().isSuccess()) {
                    if (pageIndex == 1) {
                        productList.clear();
                    }
                    // Load more stays enabled only when the page returned at least 20 items: 20
                    // keeps it on, while 19 marks the end.
                    refreshLayout.setEnableLoadMore(!(listDataResult.getResult().getList().size() < 20));
                    productList.addAll(listDataResult.getResult().getList());
                    adapter.notifyDataSetChanged();
                    // The error view is shown when no products remain after the page is merged.
                    if (productList.isEmpty()) {
                        errorView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        errorView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; for example, a failed page 3 sets pageIndex back to 2.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtils.showShortToast(listDataResult.getResponseStatus().getMessage());
                }
                // Both spinners stop on success and on failure alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        // The first page is requested only after the observers exist.
        requester.loadProductList(pageIndex);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment advances the index before the request, for example from 1 to 2.
                requester.loadProductList(++pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requester.loadProductList(pageIndex);
            }
        });
        requester.getAddCartResult().observe(getViewLifecycleOwner(), new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("添加购物车成功");
                    // After a successful add, posts page message 79 through the application-scoped
                    // messenger.
                    new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(79));
                } else {
                    // A null or empty response message falls back to a fixed failure text.
                    if (stringDataResult.getResponseStatus().getMessage() != null && !stringDataResult.getResponseStatus().getMessage().isEmpty())
                        ToastUtils.showShortToast(stringDataResult.getResponseStatus().getMessage());
                    else
                        ToastUtils.showShortToast("添加购物车失败");
                }
            }
        });

        requester.getCancelResult().observe(getViewLifecycleOwner(), this::onDeleteResult);
        requester.getProductDetailResult().observe(getViewLifecycleOwner(), this::onProductDetailsResult);
        messenger.output(getViewLifecycleOwner(), this::onPageEvent);
    }

    private void onDeleteResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // After a successful delete, leaves edit mode, reloads page 1 and posts page message
            // 113.
            setEditMode(false);
            pageIndex = 1;
            requester.loadProductList(pageIndex);
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(113));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    //产品详情的获取
    private void onProductDetailsResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // The result is passed to AddToCartClickListener, which reads its order details when
            // clicked.
            ProductSkuDialog.showForCollect(getActivity(), (ProductDetails) result.getResult(), true, new AddToCartClickListener(this, result));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onPageEvent(final PageMessage event) {
        // Only event 40 is handled, by reloading from page 1; other ids are ignored.
        switch (event.eventId) {
            case 40:
                pageIndex = 1;
                requester.loadProductList(pageIndex);
                break;
        }
    }
    /**
     * Bound into the layout; both actions take effect only in edit mode.
     */
    public class BatchActionHandler {
        public void deleteSelected() {
            if (isEditMode()) {
                String product_ids = "";
                // Joins the ids of the selected rows with commas in list order; for example,
                // selections [true, false, true] over ids 5, 6, 7 give "5,7". With nothing
                // selected, an empty string is sent.
                for (int i = 0; i < adapter.getSelectList().size(); i++) {
                    if (adapter.getSelectList().get(i)) {
                        if (product_ids.isEmpty()) {
                            product_ids = product_ids + productList.get(i).getProductId();
                        } else {
                            product_ids = product_ids + "," + productList.get(i).getProductId();
                        }
                    }
                }
                requester.cancelProductDetail(product_ids);
            }

        }

        public void selectAll() {
            // Acts only when LoginUtils.checkLogin returns true.
            if (LoginUtils.checkLogin(getActivity())) {
                //点击的时候判断当前是否在编辑状态
                if (isEditMode()) {
                    //更新选中状态
                    selectList = new ArrayList<>();
                    for (int i = 0; i < productList.size(); i++) {
                        // isAllSelected reads the adapter's old list, which setEditState replaces
                        // only after the loop. Every row therefore gets the same value: all
                        // selected becomes none selected, and anything else becomes all selected.
                        if (adapter.isAllSelected()) {
                            selectList.add(false);
                        } else {
                            selectList.add(true);
                        }
                    }
                    // Set on the adapter directly, so the delete bar's visibility is left as it
                    // is.
                    adapter.setEditState(true, selectList);
                    //更新全选按钮状态
                    ImageLoader2.load(selectAllIcon, adapter.isAllSelected() ? R.mipmap.ic_shop_cart_select : R.mipmap.ic_shop_cart_unselect_white);
                }
            }
        }
    }
}
