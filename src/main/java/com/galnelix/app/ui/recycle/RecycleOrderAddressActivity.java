/*
 * Screen that shows a recycle order's address on an AMap MapView and can hand the location to the
 * map app for navigation. onCreate reads a RecycleAddressBean from the "intent_source" extra and
 * puts its detail text in both text views. It then uses the stored coordinates, or geocodes the
 * detail text, before centering the camera and adding a marker. targetLatLng, set once a location
 * is known, is what NaviActions.openAmapNavigation sends. The activity forwards its pause, resume
 * and destroy calls to the MapView.
 */
package com.galnelix.app.ui.recycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import report.PageReporter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.utils.LocationFunctionalUtils;
import com.live.module.core.utils.ToastUtils2;

import kotlin.Unit;

/**
 * 回收订单地址地图页。
 */
public class RecycleOrderAddressActivity extends BaseActivity {

    public TextView primaryAddressView;
    public TextView secondaryAddressView;
    public MapView mapView;
    public RecycleActivityStates activityStates;

    public RecycleAddressBean addressBean;
    public LatLng targetLatLng;

    /**
     * Starts a new instance with FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can launch it
     * too.
     */
    public static void start(Context context, Intent intent) {
        Intent target = new Intent();
        target.setClass(context, RecycleOrderAddressActivity.class);
        if (intent != null) {
            // Only the extras are copied; the caller's action and component are dropped.
            target.putExtras(intent);
        }
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
        // The slide transition can only be set on an Activity, so other contexts get the default
        // animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    com.galnelix.app.R.anim.slide_in_right,
                    com.galnelix.app.R.anim.slide_out_left
            );
        }
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void requestActive() {
    }

    @Override
    public void showActiveDialog() {

    }

    public final void onPlaceholder() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; the map then stays unpositioned and the text views keep
        // their layout text.
        addressBean = (RecycleAddressBean) getIntent().getSerializableExtra("intent_source");
        mapView = findViewById(com.galnelix.app.R.id.map);
        // MapView has to receive onCreate with the saved state before its map is used.
        mapView.onCreate(savedInstanceState);

        primaryAddressView = findViewById(com.galnelix.app.R.id.tv_address1);
        secondaryAddressView = findViewById(com.galnelix.app.R.id.tv_address2);
        AMap amap = mapView.getMap();
        amap.getUiSettings().setLogoPosition(0);
        if (addressBean != null) {
            initMap();
        }
        PageReporter.reportPage(this, 28, "");
    }

    public final void initMap() {
        secondaryAddressView.setText(addressBean.getAddrDetail());
        primaryAddressView.setText(addressBean.getAddrDetail());

        // An exact 0 on either axis counts as missing. For example, lat 0 and lon 116.4 skip this
        // branch and go to geocoding.
        if (addressBean.getLat() != 0D && addressBean.getLon() != 0D) {
            targetLatLng = new LatLng(addressBean.getLat(), addressBean.getLon());
            showLocationMarker();
            return;
        }
        // With no coordinates and empty detail text, neither a marker nor a toast appears.
        if (!TextUtils.isEmpty(addressBean.getAddrDetail())) {
            LocationFunctionalUtils.addressToLatLng(this, addressBean.getAddrDetail(), "", latLonPoint -> {
                targetLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                // The geocoding result arrives later; onDestroy nulls mapView, so this check skips
                // the marker once the page is gone.
                if (mapView != null) {
                    showLocationMarker();
                }
                return Unit.INSTANCE;
            }, integer -> {
                // On failure targetLatLng stays null, so navigation does nothing afterwards.
                ToastUtils2.showBottomToastOnce("地址解析失败，无法定位地图位置");
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Needs targetLatLng set. It centers the camera, then zooms to level 18. Dragging the marker
     * does not change targetLatLng.
     */
    public final void showLocationMarker() {
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(targetLatLng));
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(18));
        mapView.getMap().addMarker(new MarkerOptions()
                .draggable(true)
                .position(targetLatLng)
                .title("地点"));
    }

    public class NaviActions {
        public void closePage() {
            RecycleOrderAddressActivity.this.finish();
        }

        @SuppressLint("WrongConstant")
        public void openAmapNavigation() {
            // There is nothing to navigate to until the bean or geocoding supplies coordinates.
            if (targetLatLng == null) {
                return;
            }
            try {
                Uri uri = Uri.parse(
                        "androidamap://navi?sourceApplication="
                                + "示例应用"
                                + "&lat=" + targetLatLng.latitude
                                + "&lon=" + targetLatLng.longitude
                                + "&dev=0&style=" + 1
                );
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils2.showBottomToastOnce(e.getMessage());
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The binding gets a new NaviActions, whose methods can close the page or start
        // navigation.
        return new DataBindingConfig(
                com.galnelix.app.R.layout.activity_recycle_address,
                44,
                activityStates
        ).addBindingParam(6, new NaviActions());
    }

    @Override
    public void onPause() {
        // mapView is null only after onDestroy has released it.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The map resumes only after the activity itself has resumed.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            // Clearing the field lets a late geocoding callback see that the page is gone.
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroy();
    }

    /**
     * 页面级状态。
     */
    public static class RecycleActivityStates extends StateHolder {
        /**
         * Starts false.
         */
        public final State<Boolean> activeState = new State<>(false);
    }
}
