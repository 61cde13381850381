/*
 * Tag subscription state: the base fields, a push id and a list of tag entries, each with a
 * numeric id and a name. deserialize fills the base fields through parseInto, then push_id, then
 * turns each element of the tag_list array into a TagItem. serialize mirrors this with fillJson
 * and a JSONArray of objects. Both log their progress and return null when the JSON library
 * throws.
 */
package push.status;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.LogUtil2;

/**
 * 推送设备标签状态
 **/
public class SubTagsStatus extends BasicStatus {

    public String pushId;
    /**
     * Null when no tag_list was parsed or set. An empty list when the array was present but empty.
     */
    public List<TagItem> tagList;

    /**
     * 获取标签状态的描述字符串
     **/
    @Override
    public String toString() {
        return super.toString() + " SubTagsStatus{pushId='" + this.pushId + "', tagList=" + this.tagList + "}";
    }

    /**
     * 获取订阅推送标签状态标签实体集
     **/
    public List<TagItem> getTagList() {
        return this.tagList;
    }

    /**
     * 获取订阅推送标签状态注册推送设备标识
     **/
    public String getPushId() {
        return this.pushId;
    }

    /**
     * 设置订阅推送标签状态标签实体集
     **/
    public void setTagList(List<TagItem> tagList) {
        this.tagList = tagList;
    }

    /**
     * 设置订阅推送标签状态注册推送设备标识
     **/
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * 服务端推送设备标签响应状态存在的标签对象
     **/
    public static class TagItem {

        /**
         * 0 when the parsed element had no tag_id.
         */
        public int tagId;
        public String tagName;

        /**
         * 获取推送设备标签标识
         **/
        public int getTagId() {
            return this.tagId;
        }

        /**
         * 获取推送设备标签名称
         **/
        public String getTagName() {
            return this.tagName;
        }

        /**
         * 设置推送设备标签标识
         **/
        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        /**
         * 设置推送设备标签名称
         **/
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * 获取推送设备标签的描述字符串
         **/
        @Override
        public String toString() {
            return "Tag{tagId=" + this.tagId + ", tagName='" + this.tagName + "'" + "}";
        }
    }

    /**
     * 将JSON字符串转换为推送设备标签状态
     **/
    public static SubTagsStatus deserialize(String subTagsStatusString) {
        LogUtil2.info(TAG, "register status serialize stringToSubTagsStatus start, statusText=" + subTagsStatusString);
        try {
            SubTagsStatus subTagsStatus = new SubTagsStatus();
            JSONObject jsonObject = new JSONObject(subTagsStatusString);
            subTagsStatus = (SubTagsStatus) parseInto(jsonObject, subTagsStatus);
            if (!jsonObject.isNull("push_id")) {
                subTagsStatus.setPushId(jsonObject.getString("push_id"));
            }
            // An absent or null tag_list leaves tagList null, while [] gives an empty list, so
            // callers can tell the two cases apart.
            if (!jsonObject.isNull("tag_list")) {
                JSONArray jsonArray = jsonObject.getJSONArray("tag_list");
                List<TagItem> tagList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every element must be a JSON object. A string or number here throws, and the
                    // whole call returns null, discarding any tags already read.
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    SubTagsStatus.TagItem tag = new SubTagsStatus.TagItem();
                    // Each key is optional per element. Example:
                    // [{"tag_id":3,"tag_name":"x"},{"tag_name":"y"}] gives Tag{tagId=3,
                    // tagName='x'} and Tag{tagId=0, tagName='y'}.
                    if (!jsonObject1.isNull("tag_id")) {
                        tag.setTagId(jsonObject1.getInt("tag_id"));
                    }
                    if (!jsonObject1.isNull("tag_name")) {
                        tag.setTagName(jsonObject1.getString("tag_name"));
                    }
                    // Elements are added in array order, so list positions match the JSON array.
                    tagList.add(tag);
                }
                subTagsStatus.setTagList(tagList);
            }
            LogUtil2.info(TAG, "register status serialize stringToSubTagsStatus success, SubTagsStatus=" + subTagsStatus);
            return subTagsStatus;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize stringToSubTagsStatus error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将订阅推送标签状态转换为JSON字符串
     **/
    public static String serialize(SubTagsStatus subTagsStatus) {
        LogUtil2.info(TAG, "register status serialize subTagsStatusToString start, SubTagsStatus=" + subTagsStatus);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = fillJson(jsonObject, subTagsStatus);
            // An empty or null push id is left out.
            if (!TextUtils.isEmpty(subTagsStatus.getPushId())) {
                jsonObject.put("push_id", subTagsStatus.getPushId());
            }
            // A null list writes no tag_list key, while an empty list writes an empty array,
            // matching what deserialize produces.
            if (subTagsStatus.getTagList() != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < subTagsStatus.getTagList().size(); i++) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("tag_id", subTagsStatus.getTagList().get(i).getTagId());
                    // A null tag name makes put drop the key, so that element carries only tag_id.
                    // tag_id is always written, including 0.
                    jsonObject1.put("tag_name", subTagsStatus.getTagList().get(i).getTagName());
                    jsonArray.put(jsonObject1);
                }
                jsonObject.put("tag_list", jsonArray);
            }
            String statusText = jsonObject.toString();
            LogUtil2.info(TAG, "register status serialize subTagsStatusToString success, statusText=" + statusText);
            return statusText;
        } catch (JSONException e) {
            LogUtil2.error(TAG, "register status serialize subTagsStatusToString error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
