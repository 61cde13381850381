/*
 * Confirmation dialog shown full width at the bottom of the screen. A tap outside or on cancel
 * dismisses it, and a tap on delete is forwarded to the OnDeleteListener.
 */
package com.galnelix.app.ui.page.life.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.galnelix.app.R;

/**
 * 删除评论确认弹框
 */
public class CommendDeleteDialog extends Dialog {

    private OnDeleteListener onDeleteListener;

    public CommendDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commend_delete);
        setCanceledOnTouchOutside(true);
        // Gravity and size are set on the window after setContentView, and only when the dialog
        // has a window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete tap does not dismiss the dialog, so it stays open until the listener
                // or the user closes it. With no listener set, the tap does nothing.
                if (onDeleteListener != null) {
                    onDeleteListener.onClickDelete();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onClickDelete();
    }
}
