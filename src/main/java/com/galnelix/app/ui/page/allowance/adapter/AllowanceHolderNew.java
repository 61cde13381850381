/*
 * Binds one coupon to the item_allowance_new row. The row shows the name, the validity range, a
 * claim or use label chosen by claimed status, the spending threshold and the amount. The state
 * button either posts a type-18 claim message with the coupon's cid and adapter position to the
 * application-scoped messenger, or, once the coupon is claimed, opens the coupon search page with
 * the coupon's cid and name.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity;

import message.PageMessage;

public class AllowanceHolderNew extends RecyclerView.ViewHolder {

    public AppCompatTextView titleView, subTitleView, subsidyView, minPriceView,unitView;
    public TextView stateView;

    public AllowanceHolderNew(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance_new, parent, false));

        titleView = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        subsidyView = itemView.findViewById(R.id.tv_subsidy);
        minPriceView = itemView.findViewById(R.id.tv_min);
        stateView = itemView.findViewById(R.id.tv_state);
        unitView = itemView.findViewById(R.id.tv_unit);
    }


    /**
     * position must match the index of this coupon in the activity's coupons list, because the
     * claim result uses it there.
     */
    public void bind(int position, CouponItemBean coupon) {
        titleView.setText(coupon.getCname());
        subTitleView.setText("有效期：" + coupon.getUseStartTime() + " - " + coupon.getUseEndTime());
        if (coupon.getStatus()) {
            stateView.setText("去使用");
        } else {
            stateView.setText("立即领取");
        }
        // A minimum price equal to zero, such as "0.00", shows the no-threshold text, and a
        // non-numeric value makes parseDouble throw.
        if (Double.parseDouble(coupon.getMinPrice()) == 0) {
            minPriceView.setText("无使用门槛");
        } else {
            minPriceView.setText("¥" + coupon.getMinPrice() + "起用");
        }
        // An amount above 99999 is shown as a text label with the unit hidden instead of as a
        // number.
        if(Double.parseDouble(coupon.getMoney()) > 99999){
            unitView.setVisibility(View.GONE);
            subsidyView.setText("资格券");
        }else {
            unitView.setVisibility(View.VISIBLE);
            // Splitting on a literal dot keeps only the integer part. For example, "12.50" gives
            // ["12", "50"] and shows "12", while "12" has one piece and is shown as is.
            String priceStr[]= coupon.getMoney().split("\\.");
            String price = coupon.getMoney();
            if (priceStr.length > 1) {
                price = priceStr[0];
            }
            subsidyView.setText(price);
        }
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unclaimed coupon posts a claim message, and the activity decides whether a
                // login is needed first.
                if (!coupon.getStatus()) {
                    ViewModelScope viewModelScope = new ViewModelScope();
                    PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                    messenger.input(new PageMessage(18, Integer.parseInt(coupon.getCid()), position));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("intent_type", "coupon");
                    intent.putExtra("intent_key", "" + coupon.getCid());
                    intent.putExtra("intent_source", coupon.getCname());
                    AllowanceSearchNewActivity.start(itemView.getContext(), intent);
                }
            }
        });

    }
}
