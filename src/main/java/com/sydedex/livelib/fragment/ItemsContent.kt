/*
 * Renders one coupon entry of a lazy list by index, passing the fragment's channel id, view model
 * and activity to LiveCoupon.
 */
package com.sydedex.livelib.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sydedex.livelib.bean.EntranceBean

internal class ItemsContent(
    private val items: List<EntranceBean>,
    private val fragment: HXLiveFragment
) {
    /**
     * 列表项：展示对应的优惠券
     * */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is not below items.size.
        val bean = items.get(index)
        // requireActivity throws if the fragment is detached while this item composes.
        LiveCoupon(bean, fragment.channelId, fragment.viewModel, fragment.requireActivity())
    }
}
