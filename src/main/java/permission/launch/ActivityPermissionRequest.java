/*
 * Starts a permission request for a platform Activity through a framework fragment tied to the
 * activity's android.app.FragmentManager. The request mode picks the fragment class. The base
 * class packs the permission list and the request code into the fragment's arguments.
 */
package permission.launch;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.RequestCodePicker;

import com.hjq.permissions.fragment.impl.app.PermissionAppFragment;
import com.hjq.permissions.fragment.impl.app.PermissionAppFragmentByRequestPermissions;
import com.hjq.permissions.fragment.impl.app.PermissionAppFragmentByStartActivityForResult;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import permission.callback.PermissionCallback;
import permission.mode.RequestMode;

/**
 * 权限请求实现类
 */
public final class ActivityPermissionRequest extends BasePermissionRequest<Activity, FragmentManager> {

    public ActivityPermissionRequest(@NonNull Activity activity, @NonNull FragmentManager fragmentManager) {
        super(activity, fragmentManager);
    }

    @Override
    public void requestPermissions(@NonNull List<IPermission> permissions, @NonNull RequestMode requestMode, @Nullable PermissionCallback callback) {

        PermissionAppFragment permissionAppFragment;
        // Any mode other than REQUEST_PERMISSIONS gets the start-activity-for-result fragment.
        if (requestMode == RequestMode.REQUEST_PERMISSIONS) {
            permissionAppFragment = new PermissionAppFragmentByRequestPermissions();
        } else {
            permissionAppFragment = new PermissionAppFragmentByStartActivityForResult();
        }

        // The request code is whatever allocateRequestCode returns for the bound 65535. Unlike the
        // support variant, the activity is never asked whether it accepts that bound.
        permissionAppFragment.setArguments(createArguments(permissions,
            RequestCodePicker.allocateRequestCode(65535)));
        // A retained fragment keeps the same instance across configuration changes such as
        // rotation, so the values set on it here survive while the request is open.
        permissionAppFragment.setRetainInstance(true);
        permissionAppFragment.g(true);
        permissionAppFragment.v(callback);
        permissionAppFragment.b(getManager());
    }
}
