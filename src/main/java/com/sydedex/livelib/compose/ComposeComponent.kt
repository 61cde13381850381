/*
 * Provides shared Compose building blocks for the live screens: a spinning loading icon, a dialog
 * header with a close button, and a dimmed full-screen overlay that counts down before handing
 * control back to its caller. Only the overlay keeps its own state, a seconds counter driven by a
 * coroutine that lives as long as the overlay stays composed.
 */
package com.sydedex.livelib.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R

import kotlinx.coroutines.delay

/**
 * desc   : 基础-基础组件
 */
//基础-加载效果
@Composable
fun ComposeLoading() {

    // The transition is remembered, so the rotation keeps running through recompositions instead
    // of restarting whenever the caller redraws.
    val infiniteTransition =
        rememberInfiniteTransition(label = "loading_rotation")

    // 无限循环的角度值
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                delayMillis = 0, // 延迟
                easing = LinearEasing // 匀速
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "loading_angle"
    )
    // At 2000 ms per 360-degree turn, the icon turns 180 degrees per second.
    Image(
        painter = painterResource(R.mipmap.icon_loading),
        contentDescription = null,
        modifier = Modifier
            .size(50.dp)
            .rotate(angle) // 每一帧应用计算出的角度
    )
}

/**
 * Dialog的标题
 */
@Composable
fun DialogCommonTitle(title: String?, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Null or empty titles draw no text and leave only the close icon, but the Box keeps its
        // 20 dp top padding either way.
        title?.takeIf { it.isNotEmpty() }?.let {
            // The title is centred over the full width, so a long title can run underneath the
            // close icon at the end.
            Text(
                text = it,
                modifier = Modifier.align(Alignment.Center),
                color = colorFF222222,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Image(
            painter = painterResource(R.mipmap.icon_hx_dialog_close_grey),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
                .clickableSingle { onDismiss() },
        )
    }
}

/**
 * 直播暂时离开
 */
@Composable
fun LiveOfflineView(onCountdownFinished: () -> Unit) {
    // 定义状态：使用 remember 记住当前的秒数，初始值为 3
    var countdownSeconds by remember { mutableIntStateOf(3) }

    // 定义副作用：在组件首次组合时启动倒计时协程，并在组件销毁时自动取消协程
    LaunchedEffect(key1 = true) {
        // 循环倒计时：从 3 到 1
        for (seconds in 3 downTo 1) {
            // Each write recomposes the label below, so it shows 3, then 2, then 1, one second
            // apart.
            countdownSeconds = seconds // 更新秒数状态
            delay(1000L) // 暂停 1000 毫秒 (1 秒)
        }
        // After three delays, about 3000 ms, the label shows 0 just before the callback runs.
        countdownSeconds = 0
        // Because the effect key is constant, this runs at most once while the view stays
        // composed. If the view leaves composition within the first three seconds, the coroutine
        // is cancelled and the callback never fires.
        onCountdownFinished()
    }
    // The 60% black scrim fills the parent, so the content behind it stays visible but dimmed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFF000000.copy(0.6f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "主播暂时离开",
                modifier = Modifier
                    .background(
                        color = colorFF000000,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                color = colorFFFFFFFF,
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(20.dp))
            // Only this text reads countdownSeconds, so it is the part that changes as the counter
            // ticks.
            Text(
                text = "${countdownSeconds}秒后，自动切换下一直播",
                color = colorFFFFFFFF,
                fontSize = 14.sp,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreViewLiveOfflineView() {
    // The trailing lambda is the onCountdownFinished argument. It is empty here, so in the preview
    // the countdown simply stops at 0.
    LiveOfflineView {

    }
}
