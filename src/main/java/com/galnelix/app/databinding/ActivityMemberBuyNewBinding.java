/*
 * Holds typed references to the views of the activity_member_buy_new layout while extending
 * ViewDataBinding, which gives it two construction paths. inflate and bind look up every required
 * view by id and pass them to the private constructor, which gives the runtime a null component
 * and no observed fields. The protected constructor instead takes views as positional arguments
 * and fills several fields by calling findViewById on the root, so those fields can be null. The
 * data binding overrides are empty: an instance never has pending work, accepts no variables and
 * never rebinds.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Because it extends ViewDataBinding, each constructor must first call the superclass constructor
 * that takes a component, a root and a local field count.
 */
public class ActivityMemberBuyNewBinding extends ViewDataBinding {

    /**
     * Kept apart from the superclass's root so getRoot can return the narrower ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablBar;

    @NonNull
    public final HorizontalScrollView hsvType;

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
    public final LinearLayout linCategory;

    @NonNull
    public final LinearLayout linLimit;

    @NonNull
    public final ConstraintLayout relPoints;

    @NonNull
    public final RoundImageView rivIcon;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvLevelTitle;

    @NonNull
    public final TextView tvLimitValue;

    @NonNull
    public final TextView tvPointsValue;

    @NonNull
    public final AppCompatTextView tvSearchShop;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipInterest;

    private ActivityMemberBuyNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablBar, @NonNull HorizontalScrollView hsvType,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivHxCardNum,
            @NonNull ImageView ivLevelCurrent, @NonNull ImageView ivMemberLevelTag,
            @NonNull ImageView ivTitle, @NonNull ImageView ivUpdate,
            @NonNull LinearLayout linCategory, @NonNull LinearLayout linLimit,
            @NonNull ConstraintLayout relPoints, @NonNull RoundImageView rivIcon,
            @NonNull RecyclerView rvProduct, @NonNull TextView tvLevelTitle,
            @NonNull TextView tvLimitValue, @NonNull TextView tvPointsValue,
            @NonNull AppCompatTextView tvSearchShop, @NonNull TextView tvUserName,
            @NonNull TextView tvVipInterest) {
        // The Object cast selects the superclass constructor that takes the component as Object;
        // null means no binding component, and 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.ablBar = ablBar;
        this.hsvType = hsvType;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivHxCardNum = ivHxCardNum;
        this.ivLevelCurrent = ivLevelCurrent;
        this.ivMemberLevelTag = ivMemberLevelTag;
        this.ivTitle = ivTitle;
        this.ivUpdate = ivUpdate;
        this.linCategory = linCategory;
        this.linLimit = linLimit;
        this.relPoints = relPoints;
        this.rivIcon = rivIcon;
        this.rvProduct = rvProduct;
        this.tvLevelTitle = tvLevelTitle;
        this.tvLimitValue = tvLimitValue;
        this.tvPointsValue = tvPointsValue;
        this.tvSearchShop = tvSearchShop;
        this.tvUserName = tvUserName;
        this.tvVipInterest = tvVipInterest;
    }
    /**
     * Only the protected constructor assigns this; an instance built by bind leaves it null, hence
     * Nullable.
     */
    @Nullable
    public android.widget.RelativeLayout relSearch;

    /**
     * A parameter's position decides which field it fills, so callers must pass views in exactly
     * this order; the positional fields are not checked against layout ids.
     */
    protected ActivityMemberBuyNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout _a0, android.widget.ImageView _a1, android.widget.ImageView _a2, android.widget.ImageView _a3, android.widget.ImageView _a4, android.widget.ImageView _a5, android.widget.ImageView _a6, android.widget.LinearLayout _a7, android.widget.LinearLayout _a8, android.widget.LinearLayout _a9, android.widget.LinearLayout _a10, android.widget.RelativeLayout _a11, androidx.constraintlayout.widget.ConstraintLayout _a12, android.widget.RelativeLayout _a13, com.kunminx.architecture.widget.roundimg.RoundImageView _a14, android.widget.RelativeLayout _a15, com.galnelix.app.widget.RoundRecyclerView _a16, android.widget.TextView _a17, android.widget.TextView _a18, android.widget.TextView _a19, android.widget.TextView _a20, android.widget.TextView _a21, android.widget.RelativeLayout _a22) {
        super(_bindingComponent, _root, _localFieldCount);
        // Throws ClassCastException if the root passed in is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) _root;
        this.ablBar = _a0;
        // Read from the root rather than a parameter; findViewById returns null when the id is
        // absent, so on this path the field can be null.
        this.hsvType = _root.findViewById(R.id.hsv_type);
        this.ivBack = _a1;
        this.ivBg = _a2;
        this.ivHxCardNum = _root.findViewById(R.id.iv_hx_card_num);
        this.ivLevelCurrent = _a3;
        this.ivMemberLevelTag = _a4;
        this.ivTitle = _a6;
        this.ivUpdate = _root.findViewById(R.id.iv_update);
        this.linCategory = _a7;
        this.linLimit = _a9;
        this.relPoints = _a12;
        this.rivIcon = _a14;
        // The double cast goes through View so the assignment compiles from the RoundRecyclerView
        // parameter; at runtime the object must be a RecyclerView or a ClassCastException is
        // thrown.
        this.rvProduct = (RecyclerView) (View) _a16;
        this.tvLevelTitle = _a17;
        this.tvLimitValue = _a18;
        this.tvPointsValue = _a19;
        this.tvSearchShop = _root.findViewById(R.id.tv_search_shop);
        this.tvUserName = _a21;
        this.tvVipInterest = _root.findViewById(R.id.tv_vip_interest);
        this.relSearch = _a13;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so invalidating schedules nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state is ever marked dirty.
        return false;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMemberBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberBuyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; attaching
        // is then done by hand, and attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_member_buy_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberBuyNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of the block with id holding that view's id, skipping the
        // constructor call.
        missingId: {
            // Checks run in this order, so if both hsv_type and tv_search_shop are absent, only
            // hsv_type is reported.
            id = R.id.abl_bar;
            AppBarLayout ablBar = ViewBindings.findChildViewById(rootView, id);
            if (ablBar == null) {
                break missingId;
            }

            id = R.id.hsv_type;
            HorizontalScrollView hsvType = ViewBindings.findChildViewById(rootView, id);
            if (hsvType == null) {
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

            id = R.id.lin_category;
            LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
            if (linCategory == null) {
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

            // Typed as plain RecyclerView here, unlike the protected constructor's
            // RoundRecyclerView parameter, so any RecyclerView subclass with this id is accepted.
            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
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

            id = R.id.tv_search_shop;
            // The generic lookup is inferred as AppCompatTextView, so a plain TextView with this
            // id would throw ClassCastException at this assignment.
            AppCompatTextView tvSearchShop = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchShop == null) {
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

            // Reached only when all twenty lookups succeed; relSearch is not among them and stays
            // null.
            return new ActivityMemberBuyNewBinding((ConstraintLayout) rootView, ablBar, hsvType,
                    ivBack, ivBg, ivHxCardNum, ivLevelCurrent, ivMemberLevelTag, ivTitle, ivUpdate,
                    linCategory, linLimit, relPoints, rivIcon, rvProduct, tvLevelTitle, tvLimitValue,
                    tvPointsValue, tvSearchShop, tvUserName, tvVipInterest);
        }
        // Resolves the failed id to its package:type/entry name, so the exception text shows which
        // layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
