/*
 * An empty final class with no state or methods to call.
 */
package com.pedro.extrasources;

public final class ExtraSourcesHelper {
}
