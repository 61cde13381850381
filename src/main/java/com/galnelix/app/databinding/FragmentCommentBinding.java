/*
 * Declares the typed binding for the fragment_comment layout. It holds a states variable and five
 * views: the tab layout, the title bar, a mark text, a top view and a ViewPager2. The setter is
 * left abstract for a subclass. The static helpers inflate or bind through ViewDataBinding with
 * R.layout.fragment_comment, using the default component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.product.fragment.CommentFragment;
import com.galnelix.app.widget.TitleBarView;

/**
 * getStates returns the value last given to the setter, or null.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
    // variables
    @Bindable
    public CommentFragment.CommentStates mStates;

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final View vTop;
    @NonNull
    public final ViewPager2 viewPager;
    // getters
    public @Nullable CommentFragment.CommentStates getStates() {
        return mStates;
    }
    // setters
    public abstract void setStates(@Nullable CommentFragment.CommentStates States);

    /**
     * The ViewPager2 arrives as viewPage2 and is stored in viewPager. The order of the arguments
     * must match the order of the parameters.
     */
    public FragmentCommentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TabLayout tabLayout
        , TitleBarView titleBar
        , TextView tvMark
        , View vTop
        , ViewPager2 viewPage2
    ) {
        // The subclass chooses the local field count, which sets how many observable slots exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvMark = tvMark;
        this.vTop = vTop;
        this.viewPager = viewPage2;
    }

    // static methods
    public static @NonNull FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates an unattached root using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The cast relies on the layout id
        // choosing this binding.
        return (FragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }
    public static @NonNull FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }
    public static FragmentCommentBinding bind(@NonNull View view) {
        // Binds existing views using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_comment.
        return (FragmentCommentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_comment);
    }
}
