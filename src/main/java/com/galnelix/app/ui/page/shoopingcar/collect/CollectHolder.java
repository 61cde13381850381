/*
 * Inflates one collected-product row and fills it from a ProductItemBean. bind shows the selection
 * icon only in edit mode, loads the product image with a placeholder, and sets the title and
 * price. It also picks at most one title tag: the merchant tag when present, otherwise the fixed
 * "自营" tag for self products.
 */
package com.galnelix.app.ui.page.shoopingcar.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

public class CollectHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView selectIcon;
    public RoundImageView productImage;
    public TagTextView titleView;
    public FluidLayout tagLayout;
    public AppCompatPriceView priceView;
    public AppCompatTextView addCartButton;

    public CollectHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false));
        selectIcon = itemView.findViewById(R.id.iv_select);
        productImage = itemView.findViewById(R.id.iv);
        titleView = itemView.findViewById(R.id.tv_title);
        tagLayout = itemView.findViewById(R.id.fluid_layout);
        priceView = itemView.findViewById(R.id.price_view);
        addCartButton = itemView.findViewById(R.id.tv_add_cart);
    }

    // 绑定数据
    public void bind(int position, ProductItemBean product, boolean editMode, boolean isSelected) {
        // A null product leaves every view as it was.
        if (null != product) {
            selectIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
            if (editMode) {
                //编辑状态下显示选中状态
                ImageLoader2.load(selectIcon, isSelected ? R.mipmap.ic_shop_cart_select : R.mipmap.ic_shop_cart_unselect);
            }
            // An empty image URL loads the placeholder resource directly instead of requesting an
            // empty URL.
            if (!product.getImage().isEmpty()) {
                Glide.with(productImage.getContext()).load(product.getImage()).placeholder(R.mipmap.ic_main_menu_recycling).into(productImage);
            } else {
                Glide.with(productImage.getContext()).load(R.mipmap.ic_main_menu_recycling).into(productImage);
            }
            titleView.setText(product.getName());
            priceView.setPrice(product.getPrice());
            // The tag layout is limited to one line and is hidden in both branches below, so tags
            // appear only on the title.
            tagLayout.setMaxLineCount(1);
            if (product.getMerchantTagItem() != null) {
                titleView.setTagAnyway(0, 0, product.getMerchantTagItem().getTagName());
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setVisibility(View.GONE);
                // A product with neither a merchant tag nor the self flag gets no tag set here.
                if (product.isSelf()) {
                    titleView.setTagAnyway(0, 0, "自营");
                }
            }
        }
    }


}
