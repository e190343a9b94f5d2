package org.quavinor.webapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eimeishigd.qsw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yixia";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String COMPANY_URL = "http://www.company.example/";
}
