/*
 * Shared UI helpers, mostly around clicks. A Compose modifier and a View listener both drop
 * repeated taps within a debounce window and can check AppLiveSettings.isLogin first. The Compose
 * version opens the login service when logged out, while the View version leaves that to a
 * caller's callback. The rest finds an Activity from a Context, shortens strings, sets bold text
 * through DataBinding and formats milliseconds as mm:ss.
 */
package com.sydedex.livecommon.etx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.BindingAdapter

import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livecommon.service.ServiceFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置可单击的修饰符，包含防抖、登录检查和缩放点击动画。
 *
 * @param debounceTime 防抖时间（毫秒），默认为500ms。
 * @param requireLogin 是否需要登录权限，默认为false。
 * @param onClick 点击事件的回调。
 */
fun Modifier.clickableSingle(
    debounceTime: Long = 500L,
    requireLogin: Boolean = false,
    onClick: () -> Unit
): Modifier = composed {
    // This one remembered flag both locks out clicks and drives the press scale, so it survives
    // recomposition.
    val canClick = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // While the click is locked the element shrinks to 0.95 and animates back to 1 when the flag
    // resets.
    val scale by animateFloatAsState(
        targetValue = if (canClick.value) 1f else 0.95f, label = "clickScaleAnimation"
    )

    val modifier = this.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }

    // 定义一个交互源用于处理点击状态
    val interactionSource = remember { MutableInteractionSource() }

    // 点击事件处理函数
    val clickHandler: () -> Unit = remember(requireLogin, onClick, context, scope, debounceTime) {
        {
            // Taps during the lock are ignored, and the lock is taken before dispatch, so it also
            // covers the login redirect.
            if (canClick.value) {
                canClick.value = false
                if (requireLogin) {
                    // 检查是否已经登录
                    if (AppLiveSettings.isLogin) {
                        onClick()
                    } else {
                        // If the service lookup gives null, nothing opens, but the lock still
                        // applies.
                        ServiceFactory.getLoginService()?.start(context) // 未登录，跳转到登录页面
                    }
                } else {
                    onClick() // 不需要登录，直接执行点击回调
                }

                // 启动防抖定时器，防止短时间内重复点击
                scope.launch {
                    // With the default 500 ms, a second tap 300 ms after the first is dropped.
                    delay(debounceTime)
                    canClick.value = true
                }
            }
        }
    }

    // With no indication there is no ripple, so the scale animation is the only press feedback.
    modifier.clickable(interactionSource = interactionSource, indication = null, onClick = clickHandler)
}

/**
 * 查找与当前上下文关联的Activity。
 *
 * @return 返回与当前Context关联的Activity，如果找不到则返回null。
 */
fun Context.findActivity(): Activity? {
    var currentContext: Context = this
    // Follows baseContext through the wrappers until an Activity appears, and gives null once a
    // context is not a ContextWrapper.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

/**
 * 限制String的长度。
 *
 * @param maxLength 最大允许的长度。
 * @param ellipsis 超出长度时用于替换的省略号，默认为"..."。
 * @return 截取后的String。
 */
fun String.limitLength(maxLength: Int, ellipsis: String = "..."): String {
    // The ellipsis is added after maxLength characters: "abcdef" with 3 becomes "abc...", six
    // characters.
    return if (length > maxLength) {
        substring(0, maxLength) + ellipsis
    } else {
        this
    }
}

/**
 * 为View设置点击事件监听，并支持登录判断和防抖处理。
 *
 * @param debounceTime 防抖时间（毫秒），默认为500ms。
 * @param requireLogin 是否需要登录权限，默认为false。
 * @param noLogin 未登录时的回调处理。
 * @param click 点击后的回调。
 */
fun View.setCheckLoginClickListener(
    debounceTime: Long = 500L,
    requireLogin: Boolean = false,
    noLogin: (() -> Unit)? = null,
    click: (() -> Unit)? = null
) {
    // This time belongs to the listener set by this call, so calling the function again starts
    // fresh timing.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val currentTime = SystemClock.elapsedRealtime()
        // The window is measured from the last accepted click. With 500 ms, clicks at 1000 and
        // 1300 keep only the first.
        if (currentTime - lastClickTime < debounceTime) return@setOnClickListener
        lastClickTime = currentTime

        if (requireLogin) {
            if (AppLiveSettings.isLogin) {
                click?.invoke()
            } else {
                // Nothing opens the login page here, so the caller's noLogin must handle it.
                noLogin?.invoke()
            }
        } else {
            click?.invoke()
        }
    }
}

/**
 * 使用DataBinding设置TextView的文字加粗属性。
 */
@BindingAdapter("textStyle")
fun setTextStyle(view: TextView, isBold: Boolean) {
    view.typeface = Typeface.create("sans-serif", if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

fun Long.toTimeFormatted(): String {
    // Negative durations show as "00:00".
    if (this < 0) return "00:00"
    // Integer division drops the leftover milliseconds, so 125500 becomes 02:05. Minutes don't
    // roll into hours, so one hour shows as 60:00.
    val seconds = this / 1000
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60

    // 使用格式化工具来确保两位数显示
    return String.format("%02d:%02d", minutes, remainingSeconds)
}
