package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A bean of the server's answers; its fields are added as its readers need them.
 */
public class AttributesSecondItemBean implements Serializable {
}
