/*
 * Shows one product covered by a subsidy as a rounded image loaded through ImageLoader2.
 * SubsidyItemProductAdapter creates it for the horizontal strip.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShopCartSubsidyProductBean;

import com.galnelix.app.utils.ImageLoader2;

public class SubsidyItemProductHolder extends RecyclerView.ViewHolder {

    public RoundImageView productImage;

    public SubsidyItemProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail_product, parent, false));
        productImage = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, ShopCartSubsidyProductBean product) {
        // With a null product no load starts, so the view keeps the image from its last bind.
        if (null != product) {
            ImageLoader2.loadImage(productImage, product.getImage());
        }
    }
}
