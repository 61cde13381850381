/*
 * Shows CityBean rows through data binding and turns a row tap into the adapter's item-click
 * callback. The callback receives the row view id, the tapped item and its position, which is read
 * at tap time.
 */
package com.galnelix.app.ui.page.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.databinding.ItemCityPickerViewBinding;

public class CityPickerAdapter extends SimpleDataBindingAdapter<CityBean, ItemCityPickerViewBinding> {
    public CityPickerAdapter(Context context) {
        // Both callbacks return false, so on each submitList every row is treated as a new item
        // and rebound rather than matched to an old one.
        super(context, R.layout.item_city_picker_view, new DiffUtil.ItemCallback<CityBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CityBean oldItem, @NonNull CityBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CityBean oldItem, @NonNull CityBean newItem) {
                return false;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindItem(ItemCityPickerViewBinding binding, CityBean item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        holder.itemView.setOnClickListener(r-> dispatchItemClick(holder, r));
    }

    public final void dispatchItemClick(RecyclerView.ViewHolder viewHolder, View v) {
        if (mOnItemClickListener != null) {
            // NO_POSITION means the row was removed or its position is still pending, and the
            // check keeps getItem from being called with -1.
            int position = viewHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(viewHolder.itemView.getId(),
                        getItem(position), position);
            }
        }
    }
}
