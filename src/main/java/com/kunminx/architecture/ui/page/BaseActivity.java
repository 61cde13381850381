/*
 * Base activity for pages that adds to DataBindingActivity a fixed font scale, status-bar setup,
 * ViewModel lookup by scope, batch runtime-permission requests, a browser launcher and a
 * soft-keyboard toggle. The permission flow starts in requestPermission, which reports
 * already-granted permissions at once and asks for the rest together. The system answer comes back
 * through onRequestPermissionsResult. Both paths report each permission through the overridable
 * throwPermissionResults hook, so subclasses only override that hook to react.
 */
package com.kunminx.architecture.ui.page;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends DataBindingActivity {

    /**
     * Request code sent with the batch permission request; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    public final static int REQUEST_CONDE = 65535;

    /**
     * Holds the ViewModel lookups behind both scope getters.
     */
    private final ViewModelScope mViewModelScope = new ViewModelScope();

    protected RxPermissions mRxPermissions;

    // 把字体大小恒定为正常比例，不随系统字号设置缩放
    private void overrideFontScale(Context context) {
        // With a null context there are no resources to read, so the scale is left as the system
        // sets it.
        if(context == null){
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        // Android accepts applyOverrideConfiguration only before the activity first uses its
        // resources, which is why this runs from attachBaseContext.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super so the base context is attached before the configuration is overridden.
        overrideFontScale(newBase);
    }
    /** Activation check; pages that need one override it. */
    public void requestActive() {
    }

    /** Tells that the activation code was taken back; pages that need it override it. */
    public void showActiveDialog() {
    }
    @Override
    public void finish() {
        super.finish();
    }



    /**
     * 获取 Activity 作用域的 ViewModel。
     */
    @NonNull
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Passes this activity as the owner, so the model is tied to this activity rather than
        // shared across the application.
        return mViewModelScope.getActivityScopeViewModel(this, modelClass);
    }

    /**
     * 获取 Application 作用域的 ViewModel。
     */
    @NonNull
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        super.onCreate(savedInstanceState);
        // Sets dark status-bar icons, fits content to the system windows and turns on keyboard
        // handling.
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }


    /**
     * For example, with CAMERA granted and storage denied, CAMERA is reported true here at once
     * and storage goes to the system dialog.
     */
    public void requestPermission(List<String> perms) {
        Log.e("TAG","requestPermission: ----->start");
        List<String> requestPermissionList=new ArrayList<>();
        for(String per:perms){
            int isPermissionsGranted = ContextCompat.checkSelfPermission(this, per);
            if (isPermissionsGranted == PackageManager.PERMISSION_GRANTED) {
                throwPermissionResults(per,true);
            } else if (isPermissionsGranted == PackageManager.PERMISSION_DENIED) {
                requestPermissionList.add(per);
            } else {
                // A check result that is neither granted nor denied is reported under the label
                // "Unknown_result" as not granted.
                throwPermissionResults("Unknown_result",false);
            }
        }
        // When nothing needs asking, no system dialog is shown; granted permissions have already
        // been reported.
        if(requestPermissionList.size()==0){
            return;
        }
        Log.e("TAG","requestPermission: ----->start set");
        String[] array = new String[requestPermissionList.size()];
        for (int i=0;i<requestPermissionList.size();i++) {
            array[i] = requestPermissionList.get(i);
        }
        Log.e("TAG","requestPermission: ----->start request");
        ActivityCompat.requestPermissions(this,array,REQUEST_CONDE);

    }

    /**
     * Empty hook for subclasses to override; it is called once per permission outcome, either at
     * once or after the user answers.
     */
    public void  throwPermissionResults(String perm,boolean isGranted){

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "requestPermission: ------>" + requestCode + "----->" +grantResults);
        if (requestCode != REQUEST_CONDE) {

            return;
        }
        //用户反馈结果处理
        if (grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    throwPermissionResults(permissions[i],true);
                }
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    throwPermissionResults(permissions[i],false);
                }
            }
        } else {
            throwPermissionResults("Unknown_result",false);
        }

    }
    public void openUrlInBrowser(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        startActivity(intent);

    }

    /**
     * 切换输入法显影状态。
     */
    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 shows the keyboard with no extra request, and HIDE_NOT_ALWAYS hides it only when
        // it was not shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
