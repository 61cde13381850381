/*
 * Pages through image URLs in the zoom layout, one image per row, loading each URL with Glide into
 * the binding's image view. The single view type is the layout id itself. getLayoutResId hands
 * that id back, so the base adapter inflates item_product_banner_image_zoom for every row.
 */
package com.galnelix.app.ui.page.product.adapter;


import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductBannerItem;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBinding;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

/**
 * Shows full-size images from plain URL strings. Tapping an image posts PageMessage 112 to the
 * application-scope PageMessenger.
 */
public class OrderImgZoomAdapter extends BaseDataBindingAdapter<String, ViewDataBinding> {


    public OrderImgZoomAdapter(Context context) {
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
        return R.layout.item_product_banner_image_zoom;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, String item, RecyclerView.ViewHolder holder) {
        // The cast holds because every row is inflated from the zoom layout.
        loadImage((ItemProductBannerImageZoomBinding) binding, item);
    }


    public final void loadImage(ItemProductBannerImageZoomBinding imageBinding, String item) {
        // The memory cache is skipped, and the RESOURCE disk strategy stores only the decoded,
        // transformed image. Revisiting a page therefore reloads from disk rather than memory.
        Glide.with(mContext)
                .load(item)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageBinding.image);
        imageBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ViewModelScope is made on each tap, but the messenger is fetched at
                // application scope, so taps reach the application-wide PageMessenger.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(112));
            }
        });
    }

    public final void bindZoomItem(ItemProductBannerImageZoomBinding imageBinding, ProductBannerItem item) {
    }

}
