/*
 * Callback for list item clicks; only clickItem(View, int) must be implemented, the other variants
 * default to doing nothing.
 */
package com.galnelix.app.widget.recyclerview;

import android.view.View;

/**
 * 类描述:Item Click 点击事件接口
 */
public interface RecyclerViewItemClickListener<H> {

    void clickItem(View view, int position);

    default void clickItem(View view, int position, H source) {
    }

    default void longClickItem(View view, int position) {
    }

    default void clickChildItem(View view, int groupPosition, int childPosition) {

    }
}
