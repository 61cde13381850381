package com.kunminx.architecture.utils;

import java.util.regex.Pattern;

/**
 * Number format checks.
 */
public class NumberUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}
