/*
 * Turns the PictureSelector library's callback-based gallery and camera screens into suspend calls
 * that return one MediaPickResult. The public Activity and Fragment entry points switch to the
 * main thread and pass select a host, a lifecycle owner, a view and a way to build the selector.
 * select marks the view with a per-request tag so that overlapping requests on that view get Busy.
 * It then watches the owner for destruction, starts the selector and resumes the coroutine once.
 * Permission, result, cancel and destroy paths all pass through one atomic flag, so only the first
 * outcome is delivered and cleanup runs once.
 */
package com.live.module.core.media.picker

import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.live.module.core.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 基于 PictureSelector 的挂起式媒体选择入口。
 */
object MediaPicker {
    /**
     * 从相册中选择图片、视频或二者组合。
     *
     * @param activity 用于打开 PictureSelector 的宿主。
     * @return 选择完成、取消、忙碌、权限被拒绝或失败时对应的结果。
     */
    suspend fun pickMedia(activity: FragmentActivity, options: MediaPickOptions = MediaPickOptions()): MediaPickResult =
        withContext(Dispatchers.Main.immediate) {
            // The activity acts as both lifecycle owner and host, and its decor view carries the
            // pending-request tag, so two picks on the same activity overlap as Busy.
            select(activity, activity, activity.window.decorView, { PictureSelector.create(activity) }, options, false)
        }

    /** 打开相机并返回对应媒体类型；拍摄取消时为 Cancelled。 */
    suspend fun captureMedia(activity: FragmentActivity, kind: MediaKind): MediaPickResult =
        withContext(Dispatchers.Main.immediate) {
            // Camera mode always asks for a single item, and the gallery-only options keep their
            // defaults.
            select(activity, activity, activity.window.decorView, { PictureSelector.create(activity) }, MediaPickOptions(kind, maxItems = 1), true)
        }

    /** 调起相机拍摄照片，等价于 `captureMedia(activity, MediaKind.IMAGES)`。 */
    suspend fun takePhoto(activity: FragmentActivity): MediaPickResult = captureMedia(activity, MediaKind.IMAGES)

    /**
     * Fragment 版本的媒体选择，生命周期由 [Fragment.getViewLifecycleOwner] 控制。
     * @param fragment 要调起选择器的宿主 Fragment，必须已附着在页面上。
     * @return 选择完成、取消、忙碌、权限被拒绝或失败时对应的结果。
     */
    suspend fun pickMedia(fragment: Fragment, options: MediaPickOptions = MediaPickOptions()): MediaPickResult =
        withContext(Dispatchers.Main.immediate) {
            // The fragment's view lifecycle and root view are used, so requireView throws
            // IllegalStateException when the fragment has no view yet or any longer.
            select(fragment.requireActivity(), fragment.viewLifecycleOwner, fragment.requireView(), { PictureSelector.create(fragment) }, options, false)
        }

    /** Fragment 版本的相机，生命周期由 view lifecycle 控制，结果协议与 Activity 一致。 */
    suspend fun captureMedia(fragment: Fragment, kind: MediaKind): MediaPickResult =
        withContext(Dispatchers.Main.immediate) {
            select(fragment.requireActivity(), fragment.viewLifecycleOwner, fragment.requireView(), { PictureSelector.create(fragment) }, MediaPickOptions(kind, maxItems = 1), true)
        }

    /** Fragment 版本的相机拍照，等价于 `captureMedia(fragment, MediaKind.IMAGES)`。 */
    suspend fun takePhoto(fragment: Fragment): MediaPickResult = captureMedia(fragment, MediaKind.IMAGES)

    /**
     * Runs on the main thread, because both callers enter through Dispatchers.Main.immediate, and
     * it touches view tags, lifecycle observers and the global SelectorProviders config.
     */
    private suspend fun select(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        view: View,
        function: () -> PictureSelector,
        options: MediaPickOptions,
        camera: Boolean,
    ): MediaPickResult {
        // A destroyed host surfaces as coroutine cancellation rather than as a result value.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) throw CancellationException("选择宿主已销毁")

        // Any non-null tag means another request still owns this view.
        val pending = view.getTag(R.id.media_picker_pending)
        if (pending != null) return MediaPickResult.Busy

        return suspendCancellableCoroutine { continuation ->
            val ticket = Any()
            val done = AtomicBoolean(false)
            var ownedConfig: SelectorConfig? = null
            var uiLifecycle: PictureSelectorUiLifecycle? = null
            var observer: LifecycleEventObserver? = null
            // The tag is cleared only if it still holds this request's ticket, so a later
            // request's marker is never wiped.
            fun cleanup() {
                observer?.let { owner.lifecycle.removeObserver(it) }
                if (view.getTag(R.id.media_picker_pending) == ticket) view.setTag(R.id.media_picker_pending, null)
                uiLifecycle?.release()
            }
            // The release on done is only set once, and after that both later callbacks and the
            // cancellation handler do nothing.
            fun finish(result: MediaPickResult) {
                /** 每次挂起请求只允许一个最终结果获胜，避免运行时权限、选择器回调和销毁回调重复恢复。 */
                if (done.compareAndSet(false, true)) {
                    cleanup()
                    continuation.resume(result)
                }
            }

            // The view is marked before any callback can fire, so a request started from a nested
            // callback already sees Busy.
            view.setTag(R.id.media_picker_pending, ticket)
            /** 宿主销毁时取消挂起中的选择请求。 */
            val destroyObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) continuation.cancel(CancellationException("选择宿主已销毁"))
            }
            owner.lifecycle.addObserver(destroyObserver)
            observer = destroyObserver
            // The handler may run off the main thread, so UI closing and cleanup are posted to the
            // main executor; the shared flag keeps finish from also resuming.
            continuation.invokeOnCancellation {
                if (done.compareAndSet(false, true)) {
                    ContextCompat.getMainExecutor(activity).execute {
                        /** 取消后在主线程关闭选择器界面并清理。 */
                        uiLifecycle?.close()
                        cleanup()
                    }
                }
            }
            // If the coroutine was cancelled while the observer was being registered, the
            // cancellation handler already owns cleanup, so nothing is launched.
            if (!continuation.isActive) return@suspendCancellableCoroutine

