/*
 * Bridges PictureSelector's permission hooks to the app's own permission helper, policy and usage
 * dialog for one media kind. Each permission array the library passes is turned into a
 * PermissionScene by MediaPermissionPolicy, and arrays it cannot classify are treated as not
 * granted. A request first shows the usage dialog, then runs PermissionHelper.ensure, and reports
 * the outcome to the library once the flow finishes. The dialog and the lifecycle it observes are
 * held together as shared state, and dismissUsage clears both whenever a request ends, is denied
 * or the fragment is destroyed.
 */
package com.live.module.core.media.picker

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.live.module.core.permision.PermissionDialog
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * acceptFragment decides which fragments this instance answers for, and reportDenied receives the
 * scene whenever the library reports a denial.
 */
internal class PictureSelectorPermissions(
    private val kind: MediaKind,
    private val acceptFragment: (Fragment?) -> Boolean,
    private val reportDenied: (PermissionScene) -> Unit,
) : OnPermissionsInterceptListener, OnPermissionDeniedListener,
    OnPermissionDescriptionListener, DefaultLifecycleObserver {

    /**
     * Set only while a usage dialog is shown; usageLifecycle is the fragment lifecycle this object
     * observes so the dialog is dismissed on destroy.
     */
    private var usageDialog: Dialog? = null
    private var usageLifecycle: Lifecycle? = null

    override fun hasPermissions(fragment: Fragment, permissionArray: Array<out String>): Boolean {
        if (!acceptFragment(fragment)) return false
        // An empty request counts as granted before the context is checked, so even a detached
        // fragment passes.
        if (permissionArray.isEmpty()) return true
        val ctx = fragment.context ?: return false
        // Fail closed on permissions the policy cannot classify.
        val scene = MediaPermissionPolicy.scene(permissionArray.toList(), kind) ?: return false
        return PermissionHelper.isGranted(ctx, scene.permissions)
    }

    override fun requestPermission(
        fragment: Fragment,
        permissionArray: Array<out String>,
        call: OnRequestPermissionListener,
    ) {
        // Rejected or detached fragments get an immediate false, so the library is never left
        // waiting for an answer.
        if (!acceptFragment(fragment) || !fragment.isAdded) {
            call.onCall(permissionArray, false)
            return
        }

        val scene = MediaPermissionPolicy.scene(permissionArray.toList(), kind)
        if (scene == null) {
            call.onCall(permissionArray, false)
            return
        }
        // Show the usage description before the system request starts.
        onPermissionDescription(fragment, permissionArray)

        // Runs when the helper's flow ends: it closes the dialog and answers true only if the
        // context still exists and canContinue accepts the exact grant state or partial media
        // access.
        val callback = {
            onDismiss(fragment)
            val ctx = fragment.context
            call.onCall(
                permissionArray,
                ctx != null && MediaPermissionPolicy.canContinue(
                    scene = scene,
                    grantedExact = PermissionHelper.isGranted(ctx, scene.permissions),
                    partial = PermissionHelper.hasPartialMediaAccess(ctx),
                ),
            )
        }
        // The helper's own explain dialog is turned off because the usage dialog above already
        // explains; the grant callback only closes the dialog, and the answer to the library comes
        // from onRequestFinished.
        PermissionHelper.ensure(
            fragment = fragment,
            scene = scene,
            onDenied = { onDismiss(fragment) },
            onGranted = { dismissUsage() },
            onSettingsOpened = { onDismiss(fragment) },
            showExplainDialog = false,
            onRequestFinished = callback,
        )
    }

    override fun onDenied(
        fragment: Fragment,
        permissionArray: Array<out String>,
        requestCode: Int,
        call: OnCallbackListener<Boolean>,
    ) {
        onDismiss(fragment)
        // Unclassifiable arrays still report a scene chosen by kind, for example VIDEOS reports
        // STORAGE_VIDEO.
        val scene = MediaPermissionPolicy.scene(permissionArray.toList(), kind) ?: when (kind) {
            MediaKind.IMAGES -> PermissionScene.STORAGE_IMAGE
            MediaKind.VIDEOS -> PermissionScene.STORAGE_VIDEO
            MediaKind.MIXED -> PermissionScene.STORAGE
        }
        reportDenied(scene)
        // The library is told not to continue before the picker fragment is closed.
        call.onCall(false)
        // Leave the picker through PictureSelector's own back handling.
        if (fragment.isAdded) {
            (fragment as? PictureCommonFragment)?.onKeyBackFragmentFinish()
        }
    }

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<out String>) {
        if (!acceptFragment(fragment) || !fragment.isAdded) return
        // An already visible dialog is kept, so repeated calls do not stack dialogs.
        if (usageDialog?.isShowing == true) return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (hasPermissions(fragment, permissionArray)) return

        val scene = MediaPermissionPolicy.scene(permissionArray.toList(), kind) ?: return
        // A second check against each scene permission individually; any fully granted scene shows
        // no dialog.
        if (scene.permissions.all { PermissionHelper.isGranted(activity, it) }) return
        // Clears an earlier dialog and its observer before the field is replaced.
        dismissUsage()
        usageDialog = PermissionDialog.showUsage(activity, scene)
        // The observer is registered only when a dialog was actually shown, so onDestroy can
        // dismiss it along with the fragment.
        if (usageDialog != null) {
            val lifecycle = fragment.lifecycle
            usageLifecycle = lifecycle
            lifecycle.addObserver(this)
        }
    }

    override fun onDismiss(fragment: Fragment) = dismissUsage()

    override fun onDestroy(owner: LifecycleOwner) = dismissUsage()

    /**
     * Every field is nulled, so repeated calls do nothing further.
     */
    private fun dismissUsage() {
        usageDialog?.dismiss()
        usageDialog = null
        usageLifecycle?.removeObserver(this)
        usageLifecycle = null
    }
}
