/*
 * Gathers the string keys for event-bus events as compile-time constants in one holder with a
 * private constructor and a single INSTANCE. The keys cover login and logout, MQTT, permissions,
 * live floating windows and dialogs, payment, cart, collection, coupons and orders.
 */
package com.live.module.core.event;

import org.jetbrains.annotations.NotNull;

public final class EventBusValue {
   /**
    * This is the only instance, and it holds no state, so it just offers object-style access
    * alongside the static constants.
    */
   @NotNull
   public static final EventBusValue INSTANCE = new EventBusValue();
   @NotNull
   public static final String LOGOUT_PUSH = "logout_push";
   @NotNull
   public static final String LOGIN_RESET = "reset_login";
   /**
    * This value is camelCase while most keys are snake_case, and the next three are PascalCase, so
    * copy each key exactly rather than rebuilding it from its constant name.
    */
   @NotNull
   public static final String RESET_MQTT = "resetMQTT";
   @NotNull
   public static final String MQTT_MSG_RECEIVE = "mqtt_msg_receive";
   @NotNull
   public static final String MQTT_MSG_RECEIVE_TOPIC = "mqtt_msg_receive_topic";
   @NotNull
   public static final String ALLOWANCE_VERIFY = "AllowanceVerify";
   @NotNull
   public static final String PHONE_BIND_DATA = "PhoneBindData";
   @NotNull
   public static final String REQUEST_LOCAL_PERMISSIONS = "RequestLocalPermissions";
   @NotNull
   public static final String SEND_PROTOCOL = "send_protocol";
   @NotNull
   public static final String OPEN_VIDEO_VOICE = "open_video_voice";
   @NotNull
   public static final String LIVE_SHOW_FLOATING = "live_show_floating";
   @NotNull
   public static final String LIVE_CLOSE_FLOATING = "live_close_floating";
   @NotNull
   public static final String SHOW_LIVE_FULL_DIALOG = "show_live_full_dialog";
   @NotNull
   public static final String DISMISS_LIVE_FULL_DIALOG = "dismiss_live_full_dialog";
   /**
    * The value does not follow the constant name, so anything that compares raw strings must use
    * this value.
    */
   @NotNull
   public static final String LIVE_FINISH_PAY = "finish_pay_result";
   @NotNull
   public static final String LIVE_REFRESH_LOTTER = "live_refresh_lotter";
   @NotNull
   public static final String REFRESH_CAR = "refresh_car";
   @NotNull
   public static final String REFRESH_CAR_NUM = "refresh_car_num";
   @NotNull
   public static final String PRODUCT_COLLECT = "product_collect";
   @NotNull
   public static final String REFRESH_ZF_COUPON = "refresh_zf_coupon";
   @NotNull
   public static final String ORDER_REFRESH_DATA = "order_refresh_data";

   private EventBusValue() {
   }
}
