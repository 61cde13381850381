/*
 * Adapts a list of subsidy items to SpecialSubsidiesHolder rows that show only each item's icon.
 * Row taps go to an optional listener along with the row position.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.SpecialSubsidyItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class SpecialSubsidiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SpecialSubsidyItemBean> items;

    public RecyclerViewItemClickListener listener;

    public SpecialSubsidiesAdapter(Context context, List<SpecialSubsidyItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an error.
        if (items != null) {
            return items.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ((SpecialSubsidiesHolder)holder).bind(position, items.get(position));
        ((SpecialSubsidiesHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder, since getItemViewType is not overridden.
        return new SpecialSubsidiesHolder(parent);
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
