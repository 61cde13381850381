package com.kunminx.architecture.domain.request;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs blocking work off the main thread and delivers its emissions on the main thread.
 */
public class AsyncTask {

    public static <T> Observable<T> doIO(ObservableOnSubscribe<T> source) {
        return Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> doCalculate(ObservableOnSubscribe<T> source) {
        return Observable.create(source)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
