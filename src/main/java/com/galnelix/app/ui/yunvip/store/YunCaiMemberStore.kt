package com.galnelix.app.ui.yunvip.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.galnelix.app.MainApplication
import com.galnelix.app.data.config.Configs
import com.live.module.core.utils.LogUtil
import kotlin.jvm.JvmStatic

/**
 * 集采会员状态单一数据源（带用户绑定校验）
 *
 * 需要"集采用户"判定的位置统一从此处读取。
 *
 * - 会员信息绑定 uid，写入时必须传请求时的 uid；读取时严格按 (当前登录 uid == 绑定 uid) 才返回
 * - 退出登录 / 切号时调用 [clear] 清空绑定的 uid
 * - [isFreshForGate] 短窗口：刷新后一段时间内视为新鲜
 */
object YunCaiMemberStore {

    private const val TAG = "YunCaiMemberStore"

    /** 会员信息所在的 SP 文件名 */
    private const val SP_FILE_USER = "user"

    /** 会员信息绑定的账号 UID */
    private const val KEY_BIND_UID = "userMemberBindUid"

    /** 上次刷新时间（毫秒）；用于短窗口判定 */
    private const val KEY_REFRESH_AT = "userMemberRefreshAt"

    /** 刷新窗口 5 分钟 */
    private const val GATE_TTL_MS = 5 * 60 * 1000L

    /**
     * Created on first use, so MainApplication.context must be set before any store call.
     */
    private val memberSp: SharedPreferences by lazy { MainApplication.context.getSharedPreferences(SP_FILE_USER, Context.MODE_PRIVATE) }

    /**
     * 当前登录用户的会员信息；绑定 uid 与当前登录 uid 不一致时返回 null
     */
    @JvmStatic
    fun get(): com.galnelix.app.data.bean.MemberInfoBean? {
        // The member data lives in Configs.userMember; this store only keeps its bound uid and
        // refresh time.
        val info: com.galnelix.app.data.bean.MemberInfoBean? = Configs.userMember.get()
        info ?: return null
        val boundUid = bindUid
        val currentUid = Configs.userInfoNew.get()?.userId
        // Bound uid 0, as left by clear, never matches, so get() returns null after logout.
        return if (isBound(boundUid = boundUid, uid = currentUid)) info else null
    }

    /** 当前登录用户是否为集采会员（isVip）；uid 不匹配时返回 false */
    @JvmStatic
    fun isMember(): Boolean = get()?.isVip == true

    /** 当前登录用户是否已购买集采（isBuyVip）；uid 不匹配时返回 false */
    @JvmStatic
    fun isBuyVip(): Boolean = get()?.isBuyVip == true

    /** 集采类型；uid 不匹配时返回 0 */
    @JvmStatic
    fun yunCaiType(): Int = get()?.yunCaiType ?: 0

    /**
     * 在用户切号 / 登出后调用 —— 立即清空绑定 uid 与刷新时间
     */
    @JvmStatic
    fun clear() {
        // The member data itself stays in Configs.userMember; it is hidden only by the cleared
        // binding.
        bindUid = 0
        refreshAt = 0L
    }

    /**
     * 会员信息对当前账号有效，且距上次刷新不足 [GATE_TTL_MS]。
     */
    @JvmStatic
    fun isFreshForGate(): Boolean {
        // With refreshAt 1,000,000, the window ends at 1,300,000: fresh at 1,299,999, stale from
        // 1,300,000.
        return get() != null && System.currentTimeMillis() - refreshAt < GATE_TTL_MS
    }

    /**
     * 用会员信息接口结果刷新本地缓存，并绑定 uid。
     * requestUid 取请求时的登录 uid，避免"请求中切号"造成跨账户污染。
     */
    @JvmStatic
    fun refresh(
        bean: com.galnelix.app.data.bean.MemberInfoBean,
        requestUid: Int?
    ) {
        // 未登录：不写入
        val currentUid = Configs.userInfoNew.get()?.userId ?: return
        // A request made while logged out (null uid) is dropped even if a user is logged in now.
        if (requestUid == null || requestUid != currentUid) {
            // 请求途中用户切号 / 登出 -> 当前响应属于另一个账号，直接丢弃不写
            LogUtil.e(
                TAG,
                "会员信息响应跨账号，丢弃不写：请求时 uid=$requestUid，当前 uid=$currentUid"
            )
            return
        }
        // Data is written before the binding, so get() exposes it only once bindUid is set.
        Configs.userMember.set(bean)
        bindUid = currentUid
        refreshAt = System.currentTimeMillis()
    }

    // ===== SP 内部辅助属性 =====

    private var bindUid: Int
        get() = memberSp.getInt(KEY_BIND_UID, 0)
        set(value) = memberSp.edit { putInt(KEY_BIND_UID, value) }

    /**
     * Default 0 makes elapsed time huge, so a never-refreshed store is never fresh.
     */
    private var refreshAt: Long
        get() = memberSp.getLong(KEY_REFRESH_AT, 0L)
        set(value) = memberSp.edit { putLong(KEY_REFRESH_AT, value) }

    /** 绑定 uid 非 0 且与 uid 相同时才视为已绑定 */
    internal fun isBound(boundUid: Int?, uid: Int?): Boolean = boundUid != null && boundUid != 0 && uid != null && boundUid == uid
}
