/*
 * Declares an empty final class with no fields or methods.
 */
package com.galnelix.app.utils;

public final class AppUtilsStub {
}
