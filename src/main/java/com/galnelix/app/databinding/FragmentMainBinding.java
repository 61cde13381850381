/*
 * Base type for the main-page layout binding. It holds final references to twenty views and two
 * bindable variables, a header action handler and a page state, that layout expressions read.
 * Subclasses provide the setters for both variables and pass every view to the constructor in
 * parameter order, while the getters return the stored values. Instances come either from the
 * inflate overloads, which inflate the fragment_main resource, or from bind on an existing view.
 * The short forms add the default binding component.
 */
package com.galnelix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.main.MainFragment;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @Bindable
    public MainFragment.HeaderActions mClick;
    /**
     * Null until it is set. getVm returns it unchanged.
     */
    @Bindable
    public MainFragment.MainStates mVm;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final AppCompatImageView topFrontImage;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final ImageView lastBgImage;
    @NonNull
    public final AppCompatImageView scanImage;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout topRelative;
    @NonNull
    public final RelativeLayout msgLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextBanner keywordBanner;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView searchText;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * Views are matched by position, and several parameters share a type: four are
     * AppCompatImageView and five are RelativeLayout. Reordering the parameters would therefore
     * still compile but silently swap views. The library base constructor runs first, and each
     * reference is then stored once.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter footer, AppCompatImageView topImage, AppCompatImageView topFrontImage, AppCompatImageView headerImage, ImageView lastBgImage, AppCompatImageView scanImage, View lineView, RelativeLayout topRelative, RelativeLayout msgLayout, RelativeLayout searchLayout, RelativeLayout topLayout, RecyclerView menuList, RecyclerView productList, NestedScrollView scrollView, SmartRefreshLayout refreshLayout, TextBanner keywordBanner, AppCompatTextView headerText, AppCompatTextView searchText, ErrorView errorView, RelativeLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.topImage = topImage;
        this.topFrontImage = topFrontImage;
        this.headerImage = headerImage;
        this.lastBgImage = lastBgImage;
        this.scanImage = scanImage;
        this.lineView = lineView;
        this.topRelative = topRelative;
        this.msgLayout = msgLayout;
        this.searchLayout = searchLayout;
        this.topLayout = topLayout;
        this.menuList = menuList;
        this.productList = productList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.keywordBanner = keywordBanner;
        this.headerText = headerText;
        this.searchText = searchText;
        this.errorView = errorView;
        this.mainLayout = mainLayout;
    }
    /**
     * Implemented by the subclass; this type only provides the getter.
     */
    public abstract void setClick(@Nullable MainFragment.HeaderActions Click);
    @Nullable
    public MainFragment.HeaderActions getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable MainFragment.MainStates Vm);
    @Nullable
    public MainFragment.MainStates getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent supplies layout parameters, and
        // attachToRoot set to true also adds the root to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_main, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the library's result to this type.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
