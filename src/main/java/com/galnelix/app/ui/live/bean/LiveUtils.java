package com.galnelix.app.ui.live.bean;

import java.security.SecureRandom;

/**
 * Helpers of the live rooms.
 */
public final class LiveUtils {
    private static final String ID_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private LiveUtils() {
    }

    /**
     * A fresh random id of length letters and digits: the anonymous viewer id and nickname a
     * logged-out user watches live rooms with.
     */
    public static String getViewId(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return builder.toString();
    }
}
