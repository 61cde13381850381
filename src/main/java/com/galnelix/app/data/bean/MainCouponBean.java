package com.galnelix.app.data.bean;

/**
 * A coupon of the home page's coupon strip. Nothing reads its fields yet.
 */
public class MainCouponBean {
}
