/*
 * Comment-list adapter with load-more support, built from node providers registered at
 * construction for top-level comments, replies and footer rows. getItemType maps each node class
 * to view type 0, 1 or 2, and any other node class to -1.
 */
package com.galnelix.app.ui.page.life.comment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * 评论列表适配器：一级评论、二级回复和“展开/收起”行
 */
public class CommendAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public CommendAdapter() {
        // Starts with no data; nodes are supplied later.
        super(null);
        addNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new FooterNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // The view types are the ones each provider returns.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }
        return -1;
    }
}
