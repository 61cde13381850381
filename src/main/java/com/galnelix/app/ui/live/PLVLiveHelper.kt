/*
 * Holds one loading popup for the given activity, built the first time it is needed and reused
 * after that. launchLive shows the popup and onDestroy dismisses it, so the host should call
 * onDestroy when it is torn down.
 */
package com.galnelix.app.ui.live

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

class PLVLiveHelper(private val context: Activity) {

    private var liveLoading: LoadingPopupView? = null

    private fun dismissLoading() {
        if (liveLoading != null) {
            liveLoading?.dismiss()
        }
    }

    private fun showLoading() {
        if (liveLoading == null) {
            // Back presses and outside taps cannot close this popup, so it stays up until
            // dismissLoading runs.
            liveLoading = XPopup.Builder(context)
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading()
        }
        liveLoading?.show()
    }

    fun launchLive(channelId: String) {
        showLoading()
    }

    fun onDestroy() {
        dismissLoading()
    }

    companion object {
        private const val TAG = "PLVLiveHelper"
    }
}
