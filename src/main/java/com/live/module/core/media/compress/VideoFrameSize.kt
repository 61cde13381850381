package com.live.module.core.media.compress

/** Output frame size chosen by [VideoCompressionPolicy]. */
data class VideoFrameSize(val width: Int, val height: Int)
