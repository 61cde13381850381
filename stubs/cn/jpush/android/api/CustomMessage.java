// Stand-in for the JPush SDK (cn.jpush.android), not served here: a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title
                + "', message='" + message + "', extra='" + extra + "'}";
    }
}
