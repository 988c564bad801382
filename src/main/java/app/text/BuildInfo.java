/*
 * Compile-time build constants: a debug flag fixed to false, an API level description, the
 * application identifier, the build timestamp and the build type.
 */
package app.text;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String API_VERSION_INFO = "DefaultApiVersion{mApiLevel=21, mCodename='null'}";

  public static final String APPLICATION_ID = "com.ralvonex";

  public static final String BUILD_TIME = "2024-04-09 09:48:16";

  public static final String BUILD_TYPE = "release";
}
