package com.galnelix.app.widget;

import android.content.Context;

import com.galnelix.app.utils.MyLinearLayoutManager;

/**
 * The vertical list manager of the order pages.
 */
public class WrapContentLinearLayoutManager extends MyLinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
