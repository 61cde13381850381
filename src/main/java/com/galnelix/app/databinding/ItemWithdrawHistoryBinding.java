/*
 * Holds direct references to the views of the withdraw-history row, so callers need no repeated
 * lookups. inflate builds the layout, attaches it to the parent if asked, and hands it to bind.
 * bind finds each required child by id and builds the binding only when all eight are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * 提现历史
 */
public final class ItemWithdrawHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout linAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHandlingFee;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only path to an instance, and bind passes only views it has found.
     */
    private ItemWithdrawHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
                                       @NonNull ImageView ivType, @NonNull LinearLayout linAmount,
                                       @NonNull TextView tvAmount, @NonNull TextView tvDate,
                                       @NonNull TextView tvHandlingFee, @NonNull TextView tvTitle,
                                       @NonNull View vLine) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivType = ivType;
        this.linAmount = linAmount;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvHandlingFee = tvHandlingFee;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand. When attachToParent is true, parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves in id the view that
        // failed, ready for the message.
        missingId:
        {
            id = R.id.cl_content;
            // findChildViewById searches only the children of rootView, not rootView itself.
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.lin_amount;
            LinearLayout linAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_handling_fee;
            TextView tvHandlingFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHandlingFee == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ItemWithdrawHistoryBinding((RelativeLayout) rootView, clContent, ivType, linAmount,
                    tvAmount, tvDate, tvHandlingFee, tvTitle, vLine);
        }
        // getResourceName returns the full name in the form package:id/name, for example ending in
        // id/tv_date when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
