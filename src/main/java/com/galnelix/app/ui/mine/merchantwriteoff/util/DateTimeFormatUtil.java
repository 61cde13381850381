/*
 * Converts a "yyyy-MM-dd'T'HH:mm:ss" date-time string into the Chinese display pattern. Empty
 * input gives an empty result, and any input that cannot be parsed is returned as it was given.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DateTimeFormatUtil {
    public static final int $stable = 0;

    @NotNull
    public static final DateTimeFormatUtil INSTANCE = new DateTimeFormatUtil();

    @NotNull
    private static final String SOURCE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    @NotNull
    private static final String TARGET_PATTERN = "yyyy年M月d日 HH:mm:ss";

    private DateTimeFormatUtil() {
    }

    @NotNull
    public final String toChineseDateTime(@Nullable String raw) {
        // Null and empty input both give "", so the method never returns null.
        if (raw == null || raw.length() == 0) {
            return "";
        }
        try {
            // New formatters are created on every call because SimpleDateFormat is not thread-safe
            // and must not be shared between threads.
            SimpleDateFormat sourceFormat = new SimpleDateFormat(SOURCE_PATTERN, Locale.CHINA);
            SimpleDateFormat targetFormat = new SimpleDateFormat(TARGET_PATTERN, Locale.CHINA);
            // Both formatters use the default time zone, so the time is not shifted. The single M
            // and d in the target pattern drop leading zeros from month and day, while HH, mm and
            // ss keep two digits. parse reads only the leading text that matches, so trailing
            // fractions are ignored, and a mismatch throws into the catch.
            Date parsed = sourceFormat.parse(raw);
            return parsed != null ? targetFormat.format(parsed) : raw;
        } catch (Throwable e) {
            // Fall back to the original text when parsing fails
            return raw;
        }
    }
}
