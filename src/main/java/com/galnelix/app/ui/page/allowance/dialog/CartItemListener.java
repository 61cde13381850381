/*
 * Reacts to row events from the cart list inside a CouponCartDialog by editing the dialog's shared
 * cartInfoLists and the adapter's selection lists. After each edit it redraws the adapter and
 * calls refreshSummary, so totals and the price request follow the change. Deleting one item or
 * clearing the cart first opens a confirmation dialog, and the callback given to it performs the
 * edit. Taps on a merchant or product open that page from the dialog's activity, and the generic
 * click methods are passed on to ClickListenerDefaults.
 */
package com.galnelix.app.ui.page.allowance.dialog;

import defaults.ClickListenerDefaults;

import android.view.View;

import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.dialog.CenterNormalDialog;

import java.util.List;

import listener.ShoppingCartListener;


public class CartItemListener implements ShoppingCartListener {

    /**
     * Shared dialog whose public cart list, adapter and refreshSummary every handler here works
     * through.
     */
    private final CouponCartDialog dialog;

    public CartItemListener(final CouponCartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCartNumChanged(int parentPosition, int childPosition, int newCount) {
        // The bean is updated before redrawing and refreshing, so the price request built in
        // refreshSummary already carries the new count.
        dialog.cartInfoLists.get(parentPosition).getCartInfoList().get(childPosition).setCartNum(newCount);
        dialog.cartAdapter.notifyDataSetChanged();
        dialog.refreshSummary();
    }

    @Override
    public void onMerchantClick(int position) {
        // Groups are addressed by their position, and the merchant id comes from the group bean.
        MerchantActivity.startActivity(CouponCartDialog.activityForMerchant(dialog), dialog.cartInfoLists.get(position).getMerId());
    }

    @Override
    public void onDeleteItemClick(View view, int parentPosition, int childPosition) {
        // Nothing is removed here; removal happens only in the callback handed to the confirmation
        // dialog.
        CenterNormalDialog.show(
                CouponCartDialog.activityForDeleteItem(dialog),
                "删除确认",
                "确定要删除这件商品吗？",
                "我再想想",
                "删除",
                v -> removeCartItem(parentPosition, childPosition, v)
        );
    }

    private void removeCartItem(int parentPosition, int childPosition, View view) {
        // The item and its selection flag are removed at the same index so the two lists stay
        // aligned. For example, with items [A,B,C] and flags [F,T,F], removing only B would leave
        // flags [F,T,F] against [A,C], and C would read as selected.
        dialog.cartInfoLists.get(parentPosition).getCartInfoList().remove(childPosition);
        dialog.cartAdapter.getSelectList().get(parentPosition).remove(childPosition);
        dialog.cartAdapter.notifyDataSetChanged();
        dialog.refreshSummary();
    }

    @Override
    public void onParentCheckClick(View view, int parentPosition) {
        // Flips the whole group based on its current state: a selected group becomes unselected,
        // and any other state selects all its children.
        dialog.cartAdapter.selectParentChildren(!dialog.cartAdapter.isParentSelected(parentPosition), parentPosition);
        dialog.refreshSummary();
    }

    @Override
    public void onProductClick(View view, int parentPosition, int childPosition) {
        // 跳转商品详情
        ProductDetailsActivity.launch(CouponCartDialog.activityForProductDetails(dialog), dialog.cartInfoLists.get(parentPosition).
                getCartInfoList().get(childPosition).getProductId(), null);
    }

    @Override
    public void onChildCheckClick(View view, int parentPosition, int childPosition) {
        dialog.cartAdapter.toggleChild(parentPosition, childPosition);
        dialog.refreshSummary();
    }

    @Override
    public void onClearClick(View view, List<Long> list) {
        CenterNormalDialog.show(
                CouponCartDialog.activityForClearCart(dialog),
                "清空商品",
                "确定要清空所有商品吗？",
                "我再想想",
                "清空",
                v -> clearCartAndDismiss(v)
        );
    }

    private void clearCartAndDismiss(View view) {
        // Only the groups are cleared; refreshSummary then finds no items, so it shows the zero
        // state and sends no price request.
        dialog.cartInfoLists.clear();
        dialog.cartAdapter.notifyDataSetChanged();
        dialog.refreshSummary();
        // Closes the dialog after the summary has been reset.
        dialog.dismiss();
    }

    // 确认弹框点击“删除”后回调
    public static void confirmRemoveItem(CartItemListener listener, int parentPosition, int childPosition, View view) {
        // Static entry point that lets outside code run the private removal for a given listener.
        listener.removeCartItem(parentPosition, childPosition, view);
    }

    // 确认弹框点击“清空”后回调
    public static void confirmClearCart(CartItemListener listener, View view) {
        listener.clearCartAndDismiss(view);
    }

    @Override
    public void clickChildItem(View view, int parentPosition, int childPosition) {
        ClickListenerDefaults.clickChildItem(this, view, parentPosition, childPosition);
    }

    @Override
    public void clickItem(View view, int position) {}

    @Override
    public void clickItem(View view, int position, Object item) {
        ClickListenerDefaults.clickItem(this, view, position, item);
    }

    @Override
    public void longClickItem(View view, int position) {
        ClickListenerDefaults.longClickItem(this, view, position);
    }
}
