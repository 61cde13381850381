/*
 * Shows a list of shops in a RecyclerView and can append one footer row after the last shop. When
 * showFooter is set, the position equal to shops.size() gets view type 1 and a FooterHolder, and
 * every other position gets type 0 and a LocalShopHolder. Taps on a shop's enter text or its row
 * layout go to one shared listener with the shop position. Taps inside the shop's nested product
 * grid go to the same listener with both the shop and the product position. setShowFooter only
 * stores the flag, so the caller must refresh the adapter for the footer to appear or vanish.
 */
package com.galnelix.app.ui.page.localshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.widget.recyclerview.FooterHolder;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class LocalShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LocalShopBean> shops;
    public RecyclerViewItemClickListener itemClickListener;
    public boolean showFooter;

    public LocalShopAdapter(Context context, List<LocalShopBean> data) {
        this.context = context;
        this.shops = data;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows even with showFooter set, so the footer never shows
        // on its own; three shops with the footer give four rows, and the footer sits at position
        // 3.
        if (shops != null && !shops.isEmpty()) {
            if (showFooter) {
                return shops.size() + 1;
            } else {
                return shops.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the index one past the last shop, so shops.size() is read here and must
        // not be null while the footer is on.
        if (showFooter && position == shops.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            // The cast holds because onCreateViewHolder builds a LocalShopHolder for every type
            // other than 1.
            LocalShopHolder shopHolder = (LocalShopHolder) holder;
            shopHolder.bind(position, shops.get(position));
            // Holders are recycled, so the listeners are attached again on each bind and capture
            // the position of this bind.
            shopHolder.enterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(v, position);
                    }
                }
            });
            shopHolder.shopLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(v, position);
                    }
                }
            });

            // bind creates a new productAdapter on each call, so this listener has to be set after
            // bind; setting it earlier would attach it to the previous row's adapter.
            shopHolder.productAdapter.setListener(new RecyclerViewItemClickListener() {
                @Override
                public void clickItem(View v, int childPosition) {
                    if (itemClickListener != null) {
                        itemClickListener.clickChildItem(v, position, childPosition);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterHolder(parent);
        }
        return new LocalShopHolder(parent);
    }

    /**
     * Replaces the list reference and redraws every row, including the footer decision in
     * getItemCount.
     */
    public void setData(List<LocalShopBean> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
