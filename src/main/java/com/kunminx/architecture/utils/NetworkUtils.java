/*
 * Answers connectivity questions from the capabilities of the system's active network, fetched
 * again on each call through the application context.
 */
package com.kunminx.architecture.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.blankj.utilcode.util.Utils;

/**
 * Connectivity of the active network.
 */
public class NetworkUtils {

    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both end in null, which both checks below
        // treat as false.
        if (cm == null) return null;
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isConnected() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Connected, but with a downstream bandwidth under 1 Mbps. */
    public static boolean isWeakNetwork() {
        NetworkCapabilities caps = capabilities();
        // Only the reported bandwidth is compared: 800 kbps gives true and 1024 gives false.
        return caps != null && caps.getLinkDownstreamBandwidthKbps() < 1024;
    }
}
