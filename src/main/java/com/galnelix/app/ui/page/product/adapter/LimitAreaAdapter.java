/*
 * Lists limited-sale area names, setting each row's tvArea text straight from getLimitSaleAreaName
 * rather than through a binding variable.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.LimitSaleAreaBean;
import com.galnelix.app.databinding.ItemBuyAreaBinding;

public class LimitAreaAdapter extends SimpleDataBindingAdapter<LimitSaleAreaBean, ItemBuyAreaBinding> {

    public LimitAreaAdapter(Context context) {
        super(context, R.layout.item_buy_area, new DiffUtil.ItemCallback<LimitSaleAreaBean>() {
            // Returning false from both checks makes every submitted list replace all rows instead
            // of updating the rows that match.
            @Override
            public boolean areItemsTheSame(@NonNull LimitSaleAreaBean oldItem, @NonNull LimitSaleAreaBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull LimitSaleAreaBean oldItem, @NonNull LimitSaleAreaBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemBuyAreaBinding binding, LimitSaleAreaBean item, RecyclerView.ViewHolder holder) {
        binding.tvArea.setText(item.getLimitSaleAreaName());
    }
}
