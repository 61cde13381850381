/*
 * Bottom popup that shows cart groups with per-item selection and keeps a price summary in step
 * with that selection. onCreate attaches the adapter, the row and delete listeners and observers
 * for the address and price results, then runs the first refreshSummary. Each selection change
 * ends in refreshSummary, which rebuilds selectedCarts, notifies the SelectionListener and sends a
 * price request; the price observer then fills in the totals and forwards them to the
 * CartSummaryListener. The pay button turns the selected items into a pre-order request for that
 * listener, and the subsidy area calls onConfirm only while the subsidy indicator is visible. The
 * listener classes change the public list and adapter fields directly, so these must be set in
 * onCreate before any event arrives.
 */
package com.galnelix.app.ui.page.allowance.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.LocalCalculatePriceReq;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.databinding.DialogCouponsCartBinding;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.domain.request.AllowanceRequester;
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCartAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import listener.ShoppingCartListener;
import com.galnelix.app.utils.LoginUtils;
import com.live.module.core.utils.MmkvUtils;
import utils.KeyboardUtils;

// 购物车弹框-下单弹框
public class CouponCartDialog extends BaseBottomPopupDialog<DialogCouponsCartBinding> {

    /**
     * Receives the rebuilt selectedCarts list after every refreshSummary; it is set through
     * setProductListener.
     */
    public interface SelectionListener {
        void onSelectionChanged(List<CartInfoBean> carts);
    }

    /**
     * Groups that each carry a merchant id, an out-of-data flag and an item list. The constructor
     * stores the caller's list object itself, so deletions in this dialog change that list.
     */
    public List<CartInfoListBean> cartInfoLists = new ArrayList<>();
    /**
     * One Boolean per item per group, handed to the adapter in onCreate; code elsewhere reads
     * flags through cartAdapter.getSelectList().
     */
    public List<List<Boolean>> checkedStates = new ArrayList<>();
    /**
     * May be null, and each use checks it first.
     */
    public CartSummaryListener listener;
    public SelectionListener selectionListener;
    public AddressRequester addressRequester;
    public AllowanceRequester allowanceRequester;
    /**
     * Stays null until onCreate, so any method that reads it must not run before then.
     */
    public ShoppingCartAdapter cartAdapter;
    public ShoppingCartListener itemListener = new CartItemListener(this);
    /**
     * Items currently selected in groups not flagged out of data. refreshSummary and buildPreOrder
     * rebuild it, and the price observer drops results while it is empty.
     */
    public List<CartInfoBean> selectedCarts = new ArrayList<>();

    public CouponCartDialog(@NonNull Context context, List<CartInfoListBean> list,
                            List<List<Boolean>> states, CartSummaryListener cartSummaryListener) {
        super(context);
        addressRequester = new AddressRequester();
        allowanceRequester = new AllowanceRequester();
        this.cartInfoLists = list;
        this.listener = cartSummaryListener;
        checkedStates = states;
    }

    // 供外部监听类访问弹框所在页面及内部方法
    public static Activity activityForDeleteSelected(CouponCartDialog dialog) {
        // Each of these static helpers just exposes the dialog's activity or a private step to the
        // listener classes in this package.
        return dialog.getActivity();
    }

    public static void performBuildPreOrder(CouponCartDialog dialog) {
        dialog.buildPreOrder();
    }

    public static void performToggleSelectAll(CouponCartDialog dialog) {
        dialog.toggleSelectAll();
    }

    public static ViewDataBinding bindingOf(CouponCartDialog dialog) {
        return dialog.binding;
    }

    public static Activity activityForMerchant(CouponCartDialog dialog) {
        return dialog.getActivity();
    }

    public static void performRefreshSummary(CouponCartDialog dialog) {
        dialog.refreshSummary();
    }

