/*
 * Two shared, mutable tag strings for job and network log lines.
 */
package log;

public final class LogTags {

    public static String jobTag = "Job";

    public static String netTag = "Net";

}
