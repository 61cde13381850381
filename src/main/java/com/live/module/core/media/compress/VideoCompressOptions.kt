/*
 * Holds video transcode limits and rejects a longest edge under 2 pixels or a non-positive bitrate
 * at construction.
 */
package com.live.module.core.media.compress

/** Video transcode settings. */
public data class VideoCompressOptions(
    val maxEdgePx: Int = 1280,
    val videoBitrate: Int = 2_000_000
) {
    init {
        require(maxEdgePx >= 2) { "视频最长边至少为 2 像素" }
        require(videoBitrate > 0) { "视频目标码率必须大于 0" }
    }
}
