/*
 * Defines four public string constants used as lookup keys; the class holds no logic.
 */
package com.live.module.core.utils;

public class KeyConstants {

    //shop cart id
    public static final String KEY_SHOP_CART_ID = "key_shop_cart_id";

    /**
     * A separate key from KEY_SHOP_CART_ID, so both ids can be stored side by side.
     */
    public static final String KEY_COUPON_SHOP_CART_ID = "key_coupon_shop_cart_id";

    //====================补贴搜索历史记录start================
    public static final String KEY_LIVE_SHOP_SEARCH_HISTORY = "key_live_shop_search_history";

    //====================补贴搜索历史记录end================

    //================个性化设置关键字===================
    public static final String KEY_INDIVIDUATION_SETTING = "key_setting_individuation";

}
