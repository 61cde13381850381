/*
 * Wraps the item_thrid_category layout. It exposes a HorizontalScrollView, a LinearLayout and a
 * RelativeLayout found by id, and relParent, which is the root view itself. bind looks up
 * hsv_type, then lin_category, then lin_types, and stops at the first one that is absent. It
 * throws a NullPointerException naming that id, so later views are not checked. Both inflate
 * overloads go through bind, so any binding returned holds all four views as non-null.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemThridCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvType;

    @NonNull
    public final LinearLayout linCategory;

    @NonNull
    public final RelativeLayout linTypes;

    /**
     * The same object as rootView, exposed under its own name. It is not a separate child view.
     */
    @NonNull
    public final RelativeLayout relParent;

    private ItemThridCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalScrollView hsvType, @NonNull LinearLayout linCategory,
            @NonNull RelativeLayout linTypes, @NonNull RelativeLayout relParent) {
        this.rootView = rootView;
        this.hsvType = hsvType;
        this.linCategory = linCategory;
        this.linTypes = linTypes;
        this.relParent = relParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThridCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the view passed to bind is this layout's
        // RelativeLayout root.
        View root = inflater.inflate(R.layout.item_thrid_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThridCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, so when several views are missing, only the first
        // missing one is reported.
        missingId: {
            id = R.id.hsv_type;
            HorizontalScrollView hsvType = ViewBindings.findChildViewById(rootView, id);
            if (hsvType == null) {
                break missingId;
            }

            id = R.id.lin_category;
            LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
            if (linCategory == null) {
                break missingId;
            }

            id = R.id.lin_types;
            RelativeLayout linTypes = ViewBindings.findChildViewById(rootView, id);
            if (linTypes == null) {
                break missingId;
            }

            // Needs no lookup and cannot be missing, because the root is used directly. getRoot()
            // and relParent therefore return the same view.
            RelativeLayout relParent = (RelativeLayout) rootView;

            // rootView is cast twice, once for the root field and once for relParent. Both casts
            // need a RelativeLayout root.
            return new ItemThridCategoryBinding((RelativeLayout) rootView, hsvType, linCategory,
                    linTypes, relParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
