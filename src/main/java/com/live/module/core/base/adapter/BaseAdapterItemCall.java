/*
 * Callback receiving a list item and its position, given to rows as itemCall.
 */
package com.live.module.core.base.adapter;

public interface BaseAdapterItemCall<D> {

    void clickItemCall(D data, int position);

}
