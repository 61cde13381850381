package com.live.module.core.utils;

/**
 * Emptiness checks for text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /** True for null or a text of only whitespace. */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** True for a blank text or the literal "null"/"undefined" a web page may hand over. */
    public static boolean isEmptyOrInvalid(String text) {
        if (isEmptyText(text)) return true;
        String trimmed = text.trim();
        return "null".equalsIgnoreCase(trimmed) || "undefined".equalsIgnoreCase(trimmed);
    }
}
