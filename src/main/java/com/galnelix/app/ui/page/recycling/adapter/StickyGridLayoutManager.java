/*
 * Grid layout manager that, after every layout pass and every vertical scroll, walks the attached
 * children and pins those whose view type is listed in stickyTypes. Pinning is only a translationY
 * offset plus a raised translationZ, so the row keeps its adapter position and is released once it
 * scrolls far enough to be detached.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局：指定类型的行（如筛选行）滑到顶部时停在顶部，直到它离开列表
 */
public class StickyGridLayoutManager extends GridLayoutManager {
    /** 吸顶的 item 类型 */
    private final int[] stickyTypes;

    public StickyGridLayoutManager(Context context, int[] stickyTypes, int spanCount) {
        super(context, spanCount);
        this.stickyTypes = stickyTypes;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        pinStickyRows();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinStickyRows();
        return scrolled;
    }

    /** A sticky row whose top has gone above the list is shifted down to the top and drawn over the rows below. */
    private void pinStickyRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || !isSticky(getItemViewType(child))) {
                continue;
            }
            // Example: with 10 px top padding and a decorated top of -20, top is -30, and the row
            // is shifted down 30 px to sit at the padding.
            int top = getDecoratedTop(child) - getPaddingTop();
            if (top < 0) {
                child.setTranslationY(-top);
                child.setTranslationZ(1f);
            } else {
                // Cleared for rows back in place, so a reused view of a sticky type keeps no old
                // offset.
                child.setTranslationY(0f);
                child.setTranslationZ(0f);
            }
        }
    }

    private boolean isSticky(int viewType) {
        // With no types given, nothing is pinned.
        if (stickyTypes == null) {
            return false;
        }
        for (int type : stickyTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }
}
