/*
 * Offers one observable object result; refresh has an empty body, so nothing in this class ever
 * writes objectResult.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;

public class MainTypePageRequester extends Requester {

    public final MutableResult<DataResult<Object>> objectResult = new MutableResult<>();

    @SuppressLint("CheckResult")
    public void refresh() {
    }

    public Result<DataResult<Object>> getObjectResult() {
        return objectResult;
    }
}
