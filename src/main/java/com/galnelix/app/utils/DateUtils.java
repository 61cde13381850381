/*
 * Static date helpers for display text and query ranges. Two formatters parse input strings into
 * Chinese month, day and weekday labels and return the input unchanged on any error. The range
 * methods build day-boundary strings from the clock using java.time. Millisecond formatting shares
 * one SimpleDateFormat per thread through FORMAT_CACHE, because a SimpleDateFormat instance keeps
 * mutable state and must not be used by two threads at once. The time zone always comes from the
 * device default, and the locale does too except in the two label methods, which parse with
 * Locale.CHINA.
 */
package com.galnelix.app.utils;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * SS prints milliseconds with at least two digits, so 5 ms becomes 05 and 123 ms stays 123.
     */
    public static final String PATTERN_DATETIME_MS = "yyyy-MM-dd HH:mm:ss:SS";


    /**
     * Only the leading yyyy-MM-dd is parsed, so trailing time text is ignored. For example, a
     * Sunday in month 3 on day 5 gives 03月05日 [周日]. A null or unparsable input is caught and
     * returned unchanged.
     */
    @SuppressLint("DefaultLocale")
    public static String formatMonthDayWeek(String originalDate) {
        try {
            // 初始化格式化器（yyyy-MM-dd格式）
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            // 解析输入日期
            Date date = inputFormat.parse(originalDate);

            // 获取日历实例并设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 获取月份（注意Calendar月份从0开始，需+1）
            int month = calendar.get(Calendar.MONTH) + 1;
            // 获取日期（几号）
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 获取星期几（1=周日，2=周一...7=周六）
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // 转换为中文星期
            String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            String weekName = weekNames[dayOfWeek - 1];

            // 格式化输出（保留两位数字字符串的格式）
            return String.format("%02d月%02d日 [%s]", month, day, weekName);

        } catch (Exception e) {
            e.printStackTrace();
            return originalDate; // 异常时返回原字符串
        }
    }

    /**
     * The input is labelled today or tomorrow against the device clock. Every other offset, past
     * dates included, falls back to the month and day form. For example, a date two calendar days
     * ahead gives a difference of 172 800 000 ms, which rounds to 2 and prints as 月日. A date
     * without its time part fails to parse and comes back unchanged.
     */
    @SuppressLint("DefaultLocale")
    public static String formatRelativeDay(String originalDate) {
        try {
            // 初始化格式化器（yyyy-MM-dd HH:mm:ss格式）
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            // 解析输入日期
            Date date = inputFormat.parse(originalDate);

            // 获取当前日期（重置时间到0点）
            Calendar today = Calendar.getInstance();
            // Both calendars are truncated to midnight so the difference counts calendar days
            // rather than elapsed hours; 23:00 today against 01:00 tomorrow is one day.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            // 输入日期（重置时间到0点）
            Calendar targetDate = Calendar.getInstance();
            targetDate.setTime(date);
            targetDate.set(Calendar.HOUR_OF_DAY, 0);
            targetDate.set(Calendar.MINUTE, 0);
            targetDate.set(Calendar.SECOND, 0);
            targetDate.set(Calendar.MILLISECOND, 0);

            // 计算日期差（毫秒差转天数）
            long diffMs = targetDate.getTimeInMillis() - today.getTimeInMillis();
            // One day is 1000*60*60*24 = 86 400 000 ms; rounding keeps 23- or 25-hour days from
            // daylight-saving shifts on the right calendar-day count.
            long diffDays = Math.round(diffMs / (1000.0 * 60 * 60 * 24));

            // 获取星期几
            int dayOfWeek = targetDate.get(Calendar.DAY_OF_WEEK);
            String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            String weekName = weekNames[dayOfWeek - 1];

            // 根据日期差返回相应文本
            if (diffDays == 0) {
                return "今天 [" + weekName + "]";
            } else if (diffDays == 1) {
                return "明天 [" + weekName + "]";
            } else {
                // 如果不是今天或明天，则显示月份和日期
                int month = targetDate.get(Calendar.MONTH) + 1; // Calendar月份从0开始，需+1
                int day = targetDate.get(Calendar.DAY_OF_MONTH);
                return String.format("%02d月%02d日 [%s]", month, day, weekName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return originalDate; // 异常时返回原字符串
        }
    }

    /**
     * Returns start,end text running from seven days ago at 00:00 through the end of today, built
     * with LocalDateTime.toString. Midnight prints as T00:00 with no seconds, and LocalTime.MAX
     * prints as T23:59:59.999999999. Below API 26, or on any exception, the result is an empty
     * string.
     */
    public static String getLastWeekRange() {
        String s = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate m7Days = LocalDateTime.now().toLocalDate().minusDays(7);
                LocalDateTime start = LocalDateTime.of(m7Days, LocalTime.MIN);
                LocalDateTime yesterDay = LocalDateTime.of(LocalDateTime.now().toLocalDate(), LocalTime.MAX);
                s = start.toString() + "," + yesterDay.toString();
            }
        } catch (Exception ignored) {

        }
        return s;

    }

    /**
     * The text has the same shape as getLastWeekRange and covers yesterday from 00:00 to
     * 23:59:59.999999999. It is empty below API 26.
     */
    public static String getYesterdayRange() {
        String s = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate yesterdayDate = LocalDateTime.now().toLocalDate().minusDays(1);
                LocalDateTime start = LocalDateTime.of(yesterdayDate, LocalTime.MIN);
                LocalDateTime yesterDay = LocalDateTime.of(yesterdayDate, LocalTime.MAX);
                s = start.toString() + "," + yesterDay.toString();
            }
        } catch (Exception ignored) {

        }
        return s;

    }

    /**
     * 获取今天0点
     */
    public static String getTodayStartTime() {
        // The date part follows the default locale and time zone, and the clock part is appended
        // as fixed text, so the result never carries the current time.
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String todayStr = formatMillisWith(System.currentTimeMillis(), format)
                + " 00:00:00";

        return todayStr;
    }

    /**
     * 获取今天23:59:59
     */
    public static String getTodayEndTime() {
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String todayStr = formatMillisWith(System.currentTimeMillis(), format)
                + " 23:59:59";
        return todayStr;
    }


    /**
     * 获取昨天毫秒数
     */
    public static long getYesterdayMillis() {
        // Returns exactly 86 400 000 ms before now, which is the same clock time yesterday rather
        // than yesterday's midnight.
        return System.currentTimeMillis() - 24 * 3600_000L;

    }

    /**
     * 以线程本地对象的方式获取一个 {@link SimpleDateFormat} 实例
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_CACHE = new ThreadLocal<>();

    /**
     * Creates one formatter per thread on first use and reuses it after that. Use the returned
     * instance only on the calling thread, because SimpleDateFormat keeps mutable state.
     */
    public static SimpleDateFormat getThreadDateFormat() {
        SimpleDateFormat format = FORMAT_CACHE.get();

        if (format == null) {
            format = new SimpleDateFormat(PATTERN_DATETIME_MS, Locale.getDefault());
            FORMAT_CACHE.set(format);
        }

        return format;
    }

    /**
     * @return 当前的系统时间（以毫秒为单位）
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * @return 格式化后的当前系统时间（yyyy-MM-dd HH:mm:ss:SS）
     */
    public static String formatNow() {
        return formatMillis(now());
    }

    public static String getTodayDate() {

        SimpleDateFormat format =
                new SimpleDateFormat(PATTERN_DATE, Locale.getDefault());

        String todayStr = formatMillisWith(System.currentTimeMillis(), format);

        return todayStr;
    }

    /**
     * 以固定的格式格式化给定的毫秒数
     * <p>
     * 毫秒数的格式：yyyy-MM-dd HH:mm:ss:SS
     *
     * @param millis 给定的毫秒数
     */
    public static String formatMillis(final long millis) {
        // Uses the per-thread formatter, so results follow PATTERN_DATETIME_MS in the default
        // locale and time zone.
        return formatMillisWith(millis, getThreadDateFormat());
    }

    /**
     * 以给定的格式器格式化给定的毫秒数
     *
     * @param millis 给定的毫秒数
     * @param format 格式器
     */
    public static String formatMillisWith(final long millis,
                                          @NonNull final DateFormat format) {
        return format.format(new Date(millis));
    }

}
