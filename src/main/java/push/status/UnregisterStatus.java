/*
 * Unregistration response state: the base fields plus one success flag, converted between a JSON
 * string and this object. deserialize calls parseInto for app_id, code and message, then reads
 * is_unregister_success. serialize calls fillJson and then writes the flag. A JSONException in
 * either direction is logged and produces null.
 */
package push.status;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil2;

/**
 * 推送反注册响应状态
 **/
public class UnregisterStatus extends BasicStatus {

    /**
     * False unless it is set, or unless is_unregister_success is present and true in the parsed
     * JSON.
     */
    public boolean unregisterSuccess;

    /**
     * 获取反注册状态的描述字符串
     **/
    @Override
    public String toString() {
        return super.toString() + " UnRegisterStatus{isUnRegisterSuccess=" + this.unregisterSuccess + "}";
    }

    /**
     * 返回推送反注册是否成功
     **/
    public boolean isUnregisterSuccess() {
        return this.unregisterSuccess;
    }

    /**
     * 设置推送反注册是否成功
     **/
    public void setUnregisterSuccess(boolean isSuccess) {
        this.unregisterSuccess = isSuccess;
    }

    /**
     * 将JSON字符串转换为推送反注册响应状态
     **/
    public static UnregisterStatus deserialize(String unregisterStatusString) {
        LogUtil2.info(TAG, "register status serialize stringToUnregisterStatus start, statusText=" + unregisterStatusString);
        try {
            UnregisterStatus unregisterStatus = new UnregisterStatus();
            JSONObject jsonObject = new JSONObject(unregisterStatusString);
            unregisterStatus = (UnregisterStatus) parseInto(jsonObject, unregisterStatus);
            // An absent or null key leaves the flag false. Example:
            // {"code":"200","is_unregister_success":true} yields code 200 and unregisterSuccess
            // true. Without the key, the flag would be false.
            if (!jsonObject.isNull("is_unregister_success")) {
                unregisterStatus.setUnregisterSuccess(jsonObject.getBoolean("is_unregister_success"));
            }
            LogUtil2.info(TAG, "register status serialize stringToUnregisterStatus success, UnRegisterStatus=" + unregisterStatus);
            return unregisterStatus;
        } catch (JSONException e) {
            // A malformed string or a non-boolean flag value lands here, and the caller receives
            // null.
            LogUtil2.error(TAG, "register status serialize stringToUnregisterStatus error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将推送反注册响应状态转换为JSON字符串
     **/
    public static String serialize(UnregisterStatus unregisterStatus) {
        LogUtil2.info(TAG, "register status serialize unregisterStatusToString start, UnRegisterStatus=" + unregisterStatus);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = fillJson(jsonObject, unregisterStatus);
            // Always written, so a false result is explicit in the text rather than implied by
            // absence.
            jsonObject.put("is_unregister_success", unregisterStatus.isUnregisterSuccess());
            String statusText = jsonObject.toString();
            LogUtil2.info(TAG, "register status serialize unregisterStatusToString success, statusText=" + statusText);
            return statusText;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize unregisterStatusToString error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
