/*
 * Keeps one item of a chosen view type pinned at the top of a vertical staggered grid. Before each
 * layout pass and each vertical scroll, it removes attached sticky-type children whose top is at
 * or above zero, and then lets the base class lay out or scroll. After that it finds the sticky
 * item for the current top child, which is either that child or the nearest earlier sticky
 * position, adds it, and lays it out at the top edge. When no sticky types are given, both paths
 * go straight to the base class, and layout also does so for horizontal orientation.
 */
package com.galnelix.app.widget;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnelix.app.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * One list is reused and cleared on each call, so the returned list is this field itself, and
     * removing entries from it changes the field.
     */
    private final List<View> stickyAttachedViewList = new ArrayList<>();
    private int[] stickyItemTypes;
    /**
     * Stays null until onAdapterChanged runs; until then every position reports view type 0.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Creates a StaggeredGridLayoutManager with given parameters.
     *  @param spanCount  If orientation is vertical, spanCount is number of columns. If orientation is
     *                   horizontal, spanCount is number of rows.
     * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                    #VERTICAL}.
     * @param stickyItemTypes item view types that stick to the top while scrolling
     */
    public SchoolStaggeredGridLayoutManager(int spanCount, int orientation, int[] stickyItemTypes) {
        super(spanCount, orientation);
        this.stickyItemTypes = stickyItemTypes;
    }


    /**
     * Collects the attached child views of a sticky item type, skipping the first child.
     */
    private List<View> getMayStickyItemViews() {
        stickyAttachedViewList.clear();
        int childCount = getChildCount();
        if (childCount <= 0) {
            return stickyAttachedViewList;
        }
        // Starting at 1 skips child 0, the top anchor, so it is never counted as a following
        // sticky item.
        for (int i = 1; i < childCount; i++) {
            View view = getChildAt(i);
            if (view != null) {
                int viewType = getItemViewType(view);
                if (isStickyItemType(viewType)) {
                    stickyAttachedViewList.add(view);
                }
            }
        }
        return stickyAttachedViewList;
    }

    private boolean isStickyItemType(int viewType) {
        if (stickyItemTypes == null || stickyItemTypes.length == 0) {
            return false;
        }
        for (int i = 0; i < stickyItemTypes.length; i++) {
            if (stickyItemTypes[i] == viewType) {
                return true;
            }
        }
        return false;
    }


    /**
     * Measures the sticky view and lays it out at the top. Its top is 0 unless
     * another sticky item lies within its height below it; then the sticky view
     * is pushed up by that item's top minus the sticky view's height.
     */
    private void layoutStickyView(RecyclerView.Recycler recycler, RecyclerView.State state) {
        View nextStickView = lookupStickyItemView(recycler);
        if (nextStickView == null) {
            return;
        }
        addView(nextStickView);
        measureChildWithMargins(nextStickView, 0, 0);
        List<View> maybeStickyViewList = getMayStickyItemViews();

        // Despite its name, this holds the decorated measured height, which is used as the pinned
        // view's height.
        int stickViewWidth = getDecoratedMeasuredHeight(nextStickView);
        int stickViewTop = getDecoratedTop(nextStickView);
        int stickViewBottom = 0;
        // The pinned view is dropped from the list so that it is never compared with itself.
        maybeStickyViewList.remove(nextStickView);
        if (maybeStickyViewList.size() > 0) {
            for (int i = 0, size = maybeStickyViewList.size(); i < size; i++) {
                View belowView = maybeStickyViewList.get(i);
                int belowViewTop = getDecoratedTop(belowView);
                // The first following sticky item whose top lies within the pinned height pushes
                // the view up so that its bottom meets that item's top. For example, with a height
                // of 100 and a next top of 60, the view spans -40 to 60. With a next top of 150,
                // the view stays at 0 to 100.
                if (belowViewTop >= stickViewTop) {
                    if (belowViewTop <= stickViewWidth) {
                        stickViewBottom = belowViewTop - stickViewWidth;
                        break;
                    }
                }
            }
        }
        int stickViewBottom2 = stickViewBottom + stickViewWidth;
        // The left edge is fixed at 0, and the right edge extends past the measured width by the
        // qb_px_26 dimension.
        int itemRight = getDecoratedMeasuredWidth(nextStickView) +
                (int) nextStickView.getResources().getDimension(R.dimen.qb_px_26);

        layoutDecoratedWithMargins(
                nextStickView,
                0,
                stickViewBottom,
                itemRight,
                stickViewBottom2);
    }


    /**
     * If the top child is itself sticky, it is returned; otherwise the search walks adapter
     * positions backward from just above it. For example, with the top child at 7 and sticky types
     * at 2 and 5, the view for 5 is taken from the recycler. A top position of -1 skips the loop
     * and returns null.
     */
    private View lookupStickyItemView(RecyclerView.Recycler recycler) {
        if (getChildCount() <= 0) {
            return null;
        }
        View topAnchor = getChildAt(0);
        int topAnchorType = getItemViewType(topAnchor);
        int topChildPosition = ((RecyclerView.LayoutParams) topAnchor.getLayoutParams())
                .getViewAdapterPosition();


        if (isStickyItemType(topAnchorType)) {
            return topAnchor;
        }

        View mayFoundView = null;
        int mayFoundViewType = topAnchorType;
        for (int i = topChildPosition - 1; i >= 0; i--) {
            mayFoundViewType = getItemViewType(i);
            if (isStickyItemType(mayFoundViewType)) {
                mayFoundView = recycler.getViewForPosition(i);
                break;
            }
        }

        if (mayFoundView == null) {
            Log.d("TAG",
                    "not found " + mayFoundViewType + " ,topChildPosition =" + topChildPosition);
            return null;
        }
        return mayFoundView;
    }

    private void removeStickyView(RecyclerView.Recycler recycler) {
        int childCount = getChildCount();
        if (childCount > 0) {
            // Walking backward keeps the indexes still to be visited valid after a removal. This
            // also detaches the pinned view, since it always sits at a top of 0 or less, before
            // the base class runs.
            for (int i = childCount - 1; i >= 0; i--) {
                View view = getChildAt(i);
                if (view != null) {
                    int itemViewType = getItemViewType(view);
                    if (isStickyItemType(itemViewType)) {
                        if (getDecoratedTop(view) <= 0) {
                            Log.e("TAG", "scrollVerticallyBy: --------->" + view + "---->" + itemViewType);
                            removeAndRecycleView(view, recycler);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the type by adapter position, not by attached view, so positions that are not on
     * screen can be checked.
     */
    public int getItemViewType(int adapterPosition) {
        if (adapter != null) {
            return adapter.getItemViewType(adapterPosition);
        }
        return 0;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException is only logged, which ends the pass without rethrowing.
        try {
            if (stickyItemTypes == null || stickyItemTypes.length == 0 || getOrientation() != VERTICAL) {
                super.onLayoutChildren(recycler, state);
            } else {
                // The order matters: the pinned view is detached before the base layout runs, and
                // it is laid out again afterward so that it is placed over the new children.
                removeStickyView(recycler);
                super.onLayoutChildren(recycler, state);
                layoutStickyView(recycler, state);
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "onLayoutChildren: ------->" + e.getMessage());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (stickyItemTypes == null || stickyItemTypes.length == 0) {
            return super.scrollVerticallyBy(dy, recycler, state);
        }

        removeStickyView(recycler);
        // The base class's consumed distance is returned unchanged; re-laying the pinned view does
        // not affect it.
        int cache = super.scrollVerticallyBy(dy, recycler, state);
        layoutStickyView(recycler, state);
        return cache;
    }
}
