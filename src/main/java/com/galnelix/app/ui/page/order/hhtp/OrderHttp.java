/*
 * Sends the "one more order" request for an order, starting either from an order-list item or from
 * an order-detail object, and reports the outcome through a Boolean item callback. The constructor
 * registers the instance as a lifecycle observer of the given activity. Each request it enqueues
 * is kept in calls. When the activity is destroyed, every tracked request is cancelled and the
 * list is emptied, so requests still in flight are cancelled along with the screen.
 */
package com.galnelix.app.ui.page.order.hhtp;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.page.order.data.OneMoreOrderData;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 类描述：全局方法
 */
public class OrderHttp implements DefaultLifecycleObserver {

    /**
     * Holds each call enqueued by the reorder methods until onDestroy cancels it, with one entry
     * per request.
     */
    public final List<Call<?>> calls = new ArrayList<>();

    public OrderHttp(AppCompatActivity activity){


        // Registering here ties cancellation to this activity's lifecycle, so the activity passed
        // in must be non-null.
        activity.getLifecycle().addObserver(this);
    }


    /**
     * 再来一单（订单列表进入）
     * @param itemBean
     * @param booleanItemCall
     */
    public void reorderFromList(OrderListBean.ListBean itemBean, BaseAdapterItemCall<Boolean> booleanItemCall) {
        // A null item returns without a request or a callback, so the caller gets no answer at
        // all.
        if (itemBean == null) return;
        OneMoreOrderData oneMoreOrderData = new OneMoreOrderData();

        if (itemBean.getStatus()==10){
            oneMoreOrderData.setAfter(true);
        }else{
            oneMoreOrderData.setAfter(false);
        }

        oneMoreOrderData.setOrderNo(itemBean.getOrderNo());
        oneMoreOrderData.setRefundOrderNo(itemBean.getRefundOrderNo());

        Call oneMoreOrder = RetrofitManger.getInstance().getApiService()
                .oneMoreOrder(itemBean.getOrderNo());
        // The call is tracked before it is enqueued, so a destroy that arrives at any later moment
        // can still cancel it.
        calls.add(oneMoreOrder);
        oneMoreOrder.enqueue(new HttpCall<>((result, msg, message) -> {
            // Passes true when the callback's second value is non-null and false otherwise, always
            // at position 0. A null callback simply drops the outcome.
            if (booleanItemCall != null) booleanItemCall.clickItemCall(msg!=null,0);
        }));
    }


    /**
     * 再来一单（订单详情进入）
     * @param itemBean
     * @param booleanItemCall
     */
    public void reorderFromDetail(OrderDetailBean itemBean, String refundOrderNo, BaseAdapterItemCall<Boolean> booleanItemCall) {
        // Follows the same flow as reorderFromList, but the refund order number comes from the
        // caller rather than from the item.
        if (itemBean == null) return;
        OneMoreOrderData oneMoreOrderData = new OneMoreOrderData();

        if (itemBean.getStatus()==10){
            oneMoreOrderData.setAfter(true);
        }else{
            oneMoreOrderData.setAfter(false);
        }

        oneMoreOrderData.setOrderNo(itemBean.getOrderNo());
        oneMoreOrderData.setRefundOrderNo(refundOrderNo);

        Call oneMoreOrder = RetrofitManger.getInstance().getApiService()
                .oneMoreOrder(itemBean.getOrderNo());
        calls.add(oneMoreOrder);
        oneMoreOrder.enqueue(new HttpCall<>((result, msg, message) -> {
            if (booleanItemCall != null) booleanItemCall.clickItemCall(msg!=null,0);
        }));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Every tracked call is cancelled before the list is cleared, so no call outlives the
        // activity's destruction.
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
