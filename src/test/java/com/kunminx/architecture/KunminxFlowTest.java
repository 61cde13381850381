/*
 * Tests two parts of the shared request flow. AsyncTask.doIO runs its emitter body on a worker
 * thread and delivers each DataResult on the main thread. An MviDispatcher subclass obtained
 * through ViewModelScope is one instance for the application, and it hands an observer only the
 * messages sent after it subscribed. Robolectric keeps the main looper paused, so each test drives
 * it with idle().
 */
package com.kunminx.architecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.kunminx.architecture.ui.scope.ViewModelScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The request flow the repositories and requesters share: work off the main thread, results on it, messages between pages. */
@RunWith(RobolectricTestRunner.class)
public class KunminxFlowTest {

    /**
     * A concrete subclass is declared so getApplicationScopeViewModel has a class to create;
     * String is the message type.
     */
    public static class Messenger extends MviDispatcher<String> {
    }

    @Test
    public void doIoRunsTheWorkOffTheMainThreadAndDeliversOnIt() throws Exception {
        AtomicReference<Thread> workThread = new AtomicReference<>();
        AtomicReference<Thread> deliveryThread = new AtomicReference<>();
        AtomicReference<DataResult<String>> delivered = new AtomicReference<>();
        AsyncTask.<DataResult<String>>doIO(emitter -> {
            workThread.set(Thread.currentThread());
            emitter.onNext(new DataResult<>("ok", new ResponseStatus("200", true, ResultSource.NETWORK, "")));
            emitter.onComplete();
        }).subscribe(result -> {
            deliveryThread.set(Thread.currentThread());
            delivered.set(result);
        });
        // Polls for at most 200 × 10 ms = 2 s, stopping early once a result arrives. Each pass
        // idles the main looper so a delivery posted there can run.
        for (int i = 0; i < 200 && delivered.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok", delivered.get().getResult());
        assertTrue(delivered.get().getResponseStatus().isSuccess());
        // If the work had run on the main thread, this check would fail, so it shows that doIO
        // moved the work off that thread.
        assertFalse(workThread.get() == Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), deliveryThread.get());
    }

    @Test
    public void pagesShareTheApplicationScopedMessengerAndSeeOnlyLaterMessages() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Messenger messenger = new ViewModelScope().getApplicationScopeViewModel(Messenger.class);
        // A second, separate ViewModelScope returns the same object, so the store is
        // application-wide and not tied to one scope instance.
        assertSame(messenger, new ViewModelScope().getApplicationScopeViewModel(Messenger.class));

        // This message is sent before any observer exists; the final assertion shows it is not
        // replayed to later subscribers.
        messenger.input("before");
        List<String> received = new ArrayList<>();
        // The started page is the lifecycle owner for this observer.
        messenger.output(page, received::add);
        messenger.input("after");
        // Runs everything queued on the main looper before the received list is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("after"), received);
    }

}
