/*
 * Row holder for one promoted user: the constructor inflates item_retail_my_user into the parent
 * without attaching it, and bind copies the bean's phone, avatar, creation time and nickname into
 * the views.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PromotionPeopleBean;
import com.galnelix.app.utils.CommonUtils;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.view.roundimg.RoundImageView;

public class MyUserHolder extends RecyclerView.ViewHolder {

    public RoundImageView avatarView;
    public AppCompatTextView phoneView;
    public AppCompatTextView nicknameView;
    public AppCompatTextView dateView;


    public MyUserHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_my_user, parent, false));
        avatarView = itemView.findViewById(R.id.iv);
        phoneView = itemView.findViewById(R.id.tv_title);
        nicknameView = itemView.findViewById(R.id.tv_sub_ttile);
        dateView = itemView.findViewById(R.id.tv_date);
    }

    public void bind(int position, PromotionPeopleBean data) {
        // A null bean leaves the views as an earlier bind set them.
        if (data == null) return;
        // A null or empty phone shows a fixed no-contact text instead; any other number goes
        // through CommonUtils.maskPhoneMiddle before display.
        if (!TextUtils.isEmpty(data.getPhone())) {
            phoneView.setText(CommonUtils.maskPhoneMiddle(data.getPhone()));
        } else {
            phoneView.setText("暂无联系方式");
        }
        // The avatar URL goes to ImageLoader2 for a rounded load.
        ImageLoader2.loadRoundUrl(avatarView, data.getAvatar());
        dateView.setText(data.getCreateTime());
        nicknameView.setText(data.getNickname());
    }
}
