/*
 * Exposes the views of the activity_search layout as public final fields. They include a search
 * input and the row around it, a search button, two icons, a keyword list, a keyword label, a
 * content frame and a cover view. One bindable variable holds a SearchActivity click handler; a
 * subclass implements its setter, and the getter only returns the stored field. The static inflate
 * overloads and bind reach ViewDataBinding with the activity_search layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.search.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrayIcon;
    @NonNull
    public final ImageView backIcon;

    /**
     * Typed as a plain View, so whatever view type the layout uses for it fits here.
     */
    @NonNull
    public final View coverView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final TextView keywordText;
    @NonNull
    public final RecyclerView recommendKeywordList;
    @NonNull
    public final TextView searchButton;
    /**
     * Holds a SearchActivity.ClickHandler; it is null until setSearchState stores one.
     */
    @Bindable
    public SearchActivity.ClickHandler mSearchState;

    /**
     * Views arrive in the order a subclass passes them, which differs from the field order; the
     * constructor only assigns them.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView searchButton, EditText inputEditText, FrameLayout contentFrame,
                                 ImageView arrayIcon, ImageView backIcon, LinearLayout inputLayout,
                                 RecyclerView recommendKeywordList, TextView keywordText, View coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.inputEditText = inputEditText;
        this.contentFrame = contentFrame;
        this.arrayIcon = arrayIcon;
        this.backIcon = backIcon;
        this.inputLayout = inputLayout;
        this.recommendKeywordList = recommendKeywordList;
        this.keywordText = keywordText;
        this.coverView = coverView;
    }

    @Nullable
    public SearchActivity.ClickHandler getSearchState() {
        return mSearchState;
    }

    /**
     * A subclass must store the value and schedule a rebind, because getSearchState only reads
     * mSearchState.
     */
    public abstract void setSearchState(@Nullable SearchActivity.ClickHandler searchState);

    /**
     * Default binding component and no parent view; the call passes through the deprecated
     * component overload.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_search resource and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Binds an existing activity_search view tree using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view came from the activity_search layout.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
