/*
 * Holds references to the views of the balance list screen: a title bar, a TabLayout, a filter
 * toggle area, a ViewPager2 and a nested binding for an included filter view. inflate inflates
 * R.layout.activity_balance_list and passes the root to bind. bind finds each required child by
 * ID, binds the included filter subtree through ViewBalanceFilterBinding.bind, and hands
 * everything to the private constructor. The data binding overrides do no work, so the class only
 * carries view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;

public class ActivityBalanceListBinding extends ViewDataBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivCurrentState;

    @NonNull
    public final RelativeLayout relBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCurrentFilter;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, so only View members such as visibility or click listeners are
     * available without a cast.
     */
    @NonNull
    public final View vFilterToggle;

    /**
     * Nested binding for the included filter layout, built in bind from the child with ID
     * view_filter. Views inside that subtree are reached through this object rather than through
     * fields here.
     */
    @NonNull
    public final ViewBalanceFilterBinding viewFilter;

    @NonNull
    public final ViewPager2 viewPage2;

    private ActivityBalanceListBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull ImageView ivCurrentState, @NonNull RelativeLayout relBar, @NonNull TabLayout tabLayout,
            @NonNull TextView tvCurrentFilter, @NonNull AppCompatTextView tvTitle, @NonNull View vFilterToggle,
            @NonNull ViewBalanceFilterBinding viewFilter, @NonNull ViewPager2 viewPage2) {
        // Passes a null component and no local fields, matching the empty data binding overrides
        // below.
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCurrentState = ivCurrentState;
        this.relBar = relBar;
        this.tabLayout = tabLayout;
        this.tvCurrentFilter = tvCurrentFilter;
        this.tvTitle = tvTitle;
        this.vFilterToggle = vFilterToggle;
        this.viewFilter = viewFilter;
        this.viewPage2 = viewPage2;
    }
    /**
     * Assigned only by the protected constructor, from _a4. An instance built through bind or
     * inflate leaves it null.
     */
    @Nullable
    public android.widget.TextView tvFilter;

    /**
     * tvCurrentFilter and vFilterToggle are looked up with findViewById on _root instead of coming
     * from the arguments, so they are null if _root lacks those IDs. The TextView argument _a4
     * goes to tvFilter, and _a6 arrives as an already built ViewBalanceFilterBinding.
     */
    protected ActivityBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView _a0, android.widget.ImageView _a1, android.widget.RelativeLayout _a2, com.google.android.material.tabs.TabLayout _a3, android.widget.TextView _a4, androidx.appcompat.widget.AppCompatTextView _a5, com.galnelix.app.databinding.ViewBalanceFilterBinding _a6, androidx.viewpager2.widget.ViewPager2 _a7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.ivBack = _a0;
        this.ivCurrentState = _a1;
        this.relBar = _a2;
        this.tabLayout = _a3;
        this.tvCurrentFilter = _root.findViewById(R.id.tv_current_filter);
        this.tvTitle = _a5;
        this.vFilterToggle = _root.findViewById(R.id.v_filter_toggle);
        this.viewFilter = _a6;
        this.viewPage2 = _a7;
        this.tvFilter = _a4;
    }

    /**
     * Always false, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable ID, because the layout declares none that this class handles.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, so executePendingBindings has nothing to write to these views.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Reports no pending work, consistent with the empty executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent is used only for layout params during inflation. With attachToParent true
        // it must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_balance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks nine required IDs in a fixed order. The labelled block breaks on the first null,
     * leaving id set to that view's ID for the error message.
     */
    @NonNull
    public static ActivityBalanceListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_current_state;
            ImageView ivCurrentState = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentState == null) {
                break missingId;
            }

            id = R.id.rel_bar;
            RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
            if (relBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_current_filter;
            TextView tvCurrentFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_filter_toggle;
            View vFilterToggle = ViewBindings.findChildViewById(rootView, id);
            if (vFilterToggle == null) {
                break missingId;
            }

            id = R.id.view_filter;
            // Found as a plain View because the nested binding, not a widget type, describes this
            // subtree.
            View viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }
            // The nested layout is bound before viewPage2 is checked. Any exception thrown by
            // ViewBalanceFilterBinding.bind passes straight out of this method, ahead of any check
            // on viewPage2.
            ViewBalanceFilterBinding binding_viewFilter = ViewBalanceFilterBinding.bind(viewFilter);

            id = R.id.viewPage2;
            ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPage2 == null) {
                break missingId;
            }

            return new ActivityBalanceListBinding((RelativeLayout) rootView, ivBack, ivCurrentState, relBar,
                    tabLayout, tvCurrentFilter, tvTitle, vFilterToggle, binding_viewFilter, viewPage2);
        }
        // For example, if only viewPage2 is absent, id holds R.id.viewPage2 and the exception
        // message ends with id/viewPage2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
