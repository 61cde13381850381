/*
 * Drives choosing and paying for a membership plan. getVipData loads the plans into YunCaiList,
 * preselects the first one in chooseData and reports it through callbacks. getPayData builds an
 * order request for the chosen plan and channel, shows a loading popup while the order is created,
 * and passes the returned payment data to PayClient. After a successful payment,
 * flushedUserYunCaiData reloads member info, refreshes the member store and finishes the Activity.
 * The requester is public and shared with subclasses, and flags keep repeated calls from
 * registering observers again.
 */
package com.galnelix.app.ui.yunvip.model;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.domain.request.MemberRequester;
import com.galnelix.app.payment.PayClient;
import com.galnelix.app.payment.callback.PayResultCallback;
import com.galnelix.app.ui.yunvip.data.OrderPayRequest;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 *  选择支付云彩会员
 */
public class PayModel extends ViewModel {

    public ObservableArrayList<YunCaiVipData> YunCaiList = new ObservableArrayList<>();
    public YunCaiRequester yunCaiRequester = new YunCaiRequester();
    /**
     * getPayData reads this plan's cart id, so it must be set before paying, either by a non-empty
     * plan load or by the page.
     */
    public YunCaiVipData chooseData;
    private boolean isObserveVipData = false;
    private boolean isObservePayData = false;
    @SuppressLint("StaticFieldLeak")
    public LoadingPopupView loading;

    /**
     * Receives the preselected plan at index 0 after a non-empty load; each getVipData call
     * replaces it, so the latest caller is notified.
     */
    private BaseAdapterItemCall<YunCaiVipData> firstCall;

    /**
     * Optional; after every response, failed ones included, it is told whether any plans exist.
     */
    private BaseAdapterItemCall<Boolean> haveList;

    public void setHaveList(BaseAdapterItemCall<Boolean> haveList) {
        this.haveList = haveList;
    }

    /*拉去会员数据*/
    public void getVipData(boolean isApply, AppCompatActivity owner, BaseAdapterItemCall<YunCaiVipData> itemCall){
        firstCall = itemCall;
        if (yunCaiRequester == null){
            yunCaiRequester = new YunCaiRequester();
        }
        if (!isObserveVipData){
            isObserveVipData = true;
            yunCaiRequester.getVipListResult().observe(owner, listDataResult -> {
                if (listDataResult != null && listDataResult.getResult() != null){
                    YunCaiList.addAll(listDataResult.getResult());
                    if (YunCaiList.size() > 0){
                        chooseData = YunCaiList.get(0);
                    }
                    if (chooseData != null) {
                        // Marks the plan in its observable flag before the callback runs, so the
                        // bound item already shows the selection.
                        chooseData.getIsChoose().set(true);
                        firstCall.clickItemCall(chooseData, 0);
                    }
                }
                if (haveList != null){
                    haveList.clickItemCall(YunCaiList.size() != 0, 0);
                }
            });
        }
        yunCaiRequester.loadVipList(isApply);
    }

    /*创建load弹窗*/
    public void createDialog(Activity load){
        // A popup built for another Activity's context is rebuilt for the current one instead of
        // being reused.
        if (loading == null || loading.getContext() != load){
            loading = new XPopup.Builder(load).hasShadowBg(true).isLightStatusBar(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("");
        }
        loading.show();
    }

    public void closeDialog(){
        if (loading != null && loading.isShow()){
            loading.dismiss();
        }
    }

    /*拉取支付数据*/
    public void getPayData(AppCompatActivity loading,boolean isWxPay){
        createDialog(loading);
        if (yunCaiRequester == null) {
            yunCaiRequester = new YunCaiRequester();
        }
            if (!isObservePayData || !yunCaiRequester.getPaymentResult().hasObservers()){
               isObservePayData = true;
               // The observer is bound to the Activity passed in and registered again once that Activity is gone.
               yunCaiRequester.getPaymentResult().observe(loading, payResult -> {
                   closeDialog();
                   // A result with payment data starts the payment; a response without data shows
                   // the server message; a null response only closes the popup.
                   if (payResult != null && payResult.getResult() != null){
                       pay(loading,payResult.getResult());
                   }else if (payResult != null){
                       ToastUtils2.showBottomToastOnce(payResult.getResponseStatus().getMessage());
                   }
               });
            }
        OrderPayRequest request = new OrderPayRequest();
        request.setCartId(chooseData.getCartId() + "");
        // Channel and type both follow the same flag: true selects the first pair of strings and
        // false the second.
        request.setPayChannel(isWxPay ? "wechatAndroid" : "alipayApp");
        request.setPayType(isWxPay ? "weixin" : "alipay");
        request.setOrderNo("1");
        request.setPayNum(1);
        request.setFrom("");
        request.setScene(0);
        request.setMoreMerOrder(true);
        yunCaiRequester.pay(request);
    }

    private void pay(AppCompatActivity loading,PaymentBean paymentBean){
        PayClient.startPay(loading, paymentBean, new PayResultCallback() {
            @Override
            public void onPaySuccess() {
                ToastUtils2.showBottomToastOnce("支付成功");
                // Member info is reloaded only after a successful payment; an error just shows its
                // message and leaves the page open.
                flushedUserYunCaiData(loading);
            }

            @Override
            public void onPayError(int statusCode, String errorMsg) {
                ToastUtils2.showBottomToastOnce(errorMsg);
            }
        });
    }

    /*刷新会员用户信息*/
    public void flushedUserYunCaiData(AppCompatActivity load){
        /*拉取会员信息成功后刷新会员数据，并关闭页面*/
        UserInfoNew userInfoNew = Configs.userInfoNew.get();
        // The user id is read before the request, so the store refresh uses the id current at
        // payment time; it is null when no user is stored.
        Integer id = userInfoNew == null ? null : userInfoNew.getUserId();
        MemberRequester requester = new MemberRequester();
        // Each call creates a new requester and observer, bound to the given Activity so that they
        // stop with it.
        requester.getMemberInfoResult().observe(load, memberInfoResult -> {
            if (memberInfoResult != null && memberInfoResult.getResult() != null && Configs.userInfoNew.get() != null) {
                YunCaiMemberStore.refresh(memberInfoResult.getResult(),id);
            }
            // The page finishes after any response, whether or not the store was refreshed.
            load.finish();
        });
        requester.requestMemberInfo();
    }

    /*返回会员协议*/
    public String getVipUrl(){
        return "https://h5.app.example/pages/agreement/index?type=freshLifeMemberAgreementInfo" +"&title=示例生活会员用户协议";
    }

    @Override
    public void onCleared() {
        // Dismisses a showing popup and drops the reference so the ViewModel does not keep its
        // Activity.
        closeDialog();
        loading = null;
        super.onCleared();
    }
}
