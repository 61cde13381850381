/*
 * View binding for a layout whose root is a ConstraintLayout holding a switch, two text views and
 * a plain view. inflate builds the view tree and passes it to bind, which looks up each child by
 * id. If a child is absent, bind throws a NullPointerException naming it; otherwise it returns the
 * views as final fields, with the root available through getRoot.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemMsgStateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch swState;

    @NonNull
    public final TextView tvMsgInfo;

    @NonNull
    public final TextView tvMsgName;

    @NonNull
    public final View vState;

    private ItemMsgStateBinding(@NonNull ConstraintLayout rootView, @NonNull Switch swState, @NonNull TextView tvMsgInfo, @NonNull TextView tvMsgName, @NonNull View vState) {
        this.rootView = rootView;
        this.swState = swState;
        this.tvMsgInfo = tvMsgInfo;
        this.tvMsgName = tvMsgName;
        this.vState = vState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root afterwards only if asked. parent
        // must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_msg_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgStateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when the labeled block is left, id names
        // the first missing view. The checks run in the order sw_state, tv_msg_info, tv_msg_name,
        // v_state.
        missingId: {
            id = R.id.sw_state;
            Switch swState = ViewBindings.findChildViewById(rootView, id);
            if (swState == null) {
                break missingId;
            }

            id = R.id.tv_msg_info;
            TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgInfo == null) {
                break missingId;
            }

            id = R.id.tv_msg_name;
            TextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgName == null) {
                break missingId;
            }

            id = R.id.v_state;
            View vState = ViewBindings.findChildViewById(rootView, id);
            if (vState == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMsgStateBinding((ConstraintLayout) rootView, swState, tvMsgInfo,
                    tvMsgName, vState);
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
