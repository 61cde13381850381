/*
 * One product cell inflated from item_local_shop_product, showing the product image with rounded
 * loading and its price.
 */
package com.galnelix.app.ui.page.localshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.ProductItemBean;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public class LocalShopProductHolder extends RecyclerView.ViewHolder {
    public RoundImageView coverImage;
    public AppCompatPriceView priceView;

    public LocalShopProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_shop_product, parent, false));
        coverImage = itemView.findViewById(R.id.iv);
        priceView = itemView.findViewById(R.id.price_view);
    }

    public void bind(int position, ProductItemBean data) {
        ImageLoader2.loadRoundUrl(coverImage, data.getImage());
        // The price goes through its string form into a double, so a null price or text that is
        // not a number throws while binding.
        priceView.setPrice(Double.parseDouble(data.getPrice().toString()));
    }
}
