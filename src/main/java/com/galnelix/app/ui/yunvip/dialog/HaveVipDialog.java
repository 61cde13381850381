/*
 * Shows a centered notice that wraps its content height and closes on any click routed to onClick,
 * whatever view sends it.
 */
package com.galnelix.app.ui.yunvip.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.databinding.DialogHaveVipBinding;
import com.live.module.core.base.BaseDialog;

public class HaveVipDialog extends BaseDialog<DialogHaveVipBinding> {

    public HaveVipDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    public void initData() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        // Makes this dialog the layout's presenter so click handlers bound in the layout reach
        // onClick.
        binding.setPresenter(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
