/*
 * Shows a single-select list of area names. The chosen item lives in selectedItem and is compared
 * with equals on each bind, so the highlight survives view recycling. selectedView points at the
 * one title currently highlighted, so a tap on another row can clear it. Every tap first reports
 * the item to the callback, whether it selects or deselects.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ThreeAreaItemBean;

import ui.diff.DiffCallbacks;

public class RecycleAddressFilterAdapter extends BaseDataBindingAdapter<ThreeAreaItemBean, ViewDataBinding> {

    /**
     * May be null, and taps still toggle the selection without it.
     */
    public RecycleAddressFilterViewHolder.Callback callback;
    /**
     * The title view that currently shows the highlight, or null when no visible row shows it.
     */
    public View selectedView;
    private ThreeAreaItemBean selectedItem;

    public RecycleAddressFilterAdapter(Context context, RecycleAddressFilterViewHolder.Callback callback) {
        super(context, DiffCallbacks.get().getAreaVariable());
        this.callback = callback;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recycle_address_filter;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ThreeAreaItemBean item, RecyclerView.ViewHolder holder) {

        // The cast holds because onCreateViewHolder builds only RecycleAddressFilterViewHolder
        // rows.
        RecycleAddressFilterViewHolder temp = (RecycleAddressFilterViewHolder) holder;
        Log.e("TAG", "onBindItem: " + item);
        temp.bind(item);
        View title = holder.itemView.findViewById(R.id.tv_title);
        // The highlight is derived again from the stored item on every bind, because the view may
        // last have shown a different area.
        title.setSelected(selectedItem != null && selectedItem.equals(item));
        if (title.isSelected()) {
            selectedView = title;
        } else if (title == selectedView) {
            selectedView = null;
        }

        holder.itemView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before the toggle, and it runs with the item even when this
                // tap deselects it.
                if (callback != null) {
                    callback.onSelect(item);
                }

                // Selection lives on the item and is applied to the view on bind. Tapping the selected title clears it,
                // and tapping another clears the old highlight first.
                if (v.isSelected()) {
                    v.setSelected(false);
                    selectedItem = null;
                } else {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedView = v;
                    selectedItem = item;
                }

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, whatever its view type, is built as the custom holder, which inflates its own
        // layout.
        return new RecycleAddressFilterViewHolder(parent);
    }

}
