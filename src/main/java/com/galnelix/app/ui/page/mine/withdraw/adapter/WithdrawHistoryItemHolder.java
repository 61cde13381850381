/*
 * Holds and fills one withdrawal row: channel icon, negative amount, channel name, creation time
 * and a status label. WithdrawChildAdapter creates one holder per row and calls bindItem on every
 * bind.
 */
package com.galnelix.app.ui.page.mine.withdraw.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.utils.CommonUtils;

public class WithdrawHistoryItemHolder extends RecyclerView.ViewHolder {
    public ImageView ivType;
    public TextView tvAmount;
    public TextView tvHandlingFee;
    public TextView tvTitle;
    public TextView tvDate;

    public WithdrawHistoryItemHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent without attaching, so RecyclerView can add the view itself
        // while the parent's layout params still apply.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_history, parent, false));
        ivType = itemView.findViewById(R.id.iv_type);
        tvAmount = itemView.findViewById(R.id.tv_amount);
        tvHandlingFee = itemView.findViewById(R.id.tv_handling_fee);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
    }

    public void bindItem(int position, WithdrawItemBean data) {
        // A null record returns early and leaves the previous contents of a recycled row in place.
        if (data == null) {
            return;
        }
        // 1 = Alipay, 2 = WeChat
        if (data.getWithdrawChannel() == 1) {
            ivType.setImageResource(R.mipmap.ic_withdraw_ali);
        } else if (data.getWithdrawChannel() == 2) {
            ivType.setImageResource(R.mipmap.ic_withdraw_wechat);
        }
        // The amount is shown with a leading minus because it is money leaving the balance. For
        // example, formatted "10.00" becomes "-10.00".
        tvAmount.setText("-" + CommonUtils.formatPrice(data.getWithdrawAmount()));
        tvTitle.setText(data.getWithdrawChannelName());
        tvDate.setText(data.getCreateTime());
        // The status label reuses the handling-fee view. The codes map as 0 under platform review,
        // 1 review rejected, 2 paid out, 3 payout failed. Any other code leaves the text
        // unchanged.
        switch (data.getWithdrawStatus()) {
            case 0:
                tvHandlingFee.setText("平台审核中");
                break;
            case 1:
                tvHandlingFee.setText("审核不通过");
                break;
            case 2:
                tvHandlingFee.setText("到账成功");
                break;
            case 3:
                tvHandlingFee.setText("到账失败");
                break;
        }
    }
}
