/*
 * Shows a centered confirmation popup with a title, a subtitle and two text buttons, built on
 * XPopup's CenterPopupView. Texts and the listener come from the constructors, the chained setters
 * or the static show helpers. addInnerContent then finds the views in dialog_center_normal and
 * copies the texts into them once, so every value must be set before the popup is shown. Either
 * button reports to the optional listener and then dismisses, while the close icon only dismisses.
 */
package com.galnelix.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnelix.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterNormalDialog extends CenterPopupView {
    /**
     * These view references stay null until addInnerContent looks them up.
     */
    AppCompatTextView tvTitle, tvSubTitle, tvCancel, tvConfirm;
    AppCompatImageView ivClose;

    /**
     * A null or empty value keeps the text that the layout itself defines.
     */
    String title, subtitle, leftStr, rightStr;
    CenterNormalDialogListener listener;

    public CenterNormalDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Without a listener, both buttons only close the popup.
     */
    public CenterNormalDialog(@NonNull Context context, String titile, String subTitile,
                              String leftStr, String rightStr) {
        super(context);
        this.title = titile;
        this.subtitle = subTitile;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    public CenterNormalDialog(@NonNull Context context, String titile, String subTitile,
                              String leftStr, String rightStr, CenterNormalDialogListener listener) {
        super(context);
        this.title = titile;
        this.subtitle = subTitile;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_normal;
    }

    /**
     * Builds and shows the popup in one step with no listener, so each button tap just dismisses
     * it.
     */
    public static void show(Context context, String titile, String subTitile,
                            String leftStr, String rightStr) {
        new XPopup.Builder(context)
                .asCustom(new CenterNormalDialog(context, titile, subTitile,
                        leftStr, rightStr))
                .show();
    }

    /**
     * Same as the five-string show, but button taps also reach the listener before the popup
     * dismisses.
     */
    public static void show(Context context, String titile, String subTitile,
                            String leftStr, String rightStr,
                            CenterNormalDialogListener listener) {
        new XPopup.Builder(context)
                .asCustom(new CenterNormalDialog(context, titile, subTitile,
                        leftStr, rightStr, listener))
                .show();
    }

    @Override
    public void addInnerContent() {
        // The base call adds the getImplLayoutId layout, and the findViewById calls below search
        // that layout, so it must run first.
        super.addInnerContent();
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.iv_close);


        // TextUtils.isEmpty treats null and "" alike, so a title of either keeps the layout's
        // default title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            tvSubTitle.setText(subtitle);
        }
        if (!TextUtils.isEmpty(leftStr)) {
            tvCancel.setText(leftStr);
        }
        if (!TextUtils.isEmpty(rightStr)) {
            tvConfirm.setText(rightStr);
        }
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. With no listener, a tap only closes the popup.
                if (listener != null) {
                    listener.clickLeft(v);
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickRight(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * These setters only store values and take effect only if called before addInnerContent runs,
     * for example before show.
     */
    public CenterNormalDialog setListener(CenterNormalDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CenterNormalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CenterNormalDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public CenterNormalDialog setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public CenterNormalDialog setRightStr(String rightStr) {
        this.rightStr = rightStr;
        return this;
    }

}
