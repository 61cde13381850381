/*
 * Adds a fixed horizontal gap between RecyclerView items by giving every item but the last a right
 * offset of space pixels.
 */
package com.galnelix.app.widget.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space pixels right of every item but the last.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed or not yet bound has no adapter position (-1), so it gets no
        // offset.
        int position = parent.getChildAdapterPosition(view);
        // The bound getItemCount() - 1 leaves out the last item, so a list of one item gets no
        // gap.
        if (position >= 0 && position < state.getItemCount() - 1) outRect.right = space;
    }
}
