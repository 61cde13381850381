/*
 * Binds headline items to MainHeadLineItemHolder rows, treating a null list as empty. Each row
 * handles its own clicks, so the adapter only maps positions to items and relies on
 * onCreateViewHolder always creating that holder type for its cast.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.MainDataHeadLineBean;

import java.util.List;

public class MainHeadLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<MainDataHeadLineBean> headLines;

    public MainHeadLineAdapter(Context context, List<MainDataHeadLineBean> headLines) {
        this.context = context;
        this.headLines = headLines;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind reaches headLines.get.
        if (headLines != null) {
            return headLines.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainHeadLineItemHolder)holder).bind(position, headLines.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHeadLineItemHolder(parent);
    }
}
