/*
 * Wraps the item_tab_shop_cart layout, holding its LinearLayout root and a single
 * AppCompatTextView title. Both inflate overloads end in bind, which finds the title by id and
 * throws if it is absent, so any instance returned has a non-null tvTitle.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemTabShopCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemTabShopCartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind receives the layout's own root and not
        // the parent. Attaching is then done by hand. If attachToParent is true, parent must not
        // be null, or addView fails.
        View root = inflater.inflate(R.layout.item_tab_shop_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabShopCartBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit to the error path. At that
        // point id still holds the id of the view that was not found.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException.
            return new ItemTabShopCartBinding((LinearLayout) rootView, tvTitle);
        }
        // The id is turned into its resource name so the exception message names the missing view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
