/*
 * Adapts a list of local shops to SpecialSubsidiesDetailShopHolder rows. Taps are handled on the
 * holder's intoText view rather than the whole row, and they reach an optional listener as the row
 * position.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class SpecialSubsidiesDetailShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<LocalShopBean> items;

    public RecyclerViewItemClickListener listener;

    public SpecialSubsidiesDetailShopAdapter(Context context, List<LocalShopBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ((SpecialSubsidiesDetailShopHolder)holder).bind(position, items.get(position));
        ((SpecialSubsidiesDetailShopHolder)holder).intoText.setOnClickListener(new View.OnClickListener() {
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
        return new SpecialSubsidiesDetailShopHolder(parent);
    }

    /**
     * Can be set or replaced at any time. With a null listener, taps do nothing.
     */
    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
