/*
 * Base type for the recommend-page layout binding. It holds the error view, the pull-to-refresh
 * container and the list, so callers reach them without view lookups. It can inflate the layout or
 * attach to a view already inflated from it. The concrete subclass passes the three views to the
 * constructor, and the short inflate and bind overloads add the default binding component before
 * calling the deprecated forms.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLifeRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The library base constructor runs first with the root and the count of observed fields. Each
     * view reference is then set once and never changes.
     */
    public FragmentLifeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorView errorView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentLifeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLifeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated, and attachToRoot set to true also adds
        // the root to the given parent.
        return androidx.databinding.ViewDataBinding.<FragmentLifeRecommendBinding>inflateInternal(inflater, R.layout.fragment_life_recommend, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentLifeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLifeRecommendBinding>inflateInternal(inflater, R.layout.fragment_life_recommend, null, false, component);
    }
    public static FragmentLifeRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLifeRecommendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the library's result to this type.
        return (FragmentLifeRecommendBinding)bind(component, view, R.layout.fragment_life_recommend);
    }
}
