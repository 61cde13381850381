/*
 * Maps the activity_distribution_centers layout, with a LinearLayout root, to typed references for
 * its banner, two RecyclerViews, title bar, back image and five text views. inflate creates the
 * hierarchy and passes it to bind. bind looks up each child by ID and builds the holder only when
 * every one is present; otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.youth.banner.Banner;

public final class ActivityDistributionCentersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivBreak;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvAllTitle;

    @NonNull
    public final TextView tvDistributionNumber;

    @NonNull
    public final TextView tvHaveNumber;

    @NonNull
    public final TextView tvPopularizeNumber;

    @NonNull
    public final TextView tvTitle;

    private ActivityDistributionCentersBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivBreak, @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop,
            @NonNull LinearLayout titleBar, @NonNull TextView tvAllTitle,
            @NonNull TextView tvDistributionNumber, @NonNull TextView tvHaveNumber,
            @NonNull TextView tvPopularizeNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBreak = ivBreak;
        this.rvBottom = rvBottom;
        this.rvTop = rvTop;
        this.titleBar = titleBar;
        this.tvAllTitle = tvAllTitle;
        this.tvDistributionNumber = tvDistributionNumber;
        this.tvHaveNumber = tvHaveNumber;
        this.tvPopularizeNumber = tvPopularizeNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistributionCentersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributionCentersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root comes back; attaching is done
        // by hand below. This means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_distribution_centers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root itself, not the parent, which is why the manual attach
        // above is needed.
        return bind(root);
    }

    @NonNull
    public static ActivityDistributionCentersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this block, id still holds
        // the resource that was not found.
        missingId: {
            id = R.id.banner;
            // The lookups run in a fixed order, and the first null in that order is the one
            // reported.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivBreak;
            ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivBreak == null) {
                break missingId;
            }

            id = R.id.rvBottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.rvTop;
            RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAllTitle;
            TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTitle == null) {
                break missingId;
            }

            id = R.id.tvDistributionNumber;
            TextView tvDistributionNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributionNumber == null) {
                break missingId;
            }

            id = R.id.tvHaveNumber;
            TextView tvHaveNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveNumber == null) {
                break missingId;
            }

            id = R.id.tvPopularizeNumber;
            TextView tvPopularizeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularizeNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; rootView must be a LinearLayout or the
            // cast fails.
            return new ActivityDistributionCentersBinding((LinearLayout) rootView, banner, ivBreak,
                    rvBottom, rvTop, titleBar, tvAllTitle, tvDistributionNumber, tvHaveNumber,
                    tvPopularizeNumber, tvTitle);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
