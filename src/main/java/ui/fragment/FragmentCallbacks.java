package ui.fragment;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Fragment回调接口
 **/
public interface FragmentCallbacks {

    // 请求授权结果返回
    default void onRequestPermissionsResult(int requestCode, @Nullable String []permissions, @Nullable int []grantResults) {

    }

    // 页面返回结果
    default void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    // 基本业务Fragment暂停
    void onFragmentPause();

    // 基本业务Fragment恢复
    void onFragmentResume();

}
