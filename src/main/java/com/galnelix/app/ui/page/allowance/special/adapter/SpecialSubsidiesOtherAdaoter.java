/*
 * Adapts the region items for the region list screen and adds one footer row after the last item,
 * showing a fixed message. View type 1 builds a SpecialSubsidiesOtherHolder and type 0 a
 * FooterHolder. Taps on item rows go to an optional listener with the item's position.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean;
import com.galnelix.app.widget.recyclerview.FooterHolder;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class SpecialSubsidiesOtherAdaoter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SpecialSubsidyRegionItemBean> items;

    public RecyclerViewItemClickListener listener;

    public SpecialSubsidiesOtherAdaoter(Context context, List<SpecialSubsidyRegionItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // One extra slot holds the footer. For example, 3 items give a count of 4, and an
            // empty list still shows the footer on its own.
            return items.size() + 1;
        }
        return 0;
    }

    // 1 is a region item, 0 is the trailing footer
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size minus 1 are items, and position size is the footer. With 3 items,
        // position 3 of 4 is the footer.
        if (position < items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Picks the cast by view type, so each holder is bound as the class onCreateViewHolder
        // built for that type.
        if (getItemViewType(position) == 1) {
            ((SpecialSubsidiesOtherHolder)holder).bind(position, items.get(position));
            ((SpecialSubsidiesOtherHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickItem(v, position);
                    }
                }
            });
        } else {
            ((FooterHolder)holder).onBindViewHolder(position, "更多补贴活动正在赶来中~");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SpecialSubsidiesOtherHolder(parent);
        }
        return new FooterHolder(parent);
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
