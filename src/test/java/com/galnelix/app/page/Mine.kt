package com.galnelix.app.page

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.mine.MineKtFragment
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Mine tab (MineKtFragment) of a signed-in user, once its header row with the entries is drawn. */
fun mineTab(phone: String): Activity {
    signIn(phone)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineKtFragment()).commitNow()
    idleUntil("the mine tab") { laidOut(host.window.decorView).findViewById<View>(com.galnelix.app.R.id.tv_points_center) != null }
    return host
}

/** Taps [view] on [from] and opens the screen the tap starts, as startActivity would. */
fun <T : Activity> tapOpen(from: Activity, view: View): T {
    view.performClick()
    settle()
    val next = shadowOf(from).nextStartedActivity
    assertNotNull("the tap starts a screen", next)
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(next.component!!.className) as Class<T>
    return open(cls, next).get()
}

/** The shown view under [root] with the text [text] (once drawn), or its nearest ancestor that [takes]. */
fun viewShowing(root: View, text: String, takes: (View) -> Boolean = { true }): View {
    var found: View? = null
    idleUntil("a view showing $text") {
        found = shownText(laidOut(root), text)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull(takes) }
        found != null
    }
    return found!!
}

/** The list row (a RecyclerView's child) under [root] that shows [text]. */
fun rowShowing(root: View, text: String): View = viewShowing(root, text) { it.parent is androidx.recyclerview.widget.RecyclerView }

/** Shown, and not on a pager's page that is off screen (a page of a ViewPager2 away from its start). */
private fun shownText(v: View, text: String): View? = when {
    v is android.widget.TextView && v.text.toString() == text && v.isShown && generateSequence<View>(v) { it.parent as? View }
        .none { it.parent is androidx.recyclerview.widget.RecyclerView && (it.parent as View).parent is androidx.viewpager2.widget.ViewPager2 && it.left != 0 } -> v
    v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownText(v.getChildAt(it), text) }
    else -> null
}

/** The older main's mine page (MineFragmentNew) of a signed-in user, once its header row with the entries is drawn. */
fun olderMinePage(phone: String): Activity {
    signIn(phone)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, com.galnelix.app.ui.page.mine.MineFragmentNew()).commitNow()
    idleUntil("the mine page") { laidOut(host.window.decorView).findViewById<View>(com.galnelix.app.R.id.llSubsidy) != null }
    return host
}
