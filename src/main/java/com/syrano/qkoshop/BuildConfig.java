package com.syrano.qkoshop;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrano.qkoshop";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.0.25";
  public static final String BASE_URL = "http://park.acme.example/";
  public static final String MEDIA_URL = "https://s3.amazonaws.com/media.acme.example/files/park";
}
