package com.galnelix.app.page.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts shown under a view, depth first. */
fun texts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The first shown TextView whose text is [text], or null. */
fun withText(view: View, text: String): TextView? {
    if (view is TextView && view.visibility == View.VISIBLE && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** The list row (the direct child of a RecyclerView) that holds [view]. */
fun rowOf(view: View): View {
    var v = view
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
    return v
}

/** Idles until every one of [wanted] is shown under [root]; a time-out names what is shown instead. */
fun idleUntilShown(root: View, vararg wanted: String) {
    try {
        com.galnelix.app.jobs.idleUntil(wanted.joinToString()) { wanted.all { withText(root, it) != null } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts(root)}")
    }
}

/** idleUntil whose time-out also names the last toast, where the pages report a refused request. */
fun idleUntilToasted(what: String, done: () -> Boolean) {
    try {
        com.galnelix.app.jobs.idleUntil(what, done = done)
    } catch (e: AssertionError) {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        val text = toast?.view?.let { texts(it) } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        throw AssertionError("${e.message}; last toast: $text")
    }
}

/** Idles until the app's HTTP client has had no request under way for three looks in a row (an answer may start the next
 * request), so no late answer reaches a page after it is closed or a later test's start. */
fun idleUntilQuiet() {
    var quiet = 0
    com.galnelix.app.jobs.idleUntil("the requests under way") {
        quiet = if (com.galnelix.app.net.RetrofitManger.getInstance().okHttpClient.dispatcher.runningCallsCount() == 0) quiet + 1 else 0
        quiet >= 3
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
}
