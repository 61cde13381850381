/*
 * Holds the activity and the fragment manager that a concrete request works with, and builds the
 * argument Bundle its fragment reads. Subclasses pair an Activity type with its matching manager
 * type through the two type parameters and implement requestPermissions. createArguments is the
 * step they share, storing the request code under "request_code" and the permissions under
 * "request_permissions".
 */
package permission.launch;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

import permission.callback.PermissionCallback;
import permission.mode.RequestMode;

/**
 * 权限请求抽象类
 */
public abstract class BasePermissionRequest<A extends Activity, M> {

    /** Activity 或者 FragmentActivity */
    @NonNull
    public final A mActivity;
    /** FragmentManager */
    @NonNull
    public final M mManager;

    /**
     * Both references are stored as final; the non-null annotations are not checked at runtime
     * here.
     */
    public BasePermissionRequest(@NonNull A activity, @NonNull M manager) {
        mActivity = activity;
        mManager = manager;
    }

    /**
     * 创建申请权限集合的 Bundle 对象
     */
    @NonNull
    public Bundle createArguments(@NonNull List<IPermission> permissions,
                                  @IntRange(from = 1, to = 65535) int requestCode) {

        Bundle arguments = new Bundle();

        // @IntRange is only a lint hint, so a code outside 1 to 65535 is still stored without
        // complaint.
        arguments.putInt("request_code", requestCode);

        // An ArrayList goes into the Bundle as is, without a copy, so later changes the caller
        // makes to it are visible there. Any other List is first copied into a new ArrayList,
        // because putParcelableArrayList accepts only ArrayList.
        if (permissions instanceof ArrayList) {
            arguments.putParcelableArrayList("request_permissions",
                    (ArrayList<IPermission>) permissions);
        } else {
            arguments.putParcelableArrayList("request_permissions",
                    new ArrayList<>(permissions));
        }
        return arguments;
    }

    @NonNull
    public A getActivity() {
        return mActivity;
    }

    @NonNull
    public M getManager() {
        return mManager;
    }

    /**
     * 请求权限
     *
     * @param permissions           请求的权限集合
     * @param requestMode           请求方式
     * @param callback              结果回调
     */
    public abstract void requestPermissions(@NonNull List<IPermission> permissions,
                                            @NonNull RequestMode requestMode,
                                            @Nullable PermissionCallback callback);
}
