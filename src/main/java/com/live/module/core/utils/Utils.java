/*
 * Declares an empty final class with no fields or methods.
 */
package com.live.module.core.utils;

public final class Utils {
}
