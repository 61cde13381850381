/*
 * Shows a list of products in one of two row styles, chosen at construction. A type of 0 uses
 * AllowanceProductHolder and any other value uses AllowanceProductGridHolder; the type is also
 * passed to each bind call. Tapping a row sends the view, its position and the product to the item
 * click listener. Tapping the add-cart view sends the product id, as an int, to AddCartListener.
 * Both listeners are optional, and taps do nothing while they are null.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class AllowanceProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProductItemBean> products;
    public RecyclerViewItemClickListener itemClickListener;
    /**
     * Fixed per adapter. It selects the holder class and changes how each holder binds.
     */
    public int type;
    public AddCartListener addCartListener;

    public AllowanceProductAdapter(List<ProductItemBean> products, int type) {
        this.products = products;
        this.type = type;
    }

    public void setAddCartListener(AddCartListener addCartListener) {
        this.addCartListener = addCartListener;
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (products != null && !products.isEmpty())
            return products.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AllowanceProductHolder) {
            final AllowanceProductHolder holder1 = (AllowanceProductHolder) holder;
            holder1.bindProduct(position, products.get(position), type);
            // The click listener captures the position from this bind but reads the product from
            // the list when the tap happens.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(view, position, products.get(position));
                    }
                }
            });
            holder1.addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCartListener != null) {
                        // getId must not be null, because intValue is called on it.
                        addCartListener.onAddCart(products.get(position).getId().intValue());
                    }
                }
            });
        } else if (holder instanceof AllowanceProductGridHolder) {
            final AllowanceProductGridHolder holder1 = (AllowanceProductGridHolder) holder;
            holder1.bind(position, products.get(position), type);
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(view, position, products.get(position));
                    }
                }
            });
            // The grid branch wires the same two listeners as the list branch above.
            holder1.addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCartListener != null) {
                        addCartListener.onAddCart(products.get(position).getId().intValue());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: the adapter's type alone decides, so every row in one adapter uses
        // the same holder class.
        if (type == 0) {
            return new AllowanceProductHolder(parent);
        } else {
            return new AllowanceProductGridHolder(parent);
        }

    }


    public interface AddCartListener {
        /**
         * Receives the id of the product whose add-cart view was tapped.
         */
        void onAddCart(int productId);
    }
}
