/*
 * Shows a product's value images as banner pages. Each ProductValueBean becomes an image row whose
 * getImage URL is loaded with Glide. The memory cache is skipped, and Glide's AUTOMATIC strategy
 * decides what to keep on disk. The layout id doubles as the only view type. A separate public
 * method prepares a video page from a ProductBannerItem.
 */
package com.galnelix.app.ui.page.product.adapter;


import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductBannerItem;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemProductBannerImageBinding;
import com.galnelix.app.databinding.ItemProductBannerVideoBinding;

import java.util.List;

public class ProductBannerAdapter extends BaseDataBindingAdapter<ProductDetails.ProductValueBean, ViewDataBinding> {


    public ProductBannerAdapter(Context context) {
        // Both checks return false, so every submitted list is diffed as entirely new rows.
        super(context, new DiffUtil.ItemCallback<ProductDetails.ProductValueBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductDetails.ProductValueBean oldItem, @NonNull ProductDetails.ProductValueBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductDetails.ProductValueBean oldItem, @NonNull ProductDetails.ProductValueBean newItem) {
                return false;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_product_banner_image;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ProductDetails.ProductValueBean item, RecyclerView.ViewHolder holder) {
        // The cast holds because every row uses item_product_banner_image, so every binding is an
        // ItemProductBannerImageBinding.
        loadImage((ItemProductBannerImageBinding) binding, item);
    }


    public final void loadImage(ItemProductBannerImageBinding imageBinding, ProductDetails.ProductValueBean item) {
        Glide.with(mContext)
                .load(item.getImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageBinding.image);
    }

    public final void loadVideo(ItemProductBannerVideoBinding videoBinding, ProductBannerItem item) {
        // The video view gets the item's URL with an empty second argument. Its poster image is
        // loaded from the cover URL with every disk cache strategy enabled.
        videoBinding.video.setUp(item.getUrl(), "");
        Glide.with(mContext)
                .load(item.getCoverUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(videoBinding.video.posterImageView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

    }

}
