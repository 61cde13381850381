/*
 * One home menu cell: an icon from a local resource or a URL, a title, and a message badge shown
 * only for one entry kind.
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

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.galnelix.app.R;
import com.galnelix.app.utils.ImageLoader2;

public class MainMenuHolderNew extends RecyclerView.ViewHolder {
    public AppCompatImageView iconView;
    public AppCompatTextView titleView;
    public TextView messageNumView;

    public MainMenuHolderNew(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false));
        iconView = itemView.findViewById(R.id.iv);
        titleView = itemView.findViewById(R.id.tv);
        messageNumView = itemView.findViewById(R.id.tv_msg_num);
    }

    public void bind(int position, ModuleItemBean data) {
        // A nonzero resource id takes precedence, so iconUrl is used only when icon is 0.
        if (data.icon != 0) {
            ImageLoader2.loadCompatResource(iconView, data.icon);
        } else {
            ImageLoader2.loadCompatUrl(iconView, data.iconUrl);
        }
        // The badge shows only for jumpType 14 with a positive count: 5 shows "5" and 150 shows
        // "99+". Otherwise it is hidden, so a recycled cell does not keep an old badge.
        if (data.jumpType == 14 && data.messageNum > 0) {
            String num = data.messageNum + "";
            if (data.messageNum > 99) {
                num = "99+";
            }
            messageNumView.setText(num);
            messageNumView.setVisibility(View.VISIBLE);
        } else {
            messageNumView.setVisibility(View.GONE);
        }
        titleView.setText(data.title);
    }

    public static class MenuItemBean {
        public int id;
        public String linkUrl;
        public String iconUrl;
        public int jumpType;
        public String title;
        public int messageNum;
    }
}
