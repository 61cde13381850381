/*
 * Suspends the caller until the system document chooser returns, then turns the chosen URIs into
 * upload sources. Both public entry points switch to the main thread and funnel into select, which
 * marks the host view busy, watches the lifecycle, registers a one-off result launcher and
 * launches the chooser. Whichever of result, launch error or cancellation comes first claims a
 * shared AtomicBoolean, and only that path runs cleanup. cleanup unregisters the launcher, removes
 * the observer and clears the busy tag. parse hands the collected URI strings to
 * DocumentSelectionPolicy for checking.
 */
package com.live.module.core.media.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.live.module.core.R
import com.live.module.core.media.source.UploadSources
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object DocumentPicker {
    suspend fun pickFiles(
        activity: FragmentActivity,
        options: DocumentPickOptions = DocumentPickOptions(),
    ): MediaPickResult = withContext(Dispatchers.Main.immediate) {
        select(activity, activity, activity.window.decorView, options)
    }

    suspend fun pickFiles(
        fragment: Fragment,
        options: DocumentPickOptions = DocumentPickOptions(),
    ): MediaPickResult = withContext(Dispatchers.Main.immediate) {
        // Uses the view lifecycle owner, so destroying the fragment's view cancels the pick;
        // requireView throws if the fragment has no view.
        select(fragment.requireActivity(), fragment.viewLifecycleOwner, fragment.requireView(), options)
    }

    private suspend fun select(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        view: View,
        options: DocumentPickOptions,
    ): MediaPickResult {
        // A host that is already destroyed never gets the tag or a launcher, so nothing needs
        // undoing here.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            throw CancellationException("文档选择宿主已销毁")
        }
        // The view tag marks a pick in progress; a second request while it is set reports Busy.
        if (view.getTag(R.id.media_picker_pending) != null) return MediaPickResult.Busy
        // A fresh identity token lets cleanup clear the tag only while this call still owns it.
        val token = Any()
        return suspendCancellableCoroutine { continuation ->
            val completed = AtomicBoolean(false)
            var launcher: ActivityResultLauncher<Intent>? = null
            view.setTag(R.id.media_picker_pending, token)
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    continuation.cancel(CancellationException("文档选择宿主已销毁"))
                }
            }
            owner.lifecycle.addObserver(observer)
            // Cancellation can arrive on any thread, so cleanup is posted to the main executor;
            // the flag stops finish from cleaning up a second time.
            continuation.invokeOnCancellation {
                if (completed.compareAndSet(false, true)) {
                    ContextCompat.getMainExecutor(activity).execute {
                        cleanup(launcher, observer, view, token, owner)
                    }
                }
            }
            // Stops before registering if the coroutine was already cancelled, since the
            // cancellation handler has then claimed cleanup.
            if (!continuation.isActive) return@suspendCancellableCoroutine
            try {
                // A random key keeps each registration distinct, so overlapping pickers on one
                // registry do not collide.
                launcher = activity.activityResultRegistry.register(
                    "media-document-${UUID.randomUUID()}",
                    ActivityResultContracts.StartActivityForResult(),
                ) { activityResult ->
                    if (!continuation.isActive) return@register
                    // Any code other than RESULT_OK, such as backing out of the chooser, maps to
                    // Cancelled rather than Failure.
                    val result = if (activityResult.resultCode != Activity.RESULT_OK) {
                        MediaPickResult.Cancelled
                    } else {
                        parse(activityResult.data, options.maxItems)
                    }
                    finish(completed, continuation, launcher, observer, view, token, owner, result)
                }
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = options.mimeTypes.singleOrNull() ?: "*/*"
                    if (options.mimeTypes.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, options.mimeTypes.toTypedArray())
                    // This only offers multi-select; the maxItems limit itself is enforced later
                    // in parse.
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxItems > 1)
                }
                launcher?.launch(intent)
            } catch (e: CancellationException) {
                continuation.cancel(e)
            } catch (_: Exception) {
                // A launch that throws resolves the call with Failure instead of propagating the
                // exception.
                finish(completed, continuation, launcher, observer, view, token, owner, MediaPickResult.Failure("无法打开系统文档选择器"))
            }
        }
    }

    private fun cleanup(
        launcher: ActivityResultLauncher<Intent>?,
        observer: LifecycleEventObserver,
        view: View,
        token: Any,
        owner: LifecycleOwner,
    ) {
        launcher?.unregister()
        owner.lifecycle.removeObserver(observer)
        // The identity check leaves a tag set by a later pick untouched.
        if (view.getTag(R.id.media_picker_pending) === token) view.setTag(R.id.media_picker_pending, null)
    }

    private fun finish(
        completed: AtomicBoolean,
        continuation: CancellableContinuation<MediaPickResult>,
        launcher: ActivityResultLauncher<Intent>?,
        observer: LifecycleEventObserver,
        view: View,
        token: Any,
        owner: LifecycleOwner,
        result: MediaPickResult,
    ) {
        // The first caller wins; a later result or cancellation finds the flag set and does
        // nothing.
        if (completed.compareAndSet(false, true)) {
            cleanup(launcher, observer, view, token, owner)
            if (continuation.isActive) continuation.resume(result)
        }
    }

    internal fun parse(intent: Intent?, maxItems: Int): MediaPickResult = try {
        val candidates = intent?.let {
            buildList {
                // A single pick arrives in data, several in clipData; a URI present in both is
                // removed by the policy's distinct.
                it.data?.let { uri -> add(uri.toString()) }
                it.clipData?.let { clip ->
                    for (index in 0 until clip.itemCount) {
                        // One clip item without a URI fails the whole result instead of being
                        // skipped.
                        add(clip.getItemAt(index).uri?.toString() ?: throw IllegalArgumentException("选择结果缺少文档地址"))
                    }
                }
            }
        }
        MediaPickResult.Selected(DocumentSelectionPolicy.selectedUris(candidates, maxItems).map { UploadSources.fromUri(Uri.parse(it)) })
    } catch (e: IllegalArgumentException) {
        // Policy violations and missing clip URIs surface here with their own message.
        MediaPickResult.Failure(e.message ?: "无法读取文档选择结果")
    } catch (_: Exception) {
        MediaPickResult.Failure("无法读取文档选择结果")
    }
}
