package com.galnelix.app.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.databinding.DialogCenterBinding;
import com.galnelix.app.ui.main.data.DeliveryData;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.live.module.core.base.BaseDialog;

public class DeliveryDialog extends BaseDialog<DialogCenterBinding> {

    private final DeliveryData deliveryData;

    public DeliveryDialog(@NonNull Context context, DeliveryData data) {
        super(context,R.style.Dialog_Fullscreen);
        this.deliveryData = data;
    }

    @Override
    public void initData() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
        binding.tvContent.setText(deliveryData.getMessage());
        binding.tvCancel.setText("取消");
        binding.tvConfirm.setText("立即支付");
        binding.tvTitle.setText("待支付");

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            OrderDetailActivity.start(v.getContext(), deliveryData.getOrderNos().get(0));
            dismiss();
        });
    }
}
