/*
 * Maps a scanned bean and its entry type to exactly one ScanPromotionDecision. A real-name
 * requirement on normal entry is checked first, then jumpType picks the case, and any unmatched
 * jumpType falls through to JumpByProtocol.
 */
package com.galnelix.app.ui.scan.model

import com.galnelix.app.data.bean.ScanBean

object ScanPromotionDecisionResolver {
    const val ENTRY_TYPE_NORMAL = "1"

    private const val PROMOTER_BIND_JUMP_TYPE_NEW = -1
    private const val PROMOTER_BIND_JUMP_TYPE_LEGACY = 38

    fun resolve(bean: ScanBean, entryType: String): ScanPromotionDecision {
        val normalEntry = entryType == ENTRY_TYPE_NORMAL
        // needRealName must be exactly true, so null or false goes on to the jumpType check;
        // non-normal entry skips this check even when it is true.
        if (bean.needRealName == true && normalEntry) {
            return ScanPromotionDecision.RequireRealName(bean)
        }
        when (bean.jumpType) {
            48 -> {
                // For example, jumpType 48 with entryType "1" gives CouponSuccess, while any other
                // entry type gives KeepPage.
                return if (normalEntry) {
                    ScanPromotionDecision.CouponSuccess(bean)
                } else {
                    ScanPromotionDecision.KeepPage
                }
            }

            PROMOTER_BIND_JUMP_TYPE_NEW,
            PROMOTER_BIND_JUMP_TYPE_LEGACY -> {
                // If promoterInfo is missing, the page closes instead of binding a promoter.
                val promoterInfo = bean.promoterInfo
                    ?: return ScanPromotionDecision.ClosePage
                return if (normalEntry) {
                    ScanPromotionDecision.BindPromoter(
                        promoterInfo = promoterInfo,
                        bindByServerApi = false
                    )
                } else {
                    ScanPromotionDecision.BindPromoter(
                        promoterInfo = promoterInfo,
                        bindByServerApi = true
                    )
                }
            }

            else -> {
                return ScanPromotionDecision.JumpByProtocol(
                    jumpType = bean.jumpType,
                    commonFields = bean.commonFields,
                    title = bean.title
                )
            }
        }
    }
}
