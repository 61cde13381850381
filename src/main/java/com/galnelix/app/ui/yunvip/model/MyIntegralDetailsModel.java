/*
 * Loads points detail records for one chosen date and exposes them to the page.
 * getDateTimeIntegral clears the list, registers an observer on the requester's result when none
 * is active, remembers the date, shows the loading popup and starts the request. When a response
 * arrives the observer closes the popup, publishes the current points as text through
 * inquireIntegral, refills dataList and stores the result keyed by the date last asked for.
 * onCleared drops the stored results and releases the popup and its Activity.
 */
package com.galnelix.app.ui.yunvip.model;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;

/**
 *  我的积分详情记录ViewModel
 */
public class MyIntegralDetailsModel extends ViewModel {

    /**
     * Bound list of records for the current date; it is cleared when a query starts and again
     * before new records are added, so each response replaces the list rather than appending to
     * it.
     */
    public ObservableArrayList<IntegralDetailsChildData> dataList = new ObservableArrayList<>();

    private final HashMap<String, IntegralDetailsData> map = new HashMap<>();
    public MutableLiveData<String> inquireIntegral = new MutableLiveData<>();
    @SuppressLint("StaticFieldLeak")
    public LoadingPopupView loading;
    @SuppressLint("StaticFieldLeak")
    private Activity loadingActivity;
    /**
     * Date from the most recent call to getDateTimeIntegral; the observer reads it as the key when
     * a result arrives.
     */
    private String queryDataTime;
    /*用于处理获取到数据后，关闭弹窗*/
    public void closeDialog(){
        if (loading != null && loading.isShow()){
            loading.dismiss();
        }
    }
    /*用于create弹窗*/
    public void createDialog(Activity activity){
        // The popup is built once per Activity and reused while that Activity is used. Back and outside
        // touches cannot dismiss it, so only closeDialog closes it.
        if (loading == null || loadingActivity != activity){
            loading = new XPopup.Builder(activity).hasShadowBg(true).isLightStatusBar(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("");
            loadingActivity = activity;
        }
        loading.show();
    }

    private YunCaiRequester yunCaiRequester;
    private boolean isIntegralDetailDataResult = false;
    /*用于获取指定日期的积分详情记录*/
    public void getDateTimeIntegral(AppCompatActivity owner,String dataTime){
        dataList.clear();
        if (yunCaiRequester == null){
            yunCaiRequester = new YunCaiRequester();
        }
        // The flag alone would block registration for good. The hasObservers check registers again
        // once the previous owner is destroyed and LiveData has dropped its observer, so a new
        // Activity still gets results. While both conditions hold, the existing observer is
        // reused, so each result is delivered once.
        if (!isIntegralDetailDataResult || !yunCaiRequester.getIntegralDetailsResult().hasObservers()){
            isIntegralDetailDataResult = true;
            yunCaiRequester.getIntegralDetailsResult().observe(owner, integralDetailsDataResult -> {
               /*获取到数据后，关闭弹窗*/
                closeDialog();
                if (integralDetailsDataResult != null && integralDetailsDataResult.getResult() != null){
                    dataList.clear();
                    IntegralDetailsData result = integralDetailsDataResult.getResult();
                    // The points value is turned into text by string concatenation;
                    // inquireIntegral is set from the observer, which runs on the main thread.
                    inquireIntegral.setValue(result.getCurrentPoint() + "");

                    if (result.getList() != null) {
                        dataList.addAll(result.getList());
                        map.put(queryDataTime,result);
                    }else {
                        if (result.getList() != null && result.getList().size() != 0) return;
                        ToastUtils2.showBottomToastOnce("查询日期没有数据哦!");
                    }
                }else {
                  ToastUtils2.showBottomToastOnce("查询详细积分失败！");
                }
            });
        }
        // Set before the request starts so that the observer stores the response under this date.
        queryDataTime = dataTime;
        createDialog(owner);
        yunCaiRequester.loadIntegralDetails(dataTime);
    }

    @Override
    public void onCleared() {
        map.clear();
        closeDialog();
        // Clearing both references stops the ViewModel from holding the Activity past its life; a
        // later createDialog builds a new popup.
        loading = null;
        loadingActivity = null;
        super.onCleared();
    }
}
