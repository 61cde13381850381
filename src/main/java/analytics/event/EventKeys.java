/*
 * Groups the string constants used by analytics. They fall into three sets: common parameter
 * names, event codes for home-screen interactions, and action names together with two search-type
 * values. Nothing here is computed.
 */
package analytics.event;

/**
 * Every member is a public static final String, so each is a compile-time constant inlined into
 * the code that uses it; changing a value means those callers must be recompiled.
 */
public class EventKeys {
    // 公共参数
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";
    public static final String TIMESTAMP = "timestamp";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_SYSTEM_VERSION = "device_system_version";
    public static final String DEVICE_RESOLUTION = "device_resolution";
    public static final String USER_AGENT = "user_agent";
    public static final String APP_BRAND = "DemoShopApp";

    // 事件编码列表
    public static final String HOME_PRODUCT_CLICK = "home_product_click";
    public static final String HOME_CLASSIFY_CLICK = "home_classify_click";
    public static final String HOME_ACTIVITY_CLICK = "home_activity_click";
    public static final String HOME_ZONE_CLICK = "home_zone_click";
    public static final String HOME_YUNCAI_CLICK = "home_yuncai_click";
    public static final String HOME_DAXIA_CLICK = "home_daxia_click";
    public static final String HOME_SCAN_CLICK = "home_scan_click";
    public static final String HOME_TAB_CLICK = "home_tab_click";
    public static final String HOME_MSG_CLICK = "home_msg_click";
    public static final String HOME_SLIDE_PRODUCT = "home_slide_product";

    // 事件行为列表
    public static final String ACTION_SEARCH = "search";
    /**
     * Unlike the snake_case keys around them, these two constants hold Chinese text.
     */
    public static final String SEARCH_TYPE_CUSTOM = "自定义搜索";
    public static final String SEARCH_TYPE_PRESET = "预设搜索";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_SLIDE = "slide";
}
