package com.galnelix.app.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.data.bean.KefuGoodsBean
import com.live.module.core.utils.ToastUtils2

/**
 * Opens the customer-service chat page through PageRouter.toKeFuWebView. It reuses a chat URL
 * already held by the application-scoped ApplicationViewModel, and otherwise fetches one and waits
 * for it on chatUrlLiveData.
 */
object PlatformKefuHelper {
    @JvmOverloads
    fun startChat(
        owner: LifecycleOwner,
        context: Context,
        title: String = "平台客服",
        kefuEnter: KefuGoodsBean? = null,
        extraData: String? = null
    ) {
        // The view model is application-scoped, so a URL fetched once is shared by every later
        // caller.
        val applicationViewModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        // 先看看内存里是否已经有现成链接
        val cached = applicationViewModel.getChatUrlSync()
        if (!cached.isNullOrEmpty()) {
            PageRouter.toKeFuWebView(context = context, url = cached, title = title, kefuEnter = kefuEnter, extraData = extraData)
            return
        }
        // 没有就订阅，等链接返回后再跳转
        val observer = object : Observer<String?> {
            override fun onChanged(t: String?) {
                // Null or empty emissions are skipped, and the observer stays registered until a
                // real URL arrives.
                if (!t.isNullOrEmpty()) {
                    // The observer removes itself before navigating, so later URL updates do not
                    // open the chat page again.
                    applicationViewModel.chatUrlLiveData.removeObserver(this) // 用完即撤
                    PageRouter.toKeFuWebView(context = context, url = t, title = title, kefuEnter = kefuEnter, extraData = extraData)
                }
            }
        }
        // Registering before fetchChatUrl means the result cannot be missed, and binding to owner
        // drops the observer when that lifecycle is destroyed.
        applicationViewModel.chatUrlLiveData.observe(owner, observer)
        applicationViewModel.fetchChatUrl()
        // 加载提示
        ToastUtils2.showBottomToastOnce("正在连接客服...")
    }
}
