/*
 * Decides, on a click, whether to open the member purchase screen or show a bottom toast.
 * openYunCai first requires login, then answers from YunCaiMemberStore when its data is fresh. If
 * the context cannot host a ViewModel, it uses the stored record; otherwise
 * YunCaiMemberGateViewModel checks and its first effect decides.
 */
package com.galnelix.app.ui.yunvip.gate

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.galnelix.app.R
import com.galnelix.app.ui.member.MemberBuyCategoryActivity
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.utils.ToastUtils2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

object YunCaiMemberGate {

    @JvmStatic
    val isYunCaiMember: Boolean
        get() = YunCaiMemberStore.isMember()

    @JvmStatic
    fun openYunCai(context: Context) {
        // Not logged in means nothing is shown.
        if (!LoginUtils.checkLogin(context)) return

        // Fresh cached state skips the ViewModel round-trip entirely.
        if (YunCaiMemberStore.isFreshForGate()) {
            if (YunCaiMemberStore.isMember()) {
                MemberBuyCategoryActivity.startActivity(context)
            } else {
                ToastUtils2.showBottomToastOnce(context.getString(R.string.not_yun_cai_member))
            }
            return
        }

        // Only a context that is both store and lifecycle owner can use the ViewModel path below.
        val viewModelStoreOwner = context as? ViewModelStoreOwner
        val lifecycleOwner = context as? LifecycleOwner
        if (viewModelStoreOwner == null || lifecycleOwner == null) {
            // A null stored record means status is unknown, so a retry message replaces the
            // membership check.
            val fallback = YunCaiMemberStore.get()
            if (fallback != null) {
                if (fallback.isVip) {
                    MemberBuyCategoryActivity.startActivity(context)
                } else {
                    ToastUtils2.showBottomToastOnce(context.getString(R.string.not_yun_cai_member))
                }
            } else {
                ToastUtils2.showBottomToastOnce(context.getString(R.string.net_error_retry))
            }
            return
        }

        val vm = ViewModelProvider(viewModelStoreOwner)[YunCaiMemberGateViewModel::class.java]
        // On false, nothing is launched or shown from this call.
        if (!vm.checkAndOpen()) return

        lifecycleOwner.lifecycleScope.launch {
            // Only the first emitted effect is handled; the coroutine is cancelled if the
            // lifecycle scope ends first.
            val effect = vm.effect.first()
            when (effect) {
                is YunCaiMemberGateEffect.OpenMemberBuy -> {
                    MemberBuyCategoryActivity.startActivity(context)
                }

                is YunCaiMemberGateEffect.ShowMessage -> {
                    ToastUtils2.showBottomToastOnce(effect.message)
                }
            }
        }
    }
}
