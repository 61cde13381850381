/*
 * Wraps a layout whose RelativeLayout root holds a round image, five star images, a nested
 * RelativeLayout, a RecyclerView and three text views, exposed as public final fields. inflate
 * builds the layout from item_local_shop and passes the root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Apart from these references the class keeps no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemLocalShopBinding implements ViewBinding {

    /**
     * Reached through getRoot; bind casts the root view, so it must be a RelativeLayout or a
     * ClassCastException follows.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final AppCompatImageView ivStar1;

    @NonNull
    public final AppCompatImageView ivStar2;

    @NonNull
    public final AppCompatImageView ivStar3;

    @NonNull
    public final AppCompatImageView ivStar4;

    @NonNull
    public final AppCompatImageView ivStar5;

    @NonNull
    public final RelativeLayout rlShop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tvInto;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemLocalShopBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
                                 @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
                                 @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
                                 @NonNull AppCompatImageView ivStar5, @NonNull RelativeLayout rlShop,
                                 @NonNull RecyclerView rv, @NonNull AppCompatTextView tvInto,
                                 @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.rlShop = rlShop;
        this.rv = rv;
        this.tvInto = tvInto;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalShopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout parameters unresolved against any container, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating unattached and adding afterwards makes bind receive the layout's own root
        // instead of the parent. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_local_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalShopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view. The order below decides which id is reported when several are absent.
        missingId: {
            id = R.id.iv;
            RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_star_1;
            AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            id = R.id.rl_shop;
            RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
            if (rlShop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_into;
            AppCompatTextView tvInto = ViewBindings.findChildViewById(rootView, id);
            if (tvInto == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed.
            return new ItemLocalShopBinding((RelativeLayout) rootView, iv, ivStar1, ivStar2, ivStar3, ivStar4,
                    ivStar5, rlShop, rv, tvInto, tvScore, tvTitle);
        }
        // getResourceName turns the int id into its package:type/name form, for example
        // "com.galnelix.app:id/tv_title" when tv_title is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
