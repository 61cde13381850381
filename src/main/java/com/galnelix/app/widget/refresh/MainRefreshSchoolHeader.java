package com.galnelix.app.widget.refresh;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The pull-to-refresh header of the school home page; it reports its state in the page's text
 * view as the home header does.
 */
public class MainRefreshSchoolHeader extends MainRefreshHeader {
    public MainRefreshSchoolHeader(Context context, AppCompatTextView tvState) {
        super(context, tvState);
    }
}
