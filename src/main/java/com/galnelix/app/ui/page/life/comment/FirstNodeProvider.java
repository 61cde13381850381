/*
 * Binds a top-level comment node to its row: avatar, nickname, content text collapsed to two
 * lines, time, like count, and a like icon chosen from the upvote flag. The dp helper sizes the
 * text view against the screen width.
 */
package com.galnelix.app.ui.page.life.comment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;

import com.galnelix.app.utils.ImageLoader2;

/**
 * @Description: 评论一级Provider
 */
public class FirstNodeProvider extends BaseNodeProvider {
    /**
     * Multiplies by screen density and rounds half away from zero, mirroring negative input so
     * both signs round alike; e.g. 68dp at density 2.625 gives 178.5 + 0.5, truncated to 179.
     */
    private int dp2px(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (dpValue < 0.0f) {
            return -((int) ((-dpValue * displayMetrics.density) + 0.5f));
        }
        return (int) ((dpValue * displayMetrics.density) + 0.5f);
    }

    @Override
    public int getItemViewType() {
        // Type 0 marks top-level comment rows; the footer provider uses 2.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        final FirstNode entity = (FirstNode) data;

        ImageLoader2.loadImage((RoundImageView) helper.getView(R.id.first_imgAvatar), entity.getAvatar());
        helper.setText(R.id.first_tvCommentNickname, entity.getNickname());
        entity.getIsPerson();
        //给文本设置
        final ExpandTextView expandTextView =  helper.getView(R.id.first_tvCommentContent);
        // Width left for the text after 68dp of other content, e.g. 1080 − 179 = 901 px; it is
        // given to the view before any text is set.
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels - dp2px(getContext(), 68);
        expandTextView.initWidth(widthPixels);
        expandTextView.setMaxLines(2);
        expandTextView.setHasAnimation(true);
        // A null content becomes an empty string, so the view always receives text.
        if (entity.getContent() != null) {
            expandTextView.setOriginalText(entity.getContent());
        }else{
            expandTextView.setOriginalText("");
        }
        expandTextView.setMovementMethod(new LinkMovementClickMethod());
        helper.setText(R.id.first_tvTime, entity.getCreateTime());
        helper.setText(R.id.first_tvCommentLike, String.valueOf(entity.getUpvoteCount()));
        ImageView likeImage = helper.getView(R.id.first_imageLike);
        // 0 shows the unselected icon; any other value shows the selected icon, but the selected
        // state is set only for 1.
        if(entity.getIsUpvote() == 0){
            likeImage.setSelected(false);
            likeImage.setImageResource(R.mipmap.ic_comment_upvote_u);
        } else {
            likeImage.setSelected(entity.getIsUpvote() == 1);
            likeImage.setImageResource( R.mipmap.ic_comment_upvote_s);
        }
    }
}
