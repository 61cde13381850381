package com.galnelix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_receipt_tips; ReceiptTipsDialog looks its views up by id.
 */
public abstract class DialogReceiptTipsBinding extends ViewDataBinding {

    protected DialogReceiptTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
