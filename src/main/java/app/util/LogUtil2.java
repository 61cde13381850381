/*
 * Static logging helpers plus a dated log file on external storage. writeLogLine appends one line
 * per call to a text file named after the current day in the ccblog folder, creating the folder
 * and file when they are missing. getCutoffDate and deleteOldLogs use keepDays to find and remove
 * the file for the day that many days back. The shared dateFormat and timeFormat fields set both
 * the file names and the timestamp on each line, and tagOrDefault supplies the tag that is
 * written.
 */
package app.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * log日志输出，本地文件缓存
 */
public class LogUtil2 {

    public static final boolean isDebug = false;

    public static final boolean isFileLogging = false;
    public static final String tag = "CCB_SDK_LOG";
    /**
     * How many days getCutoffDate steps back; changing it changes which single day's file
     * deleteOldLogs removes.
     */
    public static int keepDays = 3;

    public static void logDebug(String message) {
        logDebug(null, message);
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logError(String message) {
        logError(null, message);
    }

    public static void logError(String tag, String message) {
    }

    public static void logInfo(String message) {
        logInfo(null, message);
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logVerbose(String message) {
    }

    public static void logWarn(String message) {
        logWarn(null, message);
    }

    public static void logWarn(String tag, String message) {
    }

    public static void logWtf(String message) {
    }

    public static void release() {
    }

    /**
     * A null or empty tag falls back to the class tag CCB_SDK_LOG.
     */
    public static String tagOrDefault(final String tag) {
        return TextUtils.isEmpty(tag) ? LogUtil2.tag : tag;
    }

    /**
     * 写到文件
     */
    public static void writeLogLine(String type, String tag, String messase) {
        Date nowDate = new Date();
        String fileName = dateFormat.format(nowDate);
        // Each line reads type, time, tag and message separated by four spaces, with a full-width
        // colon after the tag.
        String info = type + "    " + timeFormat.format(nowDate) + "    " + tagOrDefault(tag) + "：    " + messase;
        File sd = Environment.getExternalStorageDirectory();
        //生成日志文件夹
        File dir = new File(sd + "/ccblog");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // dateFormat yields eight digits per calendar day, so every call made on the same day
        // appends to the same .txt file.
        File file = new File(dir.toString(), fileName + ".txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
            }
        }
        // Append mode keeps earlier lines of the same day's file. Closing the BufferedWriter
        // flushes its buffer into the FileWriter and closes both, on every path.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file, true))) {
            bw.write(info);
            bw.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void deleteOldLogs() {
        String fileName = dateFormat.format(getCutoffDate());
        File sd = Environment.getExternalStorageDirectory();
        // Rebuilds the path writeLogLine would have used on the cutoff day, so only that one day's
        // file is removed.
        File cutoffFile = new File(sd + "/ccblog", fileName + ".txt");
        if (cutoffFile.exists()) {
            cutoffFile.delete();
        }
    }

    public static Date getCutoffDate() {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        int day = calendar.get(Calendar.DATE);
        // A DATE below 1 is rolled back by the lenient Calendar into the previous month: on the
        // 2nd with keepDays 3, day -1 becomes the second-to-last day of the previous month.
        calendar.set(Calendar.DATE, day - keepDays);
        return calendar.getTime();
    }

    //格式化日期
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The yyyyMMdd pattern names the daily files, which lets deleteOldLogs rebuild a past day's
     * file name from a Date.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    public static final int defaultTimeout = 10 * 1000;
}
