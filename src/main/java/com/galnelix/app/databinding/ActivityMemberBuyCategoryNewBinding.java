/*
 * Holds typed references to the twenty views of the activity_member_buy_category_new layout so
 * callers can reach them without repeated lookups. inflate builds the layout and passes its root
 * to bind. bind looks up each required view by id and either returns a fully populated instance
 * through the private constructor or throws, naming the first id it could not find. All fields are
 * final and set once, and getRoot exposes the root ConstraintLayout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.RoundRecyclerView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Implements ViewBinding only, so it has no dirty state or rebind cycle; it simply holds the views
 * bind found.
 */
public final class ActivityMemberBuyCategoryNewBinding implements ViewBinding {

    /**
     * The same object bind received, narrowed to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablBar;

    @NonNull
    public final FrameLayout flScrollbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHxCardNum;

    @NonNull
    public final ImageView ivLevelCurrent;

    @NonNull
    public final ImageView ivMemberLevelTag;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final LinearLayout linLimit;

    @NonNull
    public final ConstraintLayout relPoints;

    @NonNull
    public final RoundImageView rivIcon;

    @NonNull
    public final RecyclerView rvAllowance;

    @NonNull
    public final RoundRecyclerView rvProduct;

    @NonNull
    public final View scrollbarThumb;

    @NonNull
    public final TextView tvLevelTitle;

    @NonNull
    public final TextView tvLimitValue;

    @NonNull
    public final TextView tvPointsValue;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipInterest;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityMemberBuyCategoryNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablBar, @NonNull FrameLayout flScrollbar,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivHxCardNum,
            @NonNull ImageView ivLevelCurrent, @NonNull ImageView ivMemberLevelTag,
            @NonNull ImageView ivTitle, @NonNull ImageView ivUpdate, @NonNull LinearLayout linLimit,
            @NonNull ConstraintLayout relPoints, @NonNull RoundImageView rivIcon,
            @NonNull RecyclerView rvAllowance, @NonNull RoundRecyclerView rvProduct,
            @NonNull View scrollbarThumb, @NonNull TextView tvLevelTitle,
            @NonNull TextView tvLimitValue, @NonNull TextView tvPointsValue,
            @NonNull TextView tvUserName, @NonNull TextView tvVipInterest) {
        this.rootView = rootView;
        this.ablBar = ablBar;
        this.flScrollbar = flScrollbar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivHxCardNum = ivHxCardNum;
        this.ivLevelCurrent = ivLevelCurrent;
        this.ivMemberLevelTag = ivMemberLevelTag;
        this.ivTitle = ivTitle;
        this.ivUpdate = ivUpdate;
        this.linLimit = linLimit;
        this.relPoints = relPoints;
        this.rivIcon = rivIcon;
        this.rvAllowance = rvAllowance;
        this.rvProduct = rvProduct;
        this.scrollbarThumb = scrollbarThumb;
        this.tvLevelTitle = tvLevelTitle;
        this.tvLimitValue = tvLimitValue;
        this.tvPointsValue = tvPointsValue;
        this.tvUserName = tvUserName;
        this.tvVipInterest = tvVipInterest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberBuyCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberBuyCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout params and the call returns
        // the inflated root rather than parent, which bind needs; attaching is done by hand after
        // that, so attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_member_buy_category_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberBuyCategoryNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this block with id still holding the failed id, skipping
        // the return; reaching the return means all twenty views were found.
        missingId: {
            // Lookup order fixes which id is reported: if both iv_bg and tv_user_name were absent,
            // the error names iv_bg because its check runs first.
            id = R.id.abl_bar;
            AppBarLayout ablBar = ViewBindings.findChildViewById(rootView, id);
            if (ablBar == null) {
                break missingId;
            }

            id = R.id.fl_scrollbar;
            FrameLayout flScrollbar = ViewBindings.findChildViewById(rootView, id);
            if (flScrollbar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_hx_card_num;
            ImageView ivHxCardNum = ViewBindings.findChildViewById(rootView, id);
            if (ivHxCardNum == null) {
                break missingId;
            }

            id = R.id.iv_level_current;
            ImageView ivLevelCurrent = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelCurrent == null) {
                break missingId;
            }

            id = R.id.iv_member_level_tag;
            ImageView ivMemberLevelTag = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberLevelTag == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_update;
            ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.lin_limit;
            LinearLayout linLimit = ViewBindings.findChildViewById(rootView, id);
            if (linLimit == null) {
                break missingId;
            }

            id = R.id.rel_points;
            ConstraintLayout relPoints = ViewBindings.findChildViewById(rootView, id);
            if (relPoints == null) {
                break missingId;
            }

            id = R.id.riv_icon;
            RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
            if (rivIcon == null) {
                break missingId;
            }

            id = R.id.rv_allowance;
            RecyclerView rvAllowance = ViewBindings.findChildViewById(rootView, id);
            if (rvAllowance == null) {
                break missingId;
            }

            id = R.id.rv_product;
            // The generic lookup is inferred as RoundRecyclerView here, so a view of another class
            // with this id would throw ClassCastException at this assignment.
            RoundRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.scrollbar_thumb;
            // Declared as plain View, so a view of any type with this id satisfies the lookup.
            View scrollbarThumb = ViewBindings.findChildViewById(rootView, id);
            if (scrollbarThumb == null) {
                break missingId;
            }

            id = R.id.tv_level_title;
            TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_limit_value;
            TextView tvLimitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitValue == null) {
                break missingId;
            }

            id = R.id.tv_points_value;
            TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsValue == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_interest;
            TextView tvVipInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvVipInterest == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ActivityMemberBuyCategoryNewBinding((ConstraintLayout) rootView, ablBar,
                    flScrollbar, ivBack, ivBg, ivHxCardNum, ivLevelCurrent, ivMemberLevelTag, ivTitle,
                    ivUpdate, linLimit, relPoints, rivIcon, rvAllowance, rvProduct, scrollbarThumb,
                    tvLevelTitle, tvLimitValue, tvPointsValue, tvUserName, tvVipInterest);
        }
        // getResourceName turns the int id into its full package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with a missing
        // view; for a missing tv_vip_interest the text is the prefix followed by that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
