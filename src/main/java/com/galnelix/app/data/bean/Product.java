/*
 * Empty serializable type with no fields or methods, carrying no data itself.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class Product implements Serializable {
}
