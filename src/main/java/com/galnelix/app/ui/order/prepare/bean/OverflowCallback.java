package com.galnelix.app.ui.order.prepare.bean;

/**
 * <pre>
 *     desc   : 布尔结果回调
 * </pre>
 */
public interface OverflowCallback {

    /**
     * Delivers a single boolean outcome; what true means is defined by each use.
     */
    void onResult(boolean is);
}
