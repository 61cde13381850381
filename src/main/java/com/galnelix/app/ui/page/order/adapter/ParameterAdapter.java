/*
 * Shows product parameters as name and value pairs, one row each. Both texts are set straight from
 * the item.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemParameterViewBinding;

public class ParameterAdapter extends SimpleDataBindingAdapter<ProductDetails.Parameter, ItemParameterViewBinding> {

    public ParameterAdapter(Context context) {
        // Both callbacks return false, so each submitted list rebinds every row.
        super(context, R.layout.item_parameter_view, new DiffUtil.ItemCallback<ProductDetails.Parameter>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductDetails.Parameter oldItem, @NonNull ProductDetails.Parameter newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductDetails.Parameter oldItem, @NonNull ProductDetails.Parameter newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemParameterViewBinding binding, ProductDetails.Parameter item, RecyclerView.ViewHolder holder) {
        binding.tvParamName.setText(item.getParamName());
        binding.tvParamValue.setText(item.getParamValue());
    }
}
