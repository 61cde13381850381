/*
 * Declares the binding for the item_submit_order_pay layout. It exposes the clParent
 * ConstraintLayout, the linFlashTip LinearLayout and the tflContent TagFlowLayout, along with a
 * bindable OrderPayData whose setter the subclass supplies. The inflate overloads funnel into
 * inflateInternal with that layout id, and the bind overloads into ViewDataBinding.bind. When the
 * caller gives no component, DataBindingUtil's default component is used.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import orderitem.OrderPayData;

public abstract class ItemSubmitOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final LinearLayout linFlashTip;
    @NonNull
    public final TagFlowLayout tflContent;

    @Bindable
    public OrderPayData mData;

    public ItemSubmitOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clParent, LinearLayout linFlashTip, TagFlowLayout tflContent) {
        // _localFieldCount is how many observable fields the subclass tracks; the implementation
        // passes 0, so no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.linFlashTip = linFlashTip;
        this.tflContent = tflContent;
    }

    /**
     * Implemented by the subclass and reached through its setVariable; getData returns the stored
     * field.
     */
    public abstract void setData(@Nullable OrderPayData Data);

    @Nullable
    public OrderPayData getData() {
        return mData;
    }

    @NonNull
    public static ItemSubmitOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view, which the caller must
        // attach.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemSubmitOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here with the pay layout id.
        return inflateInternal(inflater, R.layout.item_submit_order_pay, root, attachToRoot, component);
    }

    public static ItemSubmitOrderPayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitOrderPayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_submit_order_pay layout.
        return (ItemSubmitOrderPayBinding)bind(bindingComponent, view, R.layout.item_submit_order_pay);
    }
}
