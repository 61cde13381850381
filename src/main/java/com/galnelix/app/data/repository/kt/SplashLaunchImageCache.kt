/*
 * Keeps the splash launch image URL in app settings and exposes the matching file in app storage.
 * update runs asynchronously on the IO dispatcher. A new call cancels the previous job, and a
 * mutex makes queued updates run one at a time. cachedFile reads the same settings synchronously
 * and returns a file only when a URL is stored and the slot file is non-empty.
 */
package com.galnelix.app.data.repository.kt

import android.content.Context
import com.live.module.core.mmkv.AppSettings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object SplashLaunchImageCache {
    /**
     * SupervisorJob keeps one failed update from cancelling the scope and the updates that follow
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val updateMutex = Mutex()
    private var updateJob: Job? = null

    /**
     * Synchronized so that cancelling the old job and storing the new one happen as one step when
     * update is called from several threads.
     */
    @Synchronized
    fun update(context: Context, url: String?) {
        // Only the application context is captured by the coroutine, so a passed Activity is not
        // held while it runs.
        val appContext = context.applicationContext
        updateJob?.cancel()
        updateJob = scope.launch {
            updateMutex.withLock {
                // OkHttp parsing gives null for malformed or non-http(s) input and otherwise a
                // canonical string, so equivalent spellings compare equal below.
                val normalizedUrl = url?.toHttpUrlOrNull()?.toString()
                // A missing or invalid URL clears the stored URL, which makes cachedFile return
                // null afterwards.
                if (normalizedUrl.isNullOrEmpty()) {
                    AppSettings.splashLaunchImageUrl = null
                    return@withLock
                }

                val currentUrl = AppSettings.splashLaunchImageUrl
                // Nothing changes when the URL is unchanged and the current slot's file already
                // has content.
                if (currentUrl == normalizedUrl && imageFile(appContext, AppSettings.splashLaunchImageSlot).length() > 0L) {
                    return@withLock
                }
                // The URL is written only when it differs, so an unchanged URL with an empty file
                // leaves the settings as they are.
                if (currentUrl != normalizedUrl) {
                    AppSettings.splashLaunchImageUrl = normalizedUrl
                }
            }
        }
    }

    /**
     * Returns null both when no URL is stored and when the slot file is missing, a directory, or
     * empty.
     */
    fun cachedFile(context: Context): File? {
        val appContext = context.applicationContext
        if (AppSettings.splashLaunchImageUrl.isNullOrEmpty()) return null
        return imageFile(appContext, AppSettings.splashLaunchImageSlot).takeIf {
            it.isFile && it.length() > 0L
        }
    }

    /**
     * The file name is derived from the slot number, so each slot maps to its own file in
     * filesDir.
     */
    private fun imageFile(context: Context, slot: Int) =
        File(context.filesDir, "splash_launch_image_$slot")
}
