/*
 * Declares the abstract base for the anchor report screen's binding. It holds the four views taken
 * from the layout and a bindable click handler, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the activity_anchor_report
 * layout. Every bind overload ends in ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil's default component. A concrete subclass must implement setClick to store
 * the handler and schedule a rebind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.ui.page.life.AnchorReportActivity;

public abstract class ActivityAnchorReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout linReports;
    @NonNull
    public final TextView tvAnchorReport;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public AnchorReportActivity.ReportClickHandler mClick;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The four views arrive
     * already resolved from the layout.
     */
    public ActivityAnchorReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBack, LinearLayout linReports, TextView tvAnchorReport, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.linReports = linReports;
        this.tvAnchorReport = tvAnchorReport;
        this.tvTitle = tvTitle;

    }
    public abstract void setClick(@Nullable AnchorReportActivity.ReportClickHandler Click);

    @Nullable
    public AnchorReportActivity.ReportClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityAnchorReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityAnchorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAnchorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_anchor_report is bound to this binding type. With attachToRoot
        // false, a non-null root only supplies layout parameters.
        return (ActivityAnchorReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galnelix.app.R.layout.activity_anchor_report, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAnchorReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false inflate the layout detached from any view tree.
        return (ActivityAnchorReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galnelix.app.R.layout.activity_anchor_report, null, false, bindingComponent);
    }
    public static ActivityAnchorReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnchorReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_anchor_report instead of inflating a new
        // one.
        return (ActivityAnchorReportBinding)bind(bindingComponent, view, com.galnelix.app.R.layout.activity_anchor_report);
    }
}
