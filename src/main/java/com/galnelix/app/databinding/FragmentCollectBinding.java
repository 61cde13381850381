/*
 * Declares the typed binding for the fragment_collect layout. It holds a states variable, a batch
 * action handler and seven views: the select icon and text, the delete row and text, the list, the
 * refresh layout and the error view. A subclass supplies the setters. The static helpers inflate
 * or bind with R.layout.fragment_collect through ViewDataBinding, using the default component
 * unless one is passed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The getters return the last values given to the setters, or null.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
    // variables
    @Bindable
    public CollectFragment.CollectStates mStates;
    /**
     * The handler for the select-all and delete actions.
     */
    @Bindable
    public CollectFragment.BatchActionHandler mClick;

    // views
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvSelect;
    @NonNull
    public final ErrorView errorView;
    // getters
    public @Nullable CollectFragment.CollectStates getStates() {
        return mStates;
    }
    public @Nullable CollectFragment.BatchActionHandler getClick() {
        return mClick;
    }
    // setters
    public abstract void setStates(@Nullable CollectFragment.CollectStates States);
    public abstract void setClick(@Nullable CollectFragment.BatchActionHandler Click);

    /**
     * The parameters rv, srl and viewError fill the fields recyclerView, refreshLayout and
     * errorView. The order of the arguments must match the order of the parameters.
     */
    public FragmentCollectBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatImageView ivSelect
        , RelativeLayout rlDelete
        , RecyclerView rv
        , SmartRefreshLayout srl
        , AppCompatTextView tvDelete
        , AppCompatTextView tvSelect
        , ErrorView viewError
    ) {
        // Passes the local field count straight through, so the subclass decides how many
        // observable slots exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.rlDelete = rlDelete;
        this.recyclerView = rv;
        this.refreshLayout = srl;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
        this.errorView = viewError;
    }

    // static methods
    public static @NonNull FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent. The cast relies on the layout id choosing this binding.
        return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
    }
    public static @NonNull FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root.
        return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }
    public static FragmentCollectBinding bind(@NonNull View view) {
        // Wraps views that already exist with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_collect.
        return (FragmentCollectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_collect);
    }
}
