/*
 * Compile-time constants that describe the library build. DEBUG supplies the default debug flag of
 * LibraryConfig.
 */
package core.library;

/**
 * Internal build information for the library
 **/
public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "11-19 17:23";
    public static final String PACKAGE_NAME = "com.live.module.core";
    public static final boolean DEBUG = false;
}
