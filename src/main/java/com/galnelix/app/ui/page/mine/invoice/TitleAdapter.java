/*
 * Adapts a list of TitleBean to TitleHolder rows and forwards row, edit and delete taps to the
 * ItemClickListener with the tapped position. The row tap and the edit button both reach
 * clickItem, and delete reaches onDelete.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.TitleBean;

import java.util.List;

import listener.ItemClickListener;

public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list it is given, not a copy, so the owner's clear and addAll show up after
     * notifyDataSetChanged.
     */
    public List<TitleBean> titles;
    public ItemClickListener listener;

    public TitleAdapter(List<TitleBean> titles) {
        this.titles = titles;
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void notifyDeleteClick(int position,View v) {
        if (listener != null) {
            listener.onDelete(v, position);
        }
    }

    private void notifyEditClick(int position,View v) {
        if (listener != null) {
            listener.clickItem(v, position);
        }
    }

    private void notifyItemClick(int position,View v) {
        if (listener != null) {
            listener.clickItem(v, position);
        }
    }

    public void setListener(ItemClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TitleHolder titleHolder = (TitleHolder) holder;
        // The position is captured in the click lambdas at bind time, and all three listeners are
        // set again on every bind, so recycled holders report their current row.
        titleHolder.bind(position, titles.get(position));
        // 给holder里的子View设置监听
        titleHolder.deleteButton.setOnClickListener(v -> notifyDeleteClick(position,v));
        holder.itemView.setOnClickListener(v -> notifyItemClick(position,v));
        titleHolder.editButton.setOnClickListener(v -> notifyEditClick(position,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses one TitleHolder layout.
        return new TitleHolder(parent);
    }
}
