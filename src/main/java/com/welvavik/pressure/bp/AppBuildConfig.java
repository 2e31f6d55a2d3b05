/*
 * Compile-time constants for this build: application id, build type, flavor, version code and
 * name, a debug switch, two fixed feature booleans and an installer package name.
 */
package com.welvavik.pressure.bp;

public final class AppBuildConfig {
    public static final String applicationId = "com.health.sleep.metric.well";
    public static final String buildType = "release";
    public static final String flavor = "google";
    public static final int versionCode = 11;
    public static final String versionName = "1.1.1";

    public static final boolean debug = false;

    public static final boolean featureEnabled = true;
    public static final boolean featureDisabled = false;

    public static final String installerPackage = "com.android.vending";
}
