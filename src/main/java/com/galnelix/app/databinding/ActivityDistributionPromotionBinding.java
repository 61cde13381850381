/*
 * Maps the activity_distribution_promotion layout, with a LinearLayout root, to typed fields: two
 * included sub-layouts wrapped in their own bindings, seven images, four linear layouts and two
 * text views. inflate builds the hierarchy without attaching, optionally adds it to a parent, and
 * hands the root to bind. bind checks each ID in turn and builds the holder only when all are
 * found; otherwise it throws with the name of the first missing ID.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ActivityDistributionPromotionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemDistributionContent1Binding item1;

    @NonNull
    public final ItemDistributionContent2Binding item2;

    @NonNull
    public final ImageView ivBreak;

    @NonNull
    public final ImageView ivGetSubsidy;

    @NonNull
    public final ImageView ivIconDistribution;

    @NonNull
    public final ImageView ivIconDistributionTitle;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPromotion;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTopJULi;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopJULi;

    private ActivityDistributionPromotionBinding(@NonNull LinearLayout rootView,
            @NonNull ItemDistributionContent1Binding item1,
            @NonNull ItemDistributionContent2Binding item2, @NonNull ImageView ivBreak,
            @NonNull ImageView ivGetSubsidy, @NonNull ImageView ivIconDistribution,
            @NonNull ImageView ivIconDistributionTitle, @NonNull ImageView ivLine,
            @NonNull ImageView ivLogo, @NonNull ImageView ivPromotion,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTopJULi, @NonNull LinearLayout titleBar,
            @NonNull TextView tvTitle, @NonNull TextView tvTopJULi) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.ivBreak = ivBreak;
        this.ivGetSubsidy = ivGetSubsidy;
        this.ivIconDistribution = ivIconDistribution;
        this.ivIconDistributionTitle = ivIconDistributionTitle;
        this.ivLine = ivLine;
        this.ivLogo = ivLogo;
        this.ivPromotion = ivPromotion;
        this.llContent = llContent;
        this.llTop = llTop;
        this.llTopJULi = llTopJULi;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvTopJULi = tvTopJULi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistributionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributionPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; the addView below does the
        // attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_distribution_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDistributionPromotionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block collects every required view; any failed lookup leaves it early with
        // id naming the view that was not found.
        missingId: {
            id = R.id.item1;
            // An include is first found as a plain View by its ID, then wrapped by the nested
            // binding class.
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            // Child lookup inside the included layout is delegated to
            // ItemDistributionContent1Binding.bind; this class only checks that the include's root
            // is present.
            ItemDistributionContent1Binding binding_item1 = ItemDistributionContent1Binding.bind(item1);

            id = R.id.item2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            // Same delegation as item1, this time for the second include.
            ItemDistributionContent2Binding binding_item2 = ItemDistributionContent2Binding.bind(item2);

            // From here on, each view is found directly under rootView and only checked for null.
            id = R.id.ivBreak;
            ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivBreak == null) {
                break missingId;
            }

            id = R.id.ivGetSubsidy;
            ImageView ivGetSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (ivGetSubsidy == null) {
                break missingId;
            }

            id = R.id.ivIconDistribution;
            ImageView ivIconDistribution = ViewBindings.findChildViewById(rootView, id);
            if (ivIconDistribution == null) {
                break missingId;
            }

            id = R.id.ivIconDistributionTitle;
            ImageView ivIconDistributionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivIconDistributionTitle == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPromotion;
            ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotion == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llTopJULi;
            LinearLayout llTopJULi = ViewBindings.findChildViewById(rootView, id);
            if (llTopJULi == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopJULi;
            TextView tvTopJULi = ViewBindings.findChildViewById(rootView, id);
            if (tvTopJULi == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; rootView must be a LinearLayout for
            // the cast to work.
            return new ActivityDistributionPromotionBinding((LinearLayout) rootView, binding_item1,
                    binding_item2, ivBreak, ivGetSubsidy, ivIconDistribution,
                    ivIconDistributionTitle, ivLine, ivLogo, ivPromotion, llContent, llTop,
                    llTopJULi, titleBar, tvTitle, tvTopJULi);
        }
        // Turns the recorded numeric id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
