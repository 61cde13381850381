/*
 * Abstract holder for the five TextViews with ids in dialog_update_tips: two content lines, a
 * progress text, and cancel and confirm texts.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_update_tips layout: its views with ids, no variables.
 */
public abstract class DialogUpdateTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent2;

    @NonNull
    public final android.widget.TextView tvContent3;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * There are no inflate or bind helpers here, so only a subclass can build one, passing the
     * views in the order content 2, content 3, progress, cancel, confirm.
     */
    protected DialogUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent2, android.widget.TextView tvContent3, android.widget.TextView tvProgress, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvProgress = tvProgress;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
