package com.galnelix.app.data.bean;

/**
 * The new-products row of a home type page. Nothing reads its fields yet.
 */
public class MainTypePageNewProduct {
}
