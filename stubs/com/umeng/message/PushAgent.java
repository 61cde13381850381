// Stand-in for Umeng Push (com.umeng.umsdk:push): no push service; the message handler is kept for a push that never comes.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }
}
