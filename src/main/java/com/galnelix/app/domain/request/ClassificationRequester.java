package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.AddCartCategoryBean;
import com.galnelix.app.data.repository.CartRepository;

import java.util.List;

import jd.i0_2;

import od.c;

public class ClassificationRequester extends Requester {
    public final MutableResult<DataResult<List<AddCartCategoryBean>>> categoryListResult = new MutableResult<>();
    /**
     * Set on subscribe and cleared on complete. This class never disposes it, so cancelling falls
     * to whoever reads the public field.
     */
    public c disposable;

    public MutableResult<DataResult<List<AddCartCategoryBean>>> getCategoryListResult() {
        return categoryListResult;
    }

    @SuppressLint("CheckResult")
    public void requestCategories(String productId) {
        CartRepository.getInstance().queryAddCartCategories(productId).subscribe(new i0_2<DataResult<List<AddCartCategoryBean>>>() {
            @Override
            public void onSubscribe(c d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<AddCartCategoryBean>> listDataResult) {
                // Success is written with setValue, while the error path uses postValue, so the
                // two paths do not notify observers the same way.
                categoryListResult.setValue(listDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                categoryListResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
}
