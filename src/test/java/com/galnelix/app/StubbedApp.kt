package com.galnelix.app

import com.galnelix.app.data.api.APIs
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.jobs.idleUntil
import com.galnelix.backend.BackendStub
import com.sydedex.livelib.video.playerReleaseScope
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import cc.shinichi.library.glide.progress.ProgressManager
import kotlinx.coroutines.job
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowPausedMessageQueue
import java.lang.reflect.Method

/**
 * The app as the tests start it: the backend stand-in runs on a loopback port and APIs.baseUrl
 * points at it before MainApplication.onCreate, where the Retrofit client and the SDKs read it.
 */
class StubbedApp : MainApplication(), TestLifecycleApplication {

    companion object {
        /** One stand-in per test JVM (the Robolectric sandbox keeps this class's statics between tests). */
        @JvmStatic
        val backend: BackendStub by lazy { BackendStub.start(0) }

        private val instance = RetrofitManger::class.java.getDeclaredField("instance").apply { isAccessible = true }
        private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe

        /** [root] laid out again at its window's size: a test may have laid a list out by hand at another size and place. */
        fun atWindowSize(root: android.view.View) {
            fun force(v: android.view.View) { v.forceLayout(); (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { force(g.getChildAt(it)) } } }
            force(root)
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(root.height, android.view.View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
    }

    override fun beforeTest(method: Method) { test = method.declaringClass.simpleName + "." + method.name }

    override fun prepareTest(test: Any) {}

    /** This test's pages not yet destroyed, oldest first. */
    private val pages = mutableListOf<Activity>()

    /**
     * The process ends with its test: its pages are finished and destroyed as the system does at the end of a task
     * (their view models, observers, subscriptions and windows go, so nothing of theirs lays out or answers in the
     * next test); calls still on their way (the APIs' and Glide's) are cancelled and their answers handed to the main
     * looper before Robolectric empties it, not to the next test's pages.
     */
    override fun afterTest(method: Method) {
        drawWindows("end")
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        pages.reversed().forEach { page ->
            val state = (page as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.CREATED
            page.finish()
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(page)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(page)
            instrumentation.callActivityOnDestroy(page)
            page.window.peekDecorView()?.takeIf { it.parent != null }?.let { page.windowManager.removeViewImmediate(it) }
        }
        // The app's connection to the MQTT broker ends with the process, so it delivers nothing into a later test.
        com.sydedex.livelib.mqtt.MqttConnectionManager.disconnect()
        val live = com.sydedex.network.net.RetrofitManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .get(com.sydedex.network.net.RetrofitManager.getInstance()) as retrofit2.Retrofit?
        val dispatchers = listOfNotNull((instance.get(null) as RetrofitManger?)?.okHttpClient, ProgressManager.getOkHttpClient(),
            live?.callFactory() as okhttp3.OkHttpClient?).map { it.dispatcher }
        dispatchers.forEach { it.cancelAll() }
        // Robolectric answers System.currentTimeMillis with the device's clock, which stands still here: read the wall clock.
        val end = java.time.Instant.now().toEpochMilli() + 2000
        while (dispatchers.any { it.runningCallsCount() > 0 } && java.time.Instant.now().toEpochMilli() < end) Thread.sleep(10)
        // A closed page's video player is released 500 ms (wall clock) after the page goes, on the main thread
        // (playerReleaseScope). Left to itself that runs in a later test, or first thing in its set-up; a player whose
        // thread no longer answers there holds the release, and the run, for ever (its time-out reads a clock that
        // stands still). So the releases run here: what the pages left on the main looper goes first, as Robolectric
        // empties it next.
        val releases = playerReleaseScope.coroutineContext.job
        if (releases.children.any()) {
            (shadowOf(Looper.getMainLooper().queue) as ShadowPausedMessageQueue).reset()
            idleUntil("the closed pages' video players released") { releases.children.none() }
        }
    }

    private var test = ""

    /**
     * With DRAW_SCREENS=dir in the environment (and -Drobolectric.graphicsMode=NATIVE), every window shown (pages,
     * dialogs) is drawn to dir as StartTest draws the start screen (beside it its view tree) when the test ends, or when a test calls this.
     */
    fun drawWindows(label: String) {
        val dir = System.getenv("DRAW_SCREENS")?.let { java.io.File(it) } ?: return
        dir.mkdirs()
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<android.view.View>
        views.filter { it.isShown && it.width > 0 && it.height > 0 }.forEachIndexed { i, root ->
            atWindowSize(root)
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val name = "%s-%d-%s-%s".format(test, System.nanoTime(), label, pages.firstOrNull { it.window.peekDecorView() === root }?.javaClass?.simpleName ?: "window$i")
            java.io.File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            java.io.File(dir, "$name.txt").writeText(placed(root))
        }
    }

    /** The shown views under root, one line a view: depth, class, id, its rectangle in the window, its text. */
    private fun placed(root: android.view.View, depth: Int = 0): String {
        if (!root.isShown) return ""
        val at = IntArray(2).also(root::getLocationInWindow)
        val id = if (root.id != android.view.View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("?") else "-"
        val text = (root as? android.widget.TextView)?.text?.toString()?.replace('\n', ' ') ?: ""
        return "$depth ${root.javaClass.simpleName} $id ${at[0]} ${at[1]} ${root.width} ${root.height} $text\n" +
            ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { placed(g.getChildAt(it), depth + 1) } } ?: "")
    }

    override fun onCreate() {
        // Robolectric runs on a desktop JVM, where Retrofit and OkHttp pick their plain-Java platform and
        // deliver callbacks on OkHttp's threads; on a device (Dalvik) Retrofit delivers them on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        // Retrofit reads that once per JVM: a test run earlier under the manifest's app (no "Dalvik") left its callbacks on OkHttp's threads.
        val executor = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor").apply { isAccessible = true }
        if (executor.get(null) == null) unsafe.putObject(unsafe.staticFieldBase(executor), unsafe.staticFieldOffset(executor),
            Class.forName("retrofit2.AndroidMainExecutor").getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        APIs.baseUrl = backend.baseUrl()
        // A real start has no Retrofit client yet; one left by an earlier test may hold another base URL.
        instance.set(null, null)
        // Nor app-scoped view models: pages left open by an earlier test would still answer their messages.
        com.kunminx.architecture.ui.scope.ApplicationInstance.getInstance().viewModelStore.clear()
        // A device has been up a while; Robolectric's clock starts near zero, where the app's 500 ms tap debounce drops first taps.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
        // The gallery's double-tap guard keeps its last tap, of that clock, in a static that a new process starts at zero.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { pages += activity }
            override fun onActivityDestroyed(activity: Activity) { pages -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        // LiveSDK takes its base URL once per JVM: an earlier test's app (the manifest's, with no stand-in) may have given it the release address.
        com.sydedex.network.net.RetrofitManager.getInstance().setBaseUrl(backend.baseUrl())
    }
}
