package com.galretix.czqb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midai.wdm";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "anzhi";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean IS_TEST_ENV = false;
}
