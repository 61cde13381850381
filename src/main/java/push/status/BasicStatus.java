/*
 * Base fields shared by the push status types, with two static helpers that subclasses call from
 * their own serialize and deserialize. fillJson writes app_id, code and message into a JSON
 * object, and parseInto reads them back into an existing instance.
 */
package push.status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本状态
 **/
public abstract class BasicStatus {

    public static final String TAG = "BasicStatus";
    /**
     * Codes are held as strings, so compare against this with equals.
     */
    public static final String SUCCESS_CODE = "200";

    public String appId;
    public String code;
    public String message;

    /**
     * 填充状态到JSON对象中
     **/
    public static JSONObject fillJson(JSONObject jsonObject, BasicStatus basicStatus) throws JSONException {
        if (jsonObject == null || basicStatus == null) {
            return null;
        }
        // When a field is null, JSONObject.put with a null value removes the key, so that field is
        // left out of the output.
        jsonObject.put("app_id", basicStatus.getAppId());
        jsonObject.put("code", basicStatus.getCode());
        jsonObject.put("message", basicStatus.getMessage());
        return jsonObject;
    }

    /**
     * 将服务端应答JSON字符串对象解析到基本状态
     **/
    public static BasicStatus parseInto(JSONObject jsonObject, BasicStatus baseStat) throws JSONException {
        if (jsonObject == null || baseStat == null) {
            return null;
        }
        // isNull is true both for an absent key and for an explicit JSON null. In either case the
        // field keeps its current value.
        if (!jsonObject.isNull("app_id")) {
            baseStat.setAppId(jsonObject.getString("app_id"));
        }
        if (!jsonObject.isNull("code")) {
            baseStat.setCode(jsonObject.getString("code"));
        }
        if (!jsonObject.isNull("message")) {
            baseStat.setMessage(jsonObject.getString("message"));
        }
        // Returns the same object it was given, which lets subclasses cast the result back to
        // their own type.
        return baseStat;
    }

    /**
     * 获取应用程序标识
     **/
    public String getAppId() {
        return appId;
    }

    /**
     * 获取推送状态码
     **/
    public String getCode() {
        return code;
    }

    /**
     * 获取推送状态信息
     **/
    public String getMessage() {
        return message;
    }

    /**
     * 设置应用程序标识
     **/
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置推送状态码
     **/
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 设置推送状态信息
     **/
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 获取基本状态描述字符串
     **/
    @Override
    public String toString() {
        return "BasicStatus{" + "appId='" + this.appId + "'" + "code='" + this.code + "', message='" + this.message + "'}";
    }

}
