// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: a runtime permission checked through Android's permission API.
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public class StandardDangerousPermission implements IPermission {

    private final String permissionName;
    private final int fromAndroidVersion;

    /** fromAndroidVersion: the first SDK level with this permission; below it there is nothing to ask. */
    public StandardDangerousPermission(String permissionName, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < fromAndroidVersion) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IPermission && permissionName.equals(((IPermission) o).getPermissionName());
    }

    @Override
    public int hashCode() {
        return permissionName.hashCode();
    }

    @Override
    public String toString() {
        return permissionName;
    }
}
