/*
 * Declares typed handles to the seven views of R.layout.activity_recycle_search and a bindable
 * click-proxy variable, plus static entry points that inflate that layout or bind an already
 * inflated view to it. The concrete subclass ActivityRecycleSearchBindingImpl fills the final view
 * fields through the constructor and implements setClickHandler. Callers get an instance only
 * through inflate or bind, then call setClickHandler so that clicks on the screen reach the
 * activity's ClickProxy.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleSearchActivity;

public abstract class ActivityRecycleSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linInput;

    @NonNull
    public final TextView tvKey;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast; the subclass uses
     * it only as a click target.
     */
    @NonNull
    public final View vCover;

    /**
     * Read by the subclass when a click happens rather than when bindings run, and null until
     * setClickHandler is called; clicks arriving while it is null are dropped.
     */
    @Bindable
    public RecycleSearchActivity.ClickProxy mClickHandler;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes 0
     * because this screen observes nothing.
     */
    public ActivityRecycleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView btnSearch, EditText etInput, FrameLayout frameContent, ImageView ivBack, LinearLayout linInput, TextView tvKey, View vCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etInput = etInput;
        this.frameContent = frameContent;
        this.ivBack = ivBack;
        this.linInput = linInput;
        this.tvKey = tvKey;
        this.vCover = vCover;
    }

    /**
     * Abstract because storing the field alone is not enough: the implementation also marks a
     * dirty bit and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable RecycleSearchActivity.ClickProxy clickHandler);

    @Nullable
    public RecycleSearchActivity.ClickProxy getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityRecycleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, so
        // callers never handle the component object themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecycleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecycleSearchBinding>inflateInternal(inflater, R.layout.activity_recycle_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecycleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecycleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and its layout params are not resolved against any parent.
        return ViewDataBinding.<ActivityRecycleSearchBinding>inflateInternal(inflater, R.layout.activity_recycle_search, null, false, component);
    }

    public static ActivityRecycleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecycleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_recycle_search; the layout
        // id is passed so the base class can look up the matching binding.
        return (ActivityRecycleSearchBinding)bind(component, view, R.layout.activity_recycle_search);
    }
}
