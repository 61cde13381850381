/*
 * Shows one cart product as a rounded thumbnail in the product grid of the subsidy detail dialog.
 * ProductAdapter creates it for view type 1 and calls bind with the product at that position.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;

import com.galnelix.app.utils.ImageLoader2;

/**
 * 选中的商品
 */
public class ProducrHolder extends RecyclerView.ViewHolder {

    public RoundImageView productImage;

    public ProducrHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail_product_select, parent, false));
        productImage = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, CartInfoBean data) {
        // A null item leaves the image untouched, so a recycled holder keeps its earlier picture.
        if (null != data) {
            ImageLoader2.loadImage(this.productImage, data.getImage());
        }
    }

}
