/*
 * A TextureView that measures itself to the video's aspect ratio, following the parent's
 * MeasureSpec modes. setVideoSize records the stream size and requests a new layout. onMeasure
 * then picks a case from the two modes: when both are exact it shrinks one side; when one is exact
 * it derives the free side from the fixed one; when neither is exact it starts from the video's
 * own size, capped by any AT_MOST limits. While no size is known, it measures like a plain
 * TextureView through getDefaultSize.
 */
package com.sydedex.livelib.player

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import com.blankj.utilcode.util.LogUtils

class AspectRatioTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    /**
     * Video size in pixels, where 0 means unknown.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Negative sizes are ignored, and an unchanged size does not trigger another layout pass.
     */
    fun setVideoSize(width: Int, height: Int) {
        if (width >= 0 && height >= 0 && (this.videoWidth != width || this.videoHeight != height)) {
            this.videoWidth = width
            this.videoHeight = height
            requestLayout() // 请求重新布局，会触发 onMeasure
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 未获取到视频尺寸时使用默认尺寸
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)

        if (videoWidth > 0 && videoHeight > 0) {
            // 将 widthMeasureSpec 和 heightMeasureSpec 分解出模式和尺寸
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            width = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)

            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // 父布局已经给出了精确的宽高，按视频比例缩小其中一边
                if (videoWidth * height < width * videoHeight) {
                    // 视图比视频更“宽”，为保持比例，需要缩小视图宽度
                    width = videoWidth * height / videoHeight
                } else if (videoWidth * height > width * videoHeight) {
                    // 视图比视频更“窄”，为保持比例，需要缩小视图高度
                    height = videoHeight * width / videoWidth
                }
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // 宽度固定，高度由视频比例决定
                val scaledHeight = videoHeight * width / videoWidth
                // The derived height is used unless the parent set an AT_MOST cap that it would
                // exceed. In that case the offered height is kept as it is.
                if (heightMode != MeasureSpec.AT_MOST || scaledHeight <= height) {
                    height = scaledHeight
                }
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // 高度固定，宽度由视频比例决定
                val scaledWidth = videoWidth * height / videoHeight
                if (widthMode != MeasureSpec.AT_MOST || scaledWidth <= width) {
                    width = scaledWidth
                }
            } else {
                // 宽度和高度都不固定，尽量使用视频原始尺寸
                var scaledWidth: Int
                // When the video is taller than the AT_MOST cap, the width is scaled down to the
                // cap and height keeps the cap value read above.
                if (heightMode == MeasureSpec.AT_MOST && videoHeight > height) {
                    // 如果视频高度超过允许的最大值，则按比例缩小
                    scaledWidth = height * videoWidth / videoHeight
                } else {
                    scaledWidth = videoWidth
                    height = videoHeight
                }
                // Example: a 1920x1080 video with AT_MOST 1080x1920 first keeps 1920x1080. Since
                // 1920 > 1080, the width stays 1080 and the height becomes 1080*1080/1920 = 607.
                if (widthMode == MeasureSpec.AT_MOST && scaledWidth > width) {
                    // 如果视频宽度超过允许的最大值，则按比例缩小
                    height = videoHeight * width / videoWidth
                } else {
                    width = scaledWidth
                }
            }
        }
        LogUtils.d("TextureView onMeasure: width=${width}, height=${height}")
        // 必须设置，否则会崩溃
        setMeasuredDimension(width, height)
    }
}
