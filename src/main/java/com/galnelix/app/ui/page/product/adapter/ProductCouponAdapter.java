/*
 * Lists product coupons through data binding and passes a tap on a coupon's claim button to an
 * optional listener, along with the coupon bound to that row.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductCoupon;
import com.galnelix.app.databinding.ItemProductCouponViewBinding;

import ui.diff.DiffCallbacks;

public class ProductCouponAdapter extends SimpleDataBindingAdapter<ProductCoupon, ItemProductCouponViewBinding> {

    public OnCouponClickListener listener;

    public ProductCouponAdapter(Context context) {
        super(context, R.layout.item_product_coupon_view, DiffCallbacks.getInstance().getCoupons());
    }

    @Override
    public void onBindItem(ItemProductCouponViewBinding binding, ProductCoupon item, RecyclerView.ViewHolder holder) {
        binding.setCoupon(item);
        // The lambda captures this bind's coupon, so a recycled row reports the coupon it shows
        // now.
        binding.immediateClaim.setOnClickListener(view -> onCouponClicked(item, view));
    }

    private void onCouponClicked(ProductCoupon coupon, View view) {
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onCouponClick(coupon);
        }
    }

    /**
     * Rows already bound read the field when tapped, so a listener set later still receives their
     * taps.
     */
    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponClickListener {
        void onCouponClick(ProductCoupon coupon);
    }
}
