/*
 * Collects the view model's bridge effects and acts only on those whose requestId matches the
 * fragment's current faceVerifyRequestId, so results from older attempts are logged and dropped. A
 * success starts the verify SDK with its certifyId, and a failure clears the pending request and
 * reports to H5 through notifyFaceVerify.
 */
package com.galnelix.app.h5

import com.live.module.core.utils.LogUtil

// ─────────────────────────────────────────────────────────────────────────────
//  JS Bridge 效果回传（UI 归 Fragment）
// ─────────────────────────────────────────────────────────────────────────────

internal suspend fun BaseWebviewFragment.collectBridgeEffects() {
    // collect suspends until the flow ends or the calling coroutine is cancelled, so this must run
    // inside its own launched coroutine.
    viewModel.bridgeEffects.collect { effect ->
        when (effect) {
            is H5BridgeEffect.StartFaceVerify -> {
                LogUtil.d(
                    "FaceVerify",
                    "H5收到初始化成功结果 requestId=${effect.requestId}, currentRequestId=$faceVerifyRequestId"
                )
                // A matching id is not enough: if faceVerifyRequest is already null, the SDK is
                // not started.
                if (effect.requestId == faceVerifyRequestId && faceVerifyRequest != null) {
                    startFaceVerifySdk(effect.certifyId)
                } else {
                    LogUtil.d("FaceVerify", "H5忽略已失效的初始化成功结果 requestId=${effect.requestId}")
                }
            }

            is H5BridgeEffect.FaceVerifyFailed -> {
                LogUtil.d(
                    "FaceVerify",
                    "H5收到初始化失败结果 requestId=${effect.requestId}, code=${effect.code}"
                )
                if (effect.requestId == faceVerifyRequestId) {
                    faceVerifyRequest?.let { request ->
                        faceVerifyRequest = null
                        notifyFaceVerify(
                            request,
                            effect.code,
                            effect.reason,
                            true,
                            ""
                        )
                    }
                }
            }
        }
    }
}
