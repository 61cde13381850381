/*
 * Drives a map address picker with AMap: it keeps a center coordinate, runs reverse-geocode and
 * POI searches, and publishes the results through state flows. initMapRequest must run first,
 * because every search goes through the nullable poiSearch and geocodeSearch and does nothing
 * while they are null. The shared pageNum ties paging to selection. refreshNearby resets it to 1
 * and loadMoreNearby advances it, and page 1 decides which entry starts checked. Without a
 * keyword, a refresh reverse-geocodes the center into a checked entry and then lists POIs within
 * 2000 m. With a keyword, an unbounded keyword search runs instead. fromLocation separately
 * resolves a point into region names and passes them to getCityRegions, which fills
 * cityRegionsBean.
 */
package com.galnelix.app.ui.mine.address.model

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galnelix.app.data.bean.kt.address.CityRegionsBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.ui.mine.address.adapter.MapAddressBean
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Objects

class MapPickerViewModel : BaseMvvmViewModel() {
    private val addressRepository by lazy { AddressKtRepository() }

    /**
     * Stays null until setLatLng is called, and the keyword-less search silently does nothing
     * while it is null.
     */
    private var latLng: LatLng? = null

    var poiSearch: PoiSearch? = null
    var geocodeSearch: GeocodeSearch? = null

    val pageSize = 20
    private var pageNum = 1

    private val _cityRegionsBean = MutableStateFlow<CityRegionsBean?>(null)
    val cityRegionsBean: StateFlow<CityRegionsBean?> = _cityRegionsBean.asStateFlow()

    private val _keyword = MutableStateFlow("")
    val keyword: StateFlow<String> = _keyword.asStateFlow()

    private val _mapAddressList = MutableStateFlow<List<MapAddressBean>>(emptyList())
    val mapAddressList: StateFlow<List<MapAddressBean>> = _mapAddressList.asStateFlow()

