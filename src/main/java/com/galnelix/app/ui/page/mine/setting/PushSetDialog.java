/*
 * Centered confirmation popup for push settings with two buttons, each reporting to an optional
 * PushSetListener and then dismissing. Without a listener, as with showDefault, both buttons only
 * close it.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseCenterPopupDialog;
import com.galnelix.app.databinding.DialogMsgSetConfirmBinding;
import com.lxj.xpopup.XPopup;

public class PushSetDialog extends BaseCenterPopupDialog<DialogMsgSetConfirmBinding> {


    /**
     * Lets a listener be attached after construction; a later call replaces an earlier one.
     */
    public void setmCallBack(PushSetListener mCallBack) {
        this.callback = mCallBack;
    }


    public PushSetListener callback;

    public static PushSetDialog showWithCallback(Context context, PushSetListener callback) {
        PushSetDialog dialog = new PushSetDialog(context, callback);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    public static void showDefault(Context context) {
        new XPopup.Builder(context)
                .asCustom(new PushSetDialog(context))
                .show();
    }

    public PushSetDialog(@NonNull Context context, PushSetListener listener) {
        super(context);
        this.callback = listener;
    }

    public PushSetDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_msg_set_confirm;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String text = getResources().getString(R.string.push_tip_content);
        // The text is wrapped in a SpannableStringBuilder with no spans added, so it shows as
        // plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        binding.tvContent.setText(builder);
        // tvClose reports onGoSettings, which MessagePushActivity uses to open the notification
        // settings.
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onGoSettings();
                }
                dismiss();
            }
        });

        // tvClosePart reports onConfirm, which MessagePushActivity turns into a push setting
        // request.
        binding.tvClosePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Both callbacks run on the button click, before the dialog is dismissed.
     */
    public interface PushSetListener {
        void onConfirm();

        void onGoSettings();
    }
}
