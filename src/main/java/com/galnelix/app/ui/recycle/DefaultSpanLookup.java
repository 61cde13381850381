/*
 * Gives every grid position a width of one span, so each row of the two-column result grid holds
 * two cells.
 */
package com.galnelix.app.ui.recycle;

import androidx.recyclerview.widget.GridLayoutManager;

class DefaultSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final RecycleSearchFragment fragment;
    DefaultSpanLookup(final RecycleSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getSpanSize(int i) {
        return 1;
    }
}
