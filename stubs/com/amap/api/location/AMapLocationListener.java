// Stand-in for AMap's location SDK (com.amap.api.location, served only inside com.amap.api:navi-3dmap, whose copy asks AMap's servers): the fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
