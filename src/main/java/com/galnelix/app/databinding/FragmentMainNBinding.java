/*
 * Declares the views and bindable variables of the fragment_main_n layout, along with the static
 * ways to get an instance. inflate inflates R.layout.fragment_main_n and bind wraps an already
 * inflated view, both through ViewDataBinding. FragmentMainNBindingImpl extends this class: it
 * fills every view field through the constructor and implements the two abstract setters. mVm
 * holds a MainFragmentNew.MainStates, while mClick holds a MainFragment.HeaderActions, the same
 * handler type FragmentMainBindingImpl uses.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.main.MainFragment;
import com.galnelix.app.ui.page.main.MainFragmentNew;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainNBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter cfFooter;

    @NonNull
    public final HorizontalScrollView hsvType;

    @NonNull
    public final AppCompatImageView imgTop;

    @NonNull
    public final AppCompatImageView imgTopFront;

    @NonNull
    public final AppCompatImageView ivHeader;

    @NonNull
    public final ImageView ivLastBg;

    /**
     * FragmentMainNBindingImpl attaches a listener here that calls openScan on mClick.
     */
    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final ImageView ivStation;

    @NonNull
    public final ImageView ivStationSlogen;

    @NonNull
    public final ImageView ivTopLogo;

    @NonNull
    public final LinearLayout linCategory;

    @NonNull
    public final LinearLayout linStation;

    @NonNull
    public final LinearLayout linTypes;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final RelativeLayout relTopModule;

    /**
     * Tapping it calls openMessages through FragmentMainNBindingImpl's listener.
     */
    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Tapping the keyword banner, like tvSearch, calls openSearch in FragmentMainNBindingImpl.
     */
    @NonNull
    public final TextBanner tbKeyword;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final TextView tvStation;

    @NonNull
    public final View vMsgTip;

    @NonNull
    public final View vStationLine;

    @NonNull
    public final ErrorView viewError;

    /**
     * Set through setVm. The subclass stores it without marking the binding dirty, so changing it
     * alone updates no view.
     */
    @Bindable
    public MainFragmentNew.MainStates mVm;

    /**
     * Read at each tap rather than built into the listeners, so replacing it through setClick
     * takes effect on the next tap; while it is null, taps do nothing.
     */
    @Bindable
    public MainFragment.HeaderActions mClick;

    /**
     * Parameters follow the field order, and the subclass passes views by slot, e.g. ivScan from
     * slot 3. _localFieldCount goes to ViewDataBinding as the number of observed fields, and
     * FragmentMainNBindingImpl passes 0.
     */
    public FragmentMainNBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClassicsFooter cfFooter, HorizontalScrollView hsvType, AppCompatImageView imgTop,
            AppCompatImageView imgTopFront, AppCompatImageView ivHeader, ImageView ivLastBg,
            AppCompatImageView ivScan, ImageView ivStation, ImageView ivStationSlogen,
            ImageView ivTopLogo, LinearLayout linCategory, LinearLayout linStation,
            LinearLayout linTypes, View line, RelativeLayout relContent, RelativeLayout relTop,
            RelativeLayout relTopModule, RelativeLayout rlMsg, RelativeLayout rlSearch,
            RelativeLayout rlTop, RecyclerView rvProduct, SmartRefreshLayout srl,
            TextBanner tbKeyword, TextView tvCar, AppCompatTextView tvHeader, TextView tvHome,
            AppCompatTextView tvSearch, TextView tvStation, View vMsgTip, View vStationLine,
            ErrorView viewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfFooter = cfFooter;
        this.hsvType = hsvType;
        this.imgTop = imgTop;
        this.imgTopFront = imgTopFront;
        this.ivHeader = ivHeader;
        this.ivLastBg = ivLastBg;
        this.ivScan = ivScan;
        this.ivStation = ivStation;
        this.ivStationSlogen = ivStationSlogen;
        this.ivTopLogo = ivTopLogo;
        this.linCategory = linCategory;
        this.linStation = linStation;
        this.linTypes = linTypes;
        this.line = line;
        this.relContent = relContent;
        this.relTop = relTop;
        this.relTopModule = relTopModule;
        this.rlMsg = rlMsg;
        this.rlSearch = rlSearch;
        this.rlTop = rlTop;
        this.rvProduct = rvProduct;
        this.srl = srl;
        this.tbKeyword = tbKeyword;
        this.tvCar = tvCar;
        this.tvHeader = tvHeader;
        this.tvHome = tvHome;
        this.tvSearch = tvSearch;
        this.tvStation = tvStation;
        this.vMsgTip = vMsgTip;
        this.vStationLine = vStationLine;
        this.viewError = viewError;
    }

    /**
     * FragmentMainNBindingImpl only stores the value.
     */
    public abstract void setVm(@Nullable MainFragmentNew.MainStates vm);

    /**
     * Returns null until setVm is called.
     */
    @Nullable
    public MainFragmentNew.MainStates getVm() {
        return mVm;
    }

    /**
     * In FragmentMainNBindingImpl this also marks the binding dirty, notifies property id 2 and
     * requests a rebind.
     */
    public abstract void setClick(@Nullable MainFragment.HeaderActions click);

    @Nullable
    public MainFragment.HeaderActions getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component and no parent, so the inflated root is not attached to
     * anything.
     */
    @NonNull
    public static FragmentMainNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a component on each call; the overloads without one use
     * DataBindingUtil.getDefaultComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentMainNBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainNBinding>inflateInternal(inflater, R.layout.fragment_main_n, null, false, component);
    }

    /**
     * root may be null; with attachToRoot false the view comes back unattached.
     */
    @NonNull
    public static FragmentMainNBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainNBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainNBinding>inflateInternal(inflater, R.layout.fragment_main_n, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_main_n, using the default component.
     */
    public static FragmentMainNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainNBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_main_n.
        return (FragmentMainNBinding)bind(component, view, R.layout.fragment_main_n);
    }
}
