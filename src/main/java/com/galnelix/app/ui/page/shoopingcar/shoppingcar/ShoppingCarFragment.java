/*
 * Shopping cart screen that loads the cart in two requests, shows it as a grouped list, tracks
 * which items are selected, and sends the selection to pricing, deletion and checkout. Loading
 * starts from the address: onResume asks for the default address, and onAddressLoaded stores its
 * region ids and requests page 1. The page-1 observer replaces cartList and requests page 2, whose
 * observer appends the page-2 items as one merged group flagged outData, hands the list to the
 * adapter and calls refreshViews. refreshViews reads the adapter's per-item selection flags, saves
 * them, checks for mixed credit items and asks the server for the price of the selection.
 * ShoppingCarActions holds the handlers bound to the layout, and CartItemListener reaches back
 * into the public fields for row events.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog.SubsidyDetailDialog;
import com.galnelix.app.widget.dialog.CenterNormalDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import listener.ShoppingCartListener;

import com.galnelix.app.utils.LoginUtils;
import com.live.module.core.utils.MmkvUtils;

/**
 * 购物车页
 */
public class ShoppingCarFragment extends BaseFragment {

    public ShoppingCarFragment.ShoppingCarStates shoppingCarStates;
    public PageMessenger messenger;

    /**
     * Fragment-scoped requesters set in initViewModel. CartItemListener calls productRequester
     * directly, so it must be set before any row event arrives.
     */
    public ProductRequester productRequester;
    public OrderRequester orderRequester;
    public AddressRequester addressRequester;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Shown in place of the list when cartList is empty after page 2 is handled.
     */
    public ErrorView errorView;
    public ShoppingCartAdapter adapter;
    public RelativeLayout payLayout, editLayout;
    public AppCompatImageView selectImage;
    public AppCompatTextView selectText;
    public AppCompatTextView payText;
    public AppCompatPriceView priceView;
    /**
     * Subsidy detail popup currently shown; kept so that a new price update can dismiss it before
     * showing another.
     */
    public BasePopupView popupView;

    public LinearLayout addressLayout;
    public AppCompatTextView addressText;
    /**
     * Current delivery address; null until the default-address request succeeds or the user picks
     * one. Its id, or 0 when it is null, goes with each cart and price request.
     */
    public AddressBean address;

    /**
     * Groups backing the adapter. The adapter's selection list is indexed [group][item] in
     * parallel with this list, so both must change together.
     */
    public List<CartInfoListBean> cartList = new ArrayList<>();
    /**
     * Created with this fragment as owner so row events can reach the requesters and the adapter
     * held here.
     */
    public ShoppingCartListener cartListener = new CartItemListener(this);

    public boolean isEditing = false;

    /**
     * Region ids of the current address; reset to 0 when the address has no detail text.
     */
    public long provinceId;
    public long cityId;
    public long districtId;
    public View tipsView;
    /**
     * Written by refreshViews: false when the selected valid items mix credit and non-credit
     * products, and checkout then does nothing.
     */
    public boolean canSettle = true;

    /**
     * Order dialog opened by checkout; payment-result page messages are forwarded to it.
     */
    public ConfirmOrderDialog confirmDialog;

    /**
     * 判断列表中的值是否有混合（即同时存在True和False）
     *
     * @param list 传入的Boolean列表
     * @return 如果同时存在True和False，返回true；否则返回false。
     */
    public final boolean hasMixedSelection(List<Boolean> list) {
        // 假设列表至少有一个元素
        Boolean firstItem = list.get(0);

        // 从第二个元素开始遍历列表
        for (int i = 1; i < list.size(); i++) {
            // 如果找到与第一个元素状态不一致的元素，说明有混合
            if (firstItem != list.get(i)) {
                return true;
            }
        }

        // 如果遍历完列表后没有发现不一致的元素，说明没有混合
        return false;
    }

    public boolean isAllSelected() {
        if (adapter == null) {
            return false;
        }
        return adapter.isEditMode();
    }


