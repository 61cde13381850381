/*
 * Lists classification sections, each bound by a ClassificationMenuHolder that shows a section
 * title above its own grid of child categories. setItems replaces the list and redraws everything.
 * With a null list the adapter reports zero rows.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ClassificationBean;

import java.util.List;

public class ClassificationMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ClassificationBean> items;
    public int selectedPosition = 0;

    public Context context;

    public ClassificationMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show only after another notify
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
        ((ClassificationMenuHolder) holder).bind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationMenuHolder(parent);
    }

}
