/*
 * Declares the typed binding for the fragment_classification_right layout. It holds the states and
 * adapter variables and the RecyclerView found in the layout, and leaves the two setters to a
 * subclass. The static inflate and bind helpers all pass R.layout.fragment_classification_right to
 * ViewDataBinding, filling in the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.merchant.fragment.ClassificationRightFragment;

/**
 * The getters return whatever the setters last stored, or null before any set.
 */
public abstract class FragmentClassificationRightBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ClassificationRightFragment.ClassificationRightStates mStates;
    /**
     * Set through setAdapter so that a subclass can mark it dirty. Reading the field directly does
     * not trigger any rebind.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;

    // views
    @NonNull
    public final RecyclerView rvCategoryDetails;
    // getters
    public @Nullable ClassificationRightFragment.ClassificationRightStates getStates() {
        return mStates;
    }
    public @Nullable RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    // setters
    public abstract void setStates(@Nullable ClassificationRightFragment.ClassificationRightStates States);
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    /**
     * The local field count tells ViewDataBinding how many observable slots the subclass will
     * register.
     */
    public FragmentClassificationRightBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RecyclerView rvCategoryDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategoryDetails = rvCategoryDetails;
    }

    // static methods
    public static @NonNull FragmentClassificationRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is created unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentClassificationRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent with attachToRoot false. The cast holds because the layout id
        // selects this binding type.
        return (FragmentClassificationRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classification_right, null, false, component);
    }
    public static @NonNull FragmentClassificationRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentClassificationRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentClassificationRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classification_right, root, attachToRoot, component);
    }
    public static FragmentClassificationRightBinding bind(@NonNull View view) {
        // Binds views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassificationRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_classification_right for the cast to this type to
        // succeed.
        return (FragmentClassificationRightBinding) ViewDataBinding.bind(component, view, R.layout.fragment_classification_right);
    }
}
