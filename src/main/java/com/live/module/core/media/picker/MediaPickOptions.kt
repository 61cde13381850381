/*
 * Holds the options for one media pick and checks its item limits as soon as the object is built.
 */
package com.live.module.core.media.picker

/** 相册选择参数：媒体类型、最大数量以及相机、小图和 GIF 的开关。 */
data class MediaPickOptions(
    val kind: MediaKind = MediaKind.IMAGES,
    val maxItems: Int = 9,
    val maxVideoItems: Int = 1,
    val allowCamera: Boolean = true,
    val includeSmallImages: Boolean = true,
    val includeGif: Boolean = false,
) {
    /**
     * A limit of 0 or below throws IllegalArgumentException at construction.
     */
    init {
        require(maxItems > 0) { "选择数量必须大于 0" }
        require(maxVideoItems > 0) { "视频选择数量必须大于 0" }
    }
}
