/*
 * Binds a SecondNode to the reply row layout for a node-tree adapter. It loads a circular avatar
 * with Glide and fills the text fields. It also sets up an expandable content view sized from the
 * screen width and chooses the upvote icon from the upvote flag.
 */
package com.galnelix.app.ui.page.life.comment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnelix.app.R;

import com.bumptech.glide.request.RequestOptions;


public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The node adapter pairs items with this provider by this value, so SecondNode items must
        // report the same type.
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.child_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast assumes only SecondNode items are routed here; any other node type throws
        // ClassCastException.
        SecondNode bean = (SecondNode) data;
        Glide.with(getContext()).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.second_imgAvatar));
        helper.setText(R.id.second_tvCommentNickname, bean.getNickname());
        bean.getIsPerson();
        ExpandTextView contentView = helper.getView(R.id.second_tvCommentContent);
        //动态设置content的宽度
        contentView.initWidth(getContext().getResources().getDisplayMetrics().widthPixels - dp2px(getContext(), 100));
        contentView.setMaxLines(3);
        contentView.setHasAnimation(true);
        // A null content is replaced by an empty string so the expand view always receives text.
        if (bean.getContent() != null) {
            contentView.setOriginalText(bean.getContent());
        } else {
            contentView.setOriginalText("");
        }
        // A fresh instance per bind, so each bound row keeps its own press time.
        contentView.setMovementMethod(new LinkMovementClickMethod());
        helper.setText(R.id.second_tvTime, bean.getCreateTime());
        helper.setText(R.id.second_tvCommentLike, bean.getUpvoteCount() + "");
        ImageView like = helper.getView(R.id.second_imageLike);
        // Rows are recycled, so the selected state is reset before the branch sets it from this
        // item.
        like.setSelected(false);
        if (bean.getIsUpvote() == 0) {
            like.setSelected(false);
            like.setImageResource(R.mipmap.ic_comment_upvote_u);
        } else {
            like.setImageResource(R.mipmap.ic_comment_upvote_s);
            like.setSelected(bean.getIsUpvote() == 1);
        }
        helper.setText(R.id.second_tvCommentNickname2, bean.getBeReplyNickName());
    }

    private int dp2px(Context context,float dp){
        final float scale= context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: dp 100 at density 2.625 gives 262.5 + 0.5, truncated to 263;
        // a negative dp is mirrored to give -263.
        return dp>0?(int)(dp*scale+0.5f):-(int)(-dp*scale+0.5f);
    }

}
