/*
 * Exposes the seven id'd views of dialog_return_logistics as final fields: a close View, the
 * LinearLayout linLogisticsName, the TextView tvReturnName, the EditText etLogisticsNo, the two
 * FrameLayouts vImg1 and vImg2, and a confirm TextView. The static inflate overloads pass
 * R.layout.dialog_return_logistics to ViewDataBinding.inflateInternal, and the bind overloads cast
 * the result of ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them in through the
 * protected constructor.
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
 * Exposes the views of dialog_return_logistics that have an id.
 */
public abstract class DialogReturnLogisticsBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final android.widget.LinearLayout linLogisticsName;
    @NonNull
    public final android.widget.TextView tvReturnName;
    @NonNull
    public final android.widget.EditText etLogisticsNo;
    @NonNull
    public final android.widget.FrameLayout vImg1;
    @NonNull
    public final android.widget.FrameLayout vImg2;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Order matters where types repeat: vImg1 comes before vImg2, and tvReturnName before tvSure.
     * A swap would still compile but would bind the wrong views.
     */
    protected DialogReturnLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vClose
        , android.widget.LinearLayout linLogisticsName
        , android.widget.TextView tvReturnName
        , android.widget.EditText etLogisticsNo
        , android.widget.FrameLayout vImg1
        , android.widget.FrameLayout vImg2
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.linLogisticsName = linLogisticsName;
        this.tvReturnName = tvReturnName;
        this.etLogisticsNo = etLogisticsNo;
        this.vImg1 = vImg1;
        this.vImg2 = vImg2;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. A null root makes attachToRoot have no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReturnLogisticsBinding>inflateInternal(inflater, R.layout.dialog_return_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static DialogReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the top view's layout_ attributes are not applied until it is added
        // somewhere.
        return ViewDataBinding.<DialogReturnLogisticsBinding>inflateInternal(inflater, R.layout.dialog_return_logistics, null, false, component);
    }
    /**
     * The view must be the root of dialog_return_logistics.
     */
    public static DialogReturnLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReturnLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for the root of
        // dialog_return_logistics.
        return (DialogReturnLogisticsBinding)bind(component, view, R.layout.dialog_return_logistics);
    }
}
