/*
 * Makes position 0 two spans wide and every other position one span, so in the two-column result
 * grid the first item fills a whole row and the rest pair up below it.
 */
package com.galnelix.app.ui.recycle;

import androidx.recyclerview.widget.GridLayoutManager;

class FirstItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final RecycleSearchFragment fragment;
    FirstItemSpanLookup(final RecycleSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getSpanSize(int i) {
        if (i == 0) {
            return 2;
        }
        return 1;
    }
}
