// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), not served here: the invisible fragment that asks Android and emits the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public final class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2B2B;

    String[] permissions;
    PublishSubject<Boolean> subject;
    private boolean started;

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        if (permissions == null) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean allGranted = grantResults.length == names.length && grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (subject != null) {
            subject.onNext(allGranted);
            subject.onComplete();
        }
        // Unlike the library's fragment, which stays attached for later requests, this one removes
        // itself after a single answer.
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
