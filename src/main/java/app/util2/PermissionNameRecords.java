/*
 * Keeps a process-wide list of permission names taken from hjq IPermission objects, so later code
 * can ask whether a permission was seen. recordPermissions appends names and isRecorded checks
 * one, both going through g.e against the shared list.
 */
package app.util2;

import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import h8.g;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameRecords {

    /**
     * Only grows; nothing here removes a name.
     */
    public static final List<String> permissionNames = new ArrayList<>();

    /**
     * 记录权限名称（不重复记录）。
     */
    public static void recordPermissions(@Nullable List<IPermission> permissions) {
        // Null or empty input adds nothing.
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        for (IPermission permission : permissions) {
            String permissionName = permission.x();
            // A name for which g.e returns true against the list is skipped; any other name is
            // appended in input order.
            if (g.e(permissionNames, permissionName)) {
                continue;
            }
            permissionNames.add(permissionName);
        }
    }

    /**
     * 检查某个权限是否已被记录。
     */
    public static boolean isRecorded(@Nullable IPermission permission) {
        if (permission == null) {
            return false;
        }
        return g.e(permissionNames, permission.x());
    }
}
