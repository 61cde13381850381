/*
 * Inflates or wraps the activity_great_xia layout and keeps direct references to eight of its
 * views. Both inflate overloads end in bind, which looks each view up by id in a fixed order and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;

/**
 * Holds no state beyond the view references set once in the constructor.
 */
public final class ActivityGreatXiaBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ViewPager2 viewPage;

    private ActivityGreatXiaBinding(@NonNull LinearLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBack,
            @NonNull TabLayout tabLayout, @NonNull FrameLayout titleBar,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull VideoView videoView,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreatXiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreatXiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the layout's own root, which
        // bind needs, and attaching is then done by hand; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_great_xia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreatXiaBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so breaking out of this labeled block leaves it
        // naming the view that was not found.
        missingId: {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root has another type throws
            // ClassCastException here.
            return new ActivityGreatXiaBinding((LinearLayout) rootView, collapsingToolbar, ivBack,
                    tabLayout, titleBar, toolbar, tvTitle, videoView, viewPage);
        }
        // The numeric id is turned into its resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
