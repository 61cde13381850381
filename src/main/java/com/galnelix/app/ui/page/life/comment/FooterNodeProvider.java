/*
 * Renders the footer row and shows the expand and collapse controls according to the footer's
 * display state, setting their labels. In state 0 the expand label counts the remaining replies
 * from the parent comment at the footer's parentPos. If there is no such comment, it falls back to
 * the footer's own reply count.
 */
package com.galnelix.app.ui.page.life.comment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnelix.app.R;

public class FooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FooterNode entity = (FooterNode) data;

        if (entity.isShow() == 0) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, false);
            int pos = entity.getParentPos();
            // pos must lie within the adapter data or get throws; the type check falls back if
            // another node sits there. Remaining = repliesCount + addCount − reduce − (children −
            // 1), e.g. 10 + 2 − 1 − (3 − 1) = 9.
            if (pos != -1 && getAdapter().getData().get(pos) instanceof FirstNode) {
                FirstNode firstNode = (FirstNode) getAdapter().getData().get(pos);
                helper.setText(R.id.more_tvMore, "展开" + (firstNode.getRepliesCount() + firstNode.getAddCount() - firstNode.getReduce() - (firstNode.getChildNode().size() - 1)) + "条回复");
                helper.setText(R.id.more_tvClose, "收起");
            } else {
                helper.setText(R.id.more_tvMore, "展开" + entity.getReplyCount() + "条回复");
                helper.setText(R.id.more_tvClose, "收起");
            }
        } else if (entity.isShow() == 1){
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        } else {
            helper.setVisible(R.id.more_layoutOpen, false);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        }
    }
}
