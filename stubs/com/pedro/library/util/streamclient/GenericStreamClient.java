// Stand-in for RootEncoder (com.pedro), not served here: the stream's connection settings; retries are counted and each one asks the stream to connect again after the delay.
package com.pedro.library.util.streamclient;

public class GenericStreamClient {

    public interface Reconnect {
        void reconnect(long delayMs, String backupUrl);
    }

    private final Reconnect reconnect;
    private int retries;

    public GenericStreamClient(Reconnect reconnect) {
        this.reconnect = reconnect;
    }

    public void setReTries(int retries) {
        this.retries = retries;
    }

    /** Returns false when no retry is left; otherwise uses one and reconnects after the delay. */
    public boolean reTry(long delayMs, String reason, String backupUrl) {
        if (retries <= 0) {
            return false;
        }
        retries--;
        reconnect.reconnect(delayMs, backupUrl);
        return true;
    }

    /** Nothing is sent, so nothing queues up. */
    public boolean hasCongestion() {
        return false;
    }
}
