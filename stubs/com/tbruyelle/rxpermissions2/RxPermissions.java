// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), not served here: runtime-permission requests through Android's permission API, answered as an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** request(...) emits one Boolean, true only when every asked permission ends up granted. */
public class RxPermissions {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            return Observable.just(true);
        }
        // Unlike the library, which asks only once its Observable is subscribed, this asks at
        // once, and the subject keeps no answer that comes before subscription.
        PublishSubject<Boolean> subject = PublishSubject.create();
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.permissions = permissions;
        fragment.subject = subject;
        fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        return subject;
    }
}
