/**
 * Automatically generated file. DO NOT MODIFY
 */
package jp.melrelix.mypage;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "jp.melrelix.mysubaru";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "9.1.0";
  // Field from default config.
  public static final boolean NEWRELIC_ACTIVATED = false;
  // Field from default config.
  public static final boolean PREMIERE_CALL_PRODUCTION = true;
}
