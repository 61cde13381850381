/*
 * Adapts SVGA player callbacks: it calls onAnimationEnd when playback finishes and ignores pause,
 * repeat and step events.
 */
package com.sydedex.livelib

import com.opensource.svgaplayer.SVGACallback

/**
 * svga播放回调
 */
class GiftSvgaCallback(private val onAnimationEnd: () -> Unit) : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {
        onAnimationEnd()
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
