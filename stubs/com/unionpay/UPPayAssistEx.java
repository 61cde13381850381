// Stand-in for the UnionPay SDK (com.unionpay), not served here: starts the stand-in pay screen, which answers "cancel" (nothing paid) unless a test has set the next result.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** The request code the pay screen is started with. */
    public static final int REQUEST_CODE = 10;

    /**
     * Starts the pay screen for the order (transaction number) and returns 0, or -1 when there is
     * no activity to answer to. The result comes back to that activity's onActivityResult as the
     * "pay_result" extra.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity) || orderInfo == null || orderInfo.isEmpty()) {
            return -1;
        }
        Activity activity = (Activity) context;
        Intent intent = new Intent(activity, PayActivity.class)
                .putExtra(PayActivity.EXTRA_ORDER, orderInfo)
                .putExtra(PayActivity.EXTRA_MODE, mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }

    /** Test hook: the next pay screen answers this ("success", "fail" or "cancel") once. */
    public static void setNextResult(String payResult) {
        PayActivity.setNextResult(payResult);
    }
}
