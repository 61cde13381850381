/*
 * Describes one allowance product search and builds it from either a selected coupon or route
 * arguments. The init check rejects a query that carries both a platform and a government coupon
 * id, so effectiveCouponId only ever has one non-blank id to pick from. Paging works by copying
 * the query with a new page number, which never drops below 1.
 */
package com.galnelix.app.ui.allowance.model

/**
 * 补贴专区商品搜索参数模型。
 */
data class AllowanceSearchQuery(
    val couponId: String? = null,
    val newCouponId: String? = null,
    val cid: String? = null,
    val keyword: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val salesOrder: String? = DEFAULT_SALES_ORDER,
    val page: Int = FIRST_PAGE,
    val limit: Int = DEFAULT_PAGE_SIZE
) {
    init {
        // Either id may be null or blank, but construction throws IllegalArgumentException when
        // both are non-blank, e.g. couponId "a" with newCouponId "b".
        require(couponId.isNullOrBlank() || newCouponId.isNullOrBlank()) {
            "平台券和政府券参数不能同时存在"
        }
    }

    // 优先使用平台券参数，否则使用政府券参数，空白视为未传。
    val effectiveCouponId: String?
        get() = couponId?.takeIf { it.isNotBlank() } ?: newCouponId?.takeIf { it.isNotBlank() }

    fun firstPage(): AllowanceSearchQuery {
        return copy(page = FIRST_PAGE)
    }

    fun page(pageNumber: Int): AllowanceSearchQuery {
        // Page numbers below 1 are raised to 1, so page(0) and page(-3) both return page 1 with
        // every filter kept.
        return copy(page = pageNumber.coerceAtLeast(FIRST_PAGE))
    }

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_SALES_ORDER = "desc"

        // 从选中的补贴分类生成搜索参数，政府券使用 newCouponId，其余使用 cid 作为平台券参数。
        fun fromCoupon(coupon: AllowanceSearchCouponUiModel): AllowanceSearchQuery {
            return if (coupon.couponType == AllowanceType.GOVERNMENT) {
                AllowanceSearchQuery(
                    newCouponId = coupon.newCouponId.takeIf { it.isNotBlank() }
                )
            } else {
                AllowanceSearchQuery(
                    couponId = coupon.cid.takeIf { it.isNotBlank() }
                )
            }
        }

        // 从路由参数生成搜索条件，空白的券参数视为未传。
        fun fromIntent(
            allowanceId: String?,
            couponType: AllowanceType,
            limit: Int = DEFAULT_PAGE_SIZE
        ): AllowanceSearchQuery {
            val safeAllowanceId = allowanceId?.takeIf { it.isNotBlank() }
            // Any type other than GOVERNMENT, including ALL, puts the id in couponId.
            return if (couponType == AllowanceType.GOVERNMENT) {
                AllowanceSearchQuery(newCouponId = safeAllowanceId,  limit = limit)
            } else {
                AllowanceSearchQuery( couponId = safeAllowanceId, limit = limit)
            }
        }
    }
}
