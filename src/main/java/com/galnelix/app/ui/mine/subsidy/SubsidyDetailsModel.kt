/*
 * Loads subsidy details and claims special subsidies, using the cid of the subsidyBean passed from
 * the previous page. Each load stores its response body in a field and posts it to its own
 * LiveData. The claim request builds its body from the region item in data when one is set, and
 * posts true or false to specialSubsidiesReceive. subsidyBean must be set before any request
 * method is called.
 */
package com.galnelix.app.ui.mine.subsidy

import androidx.lifecycle.MutableLiveData

import com.galnelix.app.data.bean.SpecialSubsidyDetailRequestBean
import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.mine.subsidy.data.SubsidyDetailsData
import com.galnelix.app.ui.mine.subsidy.data.SubsidyGovernmentDetailsData
import com.live.module.core.base.BaseMvvmViewModel

/**
 * 特殊补贴详情
 */
class SubsidyDetailsModel : BaseMvvmViewModel() {
    /**
     * Holds the last general details response, set on each successful getHttpData.
     */
    @JvmField
    var detailsData: SubsidyDetailsData? = null

    //    政府补贴详情
    @JvmField
    var governmentDetailsData: SubsidyGovernmentDetailsData? = null

    //   特殊补贴详情
    @JvmField
    var data: SpecialSubsidyRegionItemBean? = null

    //   上一个页面携带的参数
    @JvmField
    var subsidyBean: SubsidyBean? = null
    /**
     * Kept private; observers reach it through getMutableLiveData, which getHttpData also writes
     * through.
     */
    private val mutableLiveData = MutableLiveData<SubsidyDetailsData>()
    @JvmField
    val mutableGovernmentLiveData = MutableLiveData<SubsidyGovernmentDetailsData>()//政府补贴详情
    /**
     * Starts false; each claim attempt ends by posting true only for a response code of 200, and
     * false otherwise.
     */
    @JvmField
    val specialSubsidiesReceive = MutableLiveData<Boolean>(false) //特殊补贴领取
    private val apiService by lazy { RetrofitManger.getInstance().apiService }
    /**
     * Guards against overlapping claims: it is set before the request and cleared in both the
     * success and failure callbacks, so repeated calls while one claim is pending are ignored.
     */
    private var isGetReceive = false

    fun getMutableLiveData(): MutableLiveData<SubsidyDetailsData> {
        return mutableLiveData
    }

    fun getHttpData() {
        if (subsidyBean == null)
            return
        // Both loads return without a request when subsidyBean or its cid is null; a cid of 15 is
        // sent as "15".
        val id = subsidyBean?.cid?.toString() ?: return
        launchRequest(
            false,
            request = {
                apiService.getSubsidyDetailsNew(id)
            },
            onSuccess = { data ->
                detailsData = data.data
                getMutableLiveData().value = data.data
            }
        )
    }

    //    政府补贴
    fun getGovernmentHttpData() {
        if (subsidyBean == null)
            return
        val id = subsidyBean?.cid?.toString() ?: return
        launchRequest(
            false,
            request = {
                apiService.getGovernmentSubsidyDetailsNew(id)
            },
            onSuccess = { data ->
                governmentDetailsData = data.data
                mutableGovernmentLiveData.value = data.data
            },
            // A failed load is delivered as null, so the page ends its loading and pending states.
            onFailed = { mutableGovernmentLiveData.value = null }
        )
    }

    fun specialSubsidiesReceive() {
        if (isGetReceive) return
        isGetReceive = true
        val byServer =
            SpecialSubsidyDetailRequestBean()
        // When a region item was set, its couponId and regionId are sent; otherwise the coupon
        // falls back to subsidyBean's cid and the region to the current location's adcode.
        byServer.couponId = if (data != null) {
            data?.couponId?.toString()
        } else {
            subsidyBean?.cid?.toString()
        }
        byServer.regionId = if (data != null) {
            data?.regionId?.toString()
        } else {
            // With no stored location or adcode, the region is sent as "0".
            Configs.location?.get()?.adcode ?: "0"
        }
        launchRequest(
            request = {
                apiService.specialSubsidiesReceiveNew(byServer)
            },
            onSuccess = { data ->
                specialSubsidiesReceive.value = data?.code == 200
                isGetReceive = false
            },
            onFailed = {
                specialSubsidiesReceive.value = false
                isGetReceive = false
            })
    }
}
