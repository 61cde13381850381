/*
 * Bottom popup that shows one refund item's image, name, SKU, count and prices, and lets the user
 * pick one of three after-sale types before confirming. The three option views act as a
 * single-choice group: each click handler first resets all three to the grey unselected style,
 * then stores its type in refundType and paints itself red and bold. The confirm button only hands
 * the current refundType to the listener and does not dismiss the popup, so closing it is left to
 * the caller or the close view. showDialog builds the dialog and shows it through an XPopup
 * builder.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.databinding.DialogAfterSaleBinding;
import com.galnelix.app.utils.ImageLoader2;
import com.lxj.xpopup.XPopup;

import bindingadapter.ImageAndPriceBindingAdapter;

/**
 * 售后方式选择弹窗
 */
public class AfterSaleDialog extends BaseBottomPopupDialog<DialogAfterSaleBinding> {
    public RefundData refundData;
    public TypeSelectListener listener;
    public static final int TYPE_REFUND = 1; // 仅退款
    public static final int TYPE_RETURN_REFUND = 2; // 退货退款
    public static final int TYPE_EXCHANGE = 3; // 退货换货
    /**
     * Defaults to refund-only, so confirming without tapping any option reports 1. The matching
     * highlighted look comes from the layout, not from code here.
     */
    public int refundType = TYPE_REFUND;

    public AfterSaleDialog(@NonNull Context context, RefundData data, TypeSelectListener listener) {
        super(context);
        refundData = data;
        this.listener = listener;
    }

    /**
     * Returns the shown instance so the caller can dismiss it from its listener, since confirming
     * does not close the popup.
     */
    public static AfterSaleDialog showDialog(Context context, RefundData data, TypeSelectListener listener) {
        AfterSaleDialog dialog = new AfterSaleDialog(context, data, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_after_sale;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        binding.vClose.setVisibility(View.VISIBLE);
        // With null data the product area keeps its layout defaults, while the option and confirm
        // clicks below are still wired.
        if (refundData != null) {
            ImageLoader2.loadRoundUrl(binding.rivIcon, refundData.getImage());
            binding.tvName.setText(refundData.getProductName());
            binding.tvSku.setText(refundData.getSku());
            binding.tvNumber.setText("共" + refundData.getTotalNum() + "件");
            // The pay price must be a numeric string, because an empty or non-numeric value makes
            // parseDouble throw.
            binding.tvPrice.setPrice(Double.parseDouble(refundData.getPayPrice()));
            // An empty product price hides the view instead of being parsed. For example, "" gives
            // GONE, while "59.9" shows 59.9.
            if (refundData.getProductPrice().isEmpty()) {
                binding.tvProductPrice.setVisibility(View.GONE);
            } else {
                binding.tvProductPrice.setVisibility(View.VISIBLE);
                binding.tvProductPrice.setPrice(Double.parseDouble(refundData.getProductPrice()));
            }

            if (refundData.getLocationUnderTitle() != null) {
                ImageAndPriceBindingAdapter.bindLocationUnderTitle(binding.flSku, refundData.getLocationUnderTitle());
            }
        }
        binding.tvRefund.setOnClickListener(view -> {
            resetTabStyles();
            refundType = TYPE_REFUND;
            binding.tvRefund.setTextColor(getResources().getColor(R.color.color_FF0000));
            binding.tvRefund.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvRefund.setBackgroundResource(R.drawable.shape_ffeeee_r12);
        });
        binding.tvReturnRefund.setOnClickListener(view -> {
            // For pick-up data this option and exchange ignore taps and keep their current style.
            // Refund-only has no such check, so it stays the only type that can be chosen.
            if (refundData != null && refundData.isPickUp()) return;
            resetTabStyles();
            refundType = TYPE_RETURN_REFUND;
            binding.tvReturnRefund.setTextColor(getResources().getColor(R.color.color_FF0000));
            binding.tvReturnRefund.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvReturnRefund.setBackgroundResource(R.drawable.shape_ffeeee_r12);
        });
        binding.tvExchange.setOnClickListener(view -> {
            if (refundData != null && refundData.isPickUp()) return;
            resetTabStyles();
            refundType = TYPE_EXCHANGE;
            binding.tvExchange.setTextColor(getResources().getColor(R.color.color_FF0000));
            binding.tvExchange.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvExchange.setBackgroundResource(R.drawable.shape_ffeeee_r12);
        });
        binding.vClose.setOnClickListener(view -> dismiss());
        // Reports the type without dismissing. Repeated taps call the listener again each time.
        binding.tvSure.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeSelected(refundType);
            }
        });
    }

    /**
     * Clears the selected look from all three options. Each click handler calls this before
     * styling the tapped one, so exactly one option looks selected afterwards.
     */
    public final void resetTabStyles() {
        binding.tvRefund.setBackgroundResource(R.drawable.bg_f2f4f7_r12);
        binding.tvRefund.setTypeface(Typeface.DEFAULT);
        binding.tvRefund.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvReturnRefund.setBackgroundResource(R.drawable.bg_f2f4f7_r12);
        binding.tvReturnRefund.setTypeface(Typeface.DEFAULT);
        binding.tvReturnRefund.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvExchange.setBackgroundResource(R.drawable.bg_f2f4f7_r12);
        binding.tvExchange.setTypeface(Typeface.DEFAULT);
        binding.tvExchange.setTextColor(getResources().getColor(R.color.color_999999));
    }

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }
}
