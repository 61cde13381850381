/*
 * Tracks which BaseWebviewFragment is showing through a weak reference, which empties once the
 * fragment is collected, even without unbind.
 */
package com.galnelix.app.h5

import java.lang.ref.WeakReference

/**
 * 当前正在展示的 H5 页面的弱引用。
 */
object H5OfflineVisiblePage {

    private var ref: WeakReference<BaseWebviewFragment>? = null

    fun bind(fragment: BaseWebviewFragment) {
        ref = WeakReference(fragment)
    }

    fun unbind(fragment: BaseWebviewFragment) {
        if (ref?.get() === fragment) {
            ref = null
        }
    }

    fun current(): BaseWebviewFragment? = ref?.get()
}
