/*
 * Binds one menu entry: the icon, the title text, and a message-count badge that only entries of
 * kind 14 can show. The icon comes from a drawable resource when one is given and from a URL
 * otherwise.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

import com.galnelix.app.utils.ImageLoader2;

public class MainMenuHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public AppCompatTextView title;
    public TextView msgNum;

    public MainMenuHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false));
        icon = itemView.findViewById(R.id.iv);
        title = itemView.findViewById(R.id.tv);
        msgNum = itemView.findViewById(R.id.tv_msg_num);
    }

    /**
     * itemData must not be null, because its fields are read directly.
     */
    public void bind(final int position, MenuItemData itemData) {
        // A resource id of 0 means no resource, so iconUrl is loaded instead.
        if (itemData.iconRes != 0) {
            ImageLoader2.loadResource(icon, itemData.iconRes);
        } else {
            ImageLoader2.loadIcon(icon, itemData.iconUrl);
        }
        if (itemData.kind == 14) {
            if (itemData.msgCount > 0) {
                // Counts above 99 are capped in the badge: 5 shows "5", 99 shows "99", and 100 or
                // more shows "99+".
                String num = itemData.msgCount < 100 ? itemData.msgCount + "" : "99+";
                msgNum.setText(num);
                msgNum.setVisibility(View.VISIBLE);
            } else {
                // Both GONE branches matter because a recycled view may still show a badge from
                // the entry it showed before.
                msgNum.setVisibility(View.GONE);
            }
        } else {
            msgNum.setVisibility(View.GONE);
        }
        title.setText(itemData.itemTitle);
    }

    /**
     * Plain field holder read by bind; a nonzero iconRes takes precedence over iconUrl.
     */
    public static class MenuItemData {
        public int iconRes;
        public String iconUrl;
        public String itemTitle;
        public int kind;
        public String extraText;
        public int msgCount;
    }


}
