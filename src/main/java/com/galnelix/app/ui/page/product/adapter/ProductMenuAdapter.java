/*
 * Shows a list of drawable resource ids as rows of the item_product_menu layout, setting each
 * row's image from its integer.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.databinding.ItemProductMenuBinding;

public class ProductMenuAdapter extends SimpleDataBindingAdapter<Integer, ItemProductMenuBinding> {

    public ProductMenuAdapter(Context context) {
        // Both diff checks return false, so every list update treats all items as changed and
        // rebinds each row.
        super(context, R.layout.item_product_menu, new DiffUtil.ItemCallback<Integer>(){

            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemProductMenuBinding binding, Integer item, RecyclerView.ViewHolder holder) {
        // The item itself is used as the resource id, so the list must hold valid drawable ids.
        binding.ivImg.setImageResource(item);
    }

}
