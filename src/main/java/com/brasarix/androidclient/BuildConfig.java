package com.brasarix.androidclient;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brasarix.androidclient";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2024.4-1";
  public static final Integer VERSION_CODE = Integer.valueOf(4589);
}