    /**
     * Swaps the bottom bars: editing shows the edit bar and hides the pay bar and address row, and
     * leaving edit mode does the reverse. The views must already be bound in onViewCreated.
     */
    public void setEditing(boolean editing) {
        adapter.setEditMode(editing);
        if (editing) {
            payLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        } else {
            payLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes the bottom bar from the adapter's selection. Items in outData groups are left out
     * of the credit check and the price request. Example: two selected valid items with credit
     * flags true and false show the tips view and set canSettle to false. With no valid item
     * selected, the price is set to 0 locally and no request is sent.
     */
    public final void refreshViews() {
        payText.setText("结算(" + adapter.getSelectedCount() + ")");
        if (adapter.isAllSelected()) {
            selectImage.setImageResource(R.mipmap.ic_shop_cart_select);
        } else {
            selectImage.setImageResource(R.mipmap.ic_shop_cart_unselect);
        }

        List<Long> cartIds = new ArrayList<>();
        List<Boolean> isCreditList = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                if (!cartList.get(i).isOutData()) {
                    if (adapter.getSelectList().get(i).get(j)) {
                        isCreditList.add(cartList.get(i).getCartInfoList().get(j).isCreditAttr());
                        cartIds.add(cartList.get(i).getCartInfoList().get(j).getId());
                    }
                }
                Log.e("TAG", "updateViews: ------>" + i + "------>" + j + "--->" + adapter.getSelectList().size() + "----->" + adapter.getSelectList().get(i).size());
                // Saves every item's selection flag, outData items included, under a key built
                // from its cart id.
                MmkvUtils.putBoolean("key_shop_cart_id" + cartList.get(i).getCartInfoList().get(j).getId(), adapter.getSelectList().get(i).get(j));
            }
        }

        // When no valid item is selected, the tips visibility and canSettle keep their previous
        // values.
        if (!isCreditList.isEmpty()) {
            if (hasMixedSelection(isCreditList)) {
                // 同时存在True和False
                tipsView.setVisibility(View.VISIBLE);
                canSettle = false;
            } else {
                tipsView.setVisibility(View.GONE);
                canSettle = true;
            }
        }

        // Pricing is asynchronous; the total appears when the cartPriceResult observer fires.
        if (!cartIds.isEmpty()) {
            int addressId = 0;
            if (address != null) addressId = address.getId();
            productRequester.refreshCartPrice(cartIds, provinceId, cityId, districtId, addressId);
        } else {
            priceView.setPrice(0.0);
        }
    }

