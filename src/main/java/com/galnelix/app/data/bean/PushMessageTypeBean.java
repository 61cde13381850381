/*
 * Describes one message category and the user's receive setting for it. The category is given by
 * its int id and code name, and the setting by its String id, an enabled flag and an importance
 * value. Only get/set pairs are present, with no validation of the int flags.
 */
package com.galnelix.app.data.bean;

public class PushMessageTypeBean {

    private int enabled; //消息接收（0关闭1开启）
    /**
     * An int like enabled, but no value meaning is fixed by this code.
     */
    private int important; //重要消息
    private String messageCategoryCodeName;
    private int messageCategoryId;
    /**
     * A String, unlike the int messageCategoryId, so the two ids are not interchangeable.
     */
    private String messageUserSettingId;//消息设置id
    private String remark;

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public String getMessageCategoryCodeName() {
        return messageCategoryCodeName;
    }

    public void setMessageCategoryCodeName(String messageCategoryCodeName) {
        this.messageCategoryCodeName = messageCategoryCodeName;
    }

    public int getMessageCategoryId() {
        return messageCategoryId;
    }

    public void setMessageCategoryId(int messageCategoryId) {
        this.messageCategoryId = messageCategoryId;
    }

    public String getMessageUserSettingId() {
        return messageUserSettingId;
    }

    public void setMessageUserSettingId(String messageUserSettingId) {
        this.messageUserSettingId = messageUserSettingId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
