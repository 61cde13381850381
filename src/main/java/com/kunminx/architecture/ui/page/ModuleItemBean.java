/*
 * Data for one entry in a module grid or list: an icon, title, link and jump settings, optional
 * animated-icon settings and an unread count. It implements Serializable so that an entry can be
 * put into an Intent or Bundle. Most fields are public; the animated-icon fields and the protocol
 * have getters and setters.
 */
package com.kunminx.architecture.ui.page;

import java.io.Serializable;

public class ModuleItemBean  implements Serializable {
    public int icon;
    public String title;
    public String id;
    public String params;
    public String linkUrl;
    public String stationId;
    public int messageNum;
    public float imgWidth;
    public float imgHeight;
    public int jumpType;
    public String protocol;
    public String parameter;
    public String iconUrl;
    private String iconDynamicUrl;
    /**
     * A boxed Integer, so it may be null when no cycle count was set, unlike the int interval.
     */
    private Integer iconCycleTimes;
    private int iconIntervalDuration;
    public ModuleItemBean(){
        imgWidth=0;
        imgHeight=0;
    }

    public Integer getIconCycleTimes() {
        return iconCycleTimes;
    }

    public String getIconDynamicUrl() {
        return iconDynamicUrl;
    }

    public int getIconIntervalDuration() {
        return iconIntervalDuration;
    }

    /**
     * Badge text is shown only when jumpType is 14 and the count is positive, and it is capped at
     * "99+". For example, a count of 0 gives "", 5 gives "5" and 150 gives "99+".
     */
    public String getMessageNum() {
        String unReadMessage = "";
        if (this.jumpType != 14) {
            return unReadMessage;
        }
        if (this.messageNum > 0) {
            unReadMessage = "" + this.messageNum;
            if (this.messageNum > 99) {
                unReadMessage = "99+";
            }
        }

        return unReadMessage;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public void setIconCycleTimes(Integer iconCycleTimes) {
        this.iconCycleTimes = iconCycleTimes;
    }

    public void setIconDynamicUrl(String iconDynamicUrl) {
        this.iconDynamicUrl = iconDynamicUrl;
    }

    public void setIconIntervalDuration(int iconIntervalDuration) {
        this.iconIntervalDuration = iconIntervalDuration;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
