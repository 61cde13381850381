/*
 * Shows the first-level recycling categories as a list and turns a tap on an available category
 * into an app-wide page message. Each row's holder fills in the icon, name and hint text. The
 * adapter then sets a click listener on the row's rel_parent view. Tapping a category whose status
 * is 1 sends message code 38, carrying the item, through the application-scoped PageMessenger, and
 * then asks the close callback to dismiss the surrounding window.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleFirstCategoryItemBean;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

import ui.diff.DiffCallbacks;

public class RecycleCategoryAdapter extends BaseDataBindingAdapter<RecycleFirstCategoryItemBean, ViewDataBinding> {

    /**
     * May be null: a selection still sends the message, but nothing is closed.
     */
    public RecycleCategoryViewHolder.CloseCallback callback;

    public RecycleCategoryAdapter(Context context, RecycleCategoryViewHolder.CloseCallback callback) {
        super(context, DiffCallbacks.getInstance().getItemCallback());
        this.callback = callback;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recycle_category;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, RecycleFirstCategoryItemBean item, RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder below always returns a
        // RecycleCategoryViewHolder.
        RecycleCategoryViewHolder viewHold = (RecycleCategoryViewHolder) holder;
        viewHold.bind(item);
        viewHold.itemView.findViewById(R.id.rel_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only categories with status 1 can be chosen
                if(item.getStatus() == 1){
                    new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(38, item));
                    if(callback != null){
                        callback.close();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecycleCategoryViewHolder(parent);
    }
}
