/*
 * Holds the views of the activity_jpush_log layout, a RecyclerView and four TextViews, as final
 * fields set once by the constructor, and declares no bound variables. Each static inflate or bind
 * overload fills in the default DataBindingComponent when none is given, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

/**
 * 极光推送日志页面 DataBinding
 */
public abstract class ActivityJpushLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBack, tvClear, tvCopy, tvEmpty;
    @NonNull
    public final RecyclerView rvLogs;

    /**
     * The parameter order (rvLogs first, then the four TextViews) differs from the field order, so
     * a caller must follow this list and not the declarations.
     */
    public ActivityJpushLogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLogs, TextView tvBack, TextView tvClear, TextView tvCopy, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLogs = rvLogs;
        this.tvBack = tvBack;
        this.tvClear = tvClear;
        this.tvCopy = tvCopy;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds getRoot() to its own
     * container.
     */
    @NonNull
    public static ActivityJpushLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJpushLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityJpushLogBinding>inflateInternal(inflater, R.layout.activity_jpush_log, null, false, component);
    }

    /**
     * attachToRoot only takes effect when root is non-null.
     */
    @NonNull
    public static ActivityJpushLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJpushLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJpushLogBinding>inflateInternal(inflater, R.layout.activity_jpush_log, root, attachToRoot, component);
    }

    public static ActivityJpushLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view tree was inflated from activity_jpush_log.
     */
    @Deprecated
    public static ActivityJpushLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJpushLogBinding) ViewDataBinding.bind(component, view, R.layout.activity_jpush_log);
    }
}
