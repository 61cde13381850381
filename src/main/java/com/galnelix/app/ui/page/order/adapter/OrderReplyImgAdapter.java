/*
 * Shows uploaded images in a list, each with a delete control. A tap on that control hands the
 * bound image to a listener that the caller sets. Removing the image from the list is left to that
 * listener.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.databinding.ItemOrderReplyImgBinding;

public class OrderReplyImgAdapter extends SimpleDataBindingAdapter<UploadImgBean, ItemOrderReplyImgBinding> {
    /**
     * Stays null until setListener is called. Taps made before then do nothing.
     */
    public OnDeleteListener listener;

    public OrderReplyImgAdapter(Context context) {
        // Both callbacks return false, so DiffUtil sees every entry as new and rebinds all rows on
        // each submitted list.
        super(context, R.layout.item_order_reply_img, new DiffUtil.ItemCallback<UploadImgBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull UploadImgBean oldItem, @NonNull UploadImgBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull UploadImgBean oldItem, @NonNull UploadImgBean newItem) {
                return false;
            }
        });
    }


    @Override
    public void onBindItem(ItemOrderReplyImgBinding binding, UploadImgBean item, RecyclerView.ViewHolder holder) {
        binding.setItem(item);
        // Each bind puts a new click handler on the recycled view, so a tap always reports the
        // item bound most recently.
        binding.vDelete.setOnClickListener(view -> onDeleteClick(item, view));
    }

    /**
     * Passes the tapped item to the listener. If no listener is set, the tap is dropped.
     */
    public final void onDeleteClick(UploadImgBean item, View view) {
        if (listener != null) {
            listener.onDelete(item);
        }
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(UploadImgBean item);
    }
}
