/*
 * Shows a logistics track as a vertical timeline of QueryTrackMapResp.DataBean entries. An entry
 * that carries a merchant order is drawn as the delivery address row, with vShou shown; other
 * entries show their status, time and context text. The connector above the first row and the one
 * below the last row are hidden, so the line starts and ends with the list. The DiffUtil callback
 * reports every pair as different.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.databinding.ItemTrackMapViewBinding;

public class TrackMapAdapter extends SimpleDataBindingAdapter<QueryTrackMapResp.DataBean, ItemTrackMapViewBinding> {

    public TrackMapAdapter(Context context) {
        super(context, R.layout.item_track_map_view, new DiffUtil.ItemCallback<QueryTrackMapResp.DataBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull QueryTrackMapResp.DataBean oldItem, @NonNull QueryTrackMapResp.DataBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull QueryTrackMapResp.DataBean oldItem, @NonNull QueryTrackMapResp.DataBean newItem) {
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemTrackMapViewBinding binding, QueryTrackMapResp.DataBean item, RecyclerView.ViewHolder holder) {
        // getItemCount is taken at bind time; after the decrement below, 4 items give a last index
        // of 3.
        int last = getItemCount();
        // A holder without a position gets RecyclerView.NO_POSITION, which matches neither end, so
        // both connectors stay visible.
        int position = holder.getAbsoluteAdapterPosition();
        OrderDetailBean.MerchantOrderBean merchantOrder = item.getMerchantOrder();
        if (merchantOrder != null) {
            binding.vShou.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("收货地址：" + merchantOrder.getUserAddress());
            binding.tvDesc.setText(merchantOrder.getRealName() + "   " + merchantOrder.getUserPhone());
        } else {
            binding.vShou.setVisibility(View.GONE);
            binding.tvTitle.setText(item.getStatus() + "  " + item.getTime());
            binding.tvDesc.setText(item.getContext());
        }
        if (position == 0) {
            binding.vTop.setVisibility(View.GONE);
        } else {
            binding.vTop.setVisibility(View.VISIBLE);
        }
        // The pre-decrement compares against the last index. With a single item, position 0
        // matches both ends, so both connectors are hidden.
        if (position == --last) {
            binding.vBottom.setVisibility(View.GONE);
        } else {
            binding.vBottom.setVisibility(View.VISIBLE);
        }
    }
}
