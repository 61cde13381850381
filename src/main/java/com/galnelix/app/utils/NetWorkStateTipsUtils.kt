package com.galnelix.app.utils

import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.live.module.core.base.GeneralDialog
import java.lang.ref.WeakReference

object NetWorkStateTipsUtils {
    //dialog
    private var dialogRef = WeakReference<GeneralDialog>(null)
    private val dialog: GeneralDialog?
        get() {
            // Built on the activity current at each use, and again whenever that is another one
            // than the dialog's; if none exists, show426Tips does nothing. Held weakly, so a
            // closed activity is not kept.
            val activity = MainApplication.app.currentActivity
            dialogRef.get()?.takeIf { it.ownerActivity === activity }?.let { return it }
            return activity?.let { a ->
                GeneralDialog(a, R.style.Dialog_Fullscreen).also { it.setOwnerActivity(a); dialogRef = WeakReference(it) }
            }
        }

    public fun show426Tips() {
        dialog?.setGoneCancel()?.setData(
            "当前版本不可用", "当前版本不可用", "取消", "确认") { dialog, _ -> dialog!!.dismiss() }
    }
}
