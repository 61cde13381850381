/*
 * Declares the views of item_product_calendar_view: a RecyclerView named view3 and two TextViews
 * named view2 and view1. Construction and lookup go through DataBindingUtil using the layout id,
 * rather than through ViewDataBinding's internal helpers.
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

public abstract class ItemProductCalendarViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView view3;

    @NonNull
    public final android.widget.TextView view2;

    @NonNull
    public final android.widget.TextView view1;

    /**
     * Stores the three views handed in by a subclass. The argument order is view3, view2, view1,
     * so a caller must pass them in that order.
     */
    protected ItemProductCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView view3, android.widget.TextView view2, android.widget.TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view3 = view3;
        this.view2 = view2;
        this.view1 = view1;
    }

    @NonNull
    public static ItemProductCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent, and attachToRoot is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate chooses the binding class from the layout id. A true
        // attachToRoot also adds the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_product_calendar_view, root, attachToRoot);
    }

    public static ItemProductCalendarViewBinding bind(@NonNull View view) {
        // Returns the binding that DataBindingUtil associates with view.
        return DataBindingUtil.bind(view);
    }
}
