/*
 * Shows pickup stores as a paged list and as map markers, and returns the one the user confirms.
 * Every list request goes through the view model with the stored coordinates from
 * Configs.location. The keyword box, pull-to-refresh, load-more and the city picker all trigger a
 * new request. Each uiState emission refills the adapter and rebuilds all markers from the
 * adapter's full data. A location client starts in onStart and is released in onStop and
 * onDestroy. Map view lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.galnelix.app.ui.store

import address.AddressInfo
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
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
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityStoreMapBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.city.dialog.CityPickerDialog
import com.galnelix.app.ui.store.adpter.StoreAddressDialogAdapter
import com.galnelix.app.ui.store.vm.StoreViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseAdapter
import com.live.module.core.event.EventBusUtils
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.PhoneUtils
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.utils.UtilsBlackJ
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the map's location source, as the receiver of location-client fixes, and as the listener
 * for geocode and POI searches. This lets the map and the search objects call back into the same
 * state.
 */
@SuppressLint("NotifyDataSetChanged","NewApi")
class StoreMapActivity : BaseMvvmActivity<ActivityStoreMapBinding, StoreViewModel>(),
    AMap.OnCameraChangeListener, LocationSource, AMapLocationListener,com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener,AMap.OnMyLocationChangeListener
{
    private var aMap: AMap? = null

    // Read once when the activity is built. Every GetList and LoadMore request sends these
    // coordinates, not the live fixes kept in currentLocation.
    private val locationBean = Configs.location.get()

    // Set by activate and cleared by deactivate and releaseLocationClient. onLocationChanged
    // forwards each accepted fix to it so the map can draw the user's position.
    private var mapLocationListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null

    private var geocodeSearch: GeocodeSearch? = null
    private var poiSearch: PoiSearch? = null


    // Comes from the intent extra, or an empty string if absent. It must be assigned before
    // mAdapter is first touched, because the lazy adapter captures it on creation.
    var currentId: String? = null
    /**
     * PoiItem 数据列表
     */
    private val poiItems = ObservableArrayList<PoiItem>()

    private var addressAdapter: BaseAdapter<*, *>? = null

    private var currentAddressInfo: AddressInfo? = null

    // Set only by the first successful fix. After that, new fixes update currentLocation but no
    // longer move the camera.
    private var selectedLocation: LatLng? = null

    private var currentLocation: LatLng? = null

    private var selectedAddressTitleName: String? = null
    private var selectedAddressSnippet: String? = null
    private var selectedAddress: String? = null

    // Set just before the client starts and cleared on release. It stops a second start and makes
    // onLocationChanged drop late callbacks.
    private var isLocationStarted = false
    private val lastAccelerometer = FloatArray(3)
    private val lastMagnetometer = FloatArray(3)
    private var lastAccelerometerSet = false
    private var lastMagnetometerSet = false
    private var currentDirection = 0f


    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    val SEARCH_NEAR = 0x01
    val SEARCH_KEY = 0x02

    // Holds the highlighted row view, so the next click can clear it. While null, the observer
    // takes the adapter's own current selection after each load.
    var selectedView: View? = null
    // Must be non-null before the confirm button will post a result and close the screen.
    var selectedData: StoreAddressBean? = null

    // Keeps every marker added by setMarker, so the next result can remove them before redrawing.
    private val storeMarkers = mutableListOf<Marker>()


    // Created on first access. initialize sets currentId first and only then calls
    // initRecyclerView, which is the first place the adapter is used.
    val mAdapter: StoreAddressDialogAdapter by lazy {
        StoreAddressDialogAdapter( currentId ?: "")
    }


    companion object {
        /**
         * Both ids travel as string extras. initialize substitutes "0" for a missing proId and an
         * empty string for a missing currentId.
         */
        fun start(context: Context, proId: String,currentId:String) {
            val intent = Intent(context, StoreMapActivity::class.java).apply {
                putExtra("proId", proId)
                putExtra("currentId", currentId)
            }
            context.startActivity(intent)
        }
    }


    // Binds views and listeners, then starts observing, then creates the map and shows loading. It
    // does this before the first request, so the first emission always finds the adapter and the
    // map ready.
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.titleBar.setPadding(0,getStatusBarHeight(),0,0)

        val proId = intent.getStringExtra("proId")
        viewModel.prodId = proId ?: "0"
        currentId = intent.getStringExtra("currentId") ?: ""

        viewBinding?.apply {
            initRecyclerView(this)


            tvAddressName.setText(viewModel.cityName)
            tvAddressName.setCheckLoginClickListener {
              chooseAddress()
            }


            ivUpCollapse.setCheckLoginClickListener {
                collapseLayout()
            }

            inputEt.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Fires on every character change, so each keystroke sends a new list request
                    // with the updated keyword.
                    performSearch(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        // Shows the clear button only while the field has text. Clearing the field
                        // runs onTextChanged again, which also reloads with an empty keyword.
                        if(editable.toString().length > 0){
                            ivClearInput.visibility = View.VISIBLE
                        }else{
                            ivClearInput.visibility = View.GONE
                        }
                    }
                }
            })

            ivClearInput.setOnClickListener {
                inputEt.setText("")
                ivClearInput.visibility = View.GONE
            }

            tvSure.setCheckLoginClickListener {
                if(selectedData == null){
                    ToastUtils2.showBottomToastOnce("请选择自提店铺")
                    return@setCheckLoginClickListener
                }

                // Sends the chosen store bean with an empty tag to whichever subscriber listens
                // for it, then closes the screen.
                EventBusUtils.postData(selectedData!!,"")
                finish()

            }

            refreshLayout.setOnRefreshListener {
                loadData()
            }
            // Load-more sends the same fixed coordinates. The view model is left to choose the
            // next page number.
            refreshLayout.setOnLoadMoreListener {
                viewModel.handleEvent(StoreViewModel.HandleEvent.LoadMore("${locationBean.latitude}","${locationBean.longitude}"))
            }

        }

        viewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        setupKeyboardListener()
        initObserver()
        initData(savedInstanceState)
    }


    // mapView.onCreate must run before initMap reads viewBinding.mapView.map. A failure to build
    // GeocodeSearch is rethrown and stops initialisation.
    fun initData(bundle: Bundle?) {
        viewBinding?.mapView?.onCreate(bundle)
        initMap()

        try {
            geocodeSearch = GeocodeSearch(this)
        } catch (e: AMapException) {
            throw RuntimeException(e)
        }
        geocodeSearch?.setOnGeocodeSearchListener(this)

        viewBinding?.stateLayout?.showLoading()
        loadData(true)
    }

    private fun setupKeyboardListener() {
        viewBinding.root
    }

    private fun initMap() {
        // The guard keeps map setup to one pass. Registering this activity as the location source
        // is what makes the map call activate and deactivate.
        if (aMap == null) {
            //如果要设置定位的默认状态，可以在此处进行设置
            aMap = viewBinding.mapView.map
            aMap!!.uiSettings.setZoomControlsEnabled(false)
            aMap!!.setLocationSource(this)
            aMap!!.setOnCameraChangeListener(this)
        }
    }

    private fun initRecyclerView(binding: ActivityStoreMapBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter


        // Moves the highlight from the old row to the clicked one, records the bean, and centres
        // the map. The map only moves if both coordinate strings are present.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectedView?.isSelected = false
            view.isSelected = true
            selectedView = view

            // 获取所点击的地址数据
            selectedData = mAdapter.getItem(position)

            val latitude = mAdapter.getItem(position).latitude
            val longitude = mAdapter.getItem(position).longitude
            if (latitude != null && longitude != null) {
                moveCamera(LatLng(latitude.toDouble(), longitude.toDouble()))
            }

        }

        // The phone icon opens a bottom list. The first entry is the number, or blank when it is
        // missing, and the second entry dials it.
        mAdapter.addChildClickViewIds(R.id.iv_phone)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_phone -> {

                    XPopup.Builder(this)
                        .hasShadowBg(true)
                        .autoDismiss(false)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(this, 15f).toFloat())
                        .asBottomList(
                            "",
                            arrayOf("${mAdapter.getItem(position).phone ?: ""}", "拨打电话"),
                            object : OnSelectListener {
                                override fun onSelect(pos: Int, text: String?) {
                                    // Index 0 is the number itself and does nothing. Only index 1
                                    // dials.
                                    if (pos == 1) {
                                        // 拨打电话功能
                                        PhoneUtils.safeDial(this@StoreMapActivity, mAdapter.getItem(position).phone ?: "")
                                    }
                                }

                            }
                        ).show()

                }
            }
        }
    }


    private fun initObserver() {
        lifecycleScope.launch {
            // The collector runs in one coroutine, so every step of one emission, including the
            // delay below, finishes before the next emission is handled.
            viewModel.uiState.collect { uiState ->
                viewBinding?.refreshLayout?.finishRefresh()
                when (uiState) {
                    is StoreViewModel.UiState.Success -> {
                        val storeAddressBeans = uiState.list
                        // An empty first page with no keyword shows the error state. With a keyword
                        // it shows the empty state, since the search simply matched nothing.
                        if (storeAddressBeans.isNullOrEmpty()) {

                            // A later page that comes back empty while rows are already shown
                            // keeps the content. For example, if page 3 returns nothing while 20
                            // rows are listed, those rows stay visible.
                            if (viewModel.currentPage != 1 && mAdapter.data.isNotEmpty()) {
                                viewBinding?.stateLayout?.showContent()
                            } else if(viewModel.keyword.value.isNullOrEmpty()){
                                viewBinding?.stateLayout?.showError()
                            }else{
                                viewBinding?.stateLayout?.showEmpty()
                            }
                        } else {
                            viewBinding?.stateLayout?.showContent()

                            // Page 1 replaces the list and later pages append to it. With 10 rows
                            // shown, a page-2 result of 10 gives 20 rows.
                            if (viewModel.currentPage == 1) {
                                mAdapter.setNewInstance(storeAddressBeans.toMutableList())
                            } else {
                                mAdapter.addData(storeAddressBeans)
                            }
                        }

                        // Markers are rebuilt from the whole adapter data, not just the new page.
                        // Removing the old ones first stops duplicates from piling up.
                        storeMarkers.forEach { it.remove() }
                        storeMarkers.clear()
                        setMarker(mAdapter.data)

                        // Waits 500 ms before reading the adapter's current selection.
                        delay(500)
                            
                        // Takes over the adapter's selection and centres on it only while the user
                        // has not clicked a row.
                        if(selectedView == null){
                            selectedView = mAdapter.currentSelectedView
                            selectedData = mAdapter.currentSelectedData
                            val latitude = selectedData?.latitude
                            val longitude = selectedData?.longitude
                            if(latitude != null && longitude != null){
                                moveCamera(LatLng(latitude.toDouble(), longitude.toDouble()))
                            }
                        }

                    }

                    is StoreViewModel.UiState.Error -> {
                        // A failed request shows the empty state, not the error state.
                        viewBinding?.stateLayout?.showEmpty()
                    }
                }
            }
        }

        // Every emission ends the load-more spinner. A false value switches off further loading
        // until the footer is reset.
        viewModel.isLoadMore.observe(this){
            viewBinding?.refreshLayout?.finishLoadMore()
            if(!it){
                viewBinding?.refreshLayout?.setNoMoreData(true)
            }
        }

    }

    // Sends GetList with the optional loading flag and the fixed coordinates. Refresh, search and
    // city changes all call this without the flag.
    private fun loadData(isShowLoading: Boolean = false) {

        viewModel.handleEvent(StoreViewModel.HandleEvent.GetList(isShowLoading, "${locationBean.latitude}","${locationBean.longitude}"))
    }


    // Either fine or coarse permission is enough to start locating.
    private fun hasForegroundLocationPermission(): Boolean {
        return PermissionHelper.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionHelper.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // Runs on every start. onStop fully releases the client, so each return to the screen
        // builds a fresh one.
        startLocationIfAllowed()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.mapView?.onPause()
    }

    override fun onStop() {
        // The client is released before super.onStop runs.
        releaseLocationClient()
        super.onStop()
    }

    override fun onDestroy() {
        releaseLocationClient()
        viewBinding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun isKeyboardAdjustEnabled(): Boolean {
        return true
    }


    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

        LogUtil.e("lag:${cameraPosition.target.latitude}  longitude:${cameraPosition.target.longitude}")
    }

    override fun onCameraChange(position: CameraPosition?) {

    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mapLocationListener = listener
    }

    override fun deactivate() {
        mapLocationListener = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Drops fixes that arrive after release. Each accepted fix is forwarded to the map even
        // when it carries an error code, but only errorCode 0 updates the stored positions.
        if (!isLocationStarted || location == null) return
        mapLocationListener?.onLocationChanged(location)
        if (location.errorCode == 0) {
            val latLng = LatLng(location.latitude, location.longitude)
            currentLocation = latLng
            if (selectedLocation == null) {
                selectedLocation = latLng
                updateSelectedMarker(latLng)
                moveCamera(latLng)
            }
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Any result code other than 1000, or a result without an address, is ignored.
        if (rCode != 1000 || result == null || result.regeocodeAddress == null) return

        val regeocodeAddress = result.regeocodeAddress
        extractAddressInfo(regeocodeAddress)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }


    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    }

    override fun onMyLocationChange(location: Location?) {

    }

    private fun moveCamera(lng: LatLng) {
        // Zoom level 16 is used for every centring: first fix, row click and auto-selection.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 16f))
    }


    private fun updateSelectedMarker(latLng: LatLng) {




    }

    // Stores the keyword in the view model, which includes it in the next request, then reloads
    // without the loading state.
    private fun performSearch(keyword: String) {
        viewModel.keyword.value = keyword
        loadData()
    }

    private fun extractAddressInfo(regeocodeAddress: RegeocodeAddress) {
        // Copies the reverse-geocode fields into the existing address object. When the city is
        // empty, the province is used in its place, and the province code is always left blank.
        currentAddressInfo!!.apply {
            formattedAddress = regeocodeAddress.formatAddress
            addressTitle = selectedAddressTitleName
            addressSnippet = selectedAddressSnippet
            province = regeocodeAddress.province
            city = regeocodeAddress.city
            if (city.isNullOrEmpty()) {
                city = regeocodeAddress.province
            }
            district = regeocodeAddress.district
            township = regeocodeAddress.township
            provinceCode = ""
            cityCode = regeocodeAddress.cityCode
            districtCode = regeocodeAddress.adCode
            townshipCode = regeocodeAddress.towncode
        }
    }

    private fun startLocationIfAllowed() {
        // The checks run in order: the tips flag, then permission, then whether locating already
        // started. If any check fails, nothing is created.
        if (!Configs.isShowTips.get())
            return
        if (!hasForegroundLocationPermission()) return
        if (isLocationStarted) return
        initLocation()
        // initLocation leaves the client null if building it throws, and that ends the start
        // attempt here.
        val client = locationClient ?: return
        aMap?.isMyLocationEnabled = true
        // The flag is set before startLocation. If starting throws, releaseLocationClient resets
        // it, and the next onStart can try again.
        isLocationStarted = true
        try {
            client.startLocation()
        } catch (e: Exception) {
            releaseLocationClient()
            LogUtil.e("门店地图定位启动失败: ${e.message}", e)
        }
    }

    // Every call is null-tolerant, so running it in both onStop and onDestroy only tears down the
    // client once.
    private fun releaseLocationClient() {
        aMap?.isMyLocationEnabled = false
        mapLocationListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        isLocationStarted = false
    }


    private fun initLocation() {
        // An existing client is reused. Options ask for high-accuracy, continuous fixes every 2000
        // ms with address data and no Wi-Fi scan.
        if (locationClient != null) return
        try {
            val option = AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                setOnceLocation(false)
                setInterval(2000L)
                setWifiScan(false)
                setNeedAddress(true)
            }
            locationClient = AMapLocationClient(this).apply {
                setLocationOption(option)
                setLocationListener(this@StoreMapActivity)
            }
            // The map's own location layer uses the same 2000 ms interval and a custom marker
            // icon.
            aMap?.setMyLocationStyle(
                MyLocationStyle().apply {
                    myLocationType(1)
                    interval(2000L)
                    showMyLocation(true)
                    myLocationIcon(BitmapDescriptorFactory.fromResource(com.live.module.core.R.drawable.ic_location_marker))
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun reverseGeocode(latLng: LatLng) {
        // Searches within a 200 metre radius around the point. The answer arrives asynchronously
        // in onRegeocodeSearched.
        val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200F, "autonavi")
        geocodeSearch!!.getFromLocationAsyn(query)
    }

    // Inflates one label view per store with its name, and turns it into a bitmap marker icon.
    // Stores missing either coordinate get no marker but stay in the list.
    internal fun setMarker(mData: List<StoreAddressBean>) {


        for (item in mData) {

            val itemView = LayoutInflater.from(UtilsBlackJ.getApp())
                .inflate(R.layout.cutoms_marker_layout, null)

            itemView.findViewById<TextView>(R.id.title).text = item.storeName

            itemView.setOnClickListener {
            }

            if(item.latitude != null && item.longitude != null){

                val markerOptions = MarkerOptions()
                    .position(LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble()))
                    .icon(BitmapDescriptorFactory.fromView(itemView))

                aMap?.addMarker(markerOptions)?.let { storeMarkers.add(it) }
            }


        }

    }


    private fun collapseLayout() {
        // 设置收缩！

        val startHeight = viewBinding.placeholder.height + viewBinding.ivUpCollapse.height

        // Animates the placeholder height to 0 over 300 ms. At the same time the map fades out,
        // and at the end the map and the button are set to GONE.
        val valueAnimator = ValueAnimator.ofInt(startHeight, 0) // 从当前高度 到 0

        valueAnimator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            viewBinding.placeholder.layoutParams.height = value
            viewBinding.placeholder.requestLayout()
        }

        valueAnimator.duration = 300
        valueAnimator.start()

        viewBinding.mapView.animate().alpha(0f).setDuration(300).withEndAction {
            viewBinding.mapView.visibility = View.GONE
            viewBinding.ivUpCollapse.visibility = View.GONE
        }.start()

    }


    /**
     * 选择地址
     */
    private fun chooseAddress() {

        CityPickerDialog.show(this) { selectedCityList ->
            val addressBean = AddressBean()

            // Fills four levels: province, city, district and street. Any level the picker did not
            // return is taken from a blank CityBean. For example, a two-item selection leaves
            // district and street empty.
            for (i in 0 until 4) {
                val bean = if (selectedCityList.size > i) selectedCityList[i] else CityBean()

                when (i) {
                    0 -> {
                        addressBean.province = bean.regionName
                        addressBean.provinceId = bean.regionId
                    }

                    1 -> {
                        addressBean.city = bean.regionName
                        addressBean.cityId = bean.regionId

                    }

                    2 -> {
                        addressBean.district = bean.regionName
                        addressBean.districtId = bean.regionId

                    }

                    3 -> {
                        addressBean.street = bean.regionName
                        addressBean.intStreetId = bean.regionId
                    }
                }
            }
            // Only the city name and city id are used. The name goes to the label and the view
            // model, the id is stored as a string, and then the list reloads.
            viewModel.cityName = addressBean.city
            viewBinding.tvAddressName.setText(addressBean.city)
            viewModel.cityCode = "${addressBean.cityId}"
            loadData()
        }
    }

}
