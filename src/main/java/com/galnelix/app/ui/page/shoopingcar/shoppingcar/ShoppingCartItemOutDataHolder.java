/*
 * Binds an item row in its reduced form, which ShoppingCartItemAdapter uses for items whose
 * isAttrStatus is false; only the name and the image are set.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;

import com.galnelix.app.utils.ImageLoader2;

public class ShoppingCartItemOutDataHolder extends RecyclerView.ViewHolder {

    //商品名称
    public AppCompatTextView titleView;
    public AppCompatTextView subTitleView;
    public RoundImageView productImage;

    public ShoppingCartItemOutDataHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_item_outdata, parent, false));
        titleView = itemView.findViewById(R.id.tv_title);

        subTitleView = itemView.findViewById(R.id.tv_sub_title);

        productImage = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, CartInfoBean bean, boolean isSelf) {
        // Name and image are rewritten on each bind; the position and isSelf arguments do not
        // affect the result.
        titleView.setText(bean.getProName());

        ImageLoader2.loadImage(productImage,bean.getImage());
    }
}
