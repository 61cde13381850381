// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: one permission that can be checked and requested.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    boolean isGrantedPermission(Context context);
}
