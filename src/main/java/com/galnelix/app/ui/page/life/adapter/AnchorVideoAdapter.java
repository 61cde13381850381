/*
 * Adapts ShortVideoItemBean items to AnchorVideoViewHolder rows, comparing lists with the
 * short-video diff callback. Binding is handed to the holder's bind method, and a tap on a row
 * reports the item and its current adapter position to the click listener set by the owner.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;

import ui.diff.DiffCallbacks;

public class AnchorVideoAdapter extends BaseDataBindingAdapter<ShortVideoItemBean, ViewDataBinding> {

    public AnchorVideoAdapter(Context context) {
        super(context, DiffCallbacks.getInstance().getShortVideoItemCallback());
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ShortVideoItemBean item, RecyclerView.ViewHolder holder) {
        // onCreateViewHolder only creates AnchorVideoViewHolder, so this cast holds for every
        // holder this adapter binds.
        AnchorVideoViewHolder holder2 = (AnchorVideoViewHolder) holder;
        holder2.bind(item);

        // Each bind replaces the previous listener, so a recycled view reports the item it was
        // last bound to.
        holder2.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so it reflects the
                // row's current adapter position.
                int position = holder2.getAdapterPosition();
                // A holder without a valid adapter position, such as one being removed, drops the
                // click instead of reporting -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // 0 is always passed as the first argument.
                mOnItemClickListener.onItemClick(0, item, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stores the position at bind time as the item view's tag.
        holder.itemView.setTag(position);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnchorVideoViewHolder(parent);
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_anchor_video;
    }
}
