package com.galnelix.app.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid of the product lists.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
