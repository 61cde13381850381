package com.galnelix.app.data.bean;

/**
 * An activity of the app's activity list. Nothing reads its fields yet.
 */
public class AppActivityItemBean {
}
