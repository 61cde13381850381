package com.galnelix.app.live

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.MainActivity
import com.galnelix.app.commerce.nodes
import com.galnelix.app.commerce.wakeComposeDispatcher
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.splash.activity.SplashActivity
import com.galnelix.app.utils.LoginUtils
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.video.LifeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Signed in as the login screen leaves it, live settings included (LoginSucceedHandler ends in LoginUtils.saveLogin). */
fun liveSignIn(phone: String): UserInfoNew = signIn(phone).also { LoginUtils.saveLogin(it) }

/** The program from its launcher (privacy consent given before): the splash reads the start config and opens the main
 * screen, which opens on the life tab and, signed in, connects to the MQTT broker the config names. */
fun launchMain(): MainActivity {
    wakeComposeDispatcher()
    LiveConfigManager.getInstance().setLiveShow(true)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idleUntil("the start config read and the main screen opened") {
        shadowOf(splash).peekNextStartedActivity() != null && com.sydedex.livecommon.mmkv.AppLiveSettings.mqttPort.let { it != null && it != "0" }
    }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    if (com.sydedex.livecommon.mmkv.AppLiveSettings.isLogin) idleUntil("the MQTT connection") { MqttConnectionManager.isConnected() }
    return main
}

/** The life tab's page in the main screen. */
fun lifeTab(main: MainActivity): LifeFragment {
    fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
    var life: LifeFragment? = null
    idleUntil("the life tab") { life = all(main.supportFragmentManager.fragments).filterIsInstance<LifeFragment>().firstOrNull { it.view != null }; life != null }
    return life!!
}

val SemanticsNode.text: String get() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
val SemanticsNode.clickable get() = config.contains(SemanticsActions.OnClick)

/** idleUntil whose time-out also names what the Compose content under [root] reads. */
fun idleUntilShown(root: View, what: String, done: () -> Boolean) = try {
    idleUntil(what, done = done)
} catch (e: AssertionError) {
    throw AssertionError("${e.message}; shown: ${root.nodes().map { it.text }.filter { it.isNotEmpty() }}")
}

/** Idles until a Compose delay() of [ms] begun now has come back. Compose's delay() keeps the wall clock, not Robolectric's,
 * and hands its continuation to Compose's main dispatcher in turn: every one due no later, begun before, has run. */
fun idleUntilComposeDelay(ms: Long) {
    var back = false
    CoroutineScope(AndroidUiDispatcher.Main).launch { delay(ms); back = true }
    idleUntil("a $ms ms Compose delay") { back }
}

/** Taps the node, then lets the 500 ms tap debounce pass. */
fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Types into the first text field under the view, as the keyboard does, until the field reads it. */
fun View.type(text: String) = idleUntilShown(this, "\"$text\" typed") {
    val field = { nodes().first { it.config.contains(SemanticsActions.SetText) } }
    if (field().config.getOrNull(SemanticsProperties.EditableText)?.text != text) field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    field().config.getOrNull(SemanticsProperties.EditableText)?.text == text
}

/** Taps the clickable node under the view that reads [label], or else the first whose text holds it. */
fun View.tap(label: String) = nodes().filter { it.clickable }.let { n -> n.firstOrNull { it.text == label } ?: n.first { label in it.text } }.click()

/** The shown dialog whose Compose content holds [shows]. */
fun sheet(what: String, shows: String): Dialog {
    val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.nodes().any { n -> shows in n.text } } }
    idleUntil(what) { find() != null }
    return find()!!
}

/** The intent of the [cls] screen this activity started (other screens it started on the way are passed over). */
fun Activity.started(cls: Class<out Activity>): Intent {
    var found: Intent? = null
    idleUntil("${cls.simpleName} started") {
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
        found != null
    }
    return found!!
}

/** The texts of the last toast (blankj's ToastUtils lays its own view into it). */
fun toasted(): List<String> = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { com.galnelix.app.page.main.texts(it) }
    ?: listOfNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

/** Ends the app's MQTT connection, as the process does when the app is started again. */
fun endMqtt() = MqttConnectionManager.disconnect()
