/*
 * Inflates or wraps the activity_input_set_password_succeed layout and keeps typed references to
 * its ivBreak image and tvOk text views. bind finds both by id and throws a NullPointerException
 * naming the first one that is missing.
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

public final class ActivityInputSetPasswordSucceedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBreak;

    @NonNull
    public final TextView tvOk;

    private ActivityInputSetPasswordSucceedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBreak, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivBreak = ivBreak;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputSetPasswordSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputSetPasswordSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_input_set_password_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputSetPasswordSucceedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view not found.
        missingId: {
            id = R.id.ivBreak;
            ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivBreak == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityInputSetPasswordSucceedBinding((LinearLayout) rootView, ivBreak,
                    tvOk);
        }
        // The numeric id becomes a resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
