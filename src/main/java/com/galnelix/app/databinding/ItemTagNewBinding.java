/*
 * Wraps the item_tag_new layout, whose LinearLayout root holds one required PingFangFourTextView,
 * tvTag. The two inflate overloads end in bind. bind looks the view up by id and either builds the
 * binding or throws a NullPointerException that carries the resource name of the missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFourTextView;

public final class ItemTagNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PingFangFourTextView tvTag;

    private ItemTagNewBinding(@NonNull LinearLayout rootView, @NonNull PingFangFourTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_new, parent, false);
        // Only an attachToParent of true touches parent. With the one-argument overload, parent is
        // null and no attach happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tag;
            // findChildViewById is generic, so the result is typed as PingFangFourTextView with no
            // explicit cast. A view of another type under this id would fail at the assignment.
            PingFangFourTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Expects the layout root to be a LinearLayout. The tag view is already known to be
            // non-null at this point.
            return new ItemTagNewBinding((LinearLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
