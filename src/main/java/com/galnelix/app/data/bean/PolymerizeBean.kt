package com.galnelix.app.data.bean

import java.io.Serializable

/** The "mine" page's summary of the signed-in user: profile, roles, order counts and the latest order. */
data class PolymerizeBean(
    var uid: Int = 0,
    var nickname: String? = null,
    var phone: String? = null,
    var avatar: String? = null,
    var avatarCover: String? = null,
    var isAvatarAudit: Boolean = false,
    var isNicknameAudit: Boolean = false,
    var verified: Boolean? = null,
    var isPromoter: Boolean = false,
    var isChannelPromoter: Boolean = false,
    var isShopPromoter: Boolean = false,
    var isBoss: Boolean = false,
    var awaitPayCount: Int = 0,
    var awaitShippedCount: Int = 0,
    var receiptCount: Int = 0,
    var awaitReplyCount: Int = 0,
    var myMessageCount: Int = 0,
    var yunCaiExpirationPrompt: String? = null,
    var yunCaiExpirationDays: String? = null,
    var centerOneOrderResponse: CenterOneOrderResponseBean? = null,
) : Serializable {
    /** The order the page shows on top: one to pay (counting down restTime) or one to comment. */
    data class CenterOneOrderResponseBean(
        var orderNo: String? = null,
        var orderDetailId: Int = 0,
        var orderStatus: Int = 0,
        var preOrderStatus: String? = null,
        var orderStatusStr: String? = null,
        var orderInfo: String? = null,
        var proImage: String? = null,
        var restTime: Int = 0,
    ) : Serializable
}
