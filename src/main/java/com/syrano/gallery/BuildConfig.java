package com.syrano.gallery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syrano.gallery";
  public static final String BUILD_TYPE = "release";
  public static final String STORAGE_PATH = "Acme";
  public static final String IMAGE_PATH = "Media/Acme/Images";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
