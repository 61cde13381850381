/*
 * Starts a permission request for an AndroidX FragmentActivity through a support fragment and the
 * androidx FragmentManager. As in the platform variant, the request mode picks the fragment class.
 * For REQUEST_PERMISSIONS, the highest allowed request code is first probed on the activity
 * itself. The resulting bound, the permissions and the callback are then set on the fragment.
 */
package permission.launch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util2.RequestCodePicker;

import com.hjq.permissions.fragment.impl.support.PermissionSupportFragment;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByRequestPermissions;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByStartActivityForResult;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import permission.callback.PermissionCallback;
import permission.mode.RequestMode;

/**
 * 权限请求实现类
 */
public final class SupportPermissionRequest extends BasePermissionRequest<FragmentActivity, FragmentManager> {

    public SupportPermissionRequest(@NonNull FragmentActivity activity, @NonNull FragmentManager fragmentManager) {
        super(activity, fragmentManager);
    }

    @Override
    public void requestPermissions(@NonNull List<IPermission> permissions, @NonNull RequestMode requestMode, @Nullable PermissionCallback callback) {
        PermissionSupportFragment permissionSupportFragment;
        if (requestMode == RequestMode.REQUEST_PERMISSIONS) {
            permissionSupportFragment = new PermissionSupportFragmentByRequestPermissions();
        } else {
            permissionSupportFragment = new PermissionSupportFragmentByStartActivityForResult();
        }

        // Starts at 65535; only the REQUEST_PERMISSIONS mode can lower it, because the other mode
        // skips the probe below.
        int maxRequestCode = 65535;
        if (requestMode == RequestMode.REQUEST_PERMISSIONS) {
            try {
                // 判断请求码是否合法
                getActivity().validateRequestPermissionsRequestCode(maxRequestCode);
            } catch (IllegalArgumentException ignored) {
                // If the activity rejects 65535 with IllegalArgumentException, the bound drops to
                // 255. Any other exception leaves it at 65535. For example, an activity that
                // accepts only 8-bit codes makes allocateRequestCode receive 255.
                maxRequestCode = 255;
            } catch (Exception ignored) {
            }
        }
        // The bound chosen above is passed to allocateRequestCode, and its result becomes the request
        // code stored in the arguments.
        permissionSupportFragment.setArguments(createArguments(permissions,
            RequestCodePicker.allocateRequestCode(maxRequestCode)));
        // Retained so that the same fragment instance, with the values set on it here, survives
        // configuration changes during the request.
        permissionSupportFragment.setRetainInstance(true);
        permissionSupportFragment.g(true);
        permissionSupportFragment.v(callback);
        permissionSupportFragment.b(getManager());
    }
}
