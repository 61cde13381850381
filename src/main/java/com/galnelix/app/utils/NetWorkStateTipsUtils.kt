package com.galnelix.app.utils

import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.live.module.core.base.GeneralDialog

object NetWorkStateTipsUtils {
    //dialog
    private val dialog: GeneralDialog? by lazy {
        // Built once, on first use, from the activity current then; if none exists, show426Tips
        // does nothing.
        MainApplication.app.currentActivity?.let {
            GeneralDialog(it, R.style.Dialog_Fullscreen)
        }
    }

    public fun show426Tips() {
        dialog?.setGoneCancel()?.setData(
            "当前版本不可用", "当前版本不可用", "取消", "确认") { dialog, _ -> dialog!!.dismiss() }
    }
}
