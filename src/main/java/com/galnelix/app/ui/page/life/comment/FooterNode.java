/*
 * Footer node placed after a comment's replies. It holds the total reply count, a display state
 * that FooterNodeProvider reads, and the adapter index of its parent comment. It has no children
 * and no footer of its own.
 */
package com.galnelix.app.ui.page.life.comment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FooterNode extends BaseExpandNode implements NodeFooterImp {
    private int replyCount;

    /**
     * 0 shows only the expand control, 1 shows both expand and collapse, and any other value shows
     * only collapse; it starts at 0.
     */
    private int isShow;

    /**
     * Index of the parent comment in the adapter data, with -1 meaning none; it stays 0 until set.
     */
    private int parentPos;

    public FooterNode(int replyCount) {
        this.replyCount = replyCount;
        this.isShow = 0;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int isShow() {
        return isShow;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public void setShow(int show) {
        this.isShow = show;
    }

    @Nullable
    @Override
    public BaseNode getFooterNode() {
        return null;
    }
}
