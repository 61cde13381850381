package com.galnelix.app.data.bean;

/**
 * The icon row of a home type page. Nothing reads its fields yet.
 */
public class MainTypePageIcon {
}
