/*
 * Gives callers typed access to the five views of the return logistics layout and the ways to get
 * a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.layout_order_detail_return_logistics. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view that is already
 * inflated. The fields are set once in the protected constructor, which only a subclass can call,
 * with views it has found in the tree.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the views of layout_order_detail_return_logistics that have an id.
 */
public abstract class LayoutOrderDetailReturnLogisticsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvLogisticsName;
    @NonNull
    public final android.widget.TextView tvLogisticsNo;
    @NonNull
    public final android.widget.LinearLayout linImgs;
    @NonNull
    public final com.live.module.core.view.roundimg.RoundImageView ivIcon1;
    @NonNull
    public final com.live.module.core.view.roundimg.RoundImageView ivIcon2;

    protected LayoutOrderDetailReturnLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLogisticsName
        , android.widget.TextView tvLogisticsNo
        , android.widget.LinearLayout linImgs
        , com.live.module.core.view.roundimg.RoundImageView ivIcon1
        , com.live.module.core.view.roundimg.RoundImageView ivIcon2
    ) {
        // _localFieldCount is the number of observable fields the parent tracks for this binding;
        // the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsNo = tvLogisticsNo;
        this.linImgs = linImgs;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
    }

    @NonNull
    public static LayoutOrderDetailReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both paths
        // share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailReturnLogisticsBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to a null parent and attachToRoot false, so the returned root is detached and its
        // layout parameters are not resolved against any parent; the caller must add getRoot()
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailReturnLogisticsBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_logistics, null, false, component);
    }
    /**
     * The view must be the root of layout_order_detail_return_logistics.
     */
    public static LayoutOrderDetailReturnLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderDetailReturnLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows its
        // ViewDataBinding result to this type.
        return (LayoutOrderDetailReturnLogisticsBinding)bind(component, view, R.layout.layout_order_detail_return_logistics);
    }
}
