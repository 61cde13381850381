/*
 * Lets the user pick a point on an AMap map by tapping, panning, tapping a marker, choosing from a
 * paged list of nearby places or searching by keyword, and returns the result as an "addressInfo"
 * extra. A one-shot location fix sets the starting point and enables the confirm button through
 * locationReady. A fixed fallback coordinate is used instead when permission is denied, the fix
 * fails or its 8-second timeout fires. Map-driven selections go through 100 ms debounced
 * nearby-search and reverse-geocode timers that fire only if selectedLatLng is still the same
 * point. POI results fill poiItems for the list and geocode results fill addressInfo; a confirm
 * may wait for one more geocode before finishing, tracked by confirmAwaitsGeocode.
 */
package com.live.module.core.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.live.module.core.R;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.databinding.ActivityMapPickerBinding;
import com.live.module.core.databinding.ItemAddressBinding;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.view.dialog.CommonContentDialog;
import com.live.module.core.view.dialog.data.CommonContentDialogData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import address.AddressInfo;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 描述: 地图选点界面
 */
public class MapPickerActivity extends BaseActivity<ActivityMapPickerBinding>
        implements AMap.OnCameraChangeListener, LocationSource, AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener,
        SensorEventListener, PoiSearch.OnPoiSearchListener,
        AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnMyLocationChangeListener {

    /**
     * The searchMode field stores these two values, but the code compares it with the literals 1
     * and 2.
     */
    public static final int SEARCH_MODE_NEARBY = 1;
    public static final int SEARCH_MODE_KEYWORD = 2;
    /**
     * Request code matched in onRequestPermissionsResult so only this activity's location request
     * is handled there.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1001;
    private MapView mapView;
    private AMap aMap;
    /**
     * The single custom marker that follows the selected point; onMarkerClick consumes taps on it
     * without changing the selection.
     */
    private Marker centerMarker;
    private EditText searchEditText;
    private ImageButton locationButton;
    private RecyclerView addressList;
    private TextView addressText;
    private SmartRefreshLayout refreshLayout;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Accelerometer and magnetometer readings are copied into these buffers; a rotation matrix is
     * computed only once both flags below are set, and the flags reset after each success so every
     * azimuth uses a new pair.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];
    private boolean hasGravity = false;
    private boolean hasMagnetic = false;
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];
    /**
     * Degrees converted from orientation[0], which getOrientation gives in radians between -π and
     * π, so this ranges from -180 to 180.
     */
    private float azimuth = 0;
    private AMapLocationClient locationClient;
    private BaseAdapter<PoiItem, ItemAddressBinding> addressAdapter;
    /**
     * Backing list of the address adapter; it is replaced on a fresh search, appended to on
     * load-more, and set to null in onDestroy.
     */
    private ObservableArrayList<PoiItem> poiItems = new ObservableArrayList<>();
    private PoiSearch poiSearch;
    /**
     * The currently chosen point; the debounced search and geocode tasks compare against it to
     * drop results for points that are no longer selected.
     */
    private LatLng selectedLatLng;
    private LatLng myLocation;  // 用户当前定位位置
    private GeocodeSearch geocodeSearch;
    /**
     * Index of the row shown as selected; each fresh (non-appending) POI result resets it to 0.
     */
    private int selectedIndex = 0;  // 当前选中项索引
    private int pageSize = 20;  // 每页条数
    /**
     * One-based page of the current search; load-more increments it before checking pageCount, and
     * a failed load-more steps it back.
     */
    private int pageNum = 1;  // 当前页码
    private int searchMode = 1; // 1=附近搜索 2=关键词搜索
    /**
     * When true, the next POI result is appended to poiItems instead of replacing them, and the
     * search methods keep pageNum instead of resetting it to 1.
     */
    private boolean loadingMore = false; // 是否正在加载更多
    /**
     * Total pages reported by the last successful POI search; load-more stops once pageNum exceeds
     * it.
     */
    private int pageCount;
    /**
     * Debounce timer owned by SearchTextWatcher through the package-private accessors at the end
     * of this class.
     */
    private Disposable searchDisposable;
    private boolean keyboardVisible = false; // 键盘是否显示
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener; // 键盘监听
    /**
     * Set around programmatic camera moves so onCameraChangeFinish does not replace the selection
     * and re-run searches for a point the user did not pick.
     */
    private boolean ignoreCameraChange = false; // 忽略相机轻微移动事件
    private AddressInfo addressInfo;
    private Disposable reverseGeocodeDisposable;
    private Disposable poiSearchDisposable;
    /**
     * Shared handler for the delayed location, timeout and sensor tasks, kept in fields so they
     * can be removed again.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True only between onStart and onStop; location requests and location callbacks are ignored
     * outside that window.
     */
    private boolean started;
    /**
     * Gates the confirm button; false while a fix is pending, true once a fix, a timeout or the
     * fallback location has settled the starting point.
     */
    private boolean locationReady;
    private boolean confirmAwaitsGeocode; // 确定正在等待补全地址的逆地理编码结果
    /**
     * Pending tasks are kept so onStop, releaseLocationClient and onPause can cancel exactly the
     * one they scheduled.
     */
    private Runnable delayedLocationTask;
    private Runnable locationTimeoutTask;
    private Runnable sensorRegisterTask;
    /**
     * Title and snippet of the chosen list entry; extractAddressInfo and prepareAddressResult copy
     * them into addressInfo.
     */
    private String selectedTitle;
    private String selectedSnippet;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public boolean isKeyboardAdjustEnabled() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Binds this activity as the layout's presenter, alongside the view lookups done below.
        binding.setPresenter(this);
        hideKeyboard();
        // Either sensor can be null on devices without it; onResume registers the listener only
        // when both exist.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mapView = findViewById(R.id.mapView);
        // The MapView receives its lifecycle onCreate with the saved state before initMap asks it
        // for the map.
        mapView.onCreate(bundle);
        initMap();
        initUI();

        // A GeocodeSearch constructor failure is rethrown unchecked, so the activity fails to
        // start rather than running without reverse geocoding.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * The aMap null check makes this run once; it turns off the built-in zoom and location
     * controls and the blue location layer, wires the map listeners to this activity and adds the
     * center marker.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();

            // 缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // 自带定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // This activity is registered as the location source, but activate only logs and keeps
            // no listener, so the map layer receives no fixes; positions come from locationClient
            // instead.
            aMap.setLocationSource(this);
            //地图移动监听
            aMap.setOnCameraChangeListener(this);
            //地图触摸监听
            aMap.setOnMapClickListener(this);
            //我的位置变化监听
            aMap.setOnMyLocationChangeListener(this);
            //不显示自带的蓝色定位图标
            aMap.setMyLocationEnabled(false);

            // 添加自己定义的marker
            centerMarker = aMap.addMarker(
                    new MarkerOptions()
                            .setFlat(true)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
                            .anchor(0.5f, 0.5f)
            );
            centerMarker.setVisible(true);
        }
    }

    /**
     * 初始化界面：搜索框、定位按钮、地址列表
     */
    private void initUI() {
        // Order matters: views are looked up before the refresh layout, list, search field and
        // keyboard listener are configured, and addressInfo exists before any list click can write
        // into it.
        searchEditText = findViewById(R.id.etSearch);
        locationButton = findViewById(R.id.btnLocation);

        addressText = findViewById(R.id.tvAddress);
        addressList = findViewById(R.id.rvAddressList);
        refreshLayout = findViewById(R.id.refresh_layout);
        setRefresh();
        setupAddressList();

        setupSearchInput();
        locationButton.setOnClickListener(v -> moveToCurrentLocation());
        setupKeyboardListener();
        addressInfo = new AddressInfo();

    }

    /**
     * 地址列表
     */
    private void setupAddressList() {
        // Each bind of the selected row can change selectedLatLng, so the list both shows and
        // drives the selection.
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new BaseAdapter<PoiItem, ItemAddressBinding>(poiItems) {
            @Override
            public void setDataView(ItemAddressBinding binding, PoiItem poiItem, int index) {
                super.setDataView(binding, poiItem, index);

                // Selection is derived from selectedIndex at bind time, so changing selectedIndex
                // needs notifyItemChanged on both old and new rows to redraw the check mark.
                boolean isSelected = (selectedIndex == index);
                binding.ivLocationSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);

                binding.tvTitle.setText(poiItem.getTitle());
                binding.tvAddress.setText(poiItem.getSnippet());

                if (isSelected) {
                    LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    // 避免填充/回调导致的地图与列表联动刷新
                    if (selectedLatLng == null || !latLng.equals(selectedLatLng)) {
                        updateSelectedMarker(latLng);
                        selectedLatLng = latLng;
                        selectedTitle = poiItem.getTitle();
                        selectedSnippet = poiItem.getSnippet();
                    }
                }
            }
        }.setItemCall((poiItem, index) -> {
            // 切换选中项
            int previousIndex = selectedIndex;
            selectedIndex = index;
            PoiItem selectedItem = poiItems.get(index);
            LatLng latLng = new LatLng(selectedItem.getLatLonPoint().getLatitude(), selectedItem.getLatLonPoint().getLongitude());
            selectedLatLng = latLng;
            selectedTitle = poiItem.getTitle();
            selectedSnippet = poiItem.getSnippet();

            // The bounds check skips redrawing the previous row when the list has shrunk since it
            // was selected.
            if (previousIndex >= 0 && previousIndex < poiItems.size()) {
                addressAdapter.notifyItemChanged(previousIndex);
            }
            addressAdapter.notifyItemChanged(index);

            updateSelectedMarker(latLng);
            // moveCamera is followed by ignoreCameraChange being raised and cleared 100 ms later,
            // so camera-finish events in that window do not replace the point and address just
            // taken from the list.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

            // 忽略一段时间的相机事件，避免回调轻微移动导致地址被覆盖
            ignoreCameraChange = true;

            // 点击列表项时立即更新地址信息
            fillAddressFromPoi(selectedItem);

            // 延迟恢复相机事件监听
            new Handler(Looper.getMainLooper()).postDelayed(() -> ignoreCameraChange = false, 100);

        });
        addressList.setAdapter(addressAdapter);
    }

    /**
     * 键盘导致上滑
     */
    private void toggleBottomPanel(boolean isKeyboardVisible) {
        // 简单的动画效果
        if (isKeyboardVisible) {
            // The keyboard-visible branch only sets duration and interpolator before starting; the
            // hide branch returns translationY to 0 and scaleY to 1.
            binding.bottomLayout.animate()
                    .setDuration(250)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            binding.bottomLayout.animate()
                    .translationY(0)
                    .scaleY(1.0f)
                    .setDuration(250)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        }

        // 键盘弹出时确保第一项可见
        if (isKeyboardVisible) {
            RecyclerView listView = findViewById(R.id.rvAddressList);
            if (listView.getAdapter() != null && listView.getAdapter().getItemCount() > 0) {
                // Scrolling is posted so it runs after the layout pass the keyboard triggers.
                listView.post(() -> listView.scrollToPosition(0));
            }
        }
    }

    // ==== LocationSource implementation ====
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener AMap passes in is not stored, so nothing is ever pushed to the map's
        // location layer.
        LogUtil.i("位置发生变化");
    }

    @Override
    public void deactivate() {
    }


    /**
     * 检查定位权限
     */
    private boolean checkLocationPermission() {
        // Either fine or coarse location counts as granted; any exception during the check is
        // treated as not granted.
        try {
            int fineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

            boolean flag = (fineLocation == PackageManager.PERMISSION_GRANTED) || (coarseLocation == PackageManager.PERMISSION_GRANTED);

            LogUtil.d("权限检查结果 - FINE: " + fineLocation + ", COARSE: " + coarseLocation);
            LogUtil.d("FINE_LOCATION granted: " + (fineLocation == PackageManager.PERMISSION_GRANTED));
            LogUtil.d("COARSE_LOCATION granted: " + (coarseLocation == PackageManager.PERMISSION_GRANTED));
            LogUtil.d("最终结果: " + flag);

            return flag;
        } catch (Exception e) {
            LogUtil.e("权限检查异常: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onKeyboardChangeCallBack(boolean isKeyboardVisible, int keyboardHeight) {
        // The pull-down icon is shown only while the keyboard is up; tapping it in onClick hides
        // the keyboard and the icon.
        super.onKeyboardChangeCallBack(isKeyboardVisible, keyboardHeight);

        if (isKeyboardVisible) {
            binding.ivPullDown.setVisibility(View.VISIBLE);
        } else {
            binding.ivPullDown.setVisibility(View.GONE);
        }
    }

    /**
     * 定位回调
     *
     * @param location 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes that arrive after onStop or after the client was released, for example by the
        // timeout, are dropped.
        if (!started || locationClient == null) {
            return;
        }
        // An AMapLocation error code of 0 means success.
        if (location != null && location.getErrorCode() == 0) {
            LogUtil.i("定位成功: lat=" + location.getLatitude() + ", lng=" + location.getLongitude());
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            myLocation = currentLatLng;
            selectedLatLng = currentLatLng;
            // Cleared so the nearby search scheduled below replaces the list instead of appending
            // to it.
            loadingMore = false;
            updateSelectedMarker(selectedLatLng);
            if (aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 16));
            }
            // Only a nearby search runs here, not a reverse geocode, so addressInfo keeps no
            // formatted address until a list row is tapped or confirm requests a geocode.
            scheduleNearbySearch(selectedLatLng);
            // The client is one-shot; releasing it also removes the 8-second timeout task.
            releaseLocationClient();
            locationReady = true;
            updateConfirmButton();
        } else if (location != null) {
            LogUtil.e("定位失败: errorCode=" + location.getErrorCode() + ", errorInfo=" + location.getErrorInfo());
            releaseLocationClient();
            // A failed fix falls back to the default point only if nothing has been selected yet.
            if (selectedLatLng == null) {
                useDefaultLocation();
            }
            locationReady = true;
            updateConfirmButton();
        }
    }


    /**
     * Repositions and shows the marker without touching the camera; it does nothing until initMap
     * has created the marker.
     */
    private void updateSelectedMarker(LatLng latLng) {
        if (centerMarker != null) {
            centerMarker.setPosition(latLng);
            if (!centerMarker.isVisible()) {
                centerMarker.setVisible(true);
            }
        }
    }


    /**
     * Used for taps on markers other than the center marker; it animates the camera, moves the
     * marker and schedules both debounced lookups for the new point.
     */
    private void moveToPosition(LatLng latLng) {
        selectedLatLng = latLng;
        loadingMore = false;
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        updateSelectedMarker(latLng);
        scheduleNearbySearch(latLng);
        scheduleReverseGeocode(latLng);
    }


    /**
     * 搜索附近地址
     */
    private void searchNearby(LatLng latLng) {
        // 区分模式，重置页码（切换模式或发起新搜索时）
        if (searchMode != 1 || !loadingMore) {
            pageNum = 1;
        }
        searchMode = 1;

        // Empty keyword, type and city make the query depend only on the circular bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        try {
            // A new PoiSearch is built per request; results for every request arrive in
            // onPoiSearched.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Search radius is 2000 meters around the given point.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 2000));
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索地址
     */
    private void searchKeyword(String key) {
        // A blank request is ignored; SearchTextWatcher sends trimmed text and routes empty text
        // to a nearby search instead.
        if (key.isEmpty()) {
            return;
        }

        // 切换到关键词模式
        if (searchMode != 2 || !loadingMore) {
            pageNum = 1;
        }
        searchMode = 2;
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);

        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 使用用户当前选中的位置作为搜索中心，如果没有选中位置则使用定位位置
            if (selectedLatLng != null) {
                // Keyword results are limited to 50 km around the selected point, or around the
                // device location when nothing is selected; with neither, no bound is set.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(selectedLatLng.latitude, selectedLatLng.longitude), 50000));
            } else if (myLocation != null) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myLocation.latitude, myLocation.longitude), 50000));
            }
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the address within 200 meters of the point; the answer arrives asynchronously in
     * onRegeocodeSearched, which fills addressInfo.
     */
    private void reverseGeocode(LatLng latLng) {
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latLng.latitude, latLng.longitude),
                200, // 半径200米
                GeocodeSearch.AMAP); // 使用高德地图服务
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 设置刷新和加载更多监听
     */
    private void setRefresh() {
        // Load-more pages through the current search mode; pull-to-refresh restarts it at page 1.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the check; e.g. with pageCount 3 on page 2, load-more
                // makes pageNum 3, 3 >= 3 so page 3 is requested, while the next pull makes 4 and
                // only stops the spinner.
                pageNum++;
                loadingMore = true;
                if (searchMode == 2) {
                    if (pageCount >= pageNum) { // 关键词搜索
                        // The keyword is re-read from the field so the next page belongs to the
                        // text currently shown.
                        searchKeyword(searchEditText.getText().toString());
                    } else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                } else if (searchMode == 1) {
                    if (pageCount >= pageNum) { // 附近搜索
                        searchNearby(selectedLatLng);
                    } else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging and clears loadingMore so the result replaces the list.
                pageNum = 1;
                loadingMore = false;
                if (searchMode == 2) {
                    searchKeyword(searchEditText.getText().toString());
                } else if (searchMode == 1) {
                    searchNearby(selectedLatLng);
                }
            }
        });
    }



    /**
     * 搜索输入框
     */
    private void setupSearchInput() {
        // Text changes go to SearchTextWatcher, which debounces keyword searches through
        // searchDisposable.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        // 手动输入框：点击弹出键盘并上提列表
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 延迟一点，确保键盘已经开始弹出
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    toggleBottomPanel(true);
                }, 100);
            } else {
                // 失去焦点时底部面板恢复
                toggleBottomPanel(false);
            }
        });

    }

    /**
     * 键盘监听
     */
    private void setupKeyboardListener() {
        // The content root is used to measure how much of the window the keyboard covers.
        View rootView = findViewById(android.R.id.content);

        // 延迟一点，确保所有视图都已经初始化
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Keyboard height is the root view's height minus the bottom of the visible frame;
            // e.g. a 2400 px root with a visible bottom at 1500 gives 900 px, above 15% of 2400
            // (360), so the keyboard counts as shown.
            keyboardLayoutListener = () -> {
                if (rootView == null || searchEditText == null || binding == null || binding.bottomLayout == null) {
                    return; // 安全检查
                }

                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                boolean isKeyboardShown = keypadHeight > screenHeight * 0.15; // 0.15 是键盘显示的阈值

                // 检测键盘状态变化
                if (isKeyboardShown != keyboardVisible) {
                    keyboardVisible = isKeyboardShown;
                    // 键盘状态改变时，调整底部面板位置
                    if (searchEditText.hasFocus()) {
                        toggleBottomPanel(keyboardVisible);
                    }
                }
            };

            // 添加监听器
            if (rootView != null && rootView.getViewTreeObserver().isAlive()) {
                // The listener is kept in a field so onDestroy can remove it from the same
                // observer.
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }, 300); // 延迟300ms，确保所有视图都已经绘制完成
    }

    /**
     * Writes the POI's title and snippet into addressInfo, using the snippet as the formatted
     * address; province, city and code fields are not touched here.
     */
    private void fillAddressFromPoi(PoiItem poiItem) {
        if (poiItem != null && addressInfo != null) {
            addressInfo.setFormattedAddress(poiItem.getSnippet());
            addressInfo.setAddressTitle(poiItem.getTitle());
            addressInfo.setAddressSnippet(poiItem.getSnippet());

            // 如果还没有地址坐标，设置一下
            if (selectedLatLng == null) {
                selectedLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }

            LogUtil.d("立即更新地址信息: " + poiItem.getTitle() + " - " + poiItem.getSnippet());
        }
    }

    /**
     * Does nothing when no view has focus; otherwise it hides the soft keyboard and clears that
     * focus.
     */
    private void hideKeyboard() {
        // 收起键盘
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                currentFocus.clearFocus();
            }
        }
    }


    /**
     * 定位到当前位置
     */
    private void moveToCurrentLocation() {
        // Reuses the last fix instead of locating again; ignoreCameraChange is held for 900 ms so
        // the animated move's finish event does not also select the map center.
        if (myLocation != null) {
            LogUtil.i("移动到当前位置");
            loadingMore = false;
            ignoreCameraChange = true;
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16));
            // This path does not assign selectedLatLng, so the scheduled search runs only if
            // selectedLatLng already equals myLocation when its timer fires.
            scheduleNearbySearch(myLocation);
            new Handler(Looper.getMainLooper()).postDelayed(() -> ignoreCameraChange = false, 900);
        } else {
            // 如果没有定位结果，重新请求定位
            LogUtil.i("没有定位结果，重新请求定位");
            // initLocation returns at once unless the activity is started and no client is
            // running; otherwise it disables confirm until a new result arrives.
            initLocation();
        }
    }

    /**
     * 将逆地理编码获取到的地址信息保存至addressInfo对象中
     */
    private void extractAddressInfo(RegeocodeAddress regeocodeAddress) {
        // Address parts come from the geocode, while title and snippet come from the list
        // selection, so the two can describe different places.
        addressInfo.setFormattedAddress(regeocodeAddress.getFormatAddress());  // 完整的格式化地址
        addressInfo.setAddressTitle(selectedTitle);
        addressInfo.setAddressSnippet(selectedSnippet);
        addressInfo.setProvince(regeocodeAddress.getProvince());  // 省份/直辖市
        addressInfo.setCity(regeocodeAddress.getCity());  // 城市

        // 如果城市字段为空,使用省份名称
        if (addressInfo.getCity() == null || addressInfo.getCity().isEmpty()) {
            addressInfo.setCity(regeocodeAddress.getProvince());
        }

        addressInfo.setDistrict(regeocodeAddress.getDistrict());  // 区县
        addressInfo.setTownship(regeocodeAddress.getTownship());  // 乡镇（可能为空）

        // 设置解码类的 code（如果 API 提供）
        addressInfo.setProvinceCode("");  // 省份编码，逆地理编码通常不提供
        addressInfo.setCityCode(regeocodeAddress.getCityCode());  // 城市编码
        addressInfo.setDistrictCode(regeocodeAddress.getAdCode());  // 行政区划编码
        addressInfo.setTownshipCode(regeocodeAddress.getTowncode());  // 乡镇编码

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == binding.ivIconClear.getId()) {
            searchEditText.setText("");
        } else if (v.getId() == binding.tvConfirm.getId()) {
            // Confirm does nothing until a fix, timeout or fallback has set locationReady.
            if (!locationReady) {
                LogUtil.w("定位未完成，不允许点击确定");
                return;
            }
            // This may start a reverse geocode and set confirmAwaitsGeocode, in which case
            // onRegeocodeSearched sets the result and finishes instead of this method.
            prepareAddressResult();
            if (confirmAwaitsGeocode) {
                return;
            }

            Intent result = new Intent();
            // Callers read the picked address from the "addressInfo" extra of a RESULT_OK intent.
            result.putExtra("addressInfo", addressInfo);
            setResult(RESULT_OK, result);
            finish();
        } else if (v.getId() == binding.tvCancel.getId()) {
            finish();
        } else if (v.getId() == binding.ivPullDown.getId()) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            binding.ivPullDown.setVisibility(View.GONE);

        }
    }


    /**
     * Fills addressInfo from the selected point, the list and any earlier geocode; nothing happens
     * when no point is selected.
     */
    private void prepareAddressResult() {
        // 选中点优先，列表首项次之
        if (selectedLatLng != null) {
            addressInfo.setLatitude(selectedLatLng.latitude);
            addressInfo.setLongitude(selectedLatLng.longitude);
            // 地址信息不完整则补全
            boolean missingAddress = addressInfo.getFormattedAddress() == null || addressInfo.getFormattedAddress().isEmpty();
            // A missing title triggers the list fallback below but not a geocode; only a missing
            // formatted address requests one.
            boolean missingTitle = selectedTitle == null || selectedTitle.isEmpty();

            if (missingAddress || missingTitle) {
                // 1) 先用列表首项填充地址，保证有即时结果
                if (!poiItems.isEmpty()) {
                    PoiItem poi = poiItems.get(0);
                    LatLng poiLatLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
                    if (selectedTitle == null || selectedTitle.isEmpty()) {
                        selectedTitle = poi.getTitle();
                    }
                    if (selectedSnippet == null || selectedSnippet.isEmpty()) {
                        selectedSnippet = poi.getSnippet();
                    }
                    if (selectedLatLng == null || !selectedLatLng.equals(poiLatLng)) {
                        selectedLatLng = poiLatLng;
                        addressInfo.setLatitude(selectedLatLng.latitude);
                        addressInfo.setLongitude(selectedLatLng.longitude);
                        updateSelectedMarker(selectedLatLng);
                    }
                }

                // 2) 地址为空时再发一次逆地理编码，尽量补全详细地址；确定等它的结果回写后在 onRegeocodeSearched 完成
                if (missingAddress && !confirmAwaitsGeocode) {
                    confirmAwaitsGeocode = true;
                    reverseGeocode(selectedLatLng);
                }
            }
            // Until the geocode answers, the formatted address falls back to the snippet, then to
            // the title.
            if (addressInfo.getFormattedAddress() == null || addressInfo.getFormattedAddress().isEmpty()) {
                if (selectedSnippet != null && !selectedSnippet.isEmpty()) {
                    addressInfo.setFormattedAddress(selectedSnippet);
                } else if (selectedTitle != null && !selectedTitle.isEmpty()) {
                    addressInfo.setFormattedAddress(selectedTitle);
                }
            }

            // 标题和描述为空时使用选中项的值
            if (addressInfo.getAddressTitle() == null || addressInfo.getAddressTitle().isEmpty()) {
                addressInfo.setAddressTitle(selectedTitle);
            }
            if (addressInfo.getAddressSnippet() == null || addressInfo.getAddressSnippet().isEmpty()) {
                addressInfo.setAddressSnippet(selectedSnippet);
            }

        }
    }

    @Override
    public void onDestroy() {
        // 彻底释放定位客户端，避免后台持续定位
        releaseLocationClient();
        super.onDestroy();

        // 清理SensorManager
        if (sensorManager != null) {
            // Unregisters from both sensors, covering a destroy that did not pass through
            // onPause's unregister.
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }

        // 清理键盘监听
        if (keyboardLayoutListener != null) {
            View contentView = findViewById(android.R.id.content);
            if (contentView != null && contentView.getViewTreeObserver().isAlive()) {
                // Removes the keyboard listener from the same content view observer it was added
                // to in setupKeyboardListener.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            }
            keyboardLayoutListener = null;
        }

        // 清理搜索（使用 Disposable）
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        if (reverseGeocodeDisposable != null && !reverseGeocodeDisposable.isDisposed()) {
            reverseGeocodeDisposable.dispose();
            reverseGeocodeDisposable = null;
        }
        if (poiSearchDisposable != null && !poiSearchDisposable.isDisposed()) {
            poiSearchDisposable.dispose();
            poiSearchDisposable = null;
        }

        // 清理ViewBinding动画
        if (binding != null && binding.bottomLayout != null) {
            binding.bottomLayout.animate().cancel();
        }

        // 清理地图资源
        if (aMap != null) {
            // The map overlays are cleared before MapView receives its final lifecycle call.
            aMap.setMyLocationEnabled(false);
            aMap.clear();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }

        // 清理其他引用
        if (poiSearch != null) {
            poiSearch = null;
        }
        if (geocodeSearch != null) {
            geocodeSearch = null;
        }
        if (addressAdapter != null) {
            addressAdapter = null;
        }
        if (poiItems != null) {
            // poiItems is nulled, which the runnable posted by onPoiSearched checks so a late
            // result is dropped.
            poiItems.clear();
            poiItems = null;
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // pageCount is updated from any successful result; the list change itself is handed to the
        // UI thread.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getQuery() != null) {
            pageCount = poiResult.getPageCount();
            runOnUiThread(() -> {
                if (poiItems == null) return;
                // Load-more appends; a fresh result clears the list and resets selectedIndex to 0,
                // so binding row 0 selects the first POI.
                if (loadingMore) {
                    poiItems.addAll(poiResult.getPois());
                } else {
                    selectedIndex = 0;
                    poiItems.clear();
                    poiItems.addAll(poiResult.getPois());
                }
                if (addressAdapter != null) {
                    addressAdapter.notifyDataSetChanged();
                }
                // Both spinners are stopped whatever started the request, refresh or load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            });
        } else {
            runOnUiThread(() -> {
                // A failed load-more returns pageNum to the last page that was loaded.
                if (loadingMore && pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            });
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success the geocode fills addressInfo; on failure addressInfo keeps whatever it had.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null) {
                RegeocodeAddress address = result.getRegeocodeAddress();
                extractAddressInfo(address);
            }
        }
        // A confirm that waited for this answer completes now, with the address it brought, or the
        // list's title and snippet when the lookup failed.
        if (confirmAwaitsGeocode) {
            // The rerun skips starting another geocode because confirmAwaitsGeocode is already
            // set, then the result is returned directly.
            prepareAddressResult();
            setResult(RESULT_OK, new Intent().putExtra("addressInfo", addressInfo));
            finish();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any granted entry is enough, so coarse-only permission also starts locating.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            boolean permissionGranted = false;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                    break;
                }
            }

            if (permissionGranted) {
                LogUtil.i("定位权限已授予，开始定位");
                // locationReady was cleared when the request was made, so scheduleLocation goes on
                // to start a client after 300 ms.
                scheduleLocation(300);
            } else {
                LogUtil.w("定位权限被拒绝");
                // 检查用户是否勾选了"不再询问"
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 用户拒绝且勾选了"不再询问"，引导去设置
                    LogUtil.i("用户勾选了不再询问，引导去设置");
                    showSettingsDialog();
                } else {
                    // 用户只是拒绝，未勾选"不再询问"
                    LogUtil.i("用户拒绝，但未勾选不再询问");
                }
                // Both denial branches fall back to the default point so the picker stays usable.
                useDefaultLocation();
            }
        }
    }


    @Override
    public void onMyLocationChange(Location location) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map tap selects the tapped point directly, then schedules a nearby search and reverse
        // geocode for it.
        selectedLatLng = latLng;
        loadingMore = false;
        updateSelectedMarker(latLng);
        scheduleNearbySearch(latLng);
        scheduleReverseGeocode(latLng);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Tapping the center marker is consumed and changes nothing; any other marker moves the
        // selection to its position.
        if (marker.equals(centerMarker)) {
            return true;
        } else {
            moveToPosition(marker.getPosition());
            return true;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Camera moves started by the list or the location button are skipped while the flag is
        // raised.
        if (ignoreCameraChange) {
            return;
        }
        // Every user pan selects the map center, updating the marker, list and address after the
        // 100 ms debounce.
        selectedLatLng = cameraPosition.target;
        loadingMore = false;
        updateSelectedMarker(selectedLatLng);
        scheduleNearbySearch(selectedLatLng);
        scheduleReverseGeocode(selectedLatLng);
    }

    @Override
    public void onStart() {
        super.onStart();
        // started is set before scheduling, since scheduleLocation and initLocation both return
        // early without it.
        started = true;
        scheduleLocation(800);
    }

    @Override
    public void onStop() {
        // Clears started and cancels any pending or running location work; locationReady is kept,
        // so a later onStart does not locate again once a result was reached.
        started = false;
        if (delayedLocationTask != null) {
            mainHandler.removeCallbacks(delayedLocationTask);
            delayedLocationTask = null;
        }
        releaseLocationClient();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

        // 注册传感器监听器
        sensorRegisterTask = () -> {
            sensorRegisterTask = null;
            if (sensorManager != null && accelerometer != null && magnetometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        };
        mainHandler.postDelayed(sensorRegisterTask, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // 注销传感器监听器
        if (sensorRegisterTask != null) {
            mainHandler.removeCallbacks(sensorRegisterTask);
            sensorRegisterTask = null;
        }
        // Pending timers are disposed but not nulled; the schedule methods only check isDisposed
        // before replacing them.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (reverseGeocodeDisposable != null && !reverseGeocodeDisposable.isDisposed()) {
            reverseGeocodeDisposable.dispose();
        }
        if (poiSearchDisposable != null && !poiSearchDisposable.isDisposed()) {
            poiSearchDisposable.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle that initData later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Values are copied because the framework may reuse the event's array.
            System.arraycopy(event.values, 0, gravity, 0, event.values.length);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, event.values.length);
            hasMagnetic = true;
        }

        // 确保同时有加速度和磁场传感器的数据
        if (hasGravity && hasMagnetic) {
            // getRotationMatrix returns false when the readings give no usable matrix; the flags
            // then stay set and the next event retries.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]);
                // 处理完数据后重置标志位
                hasGravity = false;
                hasMagnetic = false;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    private void initLocation() {
        // Guards against locating while stopped or starting a second client over a running one.
        if (!started) return;
        if (locationClient != null) return;

        // Confirm is disabled until this attempt ends through a fix, failure, timeout or fallback.
        locationReady = false;
        updateConfirmButton();

        // Without permission the request path takes over; a grant comes back through
        // onRequestPermissionsResult and scheduleLocation.
        if (!checkLocationPermission()) {
            LogUtil.w("没有定位权限，请求权限");
            requestLocationPermission();
            return;
        }

        try {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true); // 单次定位，避免后台持续更新
            // 先拿地址（城市/区/街道等）
            option.setNeedAddress(true);
            // The location HTTP request times out after 5000 ms, well inside the 8000 ms timeout
            // task set below.
            option.setHttpTimeOut(5000);
            option.setLocationCacheEnable(false);
            option.setOnceLocationLatest(false);
            option.setMockEnable(false);
            option.setSensorEnable(false);
            option.setWifiScan(false);


            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();

            // If no fix has arrived after 8 seconds, the client is released; an existing point
            // just enables confirm, otherwise the fallback location is used.
            locationTimeoutTask = () -> {
                locationTimeoutTask = null;
                if (!started || locationReady) return;
                releaseLocationClient();
                if (myLocation != null || selectedLatLng != null) {
                    locationReady = true;
                    updateConfirmButton();
                } else {
                    useDefaultLocation();
                }
            };
            mainHandler.postDelayed(locationTimeoutTask, 8000);
        } catch (Exception e) {
            LogUtil.e("定位初始化异常: " + e.getMessage());
            releaseLocationClient();
            useDefaultLocation();
            locationReady = true;
            updateConfirmButton();
        }
    }

    /**
     * Skipped while stopped, once a result exists, or while a client is running; a newer request
     * replaces a pending one so only one delayed start is queued.
     */
    private void scheduleLocation(long delayMs) {
        if (!started || locationReady || locationClient != null) return;
        if (delayedLocationTask != null) {
            mainHandler.removeCallbacks(delayedLocationTask);
        }
        delayedLocationTask = () -> {
            delayedLocationTask = null;
            initLocation();
        };
        mainHandler.postDelayed(delayedLocationTask, delayMs);
    }

    private void updateConfirmButton() {
        // Posted to the UI thread since location callbacks and timers can call it; a null binding
        // skips the update.
        runOnUiThread(() -> {
            if (binding == null) return;
            if (locationReady) {
                binding.tvConfirm.setEnabled(true);
                binding.tvConfirm.setAlpha(1f);
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvConfirm.setEnabled(false);
                binding.tvConfirm.setAlpha(0.5f);
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.color_AFB3BA));
            }
        });
    }

    /**
     * Safe to call repeatedly: it cancels the timeout task and stops and destroys the client only
     * if one exists.
     */
    private void releaseLocationClient() {
        if (locationTimeoutTask != null) {
            mainHandler.removeCallbacks(locationTimeoutTask);
            locationTimeoutTask = null;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        try {
            LogUtil.i("开始请求定位权限");
            // 检查是否是第一次请求或已经拒绝过
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // A previous denial shows the explanation dialog first; otherwise the system prompt is
            // requested directly.
            if (shouldShowRationale) {
                // 用户之前拒绝过，显示解释
                LogUtil.i("用户之前拒绝过，显示解释说明");
                showRationaleDialog();
            } else {
                // 直接请求权限
                LogUtil.i("直接请求权限（首次或已勾选不再询问）");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("请求权限异常: " + e.getMessage());
            // If requesting permission throws, the fallback location keeps the picker usable.
            useDefaultLocation();
        }
    }

    /**
     * 显示权限解释对话框
     */
    private void showRationaleDialog() {
        // The dialog is not cancelable, so one of its buttons must be chosen: request the
        // permission again, or use the fallback location.
        new AlertDialog.Builder(this).setTitle("需要定位权限").setMessage("我们需要获取您的位置信息，以便：\n\n• 自动定位到您当前的位置\n• 推荐附近的地点和服务\n\n请在权限弹窗中点击\"允许\"")
                .setPositiveButton("去授权", (dialog, which) -> {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                }).setNegativeButton("取消", (dialog, which) -> {
                    LogUtil.i("用户取消授权，使用默认位置");
                    useDefaultLocation();
                }).setCancelable(false).show();
    }


    /**
     * 显示设置对话框（当用户勾选了"不再询问"后）
     */
    private void showSettingsDialog() {
        // Both dialog buttons and the outside-touch and back dismissals are handled explicitly;
        // "我再想想" falls back to the default location.
        CommonContentDialog.create(this, new CommonContentDialogData.Builder().setTitle("定位权限被拒绝")
                .setContent("你已拒绝定位权限，部分功能可能无法正常使用。请前往应用设置页面手动开启定位权限。")
                .setLeftContent("我再想想")
                .setRightContent("去设置")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .build(), value -> {
            // 去设置
            openAppSettings();
            return null;
        }, () -> {
            // 我再想想
            LogUtil.i("用户取消去设置，使用默认位置");
            useDefaultLocation();
            return null;
        });
    }

    /**
     * 打开应用设置页面
     */
    private void openAppSettings() {
        try {
            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.parse("package:" + getPackageName()));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Clearing locationReady lets the next onStart schedule a fresh fix, in case
            // permission was granted in settings.
            locationReady = false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("跳转设置失败: " + e.getMessage());
        }
    }

    /**
     * 使用默认位置（当定位权限被拒绝时）
     */
    private void useDefaultLocation() {
        // An existing fix wins; only confirm is enabled.
        if (myLocation != null) {
            LogUtil.i("已有定位结果，不使用默认位置");
            locationReady = true;
            updateConfirmButton();
            return;
        }
        // Both myLocation and selectedLatLng take the same object, so the nearby search scheduled
        // below passes its equality check.
        LatLng defaultLocation = new LatLng(39.9042, 116.4074);  // 北京坐标
        myLocation = defaultLocation;
        selectedLatLng = defaultLocation;
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16));
        }
        scheduleNearbySearch(myLocation);
        locationReady = true;
        updateConfirmButton();
    }

    /**
     * Debounces nearby searches to 100 ms and drops stale ones; e.g. tapping A then B within 100
     * ms disposes A's timer, and even a fired timer for A would skip because selectedLatLng is now
     * B.
     */
    private void scheduleNearbySearch(LatLng latLng) {
        if (latLng == null) return;
        if (poiSearchDisposable != null && !poiSearchDisposable.isDisposed()) {
            poiSearchDisposable.dispose();
        }
        // The timer runs on the io scheduler but the search starts on the main thread.
        poiSearchDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (selectedLatLng != null && selectedLatLng.equals(latLng)) {
                        searchNearby(latLng);
                    }
                });
    }

    /**
     * Same 100 ms debounce and staleness check as scheduleNearbySearch, for reverse geocoding.
     */
    private void scheduleReverseGeocode(LatLng latLng) {
        if (latLng == null) return;
        if (reverseGeocodeDisposable != null && !reverseGeocodeDisposable.isDisposed()) {
            reverseGeocodeDisposable.dispose();
        }
        reverseGeocodeDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (selectedLatLng != null && selectedLatLng.equals(latLng)) {
                        reverseGeocode(latLng);
                    }
                });
    }

    // 供 SearchTextWatcher 使用
    Disposable getSearchDisposable() {
        return searchDisposable;
    }

    void setSearchDisposable(Disposable disposable) {
        searchDisposable = disposable;
    }

    ActivityMapPickerBinding getBindingView() {
        return binding;
    }

    void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    LatLng getSelectedLatLng() {
        return selectedLatLng;
    }

    void callScheduleNearbySearch(LatLng latLng) {
        scheduleNearbySearch(latLng);
    }

    void callSearchKeyword(String key) {
        searchKeyword(key);
    }
}
