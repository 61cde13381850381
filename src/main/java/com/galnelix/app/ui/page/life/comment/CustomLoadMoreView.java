/*
 * Load-more footer for the comment list. It inflates view_comment_load_more and gives the base
 * class the child view for each load state (loading, complete, end and fail), looked up by id in
 * the holder, so the layout must contain all four ids.
 */
package com.galnelix.app.ui.page.life.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnelix.app.R;

/**
 * 评论列表的加载更多视图
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_fail);
    }
}
