// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: ready-made runtime permissions, one getter each.
package com.hjq.permissions;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

/**
 * Each getter builds a new plain StandardDangerousPermission from the manifest name and the
 * Android version that added it, unlike XXPermissions, which gives several of these permissions
 * their own classes with extra rules.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getAccessFineLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_FINE_LOCATION, Build.VERSION_CODES.M);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Build.VERSION_CODES.M);
    }

    /**
     * XXPermissions requires foreground location alongside background location; this getter adds
     * no such dependency.
     */
    public static IPermission getAccessBackgroundLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q);
    }

    public static IPermission getRecordAudioPermission() {
        return new StandardDangerousPermission(Manifest.permission.RECORD_AUDIO, Build.VERSION_CODES.M);
    }

    public static IPermission getCameraPermission() {
        return new StandardDangerousPermission(Manifest.permission.CAMERA, Build.VERSION_CODES.M);
    }

    public static IPermission getReadPhoneStatePermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_PHONE_STATE, Build.VERSION_CODES.M);
    }

    public static IPermission getPostNotificationsPermission() {
        return new StandardDangerousPermission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.M);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new StandardDangerousPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Build.VERSION_CODES.M);
    }

    /**
     * Before Android 13, XXPermissions falls back to READ_EXTERNAL_STORAGE for the media
     * permissions; this getter carries only the new name and its start version.
     */
    public static IPermission getReadMediaImagesPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_MEDIA_VIDEO, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getReadMediaAudioPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_MEDIA_AUDIO, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    public static IPermission getCallPhonePermission() {
        return new StandardDangerousPermission(Manifest.permission.CALL_PHONE, Build.VERSION_CODES.M);
    }

    public static IPermission getReadContactsPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_CONTACTS, Build.VERSION_CODES.M);
    }

    public static IPermission getWriteContactsPermission() {
        return new StandardDangerousPermission(Manifest.permission.WRITE_CONTACTS, Build.VERSION_CODES.M);
    }

    public static IPermission getGetAccountsPermission() {
        return new StandardDangerousPermission(Manifest.permission.GET_ACCOUNTS, Build.VERSION_CODES.M);
    }

    public static IPermission getReadCalendarPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_CALENDAR, Build.VERSION_CODES.M);
    }

    public static IPermission getWriteCalendarPermission() {
        return new StandardDangerousPermission(Manifest.permission.WRITE_CALENDAR, Build.VERSION_CODES.M);
    }

    public static IPermission getReadCallLogPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_CALL_LOG, Build.VERSION_CODES.M);
    }

    public static IPermission getWriteCallLogPermission() {
        return new StandardDangerousPermission(Manifest.permission.WRITE_CALL_LOG, Build.VERSION_CODES.M);
    }

    public static IPermission getReadPhoneNumbersPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_PHONE_NUMBERS, Build.VERSION_CODES.O);
    }

    public static IPermission getAnswerPhoneCallsPermission() {
        return new StandardDangerousPermission(Manifest.permission.ANSWER_PHONE_CALLS, Build.VERSION_CODES.O);
    }

    public static IPermission getSendSmsPermission() {
        return new StandardDangerousPermission(Manifest.permission.SEND_SMS, Build.VERSION_CODES.M);
    }

    public static IPermission getReceiveSmsPermission() {
        return new StandardDangerousPermission(Manifest.permission.RECEIVE_SMS, Build.VERSION_CODES.M);
    }

    public static IPermission getReadSmsPermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_SMS, Build.VERSION_CODES.M);
    }

    public static IPermission getBodySensorsPermission() {
        return new StandardDangerousPermission(Manifest.permission.BODY_SENSORS, Build.VERSION_CODES.M);
    }

    public static IPermission getActivityRecognitionPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACTIVITY_RECOGNITION, Build.VERSION_CODES.Q);
    }

    /**
     * On versions before Android 12, XXPermissions ties the Bluetooth permissions to location;
     * this getter gives no such fallback.
     */
    public static IPermission getBluetoothScanPermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S);
    }

    public static IPermission getBluetoothConnectPermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_CONNECT, Build.VERSION_CODES.S);
    }

    public static IPermission getBluetoothAdvertisePermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_ADVERTISE, Build.VERSION_CODES.S);
    }

    public static IPermission getNearbyWifiDevicesPermission() {
        return new StandardDangerousPermission(Manifest.permission.NEARBY_WIFI_DEVICES, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getAccessMediaLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_MEDIA_LOCATION, Build.VERSION_CODES.Q);
    }
}
