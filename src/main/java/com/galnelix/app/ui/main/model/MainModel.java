package com.galnelix.app.ui.main.model;

import android.text.TextUtils;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;
import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.QrcodeBindData;
import com.galnelix.app.data.bean.QrcodePromoterInfoDto;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.dstribution.data.ApplyData;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.main.api.MainActivityService;
import com.galnelix.app.ui.main.data.DeliveryData;
import com.live.module.core.base.BaseViewModel;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.utils.ToastUtils2;

import java.util.List;

import app.api.UserApi;
import retrofit2.Call;

public class MainModel extends BaseViewModel {

    public Boolean loadYunCaiVip = false;
    public ActivityItemBean activityItemBean;
    private MainActivityService mainActivityService;
    private AddressBean addressBean;
    private boolean isGetTotalUnread = false;

    private MainActivityService getApiSerVice() {
        if (mainActivityService == null) {
            mainActivityService = RetrofitManger.getInstance().getApiService(MainActivityService.class);
        }
        return mainActivityService;
    }

    private void getCartListData(BaseAdapterItemCall<Integer> call) {
        long provinceId = addressBean == null ? 0 : addressBean.getProvinceId();
        long cityId = addressBean == null ? 0 : addressBean.getCityId();
        long districtId = addressBean == null ? 0 : addressBean.getDistrictId();
        KeyValueSerializable<LocationBean> loca = Configs.location;
        String adcode = loca == null || loca.get() == null ? "0" : loca.get().getAdcode();
        Call<BaseBean<List<CartInfoListBean>>> cartList = getApiSerVice().getCartList(1, provinceId, cityId, districtId, adcode, 0);
        addCall(cartList);
        cartList.enqueue(new HttpCall<>((code, beans, m) -> {
            if (code == 200) {
                int cartNum = 0;
                if (beans != null) {
                    for (CartInfoListBean item : beans) {
                        List<CartInfoBean> cartInfoList = item.getCartInfoList();
                        if (cartInfoList != null) {
                            cartNum += cartInfoList.size();
                        }
                    }
                }
                call.clickItemCall(cartNum, 0);
            }
        }));
    }

    public void checkLiveActivitySignUp(BaseAdapterItemCall<LiveActivityBean> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        Call<BaseBean<LiveActivityBean>> liveActivitySignUp = getApiSerVice().checkLiveActivitySignUp();
        addCall(liveActivitySignUp);
        liveActivitySignUp.enqueue(new HttpCall<>((code, bean, m) -> {
            if (bean != null && call != null && bean.isSignUp()) {
                call.clickItemCall(bean, 0);
            }
        }));
    }

    public void getActiveInfo(BaseAdapterItemCall<List<ActiveItemBean>> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        Call<BaseBean<List<ActiveItemBean>>> activeInfo = getApiSerVice().getActiveInfo();
        addCall(activeInfo);
        activeInfo.enqueue(new HttpCall<>((code, beans, m) -> {
            if (code == 200 && beans != null && !beans.isEmpty()) {
                Configs.activeInfo.set(beans);
                call.clickItemCall(beans, 0);
            }
        }));

    }

    public void getActivityList() {
        Call<BaseBean<List<ActivityItemBean>>> activityList = getApiSerVice().getActivityList();
        addCall(activityList);
        activityList.enqueue(new HttpCall<>((code, beans, m) -> {
            if (beans != null && !beans.isEmpty()) {
                activityItemBean = beans.get(0);
            }
        }));
    }

    public void getCartList(BaseAdapterItemCall<Integer> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        if (addressBean == null) {
            Call<BaseBean<AddressBean>> defaultAddress = getApiSerVice().getDefaultAddress();
            addCall(defaultAddress);
            defaultAddress.enqueue(new HttpCall<>((code, bean, m) -> {
                addressBean = bean;
                if (bean != null && TextUtils.isEmpty(bean.getDetail())) {
                    addressBean = null;
                }
                getCartListData(call);
            }));
        } else {
            getCartListData(call);
        }
    }

    public void getCartListNum(BaseAdapterItemCall<Integer> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        Call<BaseBean<String>> cartNum = getApiSerVice().getCartNum();
        addCall(cartNum);
        cartNum.enqueue(new HttpCall<>((code, bean, m) -> {
            if (bean != null && bean.length() > 0) {
                call.clickItemCall(Integer.parseInt(bean), 0);
            }
        }));
    }

