/*
 * Fetches a previously submitted promoter application from the repository and turns it into
 * title/content rows for display. getOutComeData_2 starts the request. On a non-null payload,
 * initListData stores the raw OutComeData in outComeData and then replaces dataList with six
 * ordered rows. Both flows stay empty or null until a response with data arrives.
 */
package com.galnelix.app.ui.dstribution.model

import com.galnelix.app.data.repository.kt.PopularizeOutComeRepository
import com.galnelix.app.ui.dstribution.data.OutComeData
import com.galnelix.app.ui.dstribution.data.PopularizeData
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PopularizeOutComeModel(
    private val repository: PopularizeOutComeRepository = PopularizeOutComeRepository()
) : BaseMvvmViewModel() {

    // 接管数据
    private val _dataList = MutableStateFlow<List<PopularizeData>>(emptyList())
    val dataList: StateFlow<List<PopularizeData>> = _dataList

    private val _outComeData = MutableStateFlow<OutComeData?>(null)
    val outComeData: StateFlow<OutComeData?> = _outComeData



    /**
     * Builds a fresh list and assigns it once, so collectors see all six rows together rather than
     * partial updates. promoterType "street" decides both the category text and the fifth row's
     * title; any other value, null included, takes the other branch. A townType other than "1",
     * "2" or "3" shows empty content.
     */
    private fun initListData(data: OutComeData) {
        _outComeData.value = data
        val newList = mutableListOf<PopularizeData>()

        newList.add(PopularizeData().setTitle("推广员类别")
            .setInPutContent(if (data.promoterType == "street") "街道推广" else "校园推广"))
        newList.add(PopularizeData().setTitle("真实姓名").setInPutContent(data.name))
        newList.add(PopularizeData().setTitle("手机号码").setInPutContent(data.phone))
        newList.add(PopularizeData().setTitle("所在地区").setInPutContent(data.area))
        newList.add(PopularizeData().setTitle(if (data.promoterType == "street") "社区(村)" else "学校名称")
            .setInPutContent(data.schoolOrVillage))
        // 将townType的类型数据转成对应的中文显示 类型分别为 1为城区 2为乡镇 3为郊区
        val townTypeStr = when (data.townType) {
            "1" -> "城区"
            "2" -> "乡镇"
            "3" -> "郊区"
            else -> ""
        }
        newList.add(PopularizeData().setTitle("城区/乡镇/郊区").setInPutContent(townTypeStr))

        _dataList.value = newList
    }

    fun getOutComeData_2() {
        launchRequest(
            request = { repository.getPostSubmitData() },
            onSuccess = { bean ->
                bean?.data?.let { initListData(it) }
            }
        )
    }
}