            // The first callback records the permission fragment so it can be closed later, and
            // returns false once the request has finished. In that case it also closes the UI on
            // the main thread, so a late permission prompt does not stay behind a completed
            // request.
            val permissions = PictureSelectorPermissions(options.kind, { fragment ->
                fragment?.let { uiLifecycle?.remember(it) }
                if (done.get()) ContextCompat.getMainExecutor(activity).execute { uiLifecycle?.close() }
                !done.get()
            }, { finish(MediaPickResult.PermissionDenied(it)) })
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty list is treated like the user backing out.
                    if (result.isNullOrEmpty()) {
                        finish(MediaPickResult.Cancelled)
                        return
                    }
                    try {
                        // The mapper signals an unreadable item with IllegalArgumentException,
                        // which becomes a Failure with that message instead of escaping the
                        // callback.
                        finish(MediaPickResult.Selected(result.map(MediaPickerSourceMapper::map)))
                    } catch (error: IllegalArgumentException) {
                        finish(MediaPickResult.Failure(error.message ?: "无法读取选择结果"))
                    }
                }

                override fun onCancel() {
                    finish(MediaPickResult.Cancelled)
                }
            }
            try {
                // The predicate lets the UI helper act only while the global selector config is
                // still the one this request created.
                uiLifecycle = PictureSelectorUiLifecycle(activity, camera) {
                    ownedConfig != null && SelectorProviders.getInstance().selectorConfig === ownedConfig
                }
                val selector = function()
                // Falls back to the internal cache directory when external storage is unavailable.
                val output = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: activity.cacheDir.absolutePath
                if (camera) {
                    val type = when (options.kind) {
                        MediaKind.IMAGES -> SelectMimeType.ofImage()
                        MediaKind.VIDEOS -> SelectMimeType.ofVideo()
                        MediaKind.MIXED -> SelectMimeType.ofAll()
                    }
                    val model = selector.openCamera(type)
                        .setOutputCameraDir(output)
                        .setPermissionsInterceptListener(permissions)
                        .setPermissionDescriptionListener(permissions)
                        .setPermissionDeniedListener(permissions)
                    // The global config is captured right after the builder chain and before
                    // forResult, so it identifies this launch.
                    ownedConfig = SelectorProviders.getInstance().selectorConfig
                    model.forResult(listener)
                } else {
                    val style = PictureSelectorStyle().also { it.selectMainStyle.isSelectNumberStyle = true }
                    val type = when (options.kind) {
                        MediaKind.IMAGES -> SelectMimeType.ofImage()
                        MediaKind.VIDEOS -> SelectMimeType.ofVideo()
                        MediaKind.MIXED -> SelectMimeType.ofAll()
                    }
                    // A maxItems of 1 gives single mode with direct return, and for example 9
                    // gives multiple mode capped at 9. Size and duration filtering is off only for
                    // image-only picks that include small images.
                    val model = selector.openGallery(type)
                        .setImageEngine(MediaPickerImageEngine)
                        .setOutputCameraDir(output)
                        .setSelectorUIStyle(style)
                        // 1 为单选，2 为多选
                        .setSelectionMode(if (options.maxItems == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                        .isDirectReturnSingle(options.maxItems == 1)
                        .setMaxSelectNum(options.maxItems)
                        .setMaxVideoSelectNum(options.maxVideoItems)
                        .isDisplayCamera(options.allowCamera)
                        .isFilterSizeDuration(options.kind != MediaKind.IMAGES || !options.includeSmallImages)
                        .isGif(options.includeGif)
                        .setPermissionsInterceptListener(permissions)
                        .setPermissionDescriptionListener(permissions)
                        .setPermissionDeniedListener(permissions)
                    ownedConfig = SelectorProviders.getInstance().selectorConfig
                    model.forResult(listener)
                }
                // If the listener did not end up on the captured config, another launch has
                // replaced it, and this request backs out as Busy.
                if (ownedConfig?.onResultCallListener !== listener) {
                    /** 回调未挂到本次配置上时，撤销本次启动并返回忙碌。 */
                    uiLifecycle?.discard()
                    // The global config is destroyed only while it is still this request's own, so
                    // another request's selector is left intact.
                    if (SelectorProviders.getInstance().selectorConfig === ownedConfig) SelectorProviders.getInstance().destroy()
                    finish(MediaPickResult.Busy)
                }
            } catch (error: CancellationException) {
                // Cancellation is passed on to the coroutine rather than reported as a Failure.
                continuation.cancel(error)
            } catch (error: Exception) {
                /** 打开失败时撤销本次启动并返回失败。 */
                uiLifecycle?.discard()
                if (SelectorProviders.getInstance().selectorConfig === ownedConfig) SelectorProviders.getInstance().destroy()
                finish(MediaPickResult.Failure(error.message ?: "无法打开媒体选择器"))
            }
        }
    }
}
