package com.kunminx.architecture.domain.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;

/**
 * Message hub: {@link #input} hands an event to {@link #onHandle}, which calls {@link #sendResult}
 * to deliver it to the observers registered with {@link #output}. An observer gets only the events
 * sent after it registered.
 */
public class MviDispatcher<E> extends ViewModel {

    private final MutableResult<E> result = new MutableResult<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void output(@NonNull LifecycleOwner owner, @NonNull Observer<? super E> observer) {
        result.observe(owner, observer);
    }

    public void input(E event) {
        onHandle(event);
    }

    protected void onHandle(E event) {
        sendResult(event);
    }

    protected void sendResult(E event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.setValue(event);
        } else {
            mainHandler.post(() -> result.setValue(event));
        }
    }
}
