/*
 * A mutable holder for one event's action, code and parameter strings, exposed both as public
 * fields and through plain getters and setters.
 */
package analytics.event;

public class EventRecord {
    public String eventAction;     // 事件行为
    public String eventCode;       // 事件代码
    public String eventParam;      // 事件参数

    /**
     * Arguments are stored in the order action, code, param, with no null check or validation.
     */
    public EventRecord(String action, String code, String param) {
        this.eventAction = action;
        this.eventCode = code;
        this.eventParam = param;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventParam() {
        return eventParam;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }
}
