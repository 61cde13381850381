/*
 * Serves an H5 web page's requests for offline package syncing and for starting face verification.
 * Face verification outcomes go out as H5BridgeEffect events through a buffered channel that is
 * exposed as a flow. Offline sync requests run in the background, and their failures are only
 * logged. cancelFaceVerify stops the job that startFaceVerify stored.
 */
package com.galnelix.app.h5

import com.galnelix.app.data.repository.kt.FaceVerifyRepository
import com.galnelix.app.h5.offline.H5OfflinePackageManager
import com.galnelix.app.h5.offline.H5OfflineRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class WebViewViewModel(
    private val faceVerifyRepository: FaceVerifyRepository = FaceVerifyRepository()
) : BaseMvvmViewModel() {
    /**
     * Only the latest startFaceVerify job is kept here. A new call replaces the reference without
     * cancelling the earlier job.
     */
    private var faceVerifyJob: Job? = null
    /**
     * The repository is created on the first package sync only.
     */
    private val offlineRepository by lazy { H5OfflineRepository() }
    /**
     * The BUFFERED capacity lets send queue effects while nothing is collecting. Because it is
     * read through receiveAsFlow, each effect reaches just one collector.
     */
    private val _bridgeEffects = Channel<H5BridgeEffect>(Channel.BUFFERED)

    /**
     * 桥接层副作用事件流。
     */
    val bridgeEffects: Flow<H5BridgeEffect> = _bridgeEffects.receiveAsFlow()

    override fun start() {}

    fun syncOfflinePackageIfNeeded(url: String?) {
        // A URL with no recognised package name triggers no sync at all.
        val packageName = H5OfflinePackageManager.packageNameOf(url) ?: return
        requestPackageSync(packageName, H5OfflinePackageManager.manifestUrlForPackage(url, packageName))
        // 除主包外同时同步 lib 包
        if (packageName != "lib") {
            // If the main package is "lib", one request is made. Any other name makes two: the
            // main package plus "lib".
            requestPackageSync("lib", H5OfflinePackageManager.manifestUrlForPackage(url, "lib"))
        }
    }

    fun startFaceVerify(
        requestId: Long,
        metaInfo: String,
        realName: String,
        identityCardNo: String,
        flowId: String?
    ) {
        LogUtil.d("FaceVerify", "H5请求人脸初始化接口 requestId=$requestId")
        faceVerifyJob = launchRequest(
            false,
            false,
            request = {
                faceVerifyRepository.verifyStart(
                    metaInfo = metaInfo,
                    certName = realName,
                    certNo = identityCardNo,
                    flowId = flowId
                )
            },
            onSuccess = { result ->
                val certifyId = result?.data?.certifyId
                val hasCertifyId = !certifyId.isNullOrBlank()
                LogUtil.d("FaceVerify", "H5人脸初始化接口返回 requestId=$requestId, code=${result?.code}, certifyIdPresent=$hasCertifyId")
                if (certifyId.isNullOrBlank()) {
                    // A blank certifyId counts as missing. It produces a FaceVerifyFailed with
                    // code 500, and the return skips StartFaceVerify, so one effect is sent per
                    // success.
                    LogUtil.d("FaceVerify", "H5人脸初始化未返回有效certifyId requestId=$requestId")
                    _bridgeEffects.send(
                        H5BridgeEffect.FaceVerifyFailed(
                            requestId = requestId,
                            code = 500,
                            reason = "接口未返回人脸认证标识"
                        )
                    )
                    return@launchRequest
                }
                _bridgeEffects.send(
                    H5BridgeEffect.StartFaceVerify(
                        requestId = requestId,
                        certifyId = certifyId
                    )
                )
            },
            onBusinessError = { code, message ->
                LogUtil.d("FaceVerify", "H5人脸初始化接口失败 requestId=$requestId, code=$code")
                _bridgeEffects.send(
                    H5BridgeEffect.FaceVerifyFailed(
                        requestId = requestId,
                        code = code,
                        reason = message
                    )
                )
            },
            onFinish = {
                LogUtil.d("FaceVerify", "H5人脸初始化请求结束 requestId=$requestId")
            }
        )
    }

    fun cancelFaceVerify() {
        // The log appears only for a running job. The cancel and the clearing below always run, so
        // a call with no job just leaves the field null.
        if (faceVerifyJob?.isActive == true) {
            LogUtil.d("FaceVerify", "H5页面离开，取消人脸初始化请求")
        }
        faceVerifyJob?.cancel()
        faceVerifyJob = null
    }

    private fun requestPackageSync(packageName: String, manifestUrl: String?) {
        // A null or empty manifest URL skips the request without logging.
        if (manifestUrl.isNullOrEmpty()) return
        // The job returned here is not stored, so cancelFaceVerify does not stop syncs. The
        // success result is discarded.
        launchRequest(
            false,
            false,
            request = { H5OfflinePackageManager.syncPackage(offlineRepository, packageName, manifestUrl) },
            onSuccess = { },
            onBusinessError = { code, message ->
                LogUtil.e("H5Offline", "离线包清单请求失败 pkg=$packageName code=$code message=$message")
            },
            onFailed = { message -> LogUtil.e("H5Offline", "离线包清单请求异常 pkg=$packageName: $message") }
        )
    }
}
