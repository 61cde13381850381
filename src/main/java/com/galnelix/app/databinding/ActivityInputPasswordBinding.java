/*
 * Inflates or wraps the activity_input_password layout and exposes seven of its views, including
 * the PasswordNewView entry field, as final fields. bind looks each one up by id in a fixed order.
 * It throws a NullPointerException with the resource name of the first id it cannot find, so a
 * binding is built only when all seven are present.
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
import com.live.module.core.view.PasswordNewView;

public final class ActivityInputPasswordBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBreak;

    @NonNull
    public final LinearLayout llError;

    /**
     * Custom password input view; a view of another type under the psView id makes the assignment
     * in bind throw ClassCastException.
     */
    @NonNull
    public final PasswordNewView psView;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvInputTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTipDesc;

    private ActivityInputPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBreak, @NonNull LinearLayout llError,
            @NonNull PasswordNewView psView, @NonNull TextView tvErrorText,
            @NonNull TextView tvInputTitle, @NonNull TextView tvOk, @NonNull TextView tvTipDesc) {
        this.rootView = rootView;
        this.ivBreak = ivBreak;
        this.llError = llError;
        this.psView = psView;
        this.tvErrorText = tvErrorText;
        this.tvInputTitle = tvInputTitle;
        this.tvOk = tvOk;
        this.tvTipDesc = tvTipDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind gets the layout root; when attachToParent is true the
        // root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_input_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first view
        // not found.
        missingId: {
            id = R.id.ivBreak;
            ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivBreak == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.psView;
            PasswordNewView psView = ViewBindings.findChildViewById(rootView, id);
            if (psView == null) {
                break missingId;
            }

            id = R.id.tvErrorText;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tvInputTitle;
            TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTitle == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTipDesc;
            TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDesc == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout root has another
            // type.
            return new ActivityInputPasswordBinding((LinearLayout) rootView, ivBreak, llError,
                    psView, tvErrorText, tvInputTitle, tvOk, tvTipDesc);
        }
        // The numeric id becomes a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
