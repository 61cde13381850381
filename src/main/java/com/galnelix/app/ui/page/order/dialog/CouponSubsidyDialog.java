/*
 * Bottom popup listing the merchant subsidy entries of one order coupon. onCreate builds the
 * title, fills the list from the coupon's merchant coupon list, and closes on tapping vBack.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.DialogOrderSubsidyBinding;
import com.galnelix.app.databinding.ItemCouponSubsidyViewBinding;
import com.galnelix.app.ui.page.order.adapter.CouponSubsidyAdapter;
import com.lxj.xpopup.XPopup;

/**
 * 优惠券补贴弹窗
 */
public class CouponSubsidyDialog extends BaseBottomPopupDialog<DialogOrderSubsidyBinding> {
    public final PreOrderBean.OrderCouponInfoListBean couponInfo;

    public CouponSubsidyDialog(@NonNull Context context, @NonNull PreOrderBean.OrderCouponInfoListBean result) {
        super(context);
        couponInfo = result;
    }

    public static void showDialog(Context context, PreOrderBean.OrderCouponInfoListBean data) {
        CouponSubsidyDialog dialog = new CouponSubsidyDialog(context, data);
        new XPopup.Builder(context)
                .asCustom(dialog).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_subsidy;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // If coupon info is non-empty, the title is the coupon_info format filled with the name
        // and then the info. Otherwise it is the name alone; for example, info "" gives just the
        // coupon name.
        binding.tvTitle.setText(couponInfo.getCouponInfo() != null && !TextUtils.isEmpty(couponInfo.getCouponInfo()) ? String.format(getContext().getString(R.string.coupon_info), couponInfo.getCouponName(), couponInfo.getCouponInfo()) : couponInfo.getCouponName());
        BaseDataBindingAdapter<PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean, ItemCouponSubsidyViewBinding> adapter = new CouponSubsidyAdapter(getContext());
        // The merchant coupon list is handed to the adapter as returned by the bean.
        adapter.submitList(couponInfo.getMerchantCouponList());
        binding.rvSubsidy.setAdapter(adapter);

        binding.vBack.setOnClickListener(view -> dismiss());
    }
}
