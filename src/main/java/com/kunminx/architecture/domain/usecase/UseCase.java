/*
 * Base of a unit of work: a caller stores request values and a callback, then run, visible only
 * within this package, passes the stored values to executeUseCase. Subclasses report their outcome
 * through getUseCaseCallback().
 */
package com.kunminx.architecture.domain.usecase;

/**
 * A unit of work run by {@link UseCaseHandler}: it reads its request values and reports through its
 * callback.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    private Q mRequestValues;
    private UseCaseCallback<P> mUseCaseCallback;

    public Q getRequestValues() {
        return mRequestValues;
    }

    public void setRequestValues(Q requestValues) {
        mRequestValues = requestValues;
    }

    public UseCaseCallback<P> getUseCaseCallback() {
        return mUseCaseCallback;
    }

    public void setUseCaseCallback(UseCaseCallback<P> useCaseCallback) {
        mUseCaseCallback = useCaseCallback;
    }

    /**
     * Values and callback live in fields, so running one instance twice at once would share
     * whichever were set last.
     */
    void run() {
        executeUseCase(mRequestValues);
    }

    protected abstract void executeUseCase(Q requestValues);

    public interface RequestValues {
    }

    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
