/*
 * Face-verify outcomes passed from view model to fragment, each tagged with its attempt's
 * requestId.
 */
package com.galnelix.app.h5

sealed interface H5BridgeEffect {

    data class StartFaceVerify(
        val requestId: Long,
        val certifyId: String,
    ) : H5BridgeEffect

    data class FaceVerifyFailed(
        val requestId: Long,
        val code: Int,
        val reason: String,
    ) : H5BridgeEffect
}
