/*
 * Routes an incoming push Intent to vendor push handlers kept in a map keyed by each handler's
 * name. The singleton comes from a holder class, and its constructor calls registerHandler eight
 * times; registerHandler and registerIfSupported can add more later. processMessage offers the
 * intent to one handler after another and stops at the first that reports it handled the message.
 */
package push.message;

import push.handler.FcmMessageHandler;
import push.handler.HonorMessageHandler;
import push.handler.HuaweiMessageHandler;
import push.handler.MeizuMessageHandler;
import push.handler.MiPushMessageHandler;
import push.handler.MessageHandler;
import push.handler.OppoMessageHandler;
import push.handler.VivoMessageHandler;
import push.oneplus.OnePlusMessageHandler;

import push.util.LogUtil2;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageHelper {

    public static final String TAG = "MessageHelper";
    /**
     * HashMap iteration order is not registration order, so processMessage may try the handlers in
     * any order.
     */
    public HashMap<String, MessageHandler> handlers = new HashMap<>();


    public abstract static class MessageHelperHolder {
        /**
         * Created once, when MessageHelperHolder is first initialised; class initialisation is
         * lazy and runs only once even with several threads.
         */
        public static MessageHelper INSTANCE = new MessageHelper();

        public static MessageHelper getInstance() {
            return INSTANCE;
        }
    }

    public static MessageHelper getInstance() {
        return MessageHelperHolder.getInstance();
    }

    public MessageHelper() {
        registerHandler(new HuaweiMessageHandler());
        registerHandler(new VivoMessageHandler());
        registerHandler(new OppoMessageHandler());
        registerHandler(new FcmMessageHandler());
        registerHandler(new MiPushMessageHandler());
        registerHandler(new MeizuMessageHandler());
        registerHandler(new HonorMessageHandler());
        registerHandler(new OnePlusMessageHandler());
    }

    /**
     * A handler whose name is already a key replaces the earlier one.
     */
    public final void registerHandler(MessageHandler handler) {
        handlers.put(handler.getName(), handler);
    }

    public void registerIfSupported(Context context, MessageHandler handler){
        // Registers only when the running app's package name matches this fixed name, ignoring
        // case; otherwise the handler is dropped.
        if (context.getPackageName().equalsIgnoreCase("com.meizu.cloud")) {
            registerHandler(handler);
        }
    }




    public void processMessage(Context context, Intent intent, PushCallback pushCallback) {
        LogUtil2.info(TAG, "processMessage start");
        try {
            Iterator iterator = handlers.entrySet().iterator();
            Map.Entry<String, MessageHandler> entry;
            // Each pass takes the next entry and asks its handler. The loop repeats while
            // handleMessage returns false and returns once the entries run out. For example, with
            // three handlers where the second returns true, the third is never asked.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                entry = (Map.Entry) iterator.next();
                LogUtil2.info(TAG, "processMessage, method: " + entry.getKey());
            }
            while (!entry.getValue().handleMessage(context, intent, pushCallback));
        } catch (Exception e) {
            // An exception from any handler ends the walk and skips the remaining handlers. Only
            // its message is logged; neither the caller nor pushCallback sees it.
            LogUtil2.error(TAG, "processMessage error " + e.getMessage());
        }
    }
}
