/*
 * Collects small view helpers: click listeners for plain views and adapter items that drop repeat
 * taps within a time window and can require login, data binding adapters that pick sort icons,
 * text weight and service tag chips, conversions for colors, numbers, dp sizes and durations, and
 * a Compose modifier with the same tap gating. The view and adapter listeners each keep their last
 * accepted tap time in a local variable captured by the listener. The modifier instead keeps an
 * enabled flag in remembered Compose state, which a coroutine turns back on. Login checks read the
 * shared Configs flags and fall back to LoginOneActivity.
 */
package com.galnelix.app

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import androidx.core.graphics.toColorInt
import androidx.databinding.BindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.shop.cart.bean.ServiceTagBean
import com.live.module.core.utils.DensityUtils
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Attaches a listener that ignores taps closer together than debounceTime and, when requireLogin
 * is set, sends the user to login instead of running onClick.
 */
fun View.setCheckLoginClickListener(
    debounceTime: Long = 500L,
    requireLogin: Boolean = false,
    onLoginRequired: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Each call gets its own timestamp captured by the listener, so calling this again on the same
    // view starts a fresh window.
    var lastClickTime = 0L

    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Only accepted taps move lastClickTime, so ignored taps do not extend the window: with
        // 500 ms, taps at 1000, 1300 and 1600 run the first and third only.
        if (now - lastClickTime < debounceTime) return@setOnClickListener
        lastClickTime = now

        if (requireLogin) {
            val isLogin = Configs.isLogin.get()
            // Login counts only when the flag is set and user info is also present.
            val hasUserInfo = isLogin && Configs.userInfoNew?.get() != null
            if (!isLogin || !hasUserInfo) {
                // A non-null onLoginRequired returns Unit, so the elvis fallback to
                // LoginOneActivity runs only when no callback was given.
                onLoginRequired?.invoke() ?: LoginOneActivity.start(context, null)
                return@setOnClickListener
            }
        }

        onClick?.invoke()
    }
}
/**
 * Uses the same timestamp window as the view listener, applied to child view clicks inside items;
 * one window is shared by every item and child view of the adapter.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemChildClickSingle(
    debounceTime: Long = 500L,
    onClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var lastClickTime = 0L
    setOnItemChildClickListener { adapter, view, pos ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < debounceTime) return@setOnItemChildClickListener
        lastClickTime = now
        onClick(adapter, view, pos)
    }
}
/**
 * This item-level counterpart keeps its own timestamp, so an item click and a child click do not
 * block each other.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickSingle(
    debounceTime: Long = 500L,
    onClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var lastClickTime = 0L
    setOnItemClickListener { adapter, view, pos ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < debounceTime) return@setOnItemClickListener
        lastClickTime = now
        onClick(adapter, view, pos)
    }
}

/**
 * BindingAdapter拓展
 */
@BindingAdapter("priceSortState")
fun ImageView.setPriceSortIcon(sortState: Int) {
    // Any value other than 1 or -1 falls back to the default icon.
    val iconResId = when (sortState) {
        1 -> R.mipmap.icon_rg_price_up      // 升序
        -1 -> R.mipmap.icon_rg_price_down    // 降序
        else -> R.mipmap.icon_rg_price_def    // 默认态
    }
    setImageResource(iconResId)
}

/**
 * Returns null for null, empty or unparseable input instead of throwing.
 */
fun String?.toColorIntOrNull(): Int? {
    return if (this.isNullOrEmpty()) {
        null
    } else {
        try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            // 颜色字符串不合法
            null
        }
    }
}

@BindingAdapter("serviceTags")
fun LinearLayout.setServiceTags(list: List<ServiceTagBean>?) {
    // Old chips are removed first so rebinding never stacks tags, and a null or empty list leaves
    // the layout empty.
    this.removeAllViews()
    if (list.isNullOrEmpty()) return
    list.forEach { bean ->
        val tv = TextView(context)
        tv.text = bean.tagName
        tv.textSize = 11f
        tv.maxLines = 1
        tv.ellipsize = null // 单行显示，不加省略号
        if (bean.tagName == "线下自提" || bean.tagName == "下线自提") {
            tv.setTextColor("#FF0000".toColorInt())
            val bg = GradientDrawable()
            bg.setColor("#FFD9D9".toColorInt())
            bg.cornerRadius = 4f.getDp().toFloat()
            tv.background = bg
            tv.setPadding(4f.getDp(), 1f.getDp(), 4f.getDp(), 1f.getDp())
        } else {
            tv.setTextColor("#FF0000".toColorInt())
            tv.setPadding(0, 0, 0, 0)
        }
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.marginEnd = 6f.getDp()
        addView(tv, lp)
    }
    // 等布局完成后再计算，移除放不下的标签
    post {
        // Runs after layout because width is still zero before then; a zero or negative usable
        // width keeps every chip.
        val maxWidth = width - paddingLeft - paddingRight
        if (maxWidth <= 0) return@post

        var used = 0
        var overflow = false
        val toRemove = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LinearLayout.LayoutParams
            // Both specs of zero mean unspecified, so each chip reports its natural width
            // regardless of the row.
            child.measure(0, 0) // 单独测量
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // Once one chip fails to fit, every later chip goes too, even a small one: with 100 px
            // free and widths 40, 70, 20, only the first stays.
            if (!overflow && used + w <= maxWidth) {
                used += w
            } else {
                overflow = true
                toRemove.add(child)
            }
        }
        // Removal waits until after the loop because removing inside it would shift child indices.
        toRemove.forEach { removeView(it) }
    }
}

