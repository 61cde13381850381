/*
 * After a pay result has been reported, refreshes active info only when payment succeeded and
 * stores the returned list in Configs.activeInfo. The result argument is not read, and a failed
 * payment does nothing.
 */
package com.galnelix.app.ui.order.prepare

import com.galnelix.app.data.config.Configs
import com.live.module.core.base.data.BaseBean

internal class ReportPayResultHandler(
    private val isPaySuccess: Boolean,
    private val model: PrepareOrderViewModel,
) {

    suspend operator fun invoke(result: BaseBean<*>) {
        if (isPaySuccess) {
            model.launchRequest(false, false, {
                model.activeRepository.getActiveInfo()
            }, {
                it.data?.toList()?.let { list -> Configs.activeInfo.set(list) }
            })
        }
    }
}
