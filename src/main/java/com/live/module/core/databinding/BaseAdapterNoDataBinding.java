/*
 * Holds the typed binding for the base_adapter_no_data layout: its image and text views plus two
 * bindable variables, a String for the text and an Integer for the image. The setters are abstract
 * so the concrete subclass can record what changed and schedule a rebind, while the getters return
 * the last stored value. Every static inflate and bind factory ends in ViewDataBinding, which
 * resolves the layout id to the concrete binding class. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class BaseAdapterNoDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final TextView tvNoData;
    /**
     * Text last handed to setData; stays null until a caller sets it, and only the subclass writes
     * it.
     */
    @Bindable
    protected String mData;
    /**
     * Image value last handed to setNoDataTextImage; null until set.
     */
    @Bindable
    protected Integer mNoDataTextImage;

    /**
     * Both views come from the subclass, which finds them in the inflated tree before calling this
     * constructor.
     */
    public BaseAdapterNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoData, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    public abstract void setNoDataTextImage(@Nullable Integer NoDataTextImage);

    @Nullable
    public Integer getNoDataTextImage() {
        return mNoDataTextImage;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; this overload only supplies the
     * default component.
     */
    @NonNull
    public static BaseAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_adapter_no_data, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_adapter_no_data, null, false, component);
    }

    public static BaseAdapterNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseAdapterNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated base_adapter_no_data layout.
        return (BaseAdapterNoDataBinding)ViewDataBinding.bind(component, view, R.layout.base_adapter_no_data);
    }
}
