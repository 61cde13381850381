/*
 * Runs a promoter sign-up form as a fixed list of seven rows, published through a StateFlow and
 * optionally prefilled from a stored submission. isIdData is the entry point: it either builds a
 * blank form or fetches the stored record by id and then builds the rows. getIMiCode requests a
 * verification code and starts a 60-second countdown that rewrites the code row's button text each
 * second. postData reads the rows back by position, together with addressBean, into a
 * PostSubmitData and submits it. Row order set in initDataList is shared by updateCodeItemUI and
 * postData.
 */
package com.galnelix.app.ui.dstribution.model

import androidx.lifecycle.viewModelScope
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.PopularizeRepository
import com.galnelix.app.ui.dstribution.data.PopularizeData
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import com.galnelix.app.ui.dstribution.data.ReturnSubmitData
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.adapter.BaseAdapterItemCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PopularizeModel(private val repository: PopularizeRepository = PopularizeRepository()) :
    BaseMvvmViewModel() {


    /**
     * Receives a copy of dataList each time initDataList finishes; later changes made to the row
     * objects, such as countdown text, do not emit a new list.
     */
    private val _dataListFlow = MutableStateFlow<List<PopularizeData>>(emptyList())
    val dataListFlow: StateFlow<List<PopularizeData>> = _dataListFlow
    /**
     * Row positions: 0 promoter type, 1 name, 2 phone, 3 code, 4 area, 5 school or village, 6
     * district type.
     */
    val dataList: MutableList<PopularizeData> = mutableListOf()

    /**
     * Seconds left before another code may be requested; 0 means no countdown is running.
     */
    private val _countDownTime = MutableStateFlow(0)
    val countDownTime: StateFlow<Int> = _countDownTime
    private var timerJob: Job? = null

    /**
     * Stored submission loaded by getLeadershipData; null means a new form.
     */
    var data: PostSubmitData? = null
    /**
     * Address sent with the form; initDataList fills it from data, postData reads it.
     */
    var addressBean: AddressBean? = null
    var id: String? = null  // pid
    var isLeadershipData: Boolean = false

    //获取数据
    private fun getLeadershipData() {
        // A non-numeric id is sent as 0. Success and failure both build the list, so a failed
        // fetch still shows a blank form.
        launchRequest(
            request = { repository.getLeadershipData(id?.toIntOrNull() ?: 0) },
            onSuccess = {
                if (it?.data != null) {
                    // Set only when the response carries data; every row built afterward carries
                    // this flag.
                    isLeadershipData = true
                    data = it.data!!
                }
                initDataList()
            },
            onFailed = {
                initDataList()
            }
        )
    }

    private fun initDataList() {
        dataList.clear()

        // Any promoterType other than "street" gets the school label; with no data the row starts
        // empty.
        val promoterType = if (data != null) {
            if (data!!.promoterType == "street") {
                "街道推广"
            } else {
                "校园推广"
            }
        } else {
            ""
        }
        dataList.add(
            PopularizeData(
                "推广员类别",
                true,
                R.mipmap.icon_chevron_right_heise
            ).setInPutContent(promoterType)
                .setLeadershipData(isLeadershipData)
        )
        dataList.add(
            PopularizeData(
                "真实姓名",
                true,
                -1
            ).setInPutContent(data?.name ?: "")
                .setLeadershipData(isLeadershipData)
        )
        val userInfoNew = Configs.userInfoNew.get()
        val phone = userInfoNew?.realPhone
        // Phone prefers the stored submission's phone, else the account's realPhone, which may be
        // null.
        dataList.add(
            PopularizeData(
                "手机号码",
                true,
                -1
            ).setInPutContent(
                if (data != null && !data!!.phone.isNullOrEmpty()) {
                    data?.phone
                } else {
                    phone
                }
            ).setLeadershipData(isLeadershipData)
        )
        // The code row is shown when the form phone differs from the account phone, or, with no
        // stored phone, when the account has none; e.g. a stored phone equal to realPhone hides
        // it.
        dataList.add(
            PopularizeData(
                "验证码",
                true,
                -1
            ).setCode(true)
                .setIsShow(if (data != null && !data!!.phone.isNullOrEmpty()) data!!.phone != phone else phone.isNullOrEmpty())
                .setLeadershipData(isLeadershipData)
        )
        dataList.add(
            PopularizeData(
                "所在地区",
                true,
                R.mipmap.icon_chevron_right_heise
            ).setInPutContent(data?.area ?: "")
                .setLeadershipData(isLeadershipData)
        )
        // Row 5 label follows the promoter type and defaults to the village label for a new form.
        val st = if (data != null) {
            if (data!!.promoterType == "street") {
                "社区(村)"
            } else {
                "学校名称"
            }
        } else {
            "社区(村)"
        }
        dataList.add(
            PopularizeData(
                st,
                true,
                -1
            ).setInPutContent(
                data?.schoolOrVillage ?: ""
            ).setLeadershipData(isLeadershipData)
        )

        // Besides choosing the label, this copies the stored address into addressBean; townType
        // "1", "2", "3" map to the three labels, anything else to empty text.
        val district = if (data != null) {
            val bean = AddressBean()
            bean.provinceId = data!!.provinceCode
            bean.province = data!!.province
            bean.city = data!!.city
            bean.cityId = data!!.cityCode
            bean.district = data!!.district
            bean.districtId = data!!.districtCode
            bean.street = data!!.town
            bean.intStreetId = data!!.townCode
            addressBean = bean
            when (data!!.townType) {
                "1" -> "城区"
                "2" -> "乡镇"
                "3" -> "郊区"
                else -> {
                    ""
                }
            }
        } else {
            ""
        }
        dataList.add(
            PopularizeData(
                "城区/乡镇/郊区",
                true,
                R.mipmap.icon_chevron_right_heise
            ).setInPutContent(district)
                .setLeadershipData(isLeadershipData)
        )
        // Publishes a copy so that later clear() and add() calls on dataList do not change a list
        // collectors already hold.
        _dataListFlow.value = dataList.toList()
    }


    internal fun startCountDown() {
        // Cancelling first keeps a single job decrementing the value when a countdown restarts.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            _countDownTime.value = 60
            // The text shows 60 down to 1, one step per second; the update after the loop runs at
            // 0 and restores the send label and colour.
            while (_countDownTime.value > 0) {
                updateCodeItemUI()
                delay(1000)
                _countDownTime.value--
            }
            updateCodeItemUI()
        }
    }

    private fun updateCodeItemUI() {
        // Skips the update if the rows are not built yet, since the code row sits at index 3.
        if (dataList.size > 3) {
            val codeItem = dataList[3]
            if (_countDownTime.value <= 0) {
                codeItem.setCodeContent("发送验证码")
                codeItem.codeColor = R.color.color_0052D
            } else {
                codeItem.setCodeContent(_countDownTime.value.toString() + "秒后重发")
                codeItem.codeColor = R.color.color_B5C7FF
            }
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }


    fun getIMiCode(phone: String, itemCall: BaseAdapterItemCall<Boolean>) {
        // While counting down, no request is sent, yet the callback still reports true.
        if (_countDownTime.value > 0) {
            itemCall.clickItemCall(true, 0)
            return
        }
        launchRequest(
            request = { repository.getIMiCode(phone) },
            onSuccess = {
                itemCall.clickItemCall(true, 0)
                if (it?.code == 200) {
                    // The callback reports true for any response, but the countdown only starts
                    // when the response code is 200.
                    startCountDown()
                }
            },
            onFailed = {
                itemCall.clickItemCall(false, 0)
            },
        )
    }

    /**
     * Without an id the rows are built from data as it currently stands.
     */
    fun isIdData() {
        if (id.isNullOrEmpty()) {
            initDataList()
        } else {
            getLeadershipData()
        }
    }

    /**
     * Needs initDataList to have run first: rows 0 to 6 are read by index.
     */
    fun postData(dataItemCall: BaseAdapterItemCall<ReturnSubmitData?>) {
        val mData = PostSubmitData()

        if (id != null) {
            mData.pid = id!!.toIntOrNull()
        }
        if (data != null) {
            // When a stored submission exists its pid replaces the one parsed from id.
            mData.pid = data?.pid
            mData.id = data!!.id
        }
        val promoterLabel = dataList[0].inPutContent
        // Any label other than the school label, empty included, is sent as "street".
        val promoterType = if (promoterLabel == "校园推广") {
            "school"
        } else {
            "street"
        }
        mData.name = dataList[1].inPutContent
        mData.phone = dataList[2].inPutContent
        mData.promoterType = promoterType
        mData.validateCode = dataList[3].inPutContent
        // With no addressBean the address fields keep PostSubmitData's own values.
        if (addressBean != null) {
            mData.provinceCode = addressBean!!.provinceId
            mData.province = addressBean!!.province
            mData.city = addressBean!!.city
            mData.cityCode = addressBean!!.cityId
            mData.district = addressBean!!.district
            mData.districtCode = addressBean!!.districtId
            mData.town = addressBean!!.street
            mData.townCode = addressBean!!.intStreetId
        }
        mData.schoolOrVillage = dataList[5].inPutContent
        val townTypeLabel = dataList[6].inPutContent
        // Labels outside the three options send a null townType.
        val type = when (townTypeLabel) {
            "城区" -> "1"
            "乡镇" -> "2"
            "郊区" -> "3"
            else -> {
                null
            }
        }
        mData.townType = type
        val phone = Configs.userInfoNew.get()?.realPhone
        // the verified account phone needs no validation code
        if (mData.phone == phone) {
            mData.validateCode = null
        }

        // Success passes the response data to the callback; a business error passes null.
        launchRequest(
            request = { repository.postSubmitData(mData) },
            onSuccess = {
                dataItemCall.clickItemCall(it?.data, 0)
            },
            onBusinessError = { _, _ ->
                dataItemCall.clickItemCall(null, 0)
            }
        )
    }

}
