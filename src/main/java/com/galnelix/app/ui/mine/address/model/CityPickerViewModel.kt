/*
 * Drives a multi-level region picker: _selList holds the chosen path, ending in a "请选择"
 * placeholder, and displayList holds the options for the level being browsed. Each level loader
 * clears displayList, cancels the previous loader's job and fills the list from formatList, which
 * marks options already on the path and sorts them. upDataSelList rebuilds the path after a pick,
 * and setIsSelected moves the highlight between path entries. getProvinceList also loads the
 * common-city group, which is marked against the path as it stands when that response arrives.
 */
package com.galnelix.app.ui.mine.address.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.repository.kt.CityPickerKtRepository
import com.galnelix.app.ui.mine.address.CommonAddressGroupBean
import com.galnelix.app.utils.PinyinUtil
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CityPickerViewModel : BaseMvvmViewModel() {
    val repository by lazy { CityPickerKtRepository() }

    //已选择的列表
    private val _selList = MutableStateFlow<List<CityBean>>(
        listOf(
            CityBean().apply {
                regionName = "请选择"
                regionType = 1
                cityType = 5
                isSelected = true
            }
        )
    )

    val selList = _selList.asStateFlow()
    val provinceListCallFail = MutableLiveData<FailedData>()
    val cityListCallFail = MutableLiveData<FailedData>()
    val districtListCallFail = MutableLiveData<FailedData>()
    val streetListCallFail = MutableLiveData<FailedData>()


    //显示的数据
    private val _displayList = MutableStateFlow<List<CityBean>>(listOf())
    val displayList = _displayList.asStateFlow()

    //格式化列表
    private fun formatList(dataList: List<CityBean>?): List<CityBean>? {
        // Region ids of path entries with cityType 0. An option with cityType 0 is marked selected
        // only if its id is in this set; options with any other cityType keep their existing flag.
        val ths = _selList.value.filter { it.cityType == 0 }.map { it.regionId }.toSet()
        dataList?.forEachIndexed { _, bean ->
            bean.regionFirstInitials = PinyinUtil.getFirstInitials(bean.regionName ?: "")
            bean.regionInitials = PinyinUtil.getInitials(bean.regionName ?: "")
            if (bean.cityType == 0) {
                bean.isSelected = ths.contains(bean.regionId)
            }
        }

        // Beans are changed in place above, then sorted. Example: option A (cityType 6, initials
        // "zz") comes before option B (cityType 0, initials "aa") because the cityType key is
        // compared before the initials.
        return dataList?.sortedWith(
            compareBy(
                // 优先级 1: cityType 为 6 的排在前面，标记为 0
                { if (it.cityType == 6) 0 else 1 },
                // 优先级 2: 按 regionInitials 字母顺序排序
                { it.regionInitials },
            ),
        )
    }

    /**
     * This one job is shared by all four level loaders, so starting any level cancels whichever
     * level request is still pending.
     */
    private var displayListJob: Job? = null
    fun getCityList(regionId: Int) {
        // The list is cleared before the new request starts, so rows from the previous level are
        // not shown while it loads.
        _displayList.value = listOf()
        displayListJob?.cancel()
        displayListJob = launchRequest(
            false,
            request = { repository.getCityList(regionId) },
            onSuccess = { bean ->
                _displayList.value = formatList(bean?.data).orEmpty()
            },
            onBusinessError = { code, msg -> cityListCallFail.postValue(FailedData(code, msg)) }
        )
    }

    fun getDistrictList(regionId: Int) {
        _displayList.value = listOf()
        displayListJob?.cancel()

        displayListJob = launchRequest(
            false,
            request = { repository.getDistrictList(regionId) },
            onSuccess = { bean ->
                _displayList.value = formatList(bean?.data).orEmpty()
            },
            onBusinessError = { code, msg -> districtListCallFail.postValue(FailedData(code, msg)) }
        )
    }

    fun getProvinceList() {
        _displayList.value = listOf()
        displayListJob?.cancel()

        displayListJob = launchRequest(
            false,
            request = { repository.getProvinceList() },
            onSuccess = { bean ->
                _displayList.value = formatList(bean?.data).orEmpty()
            },
            onBusinessError = { code, msg -> provinceListCallFail.postValue(FailedData(code, msg)) }
        )
        //获取常用城市
        getUserAddressList()
    }

    //获取已选择的城市列表
    fun getSelCityList(): ArrayList<CityBean> =
        ArrayList<CityBean>(_selList.value.filter { it.cityType != 5 && it.cityType != 6 }).also {
            // Placeholder entries and cityType-6 entries are removed first. A result with three
            // entries gets an empty CityBean appended, giving it four slots.
            if (it.size == 3) it.add(CityBean())
        }

    fun getStreetList(regionId: Int) {
        _displayList.value = listOf()
        displayListJob?.cancel()
        displayListJob = launchRequest(
            false,
            request = { repository.getStreetList(regionId) },
            onSuccess = { result ->
                val streets = result?.data?.toMutableList() ?: mutableListOf()

                _displayList.value = formatList(streets).orEmpty()
            },
            onBusinessError = { code, msg -> streetListCallFail.postValue(FailedData(code, msg)) }
        )
    }

    // 存储常用地址列表
    val commonAddressList = MutableStateFlow<CommonAddressGroupBean?>(null)

    /**
     * 获取用户常用地址列表
     */
    fun getUserAddressList() {
        // The job is not stored, so the level loaders never cancel this request.
        launchRequest(
            false,
            request = {
                repository.getUserAddressList()
            },
            onSuccess = { respond ->
                val dataList = respond?.data

                // 确保数据列表非空
                if (dataList.isNullOrEmpty()) {
                    // An empty or null response leaves commonAddressList as it was.
                    return@launchRequest
                }

                var currentList = dataList // 默认列表

                var needToMark = _selList.value.firstOrNull { it.cityType == 0 && it.regionType == 2 }

                if (needToMark != null) {
                    // Addresses are copied and marked only when the path has a cityType-0 entry
                    // with regionType 2. Its regionId is compared to cityId as a string. Otherwise
                    // the response is used unmarked.
                    currentList = dataList.map { address ->
                        address.copy(
                            isSelected = address.cityId == needToMark.regionId.toString()
                        )
                    }
                }

                val commonAddressGroup = CommonAddressGroupBean(
                    name = "常用城市",
                    list = currentList
                )
                commonAddressList.value = commonAddressGroup

            },
            onBusinessError = { _, _ ->
                // 错误处理可在需要时添加，或者不做任何操作
            }
        )
    }


    /**
     * 更新选择状态
     */
    fun setIsSelected(cityBean: CityBean) {
        // Copies every entry, so collectors get a new list of new objects. Every entry whose
        // regionType equals the argument's becomes selected, and all the others are cleared.
        _selList.value = _selList.value.map { bean ->
            bean.copy().apply {
                isSelected = this.regionType == cityBean.regionType
            }
        }

    }

    fun upDataSelList(list: List<CityBean>) {
        // Stores copies rather than the caller's beans.
        _selList.value = list.map { it.copy() }
    }

    /**
     * 更新已选择列表
     */
    fun upDataSelList(cityBean: CityBean) {
        // The picked entry is stored unselected, so the highlight moves to the placeholder added
        // after it.
        val updatedList = cityBean.copy().apply { isSelected = false }

        // Keeps only cityType-0 entries at lower regionTypes, dropping the old placeholder and
        // deeper picks. Example: for the path [regionType 1, regionType 2, placeholder 5], picking
        // a regionType-2 bean keeps only the regionType-1 entry, then appends the pick and a new
        // placeholder.
        val newSelList = _selList.value
            .filter { it.cityType == 0 && it.regionType < cityBean.regionType }
            .toMutableList()

        newSelList.add(updatedList)
        // A pick with regionType 4 ends the path with no placeholder. Any other pick gets a
        // selected regionType-5 placeholder after it.
        if (cityBean.regionType != 4) {
            newSelList.add(CityBean().apply {
                regionName = "请选择"
                regionType = 5
                cityType = 5
                isSelected = true
            })
        }
        _selList.value = newSelList
    }

}
