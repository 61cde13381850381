// Stand-in for the JPush SDK (cn.jpush.android), not served here: a notification push message.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The message's extras as a JSON object string. */
    public String notificationExtras;
}
