/*
 * Binds one coupon to the item_allowance row. The row shows the name, the validity range, a
 * background chosen by claimed status, the spending threshold and the subsidy amount, plus a
 * nested four-column grid of the coupon's products with at most three shown. Tapping the subsidy
 * area either posts a type-18 claim message with the coupon's cid and position, or, once the
 * coupon is claimed, opens the coupon search page.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

public class AllowanceHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView titleView, subTitleView, minPriceView;
    public AppCompatPriceView subsidyView;
    public RecyclerView recyclerView;
    public View subsidyLayout;

    public AllowanceHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance, parent, false));

        titleView = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        recyclerView = itemView.findViewById(R.id.rv);
        subsidyView = itemView.findViewById(R.id.tv_subsidy);
        minPriceView = itemView.findViewById(R.id.tv_min);
        subsidyLayout = itemView.findViewById(R.id.rel_subsidy);
    }

    /**
     * position is sent as the message's second int, and the activity uses it as the index into its
     * coupons list, so it must match that list's order.
     */
    public void bind(int position, CouponItemBean coupon) {
        titleView.setText(coupon.getCname());
        subTitleView.setText("有效期：" + coupon.getUseStartTime() + " - " + coupon.getUseEndTime());
        // The claimed status selects the background image, and the click handler below branches on
        // it the same way.
        if (coupon.getStatus()) {
            subsidyLayout.setBackgroundResource(R.mipmap.ic_allowance_use);
        } else {
            subsidyLayout.setBackgroundResource(R.mipmap.ic_allowance_get);
        }
        // The minimum price must be numeric text, or parseDouble throws. Any value equal to zero,
        // such as "0.00", shows the no-threshold label.
        if (Double.parseDouble(coupon.getMinPrice()) == 0) {
            minPriceView.setText("-无使用门槛-");
        } else {
            minPriceView.setText("-¥" + coupon.getMinPrice() + "起用-");
        }
        subsidyView.setPrice(Double.parseDouble(coupon.getMoney()), true);
        subsidyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!coupon.getStatus()) {
                    // A fresh ViewModelScope reaches the application-scoped messenger that the
                    // activity observes.
                    ViewModelScope viewModelScope = new ViewModelScope();
                    PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                    // The cid must be an integer string, or parseInt throws.
                    messenger.input(new PageMessage(18, Integer.parseInt(coupon.getCid()), position));
                } else {
                    Intent intent = new Intent();
                    // These three extras tell the search page to filter by this coupon's cid and
                    // label the results with its name.
                    intent.putExtra("intent_type", "coupon");
                    intent.putExtra("intent_key", "" + coupon.getCid());
                    intent.putExtra("intent_source", coupon.getCname());
                    AllowanceSearchNewActivity.start(itemView.getContext(), intent);
                }
            }
        });
        // A new product adapter and grid manager are created on every bind, so a recycled row
        // never shows the previous coupon's products.
        AllowanceItemAdapter itemAdapter = new AllowanceItemAdapter(itemView.getContext(), coupon.getSubsidyCouponProducts());
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(itemAdapter);
    }
}
