/*
 * Keeps a row's view binding and uses the binding's root view as the holder's item view, so
 * adapters reach bound views through binding.
 */
package com.live.module.core.base.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public final V binding;
    public BaseViewHolder(V binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}
