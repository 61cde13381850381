/*
 * Alias subscription state: the base fields plus a push id and an alias, mapped to and from JSON.
 * deserialize starts from parseInto, then reads push_id and alias when they are present and not
 * null. serialize starts from fillJson, adds push_id only when it is non-empty, and always adds
 * alias. Any JSONException is logged and turned into a null result.
 */
package push.status;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil2;

/**
 * 推送设备别名状态
 **/
public class SubAliasStatus extends BasicStatus {

    public String alias;
    public String pushId;

    /**
     * 获取设备别名状态的描述字符串
     **/
    @Override
    public String toString() {
        return super.toString() + " SubAliasStatus{pushId='" + this.pushId + "', alias='" + this.alias + "'}";
    }

    /**
     * 获取设备别名状态的别名
     **/
    public String getAlias() {
        return this.alias;
    }

    /**
     * 获取设备别名状态的注册推送设备标识
     **/
    public String getPushId() {
        return this.pushId;
    }

    /**
     * 设置设备别名状态的别名
     **/
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 设置设备别名状态的注册推送设备标识
     **/
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * 将JSON字符串转换为推送设备别名状态
     **/
    public static SubAliasStatus deserialize(String subAliasStatusString) {
        LogUtil2.info(TAG, "register status serialize stringToSubAliasStatus start, statusText=" + subAliasStatusString);
        try {
            SubAliasStatus subAliasStatus = new SubAliasStatus();
            JSONObject jsonObject = new JSONObject(subAliasStatusString);
            // The cast holds because parseInto hands back the same SubAliasStatus it received.
            subAliasStatus = (SubAliasStatus) parseInto(jsonObject, subAliasStatus);
            if (!jsonObject.isNull("push_id")) {
                subAliasStatus.setPushId(jsonObject.getString("push_id"));
            }
            // A missing alias leaves the field null. Example: {"push_id":"p1","alias":"a1"} yields
            // pushId p1 and alias a1, with the base fields null.
            if (!jsonObject.isNull("alias")) {
                subAliasStatus.setAlias(jsonObject.getString("alias"));
            }
            LogUtil2.info(TAG, "register status serialize stringToSubAliasStatus success, SubAliasStatus=" + subAliasStatus);
            return subAliasStatus;
        } catch (JSONException e) {
            // Unparseable text ends here, and callers get null rather than a partial status.
            LogUtil2.error(TAG, "register status serialize stringToSubAliasStatus error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将推送设备别名状态转换为JSON字符串
     **/
    public static String serialize(SubAliasStatus subAliasStatus) {
        LogUtil2.info(TAG, "register status serialize subAliasStatusToString start, SubAliasStatus=" + subAliasStatus);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = fillJson(jsonObject, subAliasStatus);
            // Because an empty push id is skipped, a status with pushId "" reads back with pushId
            // null.
            if (!TextUtils.isEmpty(subAliasStatus.getPushId())) {
                jsonObject.put("push_id", subAliasStatus.getPushId());
            }
            // Written unconditionally. With a null alias, put removes the key, so the text has no
            // alias entry and reading it back gives null.
            jsonObject.put("alias", subAliasStatus.getAlias());
            String statusText = jsonObject.toString();
            LogUtil2.info(TAG, "register status serialize subAliasStatusToString success, statusText=" + statusText);
            return statusText;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize subAliasStatusToString error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
