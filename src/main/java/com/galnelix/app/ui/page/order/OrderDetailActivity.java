/*
 * Opens the order detail screen through static helpers that put "orderNo" and, for the refund
 * variants, "refundNo" into the intent, then hosts OrderDetailFragment in fragment_host. Payment
 * results returned to this activity become page messages 127, 128 or 129 (success, fail, cancel)
 * on the application-scoped PageMessenger.
 */
package com.galnelix.app.ui.page.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

/**
 * Hosts OrderDetailFragment. The fragment reads "orderNo" and "refundNo" from this activity's
 * intent; a non-empty refundNo opens the after-sale view of the same order.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * No "refundNo" extra is added, so it is absent rather than empty.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    public static void startWithRefund(Context context, String orderNo, String refundNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("refundNo", refundNo);
        context.startActivity(intent);
    }

    /**
     * Same as startWithRefund; the refund order number goes under the same "refundNo" key.
     */
    public static void startWithRefundOrder(Context context, String orderNo, String refundOrderNo) {
        startWithRefund(context, orderNo, refundOrderNo);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets a fresh StateHolder at binding variable 9; this activity keeps no state
        // of its own.
        return new DataBindingConfig(R.layout.activity_order_detail, 9, new StateHolder());
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so only one detail fragment sits in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_host, new OrderDetailFragment())
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cloud-pay screen answers with a "pay_result" extra; the fragment listens for these
        // codes on the application-scoped messenger.
        if (data != null && data.getExtras() != null) {
            // getString yields null when the extra is missing, and equalsIgnoreCase on the literal
            // then returns false, so an absent or unknown result posts no message. Matching
            // ignores case, so "SUCCESS" also sends 127.
            String result = data.getExtras().getString("pay_result");
            PageMessenger messenger = getApplicationScopeViewModel(PageMessenger.class);
            if ("success".equalsIgnoreCase(result)) {
                messenger.input(new PageMessage(127));
            } else if ("fail".equalsIgnoreCase(result)) {
                messenger.input(new PageMessage(128));
            } else if ("cancel".equalsIgnoreCase(result)) {
                messenger.input(new PageMessage(129));
            }
        }
    }

    @Override
    public void requestActive() {
        // 此页面不弹出激活提示
    }

    @Override
    public void showActiveDialog() {
        // 此页面不弹出激活提示
    }
}
