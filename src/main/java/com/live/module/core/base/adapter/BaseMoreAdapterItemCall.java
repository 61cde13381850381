/*
 * Callback taking a view, a resId, a row's data object and a position.
 */
package com.live.module.core.base.adapter;

import android.view.View;

@FunctionalInterface
public interface BaseMoreAdapterItemCall<D> {

    void itemCall(View view,int resId,D data,int position);

}
