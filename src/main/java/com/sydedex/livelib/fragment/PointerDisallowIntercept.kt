/*
 * Waits for the first pointer down, then asks the fragment's parent view to stop intercepting
 * touch events so this content keeps the gesture.
 */
package com.sydedex.livelib.fragment

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.disallowInterceptOnFirstDown(fragment: HXLiveFragment) {
    // Passing false also accepts a down that another handler already consumed.
    awaitFirstDown(false)
    // Does nothing if the fragment has no view or the view has no parent.
    fragment.view?.parent?.requestDisallowInterceptTouchEvent(true)
}
