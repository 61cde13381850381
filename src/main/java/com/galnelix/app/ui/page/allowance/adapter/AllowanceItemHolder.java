/*
 * Binds one product tile in a coupon's product grid. It loads the product image and opens the
 * product details page for that product's pid when the image is tapped.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CouponProductBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

public class AllowanceItemHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;
    public AppCompatPriceView priceView;

    public AllowanceItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance_item, parent, false));
        imageView = itemView.findViewById(R.id.iv);
        priceView = itemView.findViewById(R.id.price);
    }

    @SuppressLint("ResourceType")
    public void bind(int position, CouponProductBean product) {
        // The click listener is replaced on every bind, so a recycled tile always opens the
        // product it currently shows.
        ImageLoader2.loadImage(imageView, product.getPimage());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailsActivity.launch(itemView.getContext(), product.getPid() , null);
            }
        });
    }

}
