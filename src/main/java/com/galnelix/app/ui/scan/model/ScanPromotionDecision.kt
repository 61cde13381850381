/*
 * Lists the outcomes a scan can lead to. Two are plain page actions; the rest carry the scanned
 * bean, the promoter info or the jump fields for the caller to act on.
 */
package com.galnelix.app.ui.scan.model

import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.ScanBean

sealed interface ScanPromotionDecision {
    data object KeepPage : ScanPromotionDecision
    data object ClosePage : ScanPromotionDecision

    data class RequireRealName(val bean: ScanBean) : ScanPromotionDecision

    data class CouponSuccess(val bean: ScanBean) : ScanPromotionDecision

    /**
     * bindByServerApi is true only when the entry type is not the normal one.
     */
    data class BindPromoter(
        val promoterInfo: QrcodePromoterInfoDto,
        val bindByServerApi: Boolean
    ) : ScanPromotionDecision

    data class JumpByProtocol(
        val jumpType: Int?,
        val commonFields: String?,
        val title: String?
    ) : ScanPromotionDecision
}
