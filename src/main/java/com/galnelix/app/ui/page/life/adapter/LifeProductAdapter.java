/*
 * Adapts VideoProductItemBean items to LifeProductViewHolder rows, comparing lists with the
 * video-product diff callback. Each bound row wires its cart area, its cart button and the whole
 * item view to one action. That action posts message 57 to the application-scoped PageMessenger,
 * carrying the list type given at construction and the item's product id, so a listener elsewhere
 * handles the tap.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.VideoProductItemBean;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

import ui.diff.DiffCallbacks;

public class LifeProductAdapter extends BaseDataBindingAdapter<VideoProductItemBean, ViewDataBinding> {
    /**
     * Sent unchanged in every message 57, so a receiver can tell which list a tap came from.
     */
    public int listType;

    public LifeProductAdapter(Context context, int type) {
        super(context, DiffCallbacks.getInstance().getVideoProductItemCallback());
        listType = type;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, VideoProductItemBean item, RecyclerView.ViewHolder holder) {
        LifeProductViewHolder holder2 = (LifeProductViewHolder) holder;
        holder2.bind(item);

        // All three listeners post an identical message, so tapping the button, the cart area or
        // the rest of the row has the same effect. Each bind replaces them, so a recycled row
        // reports the item it was last bound to.
        holder2.cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter keeps no messenger reference, so a new ViewModelScope is created on
                // each click to obtain the application-scoped PageMessenger.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(57, listType, item.getProductId()));
            }
        });

        holder2.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(57, listType, item.getProductId()));
            }
        });

        holder2.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(57, listType, item.getProductId()));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only this holder type is created, which keeps the cast in onBindItem valid.
        return new LifeProductViewHolder(parent);
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_life_product;
    }
}
