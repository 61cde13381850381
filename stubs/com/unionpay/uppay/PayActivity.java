// Stand-in for the UnionPay SDK's pay screen (com.unionpay.uppay), not served here: takes no payment and finishes at once with "cancel", or with the result a test set.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    public static final String EXTRA_ORDER = "tn";
    public static final String EXTRA_MODE = "mode";
    public static final String RESULT_KEY = "pay_result";

    private static String nextResult;

    public static synchronized void setNextResult(String payResult) {
        nextResult = payResult;
    }

    private static synchronized String takeResult() {
        String result = nextResult != null ? nextResult : "cancel";
        nextResult = null;
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = takeResult();
        setResult("cancel".equals(result) ? RESULT_CANCELED : RESULT_OK,
                new Intent().putExtra(RESULT_KEY, result));
        finish();
    }
}
