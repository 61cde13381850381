/*
 * Declares typed handles to the fifteen views of R.layout.activity_recycler_apply and two bindable
 * variables, a state holder and a click proxy, plus static entry points that inflate that layout
 * or bind an existing view to it. ActivityRecyclerApplyBindingImpl fills the view fields through
 * the constructor and implements setState and setClickHandler, which store the value and schedule
 * a rebind. The state's address field supplies the text of etArea. The click proxy receives clicks
 * from the back icon, the area field, the phone-code text, the protocol row and the submit button.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleApplyActivity;

/**
 * 申请页
 */
public abstract class ActivityRecyclerApplyBinding extends ViewDataBinding {

    /**
     * Typed TextView rather than EditText, unlike the other inputs. Its text is two-way bound to
     * the address detail in the state, and a click on it calls openCityPicker.
     */
    @NonNull
    public final TextView etArea;

    /**
     * etCode, etName, etPhone and etPhoneCode have no bindings in the subclass, so callers read
     * their text directly through these handles.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivProtocol;

    @NonNull
    public final LinearLayout linProtocol;

    /**
     * Only exposed here; neither this class nor its subclass changes the bar's visibility.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RelativeLayout relArea;

    @NonNull
    public final RelativeLayout relPhoneCode;

    @NonNull
    public final RelativeLayout relTips;

    @NonNull
    public final TextView tvPhoneCode;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Supplies addressState, whose AddressBean detail becomes etArea's text. While mState is null,
     * the subclass gives etArea null text and drops edits to it.
     */
    @Bindable
    public RecycleApplyActivity.RecycleApplyActivityStates mState;

    /**
     * Read at click time by the subclass, so replacing it takes effect on the next click with no
     * view rebind; clicks are ignored while it is null.
     */
    @Bindable
    public RecycleApplyActivity.RecycleApplyClickProxy mClickHandler;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one observed slot for the state's
     * address field.
     */
    public ActivityRecyclerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView etArea, EditText etCode, EditText etName, EditText etPhone, EditText etPhoneCode, ImageView ivBack, ImageView ivProtocol, LinearLayout linProtocol, ProgressBar loading, RelativeLayout relArea, RelativeLayout relPhoneCode, RelativeLayout relTips, TextView tvPhoneCode, TextView tvProtocol, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etArea = etArea;
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.ivBack = ivBack;
        this.ivProtocol = ivProtocol;
        this.linProtocol = linProtocol;
        this.loading = loading;
        this.relArea = relArea;
        this.relPhoneCode = relPhoneCode;
        this.relTips = relTips;
        this.tvPhoneCode = tvPhoneCode;
        this.tvProtocol = tvProtocol;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind that re-reads the
     * address text.
     */
    public abstract void setState(@Nullable RecycleApplyActivity.RecycleApplyActivityStates state);

    @Nullable
    public RecycleApplyActivity.RecycleApplyActivityStates getState() {
        return mState;
    }

    public abstract void setClickHandler(@Nullable RecycleApplyActivity.RecycleApplyClickProxy clickHandler);

    @Nullable
    public RecycleApplyActivity.RecycleApplyClickProxy getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityRecyclerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecyclerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; with attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return ViewDataBinding.<ActivityRecyclerApplyBinding>inflateInternal(inflater, R.layout.activity_recycler_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecyclerApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecyclerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent and no attachment, so the returned root view is detached.
        return ViewDataBinding.<ActivityRecyclerApplyBinding>inflateInternal(inflater, R.layout.activity_recycler_apply, null, false, component);
    }

    public static ActivityRecyclerApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecyclerApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_recycler_apply, whose layout id is
        // passed to the base lookup.
        return (ActivityRecyclerApplyBinding)bind(component, view, R.layout.activity_recycler_apply);
    }
}
