/*
 * Turns cart row events from the adapter into actions on the owning ShoppingCarFragment. It opens
 * merchant or product pages, sends quantity changes and deletions through the fragment's
 * productRequester, and flips selections before asking the fragment to redraw its totals.
 * Positions index fragment.cartList, so they hold only while the adapter shows that same list.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.view.View;

import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.dialog.CenterNormalDialog;

import java.util.ArrayList;
import java.util.List;

import listener.ShoppingCartListener;

public class CartItemListener implements ShoppingCartListener {

    private final ShoppingCarFragment fragment;

    public CartItemListener(ShoppingCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickItem(View v, int position) {

    }

    @Override
    public void onMerchantClick(int position) {
        MerchantActivity.startActivity(fragment.getActivity(), fragment.cartList.get(position).getMerId());
    }

    @Override
    public void onCartNumChanged(int favPos, int childPos, int num) {
        // cartList is not edited here; the new count shows once the fragment reloads the cart
        // after the server replies.
        fragment.productRequester.updateCartNum(fragment.cartList.get(favPos).getCartInfoList().get(childPos).getId(), num);
    }

    @Override
    public void onDeleteClick(View v, int favPos, int childPos) {
        CenterNormalDialog.show(fragment.getActivity(), "删除确认", "确定要删除这件商品吗？", "我再想想", "删除", view -> deleteItem(favPos, childPos, view));
    }

    /**
     * Runs only after the dialog's confirm button is pressed. The single cart id is wrapped in a
     * list because deleteCartItems takes a batch.
     */
    private void deleteItem(int favPos, int childPos, View v) {
        List<Long> cartIds = new ArrayList<>();
        cartIds.add(fragment.cartList.get(favPos).getCartInfoList().get(childPos).getId());
        fragment.productRequester.deleteCartItems(cartIds);
    }

    @Override
    public void onParentSelectClick(View v, int favPos) {
        // Passes the inverse of the group's current selected state to the adapter, so a fully
        // selected group is cleared and any other group is selected. refreshViews then recomputes
        // the count, the price and the credit check.
        fragment.adapter.selectParentChildren(!fragment.adapter.isParentSelected(favPos), favPos);
        fragment.refreshViews();

    }

    @Override
    public void onProductClick(View v, int favPos, int childPos) {
        ProductDetailsActivity.launch(fragment.getActivity(), fragment.cartList.get(favPos).getCartInfoList().get(childPos).getProductId(), null);
    }

    @Override
    public void onChildSelectClick(View v, int favPos, int childPos) {
        fragment.adapter.toggleChild(favPos, childPos);
        fragment.refreshViews();
    }

    @Override
    public void onClearInvalidClick(View v, List<Long> cartIds) {
        // The ids come prebuilt from the caller, and nothing is deleted unless the dialog's
        // confirm button is pressed.
        CenterNormalDialog.show(fragment.getActivity(), "清空失效商品", "确定要清空失效商品吗？", "我再想想", "清空", view -> clearInvalid(cartIds, view));
    }

    private void clearInvalid(List<Long> cartIds, View v) {
        fragment.productRequester.deleteCartItems(cartIds);
    }

}
