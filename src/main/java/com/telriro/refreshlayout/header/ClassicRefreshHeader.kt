/*
 * Draws a pull-to-refresh header for a SwipeRefreshState as a 60dp-high row holding an icon and a
 * status label. Each recomposition reads the current RefreshHeaderState, picks the label from it
 * and sets a local flag that starts or stops a continuous spin of the icon. The caller supplies
 * the shared state and may swap the icon drawable.
 */
package com.telriro.refreshlayout.header

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telriro.R
import com.telriro.refreshlayout.RefreshHeaderState
import com.telriro.refreshlayout.SwipeRefreshState

@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
fun ClassicRefreshHeader(
    state: SwipeRefreshState,
    @DrawableRes refreshIconRes: Int = R.mipmap.icon_home_refresh
) {
    val headerState = state.headerState

    // PullDownToRefresh and Refreshing get their own labels, and any other state, ReleaseToRefresh
    // included, falls through to the release label.
    val refreshText = when (headerState) {
        RefreshHeaderState.PullDownToRefresh -> "下拉刷新"
        RefreshHeaderState.Refreshing        -> "正在刷新..."
        else                                 -> "释放刷新"
    }

    val animatableRotateAngle =
        remember { Animatable(initialValue = 0f) }
    LaunchedEffect(key1 = state.headerState) {

        if (state.headerState == RefreshHeaderState.ReleaseToRefresh) {
            animatableRotateAngle.animateTo(180f)
        } else {
            animatableRotateAngle.animateTo(0f)
        }
    }

    // Remembered across recompositions, this flag selects both the target and the spec of the spin
    // below, and it is rewritten from the header state inside the Row body.
    val isRefreshing = remember { mutableStateOf(false) }

    // While refreshing, the target is 360 with an infinite linear tween, so the icon makes one
    // full turn every 1000 ms and restarts from 0. Otherwise the target is 0.
    val angle = animateFloatAsState(
        targetValue = if (isRefreshing.value) 360f else 0f,
        animationSpec = if (isRefreshing.value) {
            infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        } else {
            // A zero-length tween makes the angle jump straight back to 0 when refreshing ends,
            // instead of unwinding visibly.
            tween(durationMillis = 0)
        }
    )

    // The height is fixed at 60dp, and the icon and label are centred as one group.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp) ,
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Keeps the icon spinning while the refresh is in progress
            isRefreshing.value = state.headerState == RefreshHeaderState.Refreshing

            // The icon is 20dp square and is rotated by the animated angle. It is marked with an
            // empty content description.
            Image(
                painter = painterResource(id = refreshIconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .rotate(angle.value)
            )


            // The 16dp horizontal padding sets the gap between the icon and the label.
            Text(
                text = refreshText,
                modifier = Modifier
                    .wrapContentSize()
                    .clipToBounds()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                color = Color(0xFFAFB3BA),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )


        }
    }
}
