/*
 * Submits refund requests and loads refund reasons through the RefundRepository2 singleton,
 * pushing each emitted DataResult straight into the matching MutableResult with setValue.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.RefundReqBean;
import com.galnelix.app.data.repository.RefundRepository2;

import java.util.List;

public class RefundRequest extends Requester {
    public final MutableResult<DataResult<String>> stringResult = new MutableResult<>();
    public final MutableResult<DataResult<List<String>>> listResult = new MutableResult<>();

    public MutableResult<DataResult<String>> getStringResult() {
        return stringResult;
    }

    public MutableResult<DataResult<List<String>>> getListResult() {
        return listResult;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded, so this
     * request cannot be cancelled, and only an onNext consumer is supplied.
     */
    @SuppressLint("CheckResult")
    public void submitRefund(RefundReqBean data) {
        RefundRepository2.getInstance().submitRefund(data).subscribe(stringResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadRefundList() {
        RefundRepository2.getInstance().fetchRefundReasons().subscribe(listResult::setValue);
    }
}
