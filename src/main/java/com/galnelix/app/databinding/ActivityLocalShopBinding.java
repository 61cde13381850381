/*
 * Binds the activity_local_shop layout by direct view lookup: a RecyclerView, a
 * SmartRefreshLayout, an ErrorView and a nested LayoutTitleBinding for the title bar, with the
 * LinearLayout root returned by getRoot. bind checks the required ids in a fixed order and throws
 * on the first one missing. Both inflate overloads inflate the layout and hand the root to bind.
 * Every ViewDataBinding hook is a no-op, with no variables, observed fields or pending bindings,
 * so the object only holds view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityLocalShopBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final LayoutTitleBinding titleBar;
    @NonNull
    public final ErrorView viewError;

    /**
     * Used only by bind, which has already found every view; passes a null component and zero
     * local fields to ViewDataBinding.
     */
    private ActivityLocalShopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull LayoutTitleBinding titleBar,
            @NonNull ErrorView viewError) {
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.viewError = viewError;
    }
    /**
     * Takes the root and three views, casts the root to LinearLayout, and resolves the title bar
     * itself through R.id.title_bar.
     */
    protected ActivityLocalShopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView _a0, com.scwang.smart.refresh.layout.SmartRefreshLayout _a1, com.galnelix.app.widget.errorview.ErrorView _a2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (LinearLayout) _root;
        this.rv = _a0;
        this.srl = _a1;
        this.titleBar = LayoutTitleBinding.bind(_root.findViewById(R.id.title_bar));
        this.viewError = _a2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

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


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that inflate returns the layout root and not
        // the parent. The root is added to parent afterwards when asked, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_local_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalShopBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still holding the last id tried. For
        // example, if rv and srl exist but title_bar does not, id is R.id.title_bar and the
        // exception names it.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.view_error;
            ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new ActivityLocalShopBinding((LinearLayout) rootView, rv, srl, binding_titleBar,
                viewError);
        }
        // getResourceName gives package:type/entry, for example "com.galnelix.app:id/srl".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
