package com.galnelix.app.utils;

/**
 * The grid spacing under the name the subsidy dialogs use.
 */
public class GridLayoutSpacingItemDecoration extends GridSpacingItemDecoration {
    public GridLayoutSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
