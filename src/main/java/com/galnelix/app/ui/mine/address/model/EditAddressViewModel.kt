/*
 * Backs an address editing screen by holding the form in LiveData, running address repository
 * requests through launchRequest, and posting each outcome to its own success or failure LiveData.
 * Preparing a new address draws on three sources: an address stored under a clipboard key, a saved
 * draft, and the first few saved addresses. A combined result is posted only after all three have
 * reported, even when some are empty or failed. Reverse geocoding needs initGeocodeSearch before
 * fromLocation, and its result is passed on to getCityRegions, which looks up the region IDs.
 */
package com.galnelix.app.ui.mine.address.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.address.CityRegionsBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseListDataBean
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.MmkvUtils
import okhttp3.RequestBody

class EditAddressViewModel : BaseMvvmViewModel() {
    val addressRepository by lazy { AddressKtRepository() }
    /**
     * Stays null until initGeocodeSearch runs, and fromLocation does nothing while it is null.
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Starts as an empty AddressBean. updateAddress changes this same instance in place.
     */
    val formAddressBean = MutableLiveData(AddressBean())
    val isDefault = MutableLiveData(false)

    /**
     * Any field may be null when its source was missing, failed to parse or failed to load; the
     * three values are posted together as one unit.
     */
    data class NewAddressInitData(
        val clipboard: AddressBean?,
        val draft: AddressBean?,
        val candidateList: List<AddressBean>?
    )
    private val _newAddressInit = MutableLiveData<NewAddressInitData>()
    val newAddressInit: LiveData<NewAddressInitData> = _newAddressInit

    private var clipboardBean: AddressBean? = null
    var draftBean: AddressBean? = null
        private set
    private var candidateBeans: List<AddressBean>? = null
    /**
     * Each flag is set once its loader finishes, whatever the result, and is never reset, so a
     * later call to any loader posts a new combined value.
     */
    private var clipboardLoaded = false
    private var draftLoaded = false
    private var candidateLoaded = false

    /**
     * Posts only when all three sources have reported. postValue lets the loaders call this from
     * background callbacks.
     */
    private fun tryEmitNewAddressInit() {
        if (clipboardLoaded && draftLoaded && candidateLoaded) {
            _newAddressInit.postValue(NewAddressInitData(clipboardBean, draftBean, candidateBeans))
        }
    }

    fun getDraftBean(key: String) {
        val json = MmkvUtils.getString(key, null)
        // A missing or blank entry leaves draftBean as it was, which is null unless an earlier
        // call set it. Only a parse failure clears it explicitly.
        if (!json.isNullOrBlank()) {
            try {
                draftBean = GsonUtils.fromJson(json, AddressBean::class.java)
            } catch (e: Exception) {
                draftBean = null
            }
        }
        // Marked as loaded even with no draft, so the combined post is never held back by it.
        draftLoaded = true
        tryEmitNewAddressInit()
    }

    /**
     * Each request below has a pair: the success LiveData gets the response data, and the failure
     * one gets FailedData built from the business error code and message.
     */
    val addressDefaultCall = MutableLiveData<AddressBean>()
    val addressDefaultCallFail = MutableLiveData<FailedData>()
    val addressListCallFail = MutableLiveData<FailedData>()
    val addressDetailCall = MutableLiveData<AddressBean>()
    val addressDetailCallFail = MutableLiveData<FailedData>()
    val addressEditCall = MutableLiveData<AddressBean>()
    val addressEditCallFail = MutableLiveData<FailedData>()
    val addAddressCall = MutableLiveData<String>()
    val addAddressCallFail = MutableLiveData<FailedData>()
    val editOrderAddressCall = MutableLiveData<AddressBean>()
    val editOrderAddressCallFail = MutableLiveData<FailedData>()
    val cityRegionsCall = MutableLiveData<CityRegionsBean>()
    val cityRegionsCallFail = MutableLiveData<FailedData>()
    var product_id: Long = 0

    /**
     * Builds a parent-linked chain with regionType 1 to 4 for province, city, district and street,
     * where each parentId is the ID of the level above. Only the province is checked, so with a
     * province set all four entries are added even if the lower names are null. With an empty
     * province the list is empty.
     */
    fun getSelCityList(): ArrayList<CityBean> {
        val cityList = ArrayList<CityBean>()
        formAddressBean.value?.let { addressBean ->
            if (!addressBean.province.isNullOrEmpty()) {
                cityList.add(CityBean().apply {
                    regionName = addressBean.province
                    regionId = addressBean.provinceId
                    regionType = 1
                })

                cityList.add(CityBean().apply {
                    regionName = addressBean.city
                    regionId = addressBean.cityId
                    parentId = addressBean.provinceId
                    regionType = 2
                })

                cityList.add(CityBean().apply {
                    regionName = addressBean.district
                    regionId = addressBean.districtId
                    parentId = addressBean.cityId
                    regionType = 3
                })

                cityList.add(CityBean().apply {
                    regionName = addressBean.street
                    regionId = addressBean.intStreetId
                    parentId = addressBean.districtId
                    regionType = 4
                })
            }
        }
        return cityList
    }

