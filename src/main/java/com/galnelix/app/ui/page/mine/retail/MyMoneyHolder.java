/*
 * Inflates one reward row and fills it from a PromotionPeopleBean: the title is a formatted phone
 * number or fixed fallback text, followed by the avatar, nickname, tag, signed amount and creation
 * time.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PromotionPeopleBean;

import com.blankj.utilcode.util.ColorUtils;
import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class MyMoneyHolder extends RecyclerView.ViewHolder {

    public MyMoneyHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_my_money, parent, false));
    }

    /**
     * These initializers run after the super constructor has set itemView, so the lookups search
     * the inflated row.
     */
    public RoundImageView avatarView = itemView.findViewById(R.id.iv);
    public AppCompatTextView titleView = itemView.findViewById(R.id.tv_title);
    public AppCompatTextView subTitleView = itemView.findViewById(R.id.tv_sub_ttile);
    public AppCompatTextView tagView = itemView.findViewById(R.id.tv_tag);
    public AppCompatTextView moneyView = itemView.findViewById(R.id.tv_money);
    public AppCompatTextView dateView = itemView.findViewById(R.id.tv_date);

    public void bind(int i, PromotionPeopleBean data) {
        // A null item leaves the views untouched, so a recycled holder keeps showing its previous
        // item.
        if (data != null) {
            if(!TextUtils.isEmpty(data.getPhone())){
                titleView.setText(KeyboardUtils.formatPhone(data.getPhone()));
            }else{
                titleView.setText("暂无联系方式");
            }
            ImageLoader2.loadImage(avatarView, data.getAvatar());
            subTitleView.setText(data.getNickname());
            tagView.setText(data.getTitle());

            // Type 2 counts as a deduction: type 2 with count 50 shows "-50" in one color, and any
            // other type with 50 shows "+50" in the other.
            moneyView.setText((data.getType() == 2 ? "-" : "+") + data.getIntegralCount());
            dateView.setText(data.getCreateTime());
            moneyView.setTextColor(ColorUtils.getColor(data.getType() == 2 ? R.color.color_E20113 : R.color.color_05C900));
        }
    }
}
