/*
 * One shared handler: execute stores the values on the use case, wraps the caller's callback so
 * both outcomes are posted to the main looper, then runs the use case on a cached thread pool.
 */
package com.kunminx.architecture.domain.usecase;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs use cases on a background pool and delivers their callbacks on the main thread.
 */
public class UseCaseHandler {

    private static final UseCaseHandler INSTANCE = new UseCaseHandler();

    /**
     * A cached pool reuses idle threads and starts new ones when none are free, so use cases run
     * at once instead of queueing.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UseCaseHandler getInstance() {
        return INSTANCE;
    }

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        useCase.setRequestValues(values);
        // executeUseCase sees this wrapper, not the caller's callback; it must be set before the
        // task is submitted below.
        useCase.setUseCaseCallback(new UseCase.UseCaseCallback<R>() {
            @Override
            public void onSuccess(R response) {
                mainHandler.post(() -> callback.onSuccess(response));
            }

            @Override
            public void onError() {
                mainHandler.post(callback::onError);
            }
        });
        executor.execute(useCase::run);
    }
}
