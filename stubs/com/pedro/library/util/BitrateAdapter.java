// Stand-in for RootEncoder (com.pedro), not served here: adapts the video bitrate to the measured upload rate: down by a fifth on congestion, up by a tenth otherwise, within the maximum.
package com.pedro.library.util;

public class BitrateAdapter {

    public interface Listener {
        void onBitrateAdapted(int bitrate);
    }

    private static final int MIN_BITRATE = 100_000;

    private final Listener listener;
    private int maxBitrate;
    private int bitrate;

    public BitrateAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
        this.bitrate = maxBitrate;
    }

    /** actualBitrate: the rate measured on the connection, in bits per second. */
    public void adaptBitrate(long actualBitrate, boolean hasCongestion) {
        int target;
        if (hasCongestion) {
            target = (int) Math.min(bitrate, actualBitrate) * 4 / 5;
        } else {
            target = bitrate + bitrate / 10;
        }
        target = Math.max(MIN_BITRATE, Math.min(maxBitrate, target));
        if (target != bitrate) {
            bitrate = target;
            listener.onBitrateAdapted(target);
        }
    }
}
