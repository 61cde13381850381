// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: checks permissions and requests them through Android's runtime-permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * with(...).permission(...).request(callback) asks for the permissions not yet granted and then
 * reports which are granted and which denied. startPermissionActivity opens the app's settings
 * page; the forms with a callback report the state once the user comes back.
 */
public final class XXPermissions {

    private static final String TAG = "XXPermissions";

    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<IPermission> list) {
        for (IPermission permission : list) {
            permission(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<IPermission> requested = new ArrayList<>(permissions);
        if (isGrantedPermissions(activity, requested)) {
            callback.onResult(requested, new ArrayList<>());
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            // Without a fragment host there is no way to receive the answer; report the state as it is.
            Log.w(TAG, "host is not a FragmentActivity; reporting current state");
            report(activity, requested, callback);
            return;
        }
        // Every permission, special ones included, goes to the system's runtime dialog in this
        // stub, unlike XXPermissions, which sends special permissions such as overlay or all-files
        // access to their own settings pages.
        PermissionRequestFragment.request((FragmentActivity) activity, requested, callback);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> list) {
        for (IPermission permission : list) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    /** Denied, and the system will no longer show its dialog (asked before, rationale not offered). */
    public static boolean isDoNotAskAgainPermission(Activity activity, IPermission permission) {
        return !permission.isGrantedPermission(activity)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName());
    }

    public static void startPermissionActivity(Context context, IPermission... permissions) {
        // The permissions argument is ignored here, so the app's details page always opens, unlike
        // XXPermissions, which opens the settings page for the given permissions where one exists.
        Intent intent = settingsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, List<IPermission> permissions) {
        startPermissionActivity(activity, permissions.toArray(new IPermission[0]));
    }

    public static void startPermissionActivity(Activity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        if (activity instanceof FragmentActivity) {
            PermissionRequestFragment.openSettings((FragmentActivity) activity, new ArrayList<>(permissions), callback);
        } else {
            startPermissionActivity(activity, permissions);
            report(activity, permissions, callback);
        }
    }

    public static void startPermissionActivity(Fragment fragment, List<IPermission> permissions, OnPermissionCallback callback) {
        startPermissionActivity(fragment.requireActivity(), permissions, callback);
    }

    static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    /** Splits the list by the current state and hands both parts to the callback. */
    static void report(Context context, List<IPermission> permissions, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGrantedPermission(context) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }

    static String[] names(List<IPermission> permissions) {
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).getPermissionName();
        }
        return names;
    }

    @Override
    public String toString() {
        return "XXPermissions" + Arrays.toString(names(permissions));
    }
}