    public void getDeliveryData(BaseAdapterItemCall<DeliveryData> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        Call<BaseBean<DeliveryData>> delivery = getApiSerVice().delivery();
        addCall(delivery);
        delivery.enqueue(new HttpCall<>((code, bean, m) -> {
            if (bean != null && bean.getOrderNos() != null && !bean.getOrderNos().isEmpty()) {
                call.clickItemCall(bean, 0);
            }
        }));
    }

    public void getHomeConfig(BaseAdapterItemCall<PolymerizeBean> call) {
        if (!Configs.isLogin.get()) {
            return;
        }
        loadYunCaiVip = true;
        Call<BaseBean<PolymerizeBean>> call2 = RetrofitManger.getInstance().getApiService(UserApi.class).getPolymerizeData();
        addCall(call2);
        call2.enqueue(new HttpCall<>((baseBean, t, str) -> {
            if (t != null) {
                if (TextUtils.isEmpty(t.getYunCaiExpirationPrompt())) {
                    Configs.yunCaiExpirationPrompt.set("");
                    return;
                }
                String yunCaiExpirationDays = t.getYunCaiExpirationDays();
                if (TextUtils.isEmpty(yunCaiExpirationDays)) {
                    Configs.yunCaiExpirationPrompt.set("");
                    Configs.yunCaiExpirationDays.set("");
                    return;
                }
                try {
                    int days = Integer.parseInt(yunCaiExpirationDays);
                    if (days > 0) {
                        String yunCaiExpirationPrompt = t.getYunCaiExpirationPrompt();
                        KeyValueString prompt = Configs.yunCaiExpirationPrompt;
                        if (!yunCaiExpirationPrompt.equals(prompt.get()) || !t.getYunCaiExpirationDays().equals(Configs.yunCaiExpirationDays.get())) {
                            call.clickItemCall(t, 0);
                            prompt.set(t.getYunCaiExpirationPrompt());
                            Configs.yunCaiExpirationDays.set(yunCaiExpirationDays);
                        }
                    } else {
                        Configs.yunCaiExpirationPrompt.set("");
                        Configs.yunCaiExpirationDays.set("");

                    }
                } catch (NumberFormatException nfe) {
                    Configs.yunCaiExpirationPrompt.set("");
                    Configs.yunCaiExpirationDays.set("");
                }
            }
        }));
    }

    public void getSerVice() {
        Call<BaseBean<ServiceBean>> service = getApiSerVice().getService();
        addCall(service);
        service.enqueue(new HttpCall<>((code, bean, m) -> {
            if (bean != null) {
                Configs.customerService.set(bean.getConsumerH5Url());
            }
        }));
    }

    public void getUserDistribution(BaseAdapterItemCall<ApplyData> call) {
        Call<BaseBean<ApplyData>> applyData = getApiSerVice().getApplyData();
        addCall(applyData);
        applyData.enqueue(new HttpCall<>((code, bean, m) -> {
            if (call != null) {
                call.clickItemCall(bean, 0);
            }
        }));
    }

    public void homeActivityReceive() {
        if (!Configs.isLogin.get() || activityItemBean == null) {
            return;
        }
        Call<BaseBean<String>> baseBeanCall = getApiSerVice().homeActivityReceive(activityItemBean.getId());
        addCall(baseBeanCall);
        baseBeanCall.enqueue(new HttpCall<>((code, bean, m) -> {
            if (code == 200) {
                ToastUtils2.showBottomToastOnce(bean);
            }
        }));
    }

    public void qrcodeBind(QrcodePromoterInfoDto dto, BaseAdapterItemCall<QrcodeBindData> call) {
        Call<BaseBean<QrcodeBindData>> baseBeanCall = getApiSerVice().qrcodeBind(dto.getUserId());
        addCall(baseBeanCall);
        baseBeanCall.enqueue(new HttpCall<>((code, bean, m) -> {
            if (bean != null) {
                call.clickItemCall(bean, 0);
            }
        }));
    }

    public void totalUnread(BaseAdapterItemCall<Integer> call) {
        if (isGetTotalUnread) {
            return;
        }
        isGetTotalUnread = true;
        Call<BaseBean<Integer>> baseBeanCall = getApiSerVice().totalUnread();
        addCall(baseBeanCall);
        baseBeanCall.enqueue(new HttpCall<>((code, bean, m) -> {
            isGetTotalUnread = false;
            if (bean != null) {
                call.clickItemCall(bean, 0);
            }
        }));
    }
}
