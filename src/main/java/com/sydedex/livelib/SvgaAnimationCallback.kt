/*
 * Adapts the SVGA player callback so only the finished event reaches onAnimationEnd; pause, repeat
 * and per-frame step events are ignored.
 */
package com.sydedex.livelib

import com.opensource.svgaplayer.SVGACallback

class SvgaAnimationCallback(private val onAnimationEnd: () -> Unit) : SVGACallback {
    override fun onFinished() {
        onAnimationEnd()
    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }
}
