/*
 * A SurfaceView that keeps the video's aspect ratio by shrinking its measured size to fit inside
 * the space its parent offers. setVideoSize stores the stream's pixel size and requests a layout.
 * onMeasure then fills one side of the container and scales the other side. Until a positive size
 * is known, the view fills the offered space.
 */
package com.sydedex.livelib.player

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

import com.blankj.utilcode.util.LogUtils

class AspectRatioSurfaceView(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs) {

    /**
     * 继承自 SurfaceView 的 onMeasure 方法是控制视图大小的关键
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both sizes must be positive, because a zero video height would divide by zero in the
        // ratio below.
        if (videoWidth > 0 && videoHeight > 0) {

            // 1. 获取容器给定的可用空间大小
            val containerWidth = MeasureSpec.getSize(widthMeasureSpec)
            val containerHeight = MeasureSpec.getSize(heightMeasureSpec)

            // 2. 计算容器和视频的宽高比
            val containerAspectRatio = containerWidth.toFloat() / containerHeight.toFloat()
            val videoAspectRatio = videoWidth.toFloat() / videoHeight

            // 3. 初始化最终要设置的宽度和高度
            var finalWidth = containerWidth
            var finalHeight = containerHeight

            // 4. 核心逻辑：按视频比例缩放
            if (videoAspectRatio > containerAspectRatio) {
                // 情况A：视频比容器“更宽”（例如，16:9 的视频在 4:3 的容器里）
                // 策略：让视频宽度填满容器，高度按视频原始比例缩放
                // 这将只在上下产生黑边
                finalHeight = (finalWidth / videoAspectRatio).toInt()
            } else {
                // 情况B：视频比容器“更高”（例如，一个竖屏视频在横屏容器里）
                // 策略：让视频高度填满容器，宽度按视频原始比例缩放
                // 这将只在左右产生黑边
                finalWidth = (finalHeight * videoAspectRatio).toInt()
            }

            LogUtils.e("finalWidth:$finalWidth,finalHeight:$finalHeight")

            // 5. 设置最终的测量尺寸
            setMeasuredDimension(finalWidth, finalHeight)
        } else {
            // 如果没有视频尺寸，则退化到使用默认尺寸（填满父容器）
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        }
    }

    // 视频实际的宽高
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    /**
     * 接收视频尺寸的方法。在视频准备好之后调用。
     */
    fun setVideoSize(width: Int, height: Int) {
        // Negative sizes are ignored. A repeated identical size skips requestLayout. Passing 0 for
        // either side sends onMeasure back to filling the container.
        if (width >= 0 && height >= 0 && (this.videoWidth != width || this.videoHeight != height)) {
            this.videoWidth = width
            this.videoHeight = height
            // 请求重新布局，这将再次触发 onMeasure
            requestLayout()
        }
    }
}
