// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: the invisible fragment that asks Android for permissions (or opens settings) and reports back.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** One instance per request: it starts when attached and removes itself after reporting. */
public final class PermissionRequestFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5A5A;

    private List<IPermission> permissions;
    private OnPermissionCallback callback;
    private boolean settings;
    private boolean started;

    static void request(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        add(activity, permissions, callback, false);
    }

    static void openSettings(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        add(activity, permissions, callback, true);
    }

    private static void add(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback, boolean settings) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fragment.settings = settings;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after the request was lost: nothing to report to.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || permissions == null) {
            return;
        }
        started = true;
        if (settings) {
            // In this stub the app's details page opens whatever permissions were passed, unlike
            // XXPermissions, which opens the page for the given permissions where one exists.
            startActivityForResult(XXPermissions.settingsIntent(requireContext()), REQUEST_CODE);
        } else {
            requestPermissions(XXPermissions.names(permissions), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            deliver();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE) {
            deliver();
        }
    }

    private void deliver() {
        OnPermissionCallback target = callback;
        callback = null;
        if (target != null && getContext() != null) {
            XXPermissions.report(requireContext(), permissions, target);
        }
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
