/*
 * Holds a shop item's id and name as private strings only.
 */
package com.galnelix.app.data.bean;

public class LocalShopItemBean {
    private String id;
    private String name;
}
