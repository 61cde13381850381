/*
 * Push switch state: a device push id plus two flags, one for notification messages and one for
 * pass-through messages, converted to and from a JSON string. deserialize fills the base fields
 * through parseInto and then reads the subclass keys. serialize does the reverse through fillJson.
 * Both log their start and outcome and return null when the JSON library throws.
 */
package push.status;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil2;

/**
 * 推送控制状态
 **/
public class PushSwitchStatus extends BasicStatus {

    public String pushId;
    public boolean switchNotification;
    public boolean switchThrough;

    @Override
    public String toString() {
        return super.toString() + "PushSwitchStatus{" + "switchNotificationMessage=" + this.switchNotification + ", switchThroughMessage=" + this.switchThrough + ", pushId='" + this.pushId + "'" + "}";
    }

    /**
     * 获取推送方设备标识
     **/
    public String getPushId() {
        return this.pushId;
    }

    /**
     * 是否打开通知消息推送
     **/
    public boolean isSwitchNotification() {
        return this.switchNotification;
    }

    /**
     * 是否打开透传消息推送
     **/
    public boolean isSwitchThrough() {
        return this.switchThrough;
    }

    /**
     * 设置推送方设备标识
     **/
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * 设置通知消息的开关
     **/
    public void setSwitchNotification(boolean enabled) {
        this.switchNotification = enabled;
    }

    /**
     * 设置透传消息的开关
     **/
    public void setSwitchThrough(boolean enabled) {
        this.switchThrough = enabled;
    }

    /**
     * 将JSON字符串转换为推送控制状态
     **/
    public static PushSwitchStatus deserialize(String switchStatusString) {
        LogUtil2.info(TAG, "register status serialize stringToSwitchStatus start, statusText=" + switchStatusString);
        try {
            PushSwitchStatus switchStatus = new PushSwitchStatus();
            JSONObject jsonObject = new JSONObject(switchStatusString);
            // parseInto returns the instance passed in, so this cast cannot fail here.
            switchStatus = (PushSwitchStatus) parseInto(jsonObject, switchStatus);
            if (!jsonObject.isNull("push_id")) {
                switchStatus.setPushId(jsonObject.getString("push_id"));
            }
            // Missing or null flags stay false. Example:
            // {"code":"200","push_id":"p1","is_switch_notification":true} gives code 200, pushId
            // p1, notification true and through false.
            if (!jsonObject.isNull("is_switch_notification")) {
                switchStatus.setSwitchNotification(jsonObject.getBoolean("is_switch_notification"));
            }
            if (!jsonObject.isNull("is_switch_through")) {
                switchStatus.setSwitchThrough(jsonObject.getBoolean("is_switch_through"));
            }
            LogUtil2.info(TAG, "register status serialize stringToSwitchStatus success, PushSwitchStatus=" + switchStatus);
            return switchStatus;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize stringToSwitchStatus error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将推送控制状态转换为JSON字符串
     **/
    public static String serialize(PushSwitchStatus switchStatus) {
        LogUtil2.info(TAG, "register status serialize switchStatusToString start, PushSwitchStatus=" + switchStatus);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = fillJson(jsonObject, switchStatus);
            // An empty or null push id is omitted, so reading the text back leaves pushId null
            // rather than an empty string.
            if (!TextUtils.isEmpty(switchStatus.getPushId())) {
                jsonObject.put("push_id", switchStatus.getPushId());
            }
            // Both flags are always written, so a round trip preserves them even when they are
            // false.
            jsonObject.put("is_switch_notification", switchStatus.isSwitchNotification());
            jsonObject.put("is_switch_through", switchStatus.isSwitchThrough());
            String statusText = jsonObject.toString();
            LogUtil2.info(TAG, "register status serialize switchStatusToString success, statusText=" + statusText);
            return statusText;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize switchStatusToString error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
