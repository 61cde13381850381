/*
 * Binds the item_local_shop_product layout. inflate creates it, and bind finds the round image and
 * the price view under a RelativeLayout root. bind throws a NullPointerException naming the first
 * missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemLocalShopProductBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final AppCompatPriceView priceView;

    private ItemLocalShopProductBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
                                        @NonNull AppCompatPriceView priceView) {
        this.rootView = rootView;
        this.iv = iv;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalShopProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; when attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_local_shop_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalShopProductBinding bind(@NonNull View rootView) {
        int id;
        // iv is looked up before price_view, so when both are absent the message names iv.
        missingId: {
            id = R.id.iv;
            RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.price_view;
            AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemLocalShopProductBinding((RelativeLayout) rootView, iv, priceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
