package at.bravalia.anyline;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "at.bravalia.anyline";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 550600200;
  public static final String VERSION_NAME = "55.6.1";
  // Current ANYLINE_SDK version
  public static final int VERSION_CODE_ANYLINE_SDK = 550600200;
  public static final String VERSION_NAME_ANYLINE_SDK = "55.6.1";
}
