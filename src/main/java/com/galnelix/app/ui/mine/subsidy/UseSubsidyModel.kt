/*
 * Loads the usage records for the stored cid and turns them into adapter rows. getHttpData calls
 * the record API. On success, each non-null record becomes a row of holderType 1. On an empty
 * result or a failure, one placeholder row is added instead, and its kind depends on network
 * state. Either way, liveData then gets the new row count, which the screen observes.
 */
package com.galnelix.app.ui.mine.subsidy

import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.mine.subsidy.data.UseSubsidyData
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseMoreAdapterData

class UseSubsidyModel : BaseMvvmViewModel() {

    private val apiService by lazy { RetrofitManger.getInstance().apiService }

    @JvmField
    val dataList = ObservableArrayList<BaseMoreAdapterData>()
    /**
     * The activity sets this from its intent before the request, and getHttpData reads it when the
     * request is made.
     */
    @JvmField
    var cid: String? = null
    @JvmField
    val liveData = MutableLiveData<Int>()


    /**
     * Null entries are skipped, so [a, null, b] adds two rows. Rows are appended to the list,
     * never replacing it.
     */
    private fun addList(dataList: List<UseSubsidyData?>) {
        val list = ArrayList<BaseMoreAdapterData>()
        for (data in dataList) {
            data?:continue
            val bean = BaseMoreAdapterData()
            bean.data = data
            bean.holderType = 1   //显示数据
            list.add(bean)
        }
        this.dataList.addAll(list)
    }

    private fun addNoData() {
        val connectivityManager = MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A connected or connecting network means the server just had no records, so a text
        // placeholder of type 0 is added. Otherwise an image placeholder of type -1 is added.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {   //无数据
            val bean = BaseMoreAdapterData()
            bean.data = "暂无使用记录"
            bean.holderType = 0
            dataList.add(bean)
        } else {  //无网络
            val bean = BaseMoreAdapterData()
            bean.data = R.mipmap.icon_no_work
            bean.holderType = -1
            dataList.add(bean)
        }
    }


    /**
     * 获取使用记录
     */
    fun getHttpData() {
        launchRequest(false, false, {
            apiService.getUseRecordNew(cid)
        }, {
            val list: List<UseSubsidyData?>? = it.data
            if (list.isNullOrEmpty()) {
                addNoData()
            } else {
                addList(list)
            }
            // This is posted after the list changes, so observers read the filled dataList. For
            // example, a lone placeholder gives 1.
            liveData.value = dataList.size
        }, onFailed = {
            addNoData()
            liveData.value = dataList.size
        })

    }


}
