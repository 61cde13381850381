/*
 * Lets the user choose an address on a map and hands it back through the application-scoped
 * PageMessenger as a message with code 20, then closes. On create, a one-shot location fix centres
 * the map and either reverse-geocodes the fix or takes its city directly. Every time the camera
 * stops moving, the new centre is reverse-geocoded. Each successful lookup fills the shared
 * addressBean and shows itself as a single tappable row, while a keyword search replaces the rows
 * with input tips scoped to the current city. City text changes are posted through a Handler so
 * cityView is only touched on the thread that built the activity.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.recycle.adapter.AddressSearchAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import utils.KeyboardUtils;

public class AddressActivity extends BaseActivity {
    private PageMessenger messenger;
    private SearchStates searchStates;

    private MapView mapView;

    private String adCode;
    /**
     * Set from the location fix or the latest reverse geocode; it labels cityView and scopes
     * keyword searches, and stays null until one of those has run.
     */
    private String city;

    private TextView cityView;
    private EditText searchEdit;

    private Inputtips inputTips;
    private RecyclerView recyclerView;
    private AddressSearchAdapter searchAdapter;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;

    /**
     * Position of the location fix that showMarker reads; both branches of the location listener
     * set it before calling showMarker.
     */
    private LatLng latLng;

    /**
     * Point the next reverseGeocode call queries; the camera listener and the location fix each
     * write it just before calling.
     */
    private LatLonPoint centerPoint;

    private PoiSearchV2 poiSearch;

    /**
     * Replaced with a new instance and a new listener on every reverseGeocode call rather than
     * reused.
     */
    private GeocodeSearch geocodeSearch;

    /**
     * The single result handed back: reverse geocodes overwrite it and a row tap overwrites it
     * again, so whatever ran last is what gets published.
     */
    private RecycleAddressBean addressBean;

    public static class SearchStates extends StateHolder {

    }

    /**
     * Copies all extras of dataIntent into a fresh intent for this activity. context must be an
     * Activity, because it is cast to apply the slide-in transition after startActivity.
     */
    public static void start(@NonNull Context context, @Nullable Intent dataIntent) {
        Intent intent = new Intent();
        intent.setClass(context, AddressActivity.class);
        if (dataIntent != null) {
            intent.putExtras(dataIntent);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Plays the reverse slide so the exit mirrors the entry set in start; every exit path in this
     * class goes through finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads searchStates, which is null unless initViewModel has already run; the numeric keys
        // bind the state holder and the click handler into the layout.
        return new DataBindingConfig(R.layout.fragment_recycle_address, 9, searchStates)
                .addBindingParam(2, new AddressClickHandler());
    }

    @Override
    public void initViewModel() {
        // Application scope lets the messenger outlive this activity, so the published address
        // still reaches its receiver after finish.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        searchStates = getActivityScopeViewModel(SearchStates.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.map);
        mapView.getMap().getUiSettings().setLogoPosition(2);
        cityView = findViewById(R.id.tv_city);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv_address);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only the search IME action is handled. A blank query returns early with the
                // keyboard still open, and false is returned either way so the default editor
                // action still runs.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWords)) {
                        return false;
                    }
                    KeyboardUtils.hideKeyboard(getBaseContext(), searchEdit);
                    //搜索逻辑
                    searchTips(keyWords);
                }
                return false;
            }
        });
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // Only the end of a camera move triggers a lookup, so dragging the map issues one reverse
        // geocode per gesture rather than one per frame.
        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                centerPoint = new LatLonPoint(target.latitude, target.longitude);
                reverseGeocode();
            }
        });

        // addressBean must exist before initLocation starts a fix, because a fix can lead to a
        // reverse geocode that writes into it.
        addressBean = new RecycleAddressBean();
        initLocation();
        initList();
    }

    // 定义一个Handler对象
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message contents are ignored: any message just copies the current city into
            // cityView, on the looper of the thread that constructed the activity, since the
            // no-argument Handler binds to it.
            cityView.setText(city);
            super.handleMessage(msg);
        }
    };

    private void initList() {
        searchAdapter = new AddressSearchAdapter(MainApplication.c());
        searchAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<Tip>() {
            @Override
            public void onItemClick(int viewId, Tip data, int position) {
                // The district is prefixed to the address with no separator, a null district
                // counting as empty; district D and address A give DA.
                String addressDetail = (data.getDistrict() != null ? data.getDistrict() : "") + data.getAddress();
                addressBean.setAddrDetail(addressDetail);
                // Without a point the bean keeps whatever coordinates the last reverse geocode
                // stored.
                if (data.getPoint() != null) {
                    addressBean.setLat(data.getPoint().getLatitude());
                    addressBean.setLon(data.getPoint().getLongitude());
                }
                // Same rule: a tip with no adcode (a keyword-only tip) sends region id 0.
                addressBean.setDistRegionId(TextUtils.isEmpty(data.getAdcode()) ? 0 : Integer.parseInt(data.getAdcode()));
                // Code 20 is the same message the confirm and done actions send.
                messenger.input(new PageMessage(20, addressBean));
                finish();
            }
        });
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainApplication.c()));
    }

    private void reverseGeocode() {
        try {
            // The constructor can throw AMapException; it is rethrown unchecked, which aborts the
            // caller.
            geocodeSearch = new GeocodeSearch(getBaseContext());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // A failed lookup brings no result and leaves the page as it is.
                    if (i != AMapException.CODE_AMAP_SUCCESS) {
                        return;
                    }
                    // Coordinates come from the queried point, that is the map centre or the fix,
                    // not from the resolved address.
                    addressBean.setAddrDetail(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    addressBean.setLat(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
                    addressBean.setLon(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                    // An empty adcode (a place with no district) sends region id 0; a non-numeric
                    // one makes parseInt throw.
                    addressBean.setDistRegionId(TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getAdCode()) ? 0 : Integer.parseInt(regeocodeResult.getRegeocodeAddress().getAdCode()));

                    // The city label update goes through the handler rather than setting cityView
                    // directly in this callback.
                    city = regeocodeResult.getRegeocodeAddress().getCity();
                    handler.sendEmptyMessage(0);

                    // The result is wrapped as a Tip and shown as the only row, so tapping it
                    // publishes through the same item click path as a search result.
                    Tip tip = new Tip();
                    LatLonPoint latLonPoint = new LatLonPoint(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(),
                            regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                    tip.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    tip.setAdcode(regeocodeResult.getRegeocodeAddress().getAdCode());
                    tip.setName(regeocodeResult.getRegeocodeAddress().getDistrict());
                    tip.setPostion(latLonPoint);
                    ArrayList<Tip> list = new ArrayList<>();
                    list.add(tip);
                    searchAdapter.submitList(list);
                    searchAdapter.notifyDataSetChanged();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });

            // Asks for an address within 200 metres of centerPoint in AMap coordinates; the answer
            // arrives later in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(centerPoint, 200F, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);

        } catch (AMapException e) {
            throw new RuntimeException(e);
        }


    }

    private void searchTips(String keyword) {
        // The city scopes the tips; it is still null if no fix or reverse geocode has set it yet.
        InputtipsQuery inputquery = new InputtipsQuery(keyword, city);
        // The Inputtips object and its listener are created on the first search only; later
        // searches swap the new query into the same instance.
        if (inputTips == null) {
            inputTips = new Inputtips(getBaseContext(), inputquery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int i) {
                    // An empty result keeps the previous rows on screen.
                    if (!list.isEmpty()) {
                        searchAdapter.submitList(list);
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            inputTips.setQuery(inputquery);
        }
        inputTips.requestInputtipsAsyn();
    }

    private void initLocation() {
        // 声明AMapLocationClientOption对象
        AMapLocationClientOption locationOption;
        //初始化定位
        try {
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            // The privacy calls come before the client constructor, which sits in the same try
            // because it declares a checked exception; any failure is rethrown unchecked and ends
            // onCreate.
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置定位回调监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null callback carries no fix and changes nothing.
                if (aMapLocation == null) {
                    return;
                }
                // The first branch runs only for a successful fix with no address, and looks the
                // address up from the fix's point. Otherwise, including a fix with a nonzero error
                // code, the city is taken straight from the fix and no lookup runs.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && TextUtils.isEmpty(aMapLocation.getAddress())) {
                    adCode = aMapLocation.getAdCode();
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The fix's own point is looked up: the map centre may not be known yet.
                    centerPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    reverseGeocode();
                } else {
                    city = aMapLocation.getCity();
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    handler.sendEmptyMessage(0);
                }
                // Runs after either branch, so every non-null callback centres the map on latLng
                // and adds a marker.
                showMarker();
            }
        });
        //初始化定位参数
        locationOption = new AMapLocationClientOption();

        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Together with onceLocationLatest this requests a single fresh fix rather than continuous
        // updates.
        locationOption.setOnceLocation(true);

        locationOption.setOnceLocationLatest(true);

        locationOption.setInterval(2000);

        locationOption.setMockEnable(true);

        locationOption.setWifiScan(true);

        // Address fields are requested so the fix can carry a city and address, which decides the
        // branch taken in the listener.
        locationOption.setNeedAddress(true);

        locationOption.setLocationCacheEnable(false);

        //设置定位参数
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            // 重新启动定位
            locationClient.stopLocation();
            // Stopping first means a client that is already running restarts with the options just
            // set.
            locationClient.startLocation();
        }

    }


    private void showMarker() {
        // The camera moves to the fix first and is then zoomed to level 18; each call adds another
        // draggable marker rather than moving an existing one.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(18));
        mapView.getMap().addMarker(new MarkerOptions().draggable(true).position(latLng).title(""));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // locationClient is non-null here because initLocation throws out of onCreate if its
        // construction fails.
        locationClient.onDestroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    private void showCityPicker() {
        CityPickerPopup cityPickerPopup = new CityPickerPopup(this);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, View view) {

            }

            @Override
            public void onCityChange(String province, String city, String area) {

            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(this)
                .asCustom(cityPickerPopup)
                .show();
    }

    /**
     * Bound into the layout by getDataBindingConfig. Confirm and done both publish addressBean as
     * it stands, even if no lookup or tap has filled it yet, and then close the page.
     */
    public class AddressClickHandler {
        public void onConfirm() {
            messenger.input(new PageMessage(20, addressBean));
            finish();
        }

        public void onDone() {
            messenger.input(new PageMessage(20, addressBean));
            finish();
        }

        public void onCityClick() {
            showCityPicker();
        }
    }
}
