/*
 * Lets the user pick an address on an AMap map: the camera centre and a search keyword go to the
 * view model, and its pages of nearby addresses fill a list that supports pull-to-refresh and
 * load-more. initialize posts initMap to run once the view is laid out, and initMap creates the
 * map and wires every listener, while initObserve starts collecting two view-model flows at once.
 * Tapping a row makes it the only checked row, builds mAddressInfo from its POI and asks the view
 * model for administrative regions. When cityRegionsBean emits, the fragment returns mAddressInfo
 * as the activity result and finishes the activity. The shared isProgrammaticMove flag stops a
 * camera move made by code from being handled as a user drag.
 */
package com.galnelix.app.ui.mine.address.fragment

import address.AddressInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.galnelix.app.databinding.FragmentMapPickerBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.mine.address.adapter.MapPickerListKtAdapter
import com.galnelix.app.ui.mine.address.model.MapPickerViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

/**
 * The map view's lifecycle is forwarded by hand: onCreate in initMap, then onResume, onPause,
 * onSaveInstanceState and onDestroy in the matching fragment callbacks.
 */
class MapPickerFragment :
    BaseMvvmFragment<FragmentMapPickerBinding, MapPickerViewModel>() {
    // 地图对象
    var aMap: AMap? = null

    // 缩放级别
    private var zoom: Float = 17f

    /**
     * Rebuilt on every row tap and given region names and codes when cityRegionsBean emits; if
     * that flow emits a non-null value before any tap, the returned extra is null.
     */
    var mAddressInfo: AddressInfo? = null

    // 地址列表适配器
    val mMapPickerListKtAdapter: MapPickerListKtAdapter = MapPickerListKtAdapter()

    /** 定位客户端与定位监听器 */
    var mlocationClient: AMapLocationClient? = null
    /**
     * Set by the map's LocationSource.activate and cleared in deactivate and onDestroyView;
     * startLocation passes each good fix through it so the map can draw its location dot.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * mapView.onCreate needs an attached view, and aMap must be assigned before initListener and
     * initView run, because both reach the map through aMap.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        // 基础设置
        viewBinding.mapView.onCreate(savedInstanceState)
        aMap = viewBinding.mapView.map
        // 初始化请求
        val ctx: Context = requireContext()
        viewModel.initMapRequest(ctx)
        // 各种逻辑
        initListener()
        // 视图初始化
        initView()
    }

    private fun initListener() {
        // Single selection: every checked row is unchecked and then the tapped row is checked, and
        // only the touched positions are redrawn. Example: row 2 checked, tap row 5 gives
        // positions [2, 5]; tapping the checked row 5 again gives [5, 5] and notifies it twice.
        mMapPickerListKtAdapter.setOnItemClickSingle { _, _, position ->
            val selectedItem = mMapPickerListKtAdapter.data.getOrNull(position) ?: return@setOnItemClickSingle
            val positions = mutableListOf<Int>()
            mMapPickerListKtAdapter.data.forEachIndexed { index, item ->
                if (item.isCheck) {
                    item.isCheck = false
                    positions.add(index)
                }
            }
            selectedItem.isCheck = true
            positions.add(position)
            positions.forEach { mMapPickerListKtAdapter.notifyItemChanged(it) }
            // The row's POI fields are kept here, and the region lookup below finishes the flow
            // through the cityRegionsBean collector.
            if (isAdded) {
                mAddressInfo = AddressInfo().apply {
                    formattedAddress = selectedItem.poiItem?.snippet
                    addressTitle = selectedItem.poiItem?.title
                    addressSnippet = selectedItem.poiItem?.snippet
                }
                val regeocodeAddress = selectedItem.regeocodeAddress
                if (regeocodeAddress != null) {
                    val pv = regeocodeAddress.province
                    // A null or empty city is sent as this literal.
                    val ct = regeocodeAddress.city?.takeIf { it.isNotEmpty() } ?: "市辖区"
                    val dt = regeocodeAddress.district
                    val tw = regeocodeAddress.township
                    viewModel.getCityRegions(pv, ct, dt, tw)
                } else {
                    // 坐标 → 行政代码
                    val loc = selectedItem.poiItem?.latLonPoint ?: LatLonPoint(39.90886, 116.39739)
                    viewModel.fromLocation(loc)
                }
            }
        }
        viewBinding.ivIconClear.setCheckLoginClickListener { viewBinding.etSearch.setText("") }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            // Text is trimmed, so input made only of spaces counts as empty and hides the clear
            // icon. Every edit, including clearing, sets the keyword and starts autoRefresh, which
            // calls onRefresh and then refreshNearby.
            override fun afterTextChanged(editable: Editable?) {
                val searchText = editable?.toString()?.trim() ?: ""
                viewBinding.ivIconClear.visibility =
                    if (searchText.isEmpty()) View.GONE else View.VISIBLE
                viewModel.setKeyword(searchText)
                viewBinding.refreshLayout.autoRefresh()
            }
        })
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Each handler finishes the other operation, so refresh and load-more are never both
            // shown as running.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBinding.refreshLayout.finishRefresh()
                viewModel.loadMoreNearby()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewBinding.refreshLayout.finishLoadMore()
                viewModel.refreshNearby()
            }
        })
        // 手动移动视图
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) { /* 过程中无回调也行 */
            }

            // After a user drag, the new centre is sent to the view model and the search is
            // cleared; clearing fires afterTextChanged, which reloads page one around that centre.
            // A move made by code only resets the flag and returns.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                if (isProgrammaticMove) {
                    isProgrammaticMove = false
                    return
                }
                val target = position?.target ?: return
                viewModel.setLatLng(target)
                viewBinding.etSearch.setText("")
            }
        })
        // 自动定位代码
        viewBinding.btnLocation.setCheckLoginClickListener { checkAndRequestLocationPermission() }
        // The map calls activate and deactivate; activate goes through the permission check before
        // any location request.
        aMap?.setLocationSource(object : LocationSource {
            override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                mListener = listener
                checkAndRequestLocationPermission()
            }

            override fun deactivate() {
                mListener = null
                mlocationClient?.stopLocation()
                mlocationClient?.onDestroy()
                mlocationClient = null
            }
        })
    }

    private fun initView() {
        // 定位隐私合规设置
        AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(requireContext(), true)
        aMap?.let {
            it.uiSettings.isZoomControlsEnabled = false
            it.myLocationStyle = MyLocationStyle().apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            }
            // 显示默认定位小蓝点
            it.isMyLocationEnabled = true
            // 移动摄像机
            it.moveCamera(CameraUpdateFactory.zoomTo(zoom))
        }
        viewBinding.rvAddressList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvAddressList.adapter = mMapPickerListKtAdapter
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setEnableRefresh(true)
    }


    /**
     * With system location off, this only opens settings and returns; location starts on a later
     * call, from btnLocation or activate.
     */
    private fun checkAndRequestLocationPermission() {
        // 1) 先判断系统定位开关
        if (!PermissionHelper.isLocationServiceEnabled(requireContext())) {
            PermissionHelper.openLocationSettings(requireContext())
            return
        }
        // 2) 再判断/申请权限
        PermissionHelper.ensure(this, PermissionScene.LOCATION) {
            startLocation()
        }
    }

    /**
     * Set to true just before the camera is animated to the first result, and read once by
     * onCameraChangeFinish.
     */
    private var isProgrammaticMove: Boolean = false

    /**
     * 开启定位
     */
    private fun startLocation() {
        // The client is built once and reused. Its options ask for one fresh high-accuracy fix and
        // skip the cache.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(requireContext()).apply {
                setLocationListener { location ->
                    if (isAdded && aMap != null) {
                        if (null != location && location.errorCode == 0) {
                            mListener?.onLocationChanged(location)
                            // The flag is cleared so the moveCamera below counts as a user move;
                            // onCameraChangeFinish then sets the new centre and reloads the list
                            // around the fix.
                            isProgrammaticMove = false

                            val latLng = LatLng(location.latitude, location.longitude)
                            aMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng,
                                    zoom
                                )
                            )
                        }
                    }
                }
                setLocationOption(AMapLocationClientOption().apply {
                    isOnceLocation = true
                    isLocationCacheEnable = false        // 不读缓存
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    isOnceLocationLatest = true          // 单次里强制等新点
                })

            }
        }
        // Because the option is one-shot, each call, for example each tap on btnLocation after
        // permission, yields at most one fix.
        mlocationClient?.startLocation()
    }

    /**
     * Both collectors run only while the fragment is at least STARTED and start again after it
     * returns from STOPPED.
     */
    private fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.cityRegionsBean.collect {
                        // A null value is skipped, so nothing is returned until real region data
                        // arrives.
                        if (it == null) return@collect
                        // 街道信息不全时，不写入行政区划
                        if (!it.streetName.isNullOrEmpty() && !it.streetId.isNullOrEmpty()) {
                            mAddressInfo?.apply {
                                province = it.provinceName
                                provinceCode = it.provinceId
                                city = it.cityName
                                cityCode = it.cityId
                                district = it.regionName
                                districtCode = it.regionId
                                township = it.streetName
                                townshipCode = it.streetId
                            }
                        }
                        // The result is returned whether or not the region fields were filled,
                        // with the extra under the key "addressInfo".
                        val intent = Intent()
                        intent.putExtra("addressInfo", mAddressInfo)
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    }
                }
                launch {
                    viewModel.mapAddressList.collect { dataSources ->

                        if (viewModel.isRefreshNearby()) {
                            mMapPickerListKtAdapter.setNewInstance(dataSources.toMutableList() )
                            viewBinding.refreshLayout.finishRefresh()
                            // ====== 刷新成功后，将地图移到第一条 ======
                            if (dataSources.isNotEmpty()) {
                                val first = dataSources[0]
                                first.poiItem?.latLonPoint?.let { loc ->
                                    isProgrammaticMove = true
                                    val target = LatLng(loc.latitude, loc.longitude)
                                    aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoom),
                                        object : AMap.CancelableCallback {
                                            override fun onFinish() {
                                                isProgrammaticMove = false
                                            }

                                            override fun onCancel() {
                                                isProgrammaticMove = false
                                            }
                                        }
                                    )
                                }
                            }
                        } else {
                            mMapPickerListKtAdapter.addData(dataSources.toMutableList())
                            viewBinding.refreshLayout.finishLoadMore()
                        }
                        // A page shorter than pageSize ends paging. Example: with pageSize 20, a
                        // page of 12 shows "no more data". A full refresh page turns load-more
                        // back on, and a full appended page changes nothing.
                        if (dataSources.size < viewModel.pageSize) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else if (viewModel.isRefreshNearby()) {
                            viewBinding.refreshLayout.resetNoMoreData()
                        }
                    }
                }
            }
        }
    }

    /**
     * The map is set up in a post because it needs the attached view, and the guard skips it if
     * the view is gone by then. The flow collectors start at once, before the map exists.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // 视图附加后再初始化地图
        viewBinding.root.post {
            if (isAdded && view != null) {
                initMap(savedInstanceState)
            }
        }
        initObserve()
    }

    /**
     * The flag is cleared so the move counts as a user move: onCameraChangeFinish then loads
     * addresses around this fixed coordinate.
     */
    fun moveDefaultCamera() {
        isProgrammaticMove = false
        val latLng = LatLng(39.90886, 116.39739)
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    /**
     * Location stops before the map is destroyed. aMap is set to null so that a late fix fails the
     * aMap check in the listener and does nothing.
     */
    override fun onDestroyView() {
        // —— 停止定位 —— //
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        mListener = null

        // —— 释放地图 —— //
        viewBinding.mapView.onDestroy()
        aMap = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved map state goes into the same Bundle that initMap passes to mapView.onCreate.
        viewBinding.mapView.onSaveInstanceState(outState)
    }


}
