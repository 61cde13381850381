/*
 * Lays out the cart products followed by one toggle cell that collapses or expands the list. View
 * type 1 is a product bound through ProducrHolder, and view type 0 is the toggle bound through
 * ProducrtShowHolder. getItemCount and getItemViewType must agree on where the toggle sits.
 * Tapping the toggle flips isExpanded and redraws everything.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.CartInfoBean;

import java.util.List;

/**
 * 商品列表布局
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CartInfoBean> products;
    /**
     * Starts false, so the grid opens collapsed.
     */
    public boolean isExpanded;

    public ProductAdapter(List<CartInfoBean> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        if (null != this.products) {
            if (this.isExpanded) {
                return this.products.size() + 1;
            } else {
                // When collapsed with four or more products, the grid shows the first three plus
                // the toggle. With 9 products the count is 4 and position 3 is the toggle.
                if (this.products.size() >= 4)
                    return 4;
                else
                    return this.products.size() + 1;
            }
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (products != null) {
            if (isExpanded) {
                if (position == this.products.size())
                    return 0;
            } else {
                if (this.products.size() < 4) {
                    if (position == this.products.size())
                        return 0;
                } else {
                    if (position == 3)
                        return 0;
                }
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((ProducrHolder) holder).bind(position, this.products.get(position));
        } else {
            ProducrtShowHolder producrtShowHolder = (ProducrtShowHolder) holder;
            producrtShowHolder.bind(position, this.products.size(), this.isExpanded);
            producrtShowHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full refresh is needed because both the item count and the toggle's
                    // position change, e.g. 9 products go from 4 cells to 10.
                    isExpanded = !isExpanded;
                    notifyDataSetChanged();
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ProducrHolder(parent);
        } else {
            return new ProducrtShowHolder(parent);
        }
    }
}
