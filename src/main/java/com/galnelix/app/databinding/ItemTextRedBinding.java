/*
 * Abstract data-binding base for the item_text_red layout. It holds two bindable variables, a
 * ChooseTimeData and a BaseAdapterItemCall, and provides static factories. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil's default component to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind. The setters are
 * abstract: ItemTextRedBindingImpl stores the value, sets a dirty bit and requests a rebind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.ChooseTimeData;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

public abstract class ItemTextRedBinding extends ViewDataBinding {
    /**
     * The subclass reads this during executeBindings for the selection state and the title, and
     * passes it as is to the click callback.
     */
    @Bindable
    protected ChooseTimeData mData;

    /**
     * Read when the view is clicked. When it is null, the click does nothing.
     */
    @Bindable
    protected BaseAdapterItemCall mItemCall;

    @NonNull
    public static ItemTextRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding mapped to it. The type
        // argument only fixes the return type.
        return ViewDataBinding.<ItemTextRedBinding>inflateInternal(inflater, R.layout.item_text_red, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTextRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTextRedBinding>inflateInternal(inflater, R.layout.item_text_red, null, false, component);
    }

    @Deprecated
    public static ItemTextRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from item_text_red. A view from another layout yields
        // a binding of a different type.
        return (ItemTextRedBinding)bind(component, view, R.layout.item_text_red);
    }

    @Nullable
    public ChooseTimeData getData() {
        return mData;
    }

    @Nullable
    public BaseAdapterItemCall getItemCall() {
        return mItemCall;
    }

    public abstract void setData(@Nullable ChooseTimeData ItemData);

    public abstract void setItemCall(@Nullable BaseAdapterItemCall ItemCall);

    /**
     * The local field count sets how many observables the binding can register.
     * ItemTextRedBindingImpl passes 1, for data.isChoose.
     */
    public ItemTextRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
