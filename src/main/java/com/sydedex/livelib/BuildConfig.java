package com.sydedex.livelib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sydedex.livelib";
  public static final String BUILD_TYPE = "release";
}
