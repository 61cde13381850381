// Stand-in for Umeng Push's message handler (com.umeng.umsdk:push): the base behaviour shows nothing.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
