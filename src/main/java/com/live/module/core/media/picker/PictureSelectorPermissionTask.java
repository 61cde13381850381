/*
 * Runnable that first calls the selector's onDismiss for the fragment. It then tells the listener
 * whether the scene's media access lets picking continue, and passes back the requested permission
 * array unchanged.
 */
package com.live.module.core.media.picker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

public final class PictureSelectorPermissionTask implements Runnable {
    public final PictureSelectorPermissions selector;
    public final Fragment fragment;
    public final PermissionScene scene;
    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public PictureSelectorPermissionTask(PictureSelectorPermissions selector, Fragment fragment, PermissionScene scene, OnRequestPermissionListener listener, String[] permissions) {
       this.selector = selector;
       this.fragment = fragment;
       this.scene = scene;
       this.listener = listener;
       this.permissions = permissions;
    }

    @Override
    public final void run() {
       // Dismissal runs before the result is computed and delivered, whatever the outcome.
       this.selector.onDismiss(this.fragment);
       // A detached fragment yields no Context, and the result is then false without consulting
       // the policy. Otherwise, both the full grant of the scene's permissions and partial media
       // access are handed to canContinue.
       Context ctx = this.fragment.getContext();
       this.listener.onCall(this.permissions, ctx != null && MediaPermissionPolicy.INSTANCE.canContinue(this.scene,
               PermissionHelper.isGranted(ctx, this.scene.getPermissions()), PermissionHelper.hasPartialMediaAccess(ctx)));
    }
}
