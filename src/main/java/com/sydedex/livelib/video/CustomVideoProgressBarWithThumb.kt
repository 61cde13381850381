/*
 * Draws a video seek bar as a Material 3 Slider whose built-in thumb and track are made
 * transparent and replaced by a custom track lambda. That lambda paints a rounded grey bar, a
 * lighter fill sized by progress and a white dot at the fill's end. One remembered interaction
 * source feeds both the Slider and a drag flag. The flag drives the animated sizes, shows a
 * "current / total" time label above the bar and is reported through onDragStateChange. Seeking
 * itself is left to the caller through onValueChange and onValueChangeFinished.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.sydedex.livelib.video

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFFFFFFFF

import kotlin.comparisons.maxOf

/**
 * The bar only moves if the caller feeds each onValueChange value back as progress. progress is
 * both the Slider value, on the default 0..1 range, and the fill fraction of the track width.
 */
@Composable
fun CustomVideoProgressBarWithThumb(
    progress: Float,
    currentTimeFormatted: String, // 格式化的当前时间 (e.g., "30:00")
    totalTimeFormatted: String, // 格式化的时间 (e.g., "1:00:00")
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    modifier: Modifier = Modifier,
    onDragStateChange: (Boolean) -> Unit, // 拖动开始/结束状态的回调
) {
    // Kept with remember so the same source survives recomposition. Without it, the drag
    // interactions emitted by the Slider would be lost and isDragged would stay false.
    val interactionSource = remember { MutableInteractionSource() }
    // True from drag start until stop or cancel. While dragging, the targets are a 10dp track and
    // an 18dp thumb, so the Slider height is max(10, 18) + 8 = 26dp; when idle it is max(4, 8) + 8
    // = 16dp. The drawn dot uses trackHeight as its diameter, so thumbSize only sets the Slider
    // height.
    val isDragged by interactionSource.collectIsDraggedAsState()

    // The grey covers the whole track, and the fill is painted over its first progress fraction.
    // Both use 0.4 alpha, so the fill blends with the grey beneath it.
    val inactiveColor: Color = Color(0xFF696969).copy(alpha = 0.4f) // 未完成部分
    val activeColor: Color = colorFFFFFFFF.copy(alpha = 0.4f) // 已完成部分

    // 拖动时的轨道高度比默认 Slider 要大（宽）
    // 停止拖动时，轨道高度变为 4.dp（窄）
    // 轨道高度
    val trackHeight by animateDpAsState(
        targetValue = if (isDragged) 10.dp else 4.dp, // 调整这里的动态轨道高度
        label = "trackHeight"
    )
    // 滑块大小
    val thumbSize by animateDpAsState(
        targetValue = if (isDragged) 18.dp else 8.dp, // 调整这里的动态滑块大小
        label = "thumbSize"
    )

    // 跟随拖动状态的变化
    LaunchedEffect(isDragged) {
        // LaunchedEffect also runs on first composition, so callers get false once before any
        // drag, then a call on every change.
        onDragStateChange(isDragged)
    }

    // The time Text is in the Column only while dragging, so the Column grows by the text height
    // plus 48dp during a drag. In the track, the inner Box has no size of its own and wraps the
    // fill, so CenterEnd places the dot at the fill's right end. For example, at progress 0.5 on a
    // 300dp track, the dot's right edge sits at 150dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, // 列布局垂直方向顶部对齐
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 拖动时，上方显示时间
        if (isDragged) {
            // 使用 buildAnnotatedString 构造时间
            val formattedTime = buildAnnotatedString {
                // 当前时间
                append("$currentTimeFormatted /")
                // 设置总时间样式
                withStyle(style = SpanStyle(color = colorFFFFFFFF.copy(alpha = 0.6f))) {
                    // Only the total time is tinted at 0.6 alpha. The current time and the slash
                    // keep the Text's plain white.
                    append(totalTimeFormatted)
                }
            }

            Text(
                // 添加bottom padding，使时间与 Slider 保持一点距离
                modifier = Modifier.padding(bottom = 48.dp),
                text = formattedTime,
                color = Color.White,
                fontSize = 24.sp // 调整字体大小
            )
        }

        // 滑动条
        Slider(
            value = progress,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
            interactionSource = interactionSource,
            modifier = Modifier
                .fillMaxWidth()
                // 确保 Slider 的总高度足以容纳轨道和滑块的变化，
                // 使用 max 确保 Slider 的触摸区域至少和轨道一样高
                .height(maxOf(trackHeight, thumbSize) + 8.dp),
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent
            ),
            track = {
                // 自定义滑块和轨道外观
                Box(
                    modifier = Modifier
                        .fillMaxWidth() // 确保轨道可以填充 Slider 的宽度
                        .height(trackHeight)
                        .clip(RoundedCornerShape(trackHeight / 2))
                        .background(inactiveColor),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 此时不需要里面的 Box 占据整个轨道宽度，它只是一个容器
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 已完成部分
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                // 关键：已完成部分宽度根据 progress 变化
                                .fillMaxWidth(progress)
                                .clip(
                                    RoundedCornerShape(
                                        topEnd = trackHeight / 2,
                                        bottomEnd = trackHeight / 2
                                    )
                                )
                                .background(activeColor)
                        )

                        // 滑块 (始终显示)
                        Box(
                            modifier = Modifier
                                .size(trackHeight) // 滑块圆点使用圆形，直径等于轨道高度
                                .clip(CircleShape)
                                .background(colorFFFFFFFF)
                                // 关键：滑块对齐到末尾 (已完成部分的末尾)
                                .align(Alignment.CenterEnd)
                        )
                    }
                }
            }
        )
    }
}
