/*
 * Shows a comment's pictures as image tiles, with a total picture count, given at construction,
 * drawn over the tile at position 2.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.databinding.ItemProductCommentImageViewBinding;

import ui.diff.DiffCallbacks;

public class ProductCommentPicsAdapter extends SimpleDataBindingAdapter<String, ItemProductCommentImageViewBinding> {

    public int maxCount;

    public ProductCommentPicsAdapter(Context context, int count) {
        super(context, R.layout.item_product_comment_image_view, DiffCallbacks.getInstance().getCommentPics());
        // The count is kept for the total text; it does not limit how many tiles the list shows.
        maxCount = count;
    }

    @Override
    public void onBindItem(ItemProductCommentImageViewBinding binding, String item, RecyclerView.ViewHolder holder) {
        binding.setImageUrl(item);
        // Position 2 is the third tile. With maxCount 7, that tile shows the overlay with 7 while
        // other tiles hide it. The position is read at bind time.
        if (holder.getAbsoluteAdapterPosition() == 2) {
            binding.flTotal.setVisibility(View.VISIBLE);
            binding.tvTotal.setText("共 " + maxCount + " 张");
        } else {
            binding.flTotal.setVisibility(View.GONE);
        }
    }
}
