/*
 * Delivers page messages to a messenger's input method in one of three ways: on the calling
 * thread, on the main thread right away when possible, or on the main thread after a delay. All
 * queued deliveries share one main-looper handler, which cancelAll clears.
 */
package message.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

/**
 * 业务消息转发器
 **/
public class MessageDispatcher {

    /**
     * Every method here shares this handler, so one cancelAll removes deliveries queued by any
     * caller of this class.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final long DEFAULT_DELAY_MILLIS = 100L;

    /**
     * 取消所有消息
     **/
    public static void cancelAll() {
        // A null token matches every callback and message on this handler. All pending post,
        // postDelayed and off-main-thread dispatch deliveries are therefore dropped.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
    }

    /**
     * 主线程上发送一条处理延迟业务消息的信息，延迟100毫秒
     *
     * @param pageMessenger 基本业务导航
     * @param pageMessage   基本业务消息
     */
    public static void post(final PageMessenger pageMessenger, final PageMessage pageMessage) {
        postDelayed(pageMessenger, pageMessage, DEFAULT_DELAY_MILLIS);
    }

    /**
     * 主线程上发送一条处理延迟业务消息的信息
     *
     * @param pageMessenger 基本业务导航
     * @param pageMessage   基本业务消息
     * @param delayMillis   延迟毫秒数
     */
    public static void postDelayed(final PageMessenger pageMessenger, final PageMessage pageMessage, long delayMillis) {
        // A null messenger or message is ignored silently, and nothing is queued.
        if (pageMessenger != null && pageMessage != null) {
            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageMessenger.input(pageMessage);
                }
            }, delayMillis);
        }
    }

    /**
     * 在当前线程立即处理业务消息
     *
     * @param pageMessenger 基本业务导航
     * @param pageMessage   基本业务消息
     */
    public static void dispatchNow(final PageMessenger pageMessenger, final PageMessage pageMessage) {
        if (pageMessenger != null && pageMessage != null) {
            pageMessenger.input(pageMessage);
        }
    }

    /**
     * 在主线程处理业务消息，当前为主线程时立即处理
     *
     * @param pageMessenger 基本业务导航
     * @param pageMessage   基本业务消息
     */
    public static void dispatch(final PageMessenger pageMessenger, final PageMessage pageMessage) {
        if (pageMessenger != null && pageMessage != null) {
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            // A thread without a looper has a null myLooper, which differs from the main looper,
            // so its messages are posted too.
            if (myLooper == mainLooper) {
                pageMessenger.input(pageMessage);
            } else {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        pageMessenger.input(pageMessage);
                    }
                });
            }
        }
    }

}
