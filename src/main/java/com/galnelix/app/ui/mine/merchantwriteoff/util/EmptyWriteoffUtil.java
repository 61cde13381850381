/*
 * Declares an empty final class with no fields or methods.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.util;

public final class EmptyWriteoffUtil {}
