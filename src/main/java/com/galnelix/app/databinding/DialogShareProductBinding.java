/*
 * Abstract holder for the three views with ids in dialog_share_product: a content TextView, a
 * close ImageView and a confirm TextView.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_share_product layout: its views with ids, no variables.
 */
public abstract class DialogShareProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * There are no inflate or bind helpers here, so an instance only comes from a subclass that
     * passes the already located views to this constructor.
     */
    protected DialogShareProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.ImageView ivClose, android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }
}
