/*
 * Shows a centered tips popup. Its title, content and button texts are set through chained
 * setters, and build() then hands the instance to XPopup for display. addInnerContent replaces the
 * base inflation by inflating dialog_center through data binding into the center container.
 * onCreate then fills the bound views, so values must be set before build. The confirm button
 * either hands the dialog to the listener or dismisses it, while cancel and close always dismiss.
 */
package com.galnelix.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galnelix.app.R;
import com.galnelix.app.databinding.DialogCenterBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsDialog extends CenterPopupView {
    private String title, content, leftText, rightText;
    private DialogClickListener mDialogClickListener;
    private DialogCenterBinding binding;
    /**
     * Defaults to 0, which is View.VISIBLE, so the cancel button shows unless setLeftVisibility
     * passes a value such as View.GONE.
     */
    private int leftVisibility;

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns a new dialog to chain setters on. Nothing is shown until build() is called.
     */
    public static TipsDialog Builder(Context context) {
        return new TipsDialog(context);
    }

    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TipsDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public TipsDialog setLeftVisibility(int visibility) {
        this.leftVisibility = visibility;
        return this;
    }

    public TipsDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TipsDialog setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
        return this;
    }

    public void build() {
        new XPopup.Builder(getContext()).asCustom(this).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center;
    }

    @Override
    public void addInnerContent() {
        // attachToParent is false and the root is added by hand, which keeps the binding that
        // onCreate reads. binding stays null until this method runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        if (content != null) {
            binding.tvContent.setText(content);
        }
        // Applied unconditionally, so the stored int goes straight to setVisibility.
        binding.tvCancel.setVisibility(leftVisibility);
        if (leftText != null) {
            binding.tvCancel.setText(leftText);
        }
        if (rightText != null) {
            binding.tvConfirm.setText(rightText);
        }
        binding.tvConfirm.setOnClickListener(view -> {
            if (mDialogClickListener != null) {
                // With a listener, the dialog is not dismissed here. The listener receives the
                // instance and must call dismiss itself.
                mDialogClickListener.confirm(this);
            } else {
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    public interface DialogClickListener {
        void confirm(TipsDialog dialog);
    }
}