@BindingAdapter("sxSortState")
fun ImageView.setSxSortIcon(param:String?) {
    // Null or empty selects the del icon; any other text selects the sel icon.
    val iconResId = if(param.isNullOrEmpty()) R.mipmap.icon_rg_sx_del else R.mipmap.icon_rg_sx_sel
    setImageResource(iconResId)
}

@BindingAdapter("textStyle")
fun setTextStyle(view: TextView, bold: Boolean) {
    view.typeface = Typeface.create("sans-serif", if (bold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 *  kotlin 拓展
 */
fun Double.toPlainStringWithoutTrailingZeros(): String {
    // valueOf goes through the double's shortest decimal text, so 2.50 gives "2.5" and 100.0 gives
    // "100" rather than "1E+2".
    return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
}

fun Float.getDp(): Int {
    return DensityUtils.dpToPx(this)
}

@get:JvmName("floatDp")
val Float.dp: Int get() = getDp()

@JvmName("dpToPx")
fun getDp(dp: Float): Int = dp.getDp()

/**
 * Null parts become empty, so (null, "a") and ("", "a") yield the same key "_a".
 */
fun iconDedupKey(iconCode: String?, periodCode: String?): String =
    "${iconCode.orEmpty()}_${periodCode.orEmpty()}"

/**
 * Lets Java callers omit the default, which is an empty string.
 */
@JvmOverloads
fun String?.ifNullOrEmpty(defaultValue: String=""): String =
    if (this.isNullOrEmpty()) defaultValue else this
/**
 * Converts milliseconds to minutes and seconds, dropping leftover milliseconds: 125000 gives
 * "02:05"; minutes are not capped, so one hour gives "60:00", and negatives give "00:00".
 */
fun Long.toTimeFormatted(): String {
    if (this < 0) return "00:00"
    val totalSeconds = this / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}
/**
 * 组合防抖点击修饰符
 * */
fun Modifier.clickableSingle(
    debounceTime: Long = 500L,
    requireLogin: Boolean = false,   // 是否需要登录
    onClick: () -> Unit
): Modifier = composed {
    // 按钮可点击状态
    val isEnabled = remember { mutableStateOf(true) }
    // Captured so the click handler can start the login screen.
    val context = LocalContext.current
    // 协程作用域
    val coroutineScope = rememberCoroutineScope()
    // 缩放动画
    val scale by animateFloatAsState(
        targetValue = if (isEnabled.value) 1f else 0.95f,
        label = "clickScaleAnimation"
    )
    // 点击源
    val interactionSource = remember { MutableInteractionSource() }
    // The layer shrinks to 0.95 while taps are blocked and the ripple is turned off, so the shrink
    // is the only press feedback.
    this
        // 缩放效果
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        // 点击行为
        .clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // 防抖判断
            if (isEnabled.value) {
                // The flag drops before onClick runs, so another tap during onClick or within
                // debounceTime is ignored; unlike the view listener, login here checks only the
                // flag, not user info.
                isEnabled.value = false
                // 判断是否需要登录
                if (requireLogin) {
                    val isLogin = Configs.isLogin.get()
                    if (isLogin) {
                        // 已登录，执行 onClick
                        onClick()
                    } else {
                        // 未登录，跳转登录页
                        LoginOneActivity.start(context, null)
                    }
                } else {
                    // 不需要登录，直接执行 onClick
                    onClick()
                }

                // Re-enables after debounceTime, which also animates the scale back to 1.
                coroutineScope.launch {
                    // 延迟恢复
                    delay(debounceTime)
                    isEnabled.value = true
                }
            }
        }
}
