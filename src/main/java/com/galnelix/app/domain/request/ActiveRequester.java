/*
 * Starts activity calls through the activity repository (join, joined check, list, detail and
 * share) and posts each outcome, success or wrapped error, into its own MutableResult. Only one
 * subscription handle is kept: each onSubscribe records its own disposable and overwrites the
 * shared field. Each onComplete clears the field only if it still holds that same call, so an
 * older request that finishes never wipes the handle of a newer one. dispose(), run from the
 * owner's onStop, cancels just the call the field holds, which is the most recently started one
 * unless a completion or dispose() has cleared it.
 */
package com.galnelix.app.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.ActiveDetailBean;
import com.galnelix.app.data.bean.ActiveDetailReq;
import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.DetailShareReq;
import com.galnelix.app.data.repository.ActiveRepository2;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ActiveRequester extends Requester implements DefaultLifecycleObserver {

    /**
     * Null before any request, after the tracked request completes, or after dispose(); otherwise
     * it holds the last subscription recorded.
     */
    public Disposable disposable;
    public final MutableResult<DataResult<List<ActiveItemBean>>> activeListResult = new MutableResult<>();
    public final MutableResult<DataResult<ActiveDetailBean>> activeDetailResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> joinResult = new MutableResult<>();
    public final MutableResult<DataResult<Boolean>> checkResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> shareResult = new MutableResult<>();

    public void joinActive(String activeNo) {
        ActiveRepository2.getInstance().queryActiveCode(activeNo).subscribe(new Observer<DataResult<String>>() {
            // Each observer remembers its own subscription so that onComplete can tell whether the
            // shared field still refers to it.
            private Disposable own;

            @Override
            public void onNext(DataResult<String> data) {
                joinResult.postValue(data);
            }

            @Override
            public void onComplete() {
                // Example: a join starts and sets the field to A, then a check starts and sets it
                // to B; when A completes, A is not B, so the field keeps B and dispose() can still
                // cancel the check.
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures post to joinResult itself with a null payload and the throwable's
                // message, so observers must inspect the status to tell them apart.
                joinResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    /**
     * 查询活动参与状态
     */
    public void checkJoined(String activeNo) {
        // The Boolean payload from the repository is published as is in checkResult.
        ActiveRepository2.getInstance().checkActive(activeNo).subscribe(new Observer<DataResult<Boolean>>() {
            private Disposable own;
            @Override
            public void onNext(DataResult<Boolean> data) {
                checkResult.postValue(data);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                checkResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    /**
     * 获取活动列表
     */
    public void getActiveInfo() {
        ActiveRepository2.getInstance().queryActiveList().subscribe(new Observer<DataResult<List<ActiveItemBean>>>() {
            private Disposable own;
            @Override
            public void onNext(DataResult<List<ActiveItemBean>> data) {
                activeListResult.postValue(data);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                activeListResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    /**
     * 活动详情查询接口
     */
    public void requestActiveDetail(ActiveDetailReq bin) {
        // Sends the whole request bean, and the detail arrives in activeDetailResult.
        ActiveRepository2.getInstance().queryActiveDetail(bin).subscribe(new Observer<DataResult<ActiveDetailBean>>() {
            private Disposable own;

            @Override
            public void onNext(DataResult<ActiveDetailBean> data) {
                activeDetailResult.postValue(data);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                activeDetailResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    public void shareDetail(DetailShareReq bin) {
        // The share outcome string is posted to shareResult.
        ActiveRepository2.getInstance().shareActive(bin).subscribe(new Observer<DataResult<String>>() {
            private Disposable own;

            @Override
            public void onNext(DataResult<String> data) {
                shareResult.postValue(data);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                shareResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    public MutableResult<DataResult<String>> getJoinResult() {
        return joinResult;
    }

    public MutableResult<DataResult<Boolean>> getCheckResult() {
        return checkResult;
    }

    public MutableResult<DataResult<ActiveDetailBean>> getActiveDetailResult() {
        return activeDetailResult;
    }

    public MutableResult<DataResult<List<ActiveItemBean>>> getActiveListResult() {
        return activeListResult;
    }

    public MutableResult<DataResult<String>> getShareResult() {
        return shareResult;
    }


    public void dispose() {
        // Earlier requests whose handle was overwritten are not stored anywhere, so this call does
        // not reach them.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        this.dispose();
    }
}
