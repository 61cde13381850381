/*
 * Bottom popup for editing an order remark, prefilled either from a PreOrderBean.OrderMerInfo or
 * from a plain string. Three static entry points build it: showRemark uses merchant info,
 * showRemarkText uses a string and opens the soft keyboard automatically, and showRemarkWithColor
 * does the same with a colour protocol set before showing. Confirm passes the trimmed text to the
 * RemarkCallback only when it is non-empty and then dismisses, so blank input just closes the
 * dialog. applyColorStyle runs last in onCreate and recolours views only when a protocol was set.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.DialogOrderRemarkBinding;
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier;
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol;
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 订单【备注】
 */
public class OrderRemarkDialog extends BaseBottomPopupDialog<DialogOrderRemarkBinding> {
    /**
     * Set only by the info constructor; when non-null it takes precedence over remark during
     * prefill.
     */
    private PreOrderBean.OrderMerInfo info;
    private RemarkCallback callback;
    /**
     * Set only by the string constructor and used for prefill when info is null.
     */
    private String remark;
    /**
     * Null means the layout's own colours are kept.
     */
    private PrepareOrderColorProtocol colorProtocol;

    public interface RemarkCallback {
        void action(String msg);
    }

    public static void showRemark(Context context, PreOrderBean.OrderMerInfo info, RemarkCallback callback) {
        new XPopup.Builder(context).asCustom(new OrderRemarkDialog(context, info, callback)).show();
    }

    public static void showRemarkText(Context context, String remark, RemarkCallback callback) {
        new XPopup.Builder(context).autoOpenSoftInput(true).asCustom(new OrderRemarkDialog(context, remark, callback)).show();
    }

    public static void showRemarkWithColor(
            Context context,
            String remark,
            PrepareOrderColorProtocol protocol,
            RemarkCallback callback
    ) {
        OrderRemarkDialog dialog = new OrderRemarkDialog(context, remark, callback);
        // Must be set before show, because the protocol is read only once, during onCreate.
        dialog.setColorProtocol(protocol);
        new XPopup.Builder(context).autoOpenSoftInput(true).asCustom(dialog).show();
    }

    /**
     * Calling this after onCreate has no visible effect, since applyColorStyle is only invoked
     * from onCreate.
     */
    public void setColorProtocol(PrepareOrderColorProtocol protocol) {
        colorProtocol = protocol;
    }

    public OrderRemarkDialog(@NonNull Context context, PreOrderBean.OrderMerInfo info,
                             RemarkCallback callback) {
        super(context);
        this.info = info;
        this.callback = callback;
    }

    public OrderRemarkDialog(@NonNull Context context, String remark, RemarkCallback callback) {
        super(context);
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_remark;
    }

    @Override
    public int getMaxHeight() {
        // Same 74% height cap, e.g. 2000 px gives 1480.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .74f);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding.vClose.setOnClickListener((view) -> dismiss());
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is invoked without a null check, so every constructor path expects a
                // non-null callback.
                String text = binding.etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    callback.action(text);
                }
                // Dismisses whether or not text was entered; blank input never reaches the
                // callback.
                dismiss();
            }
        });
        if (info != null) {
            // With info present, its remark is set even when it is empty, unlike the string branch
            // below.
            binding.etRemark.setText(info.getOrderRemark());
        } else {
            if (!TextUtils.isEmpty(remark)) {
                binding.etRemark.setText(remark);
            }
        }
        // Moves the cursor to the end of whatever text was prefilled, or to 0 when the field is
        // empty.
        binding.etRemark.setSelection(binding.etRemark.getText().length());
        applyColorStyle();
    }

    private void applyColorStyle() {
        if (colorProtocol == null) {
            return;
        }
        // Recolours the root with FILL_04 while keeping the shape of the top-rounded drawable.
        PrepareOrderColorApplier.INSTANCE.applyDialogBackgroundKeepingShape(
                binding.getRoot(),
                colorProtocol,
                R.drawable.common_top_r16_f6f6f6,
                PrepareOrderColorRole.FILL_04
        );
        PrepareOrderColorApplier.INSTANCE.applyText(binding.tvTitle, PrepareOrderColorRole.TEXT_01, colorProtocol);
        PrepareOrderColorApplier.INSTANCE.applyBackgroundTint(binding.vClose, PrepareOrderColorRole.THEME_05, colorProtocol);
        PrepareOrderColorApplier.INSTANCE.applyText(binding.tvRemarkLabel, PrepareOrderColorRole.TEXT_01, colorProtocol);
        PrepareOrderColorApplier.INSTANCE.applyText(binding.etRemark, PrepareOrderColorRole.TEXT_02, colorProtocol);
        PrepareOrderColorApplier.INSTANCE.applyTextHint(binding.etRemark, PrepareOrderColorRole.TEXT_04, colorProtocol);
        // Input box gets a FILL_03 rounded background with 7.0f as its corner value; the confirm
        // button below uses THEME_05 with 22.0f.
        PrepareOrderColorApplier.INSTANCE.applyRoundBackground(
                binding.etRemark,
                PrepareOrderColorRole.FILL_03,
                colorProtocol,
                7.0f,
                null,
                0.0f
        );
        PrepareOrderColorApplier.INSTANCE.applyRoundBackground(
                binding.tvSure,
                PrepareOrderColorRole.THEME_05,
                colorProtocol,
                22.0f,
                null,
                0.0f
        );
        // Confirm-button text colour is applied after its background, both taken from the same
        // protocol.
        PrepareOrderColorApplier.INSTANCE.applyText(
                binding.tvSure,
                PrepareOrderColorRole.TEXT_01,
                colorProtocol
        );
    }
}
