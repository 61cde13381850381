package com.galnelix.app.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.galnelix.app.ui.notification.InAppNoticeInitializer;

/**
 * Started once notifications are allowed: wires the MQTT message notices (idempotent) and stops.
 */
public class MessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        InAppNoticeInitializer.INSTANCE.initialize(getApplicationContext());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
