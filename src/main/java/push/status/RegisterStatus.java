/*
 * Registration response state: the base fields plus a push id and an expiry in seconds, converted
 * between a JSON string and this object. deserialize reuses parseInto for app_id, code and
 * message, then reads push_id and expire_time. serialize reuses fillJson and then adds the
 * optional keys. Either direction logs and returns null on a JSONException.
 */
package push.status;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil2;

/**
 * 注册响应状态
 **/
public class RegisterStatus extends BasicStatus {

    /**
     * Seconds until the registration lapses, as the description text states. It is 0 when
     * expire_time is absent from the parsed JSON.
     */
    public int expireTime;
    public String pushId;

    /**
     * 获取注册状态的描述字符串
     **/
    @Override
    public String toString() {
        return super.toString() + "pushId='" + this.pushId + "', Become invalid after " + this.expireTime + " seconds }";
    }

    /**
     * 获取注册状态的失效时长
     **/
    public int getExpireTime() {
        return this.expireTime;
    }

    /**
     * 获取注册推送设备标识
     **/
    public String getPushId() {
        return this.pushId;
    }

    /**
     * 设置注册状态的失效时长
     **/
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 设置注册推送设备标识
     **/
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * 将JSON字符串转换为注册响应状态
     **/
    public static RegisterStatus deserialize(String registerStatusString) {
        LogUtil2.info(TAG, "register status serialize stringToRegisterStatus start, statusText=" + registerStatusString);
        try {
            RegisterStatus registerStatus = new RegisterStatus();
            JSONObject jsonObject = new JSONObject(registerStatusString);
            registerStatus = (RegisterStatus) parseInto(jsonObject, registerStatus);
            if (!jsonObject.isNull("push_id")) {
                registerStatus.setPushId(jsonObject.getString("push_id"));
            }
            if (!jsonObject.isNull("expire_time")) {
                // getInt throws when expire_time is present but not numeric, which makes the whole
                // call return null.
                registerStatus.setExpireTime(jsonObject.getInt("expire_time"));
            }
            LogUtil2.info(TAG, "register status serialize stringToRegisterStatus success, RegisterStatus=" + registerStatus);
            return registerStatus;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize stringToRegisterStatus error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将注册响应状态转换为JSON字符串
     **/
    public static String serialize(RegisterStatus registerStatus) {
        LogUtil2.info(TAG, "register status serialize registerStatusToString start, RegisterStatus=" + registerStatus);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = fillJson(jsonObject, registerStatus);
            // An empty or null push id is omitted from the output.
            if (!TextUtils.isEmpty(registerStatus.getPushId())) {
                jsonObject.put("push_id", registerStatus.getPushId());
            }
            // Only positive expiries are written. Example: expireTime 0 or -5 produces no
            // expire_time key, and deserializing that text gives expireTime 0, so a negative value
            // does not survive a round trip.
            if (registerStatus.getExpireTime() > 0) {
                jsonObject.put("expire_time", registerStatus.getExpireTime());
            }
            String statusText = jsonObject.toString();
            LogUtil2.info(TAG, "register status serialize registerStatusToString success, statusText=" + statusText);
            return statusText;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize registerStatusToString error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
