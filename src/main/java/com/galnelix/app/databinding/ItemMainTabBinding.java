/*
 * Binds the four required child views of item_main_tab, a ConstraintLayout, into final fields
 * without using data binding. The inflate overloads inflate the layout and then call bind. bind
 * looks up each child in turn and throws as soon as one is absent, naming the id of the missing
 * view.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.CountBadgeView;

public final class ItemMainTabBinding implements ViewBinding {
    @NonNull
    public final CountBadgeView countBadgeView;
    @NonNull
    public final ImageView ivBigBg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private ItemMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull CountBadgeView countBadgeView, @NonNull ImageView ivBigBg, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.countBadgeView = countBadgeView;
        this.ivBigBg = ivBigBg;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMainTabBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.countBadgeView;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // that id, which sends control to the throw below.
        CountBadgeView countBadgeView = (CountBadgeView) ViewBindings.findChildViewById(rootView, id);
        if (countBadgeView != null) {
            id = R.id.ivBigBg;
            ImageView ivBigBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBigBg != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The cast requires the root to be a ConstraintLayout; any other root type
                        // throws a ClassCastException here.
                        return new ItemMainTabBinding((ConstraintLayout)rootView, countBadgeView, ivBigBg, ivIcon, tvTitle);
                    }
                }
            }
        }
        // If, for example, ivIcon is missing, id still holds R.id.ivIcon, so the message names
        // that view's resource.
        @NonNull String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that inflate returns the inflated root; with
        // attachToParent true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.item_main_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
