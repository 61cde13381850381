/*
 * Extends the payment ViewModel for users who are not yet members. It fills a fixed list of three
 * benefit cards with local background images and asks whether the user has already applied.
 * applicationStatus stores the latest callback and registers one observer on the shared
 * requester's status result; the observer passes on the status string, or passes null and shows a
 * toast on failure.
 */
package com.galnelix.app.ui.yunvip.model;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;

import com.galnelix.app.R;
import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.ui.yunvip.data.VipRightsData;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.ToastUtils2;

/**
 *  未开通云彩会员ViewModel
 */
public class YunCaiNoVipDataModel extends PayModel {

    public ObservableArrayList<VipRightsData> vipRightsList = new ObservableArrayList<>();
    public ObservableArrayList<YunCaiVipData> applicationList = new ObservableArrayList<>();
    private boolean isObserveState = false;

    /**
     * Builds three cards in display order; their text and images are fixed here rather than
     * loaded.
     */
    public void setVipRightsList() {
        VipRightsData data = new VipRightsData();
        data.setVipType("升级");
        data.setVipTitle("专属价格");
        data.setVipContent("开通会员，立即解锁优惠！");
        data.setVipBgUrl(R.mipmap.bg_item_commodity);
        vipRightsList.add(data);

        VipRightsData data2 = new VipRightsData();
        data2.setVipType("升级");
        data2.setVipTitle("专属客服");
        data2.setVipContent("专属您的优先服务通道！");
        data2.setVipBgUrl(R.mipmap.bg_item_service);
        vipRightsList.add(data2);

        VipRightsData data3 = new VipRightsData();
        data3.setVipType("升级");
        data3.setVipTitle("专属商品");
        data3.setVipContent("会员商品，私人定制！");
        data3.setVipBgUrl(R.mipmap.bg_item_message);
        vipRightsList.add(data3);
    }

    /*查询会员是否申请过状态*/
    private BaseAdapterItemCall<String> itemCall;
    public void applicationStatus(Activity context, BaseAdapterItemCall<String> itemCall){
        // Kept in a field rather than captured, so an observer registered on an earlier call
        // reports to the newest callback.
        this.itemCall = itemCall;
        if (yunCaiRequester == null){
            yunCaiRequester = new YunCaiRequester();
        }
        if (!isObserveState || !yunCaiRequester.getApplyStatusResult().hasObservers()){
            isObserveState = true;
            // The cast needs context to be an AppCompatActivity; any other Activity throws a
            // ClassCastException here.
            yunCaiRequester.getApplyStatusResult().observe((AppCompatActivity) context, dataResult -> {
                if (dataResult != null && dataResult.getResult() != null){
                    this.itemCall.clickItemCall(dataResult.getResult(),0);
                }else {
                    // Passing null lets the caller tell a failed query apart from any status
                    // value.
                    this.itemCall.clickItemCall(null,0);
                    ToastUtils2.showBottomToastOnce("查询是否申请会员接口失败");
                }
            });
        }
        yunCaiRequester.loadApplyStatus();
    }

}
