/*
 * Lists first-level classification entries, building one ClassificationFirstHolder per item. Each
 * holder gets its position, its bean and the selection listener given at construction. setItems
 * swaps the whole list and redraws every row, and a null list shows no rows.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ClassificationBean;

import java.util.List;

public class ClassificationFirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ClassificationBean> items;
    public int selectedPosition = 0;
    public Context context;
    public OnItemSelectedListener itemListener;

    public ClassificationFirstAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.itemListener = listener;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear only after another notify
     * call.
     */
    public void setItems(List<ClassificationBean> items) {
        this.items = items;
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
        ((ClassificationFirstHolder) holder).bind(position, items.get(position), itemListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationFirstHolder(parent);
    }

    /**
     * Receives the adapter position of the tapped row, which the holder reads back from the view
     * tag it set during bind.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int pos);
    }
}
