/*
 * Fills one balance transaction row. The constructor inflates item_balance and caches its views
 * and context, and bind writes a BalanceItemBean into them, reading the shared Configs.userInfo to
 * decide whether the row belongs to the current user.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BalanceItemBean;
import com.galnelix.app.data.config.Configs;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class BalanceViewHolder extends RecyclerView.ViewHolder {
    public TextView phoneView;
    public TextView nameView;
    public TextView infoView;
    public TextView amountView;
    public TextView timeView;
    public TextView tagView;
    public RoundImageView avatarView;
    public Context context;
    public BalanceViewHolder(@NonNull View group) {
        super(LayoutInflater.from(group.getContext()).inflate(R.layout.item_balance, ((ViewGroup)group), false));
        avatarView = itemView.findViewById(R.id.iv_icon);
        phoneView = itemView.findViewById(R.id.tv_phone);
        nameView = itemView.findViewById(R.id.tv_name);
        infoView = itemView.findViewById(R.id.tv_info);
        amountView = itemView.findViewById(R.id.tv_amount);
        timeView = itemView.findViewById(R.id.tv_time);
        tagView = itemView.findViewById(R.id.tv_tag);
        context = itemView.getContext();
    }

    public void bind(BalanceItemBean item) {
        ImageLoader2.loadWithPlaceholder(avatarView, item.getAvatar(), R.mipmap.ic_launcher);
        // An empty or null phone shows a fixed text instead of the formatted number.
        if (!TextUtils.isEmpty(item.getPhone())) {
            phoneView.setText(KeyboardUtils.formatPhone(item.getPhone()));
        } else {
            phoneView.setText("暂无联系方式");
        }

        nameView.setText(item.getNickname());
        infoView.setText(item.getTransactionType());
        // Type 1 shows in green with a plus sign and type 2 in red with a minus sign; any other
        // type sets neither text nor colour on the amount view.
        if (item.getType() == 1) {
            amountView.setTextColor(context.getColor(R.color.color_00C051));
            amountView.setText("+"+ KeyboardUtils.formatAmount(item.getIntegralCount()));
        } else if (item.getType() == 2) {
            amountView.setTextColor(context.getColor(R.color.color_E20113));
            amountView.setText("-"+KeyboardUtils.formatAmount(item.getIntegralCount()));
        }

        // The tag appears only when user info is present and its id equals the item's uid. Every
        // other case hides it, so a recycled row never keeps the tag from an earlier item.
        if (Configs.userInfo.get() != null) {

            if (Configs.userInfo.get().getId() == item.getUid()) {
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
        } else {
            tagView.setVisibility(View.GONE);
        }
        timeView.setText(item.getCreateTime());
    }
}
