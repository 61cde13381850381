package com.galnelix.app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowToast

/** The text of the last toast the app's ToastUtils2 showed. */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.live.module.core.R.id.tv_toast_message)?.text?.toString()

/** The texts of the shown views with this id under root, in layout order, leaving out pager pages that are off screen. */
fun texts(root: View, id: Int): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root.parent is RecyclerView && (root.parent as View).parent is ViewPager2 && !root.getGlobalVisibleRect(Rect()) -> emptyList()
    root.id == id && root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
    else -> emptyList()
}

/** The first view under root of this type. */
fun <T : View> first(root: View, type: Class<T>): T? = when {
    type.isInstance(root) -> type.cast(root)
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), type) }
    else -> null
}

/** The view tree under root, one line a view, for a failure message. */
fun dump(root: View, depth: Int = 0): String {
    val name = if (root.id != View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("?") else ""
    val line = "  ".repeat(depth) + root.javaClass.simpleName + " " + name + " v=" + root.visibility + " " + root.width + "x" + root.height +
        (if (root is TextView) " '" + root.text + "'" else "") + "\n"
    return line + if (root is ViewGroup) (0 until root.childCount).joinToString("") { dump(root.getChildAt(it), depth + 1) } else ""
}

/** Runs the checks, adding what the screen shows under root to a failure. */
fun <T> showing(root: View, checks: () -> T): T = try {
    checks()
} catch (e: Throwable) {
    throw AssertionError(e.toString() + "\n" + dump(root), e)
}
