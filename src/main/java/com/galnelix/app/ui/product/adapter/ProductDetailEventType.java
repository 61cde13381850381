/*
 * Enum of the user actions the product detail page can raise, from banner and SKU interactions to
 * bottom-bar buttons and the not-logged-in case.
 */
package com.galnelix.app.ui.product.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 商品详情页事件类型。
 */
public enum ProductDetailEventType {
    BANNER_CLICK,
    BANNER_PAGE_CHANGED,
    PRODUCT_COLLECT,
    PRODUCT_SHARE,
    PRODUCT_MENU,
    CHANGE_SKU,
    SPEC_SELECT,
    QUANTITY_CHANGE,
    ADD_CART,
    BUY_NOW,
    MERCHANT_DETAIL,
    COMMENT_CLICK,
    COMMENT_IMAGE_CLICK,
    FREIGHT_CLICK,
    ADDRESS_CLICK,
    SERVICE_LABEL_CLICK,
    PARAM_CONFIG_CLICK,
    PRODUCT_ICON_CLICK,
    SKU_ICON_CLICK,
    RECOMMEND_CLICK,
    RECOMMEND02_LOAD_MORE,
    SERVICE,
    LOCATION,
    SHOW_STORE_LIST,
    YUNCAI_ALLOW_DETAIL,
    BOTTOM_BAR_SHOP,
    BOTTOM_BAR_SERVICE,
    BOTTOM_BAR_CART,
    BOTTOM_BAR_ADD_TO_CART,
    BOTTOM_BAR_BUY_NOW,
    BOTTOM_BAR_SHARE,
    BOTTOM_BAR_BUY_FOR_CUSTOMER,
    BOTTOM_STOP_COUNT_DOWN,
    NOT_LOGIN;

    /**
     * Wraps values() once, so getEntries hands back the same list on every call instead of cloning
     * the array as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductDetailEventType> getEntries() {
        return $ENTRIES;
    }
}
