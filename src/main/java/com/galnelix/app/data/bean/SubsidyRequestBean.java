/*
 * Holds category, paging and user values for a subsidy request in package-private fields.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 补贴请求
 */
public class SubsidyRequestBean {
    long categoryId;
    int limit;
    int page;
    int subsidyManner;
    int useType;
    long userId;
}
