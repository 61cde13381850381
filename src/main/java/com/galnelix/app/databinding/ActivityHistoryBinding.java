/*
 * Binds the activity_history layout to typed view references: twelve required through bind, plus
 * an optional tvEdit. It extends ViewDataBinding but declares no variables or observed fields, so
 * the data binding hooks do nothing and never report pending work. bind looks each view up by id
 * in order, wraps the title_bar include in a LayoutTitleBinding, and throws a NullPointerException
 * naming the first id not found. The protected constructor takes most views by position from its
 * caller and finds the other four by id itself.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityHistoryBinding extends ViewDataBinding {

    /**
     * Returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlSelectAll;

    /**
     * Binding for the included title bar layout, built from the title_bar view rather than held as
     * a plain view.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final AppCompatTextView tvCollect;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvSelect;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Called only by bind; it passes a null binding component and zero local fields because this
     * layout has nothing to observe.
     */
    private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ErrorView errorView, @NonNull AppCompatImageView ivSelect,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEdit,
            @NonNull RelativeLayout rlSelectAll, @NonNull LayoutTitleBinding titleBar,
            @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTime) {
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.errorView = errorView;
        this.ivSelect = ivSelect;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlDelete = rlDelete;
        this.rlEdit = rlEdit;
        this.rlSelectAll = rlSelectAll;
        this.titleBar = titleBar;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
        this.tvTime = tvTime;
    }
    /**
     * Set only by the protected constructor; instances built through bind leave it null.
     */
    @Nullable
    public androidx.appcompat.widget.AppCompatTextView tvEdit;

    /**
     * Takes nine views by position: _a6, _a7 and _a8 are, in that order, tvDelete, tvEdit and
     * tvSelect, which differs from the field order. The root is cast to RelativeLayout.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galnelix.app.widget.errorview.ErrorView _a0, androidx.appcompat.widget.AppCompatImageView _a1, androidx.recyclerview.widget.RecyclerView _a2, com.scwang.smart.refresh.layout.SmartRefreshLayout _a3, android.widget.RelativeLayout _a4, android.widget.RelativeLayout _a5, androidx.appcompat.widget.AppCompatTextView _a6, androidx.appcompat.widget.AppCompatTextView _a7, androidx.appcompat.widget.AppCompatTextView _a8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.errorView = _a0;
        this.ivSelect = _a1;
        this.recyclerView = _a2;
        this.refreshLayout = _a3;
        this.rlDelete = _a4;
        this.rlEdit = _a5;
        // These four come from findViewById on the root rather than from the arguments.
        this.rlSelectAll = _root.findViewById(R.id.rl_select_all);
        this.titleBar = LayoutTitleBinding.bind(_root.findViewById(R.id.title_bar));
        this.tvCollect = _root.findViewById(R.id.tv_collect);
        this.tvDelete = _a6;
        this.tvSelect = _a8;
        this.tvTime = _root.findViewById(R.id.tv_time);
        this.tvEdit = _a7;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    /**
     * Empty together with invalidateAll, so a rebind request changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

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
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error after the block names the first missing
        // view.
        missingId: {
            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_edit;
            RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
                break missingId;
            }

            id = R.id.rl_select_all;
            RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectAll == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The include is found as a plain View, then handed to LayoutTitleBinding.bind to
            // build the nested binding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_collect;
            AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_select;
            AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a different root type throws
            // ClassCastException.
            return new ActivityHistoryBinding((RelativeLayout) rootView, errorView, ivSelect,
                    recyclerView, refreshLayout, rlDelete, rlEdit, rlSelectAll, binding_titleBar,
                    tvCollect, tvDelete, tvSelect, tvTime);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
