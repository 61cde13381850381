/*
 * Shows banner pages from plain image URL strings, one image row per string. Each string is loaded
 * with Glide into the image binding, with no memory cache and RESOURCE disk caching. The layout id
 * serves as the single view type and is returned as the layout to inflate.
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
import com.galnelix.app.databinding.ItemProductBannerImageBinding;
import com.galnelix.app.databinding.ItemProductBannerVideoBinding;

public class ProductBannerOneAdapter extends BaseDataBindingAdapter<String, ViewDataBinding> {


    public ProductBannerOneAdapter(Context context) {
        // Both checks return false, so each new list is treated as all-new rows.
        super(context, new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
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
    public void onBindItem(ViewDataBinding binding, String item, RecyclerView.ViewHolder holder) {
        // The cast holds because the only view type is item_product_banner_image.
        loadImage((ItemProductBannerImageBinding) binding, item);
    }


    public final void loadImage(ItemProductBannerImageBinding imageBinding, String item) {
        Glide.with(mContext)
                .load(item)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageBinding.image);
    }


    /**
     * Only the video view's poster image is filled, from the same string; no playback source is
     * set here.
     */
    public final void loadVideo(ItemProductBannerVideoBinding videoBinding, String item) {
        Glide.with(mContext)
                .load(item)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(videoBinding.video.posterImageView);
    }

}
