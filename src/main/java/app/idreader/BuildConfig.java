package app.idreader;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dtf.face.nfc";
    public static final String BUILD_TYPE = "release";
}
