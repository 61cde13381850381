/*
 * Lists classification tabs as titles and tracks one selected position, which each holder compares
 * with its own position to choose its style. Clicks go to an optional
 * RecyclerViewItemClickListener along with the view and position. The adapter never changes the
 * selection on a click, so callers call selectAndRefresh to move the highlight.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class ClassificationTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int selectedPosition = 0;
    public Context context;
    public List<ClassificationBean> items;
    public RecyclerViewItemClickListener clickListener;

    public ClassificationTabAdapter(Context context, List<ClassificationBean> titles) {
        this.context = context;
        this.items = titles;
    }

    private void onItemClick(int position, View view) {
        if (this.clickListener != null) {
            clickListener.clickItem(view, position);
        }
    }

    public void setItems(List<ClassificationBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(RecyclerViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Changes the stored position without notifying, so rows already on screen keep their old
     * style until the next bind or refresh.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void selectAndRefresh(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ClassificationTabHolder) holder).bind(position, items.get(position).getName(), selectedPosition);
        // The lambda captures the bind-time position, which holds until the row is rebound. The
        // notifyDataSetChanged calls in setItems and selectAndRefresh rebind every row.
        holder.itemView.setOnClickListener((v) -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationTabHolder(parent);
    }

}
