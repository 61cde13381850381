/*
 * Checks on demand whether the logged-in user is a member and reports the outcome to the UI as
 * one-shot effects. checkAndOpen drains stale effects, records the current uid and launches one
 * member-info request, keeping its job in memberJob until onFinish clears it. A response goes to
 * YunCaiMemberStore first, then the uid is checked again; a matching member gets OpenMemberBuy,
 * while null data, a non-member or a business error gets ShowMessage.
 */
package com.galnelix.app.ui.yunvip.gate

import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 集采会员门槛 VM
 *
 * - 一次性 Effect Channel
 * - 防重入：成员 [memberJob] 标志
 * - 成功回流：写入 [YunCaiMemberStore.refresh]（带 requestUid），随后发送 [YunCaiMemberGateEffect]
 */
class YunCaiMemberGateViewModel(
    private val repository: MemberRepository = MemberRepository()
) : BaseMvvmViewModel() {

    companion object {
        private const val TAG = "YunCaiMemberGate"
    }

    private var memberJob: Job? = null

    /**
     * Buffered, so trySend from the callbacks does not wait for the UI; receiveAsFlow hands each
     * effect to a single collector once.
     */
    private val _effect = Channel<YunCaiMemberGateEffect>(Channel.BUFFERED)
    val effect: Flow<YunCaiMemberGateEffect> = _effect.receiveAsFlow()

    /**
     * 触发门槛校验：拉一次会员信息 + 同步更新 [YunCaiMemberStore]，再发送对应 effect。
     * 防重入：已有任务在跑时直接忽略。
     */
    fun checkAndOpen(): Boolean {
        // A completed or cancelled job also passes this check, even before onFinish resets the
        // field.
        if (memberJob?.isActive == true) {
            // 防重入：上一次校验请求尚未结束，本次点击直接忽略
            LogUtil.d(TAG, "会员信息查询在途，忽略重复触发（防重入）")
            return false
        }
        // 清空上一轮未消费的 effect
        while (_effect.tryReceive().isSuccess) {
            // Drains until tryReceive fails, so a collector sees only this round's result.
            LogUtil.d(TAG, "丢弃上一轮未消费的门结果")
        }

        // 记录请求 uid，响应时再次对照当前登录用户，账号不一致时这次响应会被丢弃
        val requestUid = Configs.userInfoNew.get()?.userId

        memberJob = launchRequest(
            false,
            false,
            request = { repository.memberInfo() },
            onSuccess = { bean ->
                val data = bean.data
                if (data == null) {
                    _effect.trySend(
                        YunCaiMemberGateEffect.ShowMessage("网络异常，请稍后重试")
                    )
                } else {
                    // 拿到最新的会员信息（带 uid 校验），刷新本地 store
                    YunCaiMemberStore.refresh(data, requestUid)

                    // The decision is skipped when the logged-in account changed while the query
                    // was in flight.
                    if (Configs.userInfoNew.get()?.userId != requestUid) {
                        // A request sent while logged out still reaches the decision if the user
                        // is still logged out, since null equals null, though the store skipped
                        // the write.
                        LogUtil.d(TAG, "账号已切换，丢弃本次会员信息响应")
                    } else if (data.isVip) {
                        // 已经是会员：打开会员购
                        _effect.trySend(YunCaiMemberGateEffect.OpenMemberBuy)
                    } else {
                        // 不是会员：通用提示
                        _effect.trySend(
                            YunCaiMemberGateEffect.ShowMessage("您还不是集采用户")
                        )
                    }
                }
            },
            onBusinessError = { errorCode, errorMsg ->
                _effect.trySend(
                    YunCaiMemberGateEffect.ShowMessage(
                        errorMsg.ifBlank { "网络异常，请稍后重试" }
                    )
                )
            },
            // 任务结束后清空 memberJob，供下次 checkAndOpen 判重
            onFinish = { memberJob = null }
        )
        // True only when a new request was launched.
        return true
    }
}
