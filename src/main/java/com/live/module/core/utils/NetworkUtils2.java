/*
 * Reports whether the device has an active, connected network, using the ConnectivityManager from
 * the context returned by UtilsBlackJ.getApp(); both methods need the network-state permission.
 */
package com.live.module.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RequiresPermission;

public final class NetworkUtils2 {

    /**
     * 获取当前连接的网络
     *
     * @return {@link NetworkInfo}
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) UtilsBlackJ.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, and so does having no active network.
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断是否有网络连接
     * <p>需添加权限 {@code <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>}</p>
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // A non-null info and a connected state are both required.
        return networkInfo != null && networkInfo.isConnected();
    }


}