    public static Activity activityForProductDetails(CouponCartDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityForDeleteItem(CouponCartDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityForClearCart(CouponCartDialog dialog) {
        return dialog.getActivity();
    }

    // 显示弹框
    public static CouponCartDialog show(Context mContext, List<CartInfoListBean> carList,
                                         List<List<Boolean>> checkedStates, CartSummaryListener cartSummaryListener) {
        // Builds the dialog and hands it to XPopup to display, returning it so the caller can
        // still attach a SelectionListener.
        CouponCartDialog cartDialog = new CouponCartDialog(mContext, carList,
                checkedStates, cartSummaryListener);
        new XPopup.Builder(mContext)
                .asCustom(cartDialog)
                .show();
        return cartDialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cartAdapter = new ShoppingCartAdapter(getActivity());
        // Both lists are given to the adapter before it is attached to the RecyclerView.
        cartAdapter.setSelectList(checkedStates);
        cartAdapter.setCartList(cartInfoLists);
        binding.rvCart.setFocusable(false);
        binding.rvCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCart.setAdapter(cartAdapter);

        cartAdapter.setListener(itemListener);
        binding.linDelete.setOnClickListener(new ClearAllClickListener(this));
        // 错误返回
        addressRequester.getDefaultAddressResult().observe(this, result -> {
            if (!result.getResponseStatus().isSuccess()) {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        });
        allowanceRequester.getCartPriceResult().observe(this, result -> {
            // Skips results that arrive while nothing is selected, so a late response cannot
            // overwrite the "¥0" state set by an empty refresh.
            if (selectedCarts.isEmpty()) {
                return;
            }
            if (result.getResponseStatus().isSuccess()) {
                if (result.getResult() != null) {
                    ShopCartPriceResultBean cartPriceResultBean = result.getResult();

                    if (listener != null) {
                        // The count comes from the adapter at the moment the result arrives, not
                        // from when the request was made.
                        listener.onPriceChanged(cartAdapter.getSelectedCount() + "", KeyboardUtils.formatPrice(cartPriceResultBean.getTotalPrice()), KeyboardUtils.formatPrice(cartPriceResultBean.getTotalSubsidyPrice()));
                    }
                    binding.tvTotalPrice.setText("¥" + KeyboardUtils.formatPrice(cartPriceResultBean.getTotalPrice()));
                    binding.tvDiscountPrice.setText("¥" + KeyboardUtils.formatPrice(cartPriceResultBean.getTotalSubsidyPrice()));
                    binding.tvDicountTip1.setText("已优惠");
                    // Making the indicator visible is what enables the subsidy confirm tap below.
                    binding.ivSubsidyState.setVisibility(View.VISIBLE);
                    // 计算结果成功
                } else {
                    ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                }
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }

        });
        // Runs after the adapter and observers are set up, because it reads cartAdapter and
        // binding and its price result must find the observer in place.
        refreshSummary();
        addressRequester.loadDefaultAddress();
        binding.tvPay.setOnClickListener(v -> {
            buildPreOrder();
        });

        binding.relSelect.setOnClickListener(v -> {
            toggleSelectAll();
        });
        // 下单
        binding.linSubsidy.setOnClickListener(view -> {
            // The tap only passes through after a successful, non-null price result that no empty
            // refresh has since hidden.
            if (binding.ivSubsidyState.getVisibility() == View.VISIBLE) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public final void toggleSelectAll() {
        // Acts only when the login check returns true, then selects all unless everything is
        // already selected, in which case it clears the selection.
        if (LoginUtils.checkLogin(getActivity())) {
            cartAdapter.selectAll(!cartAdapter.isAllSelected());
            refreshSummary();
        }
    }

    public final void buildPreOrder() {
        // Does nothing when the adapter reports no selected items, so the listener never receives
        // an empty order.
        if (cartAdapter.getSelectedCount() > 0) {
            RequestPreOrderBean mRequestPreOrderBean = new RequestPreOrderBean();
            mRequestPreOrderBean.setPreOrderType("shoppingCartSubsidy");
            List<RequestPreOrderBean.OrderDetailsBean> dataBeans = new ArrayList<>();
            // Refilled with the same items as the request, keeping the price observer from
            // treating the selection as empty.
            selectedCarts.clear();
            for (int i = 0; i < cartInfoLists.size(); i++) {
                // Groups flagged out of data are skipped even when their items are selected.
                if (!cartInfoLists.get(i).isOutData()) {
                    for (int j = 0; j < cartInfoLists.get(i).getCartInfoList().size(); j++) {
                        if (cartAdapter.getSelectList().get(i).get(j)) {
                            selectedCarts.add(cartInfoLists.get(i).getCartInfoList().get(j));
                            RequestPreOrderBean.OrderDetailsBean orderDetailsBean = new RequestPreOrderBean.OrderDetailsBean();
                            orderDetailsBean.setAttrValueId((int) (cartInfoLists.get(i).getCartInfoList().get(j).getAttrId()));
                            orderDetailsBean.setProductNum(cartInfoLists.get(i).getCartInfoList().get(j).getCartNum());
                            orderDetailsBean.setProductId((int) cartInfoLists.get(i).getCartInfoList().get(j).getProductId());
                            // The cart id is sent as a decimal string.
                            orderDetailsBean.setShoppingCartId("" + cartInfoLists.get(i).getCartInfoList().get(j).getId());
                            orderDetailsBean.setCreditAttr(cartInfoLists.get(i).getCartInfoList().get(j).isCreditAttr());
                            dataBeans.add(orderDetailsBean);
                        }
                    }
                }
            }
            mRequestPreOrderBean.setOrderDetails(dataBeans);
            // 结果返回
            if (listener != null) {
                // The request is only handed over; sending it is up to the listener.
                listener.onPreOrderReady(mRequestPreOrderBean);
            }
        }
    }

    public final boolean hasMixedSelection(List<Boolean> list) {
        // Returns true once any entry differs from the first, and false for a single entry. For
        // example, [true,true,false] returns true at index 2. The list must not be empty, which
        // refreshSummary ensures before calling.
        Boolean bool = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            if (bool != list.get(i)) {
                return true;
            }
        }
        return false;
    }

    public final void refreshSummary() {
        // Cleared first because the loop below appends every currently selected item again.
        if (selectedCarts != null && !selectedCarts.isEmpty()) {
            selectedCarts.clear();
        }
        binding.tvTotal.setText("(已选" + cartAdapter.getSelectedCount() + "件)");
        if (cartAdapter.isAllSelected()) {
            binding.ivSelect.setImageResource(R.mipmap.ic_shop_cart_select);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_shop_cart_unselect);
        }
        // Caps the badge text, so 120 items show as "99+" and 42 as "42".
        if (cartAdapter.getTotalChildCount() > 99) {
            binding.tvAllNumber.setText("99+");
        } else {
            binding.tvAllNumber.setText("" + cartAdapter.getTotalChildCount());
        }
        binding.tvAllNumber.setVisibility(View.GONE);
        List list = new ArrayList<>();
        List<Boolean> tempCarts = new ArrayList<>();
        List<LocalCalculatePriceReq.CartItemReq> goodsCartItemList = new ArrayList<>();
        LocalCalculatePriceReq.CartItemReq cartItemReq;
        for (int i = 0; i < cartInfoLists.size(); i++) {
            for (int j = 0; j < cartInfoLists.get(i).getCartInfoList().size(); j++) {
                // Out-of-data groups are excluded here as in buildPreOrder, so the summary and the
                // order cover the same items.
                if (!cartInfoLists.get(i).isOutData() && cartAdapter.getSelectList().get(i).get(j)) {
                    selectedCarts.add(cartInfoLists.get(i).getCartInfoList().get(j));
                    tempCarts.add(cartInfoLists.get(i).getCartInfoList().get(j).isCreditAttr());
                    // Collects cart ids; below, only whether this list is empty is checked.
                    list.add(cartInfoLists.get(i).getCartInfoList().get(j).getId());
                    cartItemReq = new LocalCalculatePriceReq.CartItemReq();
                    cartItemReq.setCartNum(cartInfoLists.get(i).getCartInfoList().get(j).getCartNum());
                    cartItemReq.setProductAttrUnique(cartInfoLists.get(i).getCartInfoList().get(j).getAttrId() + "");
                    cartItemReq.setCartProductCategory(cartInfoLists.get(i).getCartInfoList().get(j).getCartProductCategory());
                    cartItemReq.setProductId((int) cartInfoLists.get(i).getCartInfoList().get(j).getProductId());
                    goodsCartItemList.add(cartItemReq);
                    // 记录该购物车项已被选中
                    MmkvUtils.
                            putBoolean("key_coupon_shop_cart_id" + cartInfoLists.get(i).getCartInfoList().get(j).getId(),
                                    true);
                }
            }
        }
        if (selectionListener != null){
            // Receives the live selectedCarts object, which the next refresh clears and refills,
            // so a listener that keeps it must copy it.
            selectionListener.onSelectionChanged(selectedCarts);
        }
        if (!tempCarts.isEmpty()) {
            //判断选中的商品，属于“余额”或属于“补贴”
            hasMixedSelection(tempCarts);
        }

        // Sends one request covering every selected item; the totals appear when the observer in
        // onCreate gets the result.
        if (!list.isEmpty()) {
            LocalCalculatePriceReq priceReq = new LocalCalculatePriceReq();
            priceReq.setCartBySubsidyAreaItems(goodsCartItemList);
            allowanceRequester.requestCartPrice(priceReq);
        } else {
            // With nothing selected, the totals reset and the indicator is hidden, which also
            // blocks the subsidy confirm tap.
            binding.tvTotalPrice.setText("¥0");
            binding.tvDiscountPrice.setText("");
            binding.ivSubsidyState.setVisibility(View.GONE);
            binding.tvDicountTip1.setText("快去选购商品享受优惠吧~");
        }
    }

    public void setProductListener(SelectionListener listener) {
        // Replaces any earlier listener; it takes effect from the next refreshSummary.
        this.selectionListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_coupons_cart;
    }

    // 购物车价格与下单回调
    public interface CartSummaryListener {
        /**
         * The count and prices arrive as display strings: formatted totals from the price result,
         * or "0" for each after the selected items are deleted.
         */
        void onPriceChanged(String count, String totalPrice, String subsidy);

        /**
         * Receives the request built by buildPreOrder, marked with the shopping-cart subsidy order
         * type.
         */
        void onPreOrderReady(RequestPreOrderBean bean);

        /**
         * Called only from the subsidy area tap while the subsidy indicator is visible.
         */
        void onConfirm();
    }
}
