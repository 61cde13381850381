/*
 * Abstract data binding for fragment_classification_left with one RecyclerView, rvCategory, and
 * two bindable variables: the fragment's ClassificationLeftStates and a RecyclerView adapter. A
 * subclass implements the two setters, which store the values in mStates and mAdapter for the
 * layout's expressions. Instances come from DataBindingUtil, either by inflating the layout or by
 * binding an existing view.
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
import com.galnelix.app.ui.page.merchant.fragment.ClassificationLeftFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

public abstract class FragmentClassificationLeftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategory;

    /**
     * States object read by the layout's expressions; null until setStates is called.
     */
    @Bindable
    protected ClassificationLeftFragment.ClassificationLeftStates mStates;

    /**
     * Declared with the raw Adapter type, so an adapter of any view-holder type can be set.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

    protected FragmentClassificationLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
    }

    public abstract void setStates(@Nullable ClassificationLeftFragment.ClassificationLeftStates mStates);

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter mAdapter);

    @NonNull
    public static FragmentClassificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassificationLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the concrete binding for R.layout.fragment_classification_left;
        // the generic result is inferred as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_classification_left, root, attachToRoot);
    }

    public static FragmentClassificationLeftBinding bind(@NonNull View view) {
        // DataBindingUtil returns the binding already attached to view, or creates one if the view
        // has none yet.
        return DataBindingUtil.bind(view);
    }
}
