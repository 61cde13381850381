/*
 * Shows a product's guarantee entries, each handed to item_guarantee_view through its data binding
 * variable with no other code.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemGuaranteeViewBinding;

public class GuaranteeAdapter extends SimpleDataBindingAdapter<ProductDetails.GuaranteeListBean, ItemGuaranteeViewBinding> {

    public GuaranteeAdapter(Context context) {
        super(context, R.layout.item_guarantee_view, new DiffUtil.ItemCallback<ProductDetails.GuaranteeListBean>() {
            // Both callbacks return false, so the diff treats every old and new entry as
            // different. Each submitted list removes all old rows and inserts new ones rather than
            // updating rows in place.
            @Override
            public boolean areItemsTheSame(@NonNull ProductDetails.GuaranteeListBean oldItem, @NonNull ProductDetails.GuaranteeListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductDetails.GuaranteeListBean oldItem, @NonNull ProductDetails.GuaranteeListBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemGuaranteeViewBinding binding, ProductDetails.GuaranteeListBean item, RecyclerView.ViewHolder holder) {
        binding.setGuarantee(item);
    }
}
