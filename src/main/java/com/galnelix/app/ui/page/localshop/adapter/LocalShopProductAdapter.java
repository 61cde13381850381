/*
 * Feeds one shop's products into its nested grid, showing at most the first four, each in a
 * LocalShopProductHolder. A tap on a product cell reports the product index to listener.
 * LocalShopAdapter installs that listener after each shop bind and adds the shop position to it.
 */
package com.galnelix.app.ui.page.localshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.kt.localshop.ProductItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class LocalShopProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ProductItemBean> products;
    public RecyclerViewItemClickListener listener;

    public LocalShopProductAdapter(Context context, List<ProductItemBean> data) {
        this.context = context;
        this.products = data;
    }

    @Override
    public int getItemCount() {
        // The count is capped at four: seven products give 4, two give 2 and a null list gives 0,
        // so positions past the fourth are never bound.
        if (products != null) {
            if (products.size() >= 4) {
                return 4;
            } else {
                return products.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalShopProductHolder productHolder = (LocalShopProductHolder) holder;
        productHolder.bind(position, products.get(position));
        // The listener is read at tap time, not at bind time, so a listener set after binding
        // still receives taps.
        productHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return new LocalShopProductHolder(parent);
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
