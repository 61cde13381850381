package com.galnelix.app.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.first
import com.galnelix.app.page.laidOut
import com.galnelix.app.ui.mine.MineKtFragment
import com.galnelix.app.ui.mine.person.PersonActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The newer main screen switched to its Mine tab, once the tab's header shows the signed-in user. */
fun mineTab(): View {
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val bar = main.viewBinding.llTabLayoutBg
    (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == "我的" }.performClick()
    var header: View? = null
    idleUntil("the Mine tab's header") {
        header = main.supportFragmentManager.fragments.filterIsInstance<MineKtFragment>().firstOrNull()?.view?.findViewById(R.id.tv_username)
        (header as TextView?)?.text?.startsWith("点击登录") == false
    }
    return header!!
}

/** The intent of the [expected] activity that [from] starts next (other intents the app sends pass by). */
fun started(from: Activity, expected: Class<out Activity>): Intent {
    var intent: Intent? = null
    idleUntil("${expected.simpleName} to start") {
        while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == expected.name }
        intent != null
    }
    return intent!!
}

/** The activity of the [expected] class that [from] starts next, opened as the platform would open it. */
fun <T : Activity> next(from: Activity, expected: Class<T>): T {
    val page = Robolectric.buildActivity(expected, started(from, expected)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return page
}

/** The person page, opened by tapping the Mine tab header's name, once it shows the user's profile. */
fun personPage(): PersonActivity {
    val name = mineTab()
    name.performClick()
    val page = next(name.context as Activity, PersonActivity::class.java)
    idleUntil("the person page's profile") { page.findViewById<TextView>(R.id.tv_phone).text.isNotEmpty() }
    return page
}

/** Drags the slider of a captcha popup across, as a finger does. */
fun slide(popup: View) {
    laidOut(popup)
    val bar = first(popup, SeekBar::class.java)!!
    fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
    touch(MotionEvent.ACTION_DOWN, 1f)
    touch(MotionEvent.ACTION_MOVE, bar.width / 2f)
    touch(MotionEvent.ACTION_UP, bar.width / 2f)
}
