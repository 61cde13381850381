/*
 * Declares typed fields for the twenty-four views with ids in the
 * activity_special_subsidies_detail layout, plus two bindable variables: a back-click handler and
 * a state holder. The constructor takes those views already located by a subclass, and the
 * abstract setters leave to that subclass how setting a variable affects the views. Callers get an
 * instance through the inflate and bind methods, which pass DataBindingUtil's default component to
 * overloads that call ViewDataBinding.inflateInternal or bind with this layout's id. The
 * data-binding runtime uses that id to build the concrete subclass, and the casts depend on that
 * mapping.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the static factories or from a subclass constructor.
 */
public abstract class ActivitySpecialSubsidiesDetailBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setClick and returned by getClick.
     */
    @Bindable
    protected SpecialSubsidiesDetailActivity.BackClickHandler mClick;
    /**
     * Stored by the subclass's setVm and returned by getVm; it may be null until a caller sets it.
     */
    @Bindable
    protected SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates mVm;

    /**
     * A custom price widget type, so the view under this id must be an AppCompatPriceView for the
     * binding to build.
     */
    @NonNull
    public final AppCompatPriceView priceView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvReceive;
    @NonNull
    public final AppCompatTextView tvRuleContent;
    @NonNull
    public final AppCompatTextView tvRuleContentTitle;
    @NonNull
    public final AppCompatTextView tvRulePerson;
    @NonNull
    public final AppCompatTextView tvRulePersonTitle;
    @NonNull
    public final AppCompatTextView tvRuleTime;
    @NonNull
    public final AppCompatTextView tvRuleTimeTitle;
    @NonNull
    public final AppCompatTextView tvUseRule;
    @NonNull
    public final AppCompatTextView tvUseRule2;
    @NonNull
    public final AppCompatTextView tvUseRule2Title;
    @NonNull
    public final AppCompatTextView tvUseRuleTitle;
    @NonNull
    public final AppCompatTextView tvUseTime;
    @NonNull
    public final AppCompatTextView tvUseTimeTitle;
    /**
     * v1 is a RelativeLayout, while v2 to v4 are LinearLayouts; each view in the layout must have
     * the type declared here.
     */
    @NonNull
    public final RelativeLayout v1;
    @NonNull
    public final LinearLayout v2;
    @NonNull
    public final LinearLayout v3;
    @NonNull
    public final LinearLayout v4;
    @NonNull
    public final ErrorView viewError;

    /**
     * Arguments are assigned by position, and many share the AppCompatTextView type, so swapping
     * two of them would still compile but would bind the wrong views to these fields.
     */
    public ActivitySpecialSubsidiesDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatPriceView priceView, ProgressBar progressBar,
            RecyclerView rv, SmartRefreshLayout srl, TitleBarView titleBar, AppCompatTextView tvName,
            AppCompatTextView tvReceive, AppCompatTextView tvRuleContent,
            AppCompatTextView tvRuleContentTitle, AppCompatTextView tvRulePerson,
            AppCompatTextView tvRulePersonTitle, AppCompatTextView tvRuleTime,
            AppCompatTextView tvRuleTimeTitle, AppCompatTextView tvUseRule,
            AppCompatTextView tvUseRule2, AppCompatTextView tvUseRule2Title,
            AppCompatTextView tvUseRuleTitle, AppCompatTextView tvUseTime,
            AppCompatTextView tvUseTimeTitle, RelativeLayout v1, LinearLayout v2, LinearLayout v3,
            LinearLayout v4, ErrorView viewError) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.progressBar = progressBar;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvReceive = tvReceive;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleContentTitle = tvRuleContentTitle;
        this.tvRulePerson = tvRulePerson;
        this.tvRulePersonTitle = tvRulePersonTitle;
        this.tvRuleTime = tvRuleTime;
        this.tvRuleTimeTitle = tvRuleTimeTitle;
        this.tvUseRule = tvUseRule;
        this.tvUseRule2 = tvUseRule2;
        this.tvUseRule2Title = tvUseRule2Title;
        this.tvUseRuleTitle = tvUseRuleTitle;
        this.tvUseTime = tvUseTime;
        this.tvUseTimeTitle = tvUseTimeTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.viewError = viewError;
    }


    /**
     * Whether setting this marks bindings dirty or requests a rebind is up to the subclass.
     */
    public abstract void setClick(@Nullable SpecialSubsidiesDetailActivity.BackClickHandler Click);

    @Nullable
    public SpecialSubsidiesDetailActivity.BackClickHandler getClick() {
        return mClick;
    }

    /**
     * Setting this through the setter rather than directly on mVm lets the subclass react to the
     * new value.
     */
    public abstract void setVm(@Nullable SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates Vm);

    @Nullable
    public SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySpecialSubsidiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that any binding adapters registered with DataBindingUtil
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecialSubsidiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated activity_special_subsidies_detail layout.
     */
    public static ActivitySpecialSubsidiesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpecialSubsidiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null so the inflated layout has a parent to
        // join.
        return ViewDataBinding.<ActivitySpecialSubsidiesDetailBinding>inflateInternal(inflater, R.layout.activity_special_subsidies_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySpecialSubsidiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialSubsidiesDetailBinding>inflateInternal(inflater, R.layout.activity_special_subsidies_detail, null, false, component);
    }
    @Deprecated
    public static ActivitySpecialSubsidiesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime mapping this layout id to a subclass of this type.
        return (ActivitySpecialSubsidiesDetailBinding)bind(component, view, R.layout.activity_special_subsidies_detail);
    }
}
