package com.zenvetia.app;

/**
 * The build's constants, as the Android build generates them for the app's package (the
 * manifest's versionCode and versionName); AppInstance reads them by name.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenvetia.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
