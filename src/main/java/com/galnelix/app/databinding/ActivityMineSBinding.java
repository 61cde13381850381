/*
 * Declares the typed binding for the activity_mine_s layout, which exposes a tab layout, a title
 * bar and a ViewPager2, plus a bindable view model and click handler. The static inflate overloads
 * and bind pass that layout id to ViewDataBinding and cast the result to this type. The overloads
 * without a component use DataBindingUtil's default one. The setters are abstract and are
 * implemented by the concrete binding for this layout.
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

public abstract class ActivityMineSBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.galnelix.app.widget.TitleBarView titleBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Returned by getViewModel and written only through the subclass's setViewModel; null until
     * that setter runs.
     */
    @Bindable
    public com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.SubsidyStates mViewModel;
    @Bindable
    public com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.BackHandler mClick;

    /**
     * The views arrive as tabLayout, titleBar, viewPage2, and the last one is stored in the
     * viewPager field.
     */
    public ActivityMineSBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.galnelix.app.widget.TitleBarView titleBar
        , androidx.viewpager2.widget.ViewPager2 viewPage2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPage2;
    }
    public abstract void setViewModel(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.SubsidyStates ViewModel);
    @Nullable
    public com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.SubsidyStates getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.BackHandler Click);
    @Nullable
    public com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.BackHandler getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityMineSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineSBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return (ActivityMineSBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_s, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineSBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_s, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one; the view must come
     * from activity_mine_s for the cast to this type to hold.
     */
    public static ActivityMineSBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineSBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMineSBinding)bind(bindingComponent, view, R.layout.activity_mine_s);
    }
}