    /**
     * The arguments bundle is empty, and the page reads no arguments.
     */
    public static ShoppingCarFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingCarFragment fragment = new ShoppingCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout with the state holder and a new actions instance under binding variable
        // ids 9 and 2. shoppingCarStates stays null unless initViewModel has run first.
        return new DataBindingConfig(R.layout.fragment_shopping_cart, 9, shoppingCarStates)
                .addBindingParam(2, new ShoppingCarFragment.ShoppingCarActions());
    }

    @Override
    public void initViewModel() {
        // The messenger is application-scoped so that page messages from other screens reach this
        // one, while the requesters live only as long as this fragment.
        shoppingCarStates = getFragmentScopeViewModel(ShoppingCarFragment.ShoppingCarStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);

        productRequester = getFragmentScopeViewModel(ProductRequester.class);
        orderRequester = getFragmentScopeViewModel(OrderRequester.class);
        addressRequester = getFragmentScopeViewModel(AddressRequester.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the default address on every resume, which in turn reloads the cart through
        // onAddressLoaded.
        addressRequester.loadDefaultAddress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addressLayout = (LinearLayout) getView().findViewById(R.id.rl_address);
        addressText = (AppCompatTextView) getView().findViewById(R.id.tv_address);
        refreshLayout = getView().findViewById(R.id.srl);
        recyclerView = getView().findViewById(R.id.rv);
        errorView = getView().findViewById(R.id.view_error);
        payLayout = getView().findViewById(R.id.rl_pay);
        editLayout = getView().findViewById(R.id.rl_edit);
        selectImage = getView().findViewById(R.id.iv_select);
        selectText = getView().findViewById(R.id.tv_select);
        priceView = getView().findViewById(R.id.price_view);
        payText = getView().findViewById(R.id.tv_pay);
        tipsView = getView().findViewById(R.id.tv_cart_tips);

        // Load-more is off because both cart pages are requested by the observers below, not by
        // scrolling.
        refreshLayout.setEnableLoadMore(false);
        adapter = new ShoppingCartAdapter(getActivity());
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(cartListener);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh sends the address id only when the address has detail text, and
                // sends 0 otherwise.
                if (address != null && !TextUtils.isEmpty(address.getDetail())) {
                    productRequester.loadCartPage(1, provinceId, cityId, districtId, address.getId());
                } else {
                    productRequester.loadCartPage(1, provinceId, cityId, districtId, 0);
                }
            }
        });

        productRequester.getFirstPageCartResult().observe(getViewLifecycleOwner(), new Observer<DataResult<List<CartInfoListBean>>>() {
            @Override
            public void onChanged(DataResult<List<CartInfoListBean>> result) {
                // The list is cleared before the status check, so after a failed page 1 it holds
                // only what page 2 adds.
                cartList.clear();
                if (result.getResponseStatus().isSuccess()) {
                    cartList.addAll(result.getResult());
                } else if (TextUtils.equals("402", result.getResponseStatus().getResponseCode())) {
                    // 清除登录信息并跳转登录页
                    Configs.userInfo.set(null);
                    Configs.isLogin.set(Boolean.FALSE);
                    Configs.token.set("");
                    KeyValueSerializable<LiveJumpBean> liveJump = Configs.liveJump;
                    LiveJumpBean jump = liveJump.get();
                    // When saved live jump data exists, it gets a new view id from LiveUtils,
                    // which is also used as the user name, along with a fixed avatar, and is then
                    // stored back.
                    if (jump != null) {
                        String viewId = LiveUtils.getViewId(10);
                        jump.setViewId(viewId);
                        jump.setUserAvatar("https://cdn.shop.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png");
                        jump.setUserName(viewId);
                    }
                    liveJump.set(jump);
                    LoginOneActivity.start(getActivity(), null);
                    // Returns after opening login, so page 2 is not requested on this path.
                    return;
                }

                int addressId = 0;
                if (address != null) addressId = address.getId();
                // Page 2 is requested whether or not page 1 succeeded; its observer completes the
                // load.
                productRequester.loadCartPage(2, provinceId, cityId, districtId, addressId);
            }
        });

        productRequester.getOtherPageCartResult().observe(getViewLifecycleOwner(), new Observer<DataResult<List<CartInfoListBean>>>() {
            @Override
            public void onChanged(DataResult<List<CartInfoListBean>> result) {
                if (result.getResponseStatus().isSuccess()) {
                    // All page-2 groups are flattened into one group flagged outData, and it is
                    // appended last only when it holds at least one item.
                    List<CartInfoListBean> fail = result.getResult();
                    List<CartInfoBean> cart = new ArrayList<>();
                    CartInfoListBean bean = new CartInfoListBean();
                    for (int i = 0; i < fail.size(); i++) {
                        cart.addAll(fail.get(i).getCartInfoList());
                    }
                    bean.setCartInfoList(cart);
                    bean.setOutData(true);
                    if (!cart.isEmpty()) {
                        cartList.add(bean);
                    }
                } else {
                    ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                }

                // The adapter must receive the list before refreshViews runs, because refreshViews
                // indexes the adapter's selection flags by the same positions.
                adapter.setCartList(cartList);
                adapter.notifyDataSetChanged();

                if (cartList.isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Ends the pull-to-refresh indicator whether page 2 succeeded or failed.
                refreshLayout.finishRefresh();
                refreshViews();
            }
        });

        // Deletions report through deleteCartResult, quantity changes (updateCartNum) through addCartResult.
        Observer<DataResult<String>> cartChangeObserver = new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    int addressId = 0;
                    if (address != null) addressId = address.getId();
                    // On success the cart is reloaded from page 1, so the list, the selection and
                    // the price reflect the change.
                    productRequester.loadCartPage(1, provinceId, cityId, districtId, addressId);
                } else if (!TextUtils.equals(result.getResponseStatus().getResponseCode(), "400")) {
                    ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                }
            }
        };
        productRequester.getDeleteCartResult().observe(getViewLifecycleOwner(), cartChangeObserver);
        productRequester.getAddCartResult().observe(getViewLifecycleOwner(), cartChangeObserver);
        productRequester.getFavoriteResult().observe(getViewLifecycleOwner(), new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // On success, PageMessage 40 is posted to the app-wide messenger, and autoRefresh
                // runs the pull-to-refresh listener, which reloads page 1.
                if (result.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("收藏成功");
                    messenger.input(new PageMessage(40));
                    refreshLayout.autoRefresh();
                } else {
                    // Falls back to a fixed failure text when the server message is empty.
                    if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("收藏失败");
                    } else {
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                }
            }
        });

        messenger.output(getViewLifecycleOwner(), event -> {
            handleMessage(event);
        });

        productRequester.getCartPriceResult().observe(getViewLifecycleOwner(), new Observer<DataResult<ShopCartPriceResultBean>>() {
            @Override
            public void onChanged(DataResult<ShopCartPriceResultBean> result) {
                // Only a successful, non-null result updates the total; a failure leaves the
                // previous price shown.
                if (result.getResponseStatus().isSuccess() && result.getResult() != null) {
                    ShopCartPriceResultBean bean = result.getResult();
                    priceView.setPrice(bean.getTotalPrice());

                }
            }
        });

        productRequester.getCartPriceUpdateResult().observe(getViewLifecycleOwner(), new Observer<DataResult<ShopCartPriceResultBean>>() {
            @Override
            public void onChanged(DataResult<ShopCartPriceResultBean> result) {
                if (result.getResponseStatus().isSuccess() && result.getResult() != null) {
                    // Collects selected items outside outData groups with the same filter
                    // collectSelected used to request this price, so the dialog lists the priced
                    // items.
                    List<CartInfoBean> selectedCartItems = new ArrayList<>();
                    ShopCartPriceResultBean bean = result.getResult();
                    for (int i = 0; i < cartList.size(); i++) {
                        if (!cartList.get(i).isOutData()) {
                            for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                                if (adapter.getSelectList().get(i).get(j)) {
                                    selectedCartItems.add(cartList.get(i).getCartInfoList().get(j));
                                }
                            }
                        }
                    }

                    // Dismisses any earlier subsidy dialog so that only one is shown at a time.
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                    popupView = SubsidyDetailDialog.show(getActivity(), selectedCartItems, bean);
                }
            }
        });

        addressRequester.getDefaultAddressResult().observe(getViewLifecycleOwner(), result -> {
            onAddressLoaded(result);
        });
    }

    /**
     * Code 79 reloads page 1 with the current address. Code 127 reports a successful payment to
     * the open order dialog, and 128 and 129 report a failure with a message. Other codes are
     * ignored, and so are the payment codes when checkout has not opened a dialog.
     */
    private void handleMessage(PageMessage message) {
        switch (message.code) {
            case 79:
                int addressId = 0;
                if (address != null) addressId = address.getId();
                productRequester.loadCartPage(1, provinceId, cityId, districtId, addressId);
                break;
            case 127:
                if (confirmDialog != null) {
                    confirmDialog.onPayFinished(true, "");
                }
                break;
            case 128:
                if (confirmDialog != null) {
                    confirmDialog.onPayFinished(false, "云闪付支付失败");
                }
                break;
            case 129:
                if (confirmDialog != null) {
                    confirmDialog.onPayFinished(false, "用户取消了云闪付支付");
                }
                break;
        }
    }

    /**
     * On failure the previous address is kept and only the message is shown. An address without
     * detail text shows the add-address prompt and zeroes the region ids, but its id is still
     * sent. The method ends by reloading page 1 with the result.
     */
    private void onAddressLoaded(DataResult<AddressBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        } else {
            address = result.getResult();
        }

        if (address != null && !TextUtils.isEmpty(address.getDetail())) {
            addressText.setText(address.getDetail());
            provinceId = address.getProvinceId();
            cityId = address.getCityId();
            districtId = address.getDistrictId();
        } else {
            addressText.setText("新增收货地址");
            provinceId = 0L;
            cityId = 0L;
            districtId = 0L;
        }

        int addressId = 0;
        if (address != null) {
            addressId = address.getId();
        }

        productRequester.loadCartPage(1, provinceId, cityId, districtId, addressId);
    }

    //region==============================内部类========================================================================
    public class ShoppingCarActions {

        /**
         * Deletes every selected item in one request, including items in the outData group. It is
         * reached only through the confirmDelete dialog.
         */
        private void clearSelected(View v) {
            List<Long> cartIds = new ArrayList<>();
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                    if (adapter.getSelectList().get(i).get(j)) {
                        cartIds.add(cartList.get(i).getCartInfoList().get(j).getId());
                    }
                }
            }
            productRequester.deleteCartItems(cartIds);
        }

        /**
         * The picked address comes back through onAddressSelected.
         */
        public void chooseAddress() {
            DeliveryAddressDialog.show(getContext(), this::onAddressSelected);
        }

        /**
         * A null or blank pick shows the add-address prompt and zeroes the region ids, but keeps
         * the previous address object and its id. Page 1 is reloaded, and refreshViews then
         * requests a price with the new region ids against the current list.
         */
        private void onAddressSelected(AddressBean addressBean) {
            if (addressBean != null && !TextUtils.isEmpty(addressBean.getDetail())) {
                address = addressBean;
                addressText.setText(addressBean.getDetail());
                provinceId = addressBean.getProvinceId();
                cityId = addressBean.getCityId();
                districtId = addressBean.getDistrictId();
            } else {
                addressText.setText("新增收货地址");
                provinceId = 0L;
                cityId = 0L;
                districtId = 0L;
            }

            int addressId = 0;
            if (address != null) {
                addressId = address.getId();
            }

            productRequester.loadCartPage(1, provinceId, cityId, districtId, addressId);
            refreshViews();
        }

        /**
         * Sends the ids of all selected items, outData ones included, as strings to
         * cancelFavorites. Nothing is sent when the adapter counts no selection.
         */
        public void deleteSelected() {
            if (adapter.getSelectedCount() > 0) {
                List<String> cartIds = new ArrayList<>();
                for (int i = 0; i < cartList.size(); i++) {
                    for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                        if (adapter.getSelectList().get(i).get(j)) {
                            cartIds.add(cartList.get(i).getCartInfoList().get(j).getId() + "");
                        }
                    }
                }
                productRequester.cancelFavorites(cartIds);
            }
        }

        /**
         * Prices the selected valid items through refreshCartPriceUpdate, after which the
         * cartPriceUpdateResult observer opens the subsidy detail dialog. Nothing is requested
         * when no valid item is selected.
         */
        public void collectSelected() {
            List<Long> cartIds = new ArrayList<>();
            for (int i = 0; i < cartList.size(); i++) {
                if (!cartList.get(i).isOutData()) {
                    for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                        if (adapter.getSelectList().get(i).get(j)) {
                            cartIds.add(cartList.get(i).getCartInfoList().get(j).getId());
                        }
                    }
                }
            }

            if (!cartIds.isEmpty()) {
                int addressId = 0;
                if (address != null) addressId = address.getId();

                productRequester.refreshCartPriceUpdate(cartIds, provinceId, cityId, districtId, addressId);
            }
        }

        /**
         * The selected count is used only for the dialog text; the deletion itself runs in
         * clearSelected, and only if the user confirms.
         */
        public void confirmDelete() {
            if (adapter.getSelectedCount() > 0) {
                CenterNormalDialog.show(getActivity(), "删除确认", "确定要删除这" + adapter.getSelectedCount() + "件商品吗？", "我再想想", "删除", v -> clearSelected(v));
            }
        }

        /**
         * Builds a shopping-cart pre-order from the selected items outside outData groups and
         * opens the order dialog. The dialog is kept so that payment-result messages can reach it.
         * Nothing happens while canSettle is false.
         */
        public void checkout() {
            if (!canSettle) {
                return;
            }

            if (adapter.getSelectedCount() > 0) {
                RequestPreOrderBean preOrder = new RequestPreOrderBean();

                preOrder.setPreOrderType("shoppingCart");

                List<RequestPreOrderBean.OrderDetailsBean> detailsBeanList = new ArrayList<>();
                for (int i = 0; i < cartList.size(); i++) {
                    if (!cartList.get(i).isOutData()) {
                        for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                            if (adapter.getSelectList().get(i).get(j)) {
                                RequestPreOrderBean.OrderDetailsBean detailsBean = new RequestPreOrderBean.OrderDetailsBean();
                                detailsBean.setAttrValueId((int) cartList.get(i).getCartInfoList().get(j).getAttrId());
                                detailsBean.setProductNum(cartList.get(i).getCartInfoList().get(j).getCartNum());
                                detailsBean.setProductId((int) cartList.get(i).getCartInfoList().get(j).getProductId());
                                // The cart id is sent as a string, alongside the item's quantity
                                // and credit flag.
                                detailsBean.setShoppingCartId("" + cartList.get(i).getCartInfoList().get(j).getId());
                                detailsBean.setCreditAttr(cartList.get(i).getCartInfoList().get(j).isCreditAttr());
                                detailsBeanList.add(detailsBean);
                            }
                        }
                    }
                }

                preOrder.setOrderDetails(detailsBeanList);
                // Without a known address, the pre-order carries no address id.
                if (address != null) preOrder.setAddressId(address.getId());

                confirmDialog = ConfirmOrderDialog.show(getActivity(), preOrder);
            }
        }

        /**
         * Acts only after LoginUtils.checkLogin passes. It selects everything unless all items are
         * already selected, in which case it clears them all.
         */
        public void toggleSelectAll() {
            if (LoginUtils.checkLogin(getActivity())) {
                adapter.selectAll(!adapter.isAllSelected());
                refreshViews();
            }
        }
    }

    /**
     * Empty state holder, passed to the binding config as its state.
     */
    public static class ShoppingCarStates extends StateHolder {

    }
    //endregion
}
