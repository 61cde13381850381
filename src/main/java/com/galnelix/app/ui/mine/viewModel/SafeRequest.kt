/*
 * Runs the request on the given view model with no loading indicator and no global error handling.
 * Business errors go straight to error, and a null response reaches error with code 0. The
 * receiver only scopes the call.
 */
package com.galnelix.app.ui.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean

/**
 * 不经全局 Loading / 错误提示的请求：结果不写入接收者 LiveData，全部交给 success / error。
 * 空响应按失败处理。
 */
fun <R> MutableLiveData<*>.safeRequestNoLiveData(
    viewModel: BaseMvvmViewModel,
    request: suspend () -> BaseBean<R>?,
    success: suspend (BaseBean<R>) -> Unit,
    error: suspend (Int, String) -> Unit
) {
    viewModel.launchRequest(
        showLoading = false,
        handleGlobalError = false,
        request = request,
        onSuccess = { if (it != null) success(it) else error(0, "") },
        onBusinessError = error
    )
}
