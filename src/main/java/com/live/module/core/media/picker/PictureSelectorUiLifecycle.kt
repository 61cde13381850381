/*
 * Locates the picker UI that PictureSelector opens from a host activity so it can be closed on
 * demand, even when closing is asked before that UI exists. For the camera it watches the host's
 * fragment manager; otherwise it watches activity creation across the application until an
 * activity from the library's package appears, then watches that activity's fragment manager.
 * Fragments and activities are recorded only while ownsCurrentConfig returns true. close records
 * the request, release keeps the watchers alive while the UI is still pending, and discard removes
 * all registrations.
 */
package com.live.module.core.media.picker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.basic.PictureCommonFragment

internal class PictureSelectorUiLifecycle(
    private val host: FragmentActivity,
    private val camera: Boolean,
    private val ownsCurrentConfig: () -> Boolean,
) : Application.ActivityLifecycleCallbacks {

    private var libraryFragment: PictureCommonFragment? = null
    private var libraryActivity: FragmentActivity? = null
    private var closing = false
    /**
     * True until a library fragment or activity has been recorded; release uses it to decide
     * whether the watchers must stay.
     */
    private var awaitingUi = true
    private var watchingApplication = false
    /**
     * The set guarantees each manager is registered once and gives discard the full list to
     * unregister.
     */
    private val managers = mutableSetOf<FragmentManager>()

    private val fragments = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Registered recursively, so picker fragments nested as children are caught too.
            if (f is PictureCommonFragment && ownsCurrentConfig()) remember(f)
        }
    }

    init {
        if (camera) watch(host.supportFragmentManager)
        else {
            host.application.registerActivityLifecycleCallbacks(this)
            watchingApplication = true
        }
    }

    private fun watch(manager: FragmentManager) {
        if (managers.add(manager)) {
            manager.registerFragmentLifecycleCallbacks(fragments, true)
        }
        if (ownsCurrentConfig()) {
            // Picks up a picker fragment that was attached before the callbacks were registered.
            manager.fragments.filterIsInstance<PictureCommonFragment>().firstOrNull()
                ?.let(::remember)
        }
    }

    fun remember(fragment: Fragment) {
        if (fragment is PictureCommonFragment) {
            libraryFragment = fragment
            awaitingUi = false
            // Posted to the main executor so the close runs after the current lifecycle callback
            // returns; after it, awaitingUi is false, so release discards everything.
            if (closing) ContextCompat.getMainExecutor(host).execute {
                close()
                release()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The library activity is recognised by its class name prefix, and the host itself is
        // excluded.
        if (activity is FragmentActivity && activity !== host
            && ownsCurrentConfig()
            && activity.javaClass.name.startsWith("com.luck.picture.lib.")
        ) {
            libraryActivity = activity
            awaitingUi = false
            watch(activity.supportFragmentManager)
            // Once the library activity is known, application-wide callbacks are no longer needed.
            if (watchingApplication) {
                host.application.unregisterActivityLifecycleCallbacks(this)
                watchingApplication = false
            }
            if (closing) ContextCompat.getMainExecutor(host).execute {
                close()
                release()
            }
        }
    }

    /**
     * Example: called before any UI exists, it only sets closing; release then returns early, and
     * a later onActivityCreated posts close and release, which finish that activity and discard
     * the watchers.
     */
    fun close() {
        closing = true
        // A live library activity takes priority, and the return skips the fragment path.
        libraryActivity?.takeIf { !it.isFinishing }?.let {
            it.finish()
            return
        }
        libraryFragment?.takeIf { it.isAdded }?.onKeyBackFragmentFinish()
    }

    // While closing before the picker UI appeared, keep watching so it can be closed once it does.
    fun release() {
        if (awaitingUi && closing) return
        discard()
    }

    /**
     * Unlike release, this removes all registrations even while the UI is still pending.
     */
    fun discard() {
        if (watchingApplication) {
            host.application.unregisterActivityLifecycleCallbacks(this)
            watchingApplication = false
        }
        managers.forEach { it.unregisterFragmentLifecycleCallbacks(fragments) }
        managers.clear()
    }

    /**
     * The remaining activity callbacks are required by the interface but have no effect here.
     */
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