    fun initMapRequest(context: Context) {
        // Only a placeholder query with an empty keyword; every search later replaces it through
        // setQuery.
        poiSearch = PoiSearch(context, PoiSearch.Query("", "", "").apply {
            pageSize = this@MapPickerViewModel.pageSize
            pageNum = this@MapPickerViewModel.pageNum
        })
        geocodeSearch = GeocodeSearch(context)
    }

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }

    /**
     * Page 1 means a fresh list, which controls both the reverse-geocode step and which entry is
     * pre-checked.
     */
    fun isRefreshNearby() = pageNum == 1

    fun loadMoreNearby() {
        // Incremented before searching, so the search asks for the next page, for example page 2
        // after a refresh. Each search callback replaces mapAddressList with that page's items
        // rather than appending them.
        pageNum++
        if (keyword.value.isEmpty()) {
            searchNearby()
        } else {
            searchNearby(keyword.value)
        }
    }

    fun refreshNearby() {
        pageNum = 1
        if (keyword.value.isEmpty()) {
            searchNearby()
        } else {
            searchNearby(keyword.value)
        }
    }


    /**
     * Only stores the keyword; no search runs until refreshNearby or loadMoreNearby is called.
     */
    fun setKeyword(keyword: String) {
        _keyword.value = keyword
    }

    /**
     * 搜索周边
     */
    private fun searchNearby() {
        this.latLng?.let { latLng ->
            val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            // Only the first page gets a center entry; later pages go straight to the POI search,
            // so the center is not repeated.
            if (isRefreshNearby()) {
                // A new listener is installed on each refresh because the single GeocodeSearch
                // instance delivers results to whichever listener was set last.
                geocodeSearch?.setOnGeocodeSearchListener(object :
                    GeocodeSearch.OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            val regeocodeResult = result
                            if (regeocodeResult?.regeocodeAddress != null) {
                                val context: RegeocodeAddress = regeocodeResult.regeocodeAddress

                                // Null address parts become empty strings. The snippet carries the
                                // full city-to-number address, while the title starts at township
                                // level.
                                val snippet =
                                    (context.city ?: "") + (context.district ?: "") + (context.township ?: "") + (context.streetNumber?.street ?: "") + (context.streetNumber?.number ?: "")
                                val title =
                                    (context.township ?: "") + (context.streetNumber?.street ?: "") + (context.streetNumber?.number ?: "")
                                val locationPoi = PoiItem("center_point", latLonPoint, snippet, title)
                                val mapAddressBean = MapAddressBean()
                                // The center entry is checked and marked with type 0. Its presence
                                // also stops performPoiSearch from checking the first POI.
                                mapAddressBean.isCheck = true
                                mapAddressBean.poiItem = locationPoi
                                mapAddressBean.regeocodeAddress = context
                                mapAddressBean.type = 0
                                performPoiSearch(latLonPoint, mapAddressBean)
                            } else {
                                performPoiSearch(latLonPoint, null)
                            }
                        } else {
                            // A failed reverse geocode still lists nearby POIs, just without a
                            // center entry.
                            performPoiSearch(latLonPoint,null)
                        }
                    }

                    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
                })
                // Reverse-geocodes within a 200 m radius around the point, using AMap's coordinate
                // system.
                val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                geocodeSearch?.getFromLocationAsyn(query)
            } else {
                performPoiSearch(latLonPoint, null)
            }
        }
    }

    /**
     * 关键字搜索POI
     */
    private fun searchNearby(keyword: String) {
        try {
            poiSearch?.setQuery(
                PoiSearch.Query(keyword, "", "").apply {
                    pageSize = this@MapPickerViewModel.pageSize
                    pageNum = this@MapPickerViewModel.pageNum
                }
            )
            // Clears any circular bound left by performPoiSearch on the shared PoiSearch instance,
            // so the keyword search is not limited to the last center.
            poiSearch?.setBound(null)
            poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, i: Int) {
                    val pois = result?.pois ?: emptyList()
                    // The callback ignores the result code, so an error or a missing result
                    // publishes an empty list.
                    _mapAddressList.value =
                        pois.mapIndexed { index, poiItem ->
                            MapAddressBean().apply {
                                isCheck =
                                    this@MapPickerViewModel.isRefreshNearby() && index == 0
                                this.poiItem = poiItem
                            }
                        }
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {}
            })
            poiSearch?.searchPOIAsyn()
        } catch (exception: AMapException) {
            exception.printStackTrace()
            // A synchronous AMapException from setting up or starting the search empties the list.
            _mapAddressList.value = emptyList()
        }
    }

    /**
     * 执行POI搜索
     * @param latLonPoint 中心点经纬度
     * @param locationBean 中心点地址，可为空
     */
    private fun performPoiSearch(latLonPoint: LatLonPoint, locationBean: MapAddressBean?) {
        try {
            // Captured before the async call, so the check decision reflects the page that was
            // actually requested.
            val isRefresh = isRefreshNearby()
            poiSearch?.setQuery(
                PoiSearch.Query("", "", "").apply {
                    pageSize = this@MapPickerViewModel.pageSize
                    pageNum = this@MapPickerViewModel.pageNum
                }
            )
            // Limits the keyword-less POI search to a 2000 m circle around the center.
            poiSearch?.setBound(PoiSearch.SearchBound(latLonPoint, 2000))
            poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, i: Int) {
                    val pois = result?.pois ?: emptyList()
                    val list = ArrayList<MapAddressBean>()
                    if (Objects.nonNull(locationBean)) {
                        list.add(locationBean!!)
                    }
                    list.addAll(pois.mapIndexed { index, poiItem ->
                        MapAddressBean().apply {
                            // list.isEmpty() is evaluated while mapping, before addAll, so the
                            // list holds at most the center entry at that point. On a refresh with
                            // a center entry, no POI is checked. On a refresh without one, POI 0
                            // is checked. On later pages, nothing is checked.
                            isCheck = isRefresh && list.isEmpty() && index == 0
                            this.poiItem = poiItem
                        }
                    })
                    _mapAddressList.value = list
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {}
            })
            poiSearch?.searchPOIAsyn()
        } catch (e: AMapException) {
            e.printStackTrace()
            // On a setup failure, the list falls back to the center entry alone, or to empty if
            // there is none.
            _mapAddressList.value = locationBean?.let { listOf(it) } ?: emptyList()
        }
    }

    /**
     * 逆地理编码
     * @param latLonPoint 经纬度
     */
    fun fromLocation(latLonPoint: LatLonPoint) {
        // This replaces the listener installed by searchNearby, so a pending refresh
        // reverse-geocode would be delivered here instead.
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult?.regeocodeAddress != null) {
                    val regeocodeAddress = regeocodeResult.regeocodeAddress
                    getCityRegions(
                        regeocodeAddress.province,
                        regeocodeAddress.city?.takeIf { it.isNotEmpty() } ?: "市辖区",//城市为空时使用市辖区
                        regeocodeAddress.district,
                        regeocodeAddress.township
                    )
                } else {
                    // Failure only shows a toast and leaves cityRegionsBean unchanged.
                    ToastUtils2.showBottomToastOnce("逆地理编码失败")
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
        })
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        geocodeSearch?.getFromLocationAsyn(query)
    }

    fun getCityRegions(
        provinceName: String,
        cityName: String,
        districtName: String,
        streetName: String
    ) {
        // Sends the four region names to the repository. A success stores the response data, and a
        // business error resets cityRegionsBean to null.
        launchRequest(
            true,
            request = {
                addressRepository.getCityRegions(
                    provinceName,
                    cityName,
                    districtName,
                    streetName
                )
            },
            onSuccess = {
                _cityRegionsBean.value = it.data
            },
            onBusinessError = { _, _ ->
                _cityRegionsBean.value = null
            },
        )
    }


}
