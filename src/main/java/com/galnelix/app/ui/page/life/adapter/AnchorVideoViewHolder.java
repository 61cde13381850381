/*
 * Inflates item_anchor_video as its own item view and fills the cover image, upvote count and
 * upvote icon from a ShortVideoItemBean.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class AnchorVideoViewHolder extends RecyclerView.ViewHolder {

    public ImageView cover;

    public ImageView voteIcon;

    public TextView voteNumber;

    public AnchorVideoViewHolder(@NonNull View view) {
        // The argument is the RecyclerView parent, used only to supply layout params; attachToRoot
        // is false, so the inflated row becomes itemView.
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.item_anchor_video, (ViewGroup) view, false));

        cover = (ImageView) itemView.findViewById(R.id.iv_icon);
        voteIcon = (ImageView) itemView.findViewById(R.id.iv_vote);
        voteNumber = (TextView) itemView.findViewById(R.id.tv_vote_number);
    }

    public void bind(ShortVideoItemBean item) {
        ImageLoader2.loadImage(cover, item.getCover());
        voteNumber.setText(KeyboardUtils.formatCount(item.getUpvoteCount()));
        // ic_life_like_s when upvoted, ic_life_like_u otherwise. Both branches set an image, so a
        // recycled holder never keeps the previous item's icon.
        if (item.isUpvoteFlag()) {
            voteIcon.setImageResource(R.mipmap.ic_life_like_s);
        } else {
            voteIcon.setImageResource(R.mipmap.ic_life_like_u);
        }
    }
}
