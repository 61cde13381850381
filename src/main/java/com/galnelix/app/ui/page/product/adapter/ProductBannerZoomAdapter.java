package com.galnelix.app.ui.page.product.adapter;

import a3.j_2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c;
import com.bumptech.glide.m_2;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductBannerItem;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBinding;
import com.galnelix.app.domain.message.PageMessenger;

import event.PageEvent;

/**
 * Zoomed banner pages built from product values. Only each value's image is shown, and tapping it
 * posts PageEvent 112.
 */
public class ProductBannerZoomAdapter extends BaseDataBindingAdapter<ProductDetails.ProductValueBean, ViewDataBinding> {


    public ProductBannerZoomAdapter(Context context) {
        // Both checks return false, so every submitted list replaces all pages.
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
        // The single view type is the zoom layout id, and getLayoutResId returns it unchanged.
        return R.layout.item_product_banner_image_zoom;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ProductDetails.ProductValueBean item, RecyclerView.ViewHolder holder) {
        // This cast holds only while getItemViewType returns the zoom image layout.
        loadImage((ItemProductBannerImageZoomBinding) binding, item);
    }


    public final void loadImage(ItemProductBannerImageZoomBinding imageBinding, ProductDetails.ProductValueBean item) {
        ((m_2) ((m_2) c.F(mContext)
                .i(item.getImage())
                .I0(true))
                .r(j_2.d))
                .p1(imageBinding.image);
        // Each bind sets a new listener, which replaces the one left on a recycled view.
        imageBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event goes to the application-scope PageMessenger, so any observer of that
                // messenger receives it, not just this page.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageEvent(112));
            }
        });
    }

    public final void bindZoomItem(ItemProductBannerImageZoomBinding imageBinding, ProductBannerItem item) {
    }

}
