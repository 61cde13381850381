/*
 * Fetches member info from the MemberRepository singleton instance, returning a nullable response
 * without using any view model.
 */
package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.repository.kt.MemberRepository
import com.live.module.core.base.data.BaseBean

class MemberVipInfoRequest {
    suspend operator fun invoke(): BaseBean<MemberInfoBean>? {
        return MemberRepository.instance.memberInfo()
    }
}
