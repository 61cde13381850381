/*
 * Inflates one message row and fills it from a MessageItemBean with the avatar, nickname, message
 * text, time and an unread badge.
 */
package com.galnelix.app.ui.page.mine.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MessageItemBean;

import com.galnelix.app.utils.ImageLoader2;

public class MessageHolder extends RecyclerView.ViewHolder {
    public RoundImageView avatarView;
    public TextView nameView, infoView, timeView, tagView;

    public MessageHolder(@NonNull ViewGroup parent) {
        // Inflates the row with the parent for its layout params but does not attach it, because
        // RecyclerView attaches rows itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
        avatarView = itemView.findViewById(R.id.iv_icon);
        nameView = itemView.findViewById(R.id.tv_name);
        infoView = itemView.findViewById(R.id.tv_info);
        timeView = itemView.findViewById(R.id.tv_time);
        tagView = itemView.findViewById(R.id.v_tag);
    }

    public void bind(int position, MessageItemBean bean) {
        ImageLoader2.load(avatarView, bean.getAvatar());
        nameView.setText(bean.getNickname());
        infoView.setText(bean.getMsgContent());
        timeView.setText(bean.getTime());
        // Both branches set the badge's visibility because rows are reused: a row that once showed
        // a count must hide the badge for an item with none. For example, 3 unread messages show
        // the text 3.
        if (bean.getUnreadCount() != 0) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(bean.getUnreadCount() + "");
        } else {
            tagView.setVisibility(View.GONE);
        }
    }
}
