/*
 * Feeds recommended keywords into a RecyclerView by handing each position's bean and the shared
 * PageMessenger to a KeywordHolder, which does all inflating and binding. The data-binding hook
 * from the base class is left empty. The context passed in must be an Activity, as it is cast and
 * reused for every holder.
 */
package com.galnelix.app.ui.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.domain.message.PageMessenger;

import ui.diff.DiffCallbacks;

public class RecomKeywordAdapter extends BaseDataBindingAdapter<RecomKeyWordsBean, ViewDataBinding> {

    public PageMessenger messenger;
    public Activity activity;

    public RecomKeywordAdapter(Context c, PageMessenger messenger) {
        super(c, DiffCallbacks.getInstance().getRecomKeywordItemCallback());
        this.messenger = messenger;
        this.activity = (Activity) c;
    }

    /**
     * Only notifies the RecyclerView of the removal, so the caller must already have taken the
     * bean out of the adapter's list.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }


    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_recycle_order;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, RecomKeyWordsBean item, RecyclerView.ViewHolder itemViewHolder) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        ((KeywordHolder) holder).bindData(p, getItem(p), messenger);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeywordHolder(parent, activity);
    }

}
