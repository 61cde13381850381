/*
 * Loads each value's getImage URL with Glide into the zoom layout's image view, with no memory
 * cache and decoded-resource disk caching. A tap listener is set on that view on each bind. The
 * layout id is the single view type and also the layout inflated for it.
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
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBinding;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

/**
 * Zoomed banner pages built from product values. Only each value's image is shown, and tapping it
 * posts PageMessage 112.
 */
public class ProductBannerZoomAdapter extends BaseDataBindingAdapter<ProductDetails.ProductValueBean, ViewDataBinding> {


    public ProductBannerZoomAdapter(Context context) {
        // Both checks return false, so every submitted list replaces all rows.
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
        return R.layout.item_product_banner_image_zoom;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ProductDetails.ProductValueBean item, RecyclerView.ViewHolder holder) {
        // The cast holds because every row is inflated from item_product_banner_image_zoom.
        loadImage((ItemProductBannerImageZoomBinding) binding, item);
    }


    public final void loadImage(ItemProductBannerImageZoomBinding imageBinding, ProductDetails.ProductValueBean item) {
        Glide.with(mContext)
                .load(item.getImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageBinding.image);
        imageBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The messenger is fetched at application scope on each tap, so every page's tap
                // goes to the same application-wide PageMessenger.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(112));
            }
        });
    }

    public final void bindZoomItem(ItemProductBannerImageZoomBinding imageBinding, ProductBannerItem item) {
    }

}