    fun getClipboardAddressBean(label: String, context: Context): AddressBean? {
        // When nothing is stored under the label, the !! below throws, and the catch turns that
        // into a null result, just as it does for bad JSON.
        val name = MmkvUtils.getString(label, null)
        return try {
            GsonUtils.fromJson(
                name!!,
                AddressBean::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun delClipboardAddress(label: String, context: Context) {
        // Overwrites the value stored under the label with null.
        MmkvUtils.putString(label, null)
    }

    fun getClipboardContent(label: String, context: Context) {
        clipboardBean = getClipboardAddressBean(label, context)
        clipboardLoaded = true
        tryEmitNewAddressInit()
    }

    fun getDefaultAddress() {
        launchRequest(
            showLoading = false,
            request = {
                addressRepository.getDefaultAddress()
            },
            onSuccess = {
                addressDefaultCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                addressDefaultCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun getAddressList() {
        launchRequest(
            showLoading = false,
            request = {
                addressRepository.getAddressList()
            },
            onSuccess = { it: BaseListDataBean<AddressBean?> ->
                candidateBeans = it.data?.filterNotNull()?.take(3)?.toMutableList()
                candidateLoaded = true
                tryEmitNewAddressInit()
            },
            onBusinessError = { _error, _msg ->
                candidateBeans = null
                candidateLoaded = true
                tryEmitNewAddressInit()
                addressListCallFail.postValue(FailedData(_error, _msg))
            },
        )
    }

    fun getAddressDetail(id: Long) {
        // The detail, edit, add and region lookups show a loading indicator. The default-address
        // and list requests run without one.
        launchRequest(
            showLoading = true,
            request = {
                addressRepository.getAddressDetail(id)
            },
            onSuccess = {
                addressDetailCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                addressDetailCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun addressEdit(body: RequestBody?) {
        launchRequest(
            showLoading = true,
            request = {
                addressRepository.addressEdit(body)
            },
            onSuccess = {
                addressEditCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                addressEditCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun addAddress(body: RequestBody?) {
        launchRequest(
            showLoading = true,
            request = {
                addressRepository.addAddress(body)
            },
            onSuccess = {
                addAddressCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                addAddressCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun editOrderAddress(body: RequestBody?) {
        launchRequest(
            showLoading = true,
            request = {
                addressRepository.editOrderAddress(body)
            },
            onSuccess = {
                editOrderAddressCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                editOrderAddressCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun initGeocodeSearch(context: Context) {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(context)
        }
    }

    fun fromLocation(latLonPoint: LatLonPoint) {
        if (geocodeSearch == null) {
            return
        }
        // The listener is replaced on every call, so the latest listener handles any result that
        // arrives.
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                val regeocodeAddress = regeocodeResult?.regeocodeAddress
                // Only result code 1000 with a non-null address is treated as a hit. Everything
                // else goes to the failure branch.
                if (rCode == 1000 && regeocodeAddress != null) {
                    val province = regeocodeAddress.province
                    val city = regeocodeAddress.city
                    val district = regeocodeAddress.district
                    val township = regeocodeAddress.township
                    // An empty or null city is replaced with the fixed name 市辖区, so the lookup
                    // always gets a non-empty city. The township is sent as the street name.
                    getCityRegions(
                        province,
                        city?.takeIf { it.isNotEmpty() } ?: "市辖区",
                        district,
                        township
                    )
                } else {
                    // Reports failure through the same LiveData as the region lookup, with code 0,
                    // so the screen handles both failures in one place.
                    cityRegionsCallFail.postValue(FailedData(0, "逆地理编码失败"))
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

            }
        })

        // Searches within a 200 metre radius and treats the point as AMap coordinates.
        val query = RegeocodeQuery(
            latLonPoint,
            /* radius = */ 200f,
            /* latLonType = */ GeocodeSearch.AMAP
        )
        // Returns at once. The result arrives later in onRegeocodeSearched.
        geocodeSearch?.getFromLocationAsyn(query)
    }

    fun getCityRegions(
        provinceName: String,
        cityName: String,
        districtName: String,
        streetName: String
    ) {
        // The four names go to the server as they are, and the returned CityRegionsBean carries
        // whatever the server matched.
        launchRequest(
            showLoading = true,
            request = {
                addressRepository.getCityRegions(provinceName, cityName, districtName, streetName)
            },
            onSuccess = {
                cityRegionsCall.postValue(it.data)
            },
            onBusinessError = { _error, _msg ->
                cityRegionsCallFail.postValue(FailedData(_error, _msg))
            }
        )
    }

    fun updateAddress(action: (AddressBean) -> Unit) {
        // Falls back to a new empty bean if the value was cleared, so action always gets an object
        // to change.
        val currentBean = formAddressBean.value ?: AddressBean()
        action(currentBean)
        // Reassigns the same changed instance so observers are notified. This uses setValue, so it
        // must run on the main thread. For example, updateAddress { it.street = "X" } changes the
        // bean in place and then triggers observers once.
        formAddressBean.value = currentBean
    }
}
